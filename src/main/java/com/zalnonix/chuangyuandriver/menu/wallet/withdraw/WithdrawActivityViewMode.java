/*
 * Drives the withdrawal screen. init takes the balance passed in by the view or fetches it. It
 * then asks whether a pay password is set, loads the bank cards, and recalculates the fee on each
 * amount edit. bankCardList feeds a ViewPager whose current page picks the card to delete or
 * withdraw to; isSetPayPsw gates the withdraw flow. BANK_CARD_LIST and SET_PAYPSW messages reload
 * the cards or set the flag, and the public methods are exposed to the layout through the binding.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.kelin.mvvmlight.messenger.Messenger;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.databinding.ActivityWithdrawBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.bean.BalanceBean;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.BindBankActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.params.DelCardParams;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 提现：银行卡轮播（点卡片修改，删除按钮删当前卡）、金额输入（实时算手续费）、输入支付密码后提现
 */
public class WithdrawActivityViewMode extends BaseViewModel<ActivityWithdrawBinding, WithdrawActivityView> {

    /**
     * 余额：进入时由上个页面带入，提现后重新获取
     */
    private BalanceBean balanceBean;

    /**
     * 我的银行卡，轮播按此顺序
     */
    private final List<BankCardBean> bankCardList = new ArrayList<>();

    /**
     * 是否已设置支付密码
     */
    private boolean isSetPayPsw = false;

