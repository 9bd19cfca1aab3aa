package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend service "orderApi" with the ride workflow: OrderApi (the orders, createOrder) plus taking
 * or refusing a dispatched order, the status changes of the trip, the fare at arrival, payment, the designated
 * driver's waiting meter, the carpool route and the driver's evaluation. Dispatch and the passenger's side are in
 * {@link OrderBook}. Register this instead of OrderApi.
 * <p>
 * Status rules (updateOrder by the order's driver): 1 -> 2 take (the driver it is offered to, or anyone when it is
 * offered to nobody; not after refusing it); 2 -> 7 at the pickup; 7 -> 3 passenger aboard; 3 or 8 -> 4 arrived
 * (again while unpaid); 7 -> 6 cancel after the company's waitMinutes of waiting (passenger no-show). Sending the
 * current status again is accepted without change. 4 -> 5 only by payment (orderPay4New, payment.paymentSuccess,
 * the passenger's payment).
 * <p>
 * Fare at arrival (status 4) from what the app sends: realDistance (km), consumeTime (min), waitingTime (min) under
 * the productApi tariff of the service type (a shared carpool order pays less); taxi (type 3): the meter fee the
 * driver typed (orderFee). realAmount = fare + addAmount + roadToll + otherCharges - discountAmount.
 */
public class RideOrderApi extends OrderApi {
    private final OrderBook book;

    public RideOrderApi(State state) {
        super(state);
        book = OrderBook.of(state);
        book.attach(this);
        onAuth("updateOrder", this::updateOrder);
        onAuth("queryOrdering", this::queryOrdering);
        onAuth("getAppointmentOrder", this::getAppointmentOrder);
        onAuth("refusalOrders", this::refusalOrders);
        onAuth("getCurrentTime", call -> System.currentTimeMillis());
        onAuth("getWaitTimeByDJ", this::getWaitTimeByDJ);
        onAuth("updateWaitTimeByDJ", this::updateWaitTimeByDJ);
        onAuth("getNextPathPlan", this::getNextPathPlan);
        onAuth("updatePathPlan", this::updatePathPlan);
        onAuth("pushMessageByPlanRoute", this::pushMessageByPlanRoute);
        onAuth("orderPay4New", this::orderPay4New);
        onAuth("orderEvaluateDetail", this::orderEvaluateDetail);
        // home page figures and fatigue, see Shifts
        Shifts shifts = Shifts.of(state);
        onAuth("getDriverHomePage", shifts::getDriverHomePage);
        onAuth("getDriverinfos", shifts::getDriverHomePage);
        onAuth("getFatigueFlag", shifts::getFatigueFlag);
        onAuth("getTimeByFatigue", shifts::getTimeByFatigue);
    }

    /** (OrderStatusParams) -> server time (ms) of the change; see the class comment. */
    private Object updateOrder(Call call) throws Fail {
        Account a = call.account();
        JsonObject p = call.obj(0);
        Map<String, Object> o = book.existing((int) number(p, "id"));
        Trip t = book.trip(OrderBook.id(o));
        String target = Json.str(p, "orderStatus");
        String current = OrderBook.status(o);
        long now = System.currentTimeMillis();
        if ("2".equals(target)) {
            take(a, p, o, t, now);
            call.message("接单成功");
            return now;
        }
        if (OrderBook.driverOf(o) != a.id) {
            throw new Fail("不是您的订单");
        }
        if ("6".equals(current)) {
            throw new Fail("该订单已取消");
        }
        if (target == null) {
            throw new Fail("缺少订单状态");
        }
        switch (target) {
            case "7":
                if ("7".equals(current)) {
                    return now;
                }
                requireStatus(current, "2");
                o.put("orderStatus", "7");
                t.pickupTime = now;
                break;
            case "3":
                if ("3".equals(current) || "8".equals(current)) {
                    return now;
                }
                requireStatus(current, "7");
                o.put("orderStatus", "3");
                o.put("orderStartTime", now);
                break;
            case "4":
                if (!"3".equals(current) && !"8".equals(current)
                        && !("4".equals(current) && "1".equals(o.get("payStatus")))) {
                    throw new Fail("订单当前状态不能结束行程");
                }
                arrive(p, o, t, current, now);
                call.message("行程已结束");
                break;
            case "6":
                if (!"7".equals(current)) {
                    throw new Fail("到达上车点后才能取消订单");
                }
                long waitMs = (long) (OrderBook.num(book.company((int) OrderBook.num(o.get("companyId")))
                        .get("waitMinutes")) * 60000);
                if (now - t.pickupTime < waitMs) {
                    throw new Fail("未到取消订单时间");
                }
                book.cancel(o, t, "driver");
                call.message("订单已取消");
                break;
            default:
                throw new Fail("不能把订单改为该状态");
        }
        return now;
    }

    private static void requireStatus(String current, String required) throws Fail {
        if (!required.equals(current)) {
            throw new Fail("订单状态已变化，请刷新");
        }
    }

    /** Status 2: the driver takes the order. */
    private void take(Account a, JsonObject p, Map<String, Object> o, Trip t, long now) throws Fail {
        String current = OrderBook.status(o);
        if ("6".equals(current)) {
            throw new Fail("该订单已被取消");
        }
        if (!"1".equals(current)) {
            if (OrderBook.driverOf(o) == a.id) {
                return;
            }
            throw new Fail("订单已被其他司机接单");
        }
        if (t.refusedBy.contains(a.id)) {
            throw new Fail("您已拒绝该订单");
        }
        if (t.offeredDriverId != 0 && t.offeredDriverId != a.id) {
            throw new Fail("订单已被其他司机接单");
        }
        o.put("orderStatus", "2");
        o.put("driverId", a.id);
        o.put("driverName", orPerson(Json.str(p, "driverName"), a, "driverName"));
        o.put("driverPhone", orPerson(Json.str(p, "driverPhone"), a, "driverTelephone"));
        o.put("companyId", number(p, "companyId") != 0 ? (int) number(p, "companyId") : a.person.get("companyId"));
        o.put("companyName", orPerson(Json.str(p, "companyName"), a, "companyName"));
        t.offeredDriverId = a.id;
        t.takeTime = now;
        if ("1".equals(o.get("carpoolFlag"))) {
            book.addToRoute(o, a.id);
        }
    }

    private static Object orPerson(String value, Account a, String key) {
        return value != null && !value.isEmpty() ? value : a.person.get(key);
    }

    /** Status 4: the fare from the reported distance and times (see the class comment). */
    private void arrive(JsonObject p, Map<String, Object> o, Trip t, String current, long now) throws Fail {
        double km = number(p, "realDistance");
        double minutes = number(p, "consumeTime");
        double waitMinutes = number(p, "waitingTime");
        double roadToll = number(p, "roadToll");
        double otherCharges = number(p, "otherCharges");
        double discount = number(p, "discountAmount");
        if (km < 0 || minutes < 0 || waitMinutes < 0 || roadToll < 0 || otherCharges < 0 || discount < 0) {
            throw new Fail("费用不能为负数");
        }
        double fare;
        double waitingFee = 0;
        double distanceAmount = 0;
        double timeAmount = 0;
        double startingAmount = 0;
        double remoteAmount = 0;
        if ((int) OrderBook.num(o.get("serviceType")) == 3) {
            fare = OrderBook.money(number(p, "orderFee"));
            if (fare <= 0) {
                throw new Fail("请输入表显费用");
            }
        } else {
            Map<String, Object> fee = OrderBook.feeOf(o, km, minutes, waitMinutes);
            Map<?, ?> parts = (Map<?, ?>) fee.get("feeList");
            fare = OrderBook.money(OrderBook.num(fee.get("totalFee")));
            waitingFee = OrderBook.num(parts.get("waitFee"));
            distanceAmount = OrderBook.num(parts.get("disFee"));
            timeAmount = OrderBook.num(parts.get("timeFee"));
            startingAmount = OrderBook.num(parts.get("baseFee"));
            remoteAmount = OrderBook.num(parts.get("longDisFee"));
        }
        double total = fare + OrderBook.num(o.get("addAmount")) + roadToll + otherCharges - discount;
        o.put("realDistance", km);
        o.put("consumeTime", minutes);
        o.put("waitingTime", waitMinutes);
        o.put("orderFee", fare);
        o.put("waitingFee", OrderBook.money(waitingFee));
        o.put("distanceAmount", OrderBook.money(distanceAmount));
        o.put("calculaTimeAmount", OrderBook.money(timeAmount));
        o.put("startingAmount", OrderBook.money(startingAmount));
        o.put("remoteAmount", OrderBook.money(remoteAmount));
        o.put("roadToll", OrderBook.money(roadToll));
        o.put("otherCharges", OrderBook.money(otherCharges));
        o.put("discountAmount", OrderBook.money(discount));
        o.put("realAmount", OrderBook.money(Math.max(0, total)));
        o.put("orderStatus", "4");
        o.put("payStatus", "1");
        o.put("paymentType", Json.str(p, "paymentType"));
        if (!"4".equals(current)) {
            o.put("orderEndTime", now);
        }
        if (t.waiting) {
            t.waitSeconds = t.waitSecondsAt(now);
            t.waiting = false;
        }
    }

    /** (driver id, "0") -> the driver's trips in progress (reservations more than 30 min ahead not yet). */
    private Object queryOrdering(Call call) throws Fail {
        int driverId = call.integer(0);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> o : book.orders()) {
            if (OrderBook.driverOf(o) == driverId && OrderBook.inProgress(o) && !OrderBook.farReservation(o)) {
                list.add(o);
            }
        }
        return list;
    }

    /** () -> the caller's taken reservations that have not started. */
    private Object getAppointmentOrder(Call call) {
        int driverId = call.account().id;
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> o : book.orders()) {
            if (OrderBook.driverOf(o) == driverId && "1".equals(o.get("appointmentFlag"))
                    && "2".equals(OrderBook.status(o))) {
                list.add(o);
            }
        }
        return list;
    }

    /** (RefusalParams{id, driverId}) -> the caller refuses the offer; it passes to the next driver. */
    private Object refusalOrders(Call call) throws Fail {
        Account a = call.account();
        Map<String, Object> o = book.existing((int) number(call.obj(0), "id"));
        if (!"1".equals(OrderBook.status(o))) {
            return null;
        }
        Object dispatchType = o.get("dispatchType");
        if ("1".equals(dispatchType) || "4".equals(dispatchType)) {
            throw new Fail("指派的订单不能拒绝");
        }
        Trip t = book.trip(OrderBook.id(o));
        t.refusedBy.add(a.id);
        if (t.offeredDriverId == a.id) {
            book.offer(o, t);
        }
        return null;
    }

    /** (GetWaittimeParams{orderId}) -> WaittimeBean{status "0" waiting / "1" not, sumTime seconds}. */
    private Object getWaitTimeByDJ(Call call) throws Fail {
        Map<String, Object> o = book.existing((int) number(call.obj(0), "orderId"));
        Trip t = book.trip(OrderBook.id(o));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("status", t.waiting ? "0" : "1");
        bean.put("sumTime", t.waitSecondsAt(System.currentTimeMillis()));
        return bean;
    }

    /** (WaittimeParams{orderId, status "0" start / "1" stop}) -> starts or stops the waiting meter during the trip. */
    private Object updateWaitTimeByDJ(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Map<String, Object> o = own(call, (int) number(p, "orderId"));
        String status = OrderBook.status(o);
        if (!"3".equals(status) && !"8".equals(status)) {
            throw new Fail("行程未开始，不能计时等待");
        }
        Trip t = book.trip(OrderBook.id(o));
        long now = System.currentTimeMillis();
        String action = Json.str(p, "status");
        if ("0".equals(action)) {
            if (!t.waiting) {
                t.waiting = true;
                t.waitStartedAt = now;
            }
        } else if ("1".equals(action)) {
            if (t.waiting) {
                t.waitSeconds = t.waitSecondsAt(now);
                t.waiting = false;
            }
        } else {
            throw new Fail("等待状态错误");
        }
        return null;
    }

    /** (DriverPathPlanParams{driverId}) -> PathPlanBean of the driver's next carpool stop, null when none. */
    private Object getNextPathPlan(Call call) throws Fail {
        int driverId = (int) number(call.obj(0), "driverId");
        OrderBook.PathPoint next = book.nextStop(driverId != 0 ? driverId : call.account().id);
        return next == null ? null : next.toBean();
    }

    /** (PathPlanBean) -> marks that stop done; PathPlanBean of the next stop, null when none. */
    private Object updatePathPlan(Call call) throws Fail {
        Account a = call.account();
        OrderBook.PathPoint stop = book.stop((int) number(call.obj(0), "id"));
        if (stop == null || stop.driverId != a.id) {
            throw new Fail("路径点不存在");
        }
        book.done(stop);
        OrderBook.PathPoint next = book.nextStop(a.id);
        return next == null ? null : next.toBean();
    }

    /** (orderNo) -> the planned route goes to the passenger (counted on the Trip; the passenger app is not here). */
    private Object pushMessageByPlanRoute(Call call) throws Fail {
        Map<String, Object> o = book.orderByNo(call.str(0));
        if (o == null) {
            throw new Fail("订单不存在");
        }
        book.trip(OrderBook.id(o)).routePushes++;
        return null;
    }

    /**
     * (OrderStatusParams{id, orderStatus, paymentType, clientIP}) -> pays an arrived order: "4" the driver paid
     * (status 5 at once), "1" from the driver's balance (status 5 at once), "2" Alipay -> {payOrderNo, orderString},
     * "3" WeChat -> {payOrderNo, appid, partnerid, prepayid, package, noncestr, timestamp, sign}; those two stay
     * unpaid until payment.paymentSuccess.
     */
    private Object orderPay4New(Call call) throws Fail {
        Account a = call.account();
        JsonObject p = call.obj(0);
        Map<String, Object> o = own(call, (int) number(p, "id"));
        String status = OrderBook.status(o);
        if ("5".equals(status)) {
            throw new Fail("订单已支付");
        }
        if (!"4".equals(status)) {
            throw new Fail("订单未到达目的地，不能支付");
        }
        String paymentType = Json.str(p, "paymentType");
        double amount = OrderBook.num(o.get("realAmount"));
        if ("4".equals(paymentType) || "1".equals(paymentType)) {
            if ("1".equals(paymentType)) {
                book.payFromBalance(a.id, amount);
            }
            book.markPaid(o, paymentType);
            call.message("支付成功");
            return null;
        }
        if (!"2".equals(paymentType) && !"3".equals(paymentType)) {
            throw new Fail("请选择支付方式");
        }
        OrderBook.PayOrder pay = book.newPayOrder(OrderBook.id(o), a.id, paymentType, amount);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payOrderNo", pay.payOrderNo);
        if ("2".equals(paymentType)) {
            // 替身的支付宝订单串，没有签名
            data.put("orderString", "out_trade_no=" + pay.payOrderNo + "&total_amount="
                    + String.format("%.2f", amount) + "&subject=" + o.get("orderNo"));
        } else {
            data.put("appid", "wx_standin");
            data.put("partnerid", "standin");
            data.put("prepayid", "wx" + pay.payOrderNo);
            data.put("package", "Sign=WXPay");
            data.put("noncestr", pay.payOrderNo);
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("sign", "standin");
        }
        return data;
    }

    /**
     * (EvaluateParams{orderId, evaluateId "3,7", content, clientType, serviceScore}) -> the driver's evaluation of the
     * passenger, once per finished order (status 4 or 5); the tags must be appraiseApi tags of that score.
     */
    private Object orderEvaluateDetail(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Map<String, Object> o = own(call, (int) number(p, "orderId"));
        String status = OrderBook.status(o);
        if (!"4".equals(status) && !"5".equals(status)) {
            throw new Fail("行程结束后才能评价");
        }
        if (OrderBook.num(o.get("serviceScore")) > 0) {
            throw new Fail("该订单已评价");
        }
        int score = (int) number(p, "serviceScore");
        if (score < 1 || score > 5) {
            throw new Fail("请选择评分");
        }
        String ids = Json.str(p, "evaluateId");
        if (ids == null || ids.isEmpty()) {
            throw new Fail("请选择评价标签");
        }
        for (String id : ids.split(",")) {
            if (!AppraiseApi.isTag(Json.str(p, "clientType"), id.trim(), score)) {
                throw new Fail("评价标签不正确");
            }
        }
        o.put("serviceScore", score);
        Trip t = book.trip(OrderBook.id(o));
        t.evaluateIds = ids;
        t.evaluateContent = Json.str(p, "content");
        call.message("评价成功");
        return null;
    }

    /** The caller's order or Fail. */
    private Map<String, Object> own(Call call, int orderId) throws Fail {
        Map<String, Object> o = book.existing(orderId);
        if (OrderBook.driverOf(o) != call.account().id) {
            throw new Fail("不是您的订单");
        }
        return o;
    }
}
