/*
 * Drives the login entry screen. A typed phone number goes either to a password login or to
 * registration: if the account does not exist, the user passes an image code check before an SMS
 * code is sent. WeChat login and a login through the "superAdminPassword" setting both end the
 * same way as other logins: they store the token, broadcast message "2" and open the main screen.
 * getPermission asks for phone and location first, then runs one of these three flows whether or
 * not the request is granted. init must run before any click handler, because it creates the
 * WeChat helper and wires the button state.
 */
package com.zalnonix.chuangyuandriver.login;

import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityLoginMainBinding;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.RetrofitClient;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.location.LocationServe;
import com.zalnonix.chuangyuandriver.login.login.LoginActivity;
import com.zalnonix.chuangyuandriver.login.login.LoginBindPhoneActivity;
import com.zalnonix.chuangyuandriver.login.params.LoginParams;
import com.zalnonix.chuangyuandriver.login.params.LoginWxParams;
import com.zalnonix.chuangyuandriver.login.register.RegisterPhoneActivity;
import com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivity;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.utils.ProjectPhoneUtils;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.constant.PermissionCode;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.web.WebviewActivity;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.ToastUtil;
import com.zalnonix.common.utils.WxLoginViewModel;
import com.kelin.mvvmlight.messenger.Messenger;
import com.xw.repo.XEditText;

import java.util.List;

public class LoginMainActivityViewModel extends BaseViewModel<ActivityLoginMainBinding, LoginMainActivityView> {
    private String code;
    /**
     * Created in init, so nextWXClick works only after init has run.
     */
    WxLoginViewModel wxLoginViewModel;

