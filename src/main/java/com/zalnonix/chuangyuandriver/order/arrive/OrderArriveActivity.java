/*
 * Shows the arrive-at-destination screen and owns two bottom popups: a wheel picker for who pays
 * and a payment window. A start overload packs the order, fees, route plan or re-submit flag into
 * one Bundle and closes the caller, and the getters hand these back to the view model.
 * onActivityStart reads that Bundle, calls the view model's init, then builds both popups. The
 * view model drives the popups through the show methods and reads the payer choice from
 * getIsDriverPay. On destroy the view model unregisters its WeChat pay result receiver before its
 * own teardown.
 */
package com.zalnonix.chuangyuandriver.order.arrive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderArriveBinding;
import com.zalnonix.chuangyuandriver.databinding.PopArrivePayBinding;
import com.zalnonix.chuangyuandriver.databinding.PopOrderPayBinding;
import com.zalnonix.chuangyuandriver.order.bean.FeeBean;
import com.zalnonix.chuangyuandriver.order.bean.FeeList;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.bean.PathPlanBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.AndroidWorkaround;
import com.zalnonix.common.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Described：到达目的地 规划列表.
 */
public class OrderArriveActivity extends BaseActivity<ActivityOrderArriveBinding, OrderArriveActivityViewModel> implements OrderArriveActivityView {

    /**
     * Intent extra that carries the whole Bundle; the beans inside it are keyed by their class
     * names.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private static final String KEY_EXTRA_ISAGAIN = "isAgain";
    private Bundle mBundle;
    private PopupWindow mPopupWindow;
    private PopArrivePayBinding mPopArrivePayBinding;
    private PopupWindow mPayPopWindow;
    private PopOrderPayBinding mPayWindowBinding;

    @Override
    protected void setStatusBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this comes before
        // super.onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // From Lollipop on, content is laid out behind a transparent status bar and the navigation
        // bar area instead of using translucent flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = this.getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
        // Only on devices with a navigation bar is the content root adjusted, since the layout
        // above draws under that bar.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
    }

    @Override
    public void onActivityStart(@Nullable Bundle savedInstanceState) {
        // The shared toolbar is hidden; this screen uses the title, right text and back area from
        // its own layout.
        mBaseBinding.includeToolbar.tbBase.setVisibility(View.GONE);
        TextView title = mContentBinding.getRoot().findViewById(R.id.title);
        title.setTextColor(ResUtils.getColor(R.color.color_white));
        TextView right_tv = mContentBinding.getRoot().findViewById(R.id.right_tv);
        right_tv.setTextColor(ResUtils.getColor(R.color.color_white));
        right_tv.setTextSize(13.0F);
        right_tv.setOnClickListener(v -> onRightTvActionClick(v));
        mContentBinding.getRoot().findViewById(R.id.left_layout).setOnClickListener(v -> {
            onBackPressed();
        });
        // The Bundle must be read before init, because the view model's setup may call the getters
        // below, which return null while mBundle is unset.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        getmViewModel().init();
        // Both popups are built after init, and creatArrivePayWindow asks the view model which
        // kind of order this is to decide the payer options.
        creatArrivePayWindow();
        createPayPopWindow();
    }

    @Override
    public OrderBean getOrderBean() {
        // Returns null when there is no Bundle or the key was never put; for example, the isAgain
        // overload of start puts no FeeBean, FeeList or PathPlanBean.
        if (null != mBundle) {
            return mBundle.getParcelable(OrderBean.class.getName());
        }
        return null;
    }

    @Override
    public FeeBean getFeeBean() {
        if (null != mBundle) {
            return mBundle.getParcelable(FeeBean.class.getName());
        }
        return null;
    }

    @Override
    public FeeList getFeeList() {
        if (null != mBundle) {
            return mBundle.getParcelable(FeeList.class.getName());
        }
        return null;
    }

    @Override
    public PathPlanBean getPathPlanBean() {
        if (null != mBundle) {
            return mBundle.getParcelable(PathPlanBean.class.getName());
        }
        return null;
    }


    @Override
    protected void onLeftActionClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The activity is finished first and the view model is told afterwards.
        super.onBackPressed();
        getmViewModel().onBackPressed();
    }

    @Override
    public void showArrivePayPopWindow(boolean isShow) {
        // The popups exist only after onActivityStart, so a call before that does nothing.
        if (null != mPopupWindow) {
            if (isShow) {
                mPopupWindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Payer choice from the wheel: true when index 0 (driver) is picked. It is set to true when no
     * choice is offered and otherwise stays false until the user picks.
     */
    private boolean mIsDriverPay = false;

    @Override
    public boolean getIsDriverPay() {
        return mIsDriverPay;
    }

    @Override
    public void showCreatePayPopWindow(boolean isShow) {
        if (null != mPayPopWindow) {
            if (isShow) {
                mPayPopWindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                mPayPopWindow.dismiss();
            }
        }
    }

    @Override
    public PopOrderPayBinding getPopOrderPayBinding() {
        return mPayWindowBinding;
    }

