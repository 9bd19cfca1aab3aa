package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the orderApi methods of the driver's past orders: the paged order history and one order's
 * detail. The orders are the ride orders of {@link OrderApi} and the intercity orders of {@link Lines} (shown as
 * OrderBean).
 */
class OrderHistory {
    private final State state;
    private final OrderApi orderApi;

    OrderHistory(State state, OrderApi orderApi) {
        this.state = state;
        this.orderApi = orderApi;
    }

    /** (PageParams{page, pageSize}) -> page of the caller's orders (every status), newest order time first. */
    Object historicalOrder(Call call) throws Fail {
        JsonObject p = call.obj(0);
        List<Map<String, Object>> list = driverOrders(call.account().id);
        list.sort((x, y) -> Double.compare(OrderBook.num(y.get("orderTime")), OrderBook.num(x.get("orderTime"))));
        return InfoCenter.page(new ArrayList<>(list), (int) OrderApi.number(p, "page"),
                (int) OrderApi.number(p, "pageSize"));
    }

    /** (order id) -> OrderBean of the caller's order. */
    Object getOrderDetailsByOrderId(Call call) throws Fail {
        int id = call.integer(0);
        int driverId = call.account().id;
        Map<String, Object> o = orderApi.order(id);
        if (o != null && OrderBook.driverOf(o) == driverId) {
            return o;
        }
        Lines.Order lo = Lines.of(state).order(id);
        if (lo != null && lo.driverId != null && lo.driverId == driverId) {
            return bean(lo);
        }
        throw new Fail("订单不存在");
    }

    private List<Map<String, Object>> driverOrders(int driverId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : orderApi.orders()) {
            if (OrderBook.driverOf(o) == driverId) {
                list.add(o);
            }
        }
        for (Lines.Order lo : Lines.of(state).driverOrders(driverId)) {
            list.add(bean(lo));
        }
        return list;
    }

    /** An intercity order as OrderBean JSON (without the passenger's ID card). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> bean(Lines.Order lo) {
        Map<String, Object> b = (Map<String, Object>) Json.plain(Json.GSON.toJsonTree(lo));
        b.remove("idCard");
        return b;
    }
}
