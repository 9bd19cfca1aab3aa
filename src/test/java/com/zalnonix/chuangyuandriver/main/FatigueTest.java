package com.zalnonix.chuangyuandriver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.common.ui.widget.SlideView;
import com.kelin.mvvmlight.messenger.Messenger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.backend.Account;
import standin.backend.OrderBook;
import standin.backend.Shifts;

/** Fatigue control: a driver who has driven a full fatigue period must rest before going online again. */
@RunWith(RobolectricTestRunner.class)
public class FatigueTest {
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
    public void afterAFullFatiguePeriodTheOnlineSliderCountsDownTheRest() {
        Account a = OnlineSteps.certifiedDriver(host, "13900000501");
        // fatigue period 0.05 h (180 s), rest 20 min; the driver was online 190 s until 10 s ago
        Map<String, Object> company = OrderBook.of(host.backend.state()).company(1);
        company.put("fatigueFlag", 1);
        company.put("fatigueTime", "0.05");
        long now = System.currentTimeMillis();
        Shifts.Shift shift = Shifts.of(host.backend.state()).shift(a);
        shift.periods.add(new long[]{now - 200_000, now - 10_000});
        // the app reported the forced offline (fatigueFlag 1) when that period ended
        Map<String, Object> report = new java.util.LinkedHashMap<>();
        report.put("driverId", a.id);
        report.put("fatigueTime", 190);
        report.put("fatigueFlag", 1);
        shift.fatigueFlag = report;

        MainActivity main = (MainActivity) host.launch();
        // a later profile refresh of the home screen (as after a login) restores the rest countdown
        Messenger.getDefault().sendNoMsg("2");
        host.settle();

        SlideView slider = main.findViewById(R.id.btn_online);
        assertFalse(slider.isEnabled());
        assertTrue(slider.getmBgText(), slider.getmBgText().matches("剩余19分\\d\\d秒出车"));
    }

    @Test
    public void fiveMinutesIntoALongFatiguePeriodTheDriverStaysOnline() throws Exception {
        Account a = Drivers.online(host.backend.state(), OnlineSteps.certifiedDriver(host, "13900000502"), 1, 1);
        // fatigue period 8 h (the company's default); online for 320 s, with no forced offline before
        OrderBook.of(host.backend.state()).company(1).put("fatigueFlag", 1);
        Shifts.of(host.backend.state()).shift(a).periods.add(new long[]{System.currentTimeMillis() - 320_000, 0});

        host.launch();
        Messenger.getDefault().sendNoMsg("2");
        host.settle();

        assertEquals("2", a.person.get("driverStatus"));
    }
}
