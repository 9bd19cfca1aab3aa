package standin.backend;

/**
 * Stand-in for the backend service "onlineTimeApi" (Api.SERVICE_DRIVERONLINETIME): the driver's online time of
 * today and the company's fatigue reminder, kept by {@link Shifts}.
 */
public class OnlineTimeApi extends Service {

    public OnlineTimeApi(State state) {
        super(state);
        Shifts shifts = Shifts.of(state);
        onAuth("getDriverTrigger", shifts::getDriverTrigger);
        onAuth("getCompanyFatigueTips", shifts::getCompanyFatigueTips);
    }

    @Override
    public String name() {
        return "onlineTimeApi";
    }
}
