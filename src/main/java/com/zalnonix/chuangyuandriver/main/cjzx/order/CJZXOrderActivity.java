/*
 * In-trip screen that hosts a map owned by its view model. Lifecycle callbacks and saved state are
 * forwarded to that view model. The saved bundle goes to setUpMap before init runs. start passes a
 * dispatch entry, an order, an order list and a flag as extras, and the getters read them back
 * with the same keys. openGps asks the user to turn GPS on, and after the settings screen returns,
 * it checks again under request code 1110.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCjzxOrderBinding;
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

import java.util.ArrayList;

public class CJZXOrderActivity extends BaseActivity<ActivityCjzxOrderBinding, CJZXOrderViewModel> implements CJZXOrderView{
    @Override
    protected CJZXOrderViewModel setViewModel() {
        return new CJZXOrderViewModel(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean("行程中", R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));

        // The map is set up from any saved state before init, so init runs against an existing
        // map.
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super, so the view model writes its own state into the same outState
        // bundle.
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        // The view model is resumed before the base class's onResume; onPause and onDestroy below
        // likewise reach the view model before super.
        getmViewModel().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        getmViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    /**
     *  跳转到行程中界面
     * @param dispatchBean  下单信息
     * @param order         调度单
     * @param bUpdateOrderStatus    是否结束当前界面
     */
    public static void start(Activity activity, LineDispatchBean dispatchBean, CJZXOrderBean order, ArrayList<CJZXOrderBean> cjzxOrders, boolean bUpdateOrderStatus, boolean isFlg){
        Intent intent = new Intent(activity, CJZXOrderActivity.class);

        intent.putExtra(LineDispatchBean.class.getName(), dispatchBean);
        intent.putExtra(CJZXOrderBean.class.getName(), order);
        // The literal keys "OrderList" and "isFlg" must match the ones read in
        // getCJZXOrderListBean and getIsFlg.
        intent.putParcelableArrayListExtra("OrderList", cjzxOrders);
        intent.putExtra("isFlg", isFlg);

        activity.startActivity(intent);

        // When true, the calling activity is finished, so pressing back from this screen skips
        // past it.
        if(bUpdateOrderStatus){
            activity.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK from the settings screen re-runs openGps. That method checks
        // the provider again, so the dialog reappears only while GPS is still off.
        if(requestCode == 1110 && resultCode != Activity.RESULT_OK){
            openGps();
        }
    }

    @Override
    public void openGps() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // No dialog is shown if the location service is unavailable or GPS is already on. The
        // dialog cannot be cancelled by touching outside it, and the negative button does nothing
        // beyond closing it.
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("订单界面需要打开GPS提升定位精确度，否则不能计算里程。现在开启？")
                    .setCancelable(false)
                    .setNegativeButton("取消", (dialog, id) -> {

                    })
                    .setPositiveButton("确定", (dialog, id) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 1110);
                    }).show();
            // The buttons exist only after show(), which is why they are recoloured after the
            // chained call.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResUtils.getColor(R.color.color_text_black));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResUtils.getColor(R.color.color_text_black));
        }
    }

    /**
     *  行程中界面
     */
    @Override
    protected int setContentResId() {
        return R.layout.activity_cjzx_order;
    }

    @Override
    public LineDispatchBean getLineDispatchBean() {
        return getIntent().getParcelableExtra(LineDispatchBean.class.getName());
    }

    @Override
    public CJZXOrderBean getCJZXOrderBean() {
        return getIntent().getParcelableExtra(CJZXOrderBean.class.getName());
    }

    @Override
    public ArrayList<CJZXOrderBean> getCJZXOrderListBean() {
        return getIntent().getParcelableArrayListExtra("OrderList");
    }

    @Override
    public boolean getIsFlg() {
        // Defaults to true when the extra is missing.
        return getIntent().getBooleanExtra("isFlg", true);
    }

    @Override
    public void setActionBarTitle(String title) {
        mActionBarBean.setTitle(title);
    }
}
