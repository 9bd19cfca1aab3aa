/*
 * Drives a screen for one line dispatch that is waiting to depart: it shows the dispatch, loads
 * the passenger orders of its trip, sets up the slide control, and takes payments for single
 * orders. Completing the slide goes through cjzxOrderList, an optional prompt about orders with
 * pay status "1", and then startOrCloseOrder, which starts the trip, closes the dispatch or opens
 * the order screen. A payment goes through realPayClick, initCompanyConfig (which fills
 * fatigueBean), showBottomDialog (which builds dialog) and one of alipay, wepay or yuepay, and
 * each success path ends in payOk and a reload. mLineDispatchBean, mCJZXOrderBeanList, dialog and
 * wxPay are shared across these steps. The WeChat result arrives as a broadcast, so the receiver
 * registered in init must be removed later with unRegisterWXPayResultReceiver.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.tostartorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.location.LocParams;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.bean.CJZXSeatPrice;
import com.zalnonix.chuangyuandriver.main.bean.FatigueBean;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.params.PrePayParams;
import com.zalnonix.chuangyuandriver.main.cjzx.order.CJZXOrderActivity;
import com.zalnonix.chuangyuandriver.main.params.CompanyLineParm;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.message.chat.ChatActivity;
import com.zalnonix.chuangyuandriver.order.params.OrderPayParams;
import com.zalnonix.chuangyuandriver.pay.ali.AliPay;
import com.zalnonix.chuangyuandriver.pay.ali.AliPayCallback;
import com.zalnonix.chuangyuandriver.wxapi.WXPay;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.databinding.ActivityBaseListMoreBinding;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ToStartOrderViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ToStartOrderView> {
    /**
     * Created and registered in init. unRegisterWXPayResultReceiver checks it for null, so calling
     * that method before init does nothing.
     */
    private WXPayResultReceiver mWxPayResultReceiver;
    /**
     * Assigned each time a WeChat prepay succeeds. The receiver reads its pay order number, and
     * while it is null the success, cancel and error branches return early.
     */
    private WXPay wxPay;
    /**
     * Latest seat price from getCompanySeatFlag. It is passed straight on to the adapter's addFee.
     */
    private CJZXSeatPrice cjzxSeatData;

    public ToStartOrderViewModel(ActivityBaseListMoreBinding binding, ToStartOrderView view) {
        super(binding, view);
    }

    private double mDiscount = 0;

    /**
     * Loaded in init. initCompanyConfig reads the company id from it, so init must run before any
     * payment.
     */
    private PersonBean mPersonBean;
    /**
     * The dispatch supplied by the view. cjzxOrderList, loadData and slideViewClick return early
     * when it is null, and init calls updateSlide only when it is non-null; startOrCloseOrder is
     * reached only through cjzxOrderList.
     */
    private CJZXOrderBean mLineDispatchBean;
    /**
     * Passenger orders of the trip. Each fetch in cjzxOrderList or loadData replaces the whole
     * list, and the confirm dialog removes entries from it in place.
     */
    private ArrayList<CJZXOrderBean> mCJZXOrderBeanList;
    /**
     * Set to true by each pay method before its prepay request. Only payOk sets it back to false.
     */
    private boolean mIsPaying;
    /**
     * True when the last fetched list holds an order with pay status "1". It decides whether the
     * confirm prompt appears before starting.
     */
    private boolean isDialog=false;
    /**
     * The confirm prompt built in cjzxOrderList. Both of its buttons dismiss it through this
     * field.
     */
    private CustomDialog mCustomDialog;

    @Override
    protected void init() {
        // Finishing the slide gesture calls slideViewClick, which fetches the orders and then
        // starts or closes the trip.
        getmView().getFootBinding().arriveSlideSure.addSlideListener(this::slideViewClick);
        // The login person is looked up by the user name stored in the driver preferences.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        mLineDispatchBean = getmView().getLineDispatchBean();
        if (mLineDispatchBean != null) {
            // The adapter gets a one-element list holding the dispatch itself, not the passenger
            // orders. loadData later only notifies the adapter of changes and does not replace
            // this list.
            ArrayList<CJZXOrderBean> cjzxOrderBeans = new ArrayList<>();
            cjzxOrderBeans.add(mLineDispatchBean);
            getmView().getAdapter().setData(cjzxOrderBeans);

            // At this point mCJZXOrderBeanList is still null, so updateSlide takes its empty-list
            // branch and puts the cancel text on the slider.
            updateSlide();
        }
        getmView().GoneTitleRight();
        // Every call to init registers a new receiver, and each one must later be unregistered
        // through unRegisterWXPayResultReceiver.
        registerWXPayResultReceiver();
    }

    /**
     * Fetches config item 13 for the driver's company and then opens the payment sheet for the
     * bean. The fetched value decides whether the balance option appears. When the result or its
     * data is null, nothing is stored and no sheet opens.
     */
    private void initCompanyConfig(CJZXOrderBean bean){
        CompanyLineParm companyLineParm = new CompanyLineParm();
        companyLineParm.setCompanyId(mPersonBean.getCompanyId());
        companyLineParm.setItemId(13);
        RetrofitRequest.getInstance().getCompanyConfig(this, companyLineParm, new RetrofitRequest.ResultListener<FatigueBean>() {
            @Override
            public void onSuccess(Result<FatigueBean> result) {
                if (result == null || result.getData()==null){
                    return;
                }
                fatigueBean=result.getData();
                showBottomDialog(bean);
            }
        });
    }

    /**
     * A tap is dropped while isClicked() reports true. Otherwise the dispatch is checked on the
     * server before the seat price is fetched.
     */
    public void onRightTvActionClick() {
        if (isClicked()) {
            return;
        }
        checkBindUser();
    }

    /**
     * Fetches the server time in milliseconds, hides the progress indicator and passes the time,
     * along with flag, to getCompanySeatFlag. On error only the progress indicator is hidden.
     */
    private void getCurrentTime(int flag){
        RetrofitRequest.getInstance().getCurrentTime(new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                getmView().showProgress(false,0);
                long data = result.getData();
                getCompanySeatFlag(flag,data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                getmView().showProgress(false,0);
            }
        });
    }

    /**
     * 获取线路座位票价
     */
    private void getCompanySeatFlag(int flag,long time){
        // The progress indicator is shown again here because getCurrentTime hid it just before
        // this call.
        getmView().showProgress(true,0);
        CompanyLineParm companyLineParm = new CompanyLineParm();
        companyLineParm.setCompanyId(LocParams.getInstance().getCompanyId());
        companyLineParm.setItemId(LocParams.getInstance().getServiceItem());
        companyLineParm.setLineId(mLineDispatchBean.getId());
        // Only the hour and minute of the server time are sent. A time of 14:05 becomes "14:05"
        // under the HH:mm pattern.
        companyLineParm.setDateTime(StringUtils.millis2StringFormat(time, "HH:mm"));
        RetrofitRequest.getInstance().getCompanySeatFlag(this, companyLineParm, new RetrofitRequest.ResultListener<CJZXSeatPrice>() {
            @Override
            public void onSuccess(Result<CJZXSeatPrice> result) {
                getmView().showProgress(false,0);
                cjzxSeatData = result.getData();
                // On error the adapter keeps whatever fee it had before, because only the progress
                // indicator is hidden.
                getmView().getAdapter().addFee(cjzxSeatData);
            }

            @Override
            public void onError(String msg) {
                getmView().showProgress(false,0);
            }
        });
    }

    /**
     * 滑动
     */
    private void slideViewClick() {
        if (mLineDispatchBean == null) {
            return;
        }
        // The slider is reset before the request, so it can be slid again whatever the request
        // returns.
        getmView().getFootBinding().arriveSlideSure.reset();
        cjzxOrderList();
    }

    private void cjzxOrderList() {
        if (mLineDispatchBean == null) {
            return;
        }
        // Orders are fetched by the trip id, while closeDriverDispatch below uses the dispatch id.
        RetrofitRequest.getInstance().getCjzxOrderListById(this, mLineDispatchBean.getTripId(), new RetrofitRequest.ResultListener<List<CJZXOrderBean>>() {
            @Override
            public void onSuccess(Result<List<CJZXOrderBean>> result) {
                mCJZXOrderBeanList = (ArrayList<CJZXOrderBean>) result.getData();
                // Stops at the first order with pay status "1". On an empty list the loop body
                // never runs, so isDialog stays false.
                isDialog = false;
                for (CJZXOrderBean bean : mCJZXOrderBeanList) {
                    if (bean.getPayStatus().equals("1")) {
                        isDialog = true;
                        break;
                    } else {
                        isDialog = false;
                    }
                }

                if (isDialog) {
                    // Choosing cancel only dismisses the prompt. The slider was already reset, so
                    // the driver can slide again.
                    mCustomDialog = new CustomDialog(getmView().getmActivity());
                    mCustomDialog.ShowConfirmDialog(0, null, ResUtils.getString(R.string.cjzx_nopay_order),
                            ResUtils.getString(R.string.cjzx_unstart_order), ResUtils.getString(R.string.cjzx_start_order),
                            true, new CustomDialog.OnClickListener() {
                                @Override
                                public void onCancel(View view) {

                                    mCustomDialog.dismiss();
                                }

                                @Override
                                public void onOK(View view) {
                                    if (mCJZXOrderBeanList != null && mCJZXOrderBeanList.size() > 0) {
                                        // Removes every order with pay status "1". Stepping i back
                                        // after a removal re-checks the element that moved into
                                        // slot i. For statuses ["1","1","0"]: i=0 removes, i
                                        // becomes 0 again and removes again, then "0" is kept,
                                        // which leaves ["0"].
                                        for (int i = 0; i < mCJZXOrderBeanList.size(); i++) {
                                            if (mCJZXOrderBeanList.get(i).getPayStatus().equals("1")) {
                                                mCJZXOrderBeanList.remove(i);
                                                i--;
                                            }
                                        }
                                    }
                                    // The filtered list is used here. If every order had status
                                    // "1", the list is now empty, so a dispatch with status "2" is
                                    // closed and any other status only shows the no-passenger tip.
                                    startOrCloseOrder();
                                    mCustomDialog.dismiss();
                                }
                            });
                } else {
                    startOrCloseOrder();
                }
            }
        });
    }

    /**
     * Picks one of four outcomes, from whether the dispatch order status is "2" and whether the
     * current list has any orders.
     */
    private void startOrCloseOrder() {
        if (TextUtils.equals(mLineDispatchBean.getOrderStatus(), "2")) {
            if (mCJZXOrderBeanList != null && mCJZXOrderBeanList.size() > 0) {
                // Starts the trip by trip id. On success the local status becomes "3", so a later
                // call takes the other branch and opens the order screen without starting again.
                RetrofitRequest.getInstance().startOrderById(this, mLineDispatchBean.getTripId(), new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        mLineDispatchBean.setOrderStatus("3");
                        // Message token "9" is sent with no payload, so it only reaches listeners
                        // registered for that token.
                        Messenger.getDefault().sendNoMsg("9");
                        CJZXOrderActivity.start(getmView().getmActivity(), null, mLineDispatchBean, mCJZXOrderBeanList, false, true);
                    }
                });
            } else {
                // With status "2" and no orders, the dispatch is closed by its id. After the
                // success tip there is a 2000 ms wait before returning to MainActivity, which
                // gives the tip time to be seen.
                RetrofitRequest.getInstance().closeDriverDispatch(this, mLineDispatchBean.getId(), new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        getmView().showTip("取消成功！");
                        new Handler().postDelayed(() ->
                                MainActivity.start(getmView().getmActivity(), false), 2000);
                    }
                });
            }
        } else {
            // With any other status the trip is not started again. A non-empty list opens the
            // order screen directly, and an empty one shows a tip that the car cannot leave
            // without passengers.
            if (mCJZXOrderBeanList != null && mCJZXOrderBeanList.size() > 0) {
                CJZXOrderActivity.start(getmView().getmActivity(), null, mLineDispatchBean, mCJZXOrderBeanList, false, true);
            } else {
                getmView().showTip("暂无乘客信息，无法出车");
            }
        }
    }


    /**
     * Same fetch as cjzxOrderList, but without the prompt or the start. It is used after payment
     * and for refresh, and it ends the pull-to-refresh on both success and error.
     */
    void loadData() {
        if (mLineDispatchBean == null) {
            return;
        }
        RetrofitRequest.getInstance().getCjzxOrderListById(this, mLineDispatchBean.getTripId(), new RetrofitRequest.ResultListener<List<CJZXOrderBean>>() {
            @Override
            public void onSuccess(Result<List<CJZXOrderBean>> result) {
                getmView().getXRecyclerView().refreshComplete();
                mCJZXOrderBeanList = (ArrayList<CJZXOrderBean>) result.getData();
                if (mCJZXOrderBeanList != null && mCJZXOrderBeanList.size() > 0) {
                    // The background turns white only when orders exist. An empty result leaves
                    // the background as it was.
                    getmBinding().clRoot.setBackgroundColor(ResUtils.getColor(R.color.color_white));
                }
                getmView().getAdapter().notifyDataSetChanged();
                // Recomputes the slider text and visibility from the newly fetched pay statuses.
                updateSlide();

            }

            @Override
            public void onError(String msg) {
                getmView().getXRecyclerView().refreshComplete();
            }
        });
    }

    /**
     * Returns the field itself, so callers see later replacements and the removals made by the
     * confirm prompt.
     */
    public List<CJZXOrderBean> getmCJZXOrderBeanList() {
        return mCJZXOrderBeanList;
    }

    public void messageClick(CJZXOrderBean bean) {
        // Ids are passed to the chat screen as strings, together with the member name and the
        // order number.
        ChatActivity.start(getmView().getmActivity(), bean.getMemberName(), String.valueOf(bean.getDriverId()), bean.getOrderNo(),
                String.valueOf(bean.getCompanyId()));
    }

    public void phoneClick(CJZXOrderBean bean) {
        String phone = bean.getMemberPhone();
        // Only a non-empty number is dialed. A null or empty number shows a toast instead.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(phone)) {
            PhoneUtils.dial(phone);
        } else {
            ToastUtils.showShort("号码不能为空！");
        }
    }

    public void naviClick(CJZXOrderBean bean) {
        // Opens the order screen for the tapped order. It passes false as the last flag, where the
        // start paths pass true.
        CJZXOrderActivity.start(getmView().getmActivity(), null, bean, mCJZXOrderBeanList, false, false);
    }

    /**
     * Filled only by a successful initCompanyConfig. showBottomDialog reads it without a null
     * check.
     */
    FatigueBean fatigueBean;

    /**
     * The payment sheet appears only after the company config request succeeds, so there is a
     * network delay before it shows.
     */
    public void realPayClick(CJZXOrderBean bean) {
        initCompanyConfig(bean);

    }

    /**
     * The current payment sheet. payOk, cancle and every onError handler call cancel on it, so it
     * must have been built by showBottomDialog first.
     */
    ActionSheetDialog dialog;

    private void showBottomDialog(CJZXOrderBean bean) {
        // A balance pay flag of 1 adds a third option. Positions map to 0 Alipay, 1 WeChat and 2
        // balance, so with two options position 2 cannot occur.
        if (fatigueBean.getBalancePayFlag()==1){
            String[] stringItems = {ResUtils.getString(R.string.order_pay_alipay), ResUtils.getString(R.string.tip_wechat),ResUtils.getString(R.string.tip_balance)};
            dialog = new ActionSheetDialog(getmView().getmActivity(), stringItems, null);

        }else {
            String[] stringItems = {ResUtils.getString(R.string.order_pay_alipay), ResUtils.getString(R.string.tip_wechat)};
            dialog = new ActionSheetDialog(getmView().getmActivity(), stringItems, null);
        }
        // The sheet cannot be closed with the back key. It closes through dismiss after a choice,
        // or through cancle.
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    alipay(bean);
                    break;
                case 1:
                    // The progress indicator is shown only for WeChat, and wepay hides it again
                    // when its click guard stops the call.
                    getmView().showProgress(true, 0);
                    wepay(bean);
                    break;
                case 2:
                        yuepay(bean);
                    break;
            }
            // The sheet is dismissed at once, while the prepay request is still running. Later
            // cancel calls act on this same dialog object.
            dialog.dismiss();
        });
    }

    /**
     * Sends a prepay with payment type "2" and no discount, then passes the returned payOrderNo
     * and orderString to AliPay. Only paySuccess continues, into payOk; payFailure leaves the
     * screen unchanged and mIsPaying true.
     */
    public void alipay(CJZXOrderBean bean) {
        if (isClicked()) {
            return;
        }
        PrePayParams prepayParams = new PrePayParams();
        prepayParams.setId(bean.getId());
        prepayParams.setDiscountAmount(0.00f);
        prepayParams.setPaymentType("2");
        mIsPaying = true;
        RetrofitRequest.getInstance().orderPrePay(this, prepayParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                Map data = (Map) result.getData();
                if (TextUtils.equals("2", prepayParams.getPaymentType())) {
                    String mPayOrderNo = (String) data.get("payOrderNo");
                    String orderString = (String) data.get("orderString");
                    new AliPay(getmView().getmActivity()).payV2(mPayOrderNo, orderString, new AliPayCallback() {
                        @Override
                        public void paySuccess() {
                            payOk();
                        }

                        @Override
                        public void payFailure(String payOrderNo, String outTradeNumber, String tradeNumber) {
                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                getmView().showTip(msg);
                dialog.cancel();
            }
        });

    }

    /**
     * Sends a prepay with payment type "3" and hands the whole response map to WXPay as JSON. The
     * outcome arrives later through WXPayResultReceiver, not through a callback here.
     */
    private void wepay(CJZXOrderBean bean) {
        if (isClicked()) {
            getmView().showProgress(false, 0);
            return;
        }
        PrePayParams prepayParams = new PrePayParams();
        prepayParams.setId(bean.getId());
        prepayParams.setDiscountAmount((0.00f));
        prepayParams.setPaymentType("3");
        mIsPaying = true;
        RetrofitRequest.getInstance().orderPrePay(this, prepayParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                Map data = (Map) result.getData();
                if (TextUtils.equals("3", prepayParams.getPaymentType())) {
                    // A new WXPay replaces the old one, so the receiver reports on the most recent
                    // pay order number.
                    wxPay = new WXPay(getmView().getmActivity());
                    wxPay.pay(JSON.toJSONString(data));
                }
            }
            @Override
            public void onError(String msg) {
                getmView().showTip(msg);
                dialog.cancel();
            }
        });
    }

    /**
     * Sends a prepay with payment type "4", the balance option. There is no third-party step, so a
     * successful response goes straight to payOk.
     */
    public void yuepay(CJZXOrderBean bean) {
        if (isClicked()) {
            return;
        }
        PrePayParams prepayParams = new PrePayParams();
        prepayParams.setId(bean.getId());
        prepayParams.setDiscountAmount((0.00f));
        prepayParams.setPaymentType("4");
        mIsPaying = true;
        RetrofitRequest.getInstance().orderPrePay(this, prepayParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                Map data = (Map) result.getData();
                if (TextUtils.equals("4", prepayParams.getPaymentType())) {
                    payOk();
                }
            }
            @Override
            public void onError(String msg) {
                getmView().showTip(msg);
                dialog.cancel();
            }
        });
    }

    /**
     * Cancels the sheet and clears mIsPaying. The reload is delayed by 1000 ms before it fetches
     * the pay statuses again.
     */
    private void payOk(){
        getmView().showTip("支付成功");
        dialog.cancel();
        mIsPaying = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 1000);
    }

    /**
     * Calls cancel on dialog, so it needs a sheet to have been built.
     */
    public void cancle() {
        dialog.cancel();
    }

    /**
     * 注册微信支付结果广播接收器
     */
    private void registerWXPayResultReceiver() {
        mWxPayResultReceiver = new WXPayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        // The action string is WXPay's class name. The receiver checks that same string before
        // reading the extras.
        filter.addAction(WXPay.class.getName());
        // From Android 13 (TIRAMISU) on, the receiver is registered as not exported, so only
        // broadcasts from this app reach it; older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getmView().getmActivity().registerReceiver(mWxPayResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getmView().getmActivity().registerReceiver(mWxPayResultReceiver, filter);
        }
    }

    void unRegisterWXPayResultReceiver() {
        if (mWxPayResultReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so this should run once for each registration.
            getmView().getmActivity().unregisterReceiver(mWxPayResultReceiver);
        }
    }

    /**
     * Inner (non-static) class so that it can reach wxPay, getmView() and payOk of the enclosing
     * model.
     */
    public class WXPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WXPay.class.getName().equals(intent.getAction())) {
                // When the extra is missing, code 2 is used, which falls through to the default
                // branch and its unknown-result tip.
                int resultCode = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                String resultStr = intent.getStringExtra("KEY_WX_PAY_RESULT_STRING");
                switch (resultCode) {
                    // This branch reports success to the server and then goes through payOk, so
                    // the list is reloaded and mIsPaying is cleared.
                    case 0:
                        //支付成功
                        if (wxPay == null || TextUtils.isEmpty(wxPay.getmPayOrderNo())) {
                            return;
                        }
                        OrderPayParams params = new OrderPayParams();
                        params.setOrderNo(wxPay.getmPayOrderNo());
                        // paymentSuccess is sent with the WeChat pay order number, and payOk runs
                        // without waiting for its response.
                        RetrofitRequest.getInstance().paymentSuccess(ToStartOrderViewModel.this, params, new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {

                            }

                        });
                        payOk();
                        break;
                    // User cancelled: shows a tip and reports code "6001" together with the result
                    // string from the broadcast. The sheet and mIsPaying are left unchanged.
                    case -2:
                        //用户取消支付
                        if (wxPay == null || TextUtils.isEmpty(wxPay.getmPayOrderNo())) {
                            return;
                        }
                        getmView().showTip("用户取消微信支付");
                        if (wxPay != null) {
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "6001", resultStr, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {

                                }

                            });
                        }
                        break;
                    // Payment error: shows a tip and reports code "-1" together with the result
                    // string from the broadcast.
                    case -1:
                        //支付结果出错
                        if (wxPay == null || TextUtils.isEmpty(wxPay.getmPayOrderNo())) {
                            return;
                        }
                        getmView().showTip("微信支付发生错误");
                        if (wxPay != null) {
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "-1", resultStr, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {

                                }

                            });
                        }
                        break;
                    // Any other code, including the default 2, only shows a tip. Nothing is
                    // reported to the server.
                    default:
                        getmView().showTip("微信支付：未知信息");
                        break;
                }
            }
        }
    }

    /**
     * Sets the slider text from the dispatch status and whether orders exist. With status "2", it
     * also switches between the slider and the pay button. In branches that set no visibility, the
     * previous visibility stays.
     */
    private void updateSlide() {
        if (TextUtils.equals(mLineDispatchBean.getOrderStatus(), "2")) {   //待出车
            if (mCJZXOrderBeanList == null || mCJZXOrderBeanList.size() == 0) {
                getmView().getFootBinding().arriveSlideSure.setBgText(ResUtils.getString(R.string.cjzx_line_dispatch_cancel));
                getmView().getFootBinding().arriveSlideSure.setBgTextComplete(ResUtils.getString(R.string.cjzx_line_dispatch_cancel));
            } else {
                getmView().getFootBinding().arriveSlideSure.setBgText(ResUtils.getString(R.string.cjzx_start_promptly));
                getmView().getFootBinding().arriveSlideSure.setBgTextComplete(ResUtils.getString(R.string.cjzx_start_promptly));

                // The first order with status "0" shows the slider and stops the loop. Until then,
                // each non-"0" order checks the last order in the list. ["1","0"] ends with the
                // slider visible, while ["1","1"] hides it and shows noPayBtn.
                for (int i = 0; i < mCJZXOrderBeanList.size(); i++) {
                    if (mCJZXOrderBeanList.get(i).getPayStatus().equals("0")) {
                        getmView().getFootBinding().arriveSlideSure.setVisibility(View.VISIBLE);
                        getmView().getFootBinding().noPayBtn.setVisibility(View.GONE);
                        break;
                    } else {
                        if (mCJZXOrderBeanList.get(mCJZXOrderBeanList.size() - 1).getPayStatus().equals("1")) {
                            getmView().getFootBinding().arriveSlideSure.setVisibility(View.GONE);
                            getmView().getFootBinding().noPayBtn.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            if (mCJZXOrderBeanList == null || mCJZXOrderBeanList.size() == 0) {
                getmView().getFootBinding().arriveSlideSure.setBgText(ResUtils.getString(R.string.cjzx_line_dispatch_cancel));
                getmView().getFootBinding().arriveSlideSure.setBgTextComplete(ResUtils.getString(R.string.cjzx_line_dispatch_cancel));
            } else {
                getmView().getFootBinding().arriveSlideSure.setBgText(ResUtils.getString(R.string.cjzx_start_navi));
                getmView().getFootBinding().arriveSlideSure.setBgTextComplete(ResUtils.getString(R.string.cjzx_start_navi));
                // With any status other than "2" and at least one order, the slider is always made
                // visible with the navigation text.
                getmView().getFootBinding().arriveSlideSure.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows progress, fetches the driver's dispatch list and checks the entry at the view's
     * position. Status "0" with free seats leads on to getCurrentTime(1) and the seat price. Any
     * other case shows a tip and returns.
     */
    public void checkBindUser() {
        getmView().showProgress(true,0);
        RetrofitRequest.getInstance().getLineDriverDispatchList(this, new RetrofitRequest.ResultListener<ArrayList<LineDispatchBean>>() {
            @Override
            public void onSuccess(Result<ArrayList<LineDispatchBean>> result) {
                // The view's position must be a valid index into the returned list.
                LineDispatchBean lineDispatchBean = result.getData().get(getmView().postion());
                if (!TextUtils.equals(lineDispatchBean.getStatus(), "0")) {
                    getmView().showTip(getmView().getmActivity().getString(R.string.cjzx_add_error_start));
                    return;
                }

                // A free count of exactly zero is refused. Any other value continues.
                if (lineDispatchBean.getFreeNum()==0) {
                    getmView().showTip(getmView().getmActivity().getString(R.string.cjzx_seat_no));
                    return;
                }
                getCurrentTime(1);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                getmView().showProgress(false,0);
            }
        });
    }
}
