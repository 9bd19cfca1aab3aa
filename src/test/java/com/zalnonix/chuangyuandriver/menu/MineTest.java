package com.zalnonix.chuangyuandriver.menu;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Account;

/** The personal centre, opened from the home screen's title bar, shows the stand-in's score and order count. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The n-th bound view of activity_mine (binding_n), in the order of the layout. */
    public static View row(AppHost host, int n) {
        ViewGroup list = (ViewGroup) host.current.findViewById(R.id.ll_info).getParent();
        return list.getChildAt(n - 1);
    }

    /** MAIN -> title-bar left icon; returns MAIN. */
    public static MainActivity openMine(AppHost host) {
        host.launch();
        MainActivity main = (MainActivity) host.current;
        host.click(R.id.iv_left);
        assertEquals(MineActivity.class, host.current.getClass());
        return main;
    }

    @Test
    public void showsTheScoreAndTheFinishedTrips() {
        Account driver = host.loginAs("13856000001");
        driver.person.put("point", 4.8);
        PastTrips.add(host.backend.state(), driver, 3, "张乘客");
        PastTrips.add(host.backend.state(), driver, 2, "李乘客");

        openMine(host);

        assertEquals("4.8", ((TextView) row(host, 2)).getText().toString());
        assertEquals("2单", ((TextView) row(host, 3)).getText().toString());
    }
}
