package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the car catalogue of the backend service "productApi" (Api.SERVICE_PRODUCT): the service classes and
 * their items (add car: register type and service item) and the car brands and models, from data.json
 * ("serviceClasses", "serviceItems", "carBrands", "carModels"). Registered after the productApi of the other jobs,
 * whose methods it answers too (it falls back to that service).
 */
public class CarProductApi extends Service {
    private final Service base;

    public CarProductApi(State state, Service base) {
        super(state);
        this.base = base;
        onAuth("getServiceClass", this::getServiceClass);
        onAuth("getServiceItemByClass", this::getServiceItemByClass);
        onAuth("getAllCarBrand", this::getAllCarBrand);
        onAuth("getCarModelByBrandId", this::getCarModelByBrandId);
    }

    @Override
    public String name() {
        return "productApi";
    }

    @Override
    Method method(String name) {
        Method m = super.method(name);
        return m != null || base == null ? m : base.method(name);
    }

    /** () -> List of ServiceTypeBean{id = register type, className}. */
    private Object getServiceClass(Call call) {
        return Json.plain(state.data("serviceClasses"));
    }

    /** (class id) -> List of SmallServiceTypeBean{id, itemName, classId} of the class. */
    private Object getServiceItemByClass(Call call) throws Fail {
        return select("serviceItems", "classId", call.integer(0), null);
    }

    /** () -> List of CarBrandBean{id, brandName}. */
    private Object getAllCarBrand(Call call) {
        return Json.plain(state.data("carBrands"));
    }

    /** (brand id) -> List of CarModelBean{id, brandId, brandName, modelName} of the brand. */
    private Object getCarModelByBrandId(Call call) throws Fail {
        int brandId = call.integer(0);
        String brandName = null;
        for (JsonElement e : state.data("carBrands").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == brandId) {
                brandName = Json.str(e.getAsJsonObject(), "brandName");
            }
        }
        return select("carModels", "brandId", brandId, brandName);
    }

    /** Entries of the data.json array whose key equals value (copies), with brandName added when given. */
    private List<Object> select(String table, String key, int value, String brandName) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : state.data(table).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(key).getAsInt() == value) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) Json.plain(o));
                if (brandName != null) {
                    m.put("brandName", brandName);
                }
                list.add(m);
            }
        }
        return list;
    }
}
