/*
 * Binds intercity-line order cards from two sources. Each list item is a LineDispatchBean
 * describing a departure, unless the item is null. A null item is filled from the reservation list
 * given through setCjzxOrders, counting back from the end. Both paths fill the same views: status,
 * title, pickup type looked up in PickupTypeEnum's map, time, addresses and a passenger count
 * clamped at zero. setCjzxOrders must be called before any null item is bound, and it does not
 * redraw the list.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxOrderBinding;
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.chuangyuandriver.main.enums.PickupTypeEnum;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;

import java.util.ArrayList;

/**
 * 驾驶员——城际专线adapter
 */
public class ItemCJZXOrderAdapter extends BaseRecyclerViewAdapter<LineDispatchBean> {
    /**
     * Reservation orders shown in place of null data items, read back to front relative to the
     * data size.
     */
    private ArrayList<CJZXOrderBean> cjzxOrders;

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_cjzx_order);
    }

    private class Holder extends BaseRecylerViewHolder<LineDispatchBean, ItemCjzxOrderBinding> {
        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, LineDispatchBean bean) {
            //预约单
            if (bean == null) {
                // The index is the data size minus (position + 1). With 5 data items, position 0
                // reads cjzxOrders[4] and position 4 reads cjzxOrders[0], so the list needs an
                // entry at every index reached this way.
                CJZXOrderBean cjzxOrderBean = cjzxOrders.get(getData().size() - (position + 1));

                mBinding.orderStatus.setVisibility(View.VISIBLE);
                // For reservations, status codes "1" and "2" show as not yet departed, and any
                // other value, including null, shows as departed.
                if (TextUtils.equals(cjzxOrderBean.getOrderStatus(), "1") || TextUtils.equals(cjzxOrderBean.getOrderStatus(), "2")) {
                    mBinding.orderStatus.setText("待出发");
                } else {
                    mBinding.orderStatus.setText("已出发");
                }
                mBinding.orderTitle.setText("城际专线");
                mBinding.pickupType.setVisibility(View.VISIBLE);
                mBinding.pickupType.setText(PickupTypeEnum.Type.getMap().get(cjzxOrderBean.getShuttleType()));
                mBinding.orderTime.setVisibility(View.VISIBLE);
                mBinding.orderTime.setText(StringUtils.millis2StringFormat(cjzxOrderBean.getReservationTime(), "MM月dd日 HH:mm"));
                mBinding.orderStart.setText(cjzxOrderBean.getReservationAddress());
                mBinding.orderEnd.setText(cjzxOrderBean.getDestinationAddress());

                int count = cjzxOrderBean.getOrderMembers();
                mBinding.personCount.setVisibility(View.VISIBLE);
                // A member count of zero or below is shown as 0.
                mBinding.personCount.setText(String.format(ResUtils.getString(R.string.cjzx_person_count), count > 0 ? count : 0));
                // Returning here keeps the departure branch below from running with a null bean.
                return;
            }

            //出发单
            mBinding.orderStatus.setVisibility(View.VISIBLE);
            // For departures only status "0" means waiting. These codes differ from the
            // reservation codes above.
            if (TextUtils.equals(bean.getStatus(), "0")) {
                mBinding.orderStatus.setText("待出发");
            } else {
                mBinding.orderStatus.setText("已出发");
            }

            mBinding.orderTitle.setText("城际专线");
            mBinding.pickupType.setVisibility(View.VISIBLE);
            mBinding.pickupType.setText(PickupTypeEnum.Type.getMap().get(bean.getShuttleType()));
            mBinding.orderTime.setVisibility(View.VISIBLE);

            // Falls back to an empty string so the time line becomes the date plus a trailing
            // space, never the text "null".
            String addMemberTime = "";
            if (!TextUtils.isEmpty(bean.getAddMemberTime())){
                addMemberTime = bean.getAddMemberTime();
            }
            mBinding.orderTime.setText(StringUtils.millis2StringFormat(bean.getStartDate(), "MM月dd日")+" "+addMemberTime);
            mBinding.orderStart.setText(bean.getStartAddress());
            mBinding.orderEnd.setText(bean.getEndAddress());

            // Booked passengers are seats minus free seats: 7 seats with 3 free shows 4, and a
            // negative difference shows 0.
            int count = bean.getSeatNum() - bean.getFreeNum();
            mBinding.personCount.setVisibility(View.VISIBLE);
            mBinding.personCount.setText(String.format(ResUtils.getString(R.string.cjzx_person_count), count > 0 ? count : 0));
        }
    }

    /**
     * Stored without notifying the adapter, so call this before the data with null items is bound,
     * or refresh the list afterward.
     */
    public void setCjzxOrders(ArrayList<CJZXOrderBean> cjzxOrders) {
        this.cjzxOrders = cjzxOrders;
    }
}
