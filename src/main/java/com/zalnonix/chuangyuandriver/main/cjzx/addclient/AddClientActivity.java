/*
 * Screen for adding one client to a line dispatch. The caller hands a LineDispatchBean in through
 * start, and the activity hands it back through getLineDispatchBean. AddClientActivityViewMode
 * does the form work once init is called from onActivityStart.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCjzxAddClientBinding;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;

public class AddClientActivity extends BaseActivity<ActivityCjzxAddClientBinding, AddClientActivityViewMode> implements AddClientActivityView {
    @Override
    protected AddClientActivityViewMode setViewModel() {
        return new AddClientActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.cjzx_add_client));
        // Runs after the title is set. init pulls the dispatch bean through getLineDispatchBean,
        // so the intent extras must already be in place.
        getmViewModel().init();
    }

    public static void start(Activity activity, LineDispatchBean data) {
        Intent intent = new Intent(activity, AddClientActivity.class);
        Bundle bundle = new Bundle();
        // This key must match the one read in getLineDispatchBean. Otherwise the view model gets
        // null and the confirm click does nothing.
        bundle.putParcelable("linedispatchbean", data);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_cjzx_add_client;
    }

    @Override
    public LineDispatchBean getLineDispatchBean() {
        Bundle bundle = getIntent().getExtras();
        LineDispatchBean dispatchBean = null;
        if (bundle != null) {
            dispatchBean = bundle.getParcelable("linedispatchbean");
        }
        return dispatchBean;

    }
}
