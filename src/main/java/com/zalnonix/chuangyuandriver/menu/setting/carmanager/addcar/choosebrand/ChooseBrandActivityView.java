/*
 * Marker interface with no members of its own, giving this screen's view model a typed view.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface ChooseBrandActivityView extends BaseActivityView {
}
