package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the backend's driver shifts: going online with a certified car and offline, the
 * online periods (online time, fatigue lockout), the face match before going online, the car log, the fatigue
 * report, the home page figures and the nearby drivers; and the handlers of those calls, registered by the services
 * that carry them: "personalCenter" (PersonalCenter), "orderApi" (RideOrderApi), "onlineTimeApi" (OnlineTimeApi)
 * and "driverLoc" (DriverLoc). One per State: {@link #of}.
 * <p>
 * Online = PersonBean.driverStatus "2" (the field OrderBook dispatches on), offline = "1". Going online needs the
 * driver certification passed (driverAccountStatus "4", else code {@link #NOT_CERTIFIED} for "0", "3", "5"), a car
 * of the driver that passed review (carAuditStatus "4"), the company's driverMonthlyFlag "1" (else its
 * monthlyRemark), a face match within {@link #FACE_VALID_MS} when the company's faceCheckFlag is 1, and no fatigue
 * lockout. The company settings are those of {@link OrderBook#company}.
 * <p>
 * Online time: personalCenter.onLineTime opens an online period (the driver must be online), offLineTime and going
 * offline close it; a period still open when the driver is no longer online (logout) is closed when next read.
 * Online seconds of a day = the parts of the periods within that day.
 * <p>
 * Fatigue (company fatigueFlag 1, fatigueTime hours, fatigueRestMinutes): when today's online time has reached k
 * fatigue periods (k >= 1), the driver must rest fatigueRestMinutes after the online period in which the k-th was
 * reached ended (still online: the whole rest is ahead); until then getTimeByFatigue answers flag 0 with the
 * minutes left and going online is refused.
 * <p>
 * Face match: the stand-in cannot compare faces; it accepts a JPEG picture when the driver's certification record
 * holds a driver photo (PersonBean.driverLicense.driverPhoto, sent by driverCertification) and refuses otherwise.
 * <p>
 * All methods run under the State lock, as the server does during a call.
 */
public class Shifts {
    /** Code of getUsableDriverCarList / driverOnlineUpgrade when the driver certification is missing or failed. */
    public static final int NOT_CERTIFIED = 1001;
    /** How long a face match allows going online. */
    public static final long FACE_VALID_MS = 10 * 60 * 1000L;
    /** carAuditStatus / driverAccountStatus of a passed review. */
    static final String PASSED = "4";
    /** Speed for the nearby drivers' arrival time (m/s, 30 km/h). */
    private static final double NEAR_SPEED = 30 / 3.6;

    private static final Map<State, Shifts> ALL = new WeakHashMap<>();

    private final State state;
    private final Map<Integer, Shift> shifts = new LinkedHashMap<>();

    /** One driver's shift data; tests may read and set it. */
    public static class Shift {
        /** Id of the car the driver is online with, 0 = none. */
        public int onlineCarId;
        /** Online periods {start, end} (ms), oldest first; end 0 = still open. */
        public final List<long[]> periods = new ArrayList<>();
        /** Last fatigue report (FatigueFlagParms fields, fatigueFlag 1 or 2), null when none. */
        public Map<String, Object> fatigueFlag;
        /** Time of the last successful face match, 0 = none. */
        public long faceMatchedAt;
        /** Car log (RecordDriverParams fields plus driverId and time), oldest first. */
        public final List<Map<String, Object>> carLogs = new ArrayList<>();
    }

    private Shifts(State state) {
        this.state = state;
    }

    public static Shifts of(State state) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(state, Shifts::new);
        }
    }

    /** The account's shift data (created empty on first use). */
    public Shift shift(Account a) {
        synchronized (state) {
            return shifts.computeIfAbsent(a.id, k -> new Shift());
        }
    }

    // ------------------------------------------------------------------ personalCenter

    /** () -> the caller's cars that passed review (CarInfoBean); code 1001 without driver certification. */
    Object getUsableDriverCarList(Call call) throws Fail {
        Account a = call.account();
        requireCertified(a);
        List<Map<String, Object>> cars = new ArrayList<>();
        for (Map<String, Object> car : DriverCars.of(state).list(a)) {
            if (PASSED.equals(car.get("carAuditStatus"))) {
                cars.add(car);
            }
        }
        return cars;
    }

    /** () -> CarInfoBean of the car the caller is online with, null when offline. */
    Object getDriverOnlineCar(Call call) {
        Account a = call.account();
        Shift s = shift(a);
        return online(a) && s.onlineCarId != 0 ? DriverCars.of(state).get(a, s.onlineCarId) : null;
    }

    /** (car id, "DJ" for a designated-driver car else null) -> the caller goes online with the car (see above). */
    Object driverOnlineUpgrade(Call call) throws Fail {
        Account a = call.account();
        long now = System.currentTimeMillis();
        requireCertified(a);
        Map<String, Object> car = DriverCars.of(state).get(a, call.integer(0));
        if (car == null) {
            throw new Fail("车辆不存在");
        }
        if (!PASSED.equals(car.get("carAuditStatus"))) {
            throw new Fail("该车辆未通过审核");
        }
        Map<String, Object> c = company(a);
        if (!"1".equals(String.valueOf(c.get("driverMonthlyFlag")))) {
            Object remark = c.get("monthlyRemark");
            throw new Fail(remark == null || remark.toString().isEmpty() ? "暂不能出车" : remark.toString());
        }
        Shift s = shift(a);
        if (OrderBook.num(c.get("faceCheckFlag")) == 1 && now - s.faceMatchedAt > FACE_VALID_MS) {
            throw new Fail("请先完成人脸识别");
        }
        double rest = restMinutesLeft(a, now);
        if (rest > 0) {
            throw new Fail("疲劳驾驶休息中，请" + (int) Math.ceil(rest) + "分钟后出车");
        }
        s.onlineCarId = (Integer) car.get("id");
        a.person.put("driverStatus", "2");
        call.message("出车成功");
        return null;
    }

    /** () -> the caller goes offline; an open online period ends. */
    Object driverOfflineUpgrade(Call call) {
        Account a = call.account();
        Shift s = shift(a);
        close(s, System.currentTimeMillis());
        s.onlineCarId = 0;
        a.person.put("driverStatus", "1");
        call.message("收车成功");
        return null;
    }

    /** () -> opens an online period of the online caller (none twice). */
    Object onLineTime(Call call) throws Fail {
        Account a = call.account();
        if (!online(a)) {
            throw new Fail("请先出车");
        }
        Shift s = shift(a);
        if (open(s) == null) {
            s.periods.add(new long[]{System.currentTimeMillis(), 0});
        }
        return null;
    }

    /** () -> closes the caller's open online period, if any. */
    Object offLineTime(Call call) {
        close(shift(call.account()), System.currentTimeMillis());
        return null;
    }

    /**
     * (JPEG bytes) -> {result, message}: true when the caller's certification holds a driver photo and the picture
     * is a JPEG (see the class comment); a match allows going online for FACE_VALID_MS.
     */
    Object facematch(Call call) throws Fail {
        Account a = call.account();
        byte[] picture = call.bytes(0);
        Object license = a.person.get("driverLicense");
        Object photo = license instanceof Map ? ((Map<?, ?>) license).get("driverPhoto") : null;
        Map<String, Object> r = new LinkedHashMap<>();
        if (photo == null || photo.toString().isEmpty()) {
            r.put("result", false);
            r.put("message", "没有您的认证照片，请先完成车主认证");
        } else if (picture.length < 4 || picture[0] != (byte) 0xFF || picture[1] != (byte) 0xD8) {
            r.put("result", false);
            r.put("message", "未识别到人脸，请重新拍摄");
        } else {
            shift(a).faceMatchedAt = System.currentTimeMillis();
            r.put("result", true);
            r.put("message", "识别成功");
        }
        return r;
    }

    /** (RecordDriverParams{vehicleNo, latitude, longitude, lineStatus "1" online / "0" offline}) -> kept. */
    Object recordDriverCarLog(Call call) throws Fail {
        Account a = call.account();
        JsonObject p = call.obj(0);
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("driverId", a.id);
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            log.put(e.getKey(), Json.plain(e.getValue()));
        }
        log.put("time", System.currentTimeMillis());
        shift(a).carLogs.add(log);
        return null;
    }

    // ------------------------------------------------------------------ orderApi

    /**
     * (driver id) -> PersonOrderBean of the caller: orderCount finished trips (status 4, 5), todayOrderCount those
     * that ended today, todayIncome the real amounts paid of today's, avgScore PersonBean.point, driverOnlineTime
     * today's online seconds, cityLine and safeRemind of the company. Also orderApi.getDriverinfos.
     */
    Object getDriverHomePage(Call call) throws Fail {
        Account a = call.account();
        if (call.integer(0) != a.id) {
            throw new Fail("司机信息不符");
        }
        long now = System.currentTimeMillis();
        long dayStart = dayStart(now);
        int orderCount = 0;
        int todayCount = 0;
        BigDecimal income = BigDecimal.ZERO;
        for (Map<String, Object> o : OrderBook.of(state).orders()) {
            String status = OrderBook.status(o);
            if (OrderBook.driverOf(o) != a.id || !("4".equals(status) || "5".equals(status))) {
                continue;
            }
            orderCount++;
            if ((long) OrderBook.num(o.get("orderEndTime")) >= dayStart) {
                todayCount++;
                if ("5".equals(status)) {
                    income = income.add(BigDecimal.valueOf(OrderBook.num(o.get("realAmount"))));
                }
            }
        }
        Map<String, Object> c = company(a);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("avgScore", a.person.get("point"));
        bean.put("driverOnlineTime", onlineSeconds(a, dayStart, now));
        bean.put("orderCount", orderCount);
        bean.put("todayOrderCount", todayCount);
        bean.put("todayIncome", income.setScale(2, RoundingMode.HALF_UP));
        bean.put("cityLine", c.get("cityLine"));
        bean.put("safeRemind", c.get("safeRemind"));
        return bean;
    }

    /**
     * (FatigueFlagParms{driverId, fatigueTime s, fatigueFlag}) -> fatigueFlag 1 (forced offline) or 2 (released)
     * is kept as the caller's last report and answered; 0 only reads the last report (null when none).
     */
    Object getFatigueFlag(Call call) throws Fail {
        Account a = call.account();
        JsonObject p = call.obj(0);
        Shift s = shift(a);
        int flag = (int) OrderApi.number(p, "fatigueFlag");
        if (flag == 1 || flag == 2) {
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("driverId", a.id);
            report.put("fatigueTime", (int) OrderApi.number(p, "fatigueTime"));
            report.put("fatigueFlag", flag);
            s.fatigueFlag = report;
        } else if (flag != 0) {
            throw new Fail("疲劳状态错误");
        }
        return s.fatigueFlag;
    }

    /** () -> TimeFatigueBean{flag 0 = locked out / 1 = may go online, overSystemTime minutes left}. */
    Object getTimeByFatigue(Call call) {
        double left = restMinutesLeft(call.account(), System.currentTimeMillis());
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("flag", left > 0 ? 0 : 1);
        bean.put("overSystemTime", Math.round(left * 100) / 100.0);
        return bean;
    }

    // ------------------------------------------------------------------ onlineTimeApi

    /** () -> DriverOnlineTimeBean{driverId, onLineTime = today's online seconds}. */
    Object getDriverTrigger(Call call) {
        Account a = call.account();
        long now = System.currentTimeMillis();
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("driverId", a.id);
        bean.put("onLineTime", onlineSeconds(a, dayStart(now), now));
        return bean;
    }

    /** (service item id) -> the company's fatigue reminder text, null when it has none. */
    Object getCompanyFatigueTips(Call call) {
        Object tips = company(call.account()).get("fatigueTips");
        return tips == null || tips.toString().isEmpty() ? null : tips;
    }

    // ------------------------------------------------------------------ driverLoc

    /**
     * (NearDriverParams{latitude, longitude, radius km, distance, status[], type, afterTime, limit, driverId,
     * companyId}) -> NearDriverBean of the other online drivers whose last position (driverLoc) has one of the
     * statuses, the car type (0 = any), the company (0 = any), is not older than afterTime and within the radius;
     * nearest first, at most limit (0 = all). distance (m) and duration (s, at 30 km/h) only when asked.
     */
    Object findNear(Call call) throws Fail {
        Account a = call.account();
        JsonObject p = call.obj(0);
        double lat = OrderApi.number(p, "latitude");
        double lon = OrderApi.number(p, "longitude");
        double radius = OrderApi.number(p, "radius");
        int type = (int) OrderApi.number(p, "type");
        int companyId = (int) OrderApi.number(p, "companyId");
        long afterTime = (long) OrderApi.number(p, "afterTime");
        int limit = (int) OrderApi.number(p, "limit");
        int self = (int) OrderApi.number(p, "driverId");
        boolean withDistance = p.has("distance") && !p.get("distance").isJsonNull() && p.get("distance").getAsBoolean();
        List<Integer> statuses = new ArrayList<>();
        if (p.has("status") && p.get("status").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("status")) {
                statuses.add(e.getAsInt());
            }
        }
        OrderBook book = OrderBook.of(state);
        List<Map<String, Object>> found = new ArrayList<>();
        List<Double> kms = new ArrayList<>();
        for (Account other : state.accounts()) {
            Map<String, Object> pos = book.position(other.id);
            if (other.id == a.id || other.id == self || pos == null || !book.online(other)) {
                continue;
            }
            int status = (int) OrderBook.num(pos.get("status"));
            double pLat = OrderBook.num(pos.get("latitude"));
            double pLon = OrderBook.num(pos.get("longitude"));
            if ((!statuses.isEmpty() && !statuses.contains(status))
                    || (type != 0 && (int) OrderBook.num(pos.get("type")) != type)
                    || (companyId != 0 && (int) OrderBook.num(pos.get("companyId")) != companyId)
                    || (long) OrderBook.num(pos.get("time")) < afterTime
                    || (pLat == 0 && pLon == 0)) {
                continue;
            }
            double km = OrderBook.distanceKm(lat, lon, pLat, pLon);
            if (radius > 0 && km > radius) {
                continue;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("driverId", other.id);
            bean.put("loginId", other.loginId);
            bean.put("companyId", (int) OrderBook.num(pos.get("companyId")));
            bean.put("carId", (int) OrderBook.num(pos.get("carId")));
            bean.put("carName", pos.get("carName"));
            bean.put("status", status);
            bean.put("orientation", OrderBook.num(pos.get("orientation")));
            bean.put("type", (int) OrderBook.num(pos.get("type")));
            bean.put("longitude", pLon);
            bean.put("latitude", pLat);
            bean.put("speed", OrderBook.num(pos.get("speed")));
            bean.put("accuracy", OrderBook.num(pos.get("accuracy")));
            bean.put("time", (long) OrderBook.num(pos.get("time")));
            bean.put("adcode", pos.get("adcode"));
            bean.put("distance", withDistance ? Math.round(km * 1000) : 0);
            bean.put("duration", withDistance ? Math.round(km * 1000 / NEAR_SPEED) : 0);
            int i = 0;
            while (i < kms.size() && kms.get(i) <= km) {
                i++;
            }
            found.add(i, bean);
            kms.add(i, km);
        }
        return limit > 0 && found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found;
    }

    // ------------------------------------------------------------------ helpers

    /** Online: PersonBean.driverStatus "2" or "3". */
    static boolean online(Account a) {
        Object status = a.person.get("driverStatus");
        return "2".equals(status) || "3".equals(status);
    }

    /** Online seconds of the account between from and to (open period: up to now). */
    public int onlineSeconds(Account a, long from, long to) {
        synchronized (state) {
            Shift s = shift(a);
            long now = System.currentTimeMillis();
            if (!online(a)) {
                close(s, now);
            }
            long ms = 0;
            for (long[] period : s.periods) {
                long end = period[1] == 0 ? now : period[1];
                ms += Math.max(0, Math.min(end, to) - Math.max(period[0], from));
            }
            return (int) (ms / 1000);
        }
    }

    /** Fatigue rest minutes the account has still to take (0 = none), see the class comment. */
    public double restMinutesLeft(Account a, long now) {
        synchronized (state) {
            Map<String, Object> c = company(a);
            double periodMs = OrderBook.num(c.get("fatigueTime")) * 3600 * 1000;
            if (OrderBook.num(c.get("fatigueFlag")) != 1 || periodMs <= 0) {
                return 0;
            }
            long dayStart = dayStart(now);
            long restMs = (long) (OrderBook.num(c.get("fatigueRestMinutes")) * 60 * 1000);
            long reached = (long) (Math.floor(onlineSeconds(a, dayStart, now) * 1000L / periodMs) * periodMs);
            if (reached <= 0) {
                return 0;
            }
            List<long[]> periods = shift(a).periods;
            long sum = 0;
            for (int i = 0; i < periods.size(); i++) {
                long[] period = periods.get(i);
                long end = period[1] == 0 ? now : period[1];
                sum += Math.max(0, end - Math.max(period[0], dayStart));
                if (sum >= reached) {
                    if (i < periods.size() - 1) {
                        // 之后又出过车：休息已满
                        return 0;
                    }
                    long left = period[1] == 0 ? restMs : period[1] + restMs - now;
                    return left > 0 ? left / 60000.0 : 0;
                }
            }
            return 0;
        }
    }

    private static long[] open(Shift s) {
        for (long[] period : s.periods) {
            if (period[1] == 0) {
                return period;
            }
        }
        return null;
    }

    private static void close(Shift s, long now) {
        long[] period = open(s);
        if (period != null) {
            period[1] = now;
        }
    }

    /** Driver certification passed, else Fail: code 1001 when missing or refused. */
    private static void requireCertified(Account a) throws Fail {
        Object status = a.person.get("driverAccountStatus");
        String s = status == null ? "0" : status.toString();
        switch (s) {
            case PASSED:
                return;
            case "1":
            case "2":
                throw new Fail("车主认证审核中，请耐心等待");
            case "6":
                throw new Fail("账号已冻结");
            case "3":
            case "5":
                throw new Fail(NOT_CERTIFIED, "车主认证未通过，请重新认证");
            default:
                throw new Fail(NOT_CERTIFIED, "您还未进行车主认证，请先认证");
        }
    }

    private Map<String, Object> company(Account a) {
        return OrderBook.of(state).company((int) OrderBook.num(a.person.get("companyId")));
    }

    private static long dayStart(long now) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochMilli(now).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli();
    }
}
