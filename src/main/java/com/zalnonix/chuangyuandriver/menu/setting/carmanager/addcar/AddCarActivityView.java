/*
 * Lets the add-car view model ask its activity for the car being edited; the result is null when a
 * new car is being added.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar;

import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface AddCarActivityView extends BaseActivityView{
    CarInfoBean getCarInfoBean();
}
