/*
 * Holds the six referral statistics for the "my Ucar" screen: three Integer counts and three
 * BigDecimal money amounts, each tagged with @ParamNames carrying the field's own name. It is
 * Serializable and has both an empty constructor and an all-fields one, so it can be built empty
 * and filled through setters or created in one call. Every field is a boxed type, so any of them
 * may be null until set. MyUcarActivityViewMode turns each value into display text with toString.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.ucar.myucar.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *  优车信息实体类
 */
public class MyUcarBean extends BaseBean implements Serializable {
    // 本月我推荐的司机数量
    @ParamNames("myNumsThisMonth")
    private Integer myNumsThisMonth;

    // 上月我推荐的司机数量 所产生的收益
    @ParamNames("myIncomeLastMonth")
    private BigDecimal myIncomeLastMonth;

    // 本月所有已注册优车司机
    @ParamNames("allMoneyThisMonth")
    private BigDecimal allMoneyThisMonth;

    // 本月所有已注册优车司机 数量
    @ParamNames("numsThisMonth")
    private Integer numsThisMonth;

    // 上月所有已注册优车司机
    @ParamNames("allMoneyLastMonth")
    private BigDecimal allMoneyLastMonth;

    // 上月所有已注册优车司机 数量
    @ParamNames("numsLastMonth")
    private Integer numsLastMonth;

    public MyUcarBean(){}

    /**
     * The argument order differs from the order the fields are declared in: allMoneyLastMonth
     * comes before numsThisMonth. Positional calls must follow this signature, not the field list,
     * or a count and an amount of the same type could be swapped silently.
     */
    public MyUcarBean(Integer myNumsThisMonth, BigDecimal myIncomeLastMonth, BigDecimal allMoneyThisMonth,
                      BigDecimal allMoneyLastMonth, Integer numsThisMonth, Integer numsLastMonth) {
        this.myNumsThisMonth = myNumsThisMonth;
        this.myIncomeLastMonth = myIncomeLastMonth;
        this.allMoneyThisMonth = allMoneyThisMonth;
        this.allMoneyLastMonth = allMoneyLastMonth;
        this.numsThisMonth = numsThisMonth;
        this.numsLastMonth = numsLastMonth;
    }

    public Integer getMyNumsThisMonth() {
        return myNumsThisMonth;
    }

    public void setMyNumsThisMonth(Integer myNumsThisMonth) {
        this.myNumsThisMonth = myNumsThisMonth;
    }

    public BigDecimal getMyIncomeLastMonth() {
        return myIncomeLastMonth;
    }

    public void setMyIncomeLastMonth(BigDecimal myIncomeLastMonth) {
        this.myIncomeLastMonth = myIncomeLastMonth;
    }

    public BigDecimal getAllMoneyThisMonth() {
        return allMoneyThisMonth;
    }

    public void setAllMoneyThisMonth(BigDecimal allMoneyThisMonth) {
        this.allMoneyThisMonth = allMoneyThisMonth;
    }

    public BigDecimal getAllMoneyLastMonth() {
        return allMoneyLastMonth;
    }

    public void setAllMoneyLastMonth(BigDecimal allMoneyLastMonth) {
        this.allMoneyLastMonth = allMoneyLastMonth;
    }

    public Integer getNumsThisMonth() {
        return numsThisMonth;
    }

    public void setNumsThisMonth(Integer numsThisMonth) {
        this.numsThisMonth = numsThisMonth;
    }

    public Integer getNumsLastMonth() {
        return numsLastMonth;
    }

    public void setNumsLastMonth(Integer numsLastMonth) {
        this.numsLastMonth = numsLastMonth;
    }

    /**
     * Prints the fields in the constructor's argument order, for example
     * MyUcarBean{myNumsThisMonth=3, myIncomeLastMonth=12.50, ...}, with null shown for unset
     * fields.
     */
    @Override
    public String toString() {
        return "MyUcarBean{" +
                "myNumsThisMonth=" + myNumsThisMonth +
                ", myIncomeLastMonth=" + myIncomeLastMonth +
                ", allMoneyThisMonth=" + allMoneyThisMonth +
                ", allMoneyLastMonth=" + allMoneyLastMonth +
                ", numsThisMonth=" + numsThisMonth +
                ", numsLastMonth=" + numsLastMonth +
                '}';
    }
}
