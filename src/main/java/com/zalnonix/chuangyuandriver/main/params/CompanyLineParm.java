/*
 * Shared parameter bag for the company and service-item configuration queries. Each query sets
 * only the fields it needs and leaves the rest alone. Unset int ids keep their default of 0 and
 * unset strings stay null, so this class cannot tell an omitted id from an id of 0.
 */
package com.zalnonix.chuangyuandriver.main.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 公司/服务项目配置查询（座位价格、站点配置、公司配置）
 */
public class CompanyLineParm extends BaseBean {

    // 公司id
    @ParamNames("companyId")
    private int companyId;

    // 服务项目id
    @ParamNames("itemId")
    private int itemId;

    // 线路id
    @ParamNames("lineId")
    private int lineId;

    // 发车时间
    @ParamNames("dateTime")
    private String dateTime;

    // 车辆id
    @ParamNames("carId")
    private int carId;

    // 线路价格
    @ParamNames("linePrice")
    private String linePrice;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    /**
     * linePrice is a string, like dateTime, so the caller decides its format; nothing here parses
     * or checks it.
     */
    public String getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }
}
