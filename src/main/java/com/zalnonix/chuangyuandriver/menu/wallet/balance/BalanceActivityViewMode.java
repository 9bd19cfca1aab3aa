/*
 * Backs the balance screen: it fills the header, fetches the account from the server, and shows
 * the available and frozen amounts. Clicks from the layout open the withdraw, recharge, bail and
 * car screens. The account fetched last is kept so withdraw can pass it on.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.balance;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityBalanceBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.bail.BailActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.bean.BalanceBean;
import com.zalnonix.chuangyuandriver.menu.wallet.recharge.RechargeActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.ucar.myucar.MyUcarActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.WithdrawActivity;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;

public class BalanceActivityViewMode extends BaseViewModel<ActivityBalanceBinding, BalanceActivityView> {

    /**
     * Latest account data; null until the first getAccount call succeeds, and withdrawClick passes
     * whatever it holds at that time.
     */
    BalanceBean balanceBean;

    public BalanceActivityViewMode(ActivityBalanceBinding mBinding, BalanceActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Exposes this object to the layout as its viewmode variable, through which the click
        // methods below are reached.
        getmBinding().setViewmode(this);
        ActionBarBean actionBarBean = new ActionBarBean(ResUtils.getString(R.string.tip_my_wallet),
                R.mipmap.ic_back_white, 0, R.color.color_title);
        actionBarBean.setRightTv(ResUtils.getString(R.string.tip_balance_detail));
        actionBarBean.setBgColor(ResUtils.getColor(R.color.color_transparent));
        getmBinding().setActionbar(actionBarBean);
    }

    public void withdrawClick() {
        WithdrawActivity.start(getmView().getmActivity(), balanceBean);
    }

    public void detailClick() {

    }

    public void rechargeClick() {
        RechargeActivity.start(getmView().getmActivity());
    }

    public void bailClick() {
        BailActivity.start(getmView().getmActivity());
    }

    public void myucarClick() {
        MyUcarActivity.start(getmView().getmActivity());
    }

    public void getBalance() {
        RetrofitRequest.getInstance().getAccount(this, new RetrofitRequest.ResultListener<BalanceBean>() {
            @Override
            public void onSuccess(Result<BalanceBean> result) {
                balanceBean = result.getData();
                // setScale(2) with no rounding mode pads or keeps two decimals, e.g. 12.5 shows as
                // 12.50, and throws ArithmeticException if rounding would be needed, as for
                // 12.345.
                getmBinding().tvBalance.setText(balanceBean.getMoney().setScale(2) + "");
                getmBinding().tvBail.setRightString(balanceBean.getFrozenMoney().setScale(2) + "");
            }
        });
    }
}
