package com.zalnonix.common.ui.baseview;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity 界面接口（BaseActivity 实现）
 */
public interface BaseActivityView extends BaseView {

    AppCompatActivity getmActivity();

    /**
     * 带文字的加载，type 同 showProgress(boolean, int)
     */
    void showProgress(boolean show, String msg, int type);

    /**
     * 显示 / 隐藏标题栏
     */
    void showToolbar(boolean show);

    /**
     * 页面状态：0 加载中，1 内容，2 出错，3 空数据
     */
    void showContent(int state);

    void showToast(String msg);
}
