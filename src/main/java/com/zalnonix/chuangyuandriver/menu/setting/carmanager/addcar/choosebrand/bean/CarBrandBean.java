/*
 * Read-only brand entry. The indexed list can sort and group it because getFieldIndexBy returns
 * the brand name.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 车辆品牌（productApi.getAllCarBrand），按品牌名索引
 */
public class CarBrandBean extends BaseBean implements IndexableEntity {
    // 品牌id
    @ParamNames("id")
    private int id;
    // 品牌名称
    @ParamNames("brandName")
    private String brandName;

    public int getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * A null brandName gives a null index key. The keyword filter in ChooseBrandViewModel skips
     * such brands.
     */
    @Override
    public String getFieldIndexBy() {
        return brandName;
    }
}
