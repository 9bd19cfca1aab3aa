/*
 * Drives the password screen for four flows, chosen by the view's password type: account
 * registration, forgotten-password reset, and setting or resetting a pay password. init picks
 * hints, button text and input types for the type, and enables the submit button only while the
 * confirm field has text. nextClick validates both fields, then sends the request that matches the
 * type. Registration and forgotten-password success both go on to login, which sends the
 * credentials with location and device data, stores the session after two seconds, opens
 * MainActivity and broadcasts Messenger tokens "2" and "1". Pay-password success broadcasts its
 * own token and closes the screen after two seconds.
 */
package com.zalnonix.chuangyuandriver.login.register;

import android.os.Handler;
import android.text.Editable;
import android.text.InputType;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityRegisterPswBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.login.params.LoginParams;
import com.zalnonix.chuangyuandriver.login.params.LoginWxParams;
import com.zalnonix.chuangyuandriver.login.params.RegisterParams;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.utils.ProjectPhoneUtils;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseSubscriber;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.ToastUtil;
import com.kelin.mvvmlight.messenger.Messenger;
import com.xw.repo.XEditText;

/**
 * Works against RegisterPswActivityView, which supplies the password type, phone, verify code and
 * optional LoginWxParams gathered on earlier screens.
 */
public class RegisterPswActivityViewModel extends BaseViewModel<ActivityRegisterPswBinding, RegisterPswActivityView> {
    public RegisterPswActivityViewModel(ActivityRegisterPswBinding binding, RegisterPswActivityView view) {
        super(binding, view);
    }

    /**
     * Hint strings chosen in init for the current type; nextClick reuses pswhint and confirmhint
     * as the tip shown when the matching field is empty.
     */
    String pswhint;
    String confirmhint;
    String submitbtntext;

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        // 1: register, 2: forgot password, 5: set pay password, 7: reset pay password
        switch (getmView().getPswType()) {
            case 1:
                // Only the register flow listens for token "1". login sends it after a successful
                // sign-in, so this activity then finishes itself.
                Messenger.getDefault().register(getmView().getmActivity(), "1", () -> getmView().getmActivity().finish());
                pswhint = ResUtils.getString(R.string.register_psw_hint);
                confirmhint = ResUtils.getString(R.string.register_psw_hint2);
                submitbtntext = ResUtils.getString(R.string.login);
                break;
            case 2:
                pswhint = ResUtils.getString(R.string.input_new_psw);
                confirmhint = ResUtils.getString(R.string.input_new_confirm_psw);
                submitbtntext = ResUtils.getString(R.string.login);
                break;
            case 5:
            case 7:
                pswhint = ResUtils.getString(R.string.input_new_psw);
                confirmhint = ResUtils.getString(R.string.input_new_confirm_psw);
                submitbtntext = ResUtils.getString(R.string.order_sure);
                getmBinding().tvLoginTitle.setText(ResUtils.getString(R.string.tip_pay_psw));
                getmBinding().tvLoginInfo.setText(ResUtils.getString(R.string.login_password_info3));
                // Pay passwords take digits only, shown masked, which fits the exact six-character
                // check in nextClick.
                getmBinding().loginPsw.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                getmBinding().loginPswConfirm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
        }
        getmBinding().loginPsw.setHint(pswhint);
        getmBinding().loginPswConfirm.setHint(confirmhint);
        getmBinding().registerNext.setText(submitbtntext);
        // Starts disabled and dimmed to 60% opacity; the listener below is the only place that
        // re-enables it.
        getmBinding().registerNext.setEnabled(false);
        getmBinding().registerNext.setAlpha(0.6f);
        getmBinding().loginPswConfirm.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the confirm field is watched, so one character there enables the button
                // even while the first field is empty, which nextClick then rejects. Clearing it
                // back to zero length disables the button again.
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

