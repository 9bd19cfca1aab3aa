/*
 * Backs the settings screen. init loads the logged-in driver's record, binds itself into the
 * layout so the click methods fire, and restores two switches from preferences. Each switch saves
 * its value locally and then syncs to the server. init also shows the version name and registers
 * two Messenger tokens that force a logout. The click methods open other screens or check for an
 * update. Manual logout goes from a confirm dialog to a journal log request and a logout request;
 * when that request succeeds, LoginOut clears the push alias and login state.
 */
package com.zalnonix.chuangyuandriver.menu.setting;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivitySettingBinding;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.login.LoginMainActivity;
import com.zalnonix.chuangyuandriver.login.params.UserParams;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivity;
import com.zalnonix.chuangyuandriver.menu.setting.applyroute.ApplyCJZXRouteActivity;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.CarManagerActivity;
import com.zalnonix.chuangyuandriver.menu.setting.provision.LawProvisionActivity;
import com.zalnonix.chuangyuandriver.menu.setting.usercheck.anim.AnimUserCheckActivity;
import com.zalnonix.chuangyuandriver.menu.update.UpdateAppManager;
import com.zalnonix.chuangyuandriver.menu.update.UpdateBean;
import com.zalnonix.chuangyuandriver.push.jpush.TagAliasOperatorHelper;
import com.zalnonix.chuangyuandriver.utils.ProjectPhoneUtils;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseactivity.manager.ActivityManager;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.web.WebviewActivity;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;
import com.igexin.sdk.PushManager;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 设置界面的ViewMode
 */

public class SettingActivityViewMode extends BaseViewModel<ActivitySettingBinding, SettingActivityView> {

    /**
     * Loaded in init from the local database by the stored user name; userDate reads its fields,
     * so init must run before logout is confirmed.
     */
    private PersonBean mPersonBean;

    public SettingActivityViewMode(ActivitySettingBinding mBinding, SettingActivityView mView) {
        super(mBinding, mView);
    }

