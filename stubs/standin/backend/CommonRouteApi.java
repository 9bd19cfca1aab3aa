package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend service "commonRouteApi" (Api.COMMONROUTEAPI): the order heat map around a point.
 * <p>
 * Demand per grid cell (CELL_DEG square) = the orders of {@link OrderApi} that started there within the last
 * RECENT_MS, plus a fixed "historical" demand of 0..4 orders per cell derived from the cell's coordinates (the
 * stand-in has no order history; the same cell always gets the same value). Free cars = the other drivers that are
 * online and free (PersonBean.driverStatus "2"); the stand-in keeps no driver positions, so they are counted for
 * the whole service area.
 */
public class CommonRouteApi extends Service {
    static final double CELL_DEG = 0.005;
    /** Spots are returned within this distance of the point. */
    static final double AREA_KM = 3;
    /** orderCount counts the demand within this distance of the point. */
    static final double NEAR_KM = 1;
    static final long RECENT_MS = 60 * 60 * 1000L;
    private static final double EARTH_KM = 6371.0088;

    private final OrderApi orderApi;

    public CommonRouteApi(State state, OrderApi orderApi) {
        super(state);
        this.orderApi = orderApi;
        onAuth("getHeatMapData", this::getHeatMapData);
    }

    @Override
    public String name() {
        return "commonRouteApi";
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_KM * Math.asin(Math.sqrt(h));
    }

    /** Fixed demand of the cell: 0..4. */
    static int historicalDemand(long cellLat, long cellLon) {
        long h = (cellLat * 73856093L) ^ (cellLon * 19349663L);
        return (int) Math.max(0, Math.floorMod(h, 7L) - 2);
    }

    /**
     * (HeatMapParams{latitude, longitude, indexes}) -> HeatMapBean{orderCount, freeCars, spotList[{latitude,
     * longitude, weight}]} for the area around the point.
     */
    private Object getHeatMapData(Call call) throws Fail {
        JsonObject p = call.obj(0);
        double lat = OrderApi.number(p, "latitude");
        double lon = OrderApi.number(p, "longitude");
        if (lat == 0 && lon == 0) {
            throw new Fail("缺少位置");
        }
        long now = System.currentTimeMillis();
        int span = (int) Math.ceil(AREA_KM / (111.0 * CELL_DEG));
        long centreLat = Math.round(lat / CELL_DEG);
        long centreLon = Math.round(lon / CELL_DEG);
        List<Object> spots = new ArrayList<>();
        int orderCount = 0;
        for (long i = centreLat - span; i <= centreLat + span; i++) {
            for (long j = centreLon - span; j <= centreLon + span; j++) {
                double cellLat = i * CELL_DEG;
                double cellLon = j * CELL_DEG;
                double distance = km(lat, lon, cellLat, cellLon);
                if (distance > AREA_KM) {
                    continue;
                }
                int weight = historicalDemand(i, j);
                for (Map<String, Object> o : orderApi.orders()) {
                    Object time = o.get("orderTime");
                    if (time instanceof Number && now - ((Number) time).longValue() <= RECENT_MS
                            && Math.round(((Number) o.get("startLatitude")).doubleValue() / CELL_DEG) == i
                            && Math.round(((Number) o.get("startLongitude")).doubleValue() / CELL_DEG) == j) {
                        weight++;
                    }
                }
                if (weight > 0) {
                    Map<String, Object> spot = new LinkedHashMap<>();
                    spot.put("latitude", cellLat);
                    spot.put("longitude", cellLon);
                    spot.put("weight", weight);
                    spots.add(spot);
                    if (distance <= NEAR_KM) {
                        orderCount += weight;
                    }
                }
            }
        }
        int freeCars = 0;
        for (Account other : state.accounts()) {
            if (other.id != call.account().id && "2".equals(other.person.get("driverStatus"))) {
                freeCars++;
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderCount", orderCount);
        bean.put("freeCars", freeCars);
        bean.put("spotList", spots);
        return bean;
    }
}
