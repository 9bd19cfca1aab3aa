/*
 * Hosts the route-application form and creates ApplyCJZXRouteActivityViewModel with the binding
 * and itself. It sets the title and calls init on start. It receives the address chooser's
 * results: request code 100 goes to setStart and 101 goes to setEnd, each with the picked PoiItem.
 */
package com.zalnonix.chuangyuandriver.menu.setting.applyroute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityApplyCjzxRouteBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;

public class ApplyCJZXRouteActivity extends BaseActivity<ActivityApplyCjzxRouteBinding, ApplyCJZXRouteActivityViewModel> implements ApplyCJZXRouteActivityView {
    @Override
    protected ApplyCJZXRouteActivityViewModel setViewModel() {
        return new ApplyCJZXRouteActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Changes the title on the existing action bar bean instead of building a new one.
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_apply_route));
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_apply_cjzx_route;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ApplyCJZXRouteActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.writerLog("requestCode:" + requestCode + "  resultCode:" + resultCode);
        // Ignores cancelled or empty results and results that arrive before a view model exists.
        if (resultCode != Activity.RESULT_OK || data == null || getmViewModel() == null) {
            return;
        }
        switch (requestCode) {
            // 起点选择结果
            case 100:
                // The chooser returns the PoiItem under its class name as the key. A missing extra
                // is skipped, so the current start is kept.
                PoiItem start = data.getParcelableExtra(PoiItem.class.getName());
                if (start != null) {
                    getmViewModel().setStart(start);
                }
                break;
            // 终点选择结果
            case 101:
                PoiItem end = data.getParcelableExtra(PoiItem.class.getName());
                if (end != null) {
                    getmViewModel().setEnd(end);
                }
                break;
            default:
                break;

        }
    }
}
