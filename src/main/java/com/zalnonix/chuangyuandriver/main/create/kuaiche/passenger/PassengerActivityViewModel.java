/*
 * Validates the passenger form and sends it back to the caller. init binds the model and creates a
 * fresh PassengerParams. textChanged toggles the confirm button as the phone changes, and
 * surePassengerClick fills the params and finishes the activity with them.
 */
package com.zalnonix.chuangyuandriver.main.create.kuaiche.passenger;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zalnonix.chuangyuandriver.databinding.ActivityCreatePassengerBinding;
import com.zalnonix.chuangyuandriver.main.create.params.PassengerParams;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

public class PassengerActivityViewModel extends BaseViewModel<ActivityCreatePassengerBinding, PassengerActivityView> {

    private PassengerParams mPassengerParams;
    public PassengerActivityViewModel(ActivityCreatePassengerBinding binding, PassengerActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        mPassengerParams = new PassengerParams();
    }

    public void surePassengerClick(){
        String phone = getmBinding().etPhone.getText().toString();
        // Only the length is checked, so a 10-digit entry shows the tip and stays on screen, while
        // any 11 characters pass.
        if (TextUtils.isEmpty(phone)||phone.length()!=11) {
            getmView().showTip("手机格式错误");
            return;
        }
        mPassengerParams.setName(getmBinding().etName.getText().toString());
        mPassengerParams.setPhone(getmBinding().etPhone.getText().toString());

        Intent intent = new Intent();
        // The extra is keyed by the class name, so the caller must read it with the same key.
        intent.putExtra(PassengerParams.class.getName(), mPassengerParams);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }

    /**
     * 当输入文字改变时调用此方法
     */
    public void textChanged() {
        // The confirm button is enabled and fully opaque only at exactly 11 characters; at 10 or
        // 12 it is dimmed and disabled.
        if (getmBinding().etPhone.getText().length() == 11) {
            getmBinding().tvSurePassenger.setAlpha(1.0f);
            getmBinding().tvSurePassenger.setEnabled(true);
        } else {
            getmBinding().tvSurePassenger.setAlpha(0.5f);
            getmBinding().tvSurePassenger.setEnabled(false);
        }
    }



}
