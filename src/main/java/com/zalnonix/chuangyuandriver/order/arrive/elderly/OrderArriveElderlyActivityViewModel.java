/*
 * Drives the fee confirmation screen shown when an order reaches its destination. It works out a
 * starting fee, lets the driver enter tolls and, for service type 3, a typed fee, and then submits
 * the order as arrived. init reads the order and any fee data from the view and fills the total
 * through initData. It asks the server for a price through getAmount only when no quote was passed
 * in and the order is not a spell order. Both text watchers and initData rebuild mTotalAmount from
 * the same four BigDecimal fields. Sliding the confirm bar runs slideViewClick, which fills
 * mStatusParams and hands off to popSureClick; that method sends the status update, adds a payment
 * request when the driver collects, and then opens the closure screen or the next waiting order.
 */
package com.zalnonix.chuangyuandriver.order.arrive.elderly;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.database.entity.CalFeeEntity;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderArriveElderlyBinding;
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
import com.zalnonix.chuangyuandriver.order.params.OrderStatusParams;
import com.zalnonix.chuangyuandriver.utils.UserInfoUtils;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderArriveElderlyActivityViewModel extends BaseViewModel<ActivityOrderArriveElderlyBinding,OrderArriveElderlyActivityView> {

    /**
     * Sum of mFee, mRoadFee, mOtherFee and mAddFee as a BigDecimal string. It is also handed to
     * the closure screen, so it must be current when popSureClick gets its reply.
     */
    public ObservableField<String> mTotalAmount = new ObservableField<>();
    /**
     * Label for the chosen payer; payTypeSelectClick keeps it in step with isDriverPay.
     */
    public ObservableField<String> mPayType = new ObservableField<>(ResUtils.getString(R.string.order_pay_by_client));//支付方式

    /**
     * Set in isCheckFlag from the company config: true only when tollsFlag is 1, and left
     * unchanged when the response has no data.
     */
    public ObservableBoolean mShowTollsAmount = new ObservableBoolean();
    //表顯費結果
    public ObservableBoolean mShowTaxiAmount = new ObservableBoolean();

    /**
     * Fee quote for this order. It comes from the view, or from getAmount when the view gave none.
     * When it is non-null, initData uses its total instead of the order's estimate.
     */
    private FeeBean mFeeBean;
    /**
     * Fee breakdown that slideViewClick copies into mStatusParams; getAmount sets it together with
     * mFeeBean.
     */
    private FeeList mFeeList;

    /**
     * Base part of the total. It starts from the estimate or the quote, and each edit of the taxi
     * fee field replaces it.
     */
    private BigDecimal mFee = new BigDecimal(0);//订单费用
    private BigDecimal mRoadFee = new BigDecimal(0);//路桥费，车船费，过路费
    private BigDecimal mOtherFee = new BigDecimal(0);//其他费用
    private BigDecimal mAddFee = new BigDecimal(0);//追加费用

    /**
     * Stored trip record for this order. Its distance and duration feed the arrival request, and
     * when it is null both are sent as zero.
     */
    private CalFeeEntity mCalFeeEntity;//订单费用计算数据

    private CustomDialog customDialog;

    /**
     * Request body rebuilt from the order in initData and filled step by step before each server
     * call.
     */
    private OrderStatusParams mStatusParams;//订单信息参数
    private OrderBean mOrderBean;//订单数据

    /**
     * Chosen payer. False sends payment type 6 and skips the payment request; true sends 4 and
     * triggers orderPay after the update.
     */
    private boolean isDriverPay = false;

    public OrderArriveElderlyActivityViewModel(ActivityOrderArriveElderlyBinding mBinding, OrderArriveElderlyActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        LogUtil.writerLog("OrderArrive : init()");
        // Order matters here: the order and fee data must be read from the view before initData
        // runs, and spellOrder must be defaulted before Integer.valueOf, which throws on null or
        // empty text.
        getmBinding().setViewModel(this);
        ActionBarBean bean = new ActionBarBean(ResUtils.getString(R.string.order_fee_sure), R.mipmap.ic_back_white, 0, R.color.color_title_bg);
        getmBinding().setActionbar(bean);
        mOrderBean = getmView().getOrderBean();
        mFeeBean = getmView().getFeeBean();
        mFeeList = getmView().getFeeList();
        initData();
        isCheckFlag();
        // A missing spell order value becomes "0", so such orders count as not spelled and still
        // get a price lookup.
        if (mOrderBean.getSpellOrder() == null || mOrderBean.getSpellOrder().isEmpty()) {
            mOrderBean.setSpellOrder("0");
        }
        // A server price is fetched only when no quote came from the view and the spell order
        // value is not 1; otherwise the total stays on the passed or estimated fee.
        if (Integer.valueOf(mOrderBean.getSpellOrder()) != 1 && mFeeBean == null) {
            LogUtil.writerLog("OrderArrive : getAmount()");
            getAmount();
        }
        getmBinding().arriveSlideSure.addSlideListener(this::slideViewClick);
        getmBinding().arriveFeeRoad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit recomputes the total from all four parts. For example, a fee of 25.5
                // with "3" typed as road fee gives "28.5", shown on the slider as 28.5元.
                mRoadFee = getFee(getmBinding().arriveFeeRoad, s.toString());
                mTotalAmount.set(mFee.add(mRoadFee).add(mOtherFee).add(mAddFee).toString());
                getmBinding().arriveSlideSure.setMoneyText(mTotalAmount.get() + "元");
            }
        });

        getmBinding().arriveFeeTaxi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed fee replaces mFee. For service type 3 the slider shows no amount,
                // matching what initData does.
                mFee = getFee(getmBinding().arriveFeeTaxi, s.toString());
                mTotalAmount.set(mFee.add(mRoadFee).add(mOtherFee).add(mAddFee).toString());
                if(mOrderBean.getServiceType()==3){//表显
                    getmBinding().arriveSlideSure.setMoneyText("");
                }else {
                    getmBinding().arriveSlideSure.setMoneyText(mTotalAmount.get() + "元");
                }
            }
        });
    }

    /**
     * getAmount runs this again after a quote arrives, so it must rebuild everything from the
     * current fields; it also reassigns mStatusParams from the order. The float fee goes through
     * String.valueOf, so 25.5f becomes exactly 25.5 rather than the long binary expansion of the
     * float.
     */
    private void initData() {
        if (mOrderBean != null) {
            mShowTaxiAmount.set(mOrderBean.getServiceType() == 3);
            if (mFeeBean == null) {
                mFee = new BigDecimal(String.valueOf(mOrderBean.getEstimateAmount()));
            } else {
                float fee = mFeeBean.getTotalFee();
                mFee = new BigDecimal(String.valueOf(fee));
            }
            mTotalAmount.set(mFee.add(mRoadFee).add(mOtherFee).add(mAddFee).toString());
            getmBinding().arriveSlideSure.setMoneyText(mTotalAmount.get() + "元");
            mStatusParams = OrderHelper.getInstance().orderBean2StatusParams(mOrderBean);
            mCalFeeEntity = OrderHelper.getInstance().getCalFeeEntity(mOrderBean.getId());
            // The second text set wins over the one above: service type 3 hides the amount on the
            // slider.
            if(mOrderBean.getServiceType()==3){
                getmBinding().arriveSlideSure.setMoneyText("");
            }else {
                getmBinding().arriveSlideSure.setMoneyText(mTotalAmount.get() + "元");
            }
        }
    }


    /**
     * Looks up the logged-in person and their online car in the local database. If either is
     * missing, it hides the progress and stops without a request. Otherwise it asks for the
     * company config by company id and the car's service item.
     */
    public void isCheckFlag() {
        getmView().showProgress(true, 0);
        DBHelper mDbHelper = DBHelper.getInstance();
        PersonBean person = null;
        person = mDbHelper.getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        CarInfoBean carInfoBean = null;
        if (person != null) {
            carInfoBean = mDbHelper.getOnlineCar(person.getId());
        }
        if (carInfoBean == null) {
            getmView().showProgress(false, 0);
            return;
        }
        CompanyLineParm parm = new CompanyLineParm();
        parm.setCompanyId(person.getCompanyId());
        parm.setItemId(carInfoBean.getServiceItemId());
        RetrofitRequest.getInstance().getCompanyConfig(this, parm, new RetrofitRequest.ResultListener<FatigueBean>() {
            @Override
            public void onSuccess(Result<FatigueBean> result) {
                getmView().showProgress(false, 0);
                FatigueBean fatigueBean = result.getData();
                if (fatigueBean != null) {
                    if (fatigueBean.getTollsFlag() == 1) {
                        mShowTollsAmount.set(true);
                    } else {
                        mShowTollsAmount.set(false);
                    }
                }
            }
        });
    }

    /**
     * Turns field text into a fee, and empty text gives zero. The cursor is moved to the end
     * before parsing. Text starting with a dot is rewritten as "0."; that setText fires the
     * watcher again with "0.", which parses to zero.
     */
    private BigDecimal getFee(EditText view, String src) {
        BigDecimal fee;
        if (TextUtils.isEmpty(src)) {
            fee = new BigDecimal(0);
        } else {
            view.setSelection(src.length());
            if (src.startsWith(".")) {
                view.setText("0.");
                fee = new BigDecimal(0);
            } else {
                fee = new BigDecimal(src);
            }
        }
        return fee;
    }

    /**
     * For service type 3, an empty typed fee stops here with a tip, and the slider is reset so the
     * driver can slide again.
     */
    private void slideViewClick() {
        if(mOrderBean.getServiceType()==3&&TextUtils.isEmpty(getmBinding().arriveFeeTaxi.getText().toString())){
            getmView().showTip("表显费用不能为空");
            getmBinding().arriveSlideSure.reset();
            return;
        }
        UserInfoUtils.setUserInfo("发起收款");
        // When the fatonline preference is "1", it is cleared to "0" and a timeOnline message is
        // sent, so this happens once per set flag.
        String onlinesPreference = PreferenceImpl.getDriverPreference().getString("fatonline");
        if (onlinesPreference != null && onlinesPreference.equals("1")) {
            PreferenceImpl.getDriverPreference().put("fatonline", "0");
            Messenger.getDefault().send("timeOnline");
        }
        float dis = 0;
        float drt = 0;
        float wdrt = 0;
        // Distance is divided by 1000, so 1500 gives 1.5. Duration comes from the trip record and
        // waiting time from the order, and all three stay zero when there is no record.
        if (mCalFeeEntity != null) {
            dis = mCalFeeEntity.getDistance() == null ? 0 : mCalFeeEntity.getDistance().floatValue();
            dis = dis / 1000;
            drt = mCalFeeEntity.getConsumeDuration() == null ? 0 : mCalFeeEntity.getConsumeDuration().floatValue();
            wdrt = mOrderBean.getWaitingTime();
        }
        // Values below 0.0005 after division, such as 0.0003 from a stored 0.3, are sent as zero.
        if (dis < 0.0005) dis = 0;
        mStatusParams.setRealDistance(dis);
        mStatusParams.setConsumeTime(drt);
        mStatusParams.setWaitingTime(wdrt);
        // The breakdown is copied only for orders that need distance calculation, and only when
        // both a quote and its breakdown exist. Each float goes through String.valueOf, so the
        // double keeps the float's short decimal form.
        if (OrderHelper.getInstance().isNeedCalDisOrder(mOrderBean)) {
            if (mFeeBean != null && mFeeList != null) {
                mStatusParams.setWaitingFee(new BigDecimal(String.valueOf(mFeeList.getWaitFee())).doubleValue());//等待费用
                mStatusParams.setDistanceAmount(new BigDecimal(String.valueOf(mFeeList.getDisFee())).doubleValue());//里程费
                mStatusParams.setCalculaTimeAmount(new BigDecimal(String.valueOf(mFeeList.getTimeFee())).doubleValue());//时长费
                mStatusParams.setStartingAmount(new BigDecimal(String.valueOf(mFeeList.getBaseFee())).doubleValue());//里程和时长费
                mStatusParams.setRemoteAmount(new BigDecimal(String.valueOf(mFeeList.getLongDisFee())).doubleValue());//远途费
                mStatusParams.setStartingBaseFee(new BigDecimal(String.valueOf(mFeeList.getGetStartingBaseFee())).doubleValue());//起步价
            }
        }

        //表显逻辑需要传的数据
        if(mOrderBean!=null&&mOrderBean.getServiceType()==3){
            // Service type 3 sends the typed fee as the order fee.
            mStatusParams.setOrderFee(mFee.floatValue());
        }

        // Road toll and other charges come from their BigDecimal fields, and the discount is
        // always sent as zero.
        mStatusParams.setRoadToll(mRoadFee.doubleValue());
        mStatusParams.setOtherCharges(mOtherFee.doubleValue());
        mStatusParams.setDiscountAmount(0.0);

        // popSureClick sends its request asynchronously, so the slider is reset right away, before
        // any reply.
        popSureClick();
        getmBinding().arriveSlideSure.reset();
    }
    /**
     * OK in the dialog selects driver payment and cancel selects client payment; each updates both
     * the flag and the label.
     */
    public void payTypeSelectClick() {
        CustomDialog customDialog = new CustomDialog(getmView().getmActivity());
        customDialog.showPayTypeSelect(new CustomDialog.OnClickListener() {
            @Override
            public void onOK(View view) {
                isDriverPay = true;
                mPayType.set(ResUtils.getString(R.string.order_pay_by_driver));
            }

            @Override
            public void onCancel(View view) {
                isDriverPay = false;
                mPayType.set(ResUtils.getString(R.string.order_pay_by_client));
            }
        });
    }
    /**
     * Sends status "4" with the chosen payment type. A reply with no data ends here. Otherwise the
     * returned timestamp is logged with the status, the order is removed from OrderHelper, and the
     * payer decides the next step.
     */
    public void popSureClick() {
        mStatusParams.setOrderStatus("4");//到达
        if (isDriverPay) {
            mStatusParams.setPaymentType("4");//支付方式
        } else {
            mStatusParams.setPaymentType("6");//支付方式
        }

        RetrofitRequest.getInstance().updateOrder(this, mStatusParams, new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                if (result.getData() == null) return;
                long timestamp = result.getData();
                OrderHelper.getInstance().setNeedCalDis(false);
                OrderHelper.getInstance().removeOrder(mStatusParams.getId());
                OrderHelper.getInstance().insertOrderLogEntity(mStatusParams.getId(), timestamp, Integer.valueOf(mStatusParams.getOrderStatus()));
                // Driver payment needs a second request with status "5", payment type 4 and the
                // device IP address, and navigation waits for that request to succeed.
                if (isDriverPay) {//司机收款 提交退出
                    LogUtil.writerLog("OrderArrive : getIsDriverPay()");
                    mStatusParams.setOrderStatus("5");
                    mStatusParams.setPaymentType("4");//支付方式
                    mStatusParams.setClientIP(NetworkUtils.getIPAddress(true));
                    RetrofitRequest.getInstance().orderPay(OrderArriveElderlyActivityViewModel.this, mStatusParams,new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result result) {
                            OrderHelper.getInstance().removeOrder(getmView().getOrderBean().getId());
                            ArrayList<Integer> mOrderIds = OrderHelper.getInstance().getmOrderIds();
                            // With no orders left, the closure screen opens with the total and
                            // true for driver payment. Otherwise the first remaining order id is
                            // looked up and opened.
                            if (mOrderIds == null || mOrderIds.size() < 1) {
                                OrderClosureActivity.start(getmView().getmActivity(), mTotalAmount.get(),true, getmView().getOrderBean());
                            } else {
                                OrderBean pendingBean = OrderHelper.getInstance().getOrderBeanById(mOrderIds.get(0));
                                OrderActivity.start(getmView().getmActivity(), pendingBean, false, false, true);
                            }
                        }
                    });
                } else {//客户收款--发起收款，然后回首页--更新监控
                    // Client payment navigates right after the update and passes false to the
                    // closure screen.
                    LogUtil.writerLog("OrderArrive : ！getIsDriverPay()");
                    OrderHelper.getInstance().removeOrder(getmView().getOrderBean().getId());
                    ArrayList<Integer> mOrderIds = OrderHelper.getInstance().getmOrderIds();
                    if (mOrderIds == null || mOrderIds.size() < 1) {
                        LogUtil.writerLog("OrderArrive : OrderClosureActivity");
                        OrderClosureActivity.start(getmView().getmActivity(), mTotalAmount.get(),false, getmView().getOrderBean());
                    } else {
                        OrderBean pendingBean = OrderHelper.getInstance().getOrderBeanById(mOrderIds.get(0));
                        LogUtil.writerLog("OrderArrive : "+pendingBean.getOrderNo()+","+pendingBean.getOrderStatus());
                        OrderActivity.start(getmView().getmActivity(), pendingBean, false, false, true);
                    }
                }
            }
        });
    }

    void onDestroy() {

    }

    /**
     * Builds a price request from the stored trip record and the live location counters, then
     * applies the matching quote from the server.
     */
    private void getAmount() {
        getmView().showProgress(true, "请求数据中..", 0);
        CalFeeEntity feeEntity = OrderHelper.getInstance().getCalFeeEntity(mOrderBean.getId());
        float dis = 0;
        float drt = 0;
        float wdrt = 0;
        if (feeEntity != null) {
            dis = feeEntity.getDistance() == null ? 0 : feeEntity.getDistance().floatValue();
            dis = dis / 1000;
            drt = feeEntity.getConsumeDuration() == null ? 0 : feeEntity.getConsumeDuration();
            wdrt = feeEntity.getWaitDuration() == null ? 0 : feeEntity.getWaitDuration().floatValue();
        }

        // A larger live distance replaces the stored one; for example, a stored 1.2 against a live
        // 3000 / 1000 = 3 uses 3. Only in that case is the live duration divided by 60 used, and
        // only if it is larger, so 600 becomes 10.
        if (LocParams.getInstance().getDistanceTraveled() > 0) {
            float distance = (float) LocParams.getInstance().getDistanceTraveled() / 1000;
            if (dis < distance) {
                dis = distance;
                if (drt < LocParams.getInstance().getDurationTraveled() / 60) {
                    drt = LocParams.getInstance().getDurationTraveled() / 60;
                }
            }
        }

        if (dis < 0.0005) dis = 0;
        FeeParams params = new FeeParams();
        params.setDistance(dis);
        params.setDuration(drt);
        params.setWaitTime(mOrderBean.getWaitingTime());
        params.setItemId(mOrderBean.getServiceItem());
        params.setType(mOrderBean.getServiceType());
        // ifPd is set only for carpool orders: "1" when the spell order value is 1 and "0"
        // otherwise.
        if (Integer.valueOf(mOrderBean.getCarpoolFlag()) == 1) {
            if (Integer.valueOf(mOrderBean.getSpellOrder()) == 1) {
                params.setIfPd("1");
            } else {
                params.setIfPd("0");
            }
        }
        params.setCompanyId(mOrderBean.getCompanyId());
        // The deliver date is the stored pickup time when it is positive, and the current time
        // otherwise.
        if (PreferenceImpl.getDriverPreference().getTakePassengerTime() > 0) {
            params.setDeliverDate(PreferenceImpl.getDriverPreference().getTakePassengerTime());
        } else {
            params.setDeliverDate(TimeUtils.getNowMills());
        }

        LogUtil.writerLog("OrderArriver getFeeInfo(),dis=" + params.getDistance() + ",dur=" + params.getDuration() + ",ordId=" + mOrderBean.getId());
        RetrofitRequest.getInstance().getPriceInfo(this, params, new RetrofitRequest.ResultListener<List<FeeBean>>() {
            @Override
            public void onSuccess(Result<List<FeeBean>> result) {
                getmView().showProgress(false, 0);
                // This local list shadows the field of the same name, so the field is set below
                // through the qualified this.
                List<FeeBean> mFeeList = result.getData();
                try {
                    String sbStr=new Gson().toJson(mFeeList);
                    LogUtil.writerLog("OrderArriver mFeeList="+sbStr);
                }catch (Exception e){}
                // Every quote whose item matches the order's service item is applied in turn, so
                // the last match wins. initData runs before the estimate is updated, so the total
                // comes from the quote just stored in mFeeBean.
                if (mFeeList != null && mFeeList.size() > 0) {
                    for (FeeBean bean : mFeeList) {
                        if (bean.getItemId() == mOrderBean.getServiceItem()) {
                            mFeeBean = bean;
                            OrderArriveElderlyActivityViewModel.this.mFeeList = mFeeBean.getFeeList();
                            initData();
                            mOrderBean.setEstimateAmount(bean.getTotalFee());
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                getmView().showProgress(false, 0);
            }
        });
    }

    /**
     * Sends message "24" with no body and returns to MainActivity.
     */
    public void onBackPressed() {
        Messenger.getDefault().sendNoMsg("24");
        MainActivity.start(getmView().getmActivity(), false);
    }
}
