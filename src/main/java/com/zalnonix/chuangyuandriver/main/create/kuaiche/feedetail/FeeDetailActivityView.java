/*
 * Lets the fee view model pull the fee data and trip parameters that the hosting screen was
 * started with.
 */
package com.zalnonix.chuangyuandriver.main.create.kuaiche.feedetail;

import com.zalnonix.chuangyuandriver.order.bean.FeeBean;
import com.zalnonix.chuangyuandriver.order.params.FeeKuaiParams;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface FeeDetailActivityView extends BaseActivityView {
    FeeBean getFeeBean();
    FeeKuaiParams getFeeParams();
}
