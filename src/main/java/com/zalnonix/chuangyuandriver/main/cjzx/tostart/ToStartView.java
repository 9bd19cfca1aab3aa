/*
 * The view-side contract ToStartViewModel uses to reach the activity: the footer binding, the
 * typed adapter, the line bean and position from the intent, and hiding the right title button.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.tostart;

import com.zalnonix.chuangyuandriver.databinding.ActivityToStartFootBinding;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.common.ui.baseview.BaseListMoreActivityView;

/**
 * 待出发线路界面view
 */
public interface ToStartView extends BaseListMoreActivityView {
    ActivityToStartFootBinding getFootBinding();

    ItemCJLineAdapter getAdapter();

    LineDispatchBean getLineDispatchBean();

    void GoneTitleRight();

    int postion();
}