    /**
     * 初始化方法
     */
    @Override
    protected void init() {
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        // Setting this instance on the binding is what lets the layout call the click methods
        // below.
        getmBinding().setViewmode(this);
        // The traffic switch shows on when LUK_ENABLE has never been stored, because the default
        // is true.
        getmBinding().tvRealtimeRoad.setSwitchIsChecked(
                PreferenceImpl.getClientPreference().getBoolean(
                        "LUK_ENABLE",
                        true)
        );
        // The local preference is written before the server call, and the server callback does
        // nothing, so the switch keeps its state whatever the server returns.
        getmBinding().tvRealtimeRoad.setSwitchCheckedChangeListener((buttonView, isChecked) -> {
            getmView().showTip("实时路况" + (isChecked ? "开启" : "关闭"));
            //设置本地存储的值
            int status;
            // The server code is the inverse of the switch: on sends 0 and off sends 1. For
            // example, turning it off stores false and sends status 1.
            if (isChecked) {
                status = 0;
                PreferenceImpl.getClientPreference().put("LUK_ENABLE", true);
            } else {
                status = 1;
                PreferenceImpl.getClientPreference().put("LUK_ENABLE", false);
            }
            //和服务器同步数据
            RetrofitRequest.getInstance().getRealTimeTraffic(status, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> result) {

                }
            });
        });

        // The voice switch state comes from VOICE_ENABLE and defaults to true when unset.
        getmBinding().tvVoicePrompt.setSwitchIsChecked(
                PreferenceImpl.getDriverPreference().getBoolean(
                        "VOICE_ENABLE", true) &&
                        PreferenceImpl.getDriverPreference().getBoolean(
                                "VOICE_ENABLE", true)
        );
        // Both VOICE_ENABLE and NAVI_VOICE_ENABLE are written together, so the two flags always
        // match after a toggle. The server gets the same 0 for on and 1 for off coding, but no tip
        // is shown here, unlike the traffic switch.
        getmBinding().tvVoicePrompt.setSwitchCheckedChangeListener((buttonView, isChecked) -> {
            int status;
            //设置本地存储的值
            if (isChecked) {
                status = 0;
                PreferenceImpl.getDriverPreference().put("VOICE_ENABLE", true);
                PreferenceImpl.getDriverPreference().put("NAVI_VOICE_ENABLE", true);
            } else {
                status = 1;
                PreferenceImpl.getDriverPreference().put("VOICE_ENABLE", false);
                PreferenceImpl.getDriverPreference().put("NAVI_VOICE_ENABLE", false);
            }
            //和服务器同步数据
            RetrofitRequest.getInstance().setVoicePrompt(status, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> result) {

                }
            });
        });
        getmBinding().tvVersionUpdate.setRightString(AppUtils.getAppVersionName());

        // Both tokens run the same sequence, LoginOut and then finish. They are keyed to the
        // activity, so they stay active until SettingActivity unregisters in onDestroy.
        Messenger.getDefault().register(getmView().getmActivity(), "6", () -> {
            LoginOut();
            getmView().getmActivity().finish();
        });

        Messenger.getDefault().register(getmView().getmActivity(), "5", () -> {
            LoginOut();
            getmView().getmActivity().finish();
        });
    }


    /**
     * 账号安全
     */
    public void accountsafeClick() {
        AccountSafeActivity.start(getmView().getmActivity());
    }


    /**
     * 车辆管理
     */
    public void carmanagerClick() {
        CarManagerActivity.start(getmView().getmActivity());
    }

    /**
     * 申请专线
     */
    public void applyrouteClick() {
        ApplyCJZXRouteActivity.start(getmView().getmActivity());
    }

    /**
     * 估价规则
     */
    public void valuationruleClick() {
        // The same screen serves the law provisions click; the int picks the content, 2 here and 1
        // there.
        LawProvisionActivity.start(getmView().getmActivity(), 2);
    }

    /**
     * 订单检测
     */
    public void ordertestingClick() {
        AnimUserCheckActivity.start(getmView().getmActivity());
    }

    /**
     * 手机设置
     */
    public void phonesettingClick() {
        WebviewActivity.start(getmView().getmActivity(), "https://driver.example/#/courseSjdd");
    }

    /**
     * 版本更新
     */
    public void versionupdateClick() {
        // When isClicked() reports true, no request is sent.
        if (isClicked()) {
            return;
        }
        RetrofitRequest.getInstance().getNewestVersion(this, new RetrofitRequest.ResultListener<UpdateBean>() {
            @Override
            public void onSuccess(Result<UpdateBean> result) {
                UpdateBean updateBean = result.getData();
                // An update is offered only when the data is present, its version code is greater
                // than the installed one, and the file path is non-empty. For example, server 12
                // against installed 11 with a path opens the updater, while 11 against 11 shows
                // the up-to-date tip.
                if (updateBean != null
                        && updateBean.getVersion() > AppUtils.getAppVersionCode()
                        && !TextUtils.isEmpty(updateBean.getFilePath())) {
                    // The download file name is app name + version number string + ".apk", and the
                    // update is forced only when coerce equals "1".
                    UpdateAppManager.getInstance().updateForce(
                            getmView().getmActivity(),
                            updateBean.getFilePath(),
                            AppUtils.getAppName() + updateBean.getVersionNo() + ".apk",
                            TextUtils.equals(updateBean.getCoerce(), "1"),
                            updateBean.getRemark(), null);
                } else {
                    getmView().showTip("当前已是最新版本");
                }
            }
        });
    }

    /**
     * 法律条约
     */
    public void lawprovisionClick() {
        LawProvisionActivity.start(getmView().getmActivity(), 1);
    }

    /**
     * 关于我们
     */
    public void aboutusClick() {
        WebviewActivity.start(getmView().getmActivity(), Api.URL_ABOUT_US);
    }

    /**
     * 退出登录
     */
    public void loginoutClick() {
        // If the driver is not logged in, only a tip is shown and no dialog or request is made.
        if (!PreferenceImpl.getDriverPreference().getIsLogin()) {
            getmView().showTip(ResUtils.getString(R.string.tip_logout_no_need));
            return;
        }
        new CustomDialog(getmView().getmActivity())
                .ShowConfirmDialog(
                        R.string.tip_dialog_logout_title,
                        0, 0, true, new CustomDialog.OnClickListener() {
                            @Override
                            public void onOK(View v) {
                                // The journal log request starts before the logout request, and
                                // nothing waits for its result.
                                userDate();
                                RetrofitRequest.getInstance().loginOut(SettingActivityViewMode.this, new RetrofitRequest.ResultListener<Result>() {
                                    @Override
                                    public void onSuccess(Result<Result> result) {
                                        // Local logout runs only when the server logout succeeds.
                                        // This screen then closes 2000 ms later, which leaves the
                                        // success tip visible.
                                        LoginOut();
                                        getmView().showTip(ResUtils.getString(R.string.tip_logout_success));
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                getmView().getmActivity().finish();
                                            }
                                        }, 2000);
                                    }
                                });
                            }

                            @Override
                            public void onCancel(View v) {

                            }
                        });
    }

    /**
     * Builds and sends a journal record of the driver and device. The name falls back to the
     * nickname when the driver name is null. Latitude and longitude stay empty strings when there
     * is no current location.
     */
    private void userDate() {
        String userName = mPersonBean.getDriverName() != null ? mPersonBean.getDriverName()
                : mPersonBean.getDriverNickname();
        AMapLocation aMapLocation = LocationHelper.getInstance().getCurrentLocation();
        String latitude = "";
        String longitude = "";
        if (aMapLocation != null) {
            latitude = String.valueOf(aMapLocation.getLatitude());
            longitude = String.valueOf(aMapLocation.getLongitude());
        }

        UserParams userParams = new UserParams(
                userName,
                mPersonBean.getId(),
                NetworkUtils.getIPAddress(true),
                mPersonBean.getDriverTelephone(),
                ProjectPhoneUtils.getMacAddress(getmView().getmActivity()),
                ProjectPhoneUtils.getIMSI(getmView().getmActivity()),
                ProjectPhoneUtils.getIMEI(getmView().getmActivity()),
                DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel(),
                "0",
                latitude,
                longitude
        );
        // The success callback is empty, so the log result never affects the logout flow.
        RetrofitRequest.getInstance().saveJournalLog(
                this, userParams, new RetrofitRequest.ResultListener<Result>() {
                    @Override
                    public void onSuccess(Result<Result> result) {

                    }
                }
        );
    }

    /**
     * 登出
     */
    private void LoginOut() {
        // Re-reads the driver from the database by the stored user name instead of using
        // mPersonBean; its login id becomes the push alias to remove.
        PersonBean loginPerson = DBHelper.getInstance()
                .getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean(
                3,
                null,
                String.valueOf(loginPerson.getLoginId()),
                true);

        // The current shared sequence number tags this alias operation.
        TagAliasOperatorHelper.getInstance()
                .handleAction(getmView().getmActivity(), TagAliasOperatorHelper.sequence, tagAliasBean);
        // The same alias is also unbound through the second push manager, using the sequence as a
        // string; the returned result is only written to the log.
        LogUtil.writerLog("gtpush unBindAlias: " + PushManager.getInstance().unBindAlias(
                getmView().getmActivity(),
                tagAliasBean.getAlias(),
                true,
                String.valueOf(TagAliasOperatorHelper.sequence)));
        // The sequence advances after both calls, so the next tag or alias operation gets a new
        // number.
        TagAliasOperatorHelper.sequence++;

        // Token "14" is broadcast before all activities are finished, while listeners are still
        // alive.
        Messenger.getDefault().sendNoMsg("14");
        ActivityManager.finishAll();
        // The login screen opens after all other activities are finished, so it becomes the only
        // screen left.
        LoginMainActivity.start(getmView().getmActivity(), true);
        // The login flag and token are cleared last; the earlier steps read the user name, which
        // these lines do not clear.
        PreferenceImpl.getDriverPreference().setIsLogin(false);
        PreferenceImpl.getDriverPreference().setToken("");
    }


}
