/*
 * Holds prepayment parameters: an order id, payment type, discount amount and coupon id. Every
 * getter is @Bindable, and every setter calls notifyPropertyChanged with its own fixed id, so
 * bound views refresh on each change.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.params;

import androidx.databinding.Bindable;

import com.zalnonix.common.ui.bean.BaseBean;

public class PrePayParams extends BaseBean {

    private int id;

    /** 支付方式 */
    private String paymentType;


    /** 优惠金额 */
    private float discountAmount;

    /** 优惠券id */
    private int memberCouponId;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // Each setter sends a different id, so only views bound to that property refresh.
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(113);
    }

    @Bindable
    public float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
        notifyPropertyChanged(38);
    }

    @Bindable
    public int getMemberCouponId() {
        return memberCouponId;
    }

    public void setMemberCouponId(int memberCouponId) {
        this.memberCouponId = memberCouponId;
        notifyPropertyChanged(80);
    }
}
