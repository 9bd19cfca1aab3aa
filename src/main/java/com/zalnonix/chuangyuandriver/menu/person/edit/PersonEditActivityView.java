/*
 * Marker view interface that adds nothing to BaseActivityView.
 */
package com.zalnonix.chuangyuandriver.menu.person.edit;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface PersonEditActivityView extends BaseActivityView{
}
