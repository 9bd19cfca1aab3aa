/*
 * Drives the epidemic report page, opened from row 7 of the personal centre, and checks how the
 * page's request for a file is answered. openChooser logs in and opens the page. It checks that
 * the loaded URL ends in the driver's id, then fires the WebView's file chooser with a callback
 * that records into the answered flag and the answer array. The sheet of choices must then show.
 * One test puts a file in the app's pictures folder and picks the gallery row, expecting that
 * file's Uri back. The other cancels and expects a null answer and no dialog.
 */
package com.zalnonix.chuangyuandriver.menu.epidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Environment;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.menu.MineTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import me.iwf.photopicker.PhotoPickerActivity;
import standin.backend.Account;

/** The epidemic report page from the personal centre, and the photo its form asks for. */
@RunWith(RobolectricTestRunner.class)
public class EpidemicTest {
    private AppHost host;
    /**
     * One-slot holder, so the lambda in openChooser can store the Uri array it is handed.
     * answer[0] is null both before any answer and after a cancel, which is why answered is kept
     * separately.
     */
    private final Uri[][] answer = new Uri[1][];
    private boolean answered;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** MINE -> epidemic report; the page asks for a file: the sheet of choices shows. */
    private EpidemicActivity openChooser(String phone) {
        Account driver = host.loginAs(phone);
        MineTest.openMine(host);
        MineTest.row(host, 7).performClick();
        host.settle();
        assertEquals(EpidemicActivity.class, host.current.getClass());
        EpidemicActivity page = (EpidemicActivity) host.current;
        WebView web = page.findViewById(R.id.web_view);
        // The page must load the epidemic URL with the logged-in driver's id appended, not a
        // shared address.
        assertEquals(Api.URL_EPIDEMIC + driver.id, shadowOf(web).getLastLoadedUrl());

        ValueCallback<Uri[]> callback = value -> {
            answered = true;
            answer[0] = value;
        };
        // Calls the page's WebChromeClient the way web content would when a file input is tapped.
        // The params argument is null, so the page must cope without them.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
        host.settle();
        assertTrue(host.dialog() instanceof ActionSheetDialog);
        return page;
    }

    @Test
    public void aPhotoFromTheGalleryGoesBackToThePage() throws Exception {
        // The permissions are granted and the gallery is filled before the chooser opens. The
        // picker's answer is expected to be this file's Uri.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "report.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // These four bytes only make the file exist. The test compares the file's Uri, not its
            // picture.
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        EpidemicActivity page = openChooser("13856000061");

        // Row 1 of the sheet is the gallery choice. The picker must have been started, and the
        // epidemic page must be current again afterwards.
        Touch.sheetItem(host, 1);
        // the picker answers at once, and the host hands its result back to the page
        assertTrue(host.started.contains(PhotoPickerActivity.class.getName()));
        assertEquals(page, host.current);

        assertTrue(answered);
        assertNotNull(answer[0]);
        assertEquals(Uri.fromFile(photo), answer[0][0]);

        // the page asks again: the answered request is not answered a second time
        WebView web = page.findViewById(R.id.web_view);
        // A second request comes with a callback that ignores its value. answer[0] must still hold
        // the first Uri, so the first callback was not called again.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> { }, null);
        assertEquals(Uri.fromFile(photo), answer[0][0]);
    }

    @Test
    public void cancellingTheSheetAnswersThePageWithNothing() {
        openChooser("13856000062");

        // Tapping the sheet's cancel text must answer the pending callback with null and dismiss
        // the dialog, so the page is not left waiting.
        Views.withText(host.dialog().getWindow().getDecorView(), "取消").performClick();
        host.settle();

        assertTrue(answered);
        assertNull(answer[0]);
        assertNull(host.dialog());
    }
}
