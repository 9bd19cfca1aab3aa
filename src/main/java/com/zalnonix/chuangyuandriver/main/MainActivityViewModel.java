/*
 * Drives the home screen's content. init binds itself to the layout and builds a two-tab pager
 * over MainFrag and MapFrag. It also wires the header icons back to the view. On Android M and
 * later it asks for exemption from battery optimisation, then it may show a brand-specific
 * auto-start dialog and a notification-permission dialog. MainActivity calls onResume, which
 * checks message read state when the user is logged in. Every context for system services, dialogs
 * and fragments comes through getmView().getmActivity().
 */
package com.zalnonix.chuangyuandriver.main;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityMainBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.message.bean.MessageReadBean;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.basefragment.BaseMvvmFragment;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.SelfStartUtils;
import com.zalnonix.common.utils.TabLayoutUtil;
import com.zalnonix.common.utils.ToastUtil;
import com.zalnonix.common.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivityViewModel extends BaseViewModel<ActivityMainBinding, MainActivityView> {

    MainActivityViewModel(ActivityMainBinding binding, MainActivityView view) {
        super(binding, view);
    }

    /**
     * Created once and reused if initView runs again, so the pager keeps the same fragment
     * instances.
     */
    MainFrag mMainFrag;
    MapFrag mMapFrag;
    /**
     * Kept as a field so the dialog's own cancel listener can dismiss it.
     */
    CustomDialog customDialog;

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        initView();
        initBar();

        // isIgnoringBatteryOptimizations and the request action exist only from API 23, hence the
        // gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isIgnoringBatteryOptimizations()){//是否已在电池优化白名单中
                requestIgnoreBatteryOptimizations();//请求加入电池优化白名单
            }
        }
        initDialog();

    }

    /**
     * 该app是否在电池的优化白名单中
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean isIgnoringBatteryOptimizations() {
        // Stays false when no PowerManager is available, which leads init to request the
        // exemption.
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getmView().getmActivity().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getmView().getmActivity().getPackageName());
        }
        return isIgnoring;
    }

    /**
     * 申请将本应用加入电池优化白名单
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations() {
        // startActivity throws if no activity handles the action; the exception is only printed
        // and init goes on.
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The action expects a "package:" URI naming this app.
            intent.setData(Uri.parse("package:" + getmView().getmActivity().getPackageName()));
            getmView().getmActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the dialog's checkbox; the value is also persisted under "isShow".
     */
    private boolean isShow = false;

    /**
     * 自动启动
     */
    private void initDialog() {
        // Lower-cased brand, or null when Build.BRAND is null.
        String brand = isBrand();
        LogUtil.writerLog("huawei:" + brand);
        customDialog = new CustomDialog(getmView().getmActivity());
        // The auto-start dialog appears only while the "isShow" preference is false and the brand
        // is non-empty. Ticking the checkbox stores true, so the next init skips the dialog.
        if (!PreferenceImpl.getDriverPreference().getBoolean("isShow") && !TextUtils.isEmpty(brand)) {
            customDialog.ShowGoSettingDialog(ResUtils.getString(R.string.main_self_start), ResUtils.getString(R.string.main_self_start_tip),
                    new CustomDialog.OnClickListener() {
                        @Override
                        public void onCancel(View v) {
                            customDialog.dismiss();
                        }

                        @Override
                        public void onOK(View v) {
                            // Exact match against lower-case names. Example: BRAND "Xiaomi"
                            // becomes "xiaomi" and opens the Xiaomi settings; a brand not listed
                            // makes OK do nothing.
                            if (brand.equals("huawei") || brand.equals("honor")) {
                                SelfStartUtils.goHuaweiSetting(getmView().getmActivity());
                            } else if (brand.equals("xiaomi") || brand.equals("redmi")) {
                                SelfStartUtils.goXiaomiSetting(getmView().getmActivity(), "com.zalnonix.chuangyuandriver");
                            } else if (brand.equals("oppo")) {
                                SelfStartUtils.goOPPOSetting(getmView().getmActivity());
                            } else if (brand.equals("vivo")) {
                                SelfStartUtils.goVIVOSetting(getmView().getmActivity());
                            } else if (brand.equals("meizu")) {
                                SelfStartUtils.goMeizuSetting(getmView().getmActivity());
                            } else if (brand.equals("letv")) {
                                SelfStartUtils.goLetvSetting(getmView().getmActivity());
                            } else if (brand.equals("smartisan")) {
                                SelfStartUtils.goSmartisanSetting(getmView().getmActivity());
                            } else if (brand.equals("oneplus")) {
                                SelfStartUtils.goOnePlusSetting(getmView().getmActivity());
                            }
                        }
                    });
            // Checking stores true and unchecking stores false, so the last state when the dialog
            // closes decides later launches.
            customDialog.cb_dismiss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isShow = isChecked;
                    PreferenceImpl.getDriverPreference().put("isShow", isShow);
                }
            });
        }
            //是否允许通知
            boolean isEnable = NotificationManagerCompat.from(getmView().getmActivity()).areNotificationsEnabled();
            // Runs whether or not the auto-start dialog was shown.
            if (!isEnable) {
                //提示开启
                initNotificationDialog();
            }
    }

    private void initNotificationDialog() {
        CustomDialog dialog = new CustomDialog(getmView().getmActivity());
        dialog.ShowConfirmDialog(0, "获取通知栏权限", "打开通知权限，当应用置于后台时，可接收新订单提醒！", "关闭", "去打开", true,
                new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View v) {
                        try {
                            // Opens this app's details page in system settings. If the start
                            // fails, a toast asks the user to go there manually.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = Uri.fromParts("package", "com.zalnonix.chuangyuandriver", null);
                            intent.setData(uri);
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            ToastUtil.showPicToast("跳转失败，请自行前往系统设置", 0);
                        }
                    }

                    @Override
                    public void onCancel(View v) {
                    }
                });
        dialog.show();
    }


    //取得手机品牌字符串
    public String isBrand() {
        // Uses the default locale for lower-casing.
        return Build.BRAND == null ? null : Build.BRAND.toLowerCase();
    }


    private void initBar() {

        // Both icons forward to the view, which decides between login, profile and messages.
        getmBinding().ivLeft.setOnClickListener(view -> getmView().onLeftActionClick());

        getmBinding().ivRight.setOnClickListener(v -> getmView().onRightActionClick(v));
    }

    @SuppressLint("NewApi")
    private void initView() {
        // Clears earlier tabs so that repeated init calls do not stack duplicates.
        getmBinding().tabService.removeAllTabs();
        getmBinding().tabService.addTab(getmBinding().tabService.newTab().setText(R.string.main_new));
        getmBinding().tabService.addTab(getmBinding().tabService.newTab().setText(R.string.main_map));
        TabLayoutUtil.reflex(getmBinding().tabService);

        getmBinding().tabService.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Finds the tab's text by position in TabLayout's internal hierarchy: child 0 is
                // the tab strip, the child at the tab's position is its tab view, and that view's
                // child 1 is cast to TextView. The selected tab becomes 20sp bold and an
                // unselected tab 16sp normal.
                TextView tabTextView = (TextView) ((LinearLayout) ((LinearLayout) getmBinding().tabService.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                tabTextView.setTextSize(20);
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) ((LinearLayout) ((LinearLayout) getmBinding().tabService.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                tabTextView.setTextSize(16);
                tabTextView.setTypeface(Typeface.DEFAULT);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The list order must match the title array: index 0 is MainFrag with main_new, index 1 is
        // MapFrag with main_map.
        ArrayList<BaseMvvmFragment> fragments = new ArrayList<>();
        if (mMainFrag == null) {
            mMainFrag = new MainFrag();
        }
        if (mMapFrag == null) {
            mMapFrag = new MapFrag();
        }
        fragments.add(mMainFrag);
        fragments.add(mMapFrag);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getmView().getmActivity().getSupportFragmentManager()
                , fragments, new int[]{R.string.main_new, R.string.main_map});
        getmBinding().viewPager.setAdapter(viewPagerAdapter);
        // With two pages and a limit of 1, the page that is not shown is kept alive.
        getmBinding().viewPager.setOffscreenPageLimit(1);
        // Links the tab and page selection both ways and rebuilds the tabs from the adapter's page
        // titles.
        getmBinding().tabService.setupWithViewPager(getmBinding().viewPager);
    }


    /**
     * Serves the given fragments by index and titles them from string resource ids.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<BaseMvvmFragment> fragList;
        //标题集合
        private int[] title;

        public ViewPagerAdapter(FragmentManager fm, ArrayList<BaseMvvmFragment> fragments, int[] string) {
            super(fm);
            this.fragList = fragments;
            this.title = string;
        }

        @Override
        public Fragment getItem(int position) {
            return fragList.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so the fragment list needs at least as many entries
            // as the title array.
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ResUtils.getString(title[position]);
        }

        /**
         * Overridden with an empty body, so the adapter restores no saved fragment state; pages
         * always come from the fragment list.
         */
        @Override
        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        }
    }

    /**
     * Called from MainActivity.onResume before its super call.
     */
    protected void onResume() {

        hasNewMessage();
    }

    /**
     * 判断是否有新消息
     */
    void hasNewMessage() {
        // Logged-out users are treated as having everything read.
        if (PreferenceImpl.getDriverPreference().getIsLogin()) {
            RetrofitRequest.getInstance().getMessageHomePage(this, new RetrofitRequest.ResultListener<List<MessageReadBean>>() {

                @Override
                public void onSuccess(Result<List<MessageReadBean>> response) {
                    List<MessageReadBean> beanList = response.getData();
                    // Starts true and flips on the first unread bean, e.g. [read, unread, read]
                    // gives false after the second bean; an empty list stays true.
                    boolean allRead = true;
                    for (MessageReadBean bean : beanList) {
                        if (!bean.isAllRead()) {
                            allRead = false;
                            break;
                        }
                    }
                    updateMessageStatus(allRead);
                }

            });
        } else {
            updateMessageStatus(true);
        }
    }

    private void updateMessageStatus(boolean allRead) {
    }
}
