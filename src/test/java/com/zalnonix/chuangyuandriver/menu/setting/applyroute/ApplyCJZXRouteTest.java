package com.zalnonix.chuangyuandriver.menu.setting.applyroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.AmapResults;
import com.zalnonix.chuangyuandriver.main.addrselector.address.AddressPicker;
import com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.LineDriver;
import com.zalnonix.chuangyuandriver.menu.MineActivity;
import com.zalnonix.chuangyuandriver.menu.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The route application form's checks (it sends nothing). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AmapResults.Poi.class)
public class ApplyCJZXRouteTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Picks a place through the address screen: the driver types its name, AMap's POI search (its places handed to
     * the app's listener) finds it in the district of the driver's position (the shipped city table has none of its
     * city), the driver clicks it.
     */
    private void pick(ApplyCJZXRouteActivity form, Runnable click, double lat, double lon, String title) {
        click.run();
        host.settle();
        assertEquals(ChooseAddressActivity.class, host.current.getClass());
        AddressPicker.pick(host, "370202", title, new PoiItem("", new LatLonPoint(lat, lon), title, ""));
        assertEquals(form, host.current);
    }

    private String sure(ApplyCJZXRouteActivityViewModel vm) {
        ShadowToast.reset();
        vm.applySureClick();
        host.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void formChecksStartEndDistanceAndDate() throws Exception {
        LineDriver.online(host, "13860000041", 6);
        host.launch();
        host.click(R.id.iv_left);
        assertEquals(MineActivity.class, host.current.getClass());
        ((MineActivity) host.current).getmViewModel().startseeting();
        host.settle();
        assertEquals(SettingActivity.class, host.current.getClass());
        host.click(R.id.tv_apply_route);
        assertEquals(ApplyCJZXRouteActivity.class, host.current.getClass());
        ApplyCJZXRouteActivity form = (ApplyCJZXRouteActivity) host.current;
        ApplyCJZXRouteActivityViewModel vm = form.getmViewModel();

        assertEquals("请输入起点", sure(vm));
        pick(form, vm::selectStartClick, 36.0671, 120.3826, "客运中心");
        assertEquals("请输入终点", sure(vm));

        // an end within 200 m of the start is turned back
        pick(form, vm::selectEndClick, 36.0675, 120.3830, "客运中心北门");
        assertEquals("距离过近，请重新选择位置", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) form.findViewById(R.id.edit_end)).getText().toString());

        pick(form, vm::selectEndClick, 36.3, 120.7, "山城客运站");
        assertEquals("请选择出发时间", sure(vm));

        // the date: a month out is turned back to the last day allowed (today + 7)
        vm.selectTimeClick();
        Calendar far = Calendar.getInstance();
        far.add(Calendar.MONTH, 1);
        vm.mDatePicker.setDate(far);
        host.click(R.id.tv_sure);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.DAY_OF_YEAR, 7);
        assertEquals(new java.text.SimpleDateFormat("yyyy.MM.dd").format(last.getTime()),
                ((TextView) form.findViewById(R.id.edit_time)).getText().toString());

        // all filled: nothing is sent, the form stays
        int started = host.started.size();
        assertEquals(null, sure(vm));
        assertEquals(started, host.started.size());
        assertFalse(form.isFinishing());
    }
}
