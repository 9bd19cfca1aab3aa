package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Stand-in for the backend's ride dispatch and trip data, shared by the services of the order jobs (orderApi =
 * {@link RideOrderApi}, productApi = {@link RideProductApi}, payment, driverLoc, appraiseApi). The orders themselves
 * are the OrderBean-shaped maps of {@link OrderApi} (attached by RideOrderApi); beside them this keeps what the
 * server holds per order ({@link Trip}), the drivers' last positions and tracks (driverLoc), the payment orders
 * (balance payment uses the driver's wallet of {@link Wallets}), the company settings of the order jobs and every
 * push sent.
 * <p>
 * The passenger app is not part of this project: its requests enter here, callable from tests through
 * {@code OrderBook.of(backend.state())}: {@link #placeOrder}, {@link #cancelByPassenger},
 * {@link #changeDestination}, {@link #payByPassenger}.
 * <p>
 * Dispatch: a new order is offered to one driver: the one named in the request, else the nearest online driver of
 * the order's service type who is free and has not refused it (online = PersonBean.driverStatus "2"/"3", or the
 * last driverLoc position with status >= 2 while driverStatus says neither online nor offline). The offer and the
 * order events reach the driver as Getui pass-through messages (PushBean JSON {id, messageType, pushType, content =
 * OrderBean JSON}) addressed by alias = the driver's loginId: {@link PushManager#deliverPayload} hands them to the
 * app when the app has bound that alias. A refusal passes the offer on to the next driver.
 * <p>
 * All methods hold the State lock, as the server does during a call.
 */
public class OrderBook {
    /** Constant.PushMsgType values the stand-in sends. */
    public static final int PUSH_ORDER_NEW = 1;
    public static final int PUSH_ORDER_PAY = 5;
    public static final int PUSH_ORDER_CANCEL = 6;
    public static final int PUSH_ORDER_MODIFY = 8;
    public static final int PUSH_ORDER_RESERVATION = 17;
    /** A taken reservation further ahead than this is not yet among the trips in progress (queryOrdering). */
    public static final long RESERVATION_AHEAD_MS = 30 * 60 * 1000L;
    private static final double EARTH_KM = 6371.0088;

    private static final Map<State, OrderBook> BOOKS = new WeakHashMap<>();

    private final State state;
    private OrderApi orderApi;
    private final Map<Integer, Trip> trips = new HashMap<>();
    private final Map<Integer, Map<String, Object>> positions = new HashMap<>();
    private final Map<Integer, List<Map<String, Object>>> tracks = new HashMap<>();
    private final Map<Integer, Map<String, Object>> companies = new HashMap<>();
    private final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    private final List<PathPoint> pathPoints = new ArrayList<>();
    private final Map<String, Integer> passengers = new HashMap<>();
    private final List<Push> pushes = new ArrayList<>();
    private int nextPayId = 1;
    private int nextPointId = 1;
    private int nextPassengerId = 50001;

    /** The passenger app's ride request. Defaults: an immediate express order (service type 1, item 1). */
    public static class RideRequest {
        public String memberName;
        public String memberPhone;
        public double startLatitude;
        public double startLongitude;
        public String startAddress;
        /** 0,0 = no destination (the fare is metered on the way). */
        public double endLatitude;
        public double endLongitude;
        public String endAddress = "";
        public int serviceType = 1;
        public int serviceItem = 1;
        /** 0 = now, otherwise a reservation for that time (ms). */
        public long reservationTime;
        public boolean carpool;
        public int members = 1;
        /** Thank-you fee the passenger adds (yuan). */
        public double addAmount;
        /** Taxi: pay by the meter; takeMessages: a note for the taxi driver. */
        public boolean taxiByMeter;
        public String takeMessages = "";
        /** "1" assigned, "2" offered (can be refused), "3" dispatched by staff, "4" forced (accepted on arrival). */
        public String dispatchType = "2";
        /** Forced dispatch: seconds shown before the order opens. */
        public int forceSendTime;
        public boolean elderly;
        /** Driver to offer the order to; 0 = the nearest online driver. */
        public int driverId;
        public int companyId = 1;

        public RideRequest(String memberName, String memberPhone, double startLatitude, double startLongitude,
                           String startAddress, double endLatitude, double endLongitude, String endAddress) {
            this.memberName = memberName;
            this.memberPhone = memberPhone;
            this.startLatitude = startLatitude;
            this.startLongitude = startLongitude;
            this.startAddress = startAddress;
            this.endLatitude = endLatitude;
            this.endLongitude = endLongitude;
            this.endAddress = endAddress;
        }
    }

    /** A push sent to a driver. delivered = handed to the app (its bound alias was the driver's). */
    public static class Push {
        public final int driverId;
        public final int messageType;
        /** The PushBean content: OrderBean JSON. */
        public final String content;
        public final long time;
        public final boolean delivered;

        Push(int driverId, int messageType, String content, long time, boolean delivered) {
            this.driverId = driverId;
            this.messageType = messageType;
            this.content = content;
            this.time = time;
            this.delivered = delivered;
        }
    }

    /** A payment started through orderPay4New (Alipay "2" / WeChat "3"), settled by payment.paymentSuccess. */
    public static class PayOrder {
        public final String payOrderNo;
        public final int orderId;
        public final int driverId;
        public final String paymentType;
        public final double amount;
        public boolean paid;

        PayOrder(String payOrderNo, int orderId, int driverId, String paymentType, double amount) {
            this.payOrderNo = payOrderNo;
            this.orderId = orderId;
            this.driverId = driverId;
            this.paymentType = paymentType;
            this.amount = amount;
        }
    }

    /** A stop of a driver's carpool route (PathPlanBean): trackId = the order served there. */
    static class PathPoint {
        final int id;
        final int orderId;
        final int driverId;
        double latitude;
        double longitude;
        final boolean pickup;
        int executeSort;
        boolean executed;

        PathPoint(int id, int orderId, int driverId, double latitude, double longitude, boolean pickup) {
            this.id = id;
            this.orderId = orderId;
            this.driverId = driverId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.pickup = pickup;
        }

        Map<String, Object> toBean() {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", id);
            b.put("trackId", orderId);
            b.put("sendOrderId", orderId);
            b.put("driverId", driverId);
            b.put("latitude", latitude);
            b.put("longitude", longitude);
            b.put("executeSort", executeSort);
            return b;
        }
    }

    private OrderBook(State state) {
        this.state = state;
    }

    /** The ride data of the server state (one per State). */
    public static OrderBook of(State state) {
        synchronized (BOOKS) {
            return BOOKS.computeIfAbsent(state, OrderBook::new);
        }
    }

    /** Set by RideOrderApi: the orders are those of this service. */
    void attach(OrderApi orderApi) {
        synchronized (state) {
            this.orderApi = orderApi;
        }
    }

    // ------------------------------------------------------------------ passenger side (for tests)

    /**
     * The passenger app's ride request: stores the order (status "1") and offers it to a driver (see the class
     * comment). Returns the order (OrderBean map).
     */
    public Map<String, Object> placeOrder(RideRequest r) {
        synchronized (state) {
            long now = System.currentTimeMillis();
            boolean reservation = r.reservationTime > 0;
            boolean hasEnd = r.endLatitude != 0 || r.endLongitude != 0;
            Integer memberId = passengers.get(r.memberPhone);
            if (memberId == null) {
                memberId = nextPassengerId++;
                passengers.put(r.memberPhone, memberId);
            }
            String serviceName = ProductApi.tariff(r.serviceType).name;
            double km = hasEnd ? distanceKm(r.startLatitude, r.startLongitude, r.endLatitude, r.endLongitude) * 1.3
                    : 0;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("tripId", null);
            o.put("orderStatus", "1");
            o.put("payStatus", "1");
            o.put("paymentType", null);
            o.put("clientType", "1");
            o.put("dispatchType", r.dispatchType);
            o.put("appointmentFlag", reservation ? "1" : "0");
            o.put("carpoolFlag", r.carpool ? "1" : "0");
            o.put("spellOrder", "0");
            o.put("addFlag", r.addAmount > 0 ? "1" : "0");
            o.put("addAmount", money(r.addAmount));
            o.put("takeTaxi", r.taxiByMeter ? "1" : "0");
            o.put("takeMessages", r.takeMessages);
            o.put("oldPatternFlag", r.elderly ? 1 : 0);
            o.put("forceSendTime", r.forceSendTime);
            o.put("orderTime", now);
            o.put("reservationTime", reservation ? r.reservationTime : now);
            o.put("orderStartTime", null);
            o.put("orderEndTime", null);
            o.put("reservationAddress", r.startAddress);
            o.put("destinationAddress", hasEnd ? r.endAddress : "");
            o.put("startLatitude", r.startLatitude);
            o.put("startLongitude", r.startLongitude);
            o.put("endLatitude", r.endLatitude);
            o.put("endLongitude", r.endLongitude);
            o.put("orderDistance", money(km));
            o.put("memberId", memberId);
            o.put("memberName", r.memberName);
            o.put("memberPhone", r.memberPhone);
            o.put("orderPhone", r.memberPhone);
            o.put("orderMembers", r.members);
            o.put("orderRemark", "");
            o.put("driverId", 0);
            o.put("driverName", null);
            o.put("driverPhone", null);
            o.put("createBy", memberId);
            o.put("companyId", r.companyId);
            o.put("companyName", null);
            o.put("serviceType", r.serviceType);
            o.put("serviceItem", r.serviceItem);
            o.put("serviceName", serviceName);
            o.put("serviceItemName", serviceName);
            o.put("orderSource", 0);
            o.put("estimateAmount", hasEnd ? fareOf(o, km, km * 2, 0) : 0.0);
            o.put("orderFee", 0.0);
            o.put("realAmount", 0.0);
            o.put("realDistance", 0.0);
            o.put("consumeTime", 0.0);
            o.put("waitingTime", 0.0);
            o.put("waitingFee", 0.0);
            o.put("distanceAmount", 0.0);
            o.put("calculaTimeAmount", 0.0);
            o.put("startingAmount", 0.0);
            o.put("remoteAmount", 0.0);
            o.put("roadToll", 0.0);
            o.put("otherCharges", 0.0);
            o.put("discountAmount", 0.0);
            o.put("couponId", null);
            o.put("serviceScore", 0);
            o.put("shuttleType", null);
            orderApi.addOrder(o);
            Trip t = trip(id(o));
            t.requestedDriverId = r.driverId;
            offer(o, t);
            return o;
        }
    }

    /** The passenger cancels before getting in (status 1, 2 or 7); the driver it was offered to / taken by is told. */
    public void cancelByPassenger(int orderId) throws Fail {
        synchronized (state) {
            Map<String, Object> o = existing(orderId);
            String status = status(o);
            if (!"1".equals(status) && !"2".equals(status) && !"7".equals(status)) {
                throw new Fail("当前订单状态不能取消");
            }
            Trip t = trip(orderId);
            int driver = "1".equals(status) ? t.offeredDriverId : driverOf(o);
            cancel(o, t, "passenger");
            if (driver > 0) {
                push(driver, PUSH_ORDER_CANCEL, o);
            }
        }
    }

    /**
     * The passenger changes the destination of a taken order (2, 7, 3, 8); during the trip the status becomes "8".
     * The driver is told (messageType 8).
     */
    public void changeDestination(int orderId, double latitude, double longitude, String address) throws Fail {
        synchronized (state) {
            Map<String, Object> o = existing(orderId);
            String status = status(o);
            if (!"2".equals(status) && !"7".equals(status) && !"3".equals(status) && !"8".equals(status)) {
                throw new Fail("当前订单状态不能修改目的地");
            }
            o.put("endLatitude", latitude);
            o.put("endLongitude", longitude);
            o.put("destinationAddress", address);
            double km = distanceKm(num(o.get("startLatitude")), num(o.get("startLongitude")), latitude, longitude)
                    * 1.3;
            o.put("orderDistance", money(km));
            o.put("estimateAmount", fareOf(o, km, km * 2, 0));
            if ("3".equals(status)) {
                o.put("orderStatus", "8");
            }
            for (PathPoint point : pathPoints) {
                if (point.orderId == orderId && !point.pickup && !point.executed) {
                    point.latitude = latitude;
                    point.longitude = longitude;
                }
            }
            push(driverOf(o), PUSH_ORDER_MODIFY, o);
        }
    }

    /**
     * The passenger pays an arrived order online (paymentType "2" Alipay or "3" WeChat): status "5", and the driver
     * is told (messageType 5). Orders the driver pays ("4") are settled by the driver.
     */
    public void payByPassenger(int orderId, String paymentType) throws Fail {
        synchronized (state) {
            Map<String, Object> o = existing(orderId);
            if ("5".equals(status(o))) {
                throw new Fail("订单已支付");
            }
            if (!"4".equals(status(o)) || "4".equals(o.get("paymentType"))) {
                throw new Fail("订单不是待乘客支付状态");
            }
            markPaid(o, paymentType);
            push(driverOf(o), PUSH_ORDER_PAY, o);
        }
    }

    /**
     * A trip of an earlier day (for tests): the passenger's request, taken by the driver, driven from startTime to
     * endTime along the points {lat, lon} (kept as the driver's track, evenly spread over the time), arrived with the
     * fare of the driven distance, and paid by the passenger (paymentType "2"): status "5". Returns the order.
     */
    public Map<String, Object> pastTrip(RideRequest r, int driverId, long startTime, long endTime, double[][] route) {
        synchronized (state) {
            Account a = state.accountById(driverId);
            r.driverId = driverId;
            Map<String, Object> o = placeOrder(r);
            double km = 0;
            List<Map<String, Object>> track = tracks.computeIfAbsent(driverId, id -> new ArrayList<>());
            for (int i = 0; i < route.length; i++) {
                if (i > 0) {
                    km += distanceKm(route[i - 1][0], route[i - 1][1], route[i][0], route[i][1]);
                }
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("orientation", 0.0);
                point.put("latitude", route[i][0]);
                point.put("longitude", route[i][1]);
                point.put("speed", 0.0);
                point.put("time", route.length == 1 ? startTime
                        : startTime + (endTime - startTime) * i / (route.length - 1));
                track.add(point);
            }
            double minutes = (endTime - startTime) / 60000.0;
            double fare = fareOf(o, km, minutes, 0);
            takenBy(o, a, startTime);
            o.put("orderTime", startTime);
            o.put("reservationTime", startTime);
            o.put("orderStartTime", startTime);
            o.put("orderEndTime", endTime);
            o.put("realDistance", money(km));
            o.put("consumeTime", money(minutes));
            o.put("orderFee", fare);
            o.put("realAmount", fare);
            markPaid(o, "2");
            return o;
        }
    }

    /**
     * A trip the driver has taken and not yet begun (for tests): the passenger's request, taken by the driver now
     * (status "2"). Returns the order.
     */
    public Map<String, Object> takenTrip(RideRequest r, int driverId) {
        synchronized (state) {
            r.driverId = driverId;
            Map<String, Object> o = placeOrder(r);
            takenBy(o, state.accountById(driverId), System.currentTimeMillis());
            return o;
        }
    }

    /** Status "2" with the driver's name, phone and company, as the driver's take does. */
    private void takenBy(Map<String, Object> o, Account a, long time) {
        o.put("orderStatus", "2");
        o.put("driverId", a.id);
        o.put("driverName", a.person.get("driverName"));
        o.put("driverPhone", a.person.get("driverTelephone"));
        o.put("companyId", a.person.get("companyId"));
        o.put("companyName", a.person.get("companyName"));
        Trip t = trip(id(o));
        t.offeredDriverId = a.id;
        t.takeTime = time;
    }

    // ------------------------------------------------------------------ reading (for tests)

    /** The order (OrderBean map), null when none. */
    public Map<String, Object> order(int id) {
        synchronized (state) {
            return orderApi.order(id);
        }
    }

    /** The order of the order number, null when none. */
    public Map<String, Object> orderByNo(String orderNo) {
        synchronized (state) {
            for (Map<String, Object> o : orderApi.orders()) {
                if (orderNo != null && orderNo.equals(o.get("orderNo"))) {
                    return o;
                }
            }
            return null;
        }
    }

    /** What the server keeps beside the order (offer, refusals, times, waiting meter, evaluation, route). */
    public Trip trip(int orderId) {
        synchronized (state) {
            return trips.computeIfAbsent(orderId, id -> new Trip());
        }
    }

    /** Every push sent, oldest first. */
    public List<Push> pushes() {
        synchronized (state) {
            return new ArrayList<>(pushes);
        }
    }

    public List<PayOrder> payOrders() {
        synchronized (state) {
            return new ArrayList<>(payOrders.values());
        }
    }

    /** The driver's wallet balance (yuan, the money of the Wallets wallet), used by balance payment. */
    public BigDecimal balance(int driverId) {
        synchronized (state) {
            return Wallets.of(state).wallet(state.accountById(driverId)).money;
        }
    }

    public void setBalance(int driverId, BigDecimal amount) {
        synchronized (state) {
            Wallets.of(state).wallet(state.accountById(driverId)).money = amount.setScale(2, RoundingMode.HALF_UP);
        }
    }

    /**
     * Settings of the company for the order jobs (mutable): waitMinutes (no-show wait before the driver may
     * cancel), appraiseFlag (1 = comment box on the evaluation), and the FatigueBean switches of getCompanyConfig
     * (tollsFlag, balancePayFlag, driverPayFlag, heatMapFlag, faceCheckFlag, fatigueFlag, fatigueTime,
     * fatigueRemindTime, driverMonthlyFlag, monthlyRemark, ifPd), fatigueRestMinutes (rest after a fatigue period,
     * Shifts), fatigueTips (reminder text), cityLine (1 = intercity dispatches get a departure time) and safeRemind
     * (home page safety message).
     */
    public Map<String, Object> company(int companyId) {
        synchronized (state) {
            return companies.computeIfAbsent(companyId, id -> {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("waitMinutes", 3);
                c.put("appraiseFlag", 1);
                c.put("fatigueTime", "8");
                c.put("fatigueFlag", 0);
                c.put("faceCheckFlag", 0);
                c.put("tollsFlag", 1);
                c.put("driverMonthlyFlag", "1");
                c.put("monthlyRemark", "");
                c.put("fatigueRemindTime", "7");
                c.put("heatMapFlag", 1);
                c.put("balancePayFlag", 1);
                c.put("driverPayFlag", 1);
                c.put("ifPd", 0);
                c.put("fatigueRestMinutes", 20);
                c.put("fatigueTips", "您已连续驾驶较长时间，请注意休息，避免疲劳驾驶");
                c.put("cityLine", 1);
                c.put("safeRemind", "行车注意安全，请勿疲劳驾驶");
                return c;
            });
        }
    }

    // ------------------------------------------------------------------ used by the services

    List<Map<String, Object>> orders() {
        return orderApi.orders();
    }

    /** The order or Fail("订单不存在"). */
    Map<String, Object> existing(int orderId) throws Fail {
        Map<String, Object> o = orderApi.order(orderId);
        if (o == null) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    /** Offers the order to the next driver (none left: nobody, the order waits). */
    void offer(Map<String, Object> o, Trip t) {
        int driver = 0;
        if (t.requestedDriverId > 0 && !t.refusedBy.contains(t.requestedDriverId)
                && state.accountById(t.requestedDriverId) != null) {
            driver = t.requestedDriverId;
        } else {
            double best = Double.MAX_VALUE;
            for (Account a : state.accounts()) {
                if (t.refusedBy.contains(a.id) || !online(a) || busy(a.id, o) || !servesType(a.id, o)) {
                    continue;
                }
                Map<String, Object> pos = positions.get(a.id);
                double d = pos == null || (num(pos.get("latitude")) == 0 && num(pos.get("longitude")) == 0)
                        ? Double.MAX_VALUE / 2
                        : distanceKm(num(pos.get("latitude")), num(pos.get("longitude")),
                        num(o.get("startLatitude")), num(o.get("startLongitude")));
                if (driver == 0 || d < best) {
                    driver = a.id;
                    best = d;
                }
            }
        }
        t.offeredDriverId = driver;
        if (driver > 0) {
            push(driver, "1".equals(o.get("appointmentFlag")) ? PUSH_ORDER_RESERVATION : PUSH_ORDER_NEW, o);
        }
    }

    /** Online: PersonBean.driverStatus "2"/"3"; "1" = offline; otherwise the last driverLoc status. */
    boolean online(Account a) {
        Object status = a.person.get("driverStatus");
        if ("2".equals(status) || "3".equals(status)) {
            return true;
        }
        if ("1".equals(status)) {
            return false;
        }
        Map<String, Object> pos = positions.get(a.id);
        return pos != null && num(pos.get("status")) >= 2;
    }

    /** The driver has a trip in progress that the new order cannot share (only carpool orders share a car). */
    private boolean busy(int driverId, Map<String, Object> order) {
        for (Map<String, Object> o : orderApi.orders()) {
            if (driverOf(o) == driverId && inProgress(o) && !farReservation(o)
                    && !("1".equals(o.get("carpoolFlag")) && "1".equals(order.get("carpoolFlag")))) {
                return true;
            }
        }
        return false;
    }

    /** The service type of the driver's online car (driverLoc type) matches; unknown type: any. */
    private boolean servesType(int driverId, Map<String, Object> o) {
        Map<String, Object> pos = positions.get(driverId);
        int type = pos == null ? 0 : (int) num(pos.get("type"));
        return type == 0 || type == (int) num(o.get("serviceType"));
    }

    /** Unfinished trip: taken, at the pickup, aboard, destination changed, or arrived with the driver to pay. */
    static boolean inProgress(Map<String, Object> o) {
        switch (status(o)) {
            case "2":
            case "7":
            case "3":
            case "8":
                return true;
            case "4":
                return "4".equals(o.get("paymentType"));
            default:
                return false;
        }
    }

    /** A taken reservation that starts more than RESERVATION_AHEAD_MS from now. */
    static boolean farReservation(Map<String, Object> o) {
        return "1".equals(o.get("appointmentFlag")) && "2".equals(status(o))
                && (long) num(o.get("reservationTime")) - System.currentTimeMillis() > RESERVATION_AHEAD_MS;
    }

    /** Fare of the order's service type for km / minutes / waiting minutes (shared carpool: reduced). */
    static double fareOf(Map<String, Object> o, double km, double minutes, double waitMinutes) {
        return money(num(feeOf(o, km, minutes, waitMinutes).get("totalFee")));
    }

    /** FeeBean (productApi tariff) of the order for km / minutes / waiting minutes. */
    static Map<String, Object> feeOf(Map<String, Object> o, double km, double minutes, double waitMinutes) {
        boolean shared = "1".equals(o.get("carpoolFlag")) && "1".equals(o.get("spellOrder"));
        return ProductApi.fee((int) num(o.get("serviceType")), (int) num(o.get("serviceItem")), o.get("companyId"),
                (float) km, (float) minutes, (float) waitMinutes, shared);
    }

    /** Cancels: status "6", the driver's route stops of it dropped, its waiting meter stopped. */
    void cancel(Map<String, Object> o, Trip t, String by) {
        o.put("orderStatus", "6");
        t.cancelledBy = by;
        t.cancelTime = System.currentTimeMillis();
        t.waiting = false;
        pathPoints.removeIf(p -> p.orderId == id(o));
        renumber(driverOf(o));
    }

    /** Paid: status "5", payStatus "0". */
    void markPaid(Map<String, Object> o, String paymentType) {
        o.put("orderStatus", "5");
        o.put("payStatus", "0");
        o.put("paymentType", paymentType);
        trip(id(o)).payTime = System.currentTimeMillis();
    }

    /** Takes the balance payment off the driver's wallet with a statement line; Fail("余额不足") when short. */
    void payFromBalance(int driverId, double amount) throws Fail {
        Wallets wallets = Wallets.of(state);
        wallets.debit(wallets.wallet(state.accountById(driverId)), BigDecimal.valueOf(amount)
                .setScale(2, RoundingMode.HALF_UP), "订单支付");
    }

    /** New payment order for Alipay / WeChat. */
    PayOrder newPayOrder(int orderId, int driverId, String paymentType, double amount) {
        String no = "PAY" + System.currentTimeMillis() + String.format("%04d", nextPayId++);
        PayOrder p = new PayOrder(no, orderId, driverId, paymentType, amount);
        payOrders.put(no, p);
        return p;
    }

    PayOrder payOrder(String payOrderNo) {
        return payOrderNo == null ? null : payOrders.get(payOrderNo);
    }

    /** The driver's last position report (LocParams fields), null when none. */
    Map<String, Object> position(int driverId) {
        return positions.get(driverId);
    }

    /** Records a position report (LocParams) of the driver; points with coordinates extend the track. */
    public void savePosition(int callerId, JsonObject p) {
        int driverId = (int) OrderApi.number(p, "driverId");
        if (driverId == 0) {
            driverId = callerId;
        }
        Map<String, Object> pos = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            pos.put(e.getKey(), Json.plain(e.getValue()));
        }
        long time = (long) OrderApi.number(p, "time");
        pos.put("time", time > 0 ? time : System.currentTimeMillis());
        positions.put(driverId, pos);
        double lat = OrderApi.number(p, "latitude");
        double lon = OrderApi.number(p, "longitude");
        if (lat != 0 || lon != 0) {
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("orientation", OrderApi.number(p, "orientation"));
            point.put("latitude", lat);
            point.put("longitude", lon);
            point.put("speed", OrderApi.number(p, "speed"));
            point.put("time", pos.get("time"));
            tracks.computeIfAbsent(driverId, id -> new ArrayList<>()).add(point);
        }
    }

    /** Track points of the driver with startTime <= time <= endTime (endTime 0 = now). */
    public List<Map<String, Object>> track(int driverId, long startTime, long endTime) {
        long end = endTime > 0 ? endTime : System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> point : tracks.getOrDefault(driverId, new ArrayList<>())) {
            long time = (long) num(point.get("time"));
            if (time >= startTime && time <= end) {
                list.add(point);
            }
        }
        return list;
    }

    /**
     * A taken carpool order joins the driver's route: its pickup before the first drop-off still to do, its drop-off
     * at the end. Orders sharing the car become spellOrder "1".
     */
    void addToRoute(Map<String, Object> o, int driverId) {
        int at = pathPoints.size();
        for (int i = 0; i < pathPoints.size(); i++) {
            PathPoint p = pathPoints.get(i);
            if (p.driverId == driverId && !p.executed && !p.pickup) {
                at = i;
                break;
            }
        }
        pathPoints.add(at, new PathPoint(nextPointId++, id(o), driverId, num(o.get("startLatitude")),
                num(o.get("startLongitude")), true));
        pathPoints.add(new PathPoint(nextPointId++, id(o), driverId, num(o.get("endLatitude")),
                num(o.get("endLongitude")), false));
        renumber(driverId);
        Set<Integer> sharing = new LinkedHashSet<>();
        for (PathPoint p : pathPoints) {
            if (p.driverId == driverId && !p.executed) {
                sharing.add(p.orderId);
            }
        }
        if (sharing.size() > 1) {
            for (int id : sharing) {
                orderApi.order(id).put("spellOrder", "1");
            }
        }
    }

    /** The driver's next route stop, null when none. */
    PathPoint nextStop(int driverId) {
        for (PathPoint p : pathPoints) {
            if (p.driverId == driverId && !p.executed) {
                return p;
            }
        }
        return null;
    }

    /** Marks the stop done and numbers the driver's remaining stops. */
    void done(PathPoint stop) {
        stop.executed = true;
        renumber(stop.driverId);
    }

    PathPoint stop(int id) {
        for (PathPoint p : pathPoints) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** executeSort 1..n over the driver's stops still to do. */
    private void renumber(int driverId) {
        int sort = 1;
        for (PathPoint p : pathPoints) {
            if (p.driverId == driverId && !p.executed) {
                p.executeSort = sort++;
            }
        }
    }

    /** Sends a pass-through message about the order to the driver (see the class comment). */
    void push(int driverId, int messageType, Map<String, Object> order) {
        Account a = state.accountById(driverId);
        String content = Json.GSON.toJson(order);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("id", UUID.randomUUID().toString().replace("-", ""));
        msg.put("messageType", messageType);
        msg.put("pushType", "getui");
        msg.put("content", content);
        boolean delivered = false;
        if (a != null && String.valueOf(a.loginId).equals(PushManager.getInstance().getAlias())) {
            delivered = PushManager.deliverPayload(Json.GSON.toJson(msg).getBytes(StandardCharsets.UTF_8));
        }
        pushes.add(new Push(driverId, messageType, content, System.currentTimeMillis(), delivered));
    }

    // ------------------------------------------------------------------ helpers

    static int id(Map<String, Object> o) {
        return (int) num(o.get("id"));
    }

    static String status(Map<String, Object> o) {
        Object s = o.get("orderStatus");
        return s == null ? "" : s.toString();
    }

    static int driverOf(Map<String, Object> o) {
        return (int) num(o.get("driverId"));
    }

    /** A number held as Number or numeric text; 0 when null or not a number. */
    static double num(Object v) {
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof String) {
            try {
                return Double.parseDouble((String) v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    static double money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_KM * Math.asin(Math.sqrt(h));
    }
}
