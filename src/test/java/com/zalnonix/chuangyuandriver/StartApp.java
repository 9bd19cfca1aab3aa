package com.zalnonix.chuangyuandriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, with Robolectric as the Android host (not a test: the suite leaves it alone). Run it with
 * the README's start command; it prints each activity that the program starts and saves the last screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        System.out.println("backend stand-in: " + host.backend.url());
        host.launch();
        System.out.println("settled on: " + host.current.getClass().getName()
                + (host.dialog() != null ? " (with a dialog)" : ""));
        System.out.println("screen: " + host.screenshot("start").getAbsolutePath());
        host.stop();
    }
}
