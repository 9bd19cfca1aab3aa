package standin.backend;

/**
 * Stand-in for the riding code of the backend service "adApi" (getQRCode): the QR code that passengers scan to
 * order a ride with the driver; it holds the passenger H5 ride page of the driver.
 */
final class RidingCode {
    static final String RIDING_URL = "https://api.example/operate/h5/riding?driverId=";
    /** Pixels per QR module of the image. */
    static final int SCALE = 8;

    private final State state;

    RidingCode(State state) {
        this.state = state;
    }

    /** The text the driver's riding code holds. */
    static String content(int driverId) {
        return RIDING_URL + driverId;
    }

    /** (driverId) -> the driver's riding code, a Base64 PNG. */
    Object getQRCode(Call call) throws Fail {
        int driverId = call.integer(0);
        if (state.accountById(driverId) == null) {
            throw new Fail("司机不存在");
        }
        return QrCode.pngBase64(content(driverId), SCALE);
    }
}
