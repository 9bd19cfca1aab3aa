/*
 * Hosts the change-password screen for either the login password or the payment password. The
 * choice comes from the int extra "modifytype", which start writes and getModifyType reads. The
 * toolbar is configured and then hidden, and the view model's init builds the form from the type.
 * onDestroy removes any messenger registration the view model made under this activity.
 */
package com.zalnonix.chuangyuandriver.login.modify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityModifyPswBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 修改密码页：原密码 + 新密码，修改登录密码或支付密码（类型见 ModifyPswActivityViewModel）
 */
public class ModifyPswActivity extends BaseActivity<ActivityModifyPswBinding, ModifyPswActivityViewModel> implements ModifyPswActivityView {

    @Override
    protected ModifyPswActivityViewModel setViewModel() {
        return new ModifyPswActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_modify_psw;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        // Hides the shared toolbar, so the title, icon and colour set above are not shown.
        mBaseBinding.includeToolbar.tbBase.setVisibility(View.GONE);
        getmViewModel().init();
    }

    @Override
    public int getModifyType() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key also yields 0. Since 0 matches neither 3 nor 6, the view model then
            // sets no titles and leaves both hints null.
            return bundle.getInt("modifytype");
        } else {
            return 0;
        }
    }

    /**
     * @param modifyType 3 修改登录密码, 6 修改支付密码
     * @param verifyCode 进入前验证过的短信验证码（修改登录密码时为空）
     */
    public static void start(Activity activity, int modifyType, String verifyCode) {
        Intent intent = new Intent(activity, ModifyPswActivity.class);
        Bundle bundle = new Bundle();
        // Keys "modifytype" and "verifycode" must match what this page reads from its extras.
        bundle.putInt("modifytype", modifyType);
        bundle.putString("verifycode", verifyCode);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
