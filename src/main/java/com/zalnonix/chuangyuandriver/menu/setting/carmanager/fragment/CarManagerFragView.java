/*
 * Contract giving the view model access to the list's adapter.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.fragment;

import com.zalnonix.common.ui.baseview.BaseListFragView;

interface CarManagerFragView extends BaseListFragView {

    CarManagerAdapter getAdapter();
}
