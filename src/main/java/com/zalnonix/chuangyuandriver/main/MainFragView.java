/*
 * Callbacks MainFragViewModel uses to refresh header data and read the register flag.
 */
package com.zalnonix.chuangyuandriver.main;

import com.zalnonix.common.ui.baseview.BaseFragView;

public interface MainFragView extends BaseFragView {


    void updateNavigationHead();

    void updateDriverOrderInfos();

    boolean IsRegister();

}
