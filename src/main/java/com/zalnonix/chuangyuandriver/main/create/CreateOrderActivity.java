/*
 * Screen for creating an order, with its logic held in the view model. It sets up its title bar,
 * then lets the view model initialise. Start and end points picked on other screens come back
 * through onActivityResult and are passed to the view model as map points.
 */
package com.zalnonix.chuangyuandriver.main.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCreateOrderBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.zalnonix.common.utils.log.LogUtil;

/**
 * 创建订单
 **/

public class CreateOrderActivity extends BaseActivity<ActivityCreateOrderBinding, CreateOrderActivityViewModel> implements CreateOrderActivityView {


    @Override
    protected CreateOrderActivityViewModel setViewModel() {
        return new CreateOrderActivityViewModel(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.main_create_order), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_create_order;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CreateOrderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs every result before filtering, including cancelled ones.
        LogUtil.writerLog("requestCode:" + requestCode + "  resultCode:" + resultCode);
        // Ignores cancelled results, results without data, and results that arrive before the view
        // model exists.
        if (Activity.RESULT_OK == resultCode && data != null && getmViewModel() != null) {
            // The request code picks the field: 100 sets the start and 101 sets the end. Any other
            // code is ignored. Both read a PoiItem stored under its class name and skip a null
            // one.
            switch (requestCode) {
                //起点
                case 100:
                    PoiItem poiItemStart = data.getParcelableExtra(PoiItem.class.getName());
                    if (poiItemStart != null)
                        getmViewModel().setStart(poiItemStart);
                    break;
                //终点
                case 101:
                    PoiItem poiItemEnd = data.getParcelableExtra(PoiItem.class.getName());
                    if (poiItemEnd != null)
                        getmViewModel().setEnd(poiItemEnd);
                    break;
            }
        }
    }
}
