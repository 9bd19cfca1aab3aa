package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend service "productApi" (Api.SERVICE_PRODUCT): the fare tariffs of the service types
 * (price estimate and live fare, FeeBean), their charge rules pages and the company hotline.
 */
public class ProductApi extends Service {

    /** Company hotline by company id; other companies get DEFAULT_HOTLINE. */
    static final Map<Integer, String> HOTLINES = new LinkedHashMap<>();
    static final String DEFAULT_HOTLINE = "400-000-0000";

    static {
        HOTLINES.put(1, "400-000-0001");
    }

    /**
     * Tariff of one service type (CarInfoBean.carRegisterType / OrderParams.serviceType). The start fee covers
     * freeKm and freeMin; beyond them perKm and perMin; beyond longKm each km also costs longPerKm; waiting
     * beyond freeWaitMin costs perWaitMin.
     */
    static final class Tariff {
        final String name;
        final float startFee;
        final float freeKm;
        final float freeMin;
        final float perKm;
        final float perMin;
        final float longKm;
        final float longPerKm;
        final float freeWaitMin;
        final float perWaitMin;

        Tariff(String name, float startFee, float freeKm, float freeMin, float perKm, float perMin, float longKm,
               float longPerKm, float freeWaitMin, float perWaitMin) {
            this.name = name;
            this.startFee = startFee;
            this.freeKm = freeKm;
            this.freeMin = freeMin;
            this.perKm = perKm;
            this.perMin = perMin;
            this.longKm = longKm;
            this.longPerKm = longPerKm;
            this.freeWaitMin = freeWaitMin;
            this.perWaitMin = perWaitMin;
        }
    }

    static final Map<Integer, Tariff> TARIFFS = new LinkedHashMap<>();

    static {
        TARIFFS.put(1, new Tariff("快车", 8f, 2f, 5f, 1.8f, 0.4f, 15f, 0.9f, 3f, 0.5f));
        TARIFFS.put(2, new Tariff("专车", 14f, 3f, 10f, 2.9f, 0.6f, 15f, 1.5f, 5f, 1f));
        TARIFFS.put(3, new Tariff("出租车", 10f, 3f, 0f, 2.3f, 0f, 15f, 1.15f, 5f, 0.5f));
        TARIFFS.put(4, new Tariff("代驾", 39f, 10f, 0f, 4f, 0f, 30f, 2f, 10f, 1f));
    }

    /** Carpool price factor (FeeParams.ifPd "1"). */
    static final float CARPOOL_FACTOR = 0.8f;

    public ProductApi(State state) {
        super(state);
        onAuth("getPriceInfo", this::getPriceInfo);
        onAuth("getCompanyHotLine", this::getCompanyHotLine);
        onAuth("getServiceTypeChargeList", this::getServiceTypeChargeList);
        // withdrawal fee of the wallet, see Wallets
        onAuth("calCompanyCashFee", Wallets.of(state)::calCompanyCashFee);
        // intercity seat prices and switches (CJZXSeatPrice), see Lines
        onAuth("getCompanyFatigueAndSpecialLine", call -> Lines.of(state).seatPriceBean(call.obj(0)));
    }

    @Override
    public String name() {
        return "productApi";
    }

    /** Tariff of the service type; express for an unknown type. */
    static Tariff tariff(int serviceType) {
        Tariff t = TARIFFS.get(serviceType);
        return t != null ? t : TARIFFS.get(1);
    }

    /**
     * FeeBean of a trip: distance km, duration min, waiting min under the service type's tariff; carpool
     * applies CARPOOL_FACTOR to the total.
     */
    static Map<String, Object> fee(int serviceType, int itemId, Object companyId, float distance, float duration,
                                   float waitTime, boolean carpool) {
        Tariff t = tariff(serviceType);
        float disFee = Math.max(0, distance - t.freeKm) * t.perKm;
        float timeFee = Math.max(0, duration - t.freeMin) * t.perMin;
        float longDisFee = Math.max(0, distance - t.longKm) * t.longPerKm;
        float waitFee = Math.max(0, waitTime - t.freeWaitMin) * t.perWaitMin;
        float total = t.startFee + disFee + timeFee + longDisFee + waitFee;
        if (carpool) {
            total *= CARPOOL_FACTOR;
        }
        Map<String, Object> feeList = new LinkedHashMap<>();
        feeList.put("longDisFee", round(longDisFee));
        feeList.put("timeFee", round(timeFee));
        feeList.put("waitFee", round(waitFee));
        feeList.put("disFee", round(disFee));
        feeList.put("baseFee", t.startFee);
        feeList.put("getStartingBaseFee", t.startFee);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("itemId", itemId);
        bean.put("companyId", companyId);
        bean.put("itemName", t.name);
        bean.put("dispatchType", "1");
        bean.put("imageUrl", "");
        bean.put("totalFee", round(total));
        bean.put("splineId", null);
        bean.put("ucarRemainNum", 0);
        bean.put("offsetFee", 0);
        bean.put("pdFlag", carpool ? 1 : 0);
        bean.put("containKilometer", t.freeKm);
        bean.put("containMinute", t.freeMin);
        bean.put("feeList", feeList);
        return bean;
    }

    private static float round(float v) {
        return Math.round(v * 100) / 100f;
    }

    /**
     * (FeeParams{distance km, duration min, waitTime min, type, itemId, ifPd, companyId, deliverDate} or
     * FeeKuaiParams{..., realPriceFlag, reServe, reServeDate}) -> List of one FeeBean for the requested item.
     */
    private Object getPriceInfo(Call call) throws Fail {
        JsonObject p = call.obj(0);
        float distance = (float) OrderApi.number(p, "distance");
        float duration = (float) OrderApi.number(p, "duration");
        float waitTime = (float) OrderApi.number(p, "waitTime");
        if (distance < 0 || duration < 0 || waitTime < 0) {
            throw new Fail("计费参数错误");
        }
        int type = (int) OrderApi.number(p, "type");
        int itemId = (int) OrderApi.number(p, "itemId");
        Object companyId = p.has("companyId") ? (int) OrderApi.number(p, "companyId")
                : call.account().person.get("companyId");
        List<Object> fees = new ArrayList<>();
        fees.add(fee(type, itemId, companyId, distance, duration, waitTime, "1".equals(Json.str(p, "ifPd"))));
        return fees;
    }

    /** () -> hotline of the caller's company. */
    private Object getCompanyHotLine(Call call) {
        Object companyId = call.account().person.get("companyId");
        String hotline = companyId instanceof Number ? HOTLINES.get(((Number) companyId).intValue()) : null;
        return hotline != null ? hotline : DEFAULT_HOTLINE;
    }

    /** () -> the charge rule page of each service type, LawProvisionBean{id, name, url relative to the root}. */
    private Object getServiceTypeChargeList(Call call) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Tariff> e : TARIFFS.entrySet()) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", e.getKey());
            bean.put("name", e.getValue().name + "计费规则");
            bean.put("url", "operate/h5/charge/" + e.getKey());
            list.add(bean);
        }
        return list;
    }
}
