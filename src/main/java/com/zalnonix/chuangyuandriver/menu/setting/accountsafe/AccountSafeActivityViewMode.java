/*
 * Backs the account-safety screen. It reads the logged-in driver's record from the local database
 * by the stored user name and shows certification status and the user name on the bound rows. It
 * asks the server whether a pay password exists and labels that row "set" or "modify". Setting the
 * pay password runs an image-captcha dialog, then an SMS request, then opens
 * RegisterVerifyActivity in mode 5 or 6 depending on that flag. It also listens on Messenger
 * tokens to close or relabel the screen, and builds the account-deletion dialog and request.
 */
package com.zalnonix.chuangyuandriver.menu.setting.accountsafe;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityAccountSafeBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.login.modify.ModifyPhoneActivity;
import com.zalnonix.chuangyuandriver.login.modify.ModifyPswActivity;
import com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivity;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.person.identification.CertificateActivity;
import com.zalnonix.chuangyuandriver.order.params.UserInfoParams;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;
import com.kelin.mvvmlight.messenger.Messenger;

public class AccountSafeActivityViewMode extends BaseViewModel<ActivityAccountSafeBinding,AccountSafeActivityView> {
 /**
  * Record of the logged-in driver, or null when the database has no row for the stored user name.
  */
 private   PersonBean mPersonBean;
  private  boolean isCertificate;
    /**
     * Stays false until the server answers, so a tap before the reply takes the "not set" path
     * (mode 5).
     */
    private boolean isSetPayPsw = false;
    public AccountSafeActivityViewMode(ActivityAccountSafeBinding mBinding, AccountSafeActivityView view) {
        super(mBinding, view);
    }

