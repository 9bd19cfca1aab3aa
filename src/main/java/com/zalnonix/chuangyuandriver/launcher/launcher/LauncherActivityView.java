/*
 * Launcher screen's view contract; it adds nothing to the base activity view.
 */
package com.zalnonix.chuangyuandriver.launcher.launcher;

import com.zalnonix.common.ui.baseview.BaseActivityView;

interface LauncherActivityView extends BaseActivityView {

}
