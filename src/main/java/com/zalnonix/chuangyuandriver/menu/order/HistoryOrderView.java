/*
 * Lets the view model reach the screen's HistoryOrderAdapter.
 */
package com.zalnonix.chuangyuandriver.menu.order;

import com.zalnonix.common.ui.baseview.BaseListMoreActivityView;

public interface HistoryOrderView extends BaseListMoreActivityView {

    HistoryOrderAdapter getAdapter();
}
