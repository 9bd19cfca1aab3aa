/*
 * Adds no methods to BaseActivityView; it types the car management activity for its view model.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface CarManagerActivityView extends BaseActivityView{

}
