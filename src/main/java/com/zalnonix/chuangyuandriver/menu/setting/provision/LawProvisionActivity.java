/*
 * Shows a non-paged list of either legal provisions or charge rules, chosen by an int "type" extra
 * that start() puts in the launch intent. getType() reads that extra back, and the title, the view
 * model's request and its click handling all branch on it. onActivityStart builds the action bar,
 * then asks the view model to attach the item click listener and load data. A pull-to-refresh
 * repeats that same init, and load-more is turned off.
 */
package com.zalnonix.chuangyuandriver.menu.setting.provision;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.baseactivity.BaseListActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

public class LawProvisionActivity extends BaseListActivity<LawProvisionActivityViewModel> implements LawProvisionActivityView {

    /**
     * Type codes shared with the view model. Any other value, including the 0 returned when no
     * extras exist, keeps the default title, loads nothing and ignores clicks.
     */
    public static final int LAW_PROVISION = 1;
    public static final int CHARGE_RULE = 2;
    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // Refresh reruns the whole view model init, so the click listener is set again and the
        // request for the current type is sent again.
        getmViewModel().init();
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new LawProvisionAdapter();
    }

    @Override
    public LawProvisionAdapter getAdapter() {
        return (LawProvisionAdapter) mAdapter;
    }

    @Override
    public int getType() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt also returns 0 when the key is absent, so a missing key and missing extras
        // both give 0.
        return bundle != null ? bundle.getInt("type") : 0;
    }

    @Override
    protected LawProvisionActivityViewModel setViewModel() {
        return new LawProvisionActivityViewModel(mBaseBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title defaults to the provisions text, and the switch below changes it only for a
        // charge-rule launch.
        setActionBarBean(new ActionBarBean(getString(R.string.tip_law_provision), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        switch (getType()) {
            case LAW_PROVISION:
                mActionBarBean.setTitle(ResUtils.getString(R.string.tip_law_provision));
                break;
            case CHARGE_RULE:
                mActionBarBean.setTitle(ResUtils.getString(R.string.tip_valuation_rule));
                break;
        }
        getmViewModel().init();
    }

    /**
     * Callers pass LAW_PROVISION or CHARGE_RULE, stored under the same "type" key that getType
     * reads.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, LawProvisionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
