/*
 * Handles the driver's intercity orders through the calls registered in the constructor, and keeps
 * every order and dispatch in the Lines of this State. Orders enter through addPassengers, which
 * can be reached directly, in a batch that removes the orders it already added when one fails,
 * through createOrderByDrivier, or through addOrder for tests. addPassengers checks that the
 * dispatch is waiting and checks the seats, day and departure time, then prices the seats with
 * seatPrice. Orders from the passenger app are taken with acceptOrder and paid with orderPrePay.
 * startOrderByTripId needs every order on the trip to be taken and at least one of them paid.
 * endOrderByTripId or endOrderByOnly then set the dispatch to finished, and cancelOrderByOrderId
 * works only before the trip starts.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stand-in for the backend service "intercitySpecialLineApi" (Api.SERVICE_SPECIALLINE_ORDER): passengers' orders on
 * intercity trips — added by the driver with seats and seat prices, taken from the passenger app, paid from the
 * driver's phone (balance pays at once from the driver's wallet, Wallets; Alipay / WeChat only get their pay
 * parameters, their payment never completes here), and the trip's start (blocked while an order the driver created is unpaid), drop-offs and end.
 * State: {@link Lines}.
 */
public class IntercitySpecialLineApi extends Service {
    private static final String PAY_ALIPAY = "2";
    private static final String PAY_WEIXIN = "3";
    private static final String PAY_BALANCE = "4";
    private static final String[] SEAT_COUNT_KEYS = {"five", "six", "seven"};
    private static final String[] SEAT_KEYS = {"One", "Two", "Three", "Four", "Five", "Six"};

    public IntercitySpecialLineApi(State state) {
        super(state);
        onAuth("getOrderListByTripId", this::getOrderListByTripId);
        onAuth("getCJZXOrderList", this::getCJZXOrderList);
        onAuth("addPassengers4New", this::addPassengers4New);
        onAuth("batchAddPassengers", this::batchAddPassengers);
        onAuth("createOrderByDrivier", this::createOrderByDrivier);
        onAuth("acceptOrder", this::acceptOrder);
        onAuth("orderPrePay", this::orderPrePay);
        onAuth("StartOrderBytripId", this::startOrderByTripId);
        onAuth("endOrderBytripId", this::endOrderByTripId);
        onAuth("endOrderByOnly", this::endOrderByOnly);
        onAuth("cancelOrderByOrderId", this::cancelOrderByOrderId);
    }

    @Override
    public String name() {
        return "intercitySpecialLineApi";
    }

    private Lines lines() {
        return Lines.of(state);
    }

    /** (tripId) -> List<CJZXOrderBean>: the caller's orders on the trip still to be carried. */
    private Object getOrderListByTripId(Call call) throws Fail {
        return lines().tripOrders(call.account().id, call.integer(0), true);
    }

    /** () -> List<CJZXOrderBean>: the caller's taken / running orders that are not on one of his dispatches. */
    private Object getCJZXOrderList(Call call) {
        int driverId = call.account().id;
        List<Lines.Order> list = new ArrayList<>();
        for (Lines.Order o : lines().driverOrders(driverId)) {
            if (o.active() && lines().dispatchOfTrip(driverId, o.tripId) == null) {
                list.add(o);
            }
        }
        return list;
    }

    /** (AddClientParams) -> adds the passengers to the caller's waiting trip; no data. */
    private Object addPassengers4New(Call call) throws Fail {
        addPassengers(call.account(), call.obj(0));
        call.message("添加成功");
        return null;
    }

    /** (List<AddClientParams>) -> adds them all, or none when one fails. */
    private Object batchAddPassengers(Call call) throws Fail {
        Account a = call.account();
        List<Lines.Order> added = new ArrayList<>();
        try {
            for (JsonElement e : call.array(0)) {
                added.add(addPassengers(a, e.getAsJsonObject()));
            }
        } catch (Fail f) {
            for (Lines.Order o : added) {
                lines().removeOrder(o.id);
            }
            throw f;
        }
        call.message("添加成功");
        return null;
    }

