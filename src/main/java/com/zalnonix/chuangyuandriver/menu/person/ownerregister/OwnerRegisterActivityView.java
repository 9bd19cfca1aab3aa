/*
 * View contract for owner registration; it adds only the caller-name lookup.
 */
package com.zalnonix.chuangyuandriver.menu.person.ownerregister;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface OwnerRegisterActivityView extends BaseActivityView {
    String getFrom ();
}
