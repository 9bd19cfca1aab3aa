package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend service "specialLineApi" (Api.SERVICE_SPECIALLINE): the driver's intercity lines
 * (company lines applied for, approved, shielded), publishing dispatches (班次) with dates and departure time, the
 * line's stations, fences and departure times, the trip of a dispatch and closing an empty dispatch. State:
 * {@link Lines}.
 */
public class SpecialLineApi extends Service {
    /** How many days ahead (after today) a dispatch may start, and how long a published range may be. */
    static final int PUBLISH_DAYS = 6;

    public SpecialLineApi(State state) {
        super(state);
        onAuth("addDriverLine", this::addDriverLine);
        onAuth("getCompanySpecialLineList", this::getCompanySpecialLineList);
        onAuth("getSpecialLineListByDriver", this::getSpecialLineListByDriver);
        onAuth("DriverLineChange", this::driverLineChange);
        onAuth("submitSpecialLine", this::submitSpecialLine);
        onAuth("getDriveLineList", this::getDriveLineList);
        onAuth("getStartDispatchList4New", this::getStartDispatchList4New);
        onAuth("saveDriverDispatch", this::saveDriverDispatch);
        onAuth("getLineDriverDispatchList", this::getLineDriverDispatchList);
        onAuth("closeDriverDispatch", this::closeDriverDispatch);
        onAuth("getDriverDispatch", this::getDriverDispatch);
        onAuth("getCityLine", this::getCityLine);
        onAuth("addPushLineByDriver", this::addPushLineByDriver);
    }

    @Override
    public String name() {
        return "specialLineApi";
    }

    private Lines lines() {
        return Lines.of(state);
    }

    /** (addDriverLineParms{companyId, id}) -> on going online: sets up the driver's lines; no data. */
    private Object addDriverLine(Call call) {
        lines().driverLines(call.account());
        return null;
    }

