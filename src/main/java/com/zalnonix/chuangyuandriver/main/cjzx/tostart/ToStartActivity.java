/*
 * Shows the orders of one dispatched line as a pull-to-refresh list with a header and a footer;
 * load-more is off. The line bean and a position arrive as intent extras. Through ToStartView, the
 * activity exposes them, the footer binding and the typed adapter to ToStartViewModel, which does
 * the loading. Data reloads on every onResume and every pull, the right title button is forwarded
 * to the view model, and the WeChat pay receiver is unregistered before the base onDestroy runs.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.tostart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityToStartFootBinding;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.common.databinding.LayoutDefalutBinding;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.baseactivity.BaseListMoreActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

/**
 * 待出发线路界面
 */
public class ToStartActivity extends BaseListMoreActivity<LayoutDefalutBinding, ActivityToStartFootBinding, ToStartViewModel> implements ToStartView {
    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.activity_to_start_foot;
    }

    @Override
    protected ToStartViewModel setViewModel() {
        // The view model gets the base binding and this activity as its view, and reads the extras
        // through the getters below.
        return new ToStartViewModel(mBaseBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.cjzx_to_start), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        //设置右上角按钮文字
        mActionBarBean.setRightTv(ResUtils.getString(R.string.cjzx_add_client));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
        // init() runs after the action bar and its right button text are set up.
        getmViewModel().init();
    }

    /**
     * 右上角按钮点击
     */
    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);
        // The base handling runs first, then the view model's action.
        getmViewModel().onRightTvActionClick();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        // Passing this is required: the adapter casts its context back to ToStartActivity to reach
        // the view model.
        return new ItemCJLineAdapter(this);
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // A pull refresh reloads the same data that onResume loads.
        getmViewModel().loadData();
    }

    /**
     * Left empty because setRecyclerLoadMoreEnable returns false.
     */
    @Override
    public void onRecyclerLoadMore() {

    }

    /**
     * The keys "linedispatchbean" and "postion" must match the ones read in getLineDispatchBean
     * and postion().
     */
    public static void start(Activity activity, LineDispatchBean lineDispatchBean, int postion) {
        Intent intent = new Intent(activity, ToStartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("linedispatchbean", lineDispatchBean);
        bundle.putInt("postion", postion);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public ActivityToStartFootBinding getFootBinding() {
        return mFooterBinding;
    }

    @Override
    public ItemCJLineAdapter getAdapter() {
        // The cast holds because setRecyclerViewAdapter always creates an ItemCJLineAdapter.
        return (ItemCJLineAdapter) mAdapter;
    }

    @Override
    public LineDispatchBean getLineDispatchBean() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            return bundle.getParcelable("linedispatchbean");
        } else {
            // Returns null when the activity was started without extras, so callers must handle a
            // missing line.
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads every time the screen comes back to the foreground, including the first time it is
        // shown.
        getmViewModel().loadData();
    }

    @Override
    public void GoneTitleRight() {
        // Hides only the right-hand title text; nothing in this class shows it again.
        mActionbarBaseBinding.rightTv.setVisibility(View.GONE);
    }

    @Override
    public int postion() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            return bundle.getInt("postion");
        } else {
            // Returns 0 both without extras and when the key is absent, because Bundle.getInt
            // defaults to 0.
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        //解除注册微信支付广播
        getmViewModel().unRegisterWXPayResultReceiver();
        // The receiver is unregistered before super.onDestroy tears down the base activity.
        super.onDestroy();
    }
}