    public WithdrawActivityViewMode(ActivityWithdrawBinding binding, WithdrawActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Exposes this view model to the layout so its click bindings reach the public methods
        // below.
        getmBinding().setViewmode(this);
        balanceBean = getmView().getBalanceBean();
        // 上个页面还没取到余额时这里重新获取
        if (balanceBean == null) {
            getBalance();
        } else {
            showBalance();
        }
        getmBinding().edtWithdrawAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including programmatic setText calls, runs calCashFee, which may
                // send one fee request per change. Replies for outdated amounts are dropped inside
                // it.
                calCashFee();
            }
        });
        // Shows the empty-card state at once from the still-empty list. getBankCard's reply later
        // rebuilds the pager with the real cards.
        showBankCard();
        // Until this reply arrives, isSetPayPsw stays false, so an early confirm tap shows the
        // set-password dialog.
        checkPayPwdSet();
        getBankCard();
        // 绑定、修改银行卡后刷新卡片；设置支付密码后可直接提现。都在 WithdrawActivity.onDestroy 注销
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.BANK_CARD_LIST,
                this::getBankCard);
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.SET_PAYPSW,
                () -> isSetPayPsw = true);
    }

    /**
     * 添加银行卡（空卡片时的添加行和卡片下的添加按钮）
     */
    public void addbankClick() {
        // On success, the bind page broadcasts BANK_CARD_LIST, which init registered to reload the
        // cards here.
        BindBankActivity.start(getmView().getmActivity());
    }

    /**
     * 卡片下的删除按钮：确认后删除当前显示的银行卡
     */
    public void AddNewCard() {
        // The card is captured now, so OK deletes the card that was on screen when the button was
        // tapped. The button is visible only when cards exist, per showBankCard.
        BankCardBean bean = bankCardList.get(getmBinding().viewPager.getCurrentItem());
        new CustomDialog(getmView().getmActivity()).ShowConfirmDialog(R.string.wallet_delete_card_title, 0, 0, true,
                new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View view) {
                        delBankCard(bean);
                    }

                    @Override
                    public void onCancel(View view) {
                    }
                });
    }

    /**
     * 全部提现：填入全部余额
     */
    public void AllOut() {
        if (balanceBean != null) {
            // setScale(2) pads the balance, so 120.5 becomes "120.50". Setting the text also fires
            // calCashFee through the watcher. Nothing happens while the balance has not loaded.
            getmBinding().edtWithdrawAmount.setText(balanceBean.getMoney().setScale(2) + "");
        }
    }

    /**
     * 查看全部银行卡：选中的卡切到轮播当前页
     */
    public void SeeAllCard() {
        if (bankCardList.isEmpty()) {
            getmView().showTip(ResUtils.getString(R.string.wallet_add_card_first));
            return;
        }
        String[] items = new String[bankCardList.size()];
        for (int i = 0; i < bankCardList.size(); i++) {
            BankCardBean bean = bankCardList.get(i);
            items[i] = bean.getBankName() + " " + bean.getCardTypeName() + " " + ResUtils.getString(R.string.wallet_card_tail)
                    + bean.getCardNo().substring(bean.getCardNo().length() - 4);
        }
        ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), items, null);
        dialog.title(ResUtils.getString(R.string.wallet_choose_card)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            // The sheet and the pager are both built from bankCardList in order, so a row position
            // selects the same card's page.
            getmBinding().viewPager.setCurrentItem(position);
            dialog.dismiss();
        });
    }

    /**
     * 确认提现：选卡、填金额后输入支付密码；未设置支付密码时先去设置
     */
    public void withdrawsureClick() {
        // Checks run in order: cards exist, then the amount parses, then a pay password is set.
        // Only after all three pass is the password asked for.
        if (bankCardList.isEmpty()) {
            getmView().showTip(ResUtils.getString(R.string.wallet_add_card_first));
            return;
        }
        BigDecimal amount = getAmount();
        if (amount == null) {
            getmView().showTip(ResUtils.getString(R.string.wallet_input_amount));
            return;
        }
        if (!isSetPayPsw) {
            new CustomDialog(getmView().getmActivity()).ShowConfirmDialog(ResUtils.getString(R.string.wallet_no_pay_psw),
                    0, R.string.tip_to_setting, true, new CustomDialog.OnClickListener() {
                        @Override
                        public void onOK(View view) {
                            AccountSafeActivity.start(getmView().getmActivity());
                        }

                        @Override
                        public void onCancel(View view) {
                        }
                    });
            return;
        }
        // The card comes from the pager's current page at confirm time and is fixed in the
        // dialog's callback, so swiping afterwards does not change it.
        BankCardBean bean = bankCardList.get(getmBinding().viewPager.getCurrentItem());
        EditText edtPsw = new EditText(getmView().getmActivity());
        edtPsw.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Limits the entry to six characters. The numeric password input type masks the digits.
        edtPsw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        new AlertDialog.Builder(getmView().getmActivity())
                .setTitle(R.string.wallet_input_pay_psw)
                .setView(edtPsw)
                .setNegativeButton(R.string.tip_dialog_cancel, null)
                .setPositiveButton(R.string.tip_dialog_ok, (dialog, which) -> withdraw(bean, amount, edtPsw.getText().toString()))
                .show();
    }

    private void withdraw(BankCardBean bean, BigDecimal amount, String payPsw) {
        RetrofitRequest.getInstance().withdraw(this, bean.getId(), amount, payPsw, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showTip(ResUtils.getString(R.string.wallet_withdraw_success));
                // Clearing the amount fires calCashFee, which blanks the fee line because empty
                // text does not parse.
                getmBinding().edtWithdrawAmount.setText("");
                // Re-fetches the balance so the available-balance line and AllOut reflect the
                // deduction.
                getBalance();
            }

            @Override
            public void onError(String error) {
                // 支付密码错误、余额不足等由服务端退回
                getmView().showTip(error);
            }
        });
    }

    /**
     * 输入框里的金额，不是数字时为 null
     */
    private BigDecimal getAmount() {
        try {
            // Trims and then parses the text. "12.5" gives 12.5, while "" or "abc" throws
            // NumberFormatException and yields null.
            return new BigDecimal(getmBinding().edtWithdrawAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 按输入金额计算手续费和实际到账
     */
    private void calCashFee() {
        BigDecimal amount = getAmount();
        // Zero and negative amounts clear the fee line without sending a request.
        if (amount == null || amount.signum() <= 0) {
            getmBinding().tvWithdrawInfo.setText("");
            return;
        }
        // 返回的是手续费数字本身，不按 BalanceBean 解析
        RetrofitRequest.getInstance().getCalCompanyCashFee(this, amount, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                // 输入已变化时丢弃旧金额的结果
                if (!amount.equals(getAmount())) {
                    return;
                }
                // The reply data is turned into text first, then rounded half up. For example, a
                // fee of 1.235 becomes 1.24, and an amount of 100 then shows 98.76 arriving.
                BigDecimal fee = new BigDecimal(String.valueOf(result.getData())).setScale(2, RoundingMode.HALF_UP);
                getmBinding().tvWithdrawInfo.setText(String.format(ResUtils.getString(R.string.wallet_withdraw_fee),
                        fee, amount.subtract(fee).setScale(2, RoundingMode.HALF_UP)));
            }
        });
    }

    private void showBalance() {
        // Shows the prefix, the balance padded to two decimals (300 becomes "300.00"), and the
        // unit text.
        getmBinding().tvWithdrawAmount.setText(ResUtils.getString(R.string.wallet_withdraw_can)
                + balanceBean.getMoney().setScale(2) + ResUtils.getString(R.string.tip_money_unit));
    }

    private void getBalance() {
        RetrofitRequest.getInstance().getAccount(this, new RetrofitRequest.ResultListener<BalanceBean>() {
            @Override
            public void onSuccess(Result<BalanceBean> result) {
                // Replaces the balance passed in from the previous page, so later AllOut taps fill
                // in the freshly fetched amount.
                balanceBean = result.getData();
                showBalance();
            }
        });
    }

    private void checkPayPwdSet() {
        RetrofitRequest.getInstance().checkPayPwdSet(this, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                // A SET_PAYPSW message can also set this flag to true. Whichever of the two
                // arrives last decides the value.
                isSetPayPsw = (Boolean) result.getData();
            }
        });
    }

    private void getBankCard() {
        RetrofitRequest.getInstance().getBankCard(this, new RetrofitRequest.ResultListener<List<BankCardBean>>() {
            @Override
            public void onSuccess(Result<List<BankCardBean>> result) {
                // Clear-then-refill keeps the list equal to the server's list, so pager indices
                // stay aligned with it.
                bankCardList.clear();
                bankCardList.addAll(result.getData());
                // Rebuilds the pager and visibility after every load, including the reload that
                // follows a delete.
                showBankCard();
            }
        });
    }

    /**
     * 有卡显示轮播和删除按钮，没卡显示添加行
     */
    private void showBankCard() {
        // 重新设置适配器，删除、修改后的卡片页重新生成
        getmBinding().viewPager.setAdapter(new WithPagerAdapter(getmView().getmActivity(), bankCardList,
                index -> BindBankActivity.start(getmView().getmActivity(), bankCardList.get(index))));
        // One flag drives all four views. The banner, pager and delete button show together when
        // cards exist, and only the add row shows when the list is empty.
        boolean hasCard = !bankCardList.isEmpty();
        getmBinding().layoutBanner.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        getmBinding().viewPager.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        getmBinding().cardBtnDelete.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        getmBinding().tvBankCardAdd.setVisibility(hasCard ? View.GONE : View.VISIBLE);
    }

    private void delBankCard(BankCardBean bean) {
        // After success, the list is reloaded from the server rather than edited locally, which
        // keeps the pager pages and bankCardList in the same order.
        RetrofitRequest.getInstance().getdelBankCard(new DelCardParams(bean.getId()), new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showTip(ResUtils.getString(R.string.tip_delete_success));
                getBankCard();
            }

            @Override
            public void onError(String error) {
                getmView().showTip(error);
            }
        });
    }
}
