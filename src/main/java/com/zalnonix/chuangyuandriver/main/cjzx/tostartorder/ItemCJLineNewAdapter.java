/*
 * Shows one charter-trip card listing every passenger order on the trip. Each row takes only its
 * start and end addresses from its own bean; the rest comes from the order list held by the
 * activity's view model. It loops over that list once, adding up head count and fares and
 * inflating one passenger row per order into the card's tag layout. GonePay and addFee let the
 * owner push values in from outside, and GonePay also redraws every row.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.tostartorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxLineBinding;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxLineDriverNewBinding;
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.bean.CJZXSeatPrice;
import com.zalnonix.chuangyuandriver.main.enums.PickupTypeEnum;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 包车信息
 */

public class ItemCJLineNewAdapter extends BaseRecyclerViewAdapter<CJZXOrderBean> {
    /**
     * Used both to inflate the passenger rows and, by a cast, to reach the activity's view model,
     * so it must be a ToStartOrderActivity.
     */
    private Context mContext;
    private int statue;

    private HashMap<Integer, Boolean> mOpenMap = new HashMap<>();

    public ItemCJLineNewAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemCJLineNewAdapter.Holder(parent, R.layout.item_cjzx_line);
    }

    private double addFee;

    /**
     * Stores the given status and rebinds every visible row through notifyDataSetChanged.
     */
    public void GonePay(int statue) {

        this.statue = statue;
        notifyDataSetChanged();
    }
    /**
     * Copies the seat price's add fee into the adapter; the argument must not be null.
     */
    public void addFee(CJZXSeatPrice cjzxSeatPrice) {
        this.addFee = cjzxSeatPrice.getAddFee();
    }
    private class Holder extends BaseRecylerViewHolder<CJZXOrderBean, ItemCjzxLineBinding> {

        public Holder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, CJZXOrderBean cjzxOrderBean) {
            int peoplecount = 0;
            if (position == 0) {
                mBinding.layoutTag.setVisibility(View.VISIBLE);
            }
            mBinding.start.setText(cjzxOrderBean.getReservationAddress());
            mBinding.end.setText(cjzxOrderBean.getDestinationAddress());
            // Clears the rows from an earlier bind so a recycled holder does not pile up duplicate
            // passenger rows.
            mBinding.layoutTag.removeAllViews();

            ToStartOrderViewModel toStartOrderViewModel = ((ToStartOrderActivity) mContext).getmViewModel();
            List<CJZXOrderBean> cjzxOrderBeanList = toStartOrderViewModel.getmCJZXOrderBeanList();
            BigDecimal amountSum = new BigDecimal(0);
            if (cjzxOrderBeanList != null && cjzxOrderBeanList.size() > 0) {
                for (int i = 0; i < cjzxOrderBeanList.size(); i++) {
                    CJZXOrderBean orderBean = cjzxOrderBeanList.get(i);
                    peoplecount = peoplecount + Integer.valueOf(orderBean.getOrderMembers());
                    amountSum = amountSum.add(orderBean.getEstimateAmount());
                    if (orderBean.getAddAmount() != null) {
                        amountSum = amountSum.add(orderBean.getAddAmount());
                    }
                    // Overwritten on each pass, so the time shown is the last order's reservation
                    // time.
                    mBinding.tvReservationTime.setText(TimeUtils.millis2String(orderBean.getReservationTime(), new SimpleDateFormat("MM月dd日 HH:mm")) + "出发");

                    ItemCjzxLineDriverNewBinding lineBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_cjzx_line_driver_new, null, false);
                    lineBinding.setOrderbean(orderBean);
                    lineBinding.setViewmodel(toStartOrderViewModel);
                    String pickupType = PickupTypeEnum.Type.getMap().get(orderBean.getShuttleType());
                    lineBinding.pickupType.setText(pickupType);

                    StringBuffer addFeeBuffer = new StringBuffer();
                    // A zero add amount is left out of the text but is still added to the total
                    // above. With 5 added and 3 in other charges the text reads "5元感谢费+3.0元附加费",
                    // since the surcharge goes through doubleValue.
                    if (orderBean.getAddAmount() != null && orderBean.getAddAmount().compareTo(BigDecimal.ZERO) != 0) {
                        addFeeBuffer.append(orderBean.getAddAmount() + "元");
                        addFeeBuffer.append("感谢费");
                    }
                    if (orderBean.getOtherCharges() != null) {
                        if (addFeeBuffer.length() > 0) {
                            addFeeBuffer.append("+");
                        }
                        addFeeBuffer.append(orderBean.getOtherCharges().doubleValue() + "元");
                        addFeeBuffer.append("附加费");
                    }
                    if (addFeeBuffer.length() > 0) {
                        lineBinding.tvAddAmount.setText(addFeeBuffer.toString());
                        lineBinding.llAddAmount.setVisibility(View.VISIBLE);
                    } else {
                        lineBinding.llAddAmount.setVisibility(View.GONE);
                    }

                    StringBuffer str = new StringBuffer();
                    str.append(orderBean.getOrderMembers() + "人乘车");
                    if (!TextUtils.isEmpty(orderBean.getOrderRemark())) {
                        str.append("·" + orderBean.getOrderRemark());
                    }
                    lineBinding.remark.setText(str.toString());
                    lineBinding.payStatus.setText("已支付");
                    lineBinding.payOrder.setVisibility(View.GONE);
                    // The navigation button appears only for the shuttle types that include the
                    // pickup leg, ONLYSTART or BOTH.
                    if (TextUtils.equals(orderBean.getShuttleType(), PickupTypeEnum.Type.ONLYSTART.getKey())
                            || TextUtils.equals(orderBean.getShuttleType(), PickupTypeEnum.Type.BOTH.getKey())) {
                        lineBinding.navi.setVisibility(View.VISIBLE);
                    } else {
                        lineBinding.navi.setVisibility(View.GONE);
                    }
                    mBinding.layoutTag.addView(lineBinding.getRoot());
                }
            } else {
                // With no orders, the count and price below fall back to 0.
                mBinding.tvReservationTime.setText("未添加乘客");
            }
            mBinding.people.setText("共" + peoplecount + "人");
            mBinding.price.setText("￥" + amountSum);
        }
    }

}
