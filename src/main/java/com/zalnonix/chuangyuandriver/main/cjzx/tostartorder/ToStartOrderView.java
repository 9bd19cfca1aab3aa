package com.zalnonix.chuangyuandriver.main.cjzx.tostartorder;

import com.zalnonix.chuangyuandriver.databinding.ActivityToStartFootBinding;
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.common.ui.baseview.BaseListMoreActivityView;

/**
 * Calls the view model makes back into the charter start screen to reach the footer binding, the
 * adapter, the launch order and position, and to hide the right-hand action.
 */
public interface ToStartOrderView extends BaseListMoreActivityView {
    ActivityToStartFootBinding getFootBinding();

    ItemCJLineNewAdapter getAdapter();
    CJZXOrderBean getLineDispatchBean();
    int postion();
    void GoneTitleRight();
}
