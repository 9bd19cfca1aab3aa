package standin.backend;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for what the backend keeps beside an order (the order itself is the OrderBean map of OrderApi):
 * dispatch, the times of the status changes, the designated-driver waiting meter, the driver's evaluation and the
 * planned route. Kept by {@link OrderBook#trip(int)}; public fields so that tests can read them.
 */
public class Trip {
    /** Driver named by the passenger's request (0 = nearest); driver the order is offered to now (0 = nobody). */
    public int requestedDriverId;
    public int offeredDriverId;
    /** Drivers who refused the offer (orderApi.refusalOrders). */
    public final Set<Integer> refusedBy = new LinkedHashSet<>();

    /** Times (ms) of: taken (2), at the pickup (7), paid (5), cancelled (6). Start (3) and arrival (4) are on the order. */
    public long takeTime;
    public long pickupTime;
    public long payTime;
    public long cancelTime;
    /** "driver" or "passenger" once cancelled. */
    public String cancelledBy;

    /** Designated-driver waiting meter (orderApi.updateWaitTimeByDJ): running since waitStartedAt, seconds done. */
    public boolean waiting;
    public long waitStartedAt;
    public long waitSeconds;

    /** The driver's evaluation of the passenger: tag ids ("3,7") and comment; the score is the order's serviceScore. */
    public String evaluateIds;
    public String evaluateContent;

    /** Route the app planned (driverLoc.savePlanRoute): metres, seconds, number of points. */
    public int planLength;
    public int planTime;
    public int planPoints;
    /** How often the app asked to push the planned route to the passenger (orderApi.pushMessageByPlanRoute). */
    public int routePushes;

    /** Seconds waited so far, the running stretch included. */
    public long waitSecondsAt(long now) {
        return waitSeconds + (waiting ? (now - waitStartedAt) / 1000 : 0);
    }
}
