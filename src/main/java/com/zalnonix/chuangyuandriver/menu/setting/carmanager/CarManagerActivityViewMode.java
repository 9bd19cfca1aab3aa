/*
 * Binds itself to the car management layout in init and opens the add-car screen from addcarClick,
 * using the activity supplied by its view.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager;

import com.zalnonix.chuangyuandriver.databinding.ActivityCarManagerBinding;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivity;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

public class CarManagerActivityViewMode extends BaseViewModel<ActivityCarManagerBinding, CarManagerActivityView>{
    public CarManagerActivityViewMode(ActivityCarManagerBinding mBinding, CarManagerActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Exposes this object to the layout's binding expressions. Without this call, the layout's
        // click has nothing to call.
        getmBinding().setViewmode(this);
    }

    public void addcarClick(){
        // Uses the start overload without a bean, so AddCarActivity finds no car info and titles
        // itself for adding.
        AddCarActivity.start(getmView().getmActivity());
    }


}
