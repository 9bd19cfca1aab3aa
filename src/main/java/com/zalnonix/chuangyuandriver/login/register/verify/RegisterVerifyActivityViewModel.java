/*
 * Runs the screen where the user types the SMS code sent to a phone number, checks it with the
 * server, and then moves to the next step chosen by the view's verify type. init binds this model,
 * starts the resend countdown, registers messenger keys that close the activity, and waits for a
 * full code. Only a code the server accepts reaches verityCodeSucc, which waits 2000 ms and then
 * branches on the type. The resend button first fetches a graphic captcha and sends a new SMS only
 * after the typed captcha is accepted. The phone field, with its spaces removed, is the number
 * used in every request.
 */
package com.zalnonix.chuangyuandriver.login.register.verify;

import android.os.Handler;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityRegisterVerifyBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.login.modify.ModifyPswActivity;
import com.zalnonix.chuangyuandriver.login.params.LoginParams;
import com.zalnonix.chuangyuandriver.login.params.LoginWxParams;
import com.zalnonix.chuangyuandriver.login.register.RegisterPswActivity;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.utils.ProjectPhoneUtils;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.ui.widget.vefify.VerificationCodeView;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.ToastUtil;
import com.kelin.mvvmlight.messenger.Messenger;

public class RegisterVerifyActivityViewModel extends BaseViewModel<ActivityRegisterVerifyBinding, RegisterVerifyActivityView> {

  public RegisterVerifyActivityViewModel(ActivityRegisterVerifyBinding mBinding,
      RegisterVerifyActivityView mView) {
    super(mBinding, mView);
  }

  /**
   * Filled by init from the view's registered phone with every space removed, so "138 0000 0000"
   * becomes "13800000000". Every captcha, check, login and update request below sends this value.
   */
  String phone = "";

