package standin.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the backend service "orderApi" (Api.SERVICE_ORDER). The orders live here, in memory: each order
 * is a map with the OrderBean fields (JSON names as in order.bean.OrderBean; flags are numeric strings, as the app
 * parses them with Integer.valueOf). Other services reach them through {@link #orders()} / {@link #order(int)}.
 * <p>
 * Order status (Constant.OrderStatus): 1 created, 2 taken, 7 at pickup, 3 passenger aboard, 8 destination changed,
 * 4 arrived, 5 paid, 6 cancelled.
 */
public class OrderApi extends Service {
    /** Statuses of an order that a driver has taken and not finished yet. */
    static final String[] OPEN_STATUSES = {"2", "7", "3", "8", "4"};

    private final Map<Integer, Map<String, Object>> orders = new LinkedHashMap<>();
    private int nextOrderId = 1;

    public OrderApi(State state) {
        super(state);
        onAuth("createOrder", this::createOrder);
        // order history and order detail, see OrderHistory
        OrderHistory history = new OrderHistory(state, this);
        onAuth("historicalOrder", history::historicalOrder);
        onAuth("getOrderDetailsByOrderId", history::getOrderDetailsByOrderId);
    }

    @Override
    public String name() {
        return "orderApi";
    }

    /** All orders, oldest first. */
    public List<Map<String, Object>> orders() {
        synchronized (state) {
            return new ArrayList<>(orders.values());
        }
    }

    /** The order of the id, null when none. */
    public Map<String, Object> order(int id) {
        synchronized (state) {
            return orders.get(id);
        }
    }

    /** Stores a new order: gives it its id and orderNo. */
    public Map<String, Object> addOrder(Map<String, Object> order) {
        synchronized (state) {
            int id = nextOrderId++;
            order.put("id", id);
            order.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date())
                    + String.format(Locale.ROOT, "%06d", id));
            orders.put(id, order);
            return order;
        }
    }

    /** True when the status is one of a taken, unfinished order. */
    static boolean isOpen(Object status) {
        for (String s : OPEN_STATUSES) {
            if (s.equals(status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * (OrderParams) -> id of the new order. An order the driver creates for a walk-up passenger (express or
     * designated driver): the creating driver has taken it at once (status 2, createBy = driver). An
     * immediate order needs the driver to have no unfinished immediate order; a reservation needs a future time.
     * Without estimateAmount the estimate is computed with the service type's tariff (ProductApi).
     */
    private Object createOrder(Call call) throws Fail {
        Account a = call.account();
        JsonObject p = call.obj(0);
        if (p.get("driverId") == null || p.get("driverId").isJsonNull() || p.get("driverId").getAsInt() != a.id) {
            throw new Fail("司机信息不符");
        }
        String start = Json.str(p, "reservationAddress");
        String end = Json.str(p, "destinationAddress");
        if (start == null || start.isEmpty() || number(p, "startLatitude") == 0 || number(p, "startLongitude") == 0) {
            throw new Fail("请选择出发地");
        }
        if (end == null || end.isEmpty() || number(p, "endLatitude") == 0 || number(p, "endLongitude") == 0) {
            throw new Fail("请输入目的地");
        }
        String phone = Json.str(p, "orderPhone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的乘客手机号");
        }
        boolean reservation = "1".equals(Json.str(p, "appointmentFlag"));
        long now = System.currentTimeMillis();
        long reservationTime = (long) number(p, "reservationTime");
        if (reservation) {
            if (reservationTime <= now) {
                throw new Fail("预约时间已过，请重新选择");
            }
        } else {
            for (Map<String, Object> o : orders.values()) {
                if (Integer.valueOf(a.id).equals(o.get("driverId")) && isOpen(o.get("orderStatus"))
                        && "0".equals(o.get("appointmentFlag"))) {
                    throw new Fail("您有未完成订单");
                }
            }
        }

        // no estimate from the app: the tariff on the route distance, else on the straight-line distance
        double estimate = number(p, "estimateAmount");
        if (estimate == 0) {
            double distance = number(p, "orderDistance") > 0 ? number(p, "orderDistance")
                    : CommonRouteApi.km(number(p, "startLatitude"), number(p, "startLongitude"),
                    number(p, "endLatitude"), number(p, "endLongitude"));
            estimate = ((Number) ProductApi.fee((int) number(p, "serviceType"), (int) number(p, "serviceItem"),
                    a.person.get("companyId"), (float) distance, 0, 0, false).get("totalFee")).doubleValue();
        }

        Map<String, Object> o = new LinkedHashMap<>();
        o.put("tripId", null);
        o.put("orderStatus", "2");
        o.put("payStatus", "0");
        o.put("paymentType", null);
        o.put("clientType", "0");
        o.put("dispatchType", "1");
        o.put("appointmentFlag", reservation ? "1" : "0");
        o.put("carpoolFlag", flag(p, "carpoolFlag"));
        o.put("spellOrder", "0");
        o.put("addFlag", flag(p, "addFlag"));
        o.put("addAmount", Json.str(p, "addAmount") == null ? "0" : Json.str(p, "addAmount"));
        o.put("takeTaxi", flag(p, "takeTaxi"));
        o.put("takeMessages", "");
        o.put("oldPatternFlag", 0);
        o.put("forceSendTime", 0);
        o.put("orderTime", now);
        o.put("reservationTime", reservation ? reservationTime : now);
        o.put("orderStartTime", null);
        o.put("orderEndTime", null);
        o.put("reservationAddress", start);
        o.put("destinationAddress", end);
        o.put("startLatitude", number(p, "startLatitude"));
        o.put("startLongitude", number(p, "startLongitude"));
        o.put("endLatitude", number(p, "endLatitude"));
        o.put("endLongitude", number(p, "endLongitude"));
        o.put("orderDistance", number(p, "orderDistance"));
        o.put("memberId", 0);
        o.put("memberName", Json.str(p, "memberName") == null ? "" : Json.str(p, "memberName"));
        o.put("memberPhone", phone);
        o.put("orderPhone", phone);
        o.put("orderMembers", p.get("orderMembers") == null || p.get("orderMembers").isJsonNull()
                ? 1 : p.get("orderMembers").getAsInt());
        o.put("orderRemark", "");
        o.put("driverId", a.id);
        o.put("driverName", a.person.get("driverName"));
        o.put("driverPhone", a.person.get("driverTelephone"));
        o.put("createBy", a.id);
        o.put("companyId", a.person.get("companyId"));
        o.put("companyName", a.person.get("companyName"));
        o.put("serviceType", (int) number(p, "serviceType"));
        o.put("serviceItem", (int) number(p, "serviceItem"));
        o.put("serviceName", Json.str(p, "serviceName"));
        o.put("serviceItemName", Json.str(p, "serviceItemName"));
        o.put("orderSource", Json.str(p, "orderSource") == null ? "4" : Json.str(p, "orderSource"));
        o.put("estimateAmount", estimate);
        o.put("orderFee", 0);
        o.put("realAmount", 0);
        o.put("realDistance", 0);
        o.put("consumeTime", 0);
        o.put("waitingTime", 0);
        o.put("waitingFee", 0);
        o.put("distanceAmount", 0);
        o.put("calculaTimeAmount", 0);
        o.put("startingAmount", 0);
        o.put("remoteAmount", 0);
        o.put("roadToll", 0);
        o.put("otherCharges", 0);
        o.put("discountAmount", 0);
        o.put("couponId", null);
        o.put("serviceScore", null);
        o.put("shuttleType", null);
        addOrder(o);
        call.message("下单成功");
        return o.get("id");
    }

    /** Number member of an argument object; 0 when absent or JSON null. */
    static double number(JsonObject o, String key) {
        return o.get(key) == null || o.get(key).isJsonNull() ? 0 : o.get(key).getAsDouble();
    }

    /** "0"/"1" flag member of an argument object; "0" when absent. */
    private static String flag(JsonObject o, String key) {
        String v = Json.str(o, key);
        return v == null || v.isEmpty() ? "0" : v;
    }
}