    /** {@link #addPassengers} under the State lock, for seeding the driver's orders (tests). */
    public Lines.Order addOrder(Account a, JsonObject addClientParams) throws Fail {
        synchronized (state) {
            return addPassengers(a, addClientParams);
        }
    }

    /**
     * An order of the driver (orderSource 4, unpaid) on his waiting trip: seats must be free, a given seat price
     * (memberPrice) must match the company's current seat prices; fare = seat prices (or line price x
     * passengers), other charges = addFee x passengers.
     */
    private Lines.Order addPassengers(Account a, JsonObject p) throws Fail {
        int tripId = p.get("tripId").getAsInt();
        Lines.Dispatch d = lines().dispatchOfTrip(a.id, tripId);
        if (d == null) {
            throw new Fail("班次不存在");
        }
        if (!Lines.DISPATCH_WAITING.equals(d.status)) {
            throw new Fail("班次已出发，无法添加乘客");
        }
        String phone = Json.str(p, "memberPhone");
        if (phone == null || phone.trim().isEmpty()) {
            throw new Fail("请输入乘客手机号");
        }
        int members = p.has("orderMembers") ? p.get("orderMembers").getAsInt() : 0;
        String memberSeat = Json.str(p, "memberSeat");
        lines().refresh(d);
        SpecialLineApi.checkSeats(d, members, memberSeat);

        long reservationTime = p.get("reservationTime").getAsLong();
        if (!Lines.day(reservationTime).equals(Lines.day(d.startDate))) {
            throw new Fail("乘车日期与班次不符");
        }
        String time = Lines.hhmm(reservationTime);
        if (d.addMemberTime != null && !d.addMemberTime.equals(time)) {
            throw new Fail("该班次出发时间为" + d.addMemberTime);
        }
        if (d.cityTownFlag != 1 && d.addMemberTime == null) {
            throw new Fail("请选择出发时间");
        }

        JsonObject line = lines().line(d.lineId);
        JsonObject cfg = lines().seatPrice(Lines.companyId(a), d.lineId);
        if (cfg == null) {
            throw new Fail("该路线未设置票价");
        }
        String rideName = Json.str(p, "rideName");
        if (cfg.get("rideNameFlag").getAsInt() == 1 && (rideName == null || rideName.isEmpty())) {
            throw new Fail("请输入乘车人姓名");
        }
        String base = cfg.get("priceFlag").getAsInt() == 0 ? Json.str(line, "price") : d.price;
        double raise = Lines.raiseRule(cfg, time);
        double addFee = cfg.get("addFee").getAsDouble();
        List<Integer> seats = Lines.seats(memberSeat);
        BigDecimal fare;
        if (seats.isEmpty()) {
            fare = new BigDecimal(base).multiply(BigDecimal.valueOf(members));
        } else {
            double sum = 0;
            double withFee = 0;
            for (Integer s : seats) {
                double price = seatPrice(cfg, d.seatNum + 1, s, base, raise);
                sum += price;
                withFee += price + addFee;
            }
            String memberPrice = Json.str(p, "memberPrice");
            if (memberPrice != null && Math.abs(Double.parseDouble(memberPrice) - withFee) > 0.005) {
                throw new Fail("票价已调整，请重新选择座位");
            }
            fare = Lines.money(sum);
        }

        Lines.Order o = lines().newOrder();
        o.tripId = tripId;
        o.companyId = Lines.companyId(a);
        o.companyName = (String) a.person.get("companyName");
        o.driverId = a.id;
        o.driverName = (String) a.person.get("driverName");
        o.driverPhone = a.loginUsername;
        o.orderStatus = Lines.ORDER_TAKEN;
        o.orderSource = Lines.SOURCE_DRIVER;
        o.reservationTime = reservationTime;
        o.memberPhone = phone.trim();
        o.orderPhone = o.memberPhone;
        o.memberName = rideName != null && !rideName.isEmpty() ? rideName : o.memberPhone;
        o.idCard = Json.str(p, "idCard");
        o.orderMembers = members;
        o.memberSeat = seats.isEmpty() ? "" : memberSeat.trim();
        o.splineId = d.lineId;
        o.reservationAddress = Json.str(p, "reservationAddress");
        o.destinationAddress = Json.str(p, "destinationAddress");
        if (p.has("startLatitude") && p.get("startLatitude").getAsDouble() != 0) {
            o.startLatitude = p.get("startLatitude").getAsBigDecimal();
            o.startLongitude = p.get("startLongitude").getAsBigDecimal();
        }
        if (p.has("endLatitude") && p.get("endLatitude").getAsDouble() != 0) {
            o.endLatitude = p.get("endLatitude").getAsBigDecimal();
            o.endLongitude = p.get("endLongitude").getAsBigDecimal();
        }
        lines().fillFromLine(o, line);
        o.estimateAmount = fare.setScale(2, RoundingMode.HALF_UP);
        o.otherCharges = Lines.money(addFee * members);
        o.realAmount = o.total();
        o.payStatus = Lines.UNPAID;
        if (d.addMemberTime == null) {
            d.addMemberTime = time;
        }
        lines().refresh(d);
        o.remainingSeats = String.valueOf(d.freeNum);
        return o;
    }

