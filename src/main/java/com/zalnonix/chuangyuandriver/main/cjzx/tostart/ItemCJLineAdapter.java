/*
 * Renders the dispatched-line rows of the to-start screen. Each row shows the line's addresses,
 * then takes the order list from ToStartActivity's view model and inflates one driver sub-view per
 * order into layoutTag. While doing so it adds up passengers and amounts for the row's totals.
 * GonePay sets the statue flag, which decides whether the pay button can appear on unpaid orders,
 * and rebinds every row. The context passed in must be a ToStartActivity, because binding casts it
 * to reach the view model.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.tostart;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxLineBinding;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxLineDriverBinding;
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.bean.CJZXSeatPrice;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.chuangyuandriver.main.enums.PickupTypeEnum;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 线路列表适配器类
 */
public class ItemCJLineAdapter extends BaseRecyclerViewAdapter<LineDispatchBean> {

    /**
     * When 0, the pay button is hidden on every order; any other value shows it only for unpaid
     * orders from sources 3, 4 or 9.
     */
    private int statue;
    private Context mContext;
    private double addFee;

    /**
     * This must be the ToStartActivity itself: onBindViewHolder casts it, and LayoutInflater uses
     * it to inflate the sub-views.
     */
    public ItemCJLineAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_cjzx_line);
    }

    /**
     * Calling this after the list is shown rebinds all rows, so pay buttons appear or disappear at
     * once.
     */
    public void GonePay(int type) {
        this.statue = type;
        notifyDataSetChanged();
    }

    public void addFee(CJZXSeatPrice price) {
        this.addFee = price.getAddFee();
    }

    private class Holder extends BaseRecylerViewHolder<LineDispatchBean, ItemCjzxLineBinding> {

        public Holder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, LineDispatchBean cjzxLineBean) {
            // Only position 0 sets layoutTag visible here, and no branch in this method sets it
            // back to gone.
            if (position == 0) {
                mBinding.layoutTag.setVisibility(View.VISIBLE);
            }

            //线路起点
            mBinding.start.setText(cjzxLineBean.getStartAddress());
            //线路终点
            mBinding.end.setText(cjzxLineBean.getEndAddress());
            // Sub-views from the previous bind are removed first; otherwise recycled rows would
            // pile up duplicate order entries.
            mBinding.layoutTag.removeAllViews();

            int people = 0;
            BigDecimal prices = new BigDecimal(0);
            //从页面ViewModel获取订单列表
            ToStartViewModel mAttentionCarsViewModel = ((ToStartActivity) mContext).getmViewModel();
            // Every row reads the same view-model list, so each row lists all current orders and
            // their totals.
            List<CJZXOrderBean> list = mAttentionCarsViewModel.getmCJZXOrderBeanList();

            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    //订单信息
                    CJZXOrderBean orderBean = list.get(i);
                    // Totals run over all orders: two orders of 2 and 1 passengers, estimates 50
                    // and 30, plus a thank-you fee of 5 on the first, give 3 people and 85.
                    people = people + orderBean.getOrderMembers();
                    prices = prices.add(orderBean.getEstimateAmount());
                    if (orderBean.getAddAmount() != null) {
                        prices = prices.add(orderBean.getAddAmount());
                    }
                    // This is overwritten on each pass, so the row ends up showing the last
                    // order's reservation time in month-day hour:minute form.
                    mBinding.tvReservationTime.setText(TimeUtils.millis2String(orderBean.getReservationTime(), new SimpleDateFormat("MM月dd日 HH:mm")) + "出发");
                    ItemCjzxLineDriverBinding itemCjzxLineDriverBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_cjzx_line_driver, null, false);
                    itemCjzxLineDriverBinding.setOrderbean(orderBean);
                    itemCjzxLineDriverBinding.setViewmodel(mAttentionCarsViewModel);
                    // The pickup label is looked up from the line's shuttleType, while the
                    // navigation button below uses the order's own shuttleType.
                    itemCjzxLineDriverBinding.pickupType.setText(PickupTypeEnum.Type.getMap().get(cjzxLineBean.getShuttleType()));
                    StringBuilder sb = new StringBuilder();
                    // The thank-you fee appears only when it is non-null and non-zero; other
                    // charges appear whenever they are non-null, even at zero. With a fee of 5 and
                    // charges of 2, the text is "5元感谢费+2.0元附加费", because doubleValue prints 2.0.
                    if (orderBean.getAddAmount() != null && orderBean.getAddAmount().compareTo(BigDecimal.ZERO) != 0) {
                        sb.append(orderBean.getAddAmount() + "元感谢费");
                    }
                    if (orderBean.getOtherCharges() != null) {
                        if (sb.length() > 0) {
                            sb.append("+");
                        }
                        sb.append(orderBean.getOtherCharges().doubleValue() + "元附加费");
                    }
                    if (sb.length() > 0) {
                        itemCjzxLineDriverBinding.tvAddAmount.setText(sb.toString());
                        itemCjzxLineDriverBinding.llAddAmount.setVisibility(View.VISIBLE);
                    } else {
                        itemCjzxLineDriverBinding.llAddAmount.setVisibility(View.GONE);
                    }
                    sb = new StringBuilder();
                    // For example, 2 passengers with a remark R gives "2人乘车·R"; without a remark,
                    // just "2人乘车".
                    sb.append(orderBean.getOrderMembers() + "人乘车");
                    if (!TextUtils.isEmpty(orderBean.getOrderRemark())) {
                        sb.append("·" + orderBean.getOrderRemark());
                    }
                    itemCjzxLineDriverBinding.remark.setText(sb.toString());

                    // Only the exact string "0" gives the paid label; any other status, including
                    // null, gives the unpaid label.
                    if (statue == 0) {
                        itemCjzxLineDriverBinding.payOrder.setVisibility(View.GONE);
                        if (orderBean.getOrderSource() == 3 || orderBean.getOrderSource() == 4) {
                            if (TextUtils.equals("0", orderBean.getPayStatus())) {
                                itemCjzxLineDriverBinding.payStatus.setText("已支付");
                            } else {
                                itemCjzxLineDriverBinding.payStatus.setText("待支付");
                            }
                        } else {
                            if (TextUtils.equals("0", orderBean.getPayStatus())) {
                                itemCjzxLineDriverBinding.payStatus.setText("已支付");
                            } else {
                                itemCjzxLineDriverBinding.payStatus.setText("待支付");
                            }
                        }
                    } else {
                        // In this branch, orders from other sources never change payOrder's
                        // visibility, so it keeps whatever the inflated layout sets.
                        if (orderBean.getOrderSource() == 3 || orderBean.getOrderSource() == 4 || orderBean.getOrderSource() == 9) {
                            if (TextUtils.equals("0", orderBean.getPayStatus())) {
                                itemCjzxLineDriverBinding.payStatus.setText("已支付");
                                itemCjzxLineDriverBinding.payOrder.setVisibility(View.GONE);
                            } else {
                                itemCjzxLineDriverBinding.payStatus.setText("待支付");
                                itemCjzxLineDriverBinding.payOrder.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (TextUtils.equals("0", orderBean.getPayStatus())) {
                                itemCjzxLineDriverBinding.payStatus.setText("已支付");
                            } else {
                                itemCjzxLineDriverBinding.payStatus.setText("待支付");
                            }
                        }
                    }

                    // The navigation button shows only when the order's shuttleType equals the
                    // ONLYSTART or BOTH key.
                    if (TextUtils.equals(orderBean.getShuttleType(), PickupTypeEnum.Type.ONLYSTART.getKey()) || TextUtils.equals(orderBean.getShuttleType(), PickupTypeEnum.Type.BOTH.getKey())) {
                        itemCjzxLineDriverBinding.navi.setVisibility(View.VISIBLE);
                    } else {
                        itemCjzxLineDriverBinding.navi.setVisibility(View.GONE);
                    }
                    mBinding.layoutTag.addView(itemCjzxLineDriverBinding.getRoot());
                }
            } else {
                // With no orders, the row shows the line's start date without a time, "共0人" and
                // "￥0".
                mBinding.tvReservationTime.setText(TimeUtils.millis2String(cjzxLineBean.getStartDate(), new SimpleDateFormat("MM月dd日")));
            }
            mBinding.people.setText("共" + people + "人");
            // The BigDecimal is printed through toString, so the scale of the added amounts
            // carries into the text.
            mBinding.price.setText("￥" + prices);
        }
    }
}
