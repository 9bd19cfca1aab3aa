/*
 * Holds a driver's order and income summary: average score, online time, total and today's order
 * counts, today's income, a cityLine number and a safeRemind text. Each field has a @ParamNames
 * key equal to its own name. Score and income use BigDecimal rather than double.
 */
package com.zalnonix.chuangyuandriver.menu.person.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.math.BigDecimal;

public class PersonOrderBean extends BaseBean {

    @ParamNames("avgScore")
    private BigDecimal avgScore;
    @ParamNames("driverOnlineTime")
    private int driverOnlineTime;
    @ParamNames("orderCount")
    private int orderCount;
    @ParamNames("todayOrderCount")
    private int todayOrderCount;
    @ParamNames("todayIncome")
    private BigDecimal todayIncome;
    @ParamNames("cityLine")
    private int cityLine;
    @ParamNames("safeRemind")
    private String safeRemind;


    /**
     * Leaves every field at its default: null for the BigDecimal and String fields, and 0 for the
     * int fields.
     */
    public PersonOrderBean() {
    }

    /**
     * Sets only the first five fields, so cityLine stays 0 and safeRemind stays null until their
     * setters run.
     */
    public PersonOrderBean(BigDecimal avgScore, int driverOnlineTime, int orderCount, int todayOrderCount, BigDecimal todayIncome) {
        this.avgScore = avgScore;
        this.driverOnlineTime = driverOnlineTime;
        this.orderCount = orderCount;
        this.todayOrderCount = todayOrderCount;
        this.todayIncome = todayIncome;
    }

    public BigDecimal getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(BigDecimal avgScore) {
        this.avgScore = avgScore;
    }

    public int getCityLine() {
        return cityLine;
    }

    public void setCityLine(int cityLine) {
        this.cityLine = cityLine;
    }

    public int getDriverOnlineTime() {
        return driverOnlineTime;
    }

    public void setDriverOnlineTime(int driverOnlineTime) {
        this.driverOnlineTime = driverOnlineTime;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(int todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public BigDecimal getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(BigDecimal todayIncome) {
        this.todayIncome = todayIncome;
    }

    public String getSafeRemind() {
        return safeRemind;
    }

    public void setSafeRemind(String safeRemind) {
        this.safeRemind = safeRemind;
    }

    @Override
    public String toString() {
        // Lists only the five constructor fields and leaves cityLine and safeRemind out of the
        // text.
        return "PersonOrderBean{" +
                "avgScore=" + avgScore +
                ", driverOnlineTime=" + driverOnlineTime +
                ", orderCount=" + orderCount +
                ", todayOrderCount=" + todayOrderCount +
                ", todayIncome=" + todayIncome +
                '}';
    }
}