    /**
     * Price of one seat as the app works it out: priceFlag 1 = the seat's percentage of the base price times the
     * time's raise rule, cut to cents; 2 = the seat's fixed price; otherwise the base price. seatCount = car
     * seats incl. the driver's.
     */
    static double seatPrice(JsonObject cfg, int seatCount, int seat, String base, double raise) throws Fail {
        int flag = cfg.get("priceFlag").getAsInt();
        String key = seatCount >= 5 && seatCount <= 7 && seat >= 1 && seat < seatCount
                ? SEAT_COUNT_KEYS[seatCount - 5] + "Price" + SEAT_KEYS[seat - 1] : null;
        if (flag == 1) {
            double price = 0;
            if (key != null && cfg.has(key)) {
                price = Double.parseDouble(cfg.get(key).getAsString()) / 100 * Double.parseDouble(base);
            }
            return new BigDecimal(price * raise).setScale(2, RoundingMode.DOWN).doubleValue();
        }
        if (flag == 2) {
            if (key == null || !cfg.has(key)) {
                throw new Fail(seat + "号座位未设置票价");
            }
            return Double.parseDouble(cfg.get(key).getAsString());
        }
        return Double.parseDouble(base);
    }

    /** (ClientParams{tripId, memberName, memberPhone}) -> one passenger on the caller's dispatch / trip. */
    private Object createOrderByDrivier(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Account a = call.account();
        int id = p.get("tripId").getAsInt();
        Lines.Dispatch d = lines().dispatchOfTrip(a.id, id);
        if (d == null) {
            d = lines().dispatch(id);
            if (d == null || d.driverId != a.id) {
                throw new Fail("班次不存在");
            }
        }
        if (d.addMemberTime == null) {
            throw new Fail("请先选择出发时间");
        }
        if (d.tripId() == 0 && Lines.DISPATCH_WAITING.equals(d.status)) {
            d.pushId = lines().newId();
        }
        JsonObject params = new JsonObject();
        params.addProperty("tripId", d.tripId());
        params.addProperty("memberPhone", Json.str(p, "memberPhone"));
        params.addProperty("rideName", Json.str(p, "memberName"));
        params.addProperty("orderMembers", 1);
        params.addProperty("reservationTime", Lines.millis(Lines.day(d.startDate), d.addMemberTime));
        addPassengers(a, params);
        call.message("添加成功");
        return null;
    }

