/*
 * Gives the choose view model access to the launch data, the request code, and a way to set the
 * title.
 */
package com.zalnonix.chuangyuandriver.main.bus.choose;

import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

import java.util.ArrayList;

public interface ChooseActivityView extends BaseActivityView {

    ArrayList<BusLineDispatchBean> getLineDispatchBean();

    int getRequestCode();

    void setActionTitle(String title);
}
