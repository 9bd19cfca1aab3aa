/*
 * Plain request bean that holds a driver id together with that driver's fatigue-driving interval
 * and on/off switch, read and written through getters and setters.
 */
package com.zalnonix.chuangyuandriver.main.params;

import com.zalnonix.common.ui.bean.BaseBean;

public class FatigueFlagParms extends BaseBean {

    /**
     * The driver these fatigue settings apply to; being an int it is 0 until set.
     */
    private int driverId;

    // 系统疲劳时间间隔
    private int fatigueTime;

    // 疲劳驾驶开关
    private int fatigueFlag;


    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getFatigueTime() {
        return fatigueTime;
    }

    public void setFatigueTime(int fatigueTime) {
        this.fatigueTime = fatigueTime;
    }


    public int getFatigueFlag() {
        return fatigueFlag;
    }

    public void setFatigueFlag(int fatigueFlag) {
        this.fatigueFlag = fatigueFlag;
    }


}
