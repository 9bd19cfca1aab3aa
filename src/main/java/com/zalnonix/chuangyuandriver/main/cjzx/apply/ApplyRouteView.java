/*
 * Contract the apply-route view model uses to read the action bar height and the launch data: the
 * under-review and shielded line lists and the driver id.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.apply;

import com.zalnonix.chuangyuandriver.main.bean.LineBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

import java.util.ArrayList;

public interface ApplyRouteView extends BaseActivityView {
    int getActionBarHeight();

    /**
     * 审核中的线路列表
     *
     * @return list
     */
    ArrayList<LineBean> getAuditList();

    /**
     * 屏蔽中的线路列表
     *
     * @return list
     */
    ArrayList<LineBean> getShieldingList();

    int getDriverId();
}
