/*
 * Marker view contract for the check screen; it adds nothing to its base.
 */
package com.zalnonix.chuangyuandriver.menu.setting.usercheck.anim;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface AnimUserCheckActivityView extends BaseActivityView {

}