    public LoginMainActivityViewModel(ActivityLoginMainBinding mBinding, LoginMainActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        mBinding.setViewmode(this);

        wxLoginViewModel = new WxLoginViewModel();
        //登录数据监听
        wxLoginViewModel.wxLoginData.observe(mView.getmActivity(), data -> {
            if (data == null) {
                mView.showToast("微信授权失败");
                return;
            }
            LoginWxParams userWxParams = new LoginWxParams();
            userWxParams.setLoginType("0");
            userWxParams.setDeviceType("1");
            userWxParams.setHeadImgurl(data.get("headimgurl").toString());

            // Only the value "1" maps to 男; any other value, or an absent sex value given as text,
            // maps to 女.
            String sex = data.get("sex").toString().equals("1") ? "男" : "女";
            userWxParams.setSex(sex);
            userWxParams.setCountry("ZH");
            userWxParams.setNickName(data.get("nickname").toString());
            userWxParams.setUnionId(data.get("unionid").toString());
            RetrofitRequest.getInstance().loginAppByWeixin(this, userWxParams, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> result) {
                    // The server answers with the text "non_unionId" when this WeChat account has
                    // no linked phone, and the user is sent to bind one with the same params. Any
                    // other data is taken as the login token.
                    if (String.valueOf(result.getData()).equals("non_unionId")) {


                        LoginBindPhoneActivity.startLogin(getmView().getmActivity(), userWxParams);

                    } else {
                        PreferenceImpl.getDriverPreference().setIsLogin(true);
                        PreferenceImpl.getDriverPreference().setToken(String.valueOf(result.getData()));

                        // Every screen registered for "2" finishes, this one included, because
                        // init registers it below.
                        Messenger.getDefault().sendNoMsg("2");
                        MainActivity.start(getmView().getmActivity(), false);
                    }
                }

            });

        });

        //收到对应消息时结束页面
        Messenger.getDefault().register(mView.getmActivity(), "1", () -> mView.getmActivity().finish());
        // Messages "1", "2" and "5" all close this screen, so later screens in the flow can
        // dismiss it without holding a reference to it.
        Messenger.getDefault().register(mView.getmActivity(), "2", () -> mView.getmActivity().finish());
        Messenger.getDefault().register(mView.getmActivity(), "5", () -> mView.getmActivity().finish());
        //下一步按钮默认不可用
        mBinding.loginNext.setEnabled(false);

        // The button starts disabled and dimmed; the watcher below is the only place that enables
        // it.
        mBinding.loginNext.setAlpha(0.6F);
        //手机号输入满11位后启用下一步按钮
        mBinding.loginPhone.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Length is counted on the raw text, spaces included: "138 0013 8000" has 13
                // characters and enables the button, while "1380013" has 7 and keeps it off.
                // nextClick strips spaces later.
                if (s.toString().length() >= 11) {
                    mBinding.loginNext.setEnabled(true);
                    mBinding.loginNext.setAlpha(1F);
                } else {

                    mBinding.loginNext.setEnabled(false);
                    mBinding.loginNext.setAlpha(0.6F);
                }
            }
        });


        // The environment picker and the admin-login entry are hidden here, so testAgentClick and
        // nextTextClick can only be reached through other bindings or calls.
        mBinding.llTestAgent.setVisibility(View.GONE);
        mBinding.loginNextText.setVisibility(View.GONE);

    }

    /**
     * Kept as a field so the item listener can dismiss the sheet that was shown.
     */
    ActionSheetDialog dialog;

    public void testAgentClick() {

        final String[] stringItems = {ResUtils.getString(R.string.login_test_agent_34),
                ResUtils.getString(R.string.login_test_agent_pre),
                ResUtils.getString(R.string.login_test_agent_line)
        };
        // The sheet cannot be cancelled, so the user must pick one of the three entries to close
        // it.
        dialog = new ActionSheetDialog(getmView().getmActivity(), stringItems, null);
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();

        dialog.setOnOperItemClickL((parent, view, position, id) -> {

            // Each position sets both API roots and the label, then clears the shared
            // RetrofitClient instance; any other position leaves the sheet open.
            switch (position) {
                case 0:
                    Api.URL_ROOT = "https://api.example/";
                    Api.URL_ROOT_H5 = "https://api.example/operate/h5/";
                    mBinding.tvTestAgent.setText("34环境");

                    RetrofitClient.Builder.setmInstance(null);
                    dialog.dismiss();
                    break;
                case 1:
                    Api.URL_ROOT = "https://api.example/";
                    Api.URL_ROOT_H5 = "https://api.example/operate/h5/";
                    mBinding.tvTestAgent.setText("pre环境");

                    RetrofitClient.Builder.setmInstance(null);
                    dialog.dismiss();
                    break;

                case 2:
                    Api.URL_ROOT = "https://api.example/";
                    Api.URL_ROOT_H5 = "https://api.example/operate/h5/";
                    mBinding.tvTestAgent.setText("线上环境");

                    RetrofitClient.Builder.setmInstance(null);
                    dialog.dismiss();
                    break;
                default:
                    break;
            }


        });


    }


    /**
     * 获取权限
     */
    public void getPermission(int value) {

        // value selects the action that follows: 1 runs nextClick, 2 runs nextTextClick and 3 runs
        // nextWXClick. Any other value only requests the permissions.
        XXPermissions.with(getmView().getmActivity())
                // 申请电话与定位权限
                .permission(PermissionCode.PHONE,
                        PermissionCode.LOCATION
                ).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {

                //启动定位
                if (XXPermissions.isHasPermission(getmView().getmActivity(), PermissionCode.LOCATION)) {
                    // The location service is started only when location was granted and it is not
                    // already running, so repeated clicks do not start it twice.
                    if (!ServiceUtils.isServiceRunning(LocationServe.class)) {
                        LocationServe.start(getmView().getmActivity(), true);
                    }
                }
                if (value == 1) {
                    nextClick();

                } else if (value == 2) {

                    nextTextClick();

                } else if (value == 3) {

                    nextWXClick();
                }

            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // A denial runs the same action as a grant, so the login flows still go ahead,
                // only without the location service.
                if (value == 1) {
                    nextClick();
                } else if (value == 2) {

                    nextTextClick();

                } else if (value == 3) {

                    nextWXClick();
                }
            }
        });

    }

    /**
     * 下一步按钮监听
     */
    public void nextClick() {
        //隐藏键盘
        KeyboardUtils.hideSoftInput(mBinding.loginPhone);
        // Spaces are removed so a formatted number such as "138 0013 8000" is sent as
        // "13800138000".
        final String phone = mBinding.loginPhone.getText().toString().replaceAll(" ", "");

        // The agreement checkbox is checked after the keyboard hides but before any request, so
        // nothing is sent until the user agrees.
        if (!mBinding.checkbox.isChecked()) {
            getmView().showTip(getmView().getmActivity().getString(R.string.please_agree_protocol));
            return;
        }

        /**
         * 验证手机号是否存在 true:存在  跳转登录页面
         *                   false: 不存在 跳转注册页面
         */
        RetrofitRequest.getInstance().existAccount(this, phone, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                // The response data is cast to boolean, so the server must return a boolean here.
                Boolean isExist = (boolean) result.getData();
                if (!isExist) {

                    /**
                     * 获取图形验证码
                     */
                    RetrofitRequest.getInstance().getGraphVerifyCode(LoginMainActivityViewModel.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                        @Override
                        public void onSuccess(Result<byte[]> result) {

                            // The image bytes from the server fill the dialog; the phone number is
                            // passed again when the code is checked.
                            CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                            dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                                @Override
                                public void onOK(View v, String text) {

                                    // An empty entry shows a tip and leaves the dialog open,
                                    // without calling the server.
                                    if (StringUtils.isEmpty(text)) {
                                        getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                                        return;
                                    }

                                    RetrofitRequest.getInstance().getSmsCaptcha(LoginMainActivityViewModel.this, phone, text, new RetrofitRequest.ResultListener() {
                                        @Override
                                        public void onSuccess(Result result1) {
                                            // The dialog closes only once the SMS request
                                            // succeeds, so a wrong image code leaves it open to
                                            // try again.
                                            dialog.dismiss();

                                            // Type 1 and the phone field's raw text, not the
                                            // stripped phone value, are passed to the verification
                                            // screen.
                                            RegisterVerifyActivity.start(getmView().getmActivity(),
                                                    1,
                                                    mBinding.loginPhone.getText().toString(),
                                                    "");

                                        }
                                    });


                                }

                                @Override
                                public void onRefresh(View v) {
                                    //刷新图片验证码
                                    RetrofitRequest.getInstance().getGraphVerifyCode(LoginMainActivityViewModel.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                                        @Override
                                        public void onSuccess(Result<byte[]> result) {
                                            // A new image replaces the one in the open dialog; the
                                            // dialog itself stays open.
                                            dialog.refreshGraphVerifyDialog(result.getData());

                                        }
                                    });

                                }

                                @Override
                                public void onCancel(View v) {

                                }
                            });
                        }
                    });


                } else {

                    // The account exists, so the user goes on to the password login with the
                    // stripped phone number.
                    LoginActivity.start(getmView().getmActivity(), phone);
                }
            }
        });
    }

    /**
     * 默认一个管理账号 方便报错
     * The admin password is the "superAdminPassword" setting; the app itself holds none.
     */
    public void nextTextClick() {

        final String phone = mBinding.loginPhone.getText().toString().replaceAll(" ", "");
        // The password is read from the stored "superAdminPassword" setting and defaults to an
        // empty string when it is absent.
        final String password = PreferenceImpl.getDriverPreference().getString("superAdminPassword", "");

        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        String lat = "";
        String lng = "";
        // Without a known position, latitude and longitude are sent as empty strings, not as zero.
        if (location != null) {
            lat = String.valueOf(location.getLatitude());
            lng = String.valueOf(location.getLongitude());
        }
        // The device IP address, IMSI, IMEI and MAC address go with the login; the permission
        // request beforehand makes the phone identifiers readable.
        LoginParams params = new LoginParams(phone, password, "0", "android", NetworkUtils.getIPAddress(true),
                ProjectPhoneUtils.getIMSI(getmView().getmActivity()),
                ProjectPhoneUtils.getIMEI(getmView().getmActivity()),
                ProjectPhoneUtils.getMacAddress(getmView().getmActivity()),
                lat,
                lng);

        RetrofitRequest.getInstance().loginBySuperAdmin(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {

                //成功提示框
                ToastUtil.showPicToast("登录成功", R.mipmap.ic_complete);

                //意图等待动画消失
                new Handler().postDelayed(new Runnable() {
                    // The 2000 ms delay lets the success toast show before the login is stored and
                    // the main screen opens.
                    public void run() {

                        PreferenceImpl.getDriverPreference().setIsLogin(true);
                        PreferenceImpl.getDriverPreference().setToken(String.valueOf(result.getData()));


                        PreferenceImpl.getDriverPreference().setUserName(phone);
                        // Unlike the WeChat paths, this one also stores the user name and
                        // password.
                        PreferenceImpl.getDriverPreference().setPassword(password);

                        // As on the other login paths, broadcasting "2" closes the screens
                        // registered for it before the main screen opens.
                        Messenger.getDefault().sendNoMsg("2");
                        MainActivity.start(getmView().getmActivity(), false);

                    }

                }, 2000);

            }

        });

    }

    public void registerClick() {
        // Registration starts with type 1, the same type that nextClick passes to the verification
        // screen.
        RegisterPhoneActivity.start(getmView().getmActivity(), 1);
    }


    /**
     * 填补注册协议文本
     */
    public SpannableString setText(String content) {
        // content must be at least 14 characters long, because the clickable span covers indices 2
        // to 13 and setSpan throws on an end past the text.
        SpannableString spStr = new SpannableString(content);
        // The link movement method lets the protocol view send taps to the ClickableSpan; without
        // it the span does not react.
        mBinding.protocol.setMovementMethod(LinkMovementMethod.getInstance());

        TextClick textClick = new TextClick();
        spStr.setSpan(textClick, 2, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spStr;
    }

    /**
     * 用户注册协议点击事件
     */
    private class TextClick extends ClickableSpan {
        public TextClick() {

        }

        @Override
        public void onClick(View v) {
            WebviewActivity.start(getmView().getmActivity(), Api.URL_REGISTER_PROVISION);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The span is drawn in the main page colour and underlined, so it looks like a link.
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true);
        }
    }

    public void nextWXClick() {
        // The result comes back through the wxLoginData observer set up in init, not through a
        // return value.
        wxLoginViewModel.WxLogin();
    }

    /**
     * 获取微信信息
     */
    public void loadWXData(String code) {
        // The WeChat code is exchanged for the user's WeChat data, which is then reused, with
        // login type, device type and the code added, as the parameters for the app login.
        RetrofitRequest.getInstance().getUserLoginByCode(this, code, "0", new RetrofitRequest.ResultListener<LoginWxParams>() {
            @Override
            public void onSuccess(Result<LoginWxParams> result) {

                LoginWxParams loginWxParams = result.getData();

                loginWxParams.setLoginType("0");
                loginWxParams.setDeviceType("1");
                loginWxParams.setCode(code);

                RetrofitRequest.getInstance().loginAppByWeixin(LoginMainActivityViewModel.this, loginWxParams
                        , new RetrofitRequest.ResultListener<Result>() {
                            @Override
                            public void onSuccess(Result<Result> result) {

                                // This branch works the same way as the one in the observer in
                                // init: "non_unionId" sends the user to bind a phone, and any
                                // other value is saved as the token.
                                if (String.valueOf(result.getData()).equals("non_unionId")) {

                                    LoginBindPhoneActivity.startLogin(getmView().getmActivity(), loginWxParams);

                                } else {

                                    /**
                                     * 登录成功，保存登录状态
                                     */
                                    PreferenceImpl.getDriverPreference().setIsLogin(true);
                                    PreferenceImpl.getDriverPreference().setToken(String.valueOf(result.getData()));

                                    Messenger.getDefault().sendNoMsg("2");
                                    MainActivity.start(getmView().getmActivity(), false);
                                }

                            }

                        });

            }
        });
    }


    public void finishClick() {

        // Finishing only closes this screen; the Messenger handlers are unregistered in the
        // activity's onDestroy.
        getmView().getmActivity().finish();
    }

}
