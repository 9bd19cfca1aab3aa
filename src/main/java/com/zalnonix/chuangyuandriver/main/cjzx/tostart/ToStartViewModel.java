/*
 * View model for a driver's screen about one line dispatch. It shows the dispatch and its
 * passenger orders, lets the driver add passengers or take payment for an order, and lets the
 * driver slide to start the trip or cancel the dispatch. init puts the dispatch from the view into
 * the adapter, fetches server time and the company's seat settings, registers a receiver for
 * WeChat pay results and subscribes loadData to messenger token 16. The order list, refetched by
 * loadData and cjzxOrderList, drives the slide label in updateSlide and the start-or-close choice
 * in startOrCloseOrder. Payment runs through a company-config fetch, a bottom sheet and a prepay
 * request for each channel, and ends in payOk, which reloads the list a second later.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.tostart;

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
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.BatchAddClientActivity;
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

public class ToStartViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ToStartView> {

    /**
     * Seat settings from the last getCompanySeatFlag call. Their flags hide the add action, choose
     * the seat mode for batch add and feed the adapter's pay and fee display.
     */
    private CJZXSeatPrice cjzxSeatData;
    /**
     * Dispatch shown on this screen, first taken from the view. checkBindUser replaces it with the
     * server entry at the view's position, and startOrCloseOrder and loadData write its status,
     * free seats and seat string.
     */
    private LineDispatchBean mLineDispatchBean;
    /**
     * Logged-in driver, read from the local database by the user name stored in driver
     * preferences. Only its company id is used, for the payment config request.
     */
    private PersonBean mPersonBean;

    /**
     * 微信支付结果
     */
    private WXPayResultReceiver mWxPayResultReceiver;
    /**
     * Set by wepay and read by WXPayResultReceiver for the pay order number. Until a WeChat prepay
     * succeeds, result codes 0, -1 and -2 are ignored.
     */
    private WXPay wxPay;
    /**
     * Set true when any prepay request is sent and cleared only in payOk, so a failed or cancelled
     * payment leaves it true.
     */
    private boolean mIsPaying;
    /**
     * Sent as the discount amount of every prepay request; nothing in this class changes it from
     * 0.
     */
    private double mDiscount = 0;
    /**
     * City-town flag of the dispatch. A value of 1 makes order fetches and the trip start use the
     * dispatch id; any other value makes them use the push id.
     */
    private int cityLine;
    /**
     * Confirm dialog for unpaid orders, kept in a field so that its own button handlers can
     * dismiss it.
     */
    private CustomDialog mCustomDialog;
    /**
     * Latest order list for the dispatch, replaced on each fetch. The unpaid-orders dialog removes
     * entries from it in place, and the same list object goes to CJZXOrderActivity and out through
     * getmCJZXOrderBeanList.
     */
    private ArrayList<CJZXOrderBean> mCJZXOrderBeanList;
    // 是否要弹出提示框
    private boolean isDialog = false;

    public ToStartViewModel(ActivityBaseListMoreBinding binding, ToStartView view) {
        super(binding, view);
    }

    /**
     * Wires the slide control and loads the driver and the dispatch. It then starts the time and
     * seat-settings fetch in mode 0, which only updates the display and never opens batch add.
     */
    @Override
    protected void init() {
        getmView().getFootBinding().arriveSlideSure.addSlideListener(() -> {
            slideViewClick();
        });
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());


        // The adapter gets a one-element list holding the dispatch. updateSlide runs while the
        // order list is still null, so the slide shows the cancel label until orders are loaded.
        mLineDispatchBean = getmView().getLineDispatchBean();
        if (mLineDispatchBean != null) {
            ArrayList<LineDispatchBean> mLineDispatchBeanList = new ArrayList<>();
            mLineDispatchBeanList.add(mLineDispatchBean);
            getmView().getAdapter().setData(mLineDispatchBeanList);
            updateSlide();
            cityLine = mLineDispatchBean.getCityTownFlag();
        }

        getCurrentTime(0);
        registerWXPayResultReceiver();

        // Any sender that posts token 16 through Messenger makes this screen reload its order
        // list.
        Messenger.getDefault().register(16, this::loadData);
    }

    /**
     * Fetches company config item 13 for the driver's company; its balance-pay flag decides which
     * channels showBottomDialog offers. When the result or its data is null, no sheet opens.
     */
    private void initCompanyConfig(CJZXOrderBean cjzxOrderBean) {

        CompanyLineParm companyLineParm = new CompanyLineParm();
        companyLineParm.setCompanyId(mPersonBean.getCompanyId());
        companyLineParm.setItemId(13);

        RetrofitRequest.getInstance().getCompanyConfig(this, companyLineParm, new RetrofitRequest.ResultListener<FatigueBean>() {
            @Override
            public void onSuccess(Result<FatigueBean> result) {
                if (result == null || null == result.getData()) return;
                fatigueBean = result.getData();
                showBottomDialog(cjzxOrderBean);
            }
        });
    }

    /**
     * The add-passenger check runs only when isClicked returns false.
     */
    public void onRightTvActionClick() {
        if (!isClicked()) {
            checkBindUser();
        }
    }

    /**
     * Fetches server time, then passes it with mode i to getCompanySeatFlag. Mode 0 comes from
     * init and only refreshes the display; mode 1 comes from checkBindUser and also opens batch
     * add. Progress is hidden here and shown again by getCompanySeatFlag, so on error only this
     * hide runs.
     */
    private void getCurrentTime(int i) {

        RetrofitRequest.getInstance().getCurrentTime(new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                getmView().showProgress(false, 0);
                long data = result.getData();
                getCompanySeatFlag(i, data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                getmView().showProgress(false, 0);
            }
        });
    }

    /**
     * Asks for the line's seat settings at a time of day. It uses the dispatch's add-member time
     * when that is set, else the server time formatted as HH:mm. For example, millis that fall at
     * 14:05 send "14:05".
     */
    private void getCompanySeatFlag(int i, long data) {
        getmView().showProgress(true, 0);
        CompanyLineParm companyLineParm = new CompanyLineParm();
        companyLineParm.setCompanyId(LocParams.getInstance().getCompanyId());
        companyLineParm.setItemId(LocParams.getInstance().getServiceItem());
        companyLineParm.setLineId(mLineDispatchBean.getLineId());
        if (mLineDispatchBean != null && !TextUtils.isEmpty(mLineDispatchBean.getAddMemberTime())) {
            companyLineParm.setDateTime(mLineDispatchBean.getAddMemberTime());
        } else {
            companyLineParm.setDateTime(StringUtils.millis2StringFormat(data, "HH:mm"));
        }
        RetrofitRequest.getInstance().getCompanySeatFlag(this,
                companyLineParm,
                new RetrofitRequest.ResultListener<CJZXSeatPrice>() {
                    @Override
                    public void onSuccess(Result<CJZXSeatPrice> result) {
                        getmView().showProgress(false, 0);
                        cjzxSeatData = result.getData();
                        // The seat data is checked for null before its flags are read.
                        if (cjzxSeatData != null && cjzxSeatData.getAddMemberFlag() == 0) {
                            // An addMemberFlag of 0 hides the right title action, which is the
                            // entry to checkBindUser and batch add.
                            getmView().GoneTitleRight();
                        }
                        // Batch add opens only in mode 1. Its seat-mode argument is true only when
                        // seatFlag is 1.
                        if (i == 1 && cjzxSeatData != null) {
                            if (cjzxSeatData.getSeatFlag() == 1) {
                                //开启座位，
                                BatchAddClientActivity.start(getmView().getmActivity(),
                                        mLineDispatchBean, cjzxSeatData, true, getmView().postion());

                            } else {
                                //未开启座位
                                BatchAddClientActivity.start(getmView().getmActivity(),
                                        mLineDispatchBean, cjzxSeatData, false, getmView().postion());
                            }
                        }
                        // Pay-button visibility and the fees in the list follow driverPayFlag and
                        // the fee data of the new settings.
                        if (cjzxSeatData != null) {
                            getmView().getAdapter().GonePay(cjzxSeatData.getDriverPayFlag());
                            getmView().getAdapter().addFee(cjzxSeatData);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        getmView().showProgress(false, 0);
                    }
                });
    }

    /**
     * The slide is reset at once, before any request, so it can be swiped again whatever the
     * server answers.
     */
    private void slideViewClick() {

        if (mLineDispatchBean == null) {
            return;
        }
        getmView().getFootBinding().arriveSlideSure.reset();
        cjzxOrderList();
    }

    /**
     * Fetches the orders and then blocks the start, asks the driver, or goes on directly. The loop
     * stops at the first order with pay status "1". If that order's source is 4, a tip blocks the
     * start and nothing else runs; otherwise the confirm dialog opens. When no order has status
     * "1", startOrCloseOrder runs at once. Example: statuses "0" then "1", with the second order
     * from source 2, opens the dialog.
     */
    private void cjzxOrderList() {
        if (mLineDispatchBean == null) return;
        int id = cityLine == 1 ? mLineDispatchBean.getId() : mLineDispatchBean.getPushId();
        RetrofitRequest.getInstance().getCjzxOrderListById(this, id, new RetrofitRequest.ResultListener<List<CJZXOrderBean>>() {
            @Override
            public void onSuccess(Result<List<CJZXOrderBean>> result) {
                mCJZXOrderBeanList = (ArrayList<CJZXOrderBean>) result.getData();
                isDialog = false;
                // A null list is walked as an empty one, so isDialog stays false and
                // startOrCloseOrder runs with a null list.
                for (CJZXOrderBean cjzxOrderBean : mCJZXOrderBeanList != null ? mCJZXOrderBeanList : new ArrayList<CJZXOrderBean>()) {
                    if (cjzxOrderBean.getPayStatus().equals("1")) {
                        if (cjzxOrderBean.getOrderSource() == 4) {
                            getmView().showTip("您创建的订单支付后方可出发，如需取消订单请联系后台");
                            return;
                        }
                        isDialog = true;
                        break;
                    } else {
                        isDialog = false;
                    }
                }
                if (isDialog) {
                    mCustomDialog = new CustomDialog(getmView().getmActivity());
                    mCustomDialog.ShowConfirmDialog(0,
                            null,
                            ResUtils.getString(R.string.cjzx_nopay_order),
                            ResUtils.getString(R.string.cjzx_unstart_order),
                            ResUtils.getString(R.string.cjzx_start_order),
                            true,
                            new CustomDialog.OnClickListener() {
                                @Override
                                public void onCancel(View v) {
                                    mCustomDialog.dismiss();
                                }

                                @Override
                                public void onOK(View v) {
                                    // Confirming drops every order with pay status "1". The i--
                                    // keeps the index on the element that slid into the freed
                                    // slot. Example: "1","1","0" becomes "1","0" and then "0",
                                    // with no order skipped. If every order was unpaid, the list
                                    // ends empty and startOrCloseOrder treats the dispatch as
                                    // having no passengers.
                                    if (mCJZXOrderBeanList != null && mCJZXOrderBeanList.size() > 0) {
                                        for (int i = 0; i < mCJZXOrderBeanList.size(); i++) {
                                            if (mCJZXOrderBeanList.get(i).getPayStatus().equals("1")) {
                                                mCJZXOrderBeanList.remove(i);
                                                i--;
                                            }
                                        }
                                    }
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
     * With dispatch status "0", a non-empty list starts the trip and an empty or null list closes
     * the dispatch. With any other status, it opens the order screen, or shows a tip when there
     * are no orders. Starting picks its id by cityLine, but closing always sends the dispatch id.
     */
    private void startOrCloseOrder() {
        if (TextUtils.equals(mLineDispatchBean.getStatus(), "0")) {
            if (mCJZXOrderBeanList != null && mCJZXOrderBeanList.size() > 0) {
                int id = cityLine == 1 ? mLineDispatchBean.getId() : mLineDispatchBean.getPushId();
                RetrofitRequest.getInstance().startOrderById(this, id, new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {

                        // The local status becomes "1" before the order screen opens, so later
                        // updateSlide and startOrCloseOrder calls on this object take the started
                        // branch. Message "9" is sent to other Messenger subscribers.
                        mLineDispatchBean.setStatus("1");
                        Messenger.getDefault().sendNoMsg("9");
                        CJZXOrderActivity.start(getmView().getmActivity(), mLineDispatchBean, null, mCJZXOrderBeanList, false, true);
                    }
                });
            } else {
                RetrofitRequest.getInstance().closeDriverDispatch(this, mLineDispatchBean.getId(), new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        getmView().showTip("取消成功！");
                        // The success tip stays for two seconds before message "22" goes out and
                        // the main screen opens.
                        new Handler().postDelayed(() -> {
                            Messenger.getDefault().sendNoMsg("22");
                            MainActivity.start(getmView().getmActivity(), false);
                        }, 2000);
                    }
                });
            }

        } else {
            if (mCJZXOrderBeanList != null && mCJZXOrderBeanList.size() > 0) {
                CJZXOrderActivity.start(getmView().getmActivity(), mLineDispatchBean,
                        null, mCJZXOrderBeanList, false, true);
            } else {
                getmView().showTip("暂无乘客信息，无法出车");
            }
        }
    }

    /**
     * 加载数据
     */
    void loadData() {
        // Refetches the orders with the same id rule as cjzxOrderList, then rebuilds the
        // dispatch's free-seat count and seat string before redrawing. Called on messenger token
        // 16 and one second after payOk.
        if (mLineDispatchBean == null) return;
        int id = cityLine == 1 ? mLineDispatchBean.getId() : mLineDispatchBean.getPushId();
        RetrofitRequest.getInstance().getCjzxOrderListById(this, id, new RetrofitRequest.ResultListener<List<CJZXOrderBean>>() {
            @Override
            public void onSuccess(Result<List<CJZXOrderBean>> result) {
                getmView().getXRecyclerView().refreshComplete();
                mCJZXOrderBeanList = (ArrayList<CJZXOrderBean>) result.getData();
                if (mCJZXOrderBeanList != null && mCJZXOrderBeanList.size() > 0) {
                    // The root background turns white only once orders exist; it is not changed
                    // back when the list later becomes empty.
                    getmBinding().clRoot.setBackgroundColor(ResUtils.getColor(R.color.color_white));
                }
                // Free seats are the dispatch's seat count minus each order's member count, and
                // each order's member seat is joined with a trailing comma. Example: seatNum 7 and
                // orders of 2 and 3 members on seats "1" and "4" give freeNum 2 and "1,4,". A null
                // or empty list gives freeNum equal to seatNum and an empty string.
                String str = "";
                int free = mLineDispatchBean.getSeatNum();
                for (CJZXOrderBean cjzxOrderBean : mCJZXOrderBeanList != null ? mCJZXOrderBeanList : new ArrayList<CJZXOrderBean>()) {
                    str = str + cjzxOrderBean.getMemberSeat() + ",";
                    free = free - cjzxOrderBean.getOrderMembers();
                }
                mLineDispatchBean.setFreeNum(free);
                mLineDispatchBean.setMemberSeat(str);

                // The row is redrawn from the updated fields, and the slide label is chosen again
                // for the new list.
                getmView().getAdapter().notifyDataSetChanged();
                updateSlide();
            }

            @Override
            public void onError(String msg) {
                // The pull-to-refresh indicator is stopped on failure too, so it never spins on.
                getmView().getXRecyclerView().refreshComplete();
            }
        });
    }

    /**
     * Returns the list object itself, so callers see removals made by the unpaid-orders dialog and
     * the replacement on each fetch.
     */
    public List<CJZXOrderBean> getmCJZXOrderBeanList() {
        return mCJZXOrderBeanList;
    }

    /**
     * 聊天
     */
    public void messageClick(CJZXOrderBean mCJZXOrderBean) {
        // The driver and company ids are passed to the chat screen as strings, together with the
        // member name and order number.
        ChatActivity.start(getmView().getmActivity(), mCJZXOrderBean.getMemberName(),
                String.valueOf(mCJZXOrderBean.getDriverId()),
                mCJZXOrderBean.getOrderNo(), String.valueOf(mCJZXOrderBean.getCompanyId()));
    }

    /**
     * 拨打电话
     */
    public void phoneClick(CJZXOrderBean mCJZXOrderBean) {
        String phone = mCJZXOrderBean.getMemberPhone();
        // An empty or null number shows a toast instead of opening the dialer.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(phone)) {
            PhoneUtils.dial(phone);
        } else {
            ToastUtils.showShort("号码不能为空！");
        }
    }


    /**
     * 导航
     */
    public void naviClick(CJZXOrderBean mCJZXOrderBean) {

        // Opens the order screen focused on the tapped order and passes the whole list with it;
        // startOrCloseOrder opens the same screen with no selected order.
        CJZXOrderActivity.start(getmView().getmActivity(), mLineDispatchBean, mCJZXOrderBean, mCJZXOrderBeanList, false, false);
    }

    /**
     * Each payment starts with a new company-config fetch, so the sheet follows the current
     * balance-pay setting.
     */
    public void realPayClick(CJZXOrderBean mCJZXOrderBean) {
        initCompanyConfig(mCJZXOrderBean);
    }

    /**
     * Company config item 13 from the last successful initCompanyConfig; only its balancePayFlag
     * is read.
     */
    FatigueBean fatigueBean;
    /**
     * Payment sheet. Prepay errors, payOk and cancle all cancel it.
     */
    ActionSheetDialog dialog;

    private void showBottomDialog(CJZXOrderBean mCJZXOrderBean) {

        final String[] stringItems1;

        // Item positions map to channels in the switch below: 0 is Alipay, 1 is WeChat and 2 is
        // balance, which exists only when balancePayFlag is 1. Reordering the items would send
        // taps to the wrong channel.
        if (fatigueBean.getBalancePayFlag() == 1) {
            stringItems1 = new String[]{ResUtils.getString(R.string.order_pay_alipay),
                    ResUtils.getString(R.string.tip_wechat),
                    ResUtils.getString(R.string.tip_balance)
            };
        } else {
            stringItems1 = new String[]{ResUtils.getString(R.string.order_pay_alipay),
                    ResUtils.getString(R.string.tip_wechat)
            };
        }
        dialog = new ActionSheetDialog(getmView().getmActivity(), stringItems1, null);
        // The sheet cannot be cancelled by the user, so it closes only on an item tap or a cancel
        // call.
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    // Only the Alipay and WeChat paths show progress here; balance pay runs
                    // without it.
                    getmView().showProgress(true, 0);
                    alipay(mCJZXOrderBean);
                    break;
                case 1:
                    getmView().showProgress(true, 0);
                    wepay(mCJZXOrderBean);
                    break;
                case 2:
                    yuepay(mCJZXOrderBean);
                    break;
            }
            dialog.dismiss();
        });
    }


    /**
     * 微信支付
     */
    private void wepay(CJZXOrderBean mCJZXOrderBean) {
        // On a repeated click, the progress just shown by the sheet is hidden again before
        // returning.
        if (isClicked()) {
            getmView().showProgress(false, 0);
            return;
        }
        // Prepay with payment type "3" is the WeChat path. The response map is handed to WXPay as
        // JSON, and the outcome arrives later through WXPayResultReceiver, not through this
        // callback.
        PrePayParams prepayParams = new PrePayParams();
        prepayParams.setId(mCJZXOrderBean.getId());
        prepayParams.setDiscountAmount((float) mDiscount);
        prepayParams.setPaymentType("3");

        mIsPaying = true;
        RetrofitRequest.getInstance().orderPrePay(this, prepayParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                Map<String, String> data1 = (Map<String, String>) result.getData();
                if (TextUtils.equals("3", prepayParams.getPaymentType())) {

                    wxPay = new WXPay(getmView().getmActivity());
                    wxPay.pay(JSON.toJSONString(data1));
                }
            }

            @Override
            public void onError(String msg) {
                // The server's message is shown and the sheet is cancelled; the progress indicator
                // is left as it is.
                getmView().showTip(msg);
                dialog.cancel();
            }
        });
    }


    /**
     * 支付宝支付
     */
    public void alipay(CJZXOrderBean mCJZXOrderBean) {
        if (isClicked()) {
            return;
        }
        // Payment type "2" is the Alipay path. The prepay response's payOrderNo and orderString go
        // straight to AliPay.payV2.
        PrePayParams prepayParams = new PrePayParams();
        prepayParams.setId(mCJZXOrderBean.getId());
        prepayParams.setDiscountAmount((float) mDiscount);
        prepayParams.setPaymentType("2");

        mIsPaying = true;
        RetrofitRequest.getInstance().orderPrePay(this, prepayParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                Map<String, String> data1 = (Map<String, String>) result.getData();
                if (TextUtils.equals("2", prepayParams.getPaymentType())) {
                    String payOrderNo = data1.get("payOrderNo");
                    String orderString = data1.get("orderString");
                    AliPay aliPay = new AliPay(getmView().getmActivity());
                    aliPay.payV2(payOrderNo, orderString, new AliPayCallback() {
                        @Override
                        public void paySuccess() {
                            // On success, the server is told the pay order number, but payOk runs
                            // at once without waiting for that reply, whose result is ignored.
                            OrderPayParams paymentparams = new OrderPayParams();
                            paymentparams.setOrderNo(payOrderNo);
                            RetrofitRequest.getInstance().paymentSuccess(ToStartViewModel.this, paymentparams, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                }
                            });
                            payOk();
                        }

                        @Override
                        public void payFailure(String code, String memo, String result) {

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
     * 余额支付
     */
    public void yuepay(CJZXOrderBean mCJZXOrderBean) {
        if (isClicked()) {
            return;
        }
        // Payment type "4" is balance pay. A successful prepay counts as the paid result and goes
        // straight to payOk, with no third-party step and no separate payment-success report.
        PrePayParams prepayParams = new PrePayParams();
        prepayParams.setId(mCJZXOrderBean.getId());
        prepayParams.setDiscountAmount((float) mDiscount);
        prepayParams.setPaymentType("4");

        mIsPaying = true;
        RetrofitRequest.getInstance().orderPrePay(this, prepayParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                Map<String, String> data1 = (Map<String, String>) result.getData();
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
     * 支付成功
     */
    private void payOk() {
        // Shared end of all three channels. It stops progress, shows the tip, closes the sheet and
        // clears mIsPaying, then reloads the orders after one second so the new pay status reaches
        // the list and the slide.
        getmView().showProgress(false, 0);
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
     * Lets the view close the payment sheet from outside.
     */
    public void cancle() {
        dialog.cancel();
    }


    /**
     * Listens for broadcasts whose action is the WXPay class name. From API 33 the flag overload
     * is used with RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not delivered; older
     * versions use the plain overload.
     */
    private void registerWXPayResultReceiver() {
        mWxPayResultReceiver = new WXPayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        intentFilter.addAction(WXPay.class.getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getmView().getmActivity().registerReceiver(mWxPayResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getmView().getmActivity().registerReceiver(mWxPayResultReceiver, intentFilter);
        }
    }

    /**
     * Pairs with the registration made in init and has to run before the activity is destroyed, or
     * Android reports a leaked receiver.
     */
    void unRegisterWXPayResultReceiver() {
        if (mWxPayResultReceiver != null) {
            getmView().getmActivity().unregisterReceiver(mWxPayResultReceiver);
        }
    }

    /**
     * Picks the slide label and whether the slide or the no-pay button shows. With status "0" and
     * orders, the slide shows once any order has pay status "0". Otherwise, if the last order has
     * status "1", the no-pay button replaces it. Examples: "1","0" shows the slide, "1","1" shows
     * the no-pay button, and "2","2" leaves both as they were.
     */
    private void updateSlide() {
        if (TextUtils.equals(mLineDispatchBean.getStatus(), "0")) {
            if (mCJZXOrderBeanList == null || mCJZXOrderBeanList.size() == 0) {
                getmView().getFootBinding().arriveSlideSure.setBgText(ResUtils.getString(R.string.cjzx_line_dispatch_cancel));
                getmView().getFootBinding().arriveSlideSure.setBgTextComplete(ResUtils.getString(R.string.cjzx_line_dispatch_cancel));
            } else {
                getmView().getFootBinding().arriveSlideSure.setBgText(ResUtils.getString(R.string.cjzx_start_promptly));
                getmView().getFootBinding().arriveSlideSure.setBgTextComplete(ResUtils.getString(R.string.cjzx_start_promptly));
                for (int i = 0; i < mCJZXOrderBeanList.size(); i++) {
                    if (mCJZXOrderBeanList.get(i).getPayStatus().equals("0")) {
                        getmView().getFootBinding().arriveSlideSure.setVisibility(View.VISIBLE);
                        getmView().getFootBinding().noPayBtn.setVisibility(View.GONE);
                        break;
                    } else if (mCJZXOrderBeanList.get(mCJZXOrderBeanList.size() - 1).getPayStatus().equals("1")) {
                        getmView().getFootBinding().arriveSlideSure.setVisibility(View.GONE);
                        getmView().getFootBinding().noPayBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // Once the dispatch has started, the slide always shows when orders exist, and the
            // no-pay button is not touched.
            if (mCJZXOrderBeanList == null || mCJZXOrderBeanList.size() == 0) {
                getmView().getFootBinding().arriveSlideSure.setBgText(ResUtils.getString(R.string.cjzx_line_dispatch_cancel));
                getmView().getFootBinding().arriveSlideSure.setBgTextComplete(ResUtils.getString(R.string.cjzx_line_dispatch_cancel));
            } else {
                getmView().getFootBinding().arriveSlideSure.setBgText(ResUtils.getString(R.string.cjzx_start_navi));
                getmView().getFootBinding().arriveSlideSure.setBgTextComplete(ResUtils.getString(R.string.cjzx_start_navi));
                getmView().getFootBinding().arriveSlideSure.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 微信支付结果广播
     */
    public class WXPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WXPay.class.getName().equals(intent.getAction())) {
                // The code defaults to 2 when the extra is missing, which falls through to the
                // unknown-result tip.
                int code = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                String msg = intent.getStringExtra("KEY_WX_PAY_RESULT_STRING");

                switch (code) {
                    case 0:
                        // Codes 0, -1 and -2 return without any tip unless a WeChat prepay has set
                        // a pay order number.
                        if (wxPay == null || TextUtils.isEmpty(wxPay.getmPayOrderNo())) {
                            return;
                        }
                        OrderPayParams paymentparams = new OrderPayParams();
                        paymentparams.setOrderNo(wxPay.getmPayOrderNo());
                        RetrofitRequest.getInstance().paymentSuccess(ToStartViewModel.this,
                                paymentparams,
                                new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result result) {
                                    }
                                });
                        // Goes through payOk, so the list is reloaded with the new pay status.
                        payOk();
                        break;
                    // An error result is reported to the server with code "-1" and the broadcast's
                    // message; the progress indicator and sheet are left as they are.
                    case -1:
                        if (wxPay == null || TextUtils.isEmpty(wxPay.getmPayOrderNo())) {
                            return;
                        }
                        getmView().showTip("微信支付发生错误");
                        if (wxPay != null) {
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "-1", msg,
                                    new RetrofitRequest.ResultListener() {
                                        @Override
                                        public void onSuccess(Result result) {
                                        }
                                    });
                        }
                        break;
                    // A cancel result is reported with code "6001" and the same message.
                    case -2:
                        if (wxPay == null || TextUtils.isEmpty(wxPay.getmPayOrderNo())) {
                            return;
                        }
                        getmView().showTip("用户取消微信支付");
                        if (wxPay != null) {
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "6001", msg,
                                    new RetrofitRequest.ResultListener() {
                                        @Override
                                        public void onSuccess(Result result) {
                                        }
                                    });
                        }
                        break;
                    default:
                        getmView().showTip("微信支付：未知信息");
                }
            }
        }
    }


    /**
     * Checks the server's current dispatch list again before adding passengers. The entry at the
     * view's position replaces mLineDispatchBean, so the list order has to match the view's
     * positions. A status other than "0", or zero free seats, stops with a tip; otherwise
     * getCurrentTime(1) leads on to batch add.
     */
    public void checkBindUser() {
        getmView().showProgress(true, 0);
        RetrofitRequest.getInstance().getLineDriverDispatchList(this,
                new RetrofitRequest.ResultListener<ArrayList<LineDispatchBean>>() {
                    @Override
                    public void onSuccess(Result<ArrayList<LineDispatchBean>> result) {
                        List<LineDispatchBean> data = result.getData();
                        mLineDispatchBean = data.get(getmView().postion());
                        if (!TextUtils.equals(mLineDispatchBean.getStatus(), "0")) {
                            getmView().showTip(getmView().getmActivity().
                                    getString(R.string.cjzx_add_error_start));
                            return;
                        }
                        if (mLineDispatchBean.getFreeNum() == 0) {
                            getmView().showTip(getmView().getmActivity().getString(R.string.cjzx_seat_no));
                            return;
                        }
                        getCurrentTime(1);

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        getmView().showProgress(false, 0);

                    }
                });
    }

}
