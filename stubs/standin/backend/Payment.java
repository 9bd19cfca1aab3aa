package standin.backend;

import java.util.Map;

/**
 * Stand-in for the backend service "payment" (Api.SERVICE_PAYMENT), the part of the order jobs: the app reports a
 * finished online payment of an order (payment orders of orderApi.orderPay4New, kept in {@link OrderBook}).
 */
public class Payment extends Service {

    public Payment(State state) {
        super(state);
        onAuth("paymentSuccess", this::paymentSuccess);
        // the wallet's deposit, recharge and withdrawal, kept by Wallets
        Wallets wallets = Wallets.of(state);
        onAuth("deposit", wallets::deposit);
        onAuth("recharge", wallets::recharge);
        onAuth("withdraw", wallets::withdraw);
        onAuth("withdrawLog", wallets::withdrawLog);
    }

    @Override
    public String name() {
        return "payment";
    }

    /** (OrderPayParams{orderNo = payOrderNo}) -> the payment order is paid, its order becomes status 5. */
    private Object paymentSuccess(Call call) throws Fail {
        OrderBook book = OrderBook.of(state);
        OrderBook.PayOrder pay = book.payOrder(Json.str(call.obj(0), "orderNo"));
        if (pay == null) {
            throw new Fail("支付单不存在");
        }
        if (!pay.paid) {
            pay.paid = true;
            Map<String, Object> o = book.existing(pay.orderId);
            if ("4".equals(OrderBook.status(o))) {
                book.markPaid(o, pay.paymentType);
            }
        }
        call.message("支付成功");
        return null;
    }
}
