/*
 * Screen for adding several clients to a line dispatch at once. start packs the dispatch, seat
 * price, seat flag and position as intent extras and closes the calling screen. The getters read
 * these back for BatchAddClientActivityViewMode, which init wires up after the custom title bar is
 * built. Results from the place pickers and a name-history screen arrive through onActivityResult
 * and go into the view model, and both back paths defer to the view model's onBack.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCjzxAddClientBatchBinding;
import com.zalnonix.chuangyuandriver.main.bean.CJZXSeatPrice;
import com.zalnonix.chuangyuandriver.main.bean.HistoryNameBean;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.zalnonix.common.utils.log.LogUtil;

import java.util.ArrayList;

public class BatchAddClientActivity extends BaseActivity<ActivityCjzxAddClientBatchBinding, BatchAddClientActivityViewMode> implements BatchAddClientActivityView {

    /**
     * Extra keys shared between start and the getters. The bundle key is also where history
     * results carry their list.
     */
    private static final String KEY_IS_SEAT = "is_seat";
    private static final String KEY_EXTRA_BUNDLE = "bundle";

    @Override
    protected BatchAddClientActivityViewMode setViewModel() {
        return new BatchAddClientActivityViewMode(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());

    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {

        ActionBarBean actionBarBean = new ActionBarBean(getString(R.string.cjzx_add_client), R.mipmap.ic_back_white, 0,
                R.color.color_title_bg);
        setActionBarBean(actionBarBean);
        // Applied after the action bar bean is set, giving white title text on the title-bar
        // colour.
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));

        getmViewModel().init();
    }


    public static void start(Activity activity, LineDispatchBean data, CJZXSeatPrice price, boolean isSeat, int pos) {
        Intent intent = new Intent(activity, BatchAddClientActivity.class);
        intent.putExtra("linedispatchbean", data);
        intent.putExtra("cjzxSeatPrice", price);
        intent.putExtra(KEY_IS_SEAT, isSeat);
        intent.putExtra("position", pos);
        activity.startActivity(intent);
        // The caller is finished here, so backing out of this screen does not return to it.
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_cjzx_add_client_batch;
    }

    @Override
    public LineDispatchBean getLineDispatchBean() {
        return getIntent().getParcelableExtra("linedispatchbean");
    }

    @Override
    public CJZXSeatPrice getCjzxSeatPrice() {
        return getIntent().getParcelableExtra("cjzxSeatPrice");
    }

    @Override
    public boolean isSeat() {
        // A missing extra reads as false; position likewise falls back to 0.
        return getIntent().getBooleanExtra(KEY_IS_SEAT, false);
    }

    @Override
    public int position() {
        return getIntent().getIntExtra("position", 0);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only if the view model's onBack
        // closes it. The toolbar back arrow takes the same path.
        getmViewModel().onBack();
    }

    @Override
    protected void onLeftActionClick(View view) {
        getmViewModel().onBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.writerLog("requestCode:" + requestCode + "  resultCode:" + resultCode);
        // Cancelled picks, results with no data, and results arriving before the view model exists
        // are all dropped.
        if (resultCode != Activity.RESULT_OK || data == null || getmViewModel() == null) {
            return;
        }

        PoiItem poiItem = null;
        // Both place pickers return the PoiItem under its class name. A null item leaves the
        // current start or end unchanged.
        switch (requestCode) {
            case 101:
                //目的地选择
                poiItem = data.getParcelableExtra(PoiItem.class.getName());
                if (poiItem != null) {
                    getmViewModel().setEnd(poiItem);
                }
                break;
            case 100:
                //出发地选择
                poiItem = data.getParcelableExtra(PoiItem.class.getName());
                if (poiItem != null) {
                    getmViewModel().setStart(poiItem);
                }
                break;
            case 302:
                //历史纪录
                ArrayList<HistoryNameBean> nameList = data.getBundleExtra(KEY_EXTRA_BUNDLE)
                        .getParcelableArrayList(HistoryNameBean.class.getName());
                // The names list sits inside the nested bundle under the HistoryNameBean class
                // name. A null list keeps the current passengers.
                if (nameList != null) {
                    getmViewModel().setPassengerName(nameList);
                }
                break;
        }
    }
}