    @Override
    public boolean getIsAgain() {
        if (null != mBundle) {
            // Only the isAgain overload of start puts this flag, so the other overloads yield
            // false.
            return mBundle.getBoolean(KEY_EXTRA_ISAGAIN);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The pay result receiver is unregistered before the view model's own teardown and before
        // the activity is destroyed.
        getmViewModel().unRegisterWXPayResultReceiver();
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    @Override
    protected OrderArriveActivityViewModel setViewModel() {
        return new OrderArriveActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_order_arrive;
    }

    /**
     * Launches this screen and finishes the caller, so back navigation skips the calling screen.
     * getIsAgain then returns false and getPathPlanBean returns null.
     */
    public static void start(@NonNull Activity activity, OrderBean orderBean, @NonNull FeeBean feeBean, @NonNull FeeList feeList) {
        Intent intent = new Intent(activity, OrderArriveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(), orderBean);
        bundle.putParcelable(FeeBean.class.getName(), feeBean);
        bundle.putParcelable(FeeList.class.getName(), feeList);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void start(@NonNull Activity activity, OrderBean orderBean, @NonNull FeeBean feeBean, @NonNull FeeList feeList, PathPlanBean pathPlanBean) {
        Intent intent = new Intent(activity, OrderArriveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(), orderBean);
        bundle.putParcelable(FeeBean.class.getName(), feeBean);
        bundle.putParcelable(FeeList.class.getName(), feeList);
        bundle.putParcelable(PathPlanBean.class.getName(), pathPlanBean);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * intent to this activity with the order and the isAgain flag
     *
     * @param activity the calling activity, finished afterwards
     */
    public static void start(Activity activity, @NonNull OrderBean orderBean, boolean isAgain) {
        Intent intent = new Intent(activity, OrderArriveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(), orderBean);
        bundle.putBoolean(KEY_EXTRA_ISAGAIN, isAgain);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 创建支付方式选择弹窗.
     */
    private void createPayPopWindow() {
        // Built only once and kept for later show and dismiss calls.
        if (null == mPayPopWindow) {
            mPayPopWindow = new PopupWindow(this);
            mPayPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPayPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPayWindowBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_order_pay, null, false
            );
            mPayPopWindow.setContentView(mPayWindowBinding.getRoot());
            // A colour of 0 gives a fully transparent background. Focusable lets the popup take
            // touches and the back key, and outside taps do not dismiss it.
            mPayPopWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPayPopWindow.setOutsideTouchable(false);
            mPayPopWindow.setFocusable(true);
            // Runs on every dismissal, including showCreatePayPopWindow(false), so the view
            // model's close handler also fires when the window is closed from code.
            mPayPopWindow.setOnDismissListener(() -> {
                ((OrderArriveActivityViewModel) getmViewModel()).closePayWindowClick();
            });
            mPayWindowBinding.setViewModel(getmViewModel());
        }
    }

    /**
     * 创建选择框弹出窗.
     */
    private void creatArrivePayWindow() {
        if (null == mPopupWindow) {
            // Wheel items by index: 0 is driver pay, and 1 is client pay, added only when the
            // order is neither self-created nor person-created.
            List<String> items = new ArrayList<>();
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopArrivePayBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_arrive_pay, null, false);
            mPopupWindow.setContentView(mPopArrivePayBinding.getRoot());
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(true);
            mPopArrivePayBinding.setViewModel(getmViewModel());
            items.add(getString(R.string.order_pay_by_driver));
            //isOrderCreateBySelf 或 isOrderCreateByPerson 时只提供司机支付
            if (getmViewModel().isOrderCreateBySelf() || getmViewModel().isOrderCreateByPerson()) {

            } else {
                items.add(getString(R.string.order_pay_by_client));
            }
            mPopArrivePayBinding.arriveWheelview.setCyclic(false);
            mPopArrivePayBinding.arriveWheelview.setTextSize(18.0F);
            mPopArrivePayBinding.arriveWheelview.setDividerColor(ResUtils.getColor(this, R.color.color_text_divide));
            mPopArrivePayBinding.arriveWheelview.setTextColorCenter(ResUtils.getColor(this, R.color.color_text_main));
            mPopArrivePayBinding.arriveWheelview.setTextColorOut(ResUtils.getColor(this, R.color.color_text_second));
            mPopArrivePayBinding.arriveWheelview.setAdapter(new ArrayWheelAdapter<String>(items));
            // Index 0 maps to driver pay and any other index to client pay, matching the order in
            // which items were added.
            mPopArrivePayBinding.arriveWheelview.setOnItemSelectedListener(index -> {
                if (0 == index) {
                    mIsDriverPay = true;
                } else {
                    mIsDriverPay = false;
                }
            });
            //没有选择权
            if (getmViewModel().isOrderCreateBySelf() || getmViewModel().isOrderCreateByPerson()) {
                // With only the driver item there is nothing to pick, so the flag is forced to
                // true instead of waiting for a selection.
                mIsDriverPay = true;
                mPopArrivePayBinding.arriveWheelview.setCurrentItem(0);
            } else {
                // With both items the wheel starts on client pay. mIsDriverPay keeps its false
                // default, which matches index 1.
                mPopArrivePayBinding.arriveWheelview.setCurrentItem(1);
            }
        }
    }

}
