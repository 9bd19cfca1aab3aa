/*
 * Hosts the route-publishing screen. It inflates its layout, hands its bindings to
 * PublishRouteViewModel and implements PublishRouteView, so the ViewModel can drive two bottom
 * popups (line choice and departure time) and read the driver id. onActivityStart builds the title
 * bar and both popups before it calls the ViewModel's init, which relies on those bindings already
 * existing. A tap on the title bar's right text is forwarded to the ViewModel's rightClick. A line
 * picked on the selection screen comes back through onActivityResult with request code 201 and is
 * passed on to setDriverLine.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityPublishRouteBinding;
import com.zalnonix.chuangyuandriver.databinding.PopCjzxDriverLineBinding;
import com.zalnonix.chuangyuandriver.databinding.PopCjzxPublishTimeBinding;
import com.zalnonix.common.databinding.LayoutActionbarBaseBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

/**
 * 发布路线 页面
 */
public class PublishRouteActivity extends BaseActivity<ActivityPublishRouteBinding, PublishRouteViewModel> implements PublishRouteView {

    private static final String KEY_EXTRA_BUNDLE = "bundle";

    //选择路线 PopupWindow
    private PopupWindow mDriverLinePop;
    /**
     * Binding of the line popup's content. It is created in initView and exposed through
     * getDriverLineBinding.
     */
    private PopCjzxDriverLineBinding mDriverLineBinding;

    //选择时间 PopupWindow
    private PopupWindow mTimePop;
    /**
     * Binding of the time popup's content. The ViewModel fills its wheel and wires its cancel and
     * confirm buttons, so it must exist before the ViewModel's init runs.
     */
    private PopCjzxPublishTimeBinding mTimeBinding;

    @Override
    protected int setContentResId() {
        return R.layout.activity_publish_route;
    }

    @Override
    protected PublishRouteViewModel setViewModel() {
        // Passes this activity as the PublishRouteView that the ViewModel calls back into.
        return new PublishRouteViewModel(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        // initView must run first, because the ViewModel's init reads the time popup binding, and
        // that binding stays null until initView has inflated it.
        initView();
        getmViewModel().init();
    }

    /**
     * Starts the screen with no extras, so getDriverId returns 0.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PublishRouteActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Stores driverId under the same key that getDriverId reads back.
     */
    public static void start(Activity activity, int driverId) {
        Intent intent = new Intent(activity, PublishRouteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("driverId", driverId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void initView() {
        //设置 标题栏
        setActionBarBean(new ActionBarBean(getString(R.string.cjzx_publish_route), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        // This right-hand text opens the apply-route flow through onRightTvActionClick. The
        // ViewModel's newbie guide also highlights this view.
        mActionBarBean.setRightTv(getString(R.string.cjzx_apply_route));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(this, R.color.color_title));


        //PopupWindow 初始化
        //选择线路 PopupWindow
        mDriverLineBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_cjzx_driver_line, null, false);
        // The layout is inflated without a parent because it becomes the popup's content view, not
        // part of the activity layout.
        mDriverLinePop = initPopWindow(mDriverLineBinding);
        mDriverLineBinding.tvTitle.setText("选择路线");

        //选择时间 PopupWindow
        mTimeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_cjzx_publish_time, null, false);
        // The ViewModel's initViewData configures this popup's wheel and buttons later.
        mTimePop = initPopWindow(mTimeBinding);
    }

    /**
     * Wraps a popup binding in a PopupWindow that fills the screen. The transparent background
     * drawable keeps the window from adding a visible background of its own. With focusable on,
     * the popup takes key focus, so the back key dismisses it, and outside touches are not used to
     * close it.
     */
    private PopupWindow initPopWindow(ViewDataBinding popDataBinding) {
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(popDataBinding.getRoot());
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        return popupWindow;
    }

    @Override
    protected void onRightTvActionClick(View view) {
        getmViewModel().rightClick();
    }

    @Override
    public PopCjzxDriverLineBinding getDriverLineBinding() {
        return mDriverLineBinding;
    }

    @Override
    public void showDriverLinePop(boolean isShow) {
        // The popup is null only if this is called before initView, and then the call does
        // nothing. When shown, it is anchored to the content root at the bottom edge with no
        // offset.
        if (mDriverLinePop != null) {
            if (isShow) {
                mDriverLinePop.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
            } else {
                mDriverLinePop.dismiss();
            }
        }

    }


    @Override
    public PopCjzxPublishTimeBinding getTimeBinding() {
        return mTimeBinding;
    }

    @Override
    public void showTimePop(boolean isShow) {
        // Works the same way as showDriverLinePop. The ViewModel opens this popup once departure
        // times have loaded, and the popup's cancel and confirm buttons close it.
        if (mTimePop != null) {
            if (isShow) {
                mTimePop.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
            } else {
                mTimePop.dismiss();
            }
        }
    }

    @Override
    public LayoutActionbarBaseBinding getActionBinding() {
        return mActionbarBaseBinding;
    }

    @Override
    public int getDriverId() {
        // Returns 0 when the activity was started without extras, and Bundle.getInt also gives 0
        // when the key is absent.
        int driverId = 0;
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            driverId = bundle.getInt("driverId");
        }
        return driverId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the request code the ViewModel passes to SelectLineActivity.start. A pick that
        // returns no data is ignored. A missing lineId arrives as -1, which setDriverLine rejects
        // because it only accepts ids above 0.
        if (requestCode == 201 && data != null) {
            int lineId = data.getIntExtra("lineId", -1);
            String lineName = data.getStringExtra("lineName");
            getmViewModel().setDriverLine(lineId, lineName);
        }
    }
}
