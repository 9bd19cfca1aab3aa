package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Stand-in for the backend's driver wallets: per account the balance (money), the frozen money (the
 * security deposit), the statement, the bound bank cards and the withdrawal records; and the handlers of the wallet
 * calls, registered by the services that carry them: "account" (AccountApi: getAccount, getAccountLog, bank cards),
 * "payment" (Payment: deposit, recharge, withdraw, withdrawLog), "productApi" (ProductApi: calCompanyCashFee) and
 * "uCarApi" (UCarApi). One per State: {@link #of}.
 * <p>
 * Reference data of data.json: "banks" (each bank with its card types and their card number prefixes),
 * "depositAmounts" (the deposit amounts offered), "cashFee" (withdrawal fee: rate of the amount, at least min) and
 * "ucar" (reward per U-car driver registered in a month).
 * <p>
 * Amounts are yuan, kept with two decimals (amounts sent with more are rounded half up to cents). A statement line
 * (BalanceDetailBean) holds the balance before it and useMoney, the amount that left the balance (negative when
 * money came in), so the balance after it is moneyBefore - useMoney. Wrong payment password and amounts over the
 * balance are turned back. Alipay is not available: an Alipay deposit is answered with a payment order that stays
 * unpaid (nothing changes).
 * <p>
 * All methods run under the State lock, as the server does during a call.
 */
public class Wallets {
    private static final Map<State, Wallets> ALL = new WeakHashMap<>();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter NO_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final BigDecimal ZERO = BigDecimal.ZERO.setScale(2);

    /** payType of payment.deposit: 1 balance, 2 Alipay. */
    static final String PAY_BALANCE = "1";
    static final String PAY_ALIPAY = "2";

    private final State state;
    private final Map<Integer, Wallet> wallets = new HashMap<>();
    private int nextId = 1;

    /** One driver's wallet. */
    public static class Wallet {
        public BigDecimal money = ZERO;
        public BigDecimal frozenMoney = ZERO;
        /** Statement lines (BalanceDetailBean fields), oldest first. */
        public final List<Map<String, Object>> logs = new ArrayList<>();
        /** Bound bank cards (BankCardBean fields), in binding order. */
        public final List<Map<String, Object>> cards = new ArrayList<>();
        /** Withdrawal records (WithdrawRecordBean fields plus fee, bankCardId, cardNo), oldest first. */
        public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    }

    private Wallets(State state) {
        this.state = state;
    }

    public static Wallets of(State state) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(state, Wallets::new);
        }
    }

    /** The account's wallet (created empty on first use); tests may read and set it. */
    public Wallet wallet(Account a) {
        synchronized (state) {
            return wallets.computeIfAbsent(a.id, k -> new Wallet());
        }
    }

    // ------------------------------------------------------------------ account

    /** () -> BalanceBean {money, frozenMoney}. */
    Object getAccount(Call call) {
        Wallet w = wallet(call.account());
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("money", w.money);
        bean.put("frozenMoney", w.frozenMoney);
        return bean;
    }

    /** (pageNo, pageSize) -> one page of the statement (BalanceDetailBean), newest first. */
    Object getAccountLog(Call call) throws Fail {
        return page(wallet(call.account()).logs, call.integer(0), call.integer(1));
    }

    /** () -> the bound bank cards (BankCardBean). */
    Object getBankCard(Call call) {
        return new ArrayList<>(wallet(call.account()).cards);
    }

    /** () -> every card type of every bank (ChooseBankBean). */
    Object getAllBankCardType(Call call) {
        return cardTypes();
    }

    /** (card number) -> the card types whose prefix the number starts with, longest prefix first. */
    Object getBankCardTypeByPrefix(Call call) {
        String cardNo = call.str(0) == null ? "" : call.str(0);
        List<Map<String, Object>> found = new ArrayList<>();
        List<Integer> lengths = new ArrayList<>();
        for (Map<String, Object> type : cardTypes()) {
            int longest = 0;
            for (Object prefix : (List<?>) type.get("prefixes")) {
                if (cardNo.startsWith((String) prefix)) {
                    longest = Math.max(longest, ((String) prefix).length());
                }
            }
            if (longest > 0) {
                int i = 0;
                while (i < lengths.size() && lengths.get(i) >= longest) {
                    i++;
                }
                found.add(i, type);
                lengths.add(i, longest);
            }
        }
        return found;
    }

    /** (BindBankParams{bankCardTypeId, cardNo, bankDeposit, realName, obligatePhone}, payment password) -> binds. */
    Object bindBankCard(Call call) throws Fail {
        Account a = call.account();
        checkPayPassword(a, call.str(1));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", nextId++);
        fillCard(card, call.obj(0));
        wallet(a).cards.add(card);
        call.message("绑定成功");
        return null;
    }

    /** (ChangeBankParams{id, bankCardTypeId, cardNo, bankDeposit, realName, obligatePhone}, payment password). */
    Object changeBankCard(Call call) throws Fail {
        Account a = call.account();
        JsonObject p = call.obj(0);
        Map<String, Object> card = card(a, p.get("id"));
        checkPayPassword(a, call.str(1));
        fillCard(card, p);
        call.message("修改成功");
        return null;
    }

    /** (DelCardParams{id}) -> unbinds the card. */
    Object delBankCard(Call call) throws Fail {
        Account a = call.account();
        wallet(a).cards.remove(card(a, call.obj(0).get("id")));
        call.message("删除成功");
        return null;
    }

    // ------------------------------------------------------------------ payment

    /**
     * (amount, payType) -> pays the security deposit: "1" from the balance into the frozen money ({payOrderNo});
     * "2" Alipay: {payOrderNo, orderString}, the order stays unpaid.
     */
    Object deposit(Call call) throws Fail {
        Account a = call.account();
        BigDecimal amount = amount(call, 0);
        boolean offered = false;
        for (JsonElement e : state.data("depositAmounts").getAsJsonArray()) {
            offered |= e.getAsBigDecimal().compareTo(amount) == 0;
        }
        if (!offered) {
            throw new Fail("保证金金额有误");
        }
        String payType = call.str(1);
        Map<String, Object> data = new LinkedHashMap<>();
        String payOrderNo = "BZJ" + LocalDateTime.now().format(NO_TIME) + String.format("%04d", nextId++);
        data.put("payOrderNo", payOrderNo);
        if (PAY_BALANCE.equals(payType)) {
            Wallet w = wallet(a);
            debit(w, amount, "缴纳保证金");
            w.frozenMoney = w.frozenMoney.add(amount);
            call.message("支付成功");
        } else if (PAY_ALIPAY.equals(payType)) {
            // 替身的支付宝订单串，没有签名；支付宝不可用，这笔支付单不会被支付
            data.put("orderString", "out_trade_no=" + payOrderNo + "&total_amount=" + amount.toPlainString()
                    + "&subject=保证金");
        } else {
            throw new Fail("请选择支付方式");
        }
        return data;
    }

    /** (amount, bankCardId) -> moves the amount from the card into the balance. */
    Object recharge(Call call) throws Fail {
        Account a = call.account();
        BigDecimal amount = amount(call, 0);
        card(a, call.arg(1));
        Wallet w = wallet(a);
        log(w, amount.negate(), "充值");
        w.money = w.money.add(amount);
        call.message("充值成功");
        return null;
    }

    /**
     * (bankCardId, amount, payment password) -> takes the amount, which must be above zero, off the balance and records
     * a withdrawal (audit pending) to the card; the company cash fee comes out of the amount.
     */
    Object withdraw(Call call) throws Fail {
        Account a = call.account();
        Map<String, Object> card = card(a, call.arg(0));
        BigDecimal amount = amount(call, 1);
        if (amount.signum() <= 0) {
            throw new Fail("提现金额须大于0");
        }
        checkPayPassword(a, call.str(2));
        Wallet w = wallet(a);
        debit(w, amount, "提现");
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("orderNo", "TX" + LocalDateTime.now().format(NO_TIME) + String.format("%04d", nextId++));
        record.put("money", amount);
        record.put("fee", cashFee(amount));
        record.put("bankCardId", card.get("id"));
        record.put("cardNo", card.get("cardNo"));
        record.put("auditName", "审核中");
        record.put("createTime", now());
        w.withdrawals.add(record);
        call.message("提现申请已提交");
        return null;
    }

    /** (pageNo, pageSize) -> one page of the withdrawal records (WithdrawRecordBean), newest first. */
    Object withdrawLog(Call call) throws Fail {
        return page(wallet(call.account()).withdrawals, call.integer(0), call.integer(1));
    }

    // ------------------------------------------------------------------ productApi, uCarApi

    /** (withdrawal amount) -> the company cash fee: amount * rate, at least min, at most the amount. */
    Object calCompanyCashFee(Call call) throws Fail {
        return cashFee(amount(call, 0));
    }

    /**
     * () -> MyUcarBean: the company's drivers registered this month / last month and the reward for them
     * (data.json "ucar".rewardPerDriver each). The driver's own referrals (myNumsThisMonth, myIncomeLastMonth) are
     * 0: registrations carry no referrer.
     */
    Object getDriverUcarInfo(Call call) {
        Account a = call.account();
        BigDecimal reward = state.data().getAsJsonObject("ucar").get("rewardPerDriver").getAsBigDecimal();
        YearMonth thisMonth = YearMonth.now();
        int numsThisMonth = 0;
        int numsLastMonth = 0;
        for (Account other : state.accounts()) {
            if (!Objects.equals(other.person.get("companyId"), a.person.get("companyId"))) {
                continue;
            }
            YearMonth month = YearMonth.from(Instant.ofEpochMilli(other.createTime).atZone(ZoneId.systemDefault()));
            if (month.equals(thisMonth)) {
                numsThisMonth++;
            } else if (month.equals(thisMonth.minusMonths(1))) {
                numsLastMonth++;
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("myNumsThisMonth", 0);
        bean.put("myIncomeLastMonth", ZERO);
        bean.put("allMoneyThisMonth", reward.multiply(BigDecimal.valueOf(numsThisMonth)).setScale(2, RoundingMode.HALF_UP));
        bean.put("numsThisMonth", numsThisMonth);
        bean.put("allMoneyLastMonth", reward.multiply(BigDecimal.valueOf(numsLastMonth)).setScale(2, RoundingMode.HALF_UP));
        bean.put("numsLastMonth", numsLastMonth);
        return bean;
    }

    // ------------------------------------------------------------------ helpers

    /** Takes the amount off the balance with a statement line; Fail when the balance does not cover it. */
    void debit(Wallet w, BigDecimal amount, String logTypeName) throws Fail {
        if (w.money.compareTo(amount) < 0) {
            throw new Fail("余额不足");
        }
        log(w, amount, logTypeName);
        w.money = w.money.subtract(amount);
    }

    private void log(Wallet w, BigDecimal useMoney, String logTypeName) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("logTypeName", logTypeName);
        line.put("moneyBefore", w.money);
        line.put("useMoney", useMoney);
        line.put("serialNumber", "LS" + LocalDateTime.now().format(NO_TIME) + String.format("%04d", nextId++));
        line.put("createTime", now());
        w.logs.add(line);
    }

    private BigDecimal cashFee(BigDecimal amount) {
        JsonObject fee = state.data().getAsJsonObject("cashFee");
        BigDecimal byRate = amount.multiply(fee.get("rate").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
        return byRate.max(fee.get("min").getAsBigDecimal().setScale(2)).min(amount);
    }

    private static void checkPayPassword(Account a, String password) throws Fail {
        if (a.payPassword == null) {
            throw new Fail("未设置支付密码");
        }
        if (!a.payPassword.equals(password)) {
            throw new Fail("支付密码错误");
        }
    }

    /** Amount argument i in yuan, rounded to cents. */
    private static BigDecimal amount(Call call, int i) throws Fail {
        JsonElement e = call.arg(i);
        if (e == null || e.isJsonNull()) {
            throw new Fail("缺少参数 " + i);
        }
        try {
            return e.getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException ex) {
            throw new Fail("参数 " + i + " 不是数字");
        }
    }

    /** The account's card of the given id; Fail when it has none. */
    private Map<String, Object> card(Account a, JsonElement id) throws Fail {
        if (id != null && !id.isJsonNull()) {
            for (Map<String, Object> card : wallet(a).cards) {
                if (((Integer) card.get("id")) == id.getAsInt()) {
                    return card;
                }
            }
        }
        throw new Fail("银行卡不存在");
    }

    /** Copies the card data of BindBankParams / ChangeBankParams, with the bank of the card type. */
    private void fillCard(Map<String, Object> card, JsonObject p) throws Fail {
        JsonElement typeId = p.get("bankCardTypeId");
        Map<String, Object> type = null;
        for (Map<String, Object> t : cardTypes()) {
            if (typeId != null && !typeId.isJsonNull() && (Integer) t.get("id") == typeId.getAsInt()) {
                type = t;
            }
        }
        if (type == null) {
            throw new Fail("请选择银行");
        }
        card.put("bankCardTypeId", type.get("id"));
        card.put("cardNo", Json.str(p, "cardNo"));
        card.put("bankName", type.get("bankName"));
        card.put("cardTypeName", type.get("cardTypeName"));
        card.put("bankImage", type.get("bankImage"));
        card.put("bankCardImage", type.get("bankCardImage"));
        card.put("bankDeposit", Json.str(p, "bankDeposit"));
        card.put("realName", Json.str(p, "realName"));
        card.put("obligatePhone", Json.str(p, "obligatePhone"));
    }

    /** Every card type of data.json "banks" as ChooseBankBean (with the bank's fields and the prefixes). */
    private List<Map<String, Object>> cardTypes() {
        List<Map<String, Object>> types = new ArrayList<>();
        for (JsonElement b : state.data("banks").getAsJsonArray()) {
            JsonObject bank = b.getAsJsonObject();
            for (JsonElement t : bank.getAsJsonArray("cardTypes")) {
                JsonObject type = t.getAsJsonObject();
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", type.get("id").getAsInt());
                bean.put("bankId", bank.get("bankId").getAsInt());
                bean.put("bankName", Json.str(bank, "bankName"));
                bean.put("cardTypeName", Json.str(type, "cardTypeName"));
                bean.put("bankImage", Json.str(bank, "bankImage"));
                bean.put("bankCardImage", Json.str(bank, "bankCardImage"));
                bean.put("prefixes", Json.plain(type.get("prefixes")));
                types.add(bean);
            }
        }
        return types;
    }

    /** Page pageNo (from 1) of pageSize items, newest first. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> all, int pageNo, int pageSize) {
        List<Map<String, Object>> newest = new ArrayList<>(all);
        Collections.reverse(newest);
        int from = Math.max(0, (pageNo - 1) * pageSize);
        if (from >= newest.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(newest.subList(from, Math.min(newest.size(), from + pageSize)));
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
