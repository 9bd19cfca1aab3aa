/*
 * Drives the screen where a driver confirms the fees at the end of a trip and collects payment.
 * init reads the order and price data from the view and fills the bound amount fields. It also
 * starts a ten-second price refresh, loads a company setting that decides whether the tolls field
 * shows, and wires up the fee inputs and the slider. Sliding calls getAmount(true), whose price
 * response leads to slideViewClick, which fills mStatusParams and either opens a payment popup or
 * calls popSureClick to record arrival. realPayClick and goPay record arrival if needed and start
 * balance, Alipay or WeChat payment; the WeChat result returns as a broadcast handled by
 * WXPayResultReceiver.
 */
package com.zalnonix.chuangyuandriver.order.arrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.database.entity.CalFeeEntity;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderArriveBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.location.LocParams;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.main.bean.FatigueBean;
import com.zalnonix.chuangyuandriver.main.params.CompanyLineParm;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.chuangyuandriver.order.OrderHelper;
import com.zalnonix.chuangyuandriver.order.bean.FeeBean;
import com.zalnonix.chuangyuandriver.order.bean.FeeList;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.closure.OrderClosureActivity;
import com.zalnonix.chuangyuandriver.order.params.FeeParams;
import com.zalnonix.chuangyuandriver.order.params.OrderPayParams;
import com.zalnonix.chuangyuandriver.order.params.OrderStatusParams;
import com.zalnonix.chuangyuandriver.pay.ali.AliPay;
import com.zalnonix.chuangyuandriver.pay.ali.AliPayCallback;
import com.zalnonix.chuangyuandriver.utils.UserInfoUtils;
import com.zalnonix.chuangyuandriver.wxapi.WXPay;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderArriveActivityViewModel
        extends BaseViewModel<ActivityOrderArriveBinding, OrderArriveActivityView> {

    /**
     * Total shown to the driver, kept as the plain string of mFee + mRoadFee + mOtherFee +
     * mAddFee; initData and each fee field watcher recompute it, and it is passed on to
     * OrderClosureActivity.
     */
    public ObservableField<String> mTotalAmount = new ObservableField<>();
    public ObservableField<String> mAddAmount = new ObservableField<>();
    public ObservableBoolean mShowAddAmount = new ObservableBoolean();
    public ObservableBoolean mShowTaxiAmount = new ObservableBoolean();
    public ObservableBoolean mShowTollsAmount = new ObservableBoolean();
    /**
     * Amount checked by realPayClick; set only in initData when the driver created the order, as a
     * copy of mTotalAmount at that moment.
     */
    public ObservableField<String> mPayAmount = new ObservableField<>();
    /**
     * Trip fee: for service type 3 it comes from the taxi-fee field, otherwise from the fetched
     * FeeBean total or the order estimate.
     */
    private BigDecimal mFee = new BigDecimal(0);
    private BigDecimal mRoadFee = new BigDecimal(0); //高速费、停车费
    private BigDecimal mOtherFee = new BigDecimal(0);//其他费用
    private BigDecimal mAddFee = new BigDecimal(0); //附加费
    /**
     * Built from the order in init and then filled step by step by slideViewClick, popSureClick
     * and realPayClick; updateOrder and orderPay both send this same instance, so a status or
     * payment type set earlier stays unless overwritten.
     */
    private OrderStatusParams mStatusParams;
    private OrderBean mOrderBean;
    /**
     * Price for the order's service item; null until the view passes one in or a getAmount
     * response supplies it, and slideViewClick will not proceed for distance-priced orders while
     * it is null.
     */
    private FeeBean mFeeBean;
    private FeeList mFeeList;
    private CalFeeEntity mCalFeeEntity;

    /**
     * Created for each WeChat payment in goPay; the receiver reads its pay order number to decide
     * whether a result broadcast belongs to a payment started here.
     */
    private WXPay wxPay;
    private Handler handler;
    /**
     * Pay order number from the last Alipay response in goPay.
     */
    String payOrderNo;
    private boolean isAgain = false;

    public OrderArriveActivityViewModel(ActivityOrderArriveBinding mBinding, OrderArriveActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        LogUtil.writerLog("OrderArrive : init()");
        // Binding this object lets the layout read the observable amount and visibility fields
        // directly.
        getmBinding().setViewModel(this);
        ActionBarBean actionBarBean = new ActionBarBean(ResUtils.getString(R.string.order_fee_sure),
                R.mipmap.ic_back_white, 0, R.color.color_title);
        actionBarBean.setBgColor(ResUtils.getColor(R.color.color_transparent));
        getmBinding().setActionbar(actionBarBean);

        mOrderBean = getmView().getOrderBean();
        mFeeBean = getmView().getFeeBean();
        mFeeList = getmView().getFeeList();
        // updatePathOreder and getAmount parse the spell order with Integer.valueOf, which throws
        // NumberFormatException on an empty string; defaulting it to "0" keeps them working.
        if (TextUtils.isEmpty(mOrderBean.getSpellOrder())) {
            mOrderBean.setSpellOrder("0");
        }
        mStatusParams = OrderHelper.getInstance().orderBean2StatusParams(mOrderBean);
        // Snapshot of locally stored trip data; slideViewClick reads it again before use.
        mCalFeeEntity = OrderHelper.getInstance().getCalFeeEntity(mOrderBean.getId());
        initData();

        // Interval starts at zero delay, so the first getAmount(false) runs right away and then
        // again every ten seconds.
        updateAmount();

        isCheckFlag();


        // The slide fetches a fresh price first; the arrival step runs from that response, not
        // here.
        getmBinding().arriveSlideSure.addSlideListener(() -> getAmount(true));

        //表显费用
        getmBinding().arriveFeeTaxi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: the driver types "30" while the road fee is 5, the other-fee field is
                // empty and the add fee is 2.0; the total becomes 30 + 5 + 0 + 2.0 = "37.0".
                mFee = getFee(getmBinding().arriveFeeTaxi, editable.toString());
                mTotalAmount.set(mFee.add(mRoadFee).add(mOtherFee).add(mAddFee).toString());
                // For service type 3 the slider shows no amount, so the typed meter fee is not
                // echoed there.
                if (mOrderBean.getServiceType() == 3) {

                    getmBinding().arriveSlideSure.setMoneyText("");
                } else {
                    getmBinding()
                            .arriveSlideSure.setMoneyText(mTotalAmount.get() + "元");
                }
            }
        });
        //路桥费
        getmBinding().arriveFeeRoad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same recomputation as the taxi-fee watcher; each of the four fees keeps its
                // latest value in its own field, so any single edit yields the full sum.
                mRoadFee = getFee(getmBinding().arriveFeeRoad, editable.toString());
                mTotalAmount.set(mFee.add(mRoadFee).add(mOtherFee).add(mAddFee).toString());
                if (mOrderBean.getServiceType() == 3) {
                    getmBinding().arriveSlideSure.setMoneyText("");
                } else {
                    getmBinding().arriveSlideSure.setMoneyText(mTotalAmount.get() + "元");
                }
            }
        });
        //其他费用
        getmBinding().arriveFeeOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mOtherFee = getFee(getmBinding().arriveFeeOther, editable.toString());
                mTotalAmount.set(mFee.add(mRoadFee).add(mOtherFee).add(mAddFee).toString());
                if (mOrderBean.getServiceType() == 3) {
                    getmBinding().arriveSlideSure.setMoneyText("");
                } else {
                    getmBinding().arriveSlideSure.setMoneyText(mTotalAmount.get() + "元");
                }
            }
        });

        // Each registration needs a matching unRegisterWXPayResultReceiver call from the view.
        registerWXPayResultReceiver();

        isAgain = getmView().getIsAgain();
    }

    /**
     * Runs again after every matching price response, so all it sets is derived from mOrderBean
     * and mFeeBean alone; it leaves mRoadFee and mOtherFee untouched, so the driver's typed values
     * survive a refresh.
     */
    private void initData() {
        if (mOrderBean != null) {
            mShowTaxiAmount.set(mOrderBean.getServiceType() == 3);
            // Going through String.valueOf gives the value's short decimal text, e.g. 3.0 becomes
            // a BigDecimal of 3.0 with scale 1, rather than the binary expansion new
            // BigDecimal(double) would hold.
            mAddFee = new BigDecimal(String.valueOf(mOrderBean.getAddAmount()));
            // The add-fee row shows only when the flag parses to 1 and the amount is positive; a
            // flag of 1 with an amount of 0 hides it.
            mShowAddAmount.set(Integer.valueOf(mOrderBean.getAddFlag()).intValue() == 1 && mAddFee.floatValue() > 0);
            mAddAmount.set(String.format(ResUtils.getString(getmView().getmActivity(), R.string.order_add_fee), mAddFee));
            // A known FeeBean total wins over the order's estimate; service type 3 skips both and
            // keeps mFee as typed.
            if (mFeeBean == null) {
                if (mOrderBean.getServiceType() != 3) {
                    mFee = new BigDecimal(String.valueOf(mOrderBean.getEstimateAmount()));
                }
            } else {
                float orderFee = mFeeBean.getTotalFee();
                if (mOrderBean.getServiceType() != 3) {
                    mFee = new BigDecimal(String.valueOf(orderFee));
                }
            }

            mTotalAmount.set(mFee.add(mRoadFee).add(mOtherFee).add(mAddFee).toString());
            // For an order the driver created, the slider says the driver pays and mPayAmount is
            // set, which realPayClick later compares.
            if (mOrderBean.getDriverId() == mOrderBean.getCreateBy()) {
                getmBinding().ivTop.setBackgroundResource(R.mipmap.bg_create_arriver);
                getmBinding().ivCar.setBackgroundResource(R.mipmap.ic_create_kuai);
                getmBinding().arriveSlideSure.setBgText("司机代付");
                getmBinding().arriveSlideSure.setBgTextComplete("司机代付");
                mPayAmount.set(mTotalAmount.get());
            } else {
                getmBinding().ivTop.setBackgroundResource(R.mipmap.bg_arrive_top);
                getmBinding().ivCar.setBackgroundResource(R.mipmap.ic_kc_car);
                if (mOrderBean.getServiceType() == 3) {
                    getmBinding().arriveSlideSure.setMoneyText("");
                } else {
                    getmBinding().arriveSlideSure
                            .setMoneyText(mTotalAmount.get() + "元");
                }
            }

        }
    }

    /**
     * Parses one fee field into a BigDecimal, with empty text counting as zero. A leading "." is
     * replaced by "0.", which fires the same watcher again with "0." and parses to zero, so typing
     * "." first shows "0.". Text outside BigDecimal syntax, such as a lone "-", makes the
     * constructor throw NumberFormatException.
     */
    private BigDecimal getFee(EditText editText, String amount) {
        BigDecimal fee;
        if (!TextUtils.isEmpty(amount)) {
            editText.setSelection(amount.length());
            if (amount.startsWith(".")) {
                editText.setText("0.");
                fee = new BigDecimal(0);
            } else {
                fee = new BigDecimal(amount);
            }
        } else {
            fee = new BigDecimal(0);
        }
        return fee;
    }

    private void slideViewClick() {
        // The fatonline flag is cleared and "timeOnline" is sent through Messenger only when the
        // flag was "1".
        UserInfoUtils.setUserInfo("发起收款");
        String fatonline = PreferenceImpl.getDriverPreference().getString("fatonline");
        if (fatonline != null && fatonline.equals("1")) {
            PreferenceImpl.getDriverPreference().put("fatonline", "0");
            Messenger.getDefault().send("timeOnline");
        }
        // Service type 3 needs a typed meter fee; the slider is reset so the driver can slide
        // again.
        if (mOrderBean.getServiceType() == 3) {
            if (TextUtils.isEmpty(getmBinding().arriveFeeTaxi.getText().toString())) {
                getmView().showTip("表显费用不能为空");
                getmBinding().arriveSlideSure.reset();
                return;
            }
        }

        LogUtil.writerLog("mCalFeeEntity:" + mCalFeeEntity);
        // Reloaded so that distance and duration reflect data stored since init.
        mCalFeeEntity = OrderHelper.getInstance().getCalFeeEntity(mOrderBean.getId());
        LogUtil.writerLog("mCalFeeEntitynew:" + mCalFeeEntity);
        float totleTime;
        float totleWaitTime;
        float everDistance;
        if (mCalFeeEntity != null) {
            everDistance = mCalFeeEntity.getDistance() == null ? 0 : mCalFeeEntity.getDistance().floatValue();
            totleTime = mCalFeeEntity.getConsumeDuration() == null ? 0 : mCalFeeEntity.getConsumeDuration();
            // Waiting time comes from the order here, not from the entity's wait duration.
            totleWaitTime = (float) mOrderBean.getWaitingTime();
        } else {
            everDistance = 0;
            totleTime = (float) 0;
            totleWaitTime = (float) 0;
        }

        // Example: a stored distance of 12345 becomes 12.345; if LocParams reports 15000, dis =
        // 15.0 is larger, so the distance becomes 15.0 and the duration becomes the larger of the
        // stored duration and the traveled duration divided by 60. The duration changes only when
        // the location distance wins.
        everDistance = everDistance / 1000;
        LogUtil.writerLog("LocParams.getInstance().getDistanceTraveled():" + LocParams.getInstance().getDistanceTraveled());
        if (LocParams.getInstance().getDistanceTraveled() > 0) {
            float dis = LocParams.getInstance().getDistanceTraveled() / 1000;
            if (everDistance < dis) {
                totleTime = totleTime < LocParams.getInstance()
                        .getDurationTraveled() / 60 ? LocParams.getInstance().getDurationTraveled() / 60 : totleTime;
                everDistance = dis;
            }

        }

        // Distances below 0.0005, e.g. 0.0004, are reported as zero.
        if (everDistance < 0.0005) {
            everDistance = (float) 0;
        }

        mStatusParams.setRealDistance(everDistance);
        mStatusParams.setConsumeTime(totleTime);
        mStatusParams.setWaitingTime(totleWaitTime);

        // For orders that need distance pricing, a missing FeeBean starts getAmount(true). Its
        // response calls this method again once a matching FeeBean is found, and the non-null
        // mFeeBean ends the loop.
        if (OrderHelper.getInstance().isNeedCalDisOrder(mOrderBean)) {
            if (mFeeBean == null) {
                getAmount(true);
                getmBinding().arriveSlideSure.reset();
                return;
            }
            // Each breakdown value goes through String.valueOf and BigDecimal before doubleValue;
            // with a null fee list, this method does not touch these breakdown fields.
            if (mFeeList != null) {
                mStatusParams.setWaitingFee(new BigDecimal(String.valueOf(mFeeList.getWaitFee())).doubleValue());
                mStatusParams.setDistanceAmount(new BigDecimal(String.valueOf(mFeeList.getDisFee())).doubleValue());
                mStatusParams.setCalculaTimeAmount(new BigDecimal(String.valueOf(mFeeList.getTimeFee())).doubleValue());
                mStatusParams.setStartingAmount(new BigDecimal(String.valueOf(mFeeList.getBaseFee())).doubleValue());
                mStatusParams.setRemoteAmount(new BigDecimal(String.valueOf(mFeeList.getLongDisFee())).doubleValue());
                mStatusParams.setStartingBaseFee(new BigDecimal(String.valueOf(mFeeList.getGetStartingBaseFee())).doubleValue());

            }

        }
        // Only service type 3 sends the typed fee as the order fee; other types leave the order
        // fee unchanged here.
        if (mOrderBean != null && mOrderBean.getServiceType() == 3) {
            mStatusParams.setOrderFee(mFee.floatValue());
        }
        mStatusParams.setRoadToll(mRoadFee.doubleValue());
        mStatusParams.setOtherCharges(mOtherFee.doubleValue());
        // Discount is always sent as zero.
        mStatusParams.setDiscountAmount(0.0);

        // Service type 4 or dispatched orders get the arrival popup; driver-created service type 1
        // orders get the payment popup handled by realPayClick; all others record arrival at once.
        if (mOrderBean.getServiceType() == 4 || isOrderCreateByPerson()) {
            getmView().showArrivePayPopWindow(true);
        } else if (mOrderBean.getDriverId() == mOrderBean.getCreateBy() && mOrderBean.getServiceType() == 1) {
            getmView().showCreatePayPopWindow(true);
        } else {
            popSureClick();
        }
        // Reached after every branch above, including after popSureClick has started its request.
        getmBinding().arriveSlideSure.reset();
    }

    /**
     * 弹窗取消
     */
    public void popCancelClick() {
        getmView().showArrivePayPopWindow(false);
    }

    /**
     * 弹窗确定
     */
    public void popSureClick() {
        // Records arrival (status "4") with a payment type chosen by who pays: "4" when the driver
        // pays, "6" for service type 4, otherwise none. The response drives navigation.
        getmView().showArrivePayPopWindow(false);
        mStatusParams.setOrderStatus("4");
        if (getmView().getIsDriverPay()) {
            mStatusParams.setPaymentType("4");
        } else {
            if (mOrderBean.getServiceType() == 4 && !getmView().getIsDriverPay()) {
                mStatusParams.setPaymentType("6");
            } else {
                mStatusParams.setPaymentType(null);
            }
        }
        RetrofitRequest.getInstance().updateOrder(this, mStatusParams,
                new RetrofitRequest.ResultListener<Long>() {
                    @Override
                    public void onSuccess(Result<Long> result) {
                        // A null log id stops the flow here, with no local cleanup and no
                        // navigation.
                        if (result.getData() == null) {
                            return;
                        }
                        long orderLogId = result.getData();
                        // Local bookkeeping follows the server: distance tracking is turned off,
                        // the order is removed from the local list, and a log entry is stored with
                        // the returned id and status 4.
                        OrderHelper.getInstance().setNeedCalDis(false);
                        OrderHelper.getInstance().removeOrder(mStatusParams.getId());
                        OrderHelper.getInstance().insertOrderLogEntity(mStatusParams.getId(), orderLogId,
                                Integer.valueOf(mStatusParams.getOrderStatus()));
                        OrderArriveActivityViewModel.this.updatePathOreder();//路径用户已抵达
                        if (getmView().getIsDriverPay()) {
                            LogUtil.writerLog("OrderArrive : getIsDriverPay()");
                            // Driver-paid orders go straight on to a second request with status
                            // "5" and payment type "4"; navigation waits for that response.
                            mStatusParams.setOrderStatus("5");
                            mStatusParams.setPaymentType("4");
                            mStatusParams.setClientIP(NetworkUtils.getIPAddress(true));
                            RetrofitRequest.getInstance().orderPay(OrderArriveActivityViewModel.this, mStatusParams, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    OrderHelper.getInstance().removeOrder(getmView().getOrderBean().getId());
                                    ArrayList<Integer> mList = OrderHelper.getInstance().getmOrderIds();
                                    // With no other order ids left, the closing screen opens;
                                    // otherwise the first remaining order opens in OrderActivity.
                                    if (mList == null || mList.size() < 1) {
                                        OrderClosureActivity.start(getmView().getmActivity(), mTotalAmount.get(), true, getmView().getOrderBean());
                                    } else {
                                        //跳订单页面
                                        OrderBean orderBean = OrderHelper.getInstance().getOrderBeanById(mList.get(0));
                                        OrderActivity.start(getmView().getmActivity(), orderBean, false, false, true);
                                    }

                                }
                            });
                        } else {
                            LogUtil.writerLog("OrderArrive : ！getIsDriverPay()");
                            OrderHelper.getInstance().removeOrder(getmView().getOrderBean().getId());
                            ArrayList<Integer> mList = OrderHelper.getInstance().getmOrderIds();
                            // An empty list falls through to the closing screen below; a non-empty
                            // list opens the next order and returns.
                            if (mList == null || mList.size() < 1) {
                            } else {
                                //跳订单页面
                                OrderBean orderBean = OrderHelper.getInstance().getOrderBeanById(mList.get(0));
                                LogUtil.writerLog("OrderArrive : "+orderBean.getOrderNo()+","+orderBean.getOrderStatus());
                                OrderActivity.start(getmView().getmActivity(), orderBean, false, false, true);
                                return;
                            }
                            LogUtil.writerLog("OrderArrive : OrderClosureActivity");
                            // Same closing screen as the driver-paid path, but with false as the
                            // third argument.
                            OrderClosureActivity.start(getmView().getmActivity(), mTotalAmount.get(), false, getmView().getOrderBean());

                        }
                    }

                });

    }

    /**
     * 下单客户端类型是否为 0
     *
     * @return true 是，false 否
     */
    boolean isOrderCreateBySelf() {
        if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getClientType())) {
            if (mOrderBean.getClientType().equals("0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 下单是否是调度
     *
     * @return true 是，false 否
     */
    boolean isOrderCreateByPerson() {
        if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getDispatchType())) {
            // Only a dispatch type that parses to 3 counts; a non-numeric value makes
            // Integer.valueOf throw.
            if (Integer.valueOf(mOrderBean.getDispatchType()).intValue() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取公司配置，控制路桥费是否显示
     */
    public void isCheckFlag() {
        getmView().showProgress(true, 0);
        // The company and service item come from the logged-in person and the online car stored
        // locally; with no person or no car the request is not sent.
        PersonBean person = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        CarInfoBean car = null;
        if (person != null) {
            car = DBHelper.getInstance().getOnlineCar(person.getId());
        }
        if (car == null) {
            return;
        }
        CompanyLineParm params = new CompanyLineParm();
        params.setCompanyId(person.getCompanyId());
        params.setItemId(car.getServiceItemId());

        RetrofitRequest.getInstance().getCompanyConfig(this, params,
                new RetrofitRequest.ResultListener<FatigueBean>() {
                    @Override
                    public void onSuccess(Result<FatigueBean> result) {
                        getmView().showProgress(false, 0);
                        FatigueBean fatigueBean = result.getData();
                        if (fatigueBean != null) {
                            // A tolls flag of 1 shows the tolls input; any other value hides it.
                            if (fatigueBean.getTollsFlag() == 1) {
                                mShowTollsAmount.set(true);
                            } else {
                                mShowTollsAmount.set(false);
                            }
                            // The background grows to 305 dp when the meter-fee row or the tolls
                            // row is visible and is 182 dp otherwise; dp2px converts for the
                            // screen density.
                            if (mShowTaxiAmount.get() || fatigueBean.getTollsFlag() == 1) {
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getmBinding().ivArrive.getLayoutParams();
                                params.height = ConvertUtils.dp2px(305);
                                getmBinding().ivArrive.setLayoutParams(params);
                                getmBinding().ivArrive.setImageResource(R.mipmap.bg_arrive_text_layout_new);
                            } else {
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getmBinding().ivArrive.getLayoutParams();
                                params.height = ConvertUtils.dp2px(182);
                                getmBinding().ivArrive.setLayoutParams(params);
                                getmBinding().ivArrive.setImageResource(R.mipmap.bg_arrive_text_layout_new);
                            }
                        }
                    }
                });

    }


    /**
     * 加载网络费用
     */
    private void getAmount(boolean isArrive) {
        // Builds a FeeParams with the same distance and duration rules as slideViewClick and asks
        // the server for prices. With isArrive false, as on timer ticks, it shows no progress and
        // never continues to arrival.
        CalFeeEntity mCalFeeEntity = OrderHelper.getInstance().getCalFeeEntity(mOrderBean.getId());
        float totleTime;
        float totleWaitTime;
        float everDistance;
        if (mCalFeeEntity != null) {
            everDistance = mCalFeeEntity.getDistance() == null ? 0 : mCalFeeEntity.getDistance().floatValue();
            totleTime = mCalFeeEntity.getConsumeDuration() == null ? 0 : mCalFeeEntity.getConsumeDuration();
            totleWaitTime = mCalFeeEntity.getWaitDuration() == null ? 0 : mCalFeeEntity.getWaitDuration().floatValue();
        } else {
            everDistance = 0;
            totleTime = (float) 0;
            totleWaitTime = (float) 0;
        }

        everDistance = everDistance / 1000;

        if (LocParams.getInstance().getDistanceTraveled() > 0) {
            float dis = LocParams.getInstance().getDistanceTraveled() / 1000;
            if (everDistance < dis) {
                totleTime = totleTime < LocParams.getInstance()
                        .getDurationTraveled() / 60 ? LocParams.getInstance().getDurationTraveled() / 60 : totleTime;
                everDistance = dis;
            }
        }

        if (everDistance < 0.0005) {
            everDistance = (float) 0;
        }
        FeeParams params = new FeeParams();
        params.setDistance(everDistance);
        params.setDuration(totleTime);
        params.setWaitTime((float) mOrderBean.getWaitingTime());
        params.setItemId(mOrderBean.getServiceItem());
        params.setType(mOrderBean.getServiceType());
        // The pool flag is sent only for carpool orders; for other orders ifPd stays unset.
        if (Integer.valueOf(mOrderBean.getCarpoolFlag()).intValue() == 1 ) {
            if(Integer.valueOf(mOrderBean.getSpellOrder()).intValue() == 1)
            {
                params.setIfPd("1");
            }else
            {
                params.setIfPd("0");
            }
        }
        params.setCompanyId(mOrderBean.getCompanyId());

        // The pickup time from preferences is used when positive; otherwise the current time in
        // milliseconds.
        if(PreferenceImpl.getDriverPreference().getTakePassengerTime() > 0)
        {
            params.setDeliverDate(PreferenceImpl.getDriverPreference().getTakePassengerTime());
        }else {
            params.setDeliverDate(TimeUtils.getNowMills());
        }
        LogUtil.writerLog("OrderArriver getFeeInfo(),dis=" + params.getDistance() + ",dur=" + params.getDuration() + ",ordId=" + mOrderBean.getId());
        if (isArrive) {
            getmView().showProgress(true, "请求数据中..",
                    0);
        }

        RetrofitRequest.getInstance().getPriceInfo(this, params,
                new RetrofitRequest.ResultListener<List<FeeBean>>() {
                    @Override
                    public void onSuccess(Result<List<FeeBean>> result) {
                        getmView().showProgress(false,0);
                        ArrayList<FeeBean> feeBeans = (ArrayList<FeeBean>) result.getData();
                        // Logging failures are swallowed so they cannot stop the price handling
                        // below.
                        try {
                            Gson gson = new Gson();
                            String str = gson.toJson(feeBeans);
                            LogUtil.writerLog("OrderArriver mFeeList=" + str);
                        }catch (Exception e)
                        {

                        }

                        if (feeBeans != null && feeBeans.size() > 0) {
                            // Each entry whose item id matches the order's service item overwrites
                            // mFeeBean, so with duplicates the last one wins. initData then
                            // refreshes mFee and the totals, and the order estimate is updated for
                            // later fallbacks.
                            for (FeeBean feeBean : feeBeans) {
                                if (feeBean.getItemId() == mOrderBean.getServiceItem()) {
                                    mFeeBean = feeBean;
                                    mFeeList = feeBean.getFeeList();
                                    initData();
                                    mOrderBean.setEstimateAmount(feeBean.getTotalFee());
                                }
                            }
                            // Slide-triggered fetches continue into arrival only when the price
                            // list is non-empty and a price for the order's item is known.
                            if (isArrive && mFeeBean != null) {
                                slideViewClick();
                            }

                        }
                    }
                    // On error only the progress is hidden, so a slide that ends here needs
                    // another slide.
                    @Override
                    public void onError(String msg) {
                        getmView().showProgress(false,0);
                    }


                });
    }

    /**
     * Sends message "24" through Messenger and returns to MainActivity.
     */
    public void onBackPressed() {
        Messenger.getDefault().sendNoMsg("24");
        MainActivity.start(getmView().getmActivity(),false);
    }

    /**
     * 微信支付
     */
    public void payWechatClick() {
        // These handlers only check a radio button; realPayClick reads the group's checked id.
        getmView().getPopOrderPayBinding().btnPayWechat.setChecked(true);
    }

    /**
     * 支付宝支付
     */
    public void payAliClick() {
        getmView().getPopOrderPayBinding().btnPayAlipay.setChecked(true);
    }

    /**
     * 余额支付
     */
    public void payBalanceClick() {
        getmView().getPopOrderPayBinding().btnPayBalance.setChecked(true);
    }

    /**
     * 弹框支付
     */
    public void realPayClick() {
        // Returns early when isClicked reports true, so repeated taps do not start more requests.
        if (isClicked()) {
            return;
        }
        mStatusParams.setOrderStatus("4");
        mStatusParams.setClientIP(NetworkUtils.getIPAddress(true));
        // A pay amount of "0.0" forces payment type "1" without reading the radio group; e.g. an
        // estimate of 0.0 and an add fee of 0.0 give 0.0 + 0 + 0 + 0.0 = "0.0". If no button is
        // checked, the payment type keeps its earlier value.
        if (mPayAmount.get().equals("0.0")) {
            mStatusParams.setPaymentType("1");
        } else {
            switch (getmView().getPopOrderPayBinding().groupPayType.getCheckedRadioButtonId()) {
                case R.id.btn_pay_wechat:
                    mStatusParams.setPaymentType("3");
                    break;
                case R.id.btn_pay_alipay:
                    mStatusParams.setPaymentType("2");
                    break;
                case R.id.btn_pay_balance:
                    mStatusParams.setPaymentType("1");
                    break;
            }
        }
        getmView().showCreatePayPopWindow(false);
        // When arrival is already recorded (status "4"), as on a retry after a failed payment,
        // payment starts directly instead of sending the arrival update again.
        if (TextUtils.equals(mOrderBean.getOrderStatus(), "4")) { //已到达
            goPay();
        } else {
            RetrofitRequest.getInstance().updateOrder(this, mStatusParams,
                    new RetrofitRequest.ResultListener<Long>() {
                        @Override
                        public void onSuccess(Result<Long> result) {
                            if (result.getData() == null) {
                                return;
                            }
                            long orderLogId = result.getData();
                            // Marking the local order as "4" makes the next realPayClick skip this
                            // update.
                            mOrderBean.setOrderStatus("4");
                            OrderHelper.getInstance().setNeedCalDis(false);
                            OrderHelper.getInstance().removeOrder(mStatusParams.getId());
                            OrderHelper.getInstance().insertOrderLogEntity(mStatusParams.getId(), orderLogId,
                                    Integer.valueOf(mStatusParams.getOrderStatus()));
                            goPay();
                        }
                    });
        }
    }

    /**
     * 支付
     */
    private void goPay() {
        // Sends mStatusParams to orderPay and branches on the payment type set earlier. Balance
        // finishes at once, Alipay uses payOrderNo and orderString from the response map, and
        // WeChat passes the whole map as JSON to WXPay, whose result arrives as a broadcast.
        RetrofitRequest.getInstance().orderPay(this, mStatusParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                Map<String, String> dataMap = (Map<String, String>) result.getData();
                if (TextUtils.equals("1", mStatusParams.getPaymentType())) { //balance
                    payOk();
                } else if (TextUtils.equals("2", mStatusParams.getPaymentType())) { //ali
                    payOrderNo = dataMap.get("payOrderNo");
                    String orderString = dataMap.get("orderString");
                    AliPay aliPay = new AliPay(getmView().getmActivity());
                    aliPay.payV2(payOrderNo, orderString, new AliPayCallback() {
                        @Override
                        public void paySuccess() {
                            payOk();
                        }

                        @Override
                        public void payFailure(String resultStatus, String memo, String result) {
                            payFailed();
                            LogUtil.writerLog("resultStatus:    " + resultStatus + "    memo:" + memo);
                            getmView().getPopOrderPayBinding().tvPayTips.setText(memo);
                        }
                    });
                } else if (TextUtils.equals("3", mStatusParams.getPaymentType())) { //wechat
                    wxPay = new WXPay(getmView().getmActivity());
                    wxPay.pay(JSON.toJSONString(dataMap));
                }
            }

            @Override
            public void onError(String msg) {
                // Server errors show the failure view with the returned message.
                super.onError(msg);
                payFailed();
                getmView().getPopOrderPayBinding().tvPayTips.setText(msg);
            }
        });
    }

    /**
     * Switches the popup to the success view with retry hidden and opens the closing screen after
     * 3000 ms; onDestroy cancels that pending start.
     */
    private void payOk() {
        getmView().showCreatePayPopWindow(true);
        getmView().getPopOrderPayBinding().llPay.setVisibility(View.GONE);
        getmView().getPopOrderPayBinding().llPaySuccess.setVisibility(View.VISIBLE);
        getmView().getPopOrderPayBinding().tvPayAgain.setVisibility(View.GONE);
        getmView().getPopOrderPayBinding().ivPay
                .setBackgroundResource(R.mipmap.ic_pay_success);

        getmView().getPopOrderPayBinding().tvPay
                .setText(ResUtils.getString(R.string.create_order_kuai_pay_success));

        getmView().getPopOrderPayBinding().tvPayTips
                .setText(ResUtils.getString(R.string.create_order_kuai_pay_success_tips));

        handler = new Handler();
        handler.postDelayed(() ->
                OrderClosureActivity.start(getmView().getmActivity(), mTotalAmount.get(), true,
                        getmView().getOrderBean()), 3000);
    }

    /**
     * Reuses the result area but with the retry link visible and the failure icon and title;
     * callers fill in tvPayTips.
     */
    private void payFailed() {
        getmView().showCreatePayPopWindow(true);
        getmView().getPopOrderPayBinding().llPay.setVisibility(View.GONE);
        getmView().getPopOrderPayBinding().llPaySuccess.setVisibility(View.VISIBLE);
        getmView().getPopOrderPayBinding().tvPayAgain.setVisibility(View.VISIBLE);
        getmView().getPopOrderPayBinding().ivPay
                .setBackgroundResource(R.mipmap.ic_pay_fail);

        getmView().getPopOrderPayBinding().tvPay
                .setText(ResUtils.getString(R.string.create_order_kuai_pay_fail));
    }

    /**
     * Returns from the result view to the payment choices so realPayClick can run again.
     */
    public void payAgainClick() {
        getmView().getPopOrderPayBinding().llPay.setVisibility(View.VISIBLE);
        getmView().getPopOrderPayBinding().llPaySuccess.setVisibility(View.GONE);
    }

    /**
     * 关闭弹窗
     */
    public void closePayWindowClick() {
        getmView().showCreatePayPopWindow(false);
    }

    private WXPayResultReceiver mWxPayResultReceiver;

    /**
     * 注册微信支付结果接收器
     */
    private void registerWXPayResultReceiver() {
        mWxPayResultReceiver = new WXPayResultReceiver();
        IntentFilter wxPayResultFilter = new IntentFilter();
        // On API 26+ RECEIVER_NOT_EXPORTED limits delivery to broadcasts from within this app. The
        // action is WXPay's class name.
        wxPayResultFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        wxPayResultFilter.addAction(WXPay.class.getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getmView().getmActivity().registerReceiver(mWxPayResultReceiver, wxPayResultFilter,
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            getmView().getmActivity().registerReceiver(mWxPayResultReceiver, wxPayResultFilter);
        }
    }

    /**
     * 注销微信支付结果接收器
     */
    void unRegisterWXPayResultReceiver() {
        // Only the receiver from the last registration is unregistered.
        if (mWxPayResultReceiver != null) {
            getmView().getmActivity().unregisterReceiver(mWxPayResultReceiver);
        }
    }

    /**
     * Cancels the delayed closing-screen start and the ten-second price refresh; the receiver is
     * left to unRegisterWXPayResultReceiver.
     */
    void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stopGetAmount();
    }

    /**
     * Handles broadcasts whose action is WXPay's class name. A missing result code defaults to 2
     * and falls to the default branch. Codes 0, -1 and -2 are ignored when no WeChat payment with
     * an order number was started here. Code 0 reports success to the server and shows success
     * without waiting for the reply, while -1 and -2 show failure with error or cancel text.
     */
    public class WXPayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WXPay.class.getName().equals(action)) {
                int resultCode = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                switch (resultCode) {
                    case 0:
                        if (wxPay == null || TextUtils.isEmpty(wxPay.getmPayOrderNo())) {
                            return;
                        }
                        OrderPayParams params = new OrderPayParams();
                        params.setOrderNo(wxPay.getmPayOrderNo());
                        RetrofitRequest.getInstance().paymentSuccess(OrderArriveActivityViewModel.this, params,
                                new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result result) {

                                    }
                                });
                        payOk();
                        break;
                    case -1:
                        if (wxPay == null || TextUtils.isEmpty(wxPay.getmPayOrderNo())) {
                            return;
                        }
                        payFailed();
                        getmView().getPopOrderPayBinding().tvPayTips.setText("微信支付发生错误");
                        break;
                    case -2:
                        if (wxPay == null || TextUtils.isEmpty(wxPay.getmPayOrderNo())) {
                            return;
                        }
                        payFailed();
                        getmView().getPopOrderPayBinding().tvPayTips.setText("用户取消微信支付");
                        break;
                    default:
                        payFailed();
                        getmView().getPopOrderPayBinding().tvPayTips.setText("微信支付：未知信息");
                        break;
                }
            }
        }
    }

    private Subscription mAmountSub;

    /**
     * Ticks on an IO scheduler and delivers on the main thread, where getAmount(false) runs;
     * stopping first keeps only one subscription alive across repeated calls.
     */
    private void updateAmount() {
        stopGetAmount();

        mAmountSub = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the interval; it is only logged and not restarted here.
                        LogUtil.writerLog("onError interval" + e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.writerLog("onNext updateAmount");
                        getAmount(false);
                    }

                });
    }

    /**
     * Does nothing when there is no subscription or it has already ended.
     */
    private void stopGetAmount() {
        if (mAmountSub != null && !mAmountSub.isUnsubscribed()) {
            mAmountSub.unsubscribe();
        }
    }


    /**
     * Only spell orders ("1") with a path plan from the view send it to the server; the response
     * is ignored.
     */
    private void updatePathOreder() {
        if (Integer.valueOf(mOrderBean.getSpellOrder()).intValue() == 1) {
            if(getmView().getPathPlanBean() != null)
            {
                RetrofitRequest.getInstance().updatePathPlan(this, getmView().getPathPlanBean(),
                        new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                            }
                        });
            }


        }
    }
}
