package com.zalnonix.common.ui.baseview;

/**
 * 所有界面的公共接口，BaseViewModel / BaseSubscriber 通过它回调界面。
 */
public interface BaseView {

    /**
     * 短提示
     */
    void showTip(String msg);

    /**
     * 显示 / 隐藏加载：type 0 为加载对话框，1 为页面内加载（showContent）
     */
    void showProgress(boolean show, int type);

    /**
     * 显示 / 隐藏加载对话框，msg 为 null 时只显示转圈
     */
    void showProgress(boolean show, String msg);

    /**
     * 登录失效（接口返回 401）
     */
    void noAuth();
}
