/*
 * Runs the order-creation screen. start() packs a FatigueBean into a nested bundle extra, and
 * onActivityStart reads that bundle back. It then builds a full-screen carpooling popup once and
 * only after that calls the view model's init(). The view model gets this activity as its view, so
 * it can show or hide the popup and read the bean through the interface methods. Results returned
 * for request codes 100, 101 and 102 are passed to the view model as start point, end point and
 * passenger data.
 */
package com.zalnonix.chuangyuandriver.main.create.kuaiche;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.PoiItem;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCreateOrderKuaiBinding;
import com.zalnonix.chuangyuandriver.databinding.PopCreateCarpoolingBinding;
import com.zalnonix.chuangyuandriver.main.bean.FatigueBean;
import com.zalnonix.chuangyuandriver.main.create.params.PassengerParams;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.PopupWindowCompat;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;

public class CreateKOrderActivity extends BaseActivity<ActivityCreateOrderKuaiBinding, CreateKOrderActivityViewModel>
        implements CreateKOrderActivityView {

    /**
     * Extra name that start() writes the nested bundle under and onActivityStart reads it back
     * from.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";
    /**
     * Null when the launching intent carried no such extra; getFatigueBean then returns null.
     */
    private Bundle mBundle;
    //拼车信息
    private PopupWindow mPopupWindow;
    private PopCreateCarpoolingBinding mPopCreateCarpoolingBinding;

    @Override
    protected CreateKOrderActivityViewModel setViewModel() {
        return new CreateKOrderActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.create_order_kuai), R.mipmap.ic_back_black,
                0, R.color.color_title));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_black));

        // Read before init() runs, so any getFatigueBean call made during init already sees the
        // bundle.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);

        // Built before init() because the popup binding is null until here and gets its view model
        // only inside this call.
        carpoolingPopWindow();

        getmViewModel().init();
    }

    public static void start(Activity activity, FatigueBean item) {
        Intent intent = new Intent(activity, CreateKOrderActivity.class);
        Bundle bundle = new Bundle();
        // The bean is keyed by its class name, the same key getFatigueBean reads with.
        bundle.putParcelable(FatigueBean.class.getName(), item);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(intent);
    }

    @Override
    public void showCarpoolingPopWindow(boolean isShow) {
        // Does nothing if called before onActivityStart has built the popup.
        if (mPopupWindow != null) {
            if (isShow) {
                // Placed below the status bar view; with MATCH_PARENT size it fills the space
                // beneath it.
                mPopupWindow.showAsDropDown(mActionbarBaseBinding.statusBar);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    @Override
    public PopCreateCarpoolingBinding getPopCreateCarpoolingBinding() {
        return mPopCreateCarpoolingBinding;
    }

    @Override
    public FatigueBean getFatigueBean() {
        return mBundle != null ? (FatigueBean) mBundle.getParcelable(FatigueBean.class.getName()) : null;
    }

    private void carpoolingPopWindow() {
        // The guard makes repeat calls no-ops, so the popup and its binding are created only once.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindowCompat(this);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopCreateCarpoolingBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_create_carpooling, null, false);
            mPopupWindow.setContentView(mPopCreateCarpoolingBinding.getRoot());
            // An ARGB value with zero alpha, so the background is fully transparent.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
            mPopupWindow.setOutsideTouchable(false);
            // Focusable with outside touches off, so taps outside do not close it and the cancel
            // icon does.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setAnimationStyle(R.style.pop_main_bottom_animation);
            //取消弹窗
            mPopCreateCarpoolingBinding.ivPopCancle.setOnClickListener(v -> mPopupWindow.dismiss());
            // The popup layout binds to the same view model instance the activity uses.
            mPopCreateCarpoolingBinding.setViewModel(getmViewModel());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.writerLog("requestCode:" + requestCode + "  resultCode:" + resultCode);
        // Cancelled results, missing data or a missing view model are dropped without changing
        // anything.
        if (resultCode == RESULT_OK && data != null && getmViewModel() != null) {
            switch (requestCode) {
                // Codes 100 and 101 both expect a PoiItem stored under its class name, for start
                // and end respectively; a null item is ignored.
                case 100: {
                    PoiItem poiItem = (PoiItem) data.getParcelableExtra(PoiItem.class.getName());
                    if (poiItem != null) {
                        getmViewModel().setStart(poiItem);
                    }
                    break;
                }
                case 101: {
                    PoiItem poiItem = (PoiItem) data.getParcelableExtra(PoiItem.class.getName());
                    if (poiItem != null) {
                        getmViewModel().setEnd(poiItem);
                    }
                    break;
                }
                // Passenger data arrives as PassengerParams keyed by its class name; a null value
                // leaves the current passenger unchanged.
                case 102: {
                    PassengerParams params = (PassengerParams) data.getParcelableExtra(PassengerParams.class.getName());
                    if (params != null) {
                        getmViewModel().setPassenger(params);
                    }
                    break;
                }
                // Any other request code is ignored.
                default:
                    break;
            }
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_create_order_kuai;
    }
}
