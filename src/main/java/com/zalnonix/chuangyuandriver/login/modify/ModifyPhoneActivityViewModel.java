/*
 * Puts the stored user name, passed through StringUtils.getNickName, into the current-phone text
 * and sets the fixed info line. A click opens the phone-entry page in change-phone mode. The
 * messenger registration is keyed on the activity, so ModifyPhoneActivity.onDestroy can remove it.
 */
package com.zalnonix.chuangyuandriver.login.modify;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.databinding.ActivityModifyPhoneBinding;
import com.zalnonix.chuangyuandriver.login.register.RegisterPhoneActivity;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;
import com.kelin.mvvmlight.messenger.Messenger;

public class ModifyPhoneActivityViewModel extends BaseViewModel<ActivityModifyPhoneBinding, ModifyPhoneActivityView> {

    public ModifyPhoneActivityViewModel(ActivityModifyPhoneBinding binding, ModifyPhoneActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Binding this view model lets the layout call modifyphoneClick.
        getmBinding().setViewmode(this);
        getmBinding().tvModifyInfo2.setText(String.format(ResUtils.getString(R.string.modify_phone_current),
                StringUtils.getNickName(PreferenceImpl.getDriverPreference().getUserName())));
        getmBinding().tvModifyInfo3.setText(ResUtils.getString(R.string.modify_phone_info));
        //手机号修改成功后关闭
        Messenger.getDefault().register(getmView().getmActivity(), "7", () -> getmView().getmActivity().finish());
    }

    //更换手机号：输入新手机号，经图形验证码、短信验证码后修改
    public void modifyphoneClick() {
        // RegisterPhoneActivity reads TYPE_MODIFYPHONE back through getRegisterType to choose its
        // mode.
        RegisterPhoneActivity.start(getmView().getmActivity(), Constant.PeopleOperateStatus.TYPE_MODIFYPHONE);
    }
}
