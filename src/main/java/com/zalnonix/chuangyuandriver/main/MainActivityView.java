/*
 * Contract that MainActivity fulfils for its view model: header icon clicks, message icon state,
 * the register flag and the action bar height.
 */
package com.zalnonix.chuangyuandriver.main;

import android.view.View;

import com.zalnonix.common.ui.baseview.BaseActivityView;

interface MainActivityView extends BaseActivityView{

    void updateDriverOrderInfos();

    void updateMessageStatus(boolean allRead);

    boolean IsRegister();

    void onRightActionClick(View view);

    void onLeftActionClick();

    int getActionBarHeight();

}
