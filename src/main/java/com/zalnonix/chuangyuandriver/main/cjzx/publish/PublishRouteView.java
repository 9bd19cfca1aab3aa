/*
 * Defines what the route-publishing ViewModel can reach in its activity: the two popup bindings
 * and their show/hide switches, the title bar binding used for the guide highlight, and the driver
 * id from the launch extras.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.publish;

import com.zalnonix.chuangyuandriver.databinding.PopCjzxDriverLineBinding;
import com.zalnonix.chuangyuandriver.databinding.PopCjzxPublishTimeBinding;
import com.zalnonix.common.databinding.LayoutActionbarBaseBinding;
import com.zalnonix.common.ui.baseview.BaseActivityView;

/**
 * 发布路线 页面
 */
public interface PublishRouteView extends BaseActivityView {

    PopCjzxDriverLineBinding getDriverLineBinding();

    void showDriverLinePop(boolean isShow);

    PopCjzxPublishTimeBinding getTimeBinding();

    void showTimePop(boolean isShow);

    LayoutActionbarBaseBinding getActionBinding();

    int getDriverId();
}
