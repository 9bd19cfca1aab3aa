package standin.backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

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
        try {
            // zxing's matrix has one pixel per module and the 4-module quiet border
            BitMatrix m = new QRCodeWriter().encode(content(driverId), BarcodeFormat.QR_CODE, 0, 0);
            BufferedImage img = new BufferedImage(m.getWidth() * SCALE, m.getHeight() * SCALE, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x / SCALE, y / SCALE) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
