/*
 * View contract that adds a query for the ad-content launch flag.
 */
package com.zalnonix.chuangyuandriver.launcher.ad;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface AdverActivityView extends BaseActivityView {
    boolean getIsAdcontent();
}
