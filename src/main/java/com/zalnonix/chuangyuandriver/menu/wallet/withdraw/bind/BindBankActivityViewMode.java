/*
 * Runs the bind-or-edit bank card form. init prefills the form from a passed card, watches the
 * card number to look the bank up by prefix, wires the SMS code button and asks whether a pay
 * password exists. Picker and password-page messages update bankCardTypeId and isSetPayPsw.
 * Submitting validates the fields, verifies the SMS code with the server, and asks for the pay
 * password. It then binds or changes depending on bankCardBean, and done broadcasts BANK_CARD_LIST
 * and closes.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.kelin.mvvmlight.messenger.Messenger;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.databinding.ActivityBankBindBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.params.BindBankParams;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.params.ChangeBankParams;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank.ChooseBankActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank.bean.ChooseBankBean;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.imageload.ShowImageUtils;

import java.util.List;

/**
 * 绑定 / 修改银行卡：银行可手选，也按卡号前 6 位自动识别；预留手机号收短信验证码，
 * 校验通过后输入支付密码提交。成功后发 "fresh_card" 让银行卡列表刷新
 */
public class BindBankActivityViewMode extends BaseViewModel<ActivityBankBindBinding, BindBankActivityView> {

    /**
     * 要修改的银行卡，新绑定时为 null
     */
    private BankCardBean bankCardBean;

    /**
     * 选中的银行卡类型
     */
    private Integer bankCardTypeId;

    /**
     * 上次识别的卡号前 6 位，相同时不再识别
     */
    private String cardPrefix;

    /**
     * 是否已设置支付密码
     */
    private boolean isSetPayPsw = false;

