/*
 * Drives the phone-binding screen. nextClick() requires the protocol checkbox, then runs an image
 * captcha in CustomDialog and an SMS code request. After that it opens RegisterVerifyActivity with
 * the phone and the screen's LoginWxParams. Messenger tokens "1", "2" and "5" all finish the
 * screen. setText() builds the protocol text, whose clickable span opens the provision page.
 */
package com.zalnonix.chuangyuandriver.login.login;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityLoginWxLoginBinding;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.login.register.RegisterPhoneActivity;
import com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivity;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.web.WebviewActivity;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.ShareUtils;
import com.kelin.mvvmlight.messenger.Messenger;

public class LoginBindPhoneActivityViewModel extends BaseViewModel<ActivityLoginWxLoginBinding, LoginBindPhoneActivity> {
    public LoginBindPhoneActivityViewModel(ActivityLoginWxLoginBinding mBinding, LoginBindPhoneActivity mView) {
        super(mBinding, mView);
    }
    private String code;

    @Override
    protected void init() {
        getmBinding().setViewmode(this);

        // All three tokens close this screen. The registrations are keyed to the activity, which
        // unregisters in onDestroy.
        Messenger.getDefault().register(getmView().getmActivity(), "1", () -> {
            getmView().getmActivity().finish();
        });

        Messenger.getDefault().register(getmView().getmActivity(), "2", () -> {
            getmView().getmActivity().finish();
        });

        Messenger.getDefault().register(getmView().getmActivity(), "5", () -> {
            getmView().getmActivity().finish();
        });

    }

    public void nextClick() {
        KeyboardUtils.hideSoftInput(getmBinding().loginPhone);
        // The phone text is sent exactly as entered. Only the checkbox is tested before the
        // captcha request, so an unticked box costs no network call.
        final String phone = getmBinding().loginPhone.getText().toString();
        if(!getmBinding().checkbox.isChecked()){
            getmView().showTip(getmView().getmActivity().getString(R.string.please_agree_protocol));
            return;
        }
        RetrofitRequest.getInstance().getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
            @Override
            public void onSuccess(Result<byte[]> result) {
                final CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                    @Override
                    public void onOK(View v, String verifyCode) {
                        if (StringUtils.isEmpty(verifyCode)) {
                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                            return;
                        }
                        //请求短信验证码
                        RetrofitRequest.getInstance().getSmsCaptcha(LoginBindPhoneActivityViewModel.this, phone, verifyCode, new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                                dialog.dismiss();
                                // Passes 8, the phone, an empty string and the intent's
                                // LoginWxParams, which is null when the screen was opened without
                                // them.
                                RegisterVerifyActivity.start(getmView().getmActivity(), 8, phone, "",getmView().loginWxParams());
                            }
                        });
                    }

                    @Override
                    public void onCancel(View v) {

                    }

                    @Override
                    public void onRefresh(View v) {
                        //获取图形验证码
                        RetrofitRequest.getInstance().getGraphVerifyCode(LoginBindPhoneActivityViewModel.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                            @Override
                            public void onSuccess(Result<byte[]> result) {
                                dialog.refreshGraphVerifyDialog(result.getData());
                            }
                        });

                    }
                });
            }
        });
    }

    public void registerClick() {
        // Opens phone registration with 1 and leaves this screen running.
        RegisterPhoneActivity.start(getmView().getmActivity(), 1);
    }

    /**
     * Makes characters 2 through 13 of the text clickable, since end index 14 is exclusive. The
     * string must have at least 14 characters, or setSpan throws IndexOutOfBoundsException.
     * Setting LinkMovementMethod on the protocol view is what passes taps on the span to
     * TextClick.onClick.
     */
    public SpannableString setText(String string) {
        SpannableString spannableString = new SpannableString(string);
        TextClick textClick = new TextClick();
        getmBinding().protocol.setMovementMethod(LinkMovementMethod.getInstance());
        spannableString.setSpan(textClick, 2, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public void nextWXClick() {
        ShareUtils.wxLogin();
    }

    /**
     * Link span drawn in the main-page colour with an underline. A tap opens
     * Api.URL_REGISTER_PROVISION in WebviewActivity.
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View v) {
            WebviewActivity.start(getmView().getmActivity(), Api.URL_REGISTER_PROVISION);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true);
        }
    }
}
