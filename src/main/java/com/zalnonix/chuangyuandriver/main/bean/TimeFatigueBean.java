/*
 * Holds an int flag and a numeric overSystemTime read with @ParamNames keys equal to the field
 * names. The getters and setters only store and return them.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class TimeFatigueBean extends BaseBean {

    @ParamNames("flag")
    private int flag;
    /**
     * Declared double, so a fractional value is kept as given.
     */
    @ParamNames("overSystemTime")
    private double overSystemTime;

    public double getOverSystemTime() {
        return overSystemTime;
    }

    public void setOverSystemTime(double overSystemTime) {
        this.overSystemTime = overSystemTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