    /** () -> List<CompanyLineBean> of the caller's company, none checked. */
    private Object getCompanySpecialLineList(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject line : lines().companyLines(Lines.companyId(call.account()))) {
            Map<String, Object> m = lineNames(line);
            m.put("checkStatus", "0");
            list.add(m);
        }
        return list;
    }

    /**
     * (LineParams{driverId, status}) -> List<LineBean>: status "1" the company lines the driver may apply for
     * (status "1" = under review), "2" the driver's approved lines (shielded "1" = shielded).
     */
    private Object getSpecialLineListByDriver(Call call) throws Fail {
        String status = Json.str(call.obj(0), "status");
        if (!"1".equals(status) && !"2".equals(status)) {
            throw new Fail("状态错误");
        }
        Account a = call.account();
        Map<Integer, Lines.DriverLine> mine = lines().driverLines(a);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject line : lines().companyLines(Lines.companyId(a))) {
            Lines.DriverLine dl = mine.get(line.get("lineId").getAsInt());
            boolean approved = dl != null && dl.approved;
            if ("1".equals(status) && !approved) {
                Map<String, Object> m = lineNames(line);
                m.put("status", dl != null && dl.applying ? "1" : "0");
                m.put("shielded", "0");
                list.add(m);
            } else if ("2".equals(status) && approved) {
                Map<String, Object> m = lineNames(line);
                m.put("status", "0");
                m.put("shielded", dl.shielded ? "1" : "0");
                list.add(m);
            }
        }
        return list;
    }

    /**
     * (LineChangeParams{driverId, status, lineIdList}) -> status "0": applies for the lines (they go under
     * review); status "1": shields the approved lines, or lifts the shield of shielded ones.
     */
    private Object driverLineChange(Call call) throws Fail {
        JsonObject p = call.obj(0);
        String status = Json.str(p, "status");
        JsonElement ids = p.get("lineIdList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new Fail("请选择路线");
        }
        Account a = call.account();
        if ("0".equals(status)) {
            for (JsonElement id : ids.getAsJsonArray()) {
                apply(a, id.getAsInt());
            }
            call.message("申请已提交，请等待审核");
        } else if ("1".equals(status)) {
            Map<Integer, Lines.DriverLine> mine = lines().driverLines(a);
            for (JsonElement id : ids.getAsJsonArray()) {
                Lines.DriverLine dl = mine.get(id.getAsInt());
                if (dl == null || !dl.approved) {
                    throw new Fail("该路线未开通，无法屏蔽");
                }
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                Lines.DriverLine dl = mine.get(id.getAsInt());
                dl.shielded = !dl.shielded;
            }
            call.message("设置成功");
        } else {
            throw new Fail("状态错误");
        }
        return null;
    }

    /** (specialLineId, comment) -> applies for the line. */
    private Object submitSpecialLine(Call call) throws Fail {
        String id = call.str(0);
        if (id == null || id.isEmpty()) {
            throw new Fail("请选择路线");
        }
        apply(call.account(), call.integer(0));
        call.message("申请已提交，请等待审核");
        return null;
    }

    private void apply(Account a, int lineId) throws Fail {
        JsonObject line = lines().line(lineId);
        if (line == null || line.get("companyId").getAsInt() != Lines.companyId(a)) {
            throw new Fail("路线不存在");
        }
        Map<Integer, Lines.DriverLine> mine = lines().driverLines(a);
        Lines.DriverLine dl = mine.get(lineId);
        if (dl != null && dl.approved) {
            throw new Fail("已开通该路线：" + Json.str(line, "lineName"));
        }
        if (dl == null) {
            dl = new Lines.DriverLine();
            mine.put(lineId, dl);
        }
        dl.applying = true;
    }

    /** () -> List<DriverLineBean>: the driver's approved, not shielded lines. */
    private Object getDriveLineList(Call call) {
        Account a = call.account();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Lines.DriverLine> e : lines().driverLines(a).entrySet()) {
            if (!e.getValue().approved || e.getValue().shielded) {
                continue;
            }
            JsonObject line = lines().line(e.getKey());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("driverId", a.id);
            m.put("lineId", e.getKey());
            m.put("lineName", Json.str(line, "lineName"));
            // 站点名：路线选择页在前面拼上城市（线路名的两段）
            m.put("startAddress", Json.str(line, "startName"));
            m.put("endAddress", Json.str(line, "endName"));
            list.add(m);
        }
        return list;
    }

    /**
     * (PublishParams{lineId, endDate}) -> the line's departure times "HH:mm"; when the range ends today, only
     * the times still ahead.
     */
    private Object getStartDispatchList4New(Call call) throws Fail {
        JsonObject p = call.obj(0);
        JsonObject line = publishable(call.account(), p.get("lineId").getAsInt());
        boolean endsToday = p.has("endDate") && Lines.day(p.get("endDate").getAsLong()).equals(Lines.today());
        String now = Lines.hhmm(System.currentTimeMillis());
        List<String> times = new ArrayList<>();
        for (JsonElement t : line.getAsJsonArray("departureTimes")) {
            if (!endsToday || t.getAsString().compareTo(now) > 0) {
                times.add(t.getAsString());
            }
        }
        return times;
    }

    /**
     * (SaveDispatchParams{startTime, endTime, startDispatch, lineId}) -> publishes one dispatch of the line per
     * day of the range (days already published for the line are skipped); startDispatch, when given, fixes the
     * departure time of them all.
     */
    private Object saveDriverDispatch(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Account a = call.account();
        int lineId = p.get("lineId").getAsInt();
        JsonObject line = publishable(a, lineId);
        LocalDate first = Lines.day(p.get("startTime").getAsLong());
        LocalDate last = Lines.day(p.get("endTime").getAsLong());
        LocalDate today = Lines.today();
        if (first.isBefore(today)) {
            throw new Fail("出发日期不能早于今天");
        }
        if (first.isAfter(today.plusDays(PUBLISH_DAYS))) {
            throw new Fail("只能发布" + (PUBLISH_DAYS + 1) + "天内的班次");
        }
        if (last.isBefore(first) || last.isAfter(first.plusDays(PUBLISH_DAYS))) {
            throw new Fail("结束日期须在开始日期后" + PUBLISH_DAYS + "天内");
        }
        String startDispatch = Json.str(p, "startDispatch");
        if (startDispatch != null && !startDispatch.isEmpty()) {
            boolean known = false;
            for (JsonElement t : line.getAsJsonArray("departureTimes")) {
                known |= t.getAsString().equals(startDispatch);
            }
            if (!known) {
                throw new Fail("该路线没有" + startDispatch + "的班次");
            }
            if (first.equals(today) && Lines.millis(today, startDispatch) <= System.currentTimeMillis()) {
                throw new Fail("出发时间已过，请重新选择");
            }
        } else {
            startDispatch = null;
        }
        int count = 0;
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            if (published(a.id, lineId, d)) {
                continue;
            }
            lines().publish(a.id, line, d, startDispatch);
            count++;
        }
        if (count == 0) {
            throw new Fail("所选日期已发布过该路线的班次");
        }
        call.message("发布成功，共" + count + "个班次");
        return count;
    }

    private boolean published(int driverId, int lineId, LocalDate day) {
        for (Lines.Dispatch d : lines().dispatches(driverId)) {
            if (d.lineId == lineId && Lines.day(d.startDate).equals(day)
                    && (Lines.DISPATCH_WAITING.equals(d.status) || Lines.DISPATCH_STARTED.equals(d.status))) {
                return true;
            }
        }
        return false;
    }

    /** The line, when the driver may publish it (approved, not shielded). */
    private JsonObject publishable(Account a, int lineId) throws Fail {
        Lines.DriverLine dl = lines().driverLines(a).get(lineId);
        if (dl == null || !dl.approved) {
            throw new Fail("未开通该路线");
        }
        if (dl.shielded) {
            throw new Fail("该路线已屏蔽");
        }
        return lines().line(lineId);
    }

    /** () -> ArrayList<LineDispatchBean>: the driver's waiting and started dispatches, by start. */
    private Object getLineDriverDispatchList(Call call) {
        List<Lines.Dispatch> list = new ArrayList<>();
        for (Lines.Dispatch d : lines().dispatches(call.account().id)) {
            if (Lines.DISPATCH_WAITING.equals(d.status) || Lines.DISPATCH_STARTED.equals(d.status)) {
                lines().refresh(d);
                list.add(d);
            }
        }
        return list;
    }

    /**
     * (id) -> cancels the driver's waiting dispatch that has no passengers; for the id of a driver's order not
     * yet started (a single order's screen), cancels that order.
     */
    private Object closeDriverDispatch(Call call) throws Fail {
        int id = call.integer(0);
        Account a = call.account();
        Lines.Dispatch d = lines().dispatch(id);
        if (d != null && d.driverId == a.id) {
            if (!Lines.DISPATCH_WAITING.equals(d.status)) {
                throw new Fail("班次已出发，无法取消");
            }
            if (!lines().tripOrders(a.id, d.tripId(), true).isEmpty()) {
                throw new Fail("班次已有乘客，无法取消");
            }
            d.status = Lines.DISPATCH_CANCELLED;
            call.message("取消成功");
            return null;
        }
        Lines.Order o = lines().order(id);
        if (o != null && o.driverId != null && o.driverId == a.id) {
            if (!Lines.ORDER_TAKEN.equals(o.orderStatus)) {
                throw new Fail("订单已出发，无法取消");
            }
            o.orderStatus = Lines.ORDER_CANCELLED;
            call.message("取消成功");
            return null;
        }
        throw new Fail("班次不存在");
    }

    /**
     * (DriveDispatchParams{lineId}) -> DispatchBean: the line's stations, coordinates, fences (start/endPoints
     * "lng,lat;..."), limitFence ("0" = no limit), shuttleType and first departure time.
     */
    private Object getDriverDispatch(Call call) throws Fail {
        JsonObject line = lines().line(call.obj(0).get("lineId").getAsInt());
        if (line == null) {
            throw new Fail("路线不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("startAddress", Json.str(line, "startAddress"));
        m.put("endAddress", Json.str(line, "endAddress"));
        m.put("startPoints", Json.str(line, "startPoints"));
        m.put("endPoints", Json.str(line, "endPoints"));
        m.put("shuttleType", Json.str(line, "shuttleType"));
        m.put("realStartTime", line.getAsJsonArray("departureTimes").get(0).getAsString());
        m.put("startLatitude", line.get("startLatitude").getAsDouble());
        m.put("startLongitude", line.get("startLongitude").getAsDouble());
        m.put("endLatitude", line.get("endLatitude").getAsDouble());
        m.put("endLongitude", line.get("endLongitude").getAsDouble());
        m.put("limitFence", Json.str(line, "limitFence"));
        return m;
    }

    /**
     * (CityLineParams{startAddressDetail, endAddressDetail, findStatus, startDate, lineId}) -> the line's
     * departure times on the day as [{grayFlag, realStartTime}], grayFlag = already gone.
     */
    private Object getCityLine(Call call) throws Fail {
        JsonObject p = call.obj(0);
        JsonObject line = lines().line(p.get("lineId").getAsInt());
        if (line == null) {
            throw new Fail("路线不存在");
        }
        LocalDate day = Lines.day(p.get("startDate").getAsLong());
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement t : line.getAsJsonArray("departureTimes")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("grayFlag", Lines.millis(day, t.getAsString()) <= now);
            m.put("realStartTime", t.getAsString());
            list.add(m);
        }
        return list;
    }

    /**
     * (AddPushLineByDriverParams{driverLineId, lineId, realStartTime, memberNum, memberSeat, seatNum, startDate})
     * -> the trip id of the dispatch at that departure time (created by the first booking; the time is then
     * fixed); checks the free seats.
     */
    private Object addPushLineByDriver(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Account a = call.account();
        Lines.Dispatch d = lines().dispatch(p.get("driverLineId").getAsInt());
        if (d == null || d.driverId != a.id) {
            throw new Fail("班次不存在");
        }
        if (!Lines.DISPATCH_WAITING.equals(d.status)) {
            throw new Fail("班次已出发，无法添加乘客");
        }
        String time = Json.str(p, "realStartTime");
        if (d.addMemberTime != null && !d.addMemberTime.equals(time)) {
            throw new Fail("该班次出发时间为" + d.addMemberTime);
        }
        boolean known = false;
        for (JsonElement t : lines().line(d.lineId).getAsJsonArray("departureTimes")) {
            known |= t.getAsString().equals(time);
        }
        if (!known) {
            throw new Fail("请选择出发时间");
        }
        if (Lines.millis(Lines.day(d.startDate), time) <= System.currentTimeMillis()) {
            throw new Fail("出发时间已过，请重新选择");
        }
        lines().refresh(d);
        checkSeats(d, p.get("memberNum").getAsInt(), Json.str(p, "memberSeat"));
        if (d.pushId == 0) {
            d.pushId = lines().newId();
            d.addMemberTime = time;
        }
        return d.pushId;
    }

    /** The passengers fit the dispatch: enough free seats, the seats exist and are not sold. */
    static void checkSeats(Lines.Dispatch d, int members, String memberSeat) throws Fail {
        if (members < 1) {
            throw new Fail("请选择乘车人数");
        }
        if (members > d.freeNum) {
            throw new Fail("剩余座位不足，仅剩" + d.freeNum + "个座位");
        }
        List<Integer> sold = Lines.seats(d.memberSeat);
        List<Integer> seats = Lines.seats(memberSeat);
        for (Integer s : seats) {
            if (s < 1 || s > d.seatNum) {
                throw new Fail("座位号错误：" + s);
            }
            if (sold.contains(s)) {
                throw new Fail(s + "号座位已售出，请重新选择");
            }
        }
        if (!seats.isEmpty() && seats.size() != members) {
            throw new Fail("座位数与乘车人数不符");
        }
    }

    private static Map<String, Object> lineNames(JsonObject line) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lineId", line.get("lineId").getAsInt());
        m.put("lineName", Json.str(line, "lineName"));
        m.put("startName", Json.str(line, "startName"));
        m.put("endName", Json.str(line, "endName"));
        return m;
    }
}
