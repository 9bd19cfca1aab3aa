/*
 * Drives the password login screen. init() ties the next button to the password field. nextClick()
 * checks the password, sends it with device and location data as LoginParams, and on success saves
 * the session and opens the main screen after a delay. forgetpswClick() runs an image captcha in
 * CustomDialog and then an SMS code request before opening RegisterVerifyActivity. The account
 * name always comes from the view's intent, not from an input field.
 */
package com.zalnonix.chuangyuandriver.login.login;

import android.os.Handler;
import android.text.Editable;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityLoginBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.login.params.LoginParams;
import com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivity;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.utils.ProjectPhoneUtils;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.ToastUtil;
import com.kelin.mvvmlight.messenger.Messenger;
import com.xw.repo.XEditText;

public class LoginActivityViewModel extends BaseViewModel<ActivityLoginBinding,LoginActivityView> {

    public LoginActivityViewModel(ActivityLoginBinding mBinding, LoginActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);

        // A "5" message finishes this screen; the registration is keyed to the activity, which
        // unregisters in onDestroy.
        Messenger.getDefault().register(getmView().getmActivity(), "5", () -> {
            getmView().getmActivity().finish();
        });
        // The button starts disabled and dimmed because the listener below only reacts to edits,
        // and the field begins empty.
        getmBinding().loginNext.setEnabled(false);
        getmBinding().loginNext.setAlpha(0.6f);
        getmBinding().password.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable sb) {
                // Any non-empty text enables the button. The 8-character minimum is checked only
                // in nextClick(), so a 3-character password enables the button but then gets a
                // tip.
                if(sb.toString().length()>=1){
                    getmBinding().loginNext.setEnabled(true);
                    getmBinding().loginNext.setAlpha(1f);
                }else{
                    getmBinding().loginNext.setEnabled(false);
                    getmBinding().loginNext.setAlpha(0.6f);
                }
            }
        });
    }

    public void nextClick() {
        KeyboardUtils.hideSoftInput(getmBinding().password);
        String psw = getmBinding().password.getText().toString();
        if(StringUtils.isEmpty(psw)){
            getmView().showTip(getmView().getmActivity().getString(R.string.register_psw_hint));
            return;
        }
        // Example: "abc12345" (8 characters) goes on to the request; "abc1234" (7) shows the tip
        // and stops.
        if(psw.length()<8){
            getmView().showTip("密码最少输入为8位");
            return;
        }
        // Both coordinates are sent as empty strings when LocationHelper has no current fix, so
        // missing location does not block login.
        String lat = "";
        String lon = "";
        AMapLocation md = LocationHelper.getInstance().getCurrentLocation();
        if(md!=null){
            lat = String.valueOf(md.getLatitude());
            lon = String.valueOf(md.getLongitude());
        }
        // Values are passed by position: account name, password, two fixed values, IP address
        // (true asks NetworkUtils for IPv4), IMSI, IMEI, MAC address, then latitude and longitude.
        LoginParams params = new LoginParams(getmView().getUserName(),
                psw,
                "0",
                "android",
                NetworkUtils.getIPAddress(true),
                ProjectPhoneUtils.getIMSI(getmView().getmActivity()),
                ProjectPhoneUtils.getIMEI(getmView().getmActivity()),
                ProjectPhoneUtils.getMacAddress(getmView().getmActivity()),
                lat,
                lon
                );
        RetrofitRequest.getInstance().loginByPwd(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                ToastUtil.showPicToast("登录成功", R.mipmap.ic_complete);
                // Preferences are written only when the 2000 ms delay ends, after the success
                // toast. Until then they still hold the previous login state.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PreferenceImpl.getDriverPreference().setIsLogin(true);
                        // The response data becomes the token through String.valueOf, so null data
                        // is stored as the text "null".
                        PreferenceImpl.getDriverPreference().setToken(String.valueOf((Object) result.getData()));
                        PreferenceImpl.getDriverPreference().setUserName(getmView().getUserName());
                        PreferenceImpl.getDriverPreference().setPassword(psw);
                        // "2" is broadcast before MainActivity starts. Screens registered for "2",
                        // such as the bind-phone screen, finish themselves.
                        Messenger.getDefault().sendNoMsg("2");
                        MainActivity.start(getmView().getmActivity(),false);
                    }
                }, 2000);
            }
        });


    }

    public void forgetpswClick() {
        final String phone = getmView().getUserName();
        RetrofitRequest.getInstance().getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
            @Override
            public void onSuccess(Result<byte[]> result) {
                final CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                // This code dismisses the dialog only after the SMS request succeeds, so it stays
                // open across refreshes and empty input.
                dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                    @Override
                    public void onOK(View v, String verifyCode) {
                        if(StringUtils.isEmpty(verifyCode)){
                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                            return;
                        }
                        //请求短信验证码
                        RetrofitRequest.getInstance().getSmsCaptcha(LoginActivityViewModel.this, phone, verifyCode, new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                                dialog.dismiss();
                                RegisterVerifyActivity.start(getmView().getmActivity(),2,phone,"");

                            }
                        });
                    }

                    @Override
                    public void onCancel(View v) {

                    }

                    @Override
                    public void onRefresh(View v) {
                        //获取图形验证码
                        RetrofitRequest.getInstance().getGraphVerifyCode(LoginActivityViewModel.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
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

    public void finishClick() {
        getmView().getmActivity().finish();
    }
}
