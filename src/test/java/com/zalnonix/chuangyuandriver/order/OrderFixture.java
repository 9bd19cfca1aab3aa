package com.zalnonix.chuangyuandriver.order;

import com.google.gson.JsonObject;
import com.zalnonix.chuangyuandriver.AppHost;

import java.util.Map;

import standin.backend.Account;
import standin.backend.DriverCars;
import standin.backend.OrderBook;
import standin.backend.Shifts;

/** The order jobs' start: a certified driver online with an approved express car, home open; passengers' requests. */
public class OrderFixture {
    public final AppHost host;
    public final Account driver;
    public final OrderBook book;

    public OrderFixture(String phone) throws Exception {
        host = new AppHost();
        driver = host.loginAs(phone);
        book = OrderBook.of(host.backend.state());
        driver.person.put("driverName", "张师傅");
        driver.person.put("driverAccountStatus", "4");
        driver.person.put("driverStatus", "2");
        JsonObject car = new JsonObject();
        car.addProperty("carRegisterType", 1);
        car.addProperty("serviceItemId", 1);
        car.addProperty("serviceItemName", "快车");
        car.addProperty("carPlateNo", "A12345");
        car.addProperty("seatingCapacity", 4);
        int carId = (Integer) DriverCars.of(host.backend.state()).save(driver, car).get("id");
        DriverCars.of(host.backend.state()).audit(carId, "4");
        Shifts.of(host.backend.state()).shift(driver).onlineCarId = carId;
    }

    /** An immediate express ride from the passenger app, offered to this driver. */
    public Map<String, Object> placeOrder(String memberPhone) {
        OrderBook.RideRequest r = new OrderBook.RideRequest("李先生", memberPhone, 30.2741, 120.1551, "西湖文化广场",
                30.2590, 120.1300, "杭州东站");
        r.driverId = driver.id;
        return book.placeOrder(r);
    }

    public Map<String, Object> order(Map<String, Object> placed) {
        return book.order(((Number) placed.get("id")).intValue());
    }
}
