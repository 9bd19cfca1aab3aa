/*
 * Binds each OrderBean to an item_history_order row. Each row gets the binding variable, a service
 * name with a prefix when the flag is set, and either the order time or the reservation time. The
 * order status string is then mapped to a right-hand image, a status text and a color. Only the
 * statuses "2" through "8" change the image and the status text, so any other value leaves
 * whatever a recycled row showed before.
 */
package com.zalnonix.chuangyuandriver.menu.order;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemHistoryOrderBinding;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;
import com.zalnonix.common.utils.imageload.ShowImageUtils;

public class HistoryOrderAdapter extends BaseRecyclerViewAdapter<OrderBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new Holder(parent, R.layout.item_history_order);
    }

    private class Holder extends BaseRecylerViewHolder<OrderBean, ItemHistoryOrderBinding> {
        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, OrderBean bean) {
            // setBean lets the layout's data binding fill the other fields, and the lines below
            // then set the name, time and status texts directly.
            mBinding.setBean(bean);
            // A flag of 1 prepends "老年模式·", so a service name X is shown as "老年模式·X".
            if (bean.getOldPatternFlag() == 1) {
                mBinding.serviceName.setText("老年模式·" + bean.getServiceName());
            } else {
                mBinding.serviceName.setText(bean.getServiceName());
            }
            long timeMillis = bean.getOrderTime();
            // An empty or null flag keeps the order time, and "1" switches to the reservation
            // time; any non-empty flag must be numeric for Integer.valueOf.
            if (!TextUtils.isEmpty(bean.getAppointmentFlag()) && Integer.valueOf(bean.getAppointmentFlag()) == 1) {
                timeMillis = bean.getReservationTime();
            }
            // The pattern gives year, month, day and a 24-hour time with Chinese date markers.
            mBinding.time.setText(StringUtils.millis2StringFormat(timeMillis, "yyyy年MM月dd日 HH:mm"));

            // Statuses "2" and "7" share the in-progress arrow, the order_history_take text and
            // the main-page color.
            if (TextUtils.equals(bean.getOrderStatus(), "2") || TextUtils.equals(bean.getOrderStatus(), "7")) {
                ShowImageUtils.showImageView(mBinding.ivRight.getContext(), R.mipmap.ic_order_right_ing, R.mipmap.ic_order_right_ing, mBinding.ivRight);
                mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_take));
                mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
            } else if (TextUtils.equals(bean.getOrderStatus(), "3") || TextUtils.equals(bean.getOrderStatus(), "8")) {
                ShowImageUtils.showImageView(mBinding.ivRight.getContext(), R.mipmap.ic_order_right_ing, R.mipmap.ic_order_right_ing, mBinding.ivRight);
                mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_start));
                mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
            } else if (TextUtils.equals(bean.getOrderStatus(), "4")) {
                ShowImageUtils.showImageView(mBinding.ivRight.getContext(), R.mipmap.ic_order_right_ing, R.mipmap.ic_order_right_ing, mBinding.ivRight);
                // Within status "4", payment type "4" wins first; otherwise client type "0" with
                // service item 1 picks the driver-created text, and every other case gets the
                // plain arrive text.
                if (TextUtils.equals(bean.getPaymentType(), "4")) {
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_start));
                } else if (TextUtils.equals(bean.getClientType(), "0") && bean.getServiceItem() == 1) {
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_arrive_driver_create));
                } else {
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_arrive));
                }
                mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
            } else if (TextUtils.equals(bean.getOrderStatus(), "5")) {
                // Statuses "5" and "6" use the plain arrow and the secondary text color instead of
                // the main-page color.
                ShowImageUtils.showImageView(mBinding.ivRight.getContext(), R.mipmap.ic_order_right, R.mipmap.ic_order_right, mBinding.ivRight);
                mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_pay));
                mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_text_second));
            } else if (TextUtils.equals(bean.getOrderStatus(), "6")) {
                ShowImageUtils.showImageView(mBinding.ivRight.getContext(), R.mipmap.ic_order_right, R.mipmap.ic_order_right, mBinding.ivRight);
                mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_close));
                mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_text_second));
            }

        }
    }
}
