package com.zalnonix.chuangyuandriver.menu.wallet.ucar.myucar;

import com.zalnonix.common.ui.baseview.BaseActivityView;

/**
 *  我的优车View
 */
public interface MyUcarActivityView extends BaseActivityView {
}
