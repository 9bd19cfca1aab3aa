package standin.backend;

import java.util.regex.Pattern;

/**
 * Stand-in for the backend service "account" (Api.SERVICE_ACCOUNT, the wallet account). This pass: the payment
 * password (Account.payPassword). Setting and resetting it need the SMS code last sent to the account's phone.
 */
public class AccountApi extends Service {
    private static final Pattern PAY_PASSWORD = Pattern.compile("\\d{6}");

    public AccountApi(State state) {
        super(state);
        onAuth("checkPayPwdSet", this::checkPayPwdSet);
        onAuth("setPayPwd", this::setPayPwd);
        onAuth("resetPayPwd", this::resetPayPwd);
        onAuth("updatePayPwd", this::updatePayPwd);
        // the wallet: balance, statement and bank cards, kept by Wallets
        Wallets wallets = Wallets.of(state);
        onAuth("getAccount", wallets::getAccount);
        onAuth("getAccountLog", wallets::getAccountLog);
        onAuth("getBankCard", wallets::getBankCard);
        onAuth("getAllBankCardType", wallets::getAllBankCardType);
        onAuth("getBankCardTypeByPrefix", wallets::getBankCardTypeByPrefix);
        onAuth("bindBankCard", wallets::bindBankCard);
        onAuth("changeBankCard", wallets::changeBankCard);
        onAuth("delBankCard", wallets::delBankCard);
    }

    @Override
    public String name() {
        return "account";
    }

    /** () -> whether the caller has a payment password. */
    private Object checkPayPwdSet(Call call) {
        return call.account().payPassword != null;
    }

    /** (new payment password, SMS code) -> sets the first payment password. */
    private Object setPayPwd(Call call) throws Fail {
        Account a = call.account();
        if (a.payPassword != null) {
            throw new Fail("支付密码已设置");
        }
        a.payPassword = checkedBySms(a, call.str(0), call.str(1));
        call.message("设置成功");
        return null;
    }

    /** (new payment password, SMS code) -> replaces a forgotten payment password. */
    private Object resetPayPwd(Call call) throws Fail {
        Account a = call.account();
        a.payPassword = checkedBySms(a, call.str(0), call.str(1));
        call.message("重置成功");
        return null;
    }

    /** (old, new, confirm) -> changes the payment password. */
    private Object updatePayPwd(Call call) throws Fail {
        Account a = call.account();
        if (a.payPassword == null) {
            throw new Fail("未设置支付密码");
        }
        if (!a.payPassword.equals(call.str(0))) {
            throw new Fail("原支付密码错误");
        }
        String password = checkPayPassword(call.str(1));
        if (!password.equals(call.str(2))) {
            throw new Fail("两次输入的密码不一致");
        }
        a.payPassword = password;
        call.message("修改成功");
        return null;
    }

    private String checkedBySms(Account a, String password, String smsCode) throws Fail {
        checkPayPassword(password);
        if (!state.useSmsCode(a.loginUsername, smsCode)) {
            throw new Fail("短信验证码错误或已过期");
        }
        return password;
    }

    private static String checkPayPassword(String password) throws Fail {
        if (password == null || !PAY_PASSWORD.matcher(password).matches()) {
            throw new Fail("支付密码为6位数字");
        }
        return password;
    }
}
