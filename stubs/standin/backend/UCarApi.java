package standin.backend;

/**
 * Stand-in for the backend service "uCarApi" (Api.SERVICE_UCAR): the U-car figures of the driver's company
 * ({@link Wallets#getDriverUcarInfo}).
 */
public class UCarApi extends Service {

    public UCarApi(State state) {
        super(state);
        onAuth("getDriverUcarInfo", Wallets.of(state)::getDriverUcarInfo);
    }

    @Override
    public String name() {
        return "uCarApi";
    }
}
