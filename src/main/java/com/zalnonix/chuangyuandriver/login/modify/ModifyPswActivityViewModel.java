/*
 * Drives the change-password form for the login password (type 3) or the payment password (type
 * 6). init chooses titles and hints, switches to numeric password input for type 6, and keeps the
 * confirm button disabled and dimmed until the new-password box has text. ordersureClick checks
 * both fields and the length rule for the type, calls the matching request, and finishes two
 * seconds after success while sending messenger tokens to other pages. forgetpswClick either logs
 * out through token "5" or starts the payment-password reset chain: graphic code dialog, SMS code,
 * then RegisterVerifyActivity.
 */
package com.zalnonix.chuangyuandriver.login.modify;

import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityModifyPswBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivity;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.xw.repo.XEditText;

public class ModifyPswActivityViewModel extends BaseViewModel<ActivityModifyPswBinding, ModifyPswActivityView> {

    public ModifyPswActivityViewModel(ActivityModifyPswBinding binding, ModifyPswActivityView view) {
        super(binding, view);
    }

    /**
     * Each hint also serves as the tip shown when its field is empty on confirm; both stay null
     * for types other than 3 and 6.
     */
    String oldhint;
    String newhint;

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        // 3: 修改登录密码, 6: 修改支付密码
        switch (getmView().getModifyType()) {
            case 3:
                getmBinding().tvModifyTitle.setText(ResUtils.getString(R.string.modify_login_psw_title));
                getmBinding().tvModifyInfo.setText(ResUtils.getString(R.string.modify_login_psw_info));
                oldhint = ResUtils.getString(R.string.input_old_psw);
                newhint = ResUtils.getString(R.string.input_new_psw);
                break;
            case 6:
                //忘记支付密码后经短信重置成功时关闭
                Messenger.getDefault().register(getmView().getmActivity(), "13", () -> getmView().getmActivity().finish());
                getmBinding().tvModifyTitle.setText(ResUtils.getString(R.string.modify_pay_psw_title));
                getmBinding().tvModifyInfo.setText(ResUtils.getString(R.string.login_password_info3));
                oldhint = ResUtils.getString(R.string.input_old_pay_psw);
                newhint = ResUtils.getString(R.string.input_new_pay_psw);
                // The payment password must be exactly 6 characters (see ordersureClick), so both
                // boxes take digits only.
                getmBinding().loginOldPsw.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                getmBinding().loginNewPsw.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
        }
        getmBinding().loginOldPsw.setHint(oldhint);
        getmBinding().loginNewPsw.setHint(newhint);
        getmBinding().registerNext.setText(ResUtils.getString(R.string.order_sure));
        // The button starts disabled at 60% opacity. Only the listener below on the new-password
        // box changes this.
        getmBinding().registerNext.setEnabled(false);
        getmBinding().registerNext.setAlpha(0.6f);
        // Only the new-password box controls the button; an empty old password is caught on click
        // instead.
        getmBinding().loginNewPsw.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One character is enough: typing "a" enables the button at full opacity, and
                // deleting back to "" disables it and dims it to 0.6 again.
                if (s.toString().length() >= 1) {
                    getmBinding().registerNext.setEnabled(true);
                    getmBinding().registerNext.setAlpha(1f);
                } else {
                    getmBinding().registerNext.setEnabled(false);
                    getmBinding().registerNext.setAlpha(0.6f);
                }
            }
        });
    }

    //确定
    public void ordersureClick() {
        if (isClicked()) return;
        // The keyboard is hidden before validation, so the tip shown for an error is not covered.
        KeyboardUtils.hideSoftInput(getmBinding().loginNewPsw);
        final String oldPsw = getmBinding().loginOldPsw.getText().toString();
        final String newPsw = getmBinding().loginNewPsw.getText().toString();
        // StringUtils.isEmpty treats null and "" as empty. Text is not trimmed, so a field holding
        // only spaces passes.
        if (StringUtils.isEmpty(oldPsw)) {
            getmView().showTip(oldhint);
            return;
        }
        if (StringUtils.isEmpty(newPsw)) {
            getmView().showTip(newhint);
            return;
        }
        switch (getmView().getModifyType()) {
            case 3:
                // At least 8 characters, with no upper limit here: "abc12345" passes and "abc1234"
                // shows the tip.
                if (newPsw.length() < 8) {
                    getmView().showTip("密码最少输入为8位");
                    return;
                }
                RetrofitRequest.getInstance().modifyLoginPwd(this, oldPsw, newPsw, new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        getmView().showTip(ResUtils.getString(R.string.modify_psw_success));
                        // The delay keeps the success tip on screen for two seconds before token
                        // "6" goes out and this page closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //设置页收到后退出登录，账号与安全页关闭
                                Messenger.getDefault().sendNoMsg("6");
                                getmView().getmActivity().finish();
                            }
                        }, 2000);
                    }
                });
                break;
            case 6:
                // Exactly 6 characters: "123456" passes, while both "12345" and "1234567" show the
                // rule text.
                if (newPsw.length() != 6) {
                    getmView().showTip(ResUtils.getString(R.string.login_password_info3));
                    return;
                }
                // newPsw is passed twice, as the new password and its confirmation, because the
                // form has no separate confirm box.
                RetrofitRequest.getInstance().updatePayPwd(this, oldPsw, newPsw, newPsw, new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        //关闭之前的验证页
                        Messenger.getDefault().sendNoMsg("12");
                        getmView().showTip(ResUtils.getString(R.string.reset_psw_success));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getmView().getmActivity().finish();
                            }
                        }, 2000);
                    }
                });
                break;
        }
    }

    //忘记密码
    public void forgetpswClick() {
        // Types other than 3 and 6 do nothing.
        switch (getmView().getModifyType()) {
            case 3:
                //登录密码：退出登录，到登录页通过"忘记密码"重设
                getmView().showTip(ResUtils.getString(R.string.modify_psw_forget_tip));
                Messenger.getDefault().sendNoMsg("5");
                getmView().getmActivity().finish();
                break;
            case 6:
                //支付密码：图形验证码、短信验证码验证后重设
                resetPayPsw();
                break;
        }
    }

    private void resetPayPsw() {
        // The stored user name serves as the phone number for both the graphic-code request and
        // the SMS request.
        final String phone = PreferenceImpl.getDriverPreference().getUserName();
        RetrofitRequest.getInstance().getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
            @Override
            public void onSuccess(Result<byte[]> result) {
                final CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                // The dialog shows the captcha image from the returned bytes, with an empty title.
                dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                    @Override
                    public void onOK(View v, String verifyCode) {
                        // On empty input the dialog stays open with a tip and no request is sent.
                        if (StringUtils.isEmpty(verifyCode)) {
                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                            return;
                        }
                        //请求短信验证码
                        RetrofitRequest.getInstance().getSmsCaptcha(ModifyPswActivityViewModel.this, phone, verifyCode, new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                                // The dialog is dismissed only after the SMS request succeeds, so
                                // until then the user can retry or refresh the code.
                                dialog.dismiss();
                                // Passes type 7 and an empty last argument. This page closes when
                                // token "13" arrives, through the registration made in init.
                                RegisterVerifyActivity.start(getmView().getmActivity(), 7, phone, "");
                            }
                        });
                    }

                    @Override
                    public void onCancel(View v) {

                    }

                    @Override
                    public void onRefresh(View v) {
                        //刷新图形验证码
                        RetrofitRequest.getInstance().getGraphVerifyCode(ModifyPswActivityViewModel.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                            @Override
                            public void onSuccess(Result<byte[]> result) {
                                // Swaps only the image in the dialog that is already open, so no
                                // new dialog is created.
                                dialog.refreshGraphVerifyDialog(result.getData());
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Closes the page without sending any request or messenger token.
     */
    public void finishClick() {
        getmView().getmActivity().finish();
    }
}
