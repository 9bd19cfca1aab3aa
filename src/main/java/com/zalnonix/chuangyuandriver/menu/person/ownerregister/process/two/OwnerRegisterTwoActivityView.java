/*
 * Lets the view model ask the screen which caller tag launched it.
 */
package com.zalnonix.chuangyuandriver.menu.person.ownerregister.process.two;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface OwnerRegisterTwoActivityView extends BaseActivityView {
    String getFrom();
}