    public BindBankActivityViewMode(ActivityBankBindBinding binding, BindBankActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Exposes this view model to the layout so its click bindings reach bankClick and
        // bindsureClick.
        getmBinding().setViewmode(this);
        bankCardBean = getmView().getBankCardBean();
        if (bankCardBean != null) {
            // Edit mode keeps the card's type id, so submit passes validation without re-picking a
            // bank.
            bankCardTypeId = bankCardBean.getBankCardTypeId();
            showBank(bankCardBean.getBankName(), bankCardBean.getCardTypeName(), bankCardBean.getBankImage());
            getmBinding().edtBankDeposit.setText(bankCardBean.getBankDeposit());
            getmBinding().edtBankCardNo.setText(bankCardBean.getCardNo());
            getmBinding().edtBankRealName.setText(bankCardBean.getRealName());
            getmBinding().edtBankObligatePhone.setText(bankCardBean.getObligatePhone());
        }
        // 卡号在带入原卡之后再监听，原卡号不触发识别
        getmBinding().edtBankCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. matchBank itself ignores text shorter than six characters
                // and an unchanged prefix.
                matchBank(s.toString().trim());
            }
        });
        // 先发短信，发送成功后才开始倒计时
        getmBinding().tvIdentifyCode.canClick = false;
        // The countdown starts only after the SMS request succeeds.
        getmBinding().tvIdentifyCode.setOnClickListener(v -> sendSmsCode());
        // Until this reply arrives, isSetPayPsw stays false, so an early submit shows the
        // set-password dialog.
        checkPayPwdSet();

        // 选择银行页选中后发回；设置支付密码后可直接提交。都在 BindBankActivity.onDestroy 注销
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.CHOOSE_BANK,
                ChooseBankBean.class, bean -> {
                    // A picked bank and a prefix match both overwrite bankCardTypeId. Whichever
                    // arrives last is the type that gets submitted.
                    bankCardTypeId = bean.getId();
                    showBank(bean.getBankName(), bean.getCardTypeName(), bean.getBankImage());
                });
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.SET_PAYPSW,
                () -> isSetPayPsw = true);
    }

    /**
     * 选择银行
     */
    public void bankClick() {
        // The picker sends its choice back as a CHOOSE_BANK message, which init registered.
        ChooseBankActivity.start(getmView().getmActivity());
    }

    /**
     * 确认绑定：校验短信验证码，再输入支付密码提交
     */
    public void bindsureClick() {
        // The fields are read once here, so submit later uses the values from this tap even if the
        // user edits them while the dialogs are open.
        String deposit = getmBinding().edtBankDeposit.getText().toString().trim();
        String cardNo = getmBinding().edtBankCardNo.getText().toString().trim();
        String realName = getmBinding().edtBankRealName.getText().toString().trim();
        String phone = getmBinding().edtBankObligatePhone.getText().toString().trim();
        String code = getmBinding().edtIdentifyCode.getText().toString().trim();
        // The first failing check shows its tip and stops. The bank is checked first, then
        // deposit, card number, name, phone and code, in that order.
        if (bankCardTypeId == null) {
            getmView().showTip(ResUtils.getString(R.string.wallet_choose_bank));
            return;
        }
        if (TextUtils.isEmpty(deposit)) {
            getmView().showTip(ResUtils.getString(R.string.wallet_input_bank_deposit));
            return;
        }
        if (TextUtils.isEmpty(cardNo)) {
            getmView().showTip(ResUtils.getString(R.string.wallet_input_card_no));
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            getmView().showTip(ResUtils.getString(R.string.wallet_input_real_name));
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            getmView().showTip(ResUtils.getString(R.string.wallet_input_obligate_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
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
        // The SMS code is verified with the server before the password dialog appears. A false
        // result shows the verification warning and stops.
        RetrofitRequest.getInstance().isSmsCaptcha(phone, code, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                if (!(boolean) result.getData()) {
                    getmView().showTip(ResUtils.getString(R.string.register_verify_warn));
                    return;
                }
                EditText edtPsw = new EditText(getmView().getmActivity());
                edtPsw.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                edtPsw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                new AlertDialog.Builder(getmView().getmActivity())
                        .setTitle(R.string.wallet_input_pay_psw)
                        .setView(edtPsw)
                        .setNegativeButton(R.string.tip_dialog_cancel, null)
                        .setPositiveButton(R.string.tip_dialog_ok, (dialog, which) ->
                                submit(deposit, cardNo, realName, phone, edtPsw.getText().toString()))
                        .show();
            }
        });
    }

    /**
     * 新卡绑定，有原卡时修改
     */
    private void submit(String deposit, String cardNo, String realName, String phone, String payPsw) {
        // bankCardBean, set once in init, decides between creating a card and changing the
        // existing card's id.
        if (bankCardBean == null) {
            RetrofitRequest.getInstance().bindBankCard(this,
                    new BindBankParams(bankCardTypeId, cardNo, deposit, realName, phone), payPsw,
                    new RetrofitRequest.ResultListener<Result>() {
                        @Override
                        public void onSuccess(Result<Result> result) {
                            done(R.string.wallet_bind_success);
                        }
                    });
        } else {
            RetrofitRequest.getInstance().changeBankCard(this,
                    new ChangeBankParams(bankCardBean.getId(), bankCardTypeId, cardNo, deposit, realName, phone), payPsw,
                    new RetrofitRequest.ResultListener<Result>() {
                        @Override
                        public void onSuccess(Result<Result> result) {
                            done(R.string.wallet_change_success);
                        }

                        @Override
                        public void onError(String error) {
                            getmView().showTip(error);
                        }
                    });
        }
    }

    /**
     * Shared success path for both bind and change. The BANK_CARD_LIST broadcast makes the wallet
     * screens that registered for it reload their cards before this page closes.
     */
    private void done(int tipRes) {
        getmView().showTip(ResUtils.getString(tipRes));
        Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.BANK_CARD_LIST);
        getmView().getmActivity().finish();
    }

    /**
     * 按卡号前 6 位识别银行，识别到时选中第一种
     */
    private void matchBank(String cardNo) {
        // Looks up only when the first six characters change. "12345" returns early. After
        // "123456" is looked up, typing a seventh digit keeps the prefix and sends nothing.
        if (cardNo.length() < 6 || TextUtils.equals(cardNo.substring(0, 6), cardPrefix)) {
            return;
        }
        // Stored before the request, so the same prefix is not looked up again even if this
        // request fails. Note that the whole card number is sent, not just the prefix.
        cardPrefix = cardNo.substring(0, 6);
        RetrofitRequest.getInstance().getBankCardTypeByPrefix(this, cardNo, new RetrofitRequest.ResultListener<List<ChooseBankBean>>() {
            @Override
            public void onSuccess(Result<List<ChooseBankBean>> result) {
                // An empty result leaves the current bank and bankCardTypeId as they are.
                if (!result.getData().isEmpty()) {
                    ChooseBankBean bean = result.getData().get(0);
                    bankCardTypeId = bean.getId();
                    showBank(bean.getBankName(), bean.getCardTypeName(), bean.getBankImage());
                }
            }
        });
    }

    private void showBank(String bankName, String cardTypeName, String bankImage) {
        // Shows the bank name and type name separated by a space, with the icon loaded into
        // backBank.
        getmBinding().edtBank.setText(bankName + " " + cardTypeName);
        ShowImageUtils.showImageView(getmView().getmActivity(), bankImage, R.drawable.bg_transparent, getmBinding().backBank);
    }

    /**
     * 向预留手机号发短信验证码：先过图形验证码，发送成功后倒计时
     */
    private void sendSmsCode() {
        // The phone is read at tap time and reused for both the image refresh and the SMS request.
        String phone = getmBinding().edtBankObligatePhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            getmView().showTip(ResUtils.getString(R.string.wallet_input_obligate_phone));
            return;
        }
        // The flow is: fetch an image code, the user types it, then the SMS is requested with that
        // code. Only a successful SMS request closes the dialog, so a failure leaves it open for
        // another try.
        RetrofitRequest.getInstance().getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
            @Override
            public void onSuccess(Result<byte[]> result) {
                CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                    @Override
                    public void onOK(View view, String verifyCode) {
                        if (TextUtils.isEmpty(verifyCode)) {
                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                            return;
                        }
                        RetrofitRequest.getInstance().getSmsCaptcha(BindBankActivityViewMode.this, phone, verifyCode,
                                new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result result) {
                                        dialog.dismiss();
                                        // The countdown starts only here, because canClick was
                                        // cleared in init.
                                        getmBinding().tvIdentifyCode.start(null);
                                    }
                                });
                    }

                    @Override
                    public void onCancel(View view) {
                    }

                    @Override
                    public void onRefresh(View view) {
                        // Fetches a new image for the same phone and swaps it into the dialog that
                        // is already open.
                        RetrofitRequest.getInstance().getGraphVerifyCode(BindBankActivityViewMode.this, phone,
                                new RetrofitRequest.ResultListener<byte[]>() {
                                    @Override
                                    public void onSuccess(Result<byte[]> result) {
                                        dialog.refreshGraphVerifyDialog(result.getData());
                                    }
                                });
                    }
                });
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
}
