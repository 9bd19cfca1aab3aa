/*
 * Lets the view model reach the order adapter and header binding, along with the base list and
 * paging methods.
 */
package com.zalnonix.chuangyuandriver.main.bus.addclient.line;

import com.zalnonix.chuangyuandriver.databinding.LayoutAddpassengerHeadBinding;
import com.zalnonix.chuangyuandriver.main.adapter.OrderAdapter;
import com.zalnonix.common.ui.baseview.BaseListMoreActivityView;

public interface DriverLineView extends BaseListMoreActivityView {

    OrderAdapter getAdapter();

    LayoutAddpassengerHeadBinding getHeaderBinding();
}