    @Override
    protected void init() {
      // The record is loaded here and reloaded on each refreshView call, so the certification
      // status reflects the latest stored record.
      mPersonBean=  DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
      // Binds this object into the layout so the row click handlers below can be reached.
      getmBinding().setViewmode(this);
      refreshView();
      checkPayPwdSet();
        // All three registrations are tied to the activity and are removed in its onDestroy. Two
        // tokens close the screen, and the third relabels the pay-password row to "modify".
        Messenger.getDefault().register(getmView().getmActivity(), "6",
                () -> getmView().getmActivity().finish());
        Messenger.getDefault().register(getmView().getmActivity(), "5",
                () -> getmView().getmActivity().finish());
        Messenger.getDefault().register(getmView().getmActivity(), "12",
                () -> getmBinding().tvSetPayPsw.setRightString(ResUtils.getString(R.string.tip_to_modify)));

    }
//刷新
    public void refreshView(){
            mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
            // Certified means a record exists and has a non-empty ID-card value. A null record or
            // an empty ID card counts as not certified.
            isCertificate = mPersonBean != null && !TextUtils.isEmpty(mPersonBean.getDriverIdcard());
        getmBinding().tvCertificate.setRightString(ResUtils.getString(isCertificate
                ? R.string.tip_identification_yes :R.string.tip_identification_no));
        getmBinding().tvCertificate.setRightTextColor(ResUtils.getColor(isCertificate
                ? R.color.color_main_page :R.color.color_text_second));
        getmBinding().tvModifyPhone.setRightString(
                StringUtils.getNickName(PreferenceImpl.getDriverPreference().getUserName()));
    }
    //认证点击事件
    public void certificateClick(){
     // Uses the flag from the last refreshView. A certified driver only sees a tip, and anyone
     // else is sent to the certification screen.
     if(isCertificate){
         getmView().showTip(ResUtils.getString(R.string.tip_no_certification_required));
     }else {
         //跳转认证界面
         CertificateActivity.start(getmView().getmActivity());
     }
    }
    //修改密码点击事件
    public void setpswClick(){
     //跳转修改密码界面
     ModifyPswActivity.start(getmView().getmActivity(),3,"");
    }
    //查询支付密码是否设置
    public void checkPayPwdSet(){
        RetrofitRequest.getInstance().checkPayPwdSet(this, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                 // Only success is handled. On failure the row keeps its layout text and the flag
                 // stays false.
                 isSetPayPsw = (Boolean) result.getData();
                getmBinding().tvSetPayPsw.setRightString(ResUtils.getString(isSetPayPsw
                        ? R.string.tip_to_modify : R.string.tip_to_setting));
            }
        });
    }
    //设置支付密码点击事件
    public void setpaypswClick(){
        // The stored user name serves as the phone number for both the image-captcha and SMS
        // requests.
        String phone = PreferenceImpl.getDriverPreference().getUserName();
        //获取图形验证码
        RetrofitRequest.getInstance().getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
            @Override
            public void onSuccess(Result<byte[]> result) {
               CustomDialog  dialog = new CustomDialog(getmView().getmActivity());
                // An empty title is passed, and the dialog shows the server's image bytes.
                dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                    @Override
                    public void onOK(View view, String verifyCode) {
                        // An empty code shows a tip and leaves the dialog open for another try.
                        if (com.blankj.utilcode.util.StringUtils.isEmpty(verifyCode)) {
                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                            return;
                        }
                        //发送短信验证码
                        RetrofitRequest.getInstance().getSmsCaptcha(AccountSafeActivityViewMode.this
                                , phone, verifyCode, new RetrofitRequest.ResultListener() {

                            @Override
                            public void onSuccess(Result result) {
                                // The dialog closes only after the SMS request succeeds. Until
                                // then the user can retry or refresh the image.
                                dialog.dismiss();
                                // Mode 5 is used when no pay password exists and mode 6 when one
                                // does.
                                if(!isSetPayPsw) {
                                RegisterVerifyActivity.start(getmView().getmActivity(), 5,
                                        phone, "");
                                }else {
                                    RegisterVerifyActivity.start(getmView().getmActivity(), 6,
                                            phone, "");
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                    //刷新
                    @Override
                    public void onRefresh(View view) {
                        // Fetches a new image for the same phone and swaps it into the open dialog
                        // without rebuilding it.
                        RetrofitRequest.getInstance().getGraphVerifyCode(AccountSafeActivityViewMode.this
                                , phone,new RetrofitRequest.ResultListener<byte[]>(){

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
    //修改手机号点击事件
    public void modifyphoneClick(){
     ModifyPhoneActivity.start(getmView().getmActivity());
    }
    //注销账户点击事件
    public void deletePhoneClick(){
        // Needs mPersonBean to be loaded, because the warning text is built from its login user
        // name.
        CustomDialog dialog = new CustomDialog(getmView().getmActivity());
        String text ="注销" +mPersonBean.getLoginUsername()+ "后，数据无法找回！请谨慎操作！10个工作日内由人工核查确认后并删除数据";
        SpannableString spText=new SpannableString(text);
        // Colours the characters at indices 2 to 12 red. That is the 11 characters right after the
        // two-character prefix, where the user name starts.
        spText.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_red)),2,13
        , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dialog.showTipContentSpanDialog("注销当前账户",spText, true
                , ResUtils.getString(R.string.tip_dialog_cancel), ResUtils.getString(R.string.tip_dialog_ok) ,
                new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View view) {
                        //注销请求参数
                        UserInfoParams params = new UserInfoParams();
                        // The request carries the same warning text as its log field, plus the
                        // current time string.
                        params.setAccoutPhone(PreferenceImpl.getClientPreference().getUserName());
                        params.setAccoutType("0");
                        params.setAccoutDeviceType("android");
                        params.setAccoutLog(text);
                        params.setCreateTime(TimeUtils.getNowString());
                        //提交注销请求
                        RetrofitRequest.getInstance().upUserInfo(params);
                        //显示提示
                        getmView().showTip("您的请求已收到");
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
    }
}
