package com.zalnonix.chuangyuandriver.database.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 高德国标行政区划（省/市/区县），从 assets 的 json_amap_city.json 装载
 */
@Entity
public class AMapCityEntity {

    @Id
    private Long id;
    // 区域编码
    private String adcode;
    // 名称
    private String name;
    // 级别：province/city/district
    private String level;
    // 上级区域编码
    private String parent;

    @Generated
    public AMapCityEntity(Long id, String adcode, String name, String level, String parent) {
        this.id = id;
        this.adcode = adcode;
        this.name = name;
        this.level = level;
        this.parent = parent;
    }

    @Generated
    public AMapCityEntity() {
    }

    @Generated
    public Long getId() {
        return this.id;
    }

    @Generated
    public void setId(Long id) {
        this.id = id;
    }

    @Generated
    public String getAdcode() {
        return this.adcode;
    }

    @Generated
    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    @Generated
    public String getName() {
        return this.name;
    }

    @Generated
    public void setName(String name) {
        this.name = name;
    }

    @Generated
    public String getLevel() {
        return this.level;
    }

    @Generated
    public void setLevel(String level) {
        this.level = level;
    }

    @Generated
    public String getParent() {
        return this.parent;
    }

    @Generated
    public void setParent(String parent) {
        this.parent = parent;
    }
}
