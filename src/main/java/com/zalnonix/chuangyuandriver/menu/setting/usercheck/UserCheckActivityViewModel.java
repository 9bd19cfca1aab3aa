/*
 * Shows the check results passed to UserCheckActivity and turns a tapped result into an action
 * that deals with it. init builds the list once from the intent data and writes the problem count.
 * itemClick dispatches on each bean's execute code to system settings screens, push resume or the
 * main screen. refreshClick and onBack both post a Messenger message with no payload and finish
 * the activity; they differ only in the message key. The class is typed on the concrete activity
 * rather than its view interface.
 */
package com.zalnonix.chuangyuandriver.menu.setting.usercheck;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalnonix.chuangyuandriver.databinding.ActivityCheckUserBinding;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.menu.setting.usercheck.adapter.UserCheckAdapter;
import com.zalnonix.chuangyuandriver.menu.setting.usercheck.bean.UserCheckBean;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ToastUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.List;

public class UserCheckActivityViewModel extends BaseViewModel<ActivityCheckUserBinding, UserCheckActivity> {
    /**
     * Kept from init, so the count and the adapter both use the same list passed in.
     */
    private List<UserCheckBean> userCheckBeans;
    private UserCheckAdapter userCheckAdapter;

    public UserCheckActivityViewModel(ActivityCheckUserBinding binding, UserCheckActivity view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Refresh and load-more are off because the list stays fixed for the life of the screen.
        getmBinding().xrv.setPullRefreshEnabled(false);
        getmBinding().xrv.setLoadingMoreEnabled(false);
        getmBinding().xrv.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        userCheckAdapter = new UserCheckAdapter();
        getmBinding().xrv.setAdapter(userCheckAdapter);

        userCheckBeans = getmView().getUserCheckBeans();

        userCheckAdapter.setData(userCheckBeans);


        // The count is the list size, so three beans put 3 in the text and an empty list puts 0.
        getmBinding().tvCheck.setText("共发现" + userCheckBeans.size() + "处异常");

        userCheckAdapter.setOnItemClickListener((position, data) -> {
            itemClick(data);
        });
    }

    private void itemClick(UserCheckBean bean) {
        // execute: 0 location, 1 network, 2 push, 3 online, 4/5 app settings
        switch (bean.getExecute()) {
            case 0:
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Cases 0 and 1 leave this screen open while settings are shown. Location settings
                // are started for a result, which onActivityResult only passes to super.
                getmView().getmActivity().startActivityForResult(intent, 1110);
                break;
            case 1:
                getmView().getmActivity().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
            case 3:
                // Opens the main screen with false without finishing this activity here.
                MainActivity.start(getmView().getmActivity(),false);
                break;
            case 2:
                JPushInterface.resumePush(getmView().getmActivity());
                // Once push resumes, this posts the refresh message and closes the screen at once.
                refreshClick();
                break;
            case 4:
            case 5:
                try {
                    Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The package name is fixed in code, so this shows the details page only for
                    // that app id. Any exception while starting shows a toast instead of crashing.
                    intent2.setData(Uri.fromParts("package", "com.zalnonix.chuangyuandriver", null));
                    ActivityUtils.startActivity(intent2);
                } catch (Exception e) {
                    ToastUtil.showPicToast("跳转失败，请自行前往系统设置", 0);
                }
                break;
            default:
                // Any execute code outside 0 to 5 throws from the click handler.
                throw new IllegalStateException("Unexpected value: " + bean.getExecute());
        }
    }

    public void refreshClick(){
        // Posts USER_CHECK_REFRESH before finishing, so the message goes out while the activity is
        // still running.
        Messenger.getDefault().sendNoMsg("USER_CHECK_REFRESH");
        getmView().getmActivity().finish();
    }
    public void onBack() {
        // Used for back presses. It posts a different key than refreshClick, so receivers can tell
        // a plain close from a refresh.
        Messenger.getDefault().sendNoMsg("USER_CHECK_REFRESH_CLOSE");
        getmView().getmActivity().finish();
    }
}
