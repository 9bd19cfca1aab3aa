/*
 * Drives the bail recharge screen. The user picks an amount from a three-column grid, taps
 * recharge and chooses Alipay or balance in an action sheet. recharge then asks the server for a
 * deposit order and, by payType, hands the returned order string to AliPay, sends the returned
 * data as JSON to WXPay, or treats a balance payment as already done. Each successful path goes
 * through paySuccess, which shows a tip and closes the screen after two seconds. WeChat results
 * come back as a broadcast to WXPayResultReceiver, which is registered in init and must be
 * unregistered from the activity's onDestroy.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.balance.bail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityBailBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.bail.adapter.BailAmountAdapter;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.bean.BalanceBean;
import com.zalnonix.chuangyuandriver.pay.ali.AliPay;
import com.zalnonix.chuangyuandriver.pay.ali.AliPayCallback;
import com.zalnonix.chuangyuandriver.wxapi.WXPay;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BailActivityViewMode extends BaseViewModel<ActivityBailBinding, BailActivityView> {

    /**
     * Preset amounts shown in the grid, filled in initView.
     */
    List<String> bailAmountList = new ArrayList<>();

    /**
     * Starts at "100", the first preset, so recharge has an amount even if no grid item is tapped.
     */
    String bailAmount = "100";

    /**
     * Server pay type code set by the action sheet: "2" for Alipay, "1" for balance; null until a
     * choice is made.
     */
    String payType;

    WXPayResultReceiver mWxPayResultReceiver;

    /**
     * Kept after a WeChat payment starts so the receiver can report its order number.
     */
    WXPay wxPay;


    public BailActivityViewMode(ActivityBailBinding mBinding, BailActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);

        Drawable drawable = ResUtils.getDrawable(R.mipmap.ic_cjzx_tip);
        // setCompoundDrawables draws nothing without bounds, so the tip icon is given a 36 by 36
        // pixel box first.
        drawable.setBounds(0, 0, 36, 36);
        getmBinding().tvProtocol.setCompoundDrawables(drawable, null, null, null);
        // Registered here, so unRegisterWXPayResultReceiver must run before the activity is
        // destroyed.
        registerWXPayResultReceiver();
        initView();
    }

    public void initView() {

        // Cleared first so a repeated call does not duplicate the six presets; with three columns
        // they fill two rows.
        bailAmountList.clear();
        bailAmountList.add("100");
        bailAmountList.add("200");
        bailAmountList.add("300");
        bailAmountList.add("500");
        bailAmountList.add("1000");
        bailAmountList.add("1200");

        getmBinding().rvAmount.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3, RecyclerView.VERTICAL, false));
        BailAmountAdapter adapter = new BailAmountAdapter();
        adapter.setData(bailAmountList);
        getmBinding().rvAmount.setAdapter(adapter);
        // Only stores the tapped amount; nothing else happens until recharge runs.
        adapter.setOnItemClickListener((position, bean) -> {
            bailAmount = bean;
        });

    }


    public void protocolClick() {

    }

    public void rechargeClick() {
        String[] mStringItems = {ResUtils.getString(R.string.tip_alipay), ResUtils.getString(R.string.tip_balance)};
        ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), mStringItems, null);
        // Not cancelable, so the sheet closes only once an item is chosen.
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            // Position follows mStringItems: 0 is Alipay and maps to "2", 1 is balance and maps to
            // "1".
            switch (position) {
                case 0:
                    payType = "2";
                    break;
                case 1:
                    payType = "1";
                    break;
            }
            recharge();
            dialog.dismiss();
        });
    }

    public void recharge() {
        // Both checks show a tip and return without sending a request when their value is empty.
        if (StringUtils.isEmpty(bailAmount)) {
            getmView().showTip(ResUtils.getString(R.string.tip_select_amount));
            return;
        }

        if (StringUtils.isEmpty(payType)) {
            getmView().showTip(ResUtils.getString(R.string.tip_select_pay_type));
            return;
        }

        // The amount string becomes a BigDecimal and payType an int, e.g. "500" and "2" are sent
        // as 500 and 2.
        RetrofitRequest.getInstance().deposit(this, new BigDecimal(bailAmount), Integer.parseInt(payType), new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result result) {
                // The response data is read as a map whose keys depend on the pay type.
                Map data = (Map) result.getData();
                if (TextUtils.equals("2", payType)) {
                    // For Alipay the map supplies payOrderNo and orderString; a non-string value
                    // throws ClassCastException, which is caught here and only printed, as is any
                    // exception from AliPay.
                    try {
                        String mPayOrderNo = (String) data.get("payOrderNo");
                        String orderInfo = (String) data.get("orderString");
                        AliPay aliPay = new AliPay(getmView().getmActivity());
                        aliPay.payV2(mPayOrderNo, orderInfo, new AliPayCallback() {
                            @Override
                            public void paySuccess() {
                                BailActivityViewMode.this.paySuccess();
                            }

                            @Override
                            public void payFailure(String payResult, String resultStatus, String errMsg) {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (TextUtils.equals("3", payType)) {
                    wxPay = new WXPay(getmView().getmActivity());
                    // The whole response map is serialized back to JSON for WXPay; its result
                    // arrives later through WXPayResultReceiver.
                    wxPay.pay(JSON.toJSONString(data));
                } else if (TextUtils.equals("1", payType)) {
                    // Balance payments need no outside payment app, so success follows the server
                    // reply directly.
                    paySuccess();
                }
            }
        });
    }

    private void registerWXPayResultReceiver() {
        mWxPayResultReceiver = new WXPayResultReceiver();
        IntentFilter filter = new IntentFilter();
        // The action is the WXPay class name, and on API 26+ RECEIVER_NOT_EXPORTED limits delivery
        // to this app's own broadcasts.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(WXPay.class.getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getmView().getmActivity().registerReceiver(mWxPayResultReceiver, filter,
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            getmView().getmActivity().registerReceiver(mWxPayResultReceiver, filter);
        }
    }

    /**
     * please invoke this method in onDestory method
     */
    void unRegisterWXPayResultReceiver() {
        // Skips the call if registration never ran, as when init was not reached.
        if (mWxPayResultReceiver != null) {
            getmView().getmActivity().unregisterReceiver(mWxPayResultReceiver);
        }
    }

    /**
     * 支付成功
     */
    private void paySuccess() {
        getmView().showTip("支付成功");
        // new Handler() posts to the looper of the calling thread; the two-second delay lets the
        // tip be seen before the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getmView().getmActivity().finish();
            }
        }, 2000);
    }

    /**
     * 微信支付结果
     */
    public class WXPayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (WXPay.class.getName().equals(intent.getAction())) {
                // A missing result code defaults to 2, which falls to the default branch and shows
                // an unknown-result tip.
                int resultCode = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                String payResult = intent.getStringExtra("KEY_WX_PAY_RESULT_STRING");
                // 0: success, -2: user cancelled, -1: error
                switch (resultCode) {
                    case 0:
                        getmView().showTip("支付成功");
                        paySuccess();
                        break;
                    case -2:
                        getmView().showTip("用户取消微信支付");
                        // Cancel and error are reported to the server with codes "6001" and "-1",
                        // only when a WeChat payment was started here so that wxPay holds its
                        // order number; the server reply is ignored.
                        if (wxPay != null)
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "6001", payResult, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                }
                            });
                        break;
                    case -1:
                        getmView().showTip("微信支付发生错误");
                        if (wxPay != null)
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "-1", payResult, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                }
                            });
                        break;
                    default:
                        getmView().showTip("微信支付：未知信息");
                        break;
                }
            }
        }
    }

    public void getBalance() {
        // Re-reads the account only to show the frozen amount in tvBail, formatted to two decimals
        // as on the balance screen.
        RetrofitRequest.getInstance().getAccount(this, new RetrofitRequest.ResultListener<BalanceBean>() {
            @Override
            public void onSuccess(Result<BalanceBean> result) {

                BalanceBean balanceBean = result.getData();
                getmBinding().tvBail.setText(balanceBean.getFrozenMoney().setScale(2) + "");
            }
        });
    }
}
