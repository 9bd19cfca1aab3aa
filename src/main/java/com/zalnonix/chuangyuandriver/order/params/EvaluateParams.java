/*
 * Carries an evaluation of an order: order id, evaluation id, text content, client type and an
 * integer service score, each tagged with a @ParamNames key. It is filled either through the
 * all-field constructor or through the no-arg constructor followed by setters. The getters for
 * order id, evaluation id, content and client type are marked @Bindable for data binding, while
 * getServiceScore is not.
 */
package com.zalnonix.chuangyuandriver.order.params;

import androidx.databinding.Bindable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class EvaluateParams extends BaseBean {
    @ParamNames("orderId")
    private int orderId;

    @ParamNames("evaluateId")
    private String evaluateId;

    @ParamNames("content")
    private String content;

    @ParamNames("clientType")
    private String clientType;

    /**
     * Unlike AppraiseParams, where serviceScore is a String, the score here is an int, so an unset
     * score is 0.
     */
    @ParamNames("serviceScore")
    private int serviceScore;


    public EvaluateParams() {}


    public EvaluateParams(int orderId, String evaluateId, String content, String clientType, int serviceScore) {
        this.orderId = orderId;
        this.evaluateId = evaluateId;
        this.content = content;
        this.clientType = clientType;
        this.serviceScore = serviceScore;
    }

    @Bindable
    public int getOrderNo() {
        return orderId;
    }

    public void setOrderNo(int orderNo) {
        this.orderId = orderNo;
    }

    @Bindable
    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    /**
     * Wraps serviceScore in single quotes like the String fields even though it is an int, so a
     * score of 5 prints as serviceScore='5'.
     */
    @Override
    public String toString() {
        return "EvaluateParams{" +
                "orderId=" + orderId +
                ", evaluateId='" + evaluateId + '\'' +
                ", content='" + content + '\'' +
                ", clientType='" + clientType + '\'' +
                ", serviceScore='" + serviceScore + '\'' +
                '}';
    }
}
