package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the backend's storage of intercity lines (城际专线) and custom bus lines (定制客运), shared by the
 * services specialLineApi, intercitySpecialLineApi and dedicatedLineApi: the drivers' company lines (applied for,
 * approved, shielded), published dispatches (班次) and their trips, the passengers' orders on them, their pay orders
 * and the bus dispatches (balance payment uses the driver's wallet of {@link Wallets}). Reference data (lines,
 * fences, seat prices, bus lines and stations) comes from data.json ("specialLines", "specialLineDefaults",
 * "cjzxSeatPrices", "busLines").
 * <p>
 * One instance per {@link State} ({@link #of}); everything runs under the State's lock, as the server does.
 * <p>
 * Trips: a dispatch of a city line (cityTownFlag 1) is its own trip (trip id = dispatch id); on an intercity line
 * (cityTownFlag 2) the first passenger booking creates the trip (pushId, specialLineApi.addPushLineByDriver). Orders
 * the passenger app books (see {@link #bookOrder}) carry a trip of their own. Dispatch status: "0" waiting, "1"
 * started, "2" finished, "3" cancelled. Order status: "1" booked, "2" taken, "3" on the way, "5" finished and paid,
 * "6" cancelled; payStatus "0" paid, "1" unpaid; orderSource 4 = created by the driver.
 */
public class Lines {
    public static final String DISPATCH_WAITING = "0";
    public static final String DISPATCH_STARTED = "1";
    public static final String DISPATCH_FINISHED = "2";
    public static final String DISPATCH_CANCELLED = "3";

    public static final String ORDER_BOOKED = "1";
    public static final String ORDER_TAKEN = "2";
    public static final String ORDER_ON_THE_WAY = "3";
    public static final String ORDER_ARRIVED = "4";
    public static final String ORDER_FINISHED = "5";
    public static final String ORDER_CANCELLED = "6";

    public static final String PAID = "0";
    public static final String UNPAID = "1";
    /** orderSource of orders the driver adds. */
    public static final int SOURCE_DRIVER = 4;
    /** orderSource of orders booked in the passenger app. */
    public static final int SOURCE_PASSENGER = 1;

    private static final Map<State, Lines> ALL = new WeakHashMap<>();
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter ORDER_NO_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final DateTimeFormatter LOG_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;
    /** accountId -> lineId -> the driver's relation to the company line. */
    private final Map<Integer, Map<Integer, DriverLine>> driverLines = new HashMap<>();
    private final Map<Integer, Dispatch> dispatches = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, PayOrder> payOrders = new HashMap<>();
    /** accountId -> bus dispatches generated for the driver, keyed "lineId/date/time". */
    private final Map<Integer, Map<String, BusDispatch>> busDispatches = new HashMap<>();
    private int nextId = 1001;
    private int nextOrderId = 800001;

    /** A driver's relation to a company line. */
    public static class DriverLine {
        /** The driver may publish dispatches of the line. */
        public boolean approved;
        /** Applied for, under review. */
        public boolean applying;
        /** Approved but shielded by the driver: not offered for publishing. */
        public boolean shielded;
    }

    /** A published dispatch; JSON as main.bean.LineDispatchBean. */
    public static class Dispatch {
        public int id;
        public int lineId;
        public int driverId;
        public int pushId;
        public int cityTownFlag;
        public String status = DISPATCH_WAITING;
        public long startDate;
        public String startDispatch;
        public String startAddress;
        public String endAddress;
        public double startLatitude;
        public double startLongitude;
        public double endLatitude;
        public double endLongitude;
        public int seatNum;
        public int freeNum;
        public String memberSeat;
        public String price;
        public String addMemberTime;
        public String shuttleType;

        /** The trip id orders of this dispatch carry (0 = no trip yet). */
        public int tripId() {
            return cityTownFlag == 1 ? id : pushId;
        }
    }

    /** A passenger order on a trip; JSON as main.bean.CJZXOrderBean. */
    public static class Order {
        public int id;
        public String orderNo;
        public Integer tripId;
        public String clientType;
        public Integer orderMembers;
        public Integer companyId;
        public String companyName;
        public String orderStatus;
        public long orderTime;
        public long reservationTime;
        public String memberName;
        public String memberPhone;
        public Integer driverId;
        public String driverName;
        public String driverPhone;
        public String reservationAddress;
        public String destinationAddress;
        public Integer orderSource;
        public Integer serviceType;
        public Integer serviceItem;
        public Integer splineId;
        public String serviceName;
        public String serviceItemName;
        public String paymentType;
        public String orderPhone;
        public BigDecimal estimateAmount;
        public BigDecimal realAmount;
        public BigDecimal discountAmount;
        public BigDecimal otherCharges;
        public BigDecimal addAmount;
        public String orderRemark;
        public BigDecimal startLongitude;
        public BigDecimal startLatitude;
        public BigDecimal endLongitude;
        public BigDecimal endLatitude;
        public long orderStartTime;
        public long orderEndTime;
        public long orderPayTime;
        public String remainingSeats;
        public String shuttleType;
        public String payStatus;
        public String memberSeat;
        /** Passenger's ID card (not part of CJZXOrderBean). */
        public String idCard;

        /** Still to be carried: not finished or cancelled. */
        public boolean active() {
            return !ORDER_ARRIVED.equals(orderStatus) && !ORDER_FINISHED.equals(orderStatus)
                    && !ORDER_CANCELLED.equals(orderStatus);
        }

        /** Amount to pay: fare + other charges + thank-you fee. */
        public BigDecimal total() {
            return estimateAmount.add(otherCharges).add(addAmount);
        }
    }

    /** A payment started by intercitySpecialLineApi.orderPrePay (Alipay / WeChat; they never complete here). */
    public static class PayOrder {
        public final String payOrderNo;
        public final int orderId;
        public final String paymentType;
        public final BigDecimal amount;

        PayOrder(String payOrderNo, int orderId, String paymentType, BigDecimal amount) {
            this.payOrderNo = payOrderNo;
            this.orderId = orderId;
            this.paymentType = paymentType;
            this.amount = amount;
        }
    }

    /** A bus dispatch; JSON as main.bean.BusLineDispatchBean. */
    public static class BusDispatch {
        public int id;
        public int lineId;
        public String lineName;
        public String status = DISPATCH_WAITING;
        public String shuttleType;
        public String startName;
        public String startAddress;
        public String endName;
        public String endAddress;
        public long startDate;
        public long realStartDate;
        public Integer seatNum;
        public int freeNum;
        public String memberSeat = "";
        public Object startPoints;
        public Object endPoints;
        public String startRail;
        public String endRail;
        public String limitFence;
        public int baseMoney;
        public int otherMoney;
        public String siteFlag;
        public int siteFee;
        public int windowFee;
        public int copilotFee;
    }

    private Lines(State state) {
        this.state = state;
    }

    /** The line storage of the state. */
    public static Lines of(State state) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(state, Lines::new);
        }
    }

    // ------------------------------------------------------------------ reference data

    /** Company line of data.json "specialLines", null when unknown. */
    public JsonObject line(int lineId) {
        for (JsonElement e : array("specialLines")) {
            if (e.getAsJsonObject().get("lineId").getAsInt() == lineId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The lines of the company, in data.json order. */
    public List<JsonObject> companyLines(int companyId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array("specialLines")) {
            if (e.getAsJsonObject().get("companyId").getAsInt() == companyId) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** data.json "specialLineDefaults". */
    public JsonObject defaults() {
        JsonObject o = state.data().getAsJsonObject("specialLineDefaults");
        return o != null ? o : new JsonObject();
    }

    /**
     * Seat price settings of data.json "cjzxSeatPrices" for the company and line: the entry of that line, else
     * the company's entry without lineId; null when none.
     */
    public JsonObject seatPrice(int companyId, int lineId) {
        JsonObject companyDefault = null;
        for (JsonElement e : array("cjzxSeatPrices")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("companyId").getAsInt() != companyId) {
                continue;
            }
            if (!o.has("lineId")) {
                companyDefault = o;
            } else if (o.get("lineId").getAsInt() == lineId) {
                return o;
            }
        }
        return companyDefault;
    }

    /**
     * Price factor of the seat price settings at the time "HH:mm": the rate of the first "raiseRules" entry
     * {from, to, rate} covering it (to before from = over midnight), else 1.
     */
    public static double raiseRule(JsonObject seatPrice, String time) {
        JsonElement rules = seatPrice.get("raiseRules");
        if (rules == null || time == null) {
            return 1;
        }
        LocalTime t = LocalTime.parse(time, HH_MM);
        for (JsonElement e : rules.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            LocalTime from = LocalTime.parse(r.get("from").getAsString(), HH_MM);
            LocalTime to = LocalTime.parse(r.get("to").getAsString(), HH_MM);
            boolean in = from.isBefore(to) ? !t.isBefore(from) && t.isBefore(to) : !t.isBefore(from) || t.isBefore(to);
            if (in) {
                return r.get("rate").getAsDouble();
            }
        }
        return 1;
    }

    /** Bus lines of data.json "busLines" of the company. */
    public List<JsonObject> busLines(int companyId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array("busLines")) {
            if (e.getAsJsonObject().get("companyId").getAsInt() == companyId) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonArray array(String key) {
        JsonElement e = state.data(key);
        return e != null ? e.getAsJsonArray() : new JsonArray();
    }

    // ------------------------------------------------------------------ drivers' lines

    /**
     * The driver's relations to the company lines; the first use approves the lines of data.json
     * "specialLineDefaults".approvedLineIds that belong to the driver's company.
     */
    public Map<Integer, DriverLine> driverLines(Account a) {
        synchronized (state) {
            Map<Integer, DriverLine> map = driverLines.get(a.id);
            if (map == null) {
                map = new LinkedHashMap<>();
                JsonElement ids = defaults().get("approvedLineIds");
                if (ids != null) {
                    for (JsonElement id : ids.getAsJsonArray()) {
                        JsonObject line = line(id.getAsInt());
                        if (line != null && line.get("companyId").getAsInt() == companyId(a)) {
                            DriverLine dl = new DriverLine();
                            dl.approved = true;
                            map.put(id.getAsInt(), dl);
                        }
                    }
                }
                driverLines.put(a.id, map);
            }
            return map;
        }
    }

    /** The company's review of a driver's application: approved or turned down. */
    public void review(Account a, int lineId, boolean approve) {
        synchronized (state) {
            DriverLine dl = driverLines(a).get(lineId);
            if (dl == null || !dl.applying) {
                throw new IllegalStateException("no application for line " + lineId);
            }
            dl.applying = false;
            if (approve) {
                dl.approved = true;
            } else {
                driverLines(a).remove(lineId);
            }
        }
    }

    // ------------------------------------------------------------------ dispatches and trips

    int newId() {
        return nextId++;
    }

    void addDispatch(Dispatch d) {
        dispatches.put(d.id, d);
    }

    public Dispatch dispatch(int id) {
        synchronized (state) {
            return dispatches.get(id);
        }
    }

    /** The driver's dispatches, oldest start first. */
    public List<Dispatch> dispatches(int driverId) {
        synchronized (state) {
            List<Dispatch> list = new ArrayList<>();
            for (Dispatch d : dispatches.values()) {
                if (d.driverId == driverId) {
                    list.add(d);
                }
            }
            list.sort(Comparator.comparingLong((Dispatch d) -> d.startDate).thenComparingInt(d -> d.id));
            return list;
        }
    }

    /** The driver's dispatch that the trip belongs to, null when none. */
    public Dispatch dispatchOfTrip(int driverId, int tripId) {
        synchronized (state) {
            for (Dispatch d : dispatches.values()) {
                if (d.driverId == driverId && tripId != 0 && d.tripId() == tripId) {
                    return d;
                }
            }
            return null;
        }
    }

    /** A dispatch of the line (data.json "specialLines") for the driver on the day at the time (null = none). */
    public Dispatch publish(int driverId, JsonObject line, LocalDate day, String startDispatch) {
        synchronized (state) {
            Dispatch dispatch = new Dispatch();
            dispatch.id = newId();
            dispatch.lineId = line.get("lineId").getAsInt();
            dispatch.driverId = driverId;
            dispatch.cityTownFlag = line.get("cityTownFlag").getAsInt();
            dispatch.startDate = millis(day, startDispatch);
            dispatch.startDispatch = startDispatch;
            dispatch.addMemberTime = startDispatch;
            dispatch.startAddress = Json.str(line, "startAddress");
            dispatch.endAddress = Json.str(line, "endAddress");
            dispatch.startLatitude = line.get("startLatitude").getAsDouble();
            dispatch.startLongitude = line.get("startLongitude").getAsDouble();
            dispatch.endLatitude = line.get("endLatitude").getAsDouble();
            dispatch.endLongitude = line.get("endLongitude").getAsDouble();
            dispatch.seatNum = defaults().get("seatNum").getAsInt();
            dispatch.price = Json.str(line, "price");
            dispatch.shuttleType = Json.str(line, "shuttleType");
            addDispatch(dispatch);
            refresh(dispatch);
            return dispatch;
        }
    }

    /** Recounts the dispatch's free seats and sold seats from the orders on its trip. */
    void refresh(Dispatch d) {
        int free = d.seatNum;
        List<String> seats = new ArrayList<>();
        for (Order o : tripOrders(d.driverId, d.tripId(), false)) {
            free -= o.orderMembers;
            if (o.memberSeat != null && !o.memberSeat.isEmpty()) {
                seats.add(o.memberSeat);
            }
        }
        d.freeNum = free;
        d.memberSeat = String.join(",", seats);
    }

    // ------------------------------------------------------------------ orders

    Order newOrder() {
        Order o = new Order();
        o.id = nextOrderId++;
        o.orderNo = "CJ" + LocalDateTime.now().format(ORDER_NO_TIME) + o.id;
        o.orderTime = System.currentTimeMillis();
        o.discountAmount = BigDecimal.ZERO;
        o.addAmount = BigDecimal.ZERO;
        o.otherCharges = BigDecimal.ZERO;
        orders.put(o.id, o);
        return o;
    }

    void removeOrder(int id) {
        orders.remove(id);
    }

    public Order order(int id) {
        synchronized (state) {
            return orders.get(id);
        }
    }

    /**
     * The driver's orders on the trip, in booking order: only active ones, or all but cancelled ones.
     */
    public List<Order> tripOrders(int driverId, int tripId, boolean activeOnly) {
        synchronized (state) {
            List<Order> list = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.tripId != null && o.tripId == tripId && o.driverId != null && o.driverId == driverId
                        && !ORDER_CANCELLED.equals(o.orderStatus) && (!activeOnly || o.active())) {
                    list.add(o);
                }
            }
            return list;
        }
    }

    /** The driver's orders, booking order. */
    public List<Order> driverOrders(int driverId) {
        synchronized (state) {
            List<Order> list = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.driverId != null && o.driverId == driverId) {
                    list.add(o);
                }
            }
            return list;
        }
    }

    /**
     * An order booked and paid in the passenger app on the line's own trip at the time (status "1", no driver
     * yet); a driver takes it with intercitySpecialLineApi.acceptOrder.
     */
    public Order bookOrder(int lineId, long reservationTime, String memberName, String memberPhone, int members) {
        synchronized (state) {
            JsonObject line = line(lineId);
            if (line == null) {
                throw new IllegalArgumentException("unknown line " + lineId);
            }
            Order o = newOrder();
            o.tripId = newId();
            o.companyId = line.get("companyId").getAsInt();
            o.orderStatus = ORDER_BOOKED;
            o.orderSource = SOURCE_PASSENGER;
            o.clientType = "1";
            o.reservationTime = reservationTime;
            o.memberName = memberName;
            o.memberPhone = memberPhone;
            o.orderPhone = memberPhone;
            o.orderMembers = members;
            o.memberSeat = "";
            o.splineId = lineId;
            fillFromLine(o, line);
            o.estimateAmount = new BigDecimal(line.get("price").getAsString()).multiply(BigDecimal.valueOf(members));
            o.realAmount = o.estimateAmount;
            o.payStatus = PAID;
            o.paymentType = "2";
            o.orderPayTime = o.orderTime;
            return o;
        }
    }

    /** Service and shuttle type of the line; addresses and coordinates of the line where the order has none. */
    void fillFromLine(Order o, JsonObject line) {
        JsonObject d = defaults();
        o.serviceType = 6;
        o.serviceItem = d.has("serviceItem") ? d.get("serviceItem").getAsInt() : null;
        o.serviceName = Json.str(d, "serviceName");
        o.serviceItemName = Json.str(d, "serviceItemName");
        o.shuttleType = Json.str(line, "shuttleType");
        if (o.reservationAddress == null) {
            o.reservationAddress = Json.str(line, "startAddress");
        }
        if (o.startLatitude == null) {
            o.startLatitude = line.get("startLatitude").getAsBigDecimal();
            o.startLongitude = line.get("startLongitude").getAsBigDecimal();
        }
        if (o.destinationAddress == null) {
            o.destinationAddress = Json.str(line, "endAddress");
        }
        if (o.endLatitude == null) {
            o.endLatitude = line.get("endLatitude").getAsBigDecimal();
            o.endLongitude = line.get("endLongitude").getAsBigDecimal();
        }
    }

    /** Ends the order: status "5" (paid) / "4" (unpaid), end time now. */
    void finish(Order o) {
        o.orderStatus = PAID.equals(o.payStatus) ? ORDER_FINISHED : ORDER_ARRIVED;
        o.orderEndTime = System.currentTimeMillis();
    }

    // ------------------------------------------------------------------ payment

    String newPayOrderNo() {
        return "PAY" + LocalDateTime.now().format(ORDER_NO_TIME) + nextId++;
    }

    void addPayOrder(PayOrder p) {
        payOrders.put(p.payOrderNo, p);
    }

    public PayOrder payOrder(String payOrderNo) {
        synchronized (state) {
            return payOrders.get(payOrderNo);
        }
    }

    /**
     * Moves the amount out of (positive) or back into (negative) the driver's wallet (Wallets) with a statement
     * line; Fail("余额不足") when the balance does not cover it.
     */
    void walletPay(Account a, BigDecimal amount, String logTypeName) throws Fail {
        Wallets.Wallet w = Wallets.of(state).wallet(a);
        if (w.money.compareTo(amount) < 0) {
            throw new Fail("余额不足");
        }
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("logTypeName", logTypeName);
        line.put("moneyBefore", w.money);
        line.put("useMoney", amount);
        line.put("serialNumber", "LSCJ" + LocalDateTime.now().format(ORDER_NO_TIME) + nextId++);
        line.put("createTime", LocalDateTime.now().format(LOG_TIME));
        w.logs.add(line);
        w.money = w.money.subtract(amount);
    }

    /**
     * productApi.getCompanyFatigueAndSpecialLine: (CompanyLineParm{companyId, itemId, lineId, dateTime "HH:mm",
     * linePrice}) -> CJZXSeatPrice: the seat price settings of the company and line with the raise rule at that
     * time and the line's price.
     */
    public Map<String, Object> seatPriceBean(JsonObject companyLineParm) throws Fail {
        synchronized (state) {
            int companyId = companyLineParm.get("companyId").getAsInt();
            int lineId = companyLineParm.has("lineId") ? companyLineParm.get("lineId").getAsInt() : 0;
            JsonObject cfg = seatPrice(companyId, lineId);
            if (cfg == null) {
                throw new Fail("公司未设置专线票价");
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : cfg.entrySet()) {
                if (!e.getKey().equals("raiseRules") && !e.getKey().equals("lineId")) {
                    bean.put(e.getKey(), Json.plain(e.getValue()));
                }
            }
            bean.put("itemId", companyLineParm.has("itemId") ? companyLineParm.get("itemId").getAsInt() : 0);
            bean.put("raiseRule", raiseRule(cfg, Json.str(companyLineParm, "dateTime")));
            JsonObject line = line(lineId);
            bean.put("linePrice", line != null ? Json.str(line, "price") : null);
            return bean;
        }
    }

    // ------------------------------------------------------------------ bus dispatches

    /**
     * The driver's bus dispatches of the company's bus lines on the day: one per departure time of each line,
     * created on first use (same id afterwards), sorted by departure.
     */
    List<BusDispatch> busDispatches(Account a, LocalDate day) {
        Map<String, BusDispatch> mine = busDispatches.computeIfAbsent(a.id, k -> new HashMap<>());
        List<BusDispatch> list = new ArrayList<>();
        for (JsonObject line : busLines(companyId(a))) {
            for (JsonElement t : line.getAsJsonArray("departureTimes")) {
                String key = line.get("lineId").getAsInt() + "/" + day + "/" + t.getAsString();
                BusDispatch b = mine.get(key);
                if (b == null) {
                    b = newBusDispatch(line, millis(day, t.getAsString()));
                    mine.put(key, b);
                }
                list.add(b);
            }
        }
        list.sort(Comparator.comparingLong((BusDispatch b) -> b.startDate).thenComparingInt(b -> b.id));
        return list;
    }

    private BusDispatch newBusDispatch(JsonObject line, long start) {
        BusDispatch b = new BusDispatch();
        b.id = newId();
        b.lineId = line.get("lineId").getAsInt();
        b.lineName = Json.str(line, "lineName");
        b.shuttleType = Json.str(line, "shuttleType");
        b.startName = Json.str(line, "startName");
        b.startAddress = Json.str(line, "startAddress");
        b.endName = Json.str(line, "endName");
        b.endAddress = Json.str(line, "endAddress");
        b.startDate = start;
        b.realStartDate = start;
        b.seatNum = line.get("seatNum").getAsInt();
        b.freeNum = b.seatNum;
        b.startPoints = Json.plain(line.get("startPoints"));
        b.endPoints = Json.plain(line.get("endPoints"));
        b.startRail = Json.str(line, "startRail");
        b.endRail = Json.str(line, "endRail");
        b.limitFence = Json.str(line, "limitFence");
        b.baseMoney = line.get("baseMoney").getAsInt();
        b.otherMoney = line.get("otherMoney").getAsInt();
        b.siteFlag = Json.str(line, "siteFlag");
        b.siteFee = line.get("siteFee").getAsInt();
        b.windowFee = line.get("windowFee").getAsInt();
        b.copilotFee = line.get("copilotFee").getAsInt();
        return b;
    }

    // ------------------------------------------------------------------ helpers

    /** The account's company (PersonBean companyId). */
    public static int companyId(Account a) {
        Object v = a.person.get("companyId");
        return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(String.valueOf(v));
    }

    static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static long millis(LocalDate day, String time) {
        LocalTime t = time == null ? LocalTime.MIDNIGHT : LocalTime.parse(time, HH_MM);
        return day.atTime(t).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String hhmm(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalTime().format(HH_MM);
    }

    static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    /** Sorted list of the seat numbers of "2,3" (empty for null/""). */
    static List<Integer> seats(String memberSeat) throws Fail {
        List<Integer> list = new ArrayList<>();
        if (memberSeat == null || memberSeat.trim().isEmpty()) {
            return list;
        }
        for (String s : memberSeat.split(",")) {
            if (s.trim().isEmpty()) {
                continue;
            }
            try {
                list.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                throw new Fail("座位号错误：" + s);
            }
        }
        Collections.sort(list);
        return list;
    }

    static BigDecimal money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
    }
}
