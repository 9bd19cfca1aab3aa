/*
 * A view contract for the profile screen that adds nothing to BaseActivityView.
 */
package com.zalnonix.chuangyuandriver.menu.person;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface PersonActivityView extends BaseActivityView {

}