    public void nextClick() {
        // Stops here when the base model's isClicked() check reports true, before any field is
        // read.
        if (isClicked()) return;
        // Hides the soft keyboard before validation, whether or not a check then fails.
        KeyboardUtils.hideSoftInput(getmBinding().loginPsw);
        final String psw = getmBinding().loginPsw.getText().toString();
        final String confirmPsw = getmBinding().loginPswConfirm.getText().toString();
        // Checks run in a fixed order and stop at the first failure: empty password, empty
        // confirmation, then mismatch. For example, "abc12345" against "abc1234" passes both
        // emptiness checks and shows the mismatch tip.
        if (StringUtils.isEmpty(psw)) {
            getmView().showTip(pswhint);
            return;
        }
        if (StringUtils.isEmpty(confirmPsw)) {
            getmView().showTip(confirmhint);
            return;
        }
        if (!StringUtils.equals(psw, confirmPsw)) {
            getmView().showTip(ResUtils.getString(R.string.register_psw_warn));
            return;
        }

        switch (getmView().getPswType()) {
            case 1:
                // Login passwords need at least eight characters: seven are rejected with a fixed
                // tip, and eight or more go on.
                if (psw.length() < 8) {
                    getmView().showTip("密码最少输入为8位");
                    return;
                }
                // The location may be null when no fix is held; the area code is then sent as an
                // empty string.
                AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
                LoginWxParams params = getmView().loginWxParams();

                RegisterParams registerParams;
                // When the view carries LoginWxParams, their union id, head image URL, nickname
                // and sex fill the last four fields; otherwise all four are empty strings. The
                // fourth argument is the literal "0" in both branches.
                if (params != null) {
                    registerParams = new RegisterParams(
                            getmView().getRegisterPhone(),
                            psw,
                            confirmPsw,
                            "0",
                            getmView().getVerifyCode(),
                            currentLocation != null ? currentLocation.getAdCode() : "",
                            params.getUnionId(),
                            params.getHeadImgurl(),
                            params.getNickName(),
                            params.getSex()
                    );
                } else {
                    registerParams = new RegisterParams(
                            getmView().getRegisterPhone(),
                            psw,
                            confirmPsw,
                            "0",
                            getmView().getVerifyCode(),
                            currentLocation != null ? currentLocation.getAdCode() : "",
                            "",
                            "",
                            "",
                            ""
                    );
                }
                // add() takes the request together with its subscriber. On success the new account
                // is signed in with the same phone and password and type 1.
                add(RetrofitRequest.getInstance().register(registerParams), new BaseSubscriber<Result, RegisterPswActivityView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        login(getmView().getRegisterPhone(), psw, 1);
                    }

                    @Override
                    protected void onError(String msg) {
                        // Keeps the base error handling, then asks the view to open GPS.
                        super.onError(msg);
                        getmView().openGps();
                    }
                });
                break;
            case 2:
                if (psw.length() < 8) {
                    getmView().showTip("密码最少输入为8位");
                    return;
                }
                // Sends the phone and verify code from the view along with both password fields.
                // Success signs in with type 2, so MainActivity.start gets false.
                RetrofitRequest.getInstance().forgetPsw(
                        this,
                        getmView().getRegisterPhone(),
                        psw,
                        confirmPsw,
                        getmView().getVerifyCode(),
                        new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                                login(getmView().getRegisterPhone(), psw, 2);
                            }
                        });
                break;
            case 5:
                // Pay passwords must be exactly six characters: "12345" and "1234567" both show
                // the same info tip.
                if (psw.length() != 6) {
                    getmView().showTip(ResUtils.getString(R.string.login_password_info3));
                    return;
                }
                RetrofitRequest.getInstance().setPayPwd(
                        this,
                        psw,
                        getmView().getVerifyCode(),
                        new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                                // Token "12" announces that the pay password was set. The screen
                                // then closes 2000 ms after the tip is shown.
                                Messenger.getDefault().sendNoMsg("12");
                                getmView().showTip(ResUtils.getString(R.string.set_psw_success));
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getmView().getmActivity().finish();
                                    }
                                }, 2000);
                            }
                        });
                break;
            case 7:
                if (psw.length() != 6) {
                    getmView().showTip(ResUtils.getString(R.string.login_password_info3));
                    return;
                }
                RetrofitRequest.getInstance().resetPayPwd(
                        this,
                        psw,
                        getmView().getVerifyCode(),
                        new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                                // Same as the set case, but broadcasts token "13" and shows the
                                // reset message.
                                Messenger.getDefault().sendNoMsg("13");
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

    /**
     * Signs in with the fixed values "0" and "android", plus IP address, IMSI, IMEI, MAC address
     * and the last known coordinates. The type only picks the flag passed to MainActivity.start:
     * true for 1, false for anything else.
     */
    public void login(String username, String psw, int type) {
        AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
        // The coordinates stay empty strings when no location fix is held; otherwise they are the
        // decimal text of the doubles.
        String latitude = "";
        String longitude = "";
        if (currentLocation != null) {
            latitude = String.valueOf(currentLocation.getLatitude());
            longitude = String.valueOf(currentLocation.getLongitude());
        }
        LoginParams params = new LoginParams(
                username,
                psw,
                "0",
                "android",
                NetworkUtils.getIPAddress(true),
                ProjectPhoneUtils.getIMSI(getmView().getmActivity()),
                ProjectPhoneUtils.getIMEI(getmView().getmActivity()),
                ProjectPhoneUtils.getMacAddress(getmView().getmActivity()),
                latitude,
                longitude
        );
        RetrofitRequest.getInstance().loginByPwd(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                ToastUtil.showPicToast("登录成功", R.mipmap.ic_complete);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Session values are written only inside the delayed runnable, so for two
                        // seconds after the toast the preferences still hold the previous state.
                        // The token is the string form of the result's data.
                        PreferenceImpl.getDriverPreference().setIsLogin(true);
                        PreferenceImpl.getDriverPreference().setToken(String.valueOf((Object) result.getData()));
                        PreferenceImpl.getDriverPreference().setUserName(username);
                        PreferenceImpl.getDriverPreference().setPassword(psw);
                        if (1 == type) {
                            MainActivity.start(getmView().getmActivity(), true);
                        } else {
                            MainActivity.start(getmView().getmActivity(), false);
                        }
                        // Token "2" goes out first, then "1". In the register flow, "1" reaches
                        // the receiver registered in init and finishes this activity.
                        Messenger.getDefault().sendNoMsg("2");
                        Messenger.getDefault().sendNoMsg("1");
                    }
                }, 2000);
            }
        });
    }

    /**
     * Closes the screen without sending any request.
     */
    public void finishClick() {
        getmView().getmActivity().finish();
    }
}
