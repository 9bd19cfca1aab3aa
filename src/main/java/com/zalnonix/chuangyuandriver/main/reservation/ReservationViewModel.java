/*
 * Drives the reservation list: init starts an async request for the driver's online car, fills the
 * list from the view's orders and wires item clicks. A click opens the order only when the order's
 * service item fits the online car's service item id. Until the car request has succeeded and
 * stored mOnlineCar, clicks do nothing.
 */
package com.zalnonix.chuangyuandriver.main.reservation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnonix.chuangyuandriver.databinding.ActivityReservationBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.adapter.ItemReservationAdapter;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

public class ReservationViewModel extends BaseViewModel<ActivityReservationBinding, ReservationView> {

    private ItemReservationAdapter adapter;

    private CarInfoBean mOnlineCar;

    public ReservationViewModel(ActivityReservationBinding mBinding, ReservationView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {

        // Asynchronous: the list below is built before the result arrives, and mOnlineCar stays
        // null until then.
        getOnlineCar();

        // Shows the order count in brackets; three orders, for example, give (3次).
        getmBinding().tvOrders.setText("(" + getmView().getOrderBeans().size() + "次)");

        getmBinding().xrvReservation.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        // Pull-to-refresh and load-more are off, so the list shows only the orders passed in.
        getmBinding().xrvReservation.setPullRefreshEnabled(false);
        getmBinding().xrvReservation.setLoadingMoreEnabled(false);

        adapter = new ItemReservationAdapter();
        getmBinding().xrvReservation.setAdapter(adapter);

        adapter.setData(getmView().getOrderBeans());

        adapter.setOnItemClickListener((position, orderBean)  ->  {

            // Ignores taps until getOnlineCar has stored a car.
            if (mOnlineCar == null) {
                return;
            }

            // An exact match of service item ids opens the order. The next two branches allow set
            // cross-matches: order item 7 with car item 11, and order item 8 or 9 with car item
            // 12. All three paths start OrderActivity with the same flags.
            if (orderBean.getServiceItem() == mOnlineCar.getServiceItemId()) {

                OrderActivity.start(getmView().getmActivity(), orderBean, false, false, true);

            } else if (orderBean.getServiceItem() == 7 && mOnlineCar.getServiceItemId() == 11) {

                OrderActivity.start(getmView().getmActivity(), orderBean, false, false, true);

            } else if ((orderBean.getServiceItem() == 8
                    || orderBean.getServiceItem() == 9)
                    && mOnlineCar.getServiceItemId() == 12) {

                OrderActivity.start(getmView().getmActivity(), orderBean, false, false, true);

            } else {
                // Any other pair, for example order item 7 with car item 12, only shows a mismatch
                // tip.
                getmView().showTip("当前出车类型与订单类型不一致");
            }

        });

    }

    /**
     * 获取在线车辆的车辆类型
     */
    private void getOnlineCar() {
        RetrofitRequest.getInstance().getDriverOnlineCar(this, new RetrofitRequest.ResultListener<CarInfoBean>() {
            @Override
            public void onSuccess(Result<CarInfoBean> result) {

                // Stored as returned; if the data is null, taps stay ignored.
                mOnlineCar = result.getData();

            }
        });
    }

}
