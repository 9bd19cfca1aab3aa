/*
 * Contract the in-trip view model uses to read the dispatch entry, the order, the order list and
 * the flag from the activity, and to set the title or trigger the GPS prompt.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.order;

import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

import java.util.ArrayList;

public interface CJZXOrderView extends BaseActivityView {

    /**
     *  获取行程
     */
    LineDispatchBean getLineDispatchBean();

    CJZXOrderBean getCJZXOrderBean();

    ArrayList<CJZXOrderBean> getCJZXOrderListBean();

    boolean getIsFlg();
    /**
     *  设置标题
     */
    void setActionBarTitle(String title);

    void openGps();
}
