package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the backend service "driverLoc" (Api.SERVICE_DRIVERLOC): the drivers' position reports (online
 * status, car type, track; kept in {@link OrderBook}), the route the app planned for an order, and the track of a
 * time span.
 */
public class DriverLoc extends Service {

    public DriverLoc(State state) {
        super(state);
        onAuth("save", this::save);
        onAuth("saveList", this::saveList);
        onAuth("savePlanRoute", this::savePlanRoute);
        onAuth("getTrack", this::getTrack);
        // nearby online drivers, see Shifts
        onAuth("findNearVirtualCar", Shifts.of(state)::findNear);
    }

    @Override
    public String name() {
        return "driverLoc";
    }

    /** (LocParams) -> records the driver's position and status. */
    private Object save(Call call) throws Fail {
        OrderBook.of(state).savePosition(call.account().id, call.obj(0));
        return null;
    }

    /** ([LocParams, ...]) -> records the positions in order. */
    private Object saveList(Call call) throws Fail {
        OrderBook book = OrderBook.of(state);
        for (JsonElement e : call.array(0)) {
            if (!e.isJsonObject()) {
                throw new Fail("定位数据格式错误");
            }
            book.savePosition(call.account().id, e.getAsJsonObject());
        }
        return null;
    }

    /** (RouteParams{driverId, allLength m, allTime s, points, orderNo}) -> kept on the order's Trip. */
    private Object savePlanRoute(Call call) throws Fail {
        JsonObject p = call.obj(0);
        OrderBook book = OrderBook.of(state);
        Map<String, Object> o = book.orderByNo(Json.str(p, "orderNo"));
        if (o == null) {
            throw new Fail("订单不存在");
        }
        Trip t = book.trip(OrderBook.id(o));
        t.planLength = (int) OrderApi.number(p, "allLength");
        t.planTime = (int) OrderApi.number(p, "allTime");
        t.planPoints = p.has("points") && p.get("points").isJsonArray() ? p.getAsJsonArray("points").size() : 0;
        return null;
    }

    /**
     * (TrackParams{driverId, startTime, endTime (0 = now)}) -> the driver's track points in the span, as TraceBean
     * {orientation, latitude, longitude, speed, time}.
     */
    private Object getTrack(Call call) throws Fail {
        JsonObject p = call.obj(0);
        return OrderBook.of(state).track((int) OrderApi.number(p, "driverId"), (long) OrderApi.number(p, "startTime"),
                (long) OrderApi.number(p, "endTime"));
    }
}
