package com.zalnonix.chuangyuandriver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import standin.backend.Account;
import standin.backend.DriverCars;
import standin.backend.Shifts;
import standin.backend.State;

/** Drivers seeded through the stand-in: certified, with a reviewed car, online with it as on an earlier start. */
public final class Drivers {
    private Drivers() {
    }

    /** The account passed the driver certification. */
    public static Account certify(Account a) {
        a.person.put("driverName", "张师傅");
        a.person.put("driverAccountStatus", "4");
        return a;
    }

    /**
     * Saves a car of the driver on the stand-in, as the car manager fills it in (大众 model 101, colour 1, plate 京, the
     * service item's name, 13 seats for a bus and 5 for a car), and gives it the review status (DriverCars.audit).
     */
    public static Map<String, Object> car(State state, Account a, int registerType, int serviceItemId, String plateNo,
                                          String auditStatus) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("id", 0);
        p.addProperty("carBrandId", 1);
        p.addProperty("carModelId", 101);
        p.addProperty("carRegisterType", registerType);
        p.addProperty("carColor", "1");
        p.addProperty("carPlateAbbreviation", "1");
        p.addProperty("carPlateNo", plateNo);
        p.addProperty("serviceItemId", serviceItemId);
        for (JsonElement item : state.data().getAsJsonArray("serviceItems")) {
            if (item.getAsJsonObject().get("id").getAsInt() == serviceItemId) {
                p.addProperty("serviceItemName", item.getAsJsonObject().get("itemName").getAsString());
            }
        }
        p.addProperty("seatingCapacity", registerType == 9 ? 13 : 5);
        Map<String, Object> car = DriverCars.of(state).save(a, p);
        DriverCars.of(state).audit((Integer) car.get("id"), auditStatus);
        return car;
    }

    /**
     * The account passed the driver certification and is online with a reviewed car of this register type and
     * service item (as a shift left on the server).
     */
    public static Account online(State state, Account a, int registerType, int serviceItemId) throws Exception {
        certify(a);
        Map<String, Object> car = car(state, a, registerType, serviceItemId, "A12345", "4");
        Shifts.of(state).shift(a).onlineCarId = (Integer) car.get("id");
        a.person.put("driverStatus", "2");
        return a;
    }
}
