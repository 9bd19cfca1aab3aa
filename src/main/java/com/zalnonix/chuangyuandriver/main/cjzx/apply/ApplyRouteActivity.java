/*
 * Screen for the apply-route layout that passes its binding and itself to ApplyRouteViewModel,
 * which can read launch data through the ApplyRouteView getters. The list-taking start overload
 * packs an audit list, a shielded list and a driver id into a Bundle stored under one extra.
 * onActivityStart copies that Bundle into mBundle before initialising the view model, and the
 * getters read from it. Launching through the plain start overload leaves mBundle null, so the
 * getters then return null lists and driver id 0.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityApplyRouteBinding;
import com.zalnonix.chuangyuandriver.main.bean.LineBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

import java.util.ArrayList;

public class ApplyRouteActivity extends BaseActivity<ActivityApplyRouteBinding, ApplyRouteViewModel> implements ApplyRouteView {

    private final static String KEY_EXTRA_BUNDLE = "bundle";

    private Bundle mBundle;

    @Override
    protected int setContentResId() {
        return R.layout.activity_apply_route;
    }

    @Override
    protected ApplyRouteViewModel setViewModel() {
        return new ApplyRouteViewModel(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // This must run before init so the view model can already read the lists and the driver
        // id.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        setActionBarBean(new ActionBarBean(getString(R.string.cjzx_apply_route),
                R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        getmViewModel().init();
    }

    /**
     * 启动申请线路
     */
    public static void start(Activity activity) {
        // Puts no bundle extra, so getAuditList and getShieldingList return null and getDriverId
        // returns 0.
        activity.startActivity(new Intent(activity, ApplyRouteActivity.class));
    }

    /**
     * 启动申请线路
     *
     * @param auditList     审核中的线路列表
     * @param shieldingList 屏蔽中的线路列表
     * @param driverId      司机id
     */
    public static void start(Activity activity, ArrayList<LineBean> auditList, ArrayList<LineBean> shieldingList, int driverId) {
        Intent intent = new Intent(activity, ApplyRouteActivity.class);
        Bundle bundle = new Bundle();
        // Both lists are keyed by LineBean and told apart only by full versus simple class name,
        // and the getters must use the same pair.
        bundle.putParcelableArrayList(LineBean.class.getName(), auditList);
        bundle.putParcelableArrayList(LineBean.class.getSimpleName(), shieldingList);
        bundle.putInt("driverId", driverId);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getActionBarHeight() {
        // Reads the laid-out height, so it is 0 if called before the action bar view has been
        // measured.
        return mActionbarBaseBinding.getRoot().getHeight();
    }

    @Override
    public ArrayList<LineBean> getAuditList() {
        if (mBundle != null) {
            return mBundle.getParcelableArrayList(LineBean.class.getName());
        }
        return null;
    }

    @Override
    public ArrayList<LineBean> getShieldingList() {
        if (mBundle != null) {
            return mBundle.getParcelableArrayList(LineBean.class.getSimpleName());
        }
        return null;
    }

    @Override
    public int getDriverId() {
        if (mBundle != null) {
            return mBundle.getInt("driverId");
        }
        return 0;
    }
}
