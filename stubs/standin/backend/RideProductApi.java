package standin.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the backend service "productApi" with the company settings the order jobs read: ProductApi (tariffs,
 * getPriceInfo, hotline, charge rules) plus the no-show waiting time, the evaluation switch and the company config
 * (FatigueBean; also getStationConfig before going online and getCompanyFatigue), all from
 * {@link OrderBook#company(int)}. Register this instead of ProductApi.
 */
public class RideProductApi extends ProductApi {
    /** FatigueBean fields of the company settings. */
    private static final String[] CONFIG_KEYS = {"fatigueTime", "fatigueFlag", "faceCheckFlag", "tollsFlag",
            "driverMonthlyFlag", "monthlyRemark", "fatigueRemindTime", "heatMapFlag", "balancePayFlag",
            "driverPayFlag", "ifPd"};

    public RideProductApi(State state) {
        super(state);
        onAuth("getDriverWaitATime", this::getDriverWaitATime);
        onAuth("getCompanyAppraiseFlag", this::getCompanyAppraiseFlag);
        onAuth("getCompanyConfig", this::getCompanyConfig);
        // going online and fatigue
        onAuth("getStationConfig", this::getStationConfig);
        onAuth("getCompanyFatigue", this::getCompanyFatigue);
    }

    /** (companyId, serviceItem) -> minutes the driver must wait at the pickup before cancelling. */
    private Object getDriverWaitATime(Call call) throws Fail {
        return OrderBook.of(state).company(call.integer(0)).get("waitMinutes");
    }

    /** (companyId, serviceItem) -> 1 when the evaluation has a comment box, 0 when not. */
    private Object getCompanyAppraiseFlag(Call call) throws Fail {
        return OrderBook.of(state).company(call.integer(0)).get("appraiseFlag");
    }

    /** (CompanyLineParm{companyId, itemId}) -> FatigueBean of the company. */
    private Object getCompanyConfig(Call call) throws Fail {
        return config((int) OrderApi.number(call.obj(0), "companyId"));
    }

    /**
     * (CompanyLineParm{companyId, itemId, carId}) -> FatigueBean of the company for going online with the caller's
     * car: driverMonthlyFlag "1" allows it (else monthlyRemark), faceCheckFlag 1 asks for a face match first.
     */
    private Object getStationConfig(Call call) throws Fail {
        JsonObject p = call.obj(0);
        if (DriverCars.of(state).get(call.account(), (int) OrderApi.number(p, "carId")) == null) {
            throw new Fail("车辆不存在");
        }
        return config((int) OrderApi.number(p, "companyId"));
    }

    /** (service item id) -> FatigueBean of the caller's company (fatigueFlag, fatigueTime, fatigueRemindTime). */
    private Object getCompanyFatigue(Call call) {
        return config((int) OrderBook.num(call.account().person.get("companyId")));
    }

    private Map<String, Object> config(int companyId) {
        Map<String, Object> company = OrderBook.of(state).company(companyId);
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : CONFIG_KEYS) {
            bean.put(key, company.get(key));
        }
        return bean;
    }
}
