/*
 * Robolectric test of the daily log upload: it writes a log file dated 2020-01-01 into the app's
 * log folder for a logged-in driver, launches the app, and waits for a "_put" copy of the name to
 * appear. It then checks that the OSS client stored the same bytes under the bucket folder, with a
 * key made from the driver's phone number and the date, and that the unmarked file is gone.
 */
package com.zalnonix.chuangyuandriver.utils.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.app.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * After the profile loads on home, the log files of earlier days go to OSS (the stand-in keeps each object as a
 * file under <files>/oss/<bucket>/) and are marked "_put".
 */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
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
    public void earlierDaysLogsAreUploadedOnceAndMarked() throws Exception {
        // The phone number given here is the one expected in the object key below.
        host.loginAs("13900000701");
        File dir = new File(Constant.FilePath.LOG_CUSTOM);
        dir.mkdirs();
        byte[] content = "2020-01-01 log".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(dir, "log_driver_20200101.txt").toPath(), content);

        host.launch();
        File object = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                "oss/sjdd-oss/sjdd-oss-driver-13900000701-20200101.txt");
        // Polls up to 50 times with a 100 ms pause, about 5 seconds in all, because the upload may
        // finish after launch returns.
        for (int i = 0; i < 50 && !new File(dir, "log_driver_20200101_put.txt").exists(); i++) {
            AppHost.sleep(100);
        }

        assertTrue(object.exists());
        assertArrayEquals(content, Files.readAllBytes(object.toPath()));
        assertTrue(new File(dir, "log_driver_20200101_put.txt").exists());
        assertFalse(new File(dir, "log_driver_20200101.txt").exists());
    }
}
