/*
 * Carries one day of a date strip as three strings: a shown date, a weekday or relative label, and
 * the value used in requests. It has no ParamNames keys and is not parceled.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 日期选择条的一天
 */
public class DateBean extends BaseBean {

    // 日期
    private String day;
    // 星期/今天、明天
    private String week;
    // 请求用的日期
    private String time;

    public DateBean() {
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
