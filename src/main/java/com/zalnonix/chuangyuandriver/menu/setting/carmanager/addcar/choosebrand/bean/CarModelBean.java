/*
 * Read-only model entry that carries its own id plus its brand's id and name. Whoever receives the
 * Messenger message therefore gets brand and model together in one object. modelName is the text
 * shown in the model sheet.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 品牌下的车型（productApi.getCarModelByBrandId），选中后经 Messenger "4" 交给添加车辆页
 */
public class CarModelBean extends BaseBean {
    // 车型id
    @ParamNames("id")
    private int id;
    // 品牌id
    @ParamNames("brandId")
    private int brandId;
    // 品牌名称
    @ParamNames("brandName")
    private String brandName;
    // 车型名称
    @ParamNames("modelName")
    private String modelName;

    public int getId() {
        return id;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getModelName() {
        return modelName;
    }
}
