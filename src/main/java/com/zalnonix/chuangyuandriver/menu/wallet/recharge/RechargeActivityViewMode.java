/*
 * Drives the top-up screen. init wires the card and recharge buttons, loads the user's bank cards,
 * and reloads them whenever a BANK_CARD_LIST message arrives. Loaded cards sit in bankCardList and
 * the chosen one in bankCardBean; both the sheet pick and each load set the choice through
 * showCard. rechargeClick sends the typed amount with that card's id, and after success the page
 * closes two seconds later.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.recharge;

import android.os.Handler;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.kelin.mvvmlight.messenger.Messenger;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.databinding.ActivityRechargeBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.BindBankActivity;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 余额充值：选银行卡、填金额后充值
 */
public class RechargeActivityViewMode extends BaseViewModel<ActivityRechargeBinding, RechargeActivityView> {

    /**
     * Mirrors the server's card list and is cleared and refilled on each load. chooseCard indexes
     * it by sheet position, so its order is the order shown.
     */
    private final List<BankCardBean> bankCardList = new ArrayList<>();

    /**
     * 选中的银行卡，没有卡时为 null
     */
    private BankCardBean bankCardBean;

    public RechargeActivityViewMode(ActivityRechargeBinding binding, RechargeActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().tvCard.setOnClickListener(v -> chooseCard());
        getmBinding().btnRecharge.setOnClickListener(v -> rechargeClick());

        getBankCard();
        // 在这里去绑卡后刷新；RechargeActivity.onDestroy 注销
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.BANK_CARD_LIST,
                this::getBankCard);
    }

    /**
     * 选银行卡；还没有卡时去绑定
     */
    private void chooseCard() {
        // With no cards, the user is sent straight to the bind page. The list refills when that
        // page broadcasts BANK_CARD_LIST.
        if (bankCardList.isEmpty()) {
            getmView().showTip(ResUtils.getString(R.string.wallet_add_card_first));
            BindBankActivity.start(getmView().getmActivity());
            return;
        }
        String[] items = new String[bankCardList.size()];
        for (int i = 0; i < bankCardList.size(); i++) {
            items[i] = cardName(bankCardList.get(i));
        }
        ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), items, null);
        dialog.title(ResUtils.getString(R.string.wallet_choose_card)).show();
        // position is the tapped row. It matches bankCardList because items was built from the
        // list in the same order.
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            showCard(bankCardList.get(position));
            dialog.dismiss();
        });
    }

    private void rechargeClick() {
        // bankCardBean stays null until a card load succeeds with at least one card, so a tap
        // before the first reply also lands here.
        if (bankCardBean == null) {
            getmView().showTip(ResUtils.getString(R.string.wallet_add_card_first));
            return;
        }
        BigDecimal amount;
        try {
            // The only check is that the trimmed text parses as a number. Empty or non-numeric
            // text throws and shows the amount prompt.
            amount = new BigDecimal(getmBinding().edtAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            getmView().showTip(ResUtils.getString(R.string.wallet_input_amount));
            return;
        }
        RetrofitRequest.getInstance().recharge(this, amount, bankCardBean.getId(), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                getmView().showTip(ResUtils.getString(R.string.wallet_recharge_success));
                // 提示停留 2 秒再关闭，余额页回来时重新获取余额
                new Handler().postDelayed(() -> getmView().getmActivity().finish(), 2000);
            }
        });
    }

    /**
     * 我的银行卡，默认选第一张
     */
    private void getBankCard() {
        RetrofitRequest.getInstance().getBankCard(this, new RetrofitRequest.ResultListener<List<BankCardBean>>() {
            @Override
            public void onSuccess(Result<List<BankCardBean>> result) {
                // Clearing first makes each load replace the list rather than append, so repeated
                // BANK_CARD_LIST messages never duplicate cards.
                bankCardList.clear();
                bankCardList.addAll(result.getData());
                if (bankCardList.isEmpty()) {
                    bankCardBean = null;
                    getmBinding().tvCard.setText(R.string.wallet_choose_card);
                } else {
                    // Each successful load resets the choice to the first card, replacing any card
                    // picked earlier from the sheet.
                    showCard(bankCardList.get(0));
                }
            }
        });
    }

    private void showCard(BankCardBean bean) {
        bankCardBean = bean;
        getmBinding().tvCard.setText(cardName(bean));
    }

    /**
     * Builds bank name, type name and the tail label, followed by the last four digits of cardNo.
     * A card number ending in 7890 yields a label ending in 7890. Both tvCard and the chooser
     * sheet use this text.
     */
    private String cardName(BankCardBean bean) {
        return bean.getBankName() + " " + bean.getCardTypeName() + " " + ResUtils.getString(R.string.wallet_card_tail)
                + bean.getCardNo().substring(bean.getCardNo().length() - 4);
    }
}
