/*
 * Drives the phone-entry screen shared by registration, forgotten login password and phone
 * rebinding. init uses the view's getRegisterType value to pick the two info texts, to decide
 * whether the protocol row shows, and to choose the Messenger tokens that close this activity. The
 * next button stays disabled until the phone field holds at least 11 characters. nextClick then
 * chains three requests: it fetches a graphic captcha image and shows it in a CustomDialog, sends
 * the typed code with the phone to get an SMS code, and on success opens RegisterVerifyActivity
 * with the same type and phone. The dialog's refresh action loads a new captcha image into the
 * same dialog.
 */
package com.zalnonix.chuangyuandriver.login.register;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityRegisterPhoneBinding;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivity;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.web.WebviewActivity;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

public class RegisterPhoneActivityViewModel extends BaseViewModel<ActivityRegisterPhoneBinding, RegisterPhoneActivityView> {

    public RegisterPhoneActivityViewModel(ActivityRegisterPhoneBinding binding, RegisterPhoneActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Hands this object to the binding's viewmode variable, which gives the layout a way to
        // call back into it.
        getmBinding().setViewmode(this);
        // 1: 注册, 2: 忘记登录密码, 4: 更换绑定手机号
        switch (getmView().getRegisterType()) {
            case 2:
                // Each registration is keyed on this activity and finishes it when a message
                // arrives on that token; here tokens "5" and "2" both close the screen.
                Messenger.getDefault().register(getmView().getmActivity(), "5", () -> getmView().getmActivity().finish());
                Messenger.getDefault().register(getmView().getmActivity(), "2", () -> getmView().getmActivity().finish());
                getmBinding().registerPhoneInfo.setText(ResUtils.getString(R.string.forget_psw_title));
                getmBinding().registerPhoneInfo2.setText(ResUtils.getString(R.string.forget_psw_tip));
                // Hiding the protocol row also turns off the agree-checkbox check in nextClick,
                // because that check only runs while the row is VISIBLE.
                getmBinding().llProtocol.setVisibility(View.GONE);
                break;
            case 4:
                // Type 4 listens on token "7" only.
                Messenger.getDefault().register(getmView().getmActivity(), "7", () -> getmView().getmActivity().finish());
                getmBinding().registerPhoneInfo.setText(ResUtils.getString(R.string.modify_phone_title));
                getmBinding().registerPhoneInfo2.setText(ResUtils.getString(R.string.modify_phone_tip));
                getmBinding().llProtocol.setVisibility(View.GONE);
                break;
            // Type 1 and every other value, including the 0 that an unset type would give, land
            // here. This case leaves the protocol row's layout visibility unchanged.
            default:
                Messenger.getDefault().register(getmView().getmActivity(), "1", () -> getmView().getmActivity().finish());
                Messenger.getDefault().register(getmView().getmActivity(), "2", () -> getmView().getmActivity().finish());
                getmBinding().registerPhoneInfo.setText(ResUtils.getString(R.string.register_phone_title));
                getmBinding().registerPhoneInfo2.setText(ResUtils.getString(R.string.register_phone_tip));
                break;
        }
        //手机号输入满11位后启用下一步按钮
        getmBinding().registerNext.setEnabled(false);
        // Alpha 0.6 is the visual disabled state; the watcher below always sets enabled and alpha
        // together.
        getmBinding().registerNext.setAlpha(0.6f);
        getmBinding().loginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts raw characters, spaces included. For example, "123 4567 89" is 11
                // characters but only 9 digits, and it still enables the button; nextClick strips
                // spaces later.
                if (s.toString().length() >= 11) {
                    getmBinding().registerNext.setEnabled(true);
                    getmBinding().registerNext.setAlpha(1f);
                } else {
                    getmBinding().registerNext.setEnabled(false);
                    getmBinding().registerNext.setAlpha(0.6f);
                }
            }
        });
    }

    public void nextClick() {
        // Returns at once when isClicked() reports true, so a repeated tap does not start a second
        // captcha request.
        if (isClicked()) return;
        KeyboardUtils.hideSoftInput(getmBinding().loginPhone);
        // Only spaces are removed; for example, "123 4567 8901" becomes "12345678901", and other
        // separators are kept.
        final String phone = getmBinding().loginPhone.getText().toString().replaceAll(" ", "");
        // Read once here and carried through the nested callbacks to the verify screen.
        final int type = getmView().getRegisterType();
        // The agreement is required only while the protocol row is visible, which is the
        // registration case; for types 2 and 4 the row is GONE and this check passes.
        if (getmBinding().llProtocol.getVisibility() == View.VISIBLE && !getmBinding().checkbox.isChecked()) {
            getmView().showTip(getmView().getmActivity().getString(R.string.please_agree_protocol));
            return;
        }
        //获取图形验证码
        RetrofitRequest.getInstance().getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
            @Override
            public void onSuccess(Result<byte[]> result) {
                // Declared final so the SMS and refresh callbacks below can dismiss or update this
                // same dialog instance.
                final CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                    @Override
                    public void onOK(View v, String verifyCode) {
                        // An empty code is rejected here with a tip, and the dialog stays open for
                        // another try.
                        if (StringUtils.isEmpty(verifyCode)) {
                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                            return;
                        }
                        //请求短信验证码
                        RetrofitRequest.getInstance().getSmsCaptcha(RegisterPhoneActivityViewModel.this, phone, verifyCode, new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                                // The dialog is dismissed only after the SMS request succeeds, so
                                // if that request does not succeed the dialog stays up for a retry
                                // or a refresh.
                                dialog.dismiss();
                                RegisterVerifyActivity.start(getmView().getmActivity(), type, phone, "");
                            }
                        });
                    }

                    @Override
                    public void onCancel(View v) {

                    }

                    @Override
                    public void onRefresh(View v) {
                        //刷新图形验证码
                        RetrofitRequest.getInstance().getGraphVerifyCode(RegisterPhoneActivityViewModel.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                            @Override
                            public void onSuccess(Result<byte[]> result) {
                                // Swaps the image inside the dialog that is already open rather
                                // than opening a new one.
                                dialog.refreshGraphVerifyDialog(result.getData());
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 填补注册协议文本，《》部分可点开协议
     */
    public SpannableString setText(String content) {
        // The span covers offset 2 to the end; for content of length 12 it marks indices 2 to 11
        // clickable and leaves the first two characters plain. content must be at least 2
        // characters long, or setSpan rejects the range.
        SpannableString spStr = new SpannableString(content);
        // The protocol TextView needs LinkMovementMethod for taps to reach a ClickableSpan;
        // without it the span is drawn but never fires.
        getmBinding().protocol.setMovementMethod(LinkMovementMethod.getInstance());
        spStr.setSpan(new TextClick(), 2, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spStr;
    }

    /**
     * 用户注册协议点击事件
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View v) {
            // Opens the page at Api.URL_REGISTER_PROVISION in the in-app WebviewActivity.
            WebviewActivity.start(getmView().getmActivity(), Api.URL_REGISTER_PROVISION);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link colour with the app colour and keeps the underline.
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true);
        }
    }
}