    /**
     * (OrderStatusParams{id, ...}) -> the caller takes the booked order: server time (ms); null when the order
     * was cancelled.
     */
    private Object acceptOrder(Call call) throws Fail {
        Account a = call.account();
        Lines.Order o = lines().order(call.obj(0).get("id").getAsInt());
        if (o == null) {
            throw new Fail("订单不存在");
        }
        if (Lines.ORDER_CANCELLED.equals(o.orderStatus)) {
            return null;
        }
        if (o.driverId != null && o.driverId != a.id) {
            throw new Fail("订单已被其他司机接单");
        }
        if (o.driverId == null) {
            o.driverId = a.id;
            o.driverName = (String) a.person.get("driverName");
            o.driverPhone = a.loginUsername;
            o.companyName = (String) a.person.get("companyName");
            o.orderStatus = Lines.ORDER_TAKEN;
        }
        call.message("接单成功");
        return System.currentTimeMillis();
    }

    /**
     * (PrePayParams{id, paymentType, discountAmount}) -> pays the caller's unpaid order: "4" from the driver's
     * balance at once ({payOrderNo}); "2" Alipay {payOrderNo, orderString}; "3" WeChat app pay parameters with
     * payOrderNo (these two stay unpaid: no payment completes here).
     */
    private Object orderPrePay(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Account a = call.account();
        Lines.Order o = lines().order(p.get("id").getAsInt());
        if (o == null || o.driverId == null || o.driverId != a.id) {
            throw new Fail("订单不存在");
        }
        if (Lines.ORDER_CANCELLED.equals(o.orderStatus)) {
            throw new Fail("订单已取消");
        }
        if (Lines.PAID.equals(o.payStatus)) {
            throw new Fail("订单已支付");
        }
        BigDecimal discount = p.has("discountAmount") ? p.get("discountAmount").getAsBigDecimal() : BigDecimal.ZERO;
        BigDecimal amount = o.total().subtract(discount).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
        String type = Json.str(p, "paymentType");
        String payOrderNo = lines().newPayOrderNo();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payOrderNo", payOrderNo);
        if (PAY_BALANCE.equals(type)) {
            OrderBook book = OrderBook.of(state);
            if (!"1".equals(String.valueOf(book.company(Lines.companyId(a)).get("balancePayFlag")))) {
                throw new Fail("未开通余额支付");
            }
            lines().walletPay(a, amount, "专线订单支付");
            o.payStatus = Lines.PAID;
            o.paymentType = type;
            o.discountAmount = discount;
            o.realAmount = amount;
            o.orderPayTime = System.currentTimeMillis();
            call.message("支付成功");
        } else if (PAY_ALIPAY.equals(type)) {
            JsonObject pay = payData();
            Map<String, Object> biz = new LinkedHashMap<>();
            biz.put("out_trade_no", payOrderNo);
            biz.put("total_amount", amount.toPlainString());
            biz.put("subject", o.serviceName + "-" + o.orderNo);
            // This string has no sign or sign_type fields, unlike the order string that Alipay's
            // app payment takes, which the server signs.
            data.put("orderString", "app_id=" + Json.str(pay, "alipayAppId")
                    + "&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + URLEncoder.encode(Json.GSON.toJson(biz), StandardCharsets.UTF_8));
        } else if (PAY_WEIXIN.equals(type)) {
            JsonObject pay = payData();
            Map<String, String> wx = new TreeMap<>();
            wx.put("appid", Json.str(pay, "wxAppId"));
            wx.put("partnerid", Json.str(pay, "wxPartnerId"));
            // The prepayid is built here from payOrderNo, whereas real WeChat Pay issues it from
            // its unified-order request.
            wx.put("prepayid", "wx" + payOrderNo);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : wx.entrySet()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            wx.put("sign", md5(sb.append("key=").append(Json.str(pay, "wxKey")).toString()));
            data.putAll(wx);
        } else {
            throw new Fail("不支持的支付方式");
        }
        lines().addPayOrder(new Lines.PayOrder(payOrderNo, o.id, type, amount));
        return data;
    }

    private JsonObject payData() {
        JsonObject o = lines().defaults().getAsJsonObject("pay");
        return o != null ? o : new JsonObject();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * (tripId) -> starts the trip: refused while an order the driver created is unpaid; other unpaid orders are
     * cancelled, the paid ones go on the way; the dispatch becomes "1".
     */
    private Object startOrderByTripId(Call call) throws Fail {
        Account a = call.account();
        int tripId = call.integer(0);
        List<Lines.Order> list = lines().tripOrders(a.id, tripId, true);
        if (list.isEmpty()) {
            throw new Fail("暂无乘客信息，无法出车");
        }
        Lines.Dispatch d = lines().dispatchOfTrip(a.id, tripId);
        if (d != null && !Lines.DISPATCH_WAITING.equals(d.status)) {
            throw new Fail("班次已出发");
        }
        List<Lines.Order> paid = new ArrayList<>();
        for (Lines.Order o : list) {
            if (!Lines.ORDER_TAKEN.equals(o.orderStatus)) {
                throw new Fail("行程已开始");
            }
            if (Lines.PAID.equals(o.payStatus)) {
                paid.add(o);
            } else if (o.orderSource == Lines.SOURCE_DRIVER) {
                throw new Fail("您创建的订单支付后方可出发，如需取消订单请联系后台");
            }
        }
        if (paid.isEmpty()) {
            throw new Fail("乘客均未支付，无法出车");
        }
        long now = System.currentTimeMillis();
        for (Lines.Order o : list) {
            if (paid.contains(o)) {
                o.orderStatus = Lines.ORDER_ON_THE_WAY;
                o.orderStartTime = now;
            } else {
                o.orderStatus = Lines.ORDER_CANCELLED;
            }
        }
        if (d != null) {
            d.status = Lines.DISPATCH_STARTED;
        }
        call.message("已出发");
        return null;
    }

    /** (tripId) -> all passengers of the running trip arrive; the dispatch is finished. */
    private Object endOrderByTripId(Call call) throws Fail {
        Account a = call.account();
        int tripId = call.integer(0);
        List<Lines.Order> list = lines().tripOrders(a.id, tripId, true);
        if (list.isEmpty()) {
            throw new Fail("行程没有进行中的订单");
        }
        for (Lines.Order o : list) {
            if (!Lines.ORDER_ON_THE_WAY.equals(o.orderStatus)) {
                throw new Fail("行程未开始");
            }
        }
        for (Lines.Order o : list) {
            lines().finish(o);
        }
        finishDispatch(a, tripId);
        call.message("行程已结束");
        return null;
    }

    /** (CJZXEndParms{id, tripId}) -> that passenger arrives; the last one finishes the dispatch. */
    private Object endOrderByOnly(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Account a = call.account();
        int tripId = p.get("tripId").getAsInt();
        Lines.Order o = lines().order(p.get("id").getAsInt());
        if (o == null || o.driverId == null || o.driverId != a.id || o.tripId == null || o.tripId != tripId) {
            throw new Fail("订单不存在");
        }
        if (!Lines.ORDER_ON_THE_WAY.equals(o.orderStatus)) {
            throw new Fail("订单不在行程中");
        }
        lines().finish(o);
        if (lines().tripOrders(a.id, tripId, true).isEmpty()) {
            finishDispatch(a, tripId);
        }
        return null;
    }

    private void finishDispatch(Account a, int tripId) {
        Lines.Dispatch d = lines().dispatchOfTrip(a.id, tripId);
        if (d != null) {
            d.status = Lines.DISPATCH_FINISHED;
        }
    }

    /** (orderId) -> cancels the caller's order that has not set off; a balance payment goes back. */
    private Object cancelOrderByOrderId(Call call) throws Fail {
        Account a = call.account();
        Lines.Order o = lines().order(call.integer(0));
        if (o == null || o.driverId == null || o.driverId != a.id) {
            throw new Fail("订单不存在");
        }
        if (!Lines.ORDER_TAKEN.equals(o.orderStatus)) {
            throw new Fail("订单已出发，无法取消");
        }
        o.orderStatus = Lines.ORDER_CANCELLED;
        if (Lines.PAID.equals(o.payStatus) && PAY_BALANCE.equals(o.paymentType)) {
            lines().walletPay(a, o.realAmount.negate(), "专线订单退款");
        }
        call.message("取消成功");
        return null;
    }
}