  @Override
  protected void init() {
    getmBinding().setViewmode(this);

    ToastUtil.showPicToast("验证码已发送", R.mipmap.ic_complete);

    // The label shows the phone exactly as the view gives it, spaces included, while the copy
    // stored in phone is stripped.
    getmBinding().verifyPhone
        .setText(ResUtils.getString(R.string.register_verify_info2) + " " + getmView()
            .getRegisterPhone());
    phone = getmView().getRegisterPhone().replaceAll(" ", "");
    // Only verify type 2 also closes on message "5". Messages "12" and "13" below close the screen
    // for every type.
    if (getmView().getVerifyType() == 2) {
      Messenger.getDefault().register(getmView().getmActivity(),
          "5", () -> getmView().getmActivity()
              .finish());
    }

    Messenger.getDefault().register(getmView().getmActivity(), "12",
        () -> getmView().getmActivity()
            .finish());

    Messenger.getDefault().register(getmView().getmActivity(), "13",
        () -> getmView().getmActivity()
            .finish());

    // The countdown starts as soon as the screen opens, matching the toast above that reports the
    // code as already sent.
    getmBinding().countDown.start(null);

    VerificationCodeView verifyCode = getmBinding().verifyCode;

    // Sets canClick to false and attaches the resend handler to the countdown view.
    countdownClicklistener();

    verifyCode.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
      @Override
      public void inputComplete() {
        // Acts only when the typed length equals the view's cell count, for example 6 of 6.
        // Shorter input does nothing here.
        if (verifyCode.getInputContent().length() == verifyCode.getEtNumber()) {
          KeyboardUtils.hideSoftInput(verifyCode);

          RetrofitRequest.getInstance().isSmsCaptcha(phone, verifyCode.getInputContent(),
              new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                  // The response data is cast to boolean. False shows the warning and stops, so no
                  // navigation happens.
                  if (!(boolean) result.getData()) {
                    getmView().showTip(getmView().getmActivity().getString(R.string.register_verify_warn));
                    return;
                  }
                  verityCodeSucc(verifyCode);
                }
              });

        }
      }

      @Override
      public void deleteContent() {

      }
    });
  }

  /**
   * Builds login parameters from the credentials, device identifiers, IP address and last known
   * location, then logs in by password. On success it stores the login flag, the token taken from
   * the response data as a string, the username and the password, broadcasts "2" and opens the
   * main screen with true.
   */
  public void login(String username, String psw) {
    AMapLocation mLocaiton = LocationHelper.getInstance().getCurrentLocation();
    String lng = "";
    String lat = "";
    // Without a current location, lat and lng stay empty strings rather than failing.
    if (null != mLocaiton) {
      lat = String.valueOf(mLocaiton.getLatitude());
      lng = String.valueOf(mLocaiton.getLongitude());
    }
    LoginParams params = new LoginParams(username, psw, "0", "android",
        NetworkUtils.getIPAddress(true),
        ProjectPhoneUtils.getIMSI(getmView().getmActivity()),
        ProjectPhoneUtils.getIMEI(getmView().getmActivity()),
        ProjectPhoneUtils.getMacAddress(getmView().getmActivity()), lat, lng);

    RetrofitRequest.getInstance().loginByPwd(RegisterVerifyActivityViewModel.this, params,
        new RetrofitRequest.ResultListener<Result>() {
          @Override
          public void onSuccess(Result<Result> result) {
            PreferenceImpl.getDriverPreference().setIsLogin(true);
            PreferenceImpl.getDriverPreference().setToken(String.valueOf(result.getData()));
            PreferenceImpl.getDriverPreference().setUserName(username);
            PreferenceImpl.getDriverPreference().setPassword(psw);
            Messenger.getDefault().sendNoMsg("2");
            MainActivity.start(getmView().getmActivity(), true);
          }
        });
  }

  /**
   * Sets up the resend flow: each countdown click fetches a captcha image for phone, shows it in a
   * dialog, and the dialog's buttons drive the SMS request and image refresh.
   */
  public void countdownClicklistener() {
    getmBinding().countDown.canClick = false;
    getmBinding().countDown.setOnClickListener(view -> {
      RetrofitRequest.getInstance()
          .getGraphVerifyCode(RegisterVerifyActivityViewModel.this, phone,
              new RetrofitRequest.ResultListener<byte[]>() {
                @Override
                public void onSuccess(Result<byte[]> result) {
                  CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                  // The dialog displays the image bytes returned by the server.
                  dialog.showGraphVerifyDialog("", result.getData(),
                      new CustomDialog.OnClickVerifyListener() {
                        @Override
                        public void onOK(View view, String verify) {
                          // An empty captcha shows a tip and returns, leaving the dialog open for
                          // another try.
                          if (StringUtils.isEmpty(verify)) {
                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                            return;
                          }
                          RetrofitRequest.getInstance()
                              .getSmsCaptcha(RegisterVerifyActivityViewModel.this, phone, verify,
                                  new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result result) {
                                      // The dialog closes and the countdown restarts through
                                      // clickview only when the SMS request succeeds. The response
                                      // data is then handed to setVerifyCode as a string.
                                      dialog.dismiss();
                                      getmBinding().countDown.clickview();
                                      getmView().showTip(getmView().getmActivity().getString(R.string.info_verify));
                                      getmView().setVerifyCode(String.valueOf(result.getData()));
                                    }
                                  });
                        }

                        @Override
                        public void onCancel(View view) {

                        }

                        @Override
                        public void onRefresh(View view) {
                          // Refresh fetches a new image and redraws the same dialog instead of
                          // opening another one.
                          RetrofitRequest.getInstance().getGraphVerifyCode(
                              RegisterVerifyActivityViewModel.this, phone,
                              new RetrofitRequest.ResultListener<byte[]>() {
                                @Override
                                public void onSuccess(Result<byte[]> result) {
                                  dialog.refreshGraphVerifyDialog(result.getData());
                                }
                              });
                        }
                      });
                }
              });
    });

  }

  /**
   * Binds a WeChat login to the verified phone by setting phone as the login username on the
   * view's parameters. A response of "non_register" sends the user to password setup in mode 1
   * with the code and the WeChat parameters. Any other response is stored as the token, login is
   * marked true, "2" is broadcast and the main screen opens with false.
   */
  public void WXBindPhone(VerificationCodeView verifyCode) {

    LoginWxParams loginWxParams = getmView().loginWxParams();
    loginWxParams.setLoginUsername(phone);

    RetrofitRequest.getInstance().loginAppByWeixinPhone(this, loginWxParams,
        new RetrofitRequest.ResultListener<Result>() {
          @Override
          public void onSuccess(Result<Result> result) {
            if (String.valueOf(result.getData()).equals("non_register")) {
              // finish only schedules the activity to close, so the same activity can still be
              // used as the context to start the next screen.
              getmView().getmActivity().finish();
              RegisterPswActivity.start(getmView().getmActivity(),
                  1, phone, verifyCode.getInputContent(),
                  loginWxParams);
            } else {
              PreferenceImpl.getDriverPreference().setIsLogin(true);
              PreferenceImpl.getDriverPreference().setToken(String.valueOf(result.getData()));
              Messenger.getDefault().sendNoMsg("2");
              MainActivity.start(getmView().getmActivity(), false);
            }
          }
        });
  }

  public void finishClick() {
    getmView().getmActivity().finish();
  }

  /**
   * Shows a success toast, then after 2000 ms chooses the next step from getVerifyType. Types 1,
   * 2, 5 and 7 open RegisterPswActivity with that type, the phone and the code. Type 6 opens
   * ModifyPswActivity with only the code. Type 4 updates the login name, type 8 runs WXBindPhone,
   * and any other type does nothing.
   */
  public void verityCodeSucc(VerificationCodeView verifyCode) {
    ToastUtil.showPicToast("验证成功", R.mipmap.ic_complete);
    /**
     * 可以在这里进行相应的页面跳转
     */
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // Only type 1 finishes this screen before opening the next one. Types 2, 5, 6 and 7 leave
        // it on the back stack.
        switch (getmView().getVerifyType()) {
          case 1:
            getmView().getmActivity().finish();
            RegisterPswActivity.start(getmView().getmActivity(),
                1, phone, verifyCode.getInputContent());
            break;
          case 2:
            RegisterPswActivity.start(getmView().getmActivity(),
                2, phone, verifyCode.getInputContent());
            break;
          case 5:
            RegisterPswActivity.start(getmView().getmActivity(),
                5, phone,
                verifyCode.getInputContent());
            break;
          case 6:
            ModifyPswActivity.start(getmView().getmActivity(),
                6, verifyCode.getInputContent());
            break;
          case 4:
            // On success it stores phone as the new username, broadcasts "7", shows a tip, and
            // closes the screen 2000 ms later, so the tip stays visible until then.
            RetrofitRequest.getInstance()
                .updateLoginName(RegisterVerifyActivityViewModel.this, phone,
                    verifyCode.getInputContent(),
                    new RetrofitRequest.ResultListener() {
                      @Override
                      public void onSuccess(Result result) {
                        PreferenceImpl.getDriverPreference().setUserName(phone);
                        Messenger.getDefault().sendNoMsg("7");
                        getmView().showTip(getmView().getmActivity().getString(R.string.modify_phone_success));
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
            RegisterPswActivity.start(getmView().getmActivity(),
                7, phone, verifyCode.getInputContent());
            break;
          case 8:
            WXBindPhone(verifyCode);
            break;
          default:
            break;
        }
      }
    }, 2000);
  }

}
