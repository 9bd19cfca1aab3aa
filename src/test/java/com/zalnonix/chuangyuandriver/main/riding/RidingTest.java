/*
 * Opens the riding QR code from the home screen of an online driver and checks what it holds. The
 * test checks that the screen receives the driver's id as an extra, then reads the ImageView's
 * bitmap pixels and decodes them with ZXing. The decoded text must end with that driver id.
 */
package com.zalnonix.chuangyuandriver.main.riding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.chuangyuandriver.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Account;

/** The riding QR code from the home header shows the stand-in's QR image of the driver. */
@RunWith(RobolectricTestRunner.class)
public class RidingTest {
    /**
     * Built fresh per test and stopped in tearDown.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void ridingCodeShowsTheQrImage() throws Exception {
        Account driver = host.loginAs("13800034001");
        Drivers.online(host.backend.state(), driver, 1, 1);
        host.launch();
        View code = host.current.findViewById(R.id.ll_riding_code);
        // The riding code entry shows for this online driver.
        assertEquals(View.VISIBLE, code.getVisibility());

        code.performClick();
        host.settle();

        assertEquals(RidingActivity.class, host.current.getClass());
        // The default of 0 makes a missing extra fail the match.
        assertEquals(driver.id, host.current.getIntent().getIntExtra("driverId", 0));
        ImageView qr = host.current.findViewById(R.id.iv_qr_code);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        Bitmap image = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills ARGB values row by row, the layout RGBLuminanceSource expects.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // decode throws if no QR code is found in the image, and the test fails through its throws
        // clause.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        assertEquals("https://api.example/operate/h5/riding?driverId=" + driver.id, text);
    }
}
