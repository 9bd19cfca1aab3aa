package com.zalnonix.chuangyuandriver.menu;

import java.util.Map;

import standin.backend.Account;
import standin.backend.OrderBook;
import standin.backend.State;

/** Finished trips of earlier days, seeded on the stand-in for the tests of the personal centre. */
public class PastTrips {
    public static final long DAY = 24 * 60 * 60 * 1000L;

    /** A paid express trip that began daysAgo days ago and took 20 minutes, with a three-point track. */
    public static Map<String, Object> add(State state, Account driver, int daysAgo, String passenger) {
        long start = System.currentTimeMillis() - daysAgo * DAY;
        OrderBook.RideRequest r = new OrderBook.RideRequest(passenger, "1390000" + (1000 + daysAgo), 30.5728,
                104.0668, "天府广场", 30.6571, 104.0817, "火车北站");
        return OrderBook.of(state).pastTrip(r, driver.id, start, start + 20 * 60 * 1000L,
                new double[][]{{30.5728, 104.0668}, {30.6100, 104.0700}, {30.6571, 104.0817}});
    }
}
