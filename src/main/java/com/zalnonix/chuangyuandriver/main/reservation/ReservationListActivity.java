/*
 * Screen that lists reservation orders. The static start method puts the order list into the
 * Intent under OrderBean's class name, and getOrderBeans reads it back from that same key.
 * onActivityStart sets up the title bar, then hands control to the view model's init, which pulls
 * the orders back through this activity acting as its ReservationView.
 */
package com.zalnonix.chuangyuandriver.main.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityReservationBinding;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

import java.util.ArrayList;

public class ReservationListActivity extends BaseActivity<ActivityReservationBinding, ReservationViewModel> implements ReservationView {

    @Override
    protected ReservationViewModel setViewModel() {
        // The view model gets the content binding and this activity as its ReservationView, and
        // that is how it reaches getOrderBeans.
        return new ReservationViewModel(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBean(new ActionBarBean(ResUtils.getString(this, R.string.main_reservation_order),
                R.mipmap.ic_back_white, 0, R.color.color_title_bg));

        // Recolours the title text after the action bar bean has been applied.
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));

        getmViewModel().init();
    }

    @Override
    public ArrayList<OrderBean> getOrderBeans() {
        // getParcelableArrayListExtra returns null when the activity was started without this
        // extra.
        return getIntent().getParcelableArrayListExtra(OrderBean.class.getName());
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_reservation;
    }

    /**
     * 启动预约
     *
     * @param activity
     * @param orderBeans
     */
    public static void start(Activity activity, ArrayList<OrderBean> orderBeans) {
        Intent intent = new Intent(activity, ReservationListActivity.class);
        // This key must match the one read in getOrderBeans.
        intent.putParcelableArrayListExtra(OrderBean.class.getName(), orderBeans);
        activity.startActivity(intent);
    }

}
