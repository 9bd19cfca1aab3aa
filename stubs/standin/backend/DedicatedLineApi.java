package standin.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the backend service "dedicatedLineApi" (Api.DEDICATEDLINEAPI): the custom bus dispatches (定制客运)
 * of the driver's company bus lines with their stations, fences and fees (data.json "busLines"). State:
 * {@link Lines}.
 */
public class DedicatedLineApi extends Service {
    /** Days (from today) the bus dispatches are listed for when no day is asked for. */
    static final int LIST_DAYS = 3;

    public DedicatedLineApi(State state) {
        super(state);
        onAuth("getDriverCityLine", this::getDriverCityLine);
    }

    @Override
    public String name() {
        return "dedicatedLineApi";
    }

    /**
     * (LineDispatchParams{startDateStr "yyyy-MM-dd", allLine, id, page, limit}) -> ArrayList<BusLineDispatchBean>:
     * the waiting bus dispatches not yet gone, of the day (else of the next LIST_DAYS days), all lines when
     * allLine is "1" (else line id), by departure; page (from 1) and limit when given.
     */
    private Object getDriverCityLine(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Account a = call.account();
        Lines lines = Lines.of(state);
        String day = Json.str(p, "startDateStr");
        List<LocalDate> days = new ArrayList<>();
        if (day != null && !day.isEmpty()) {
            try {
                days.add(LocalDate.parse(day));
            } catch (RuntimeException e) {
                throw new Fail("日期格式错误");
            }
        } else {
            for (int i = 0; i < LIST_DAYS; i++) {
                days.add(Lines.today().plusDays(i));
            }
        }
        boolean allLines = "1".equals(Json.str(p, "allLine"));
        int lineId = p.has("id") && !p.get("id").isJsonNull() ? p.get("id").getAsInt() : 0;
        long now = System.currentTimeMillis();
        List<Lines.BusDispatch> list = new ArrayList<>();
        for (LocalDate d : days) {
            for (Lines.BusDispatch b : lines.busDispatches(a, d)) {
                if (Lines.DISPATCH_WAITING.equals(b.status) && b.startDate > now && (allLines || b.lineId == lineId)) {
                    list.add(b);
                }
            }
        }
        if (p.has("page") && p.has("limit") && !p.get("page").isJsonNull() && !p.get("limit").isJsonNull()) {
            int limit = p.get("limit").getAsInt();
            int from = Math.max(p.get("page").getAsInt() - 1, 0) * limit;
            return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + limit, list.size())));
        }
        return list;
    }
}
