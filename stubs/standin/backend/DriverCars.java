package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the backend's driver cars (personalCenter saveDriverCar, getDriverCarList, getDriverCarById,
 * deleteDriverCarById): CarInfoBean-shaped maps, the names resolved from the reference data of data.json
 * ("carBrands", "carModels", "carColors", "carPlateAbbreviations", "serviceClasses", "carAuditStatus"). A saved car
 * waits for review (carAuditStatus "1"); {@link #audit} is the back office's review. Callable from tests and other
 * services through {@code DriverCars.of(backend.state())}. All methods hold the State lock, as the server does.
 */
public class DriverCars {
    /** carAuditStatus of a car waiting for review (DriverCarEnum.AuditStatus.Pending). */
    public static final String PENDING = "1";

    private static final Map<State, DriverCars> ALL = new WeakHashMap<>();

    private final State state;
    private final Map<Integer, Map<String, Object>> cars = new LinkedHashMap<>();
    private int nextId = 1;

    private DriverCars(State state) {
        this.state = state;
    }

    /** The cars of the server state (one per State). */
    public static DriverCars of(State state) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(state, DriverCars::new);
        }
    }

    /** The account's cars, oldest first (copies). */
    public List<Map<String, Object>> list(Account a) {
        synchronized (state) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> car : cars.values()) {
                if (owns(a, car)) {
                    list.add(new LinkedHashMap<>(car));
                }
            }
            return list;
        }
    }

    /** The account's car of that id (a copy), null when it has none of that id. */
    public Map<String, Object> get(Account a, int id) {
        synchronized (state) {
            Map<String, Object> car = cars.get(id);
            return car != null && owns(a, car) ? new LinkedHashMap<>(car) : null;
        }
    }

    /**
     * (DriverCarParams: id 0 = new car, else the car to change) -> stores the car with the names of its ids; a new or
     * changed car waits for review again. Returns the car (a copy).
     */
    public Map<String, Object> save(Account a, JsonObject p) throws Fail {
        synchronized (state) {
            int id = (int) number(p, "id");
            Map<String, Object> car;
            if (id == 0) {
                car = new LinkedHashMap<>();
                car.put("id", nextId++);
            } else {
                car = cars.get(id);
                if (car == null || !owns(a, car)) {
                    throw new Fail("车辆不存在");
                }
            }
            int brandId = (int) number(p, "carBrandId");
            int modelId = (int) number(p, "carModelId");
            int registerType = (int) number(p, "carRegisterType");
            String color = Json.str(p, "carColor");
            String plate = Json.str(p, "carPlateAbbreviation");
            String carPhoto = Json.str(p, "carPhoto");

            car.put("driverId", a.id);
            car.put("driverName", a.person.get("driverName"));
            car.put("driverTelephone", a.person.get("driverTelephone"));
            car.put("carAuditStatus", PENDING);
            car.put("carAuditStatusName", name("carAuditStatus", PENDING));
            car.put("carBrandId", brandId);
            car.put("carBrandName", field("carBrands", brandId, "brandName"));
            car.put("carModelId", modelId);
            car.put("carModelName", field("carModels", modelId, "modelName"));
            car.put("carColor", color);
            car.put("carColorName", name("carColors", color));
            car.put("carPlateAbbreviation", plate == null || plate.isEmpty() ? 0 : Integer.parseInt(plate));
            car.put("carPlateAbbreviationName", name("carPlateAbbreviations", plate));
            car.put("carPlateNo", Json.str(p, "carPlateNo"));
            car.put("carRegisterType", registerType);
            car.put("carRegisterName", field("serviceClasses", registerType, "className"));
            car.put("serviceType", String.valueOf(registerType));
            car.put("serviceItemId", (int) number(p, "serviceItemId"));
            car.put("serviceItemName", Json.str(p, "serviceItemName"));
            car.put("daiJia", registerType == 4);
            car.put("seatingCapacity", (int) number(p, "seatingCapacity"));
            car.put("carRegisterDate", (long) number(p, "carRegisterDate"));
            car.put("drivingLicensePhoto", Json.str(p, "drivingLicensePhoto"));
            car.put("drivingLicensePhotoBack", Json.str(p, "drivingLicensePhotoBack"));
            car.put("transportPhoto", Json.str(p, "transportPhoto"));
            car.put("carPhoto", carPhoto);
            car.put("imgUrl", carPhoto);
            cars.put((Integer) car.get("id"), car);
            return new LinkedHashMap<>(car);
        }
    }

    /** Removes the account's car of that id. */
    public void delete(Account a, int id) throws Fail {
        synchronized (state) {
            Map<String, Object> car = cars.get(id);
            if (car == null || !owns(a, car)) {
                throw new Fail("车辆不存在");
            }
            cars.remove(id);
        }
    }

    /** Back office review: sets the car's carAuditStatus ("1".."6", data.json "carAuditStatus"). */
    public void audit(int id, String status) throws Fail {
        synchronized (state) {
            Map<String, Object> car = cars.get(id);
            if (car == null) {
                throw new Fail("车辆不存在");
            }
            car.put("carAuditStatus", status);
            car.put("carAuditStatusName", name("carAuditStatus", status));
        }
    }

    private static boolean owns(Account a, Map<String, Object> car) {
        return Integer.valueOf(a.id).equals(car.get("driverId"));
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** Value of key in the data.json object "table" (id -> name), null when absent. */
    private String name(String table, String key) {
        JsonElement t = state.data(table);
        if (t == null || key == null) {
            return null;
        }
        JsonElement e = t.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Member "field" of the entry with that id in the data.json array "table", null when none. */
    private String field(String table, int id, String field) {
        JsonElement t = state.data(table);
        if (t != null) {
            for (JsonElement e : t.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("id").getAsInt() == id) {
                    return Json.str(o, field);
                }
            }
        }
        return null;
    }
}
