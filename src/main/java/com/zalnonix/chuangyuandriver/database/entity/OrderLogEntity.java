package com.zalnonix.chuangyuandriver.database.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 订单状态时间记录：orderId 的订单在 time 进入状态 action
 */
@Entity
public class OrderLogEntity {

    @Id
    private Long id;
    // 订单id
    private Long orderId;
    // 服务器时间
    private Long time;
    // 订单状态
    private Long action;

    @Keep
    public OrderLogEntity(Long orderId, Long time, Long action) {
        this.orderId = orderId;
        this.time = time;
        this.action = action;
    }

    @Generated
    public OrderLogEntity(Long id, Long orderId, Long time, Long action) {
        this.id = id;
        this.orderId = orderId;
        this.time = time;
        this.action = action;
    }

    @Generated
    public OrderLogEntity() {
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
    public Long getOrderId() {
        return this.orderId;
    }

    @Generated
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @Generated
    public Long getTime() {
        return this.time;
    }

    @Generated
    public void setTime(Long time) {
        this.time = time;
    }

    @Generated
    public Long getAction() {
        return this.action;
    }

    @Generated
    public void setAction(Long action) {
        this.action = action;
    }
}
