/*
 * Walks a line driver from the home list to the batch add-client screen for a trip published for
 * tomorrow. It fills every field through the view model, popups and the name screen, then confirms
 * and checks the single order recorded in the host's backend state. The trip is published straight
 * into that state before launch, so the home list can show its line. The AmapResults shadows
 * control the fence map's camera and the reverse-geocoded place, and pickInFence uses them for
 * both pickup and drop-off.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.bigkoo.pickerview.view.WheelView;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Screens;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.main.AmapResults;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.LineDriver;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.fence.ChooseFenceActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.name.PassengerNameActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.tostart.ToStartActivity;
import com.zalnonix.common.amap.MapWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import standin.backend.Account;
import standin.backend.Lines;

/** Add passengers to a published trip. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AmapResults.Geocode.class, AmapResults.Camera.class})
public class BatchAddClientTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // Each read fetches the latest window, so the time, passenger-count and name steps read it
    // right after opening it.
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The fence screen: its map stops on the point, AMap names the place (the nearest POI), the screen shows it and
     * the driver confirms it.
     */
    private void pickInFence(Activity screen, double lat, double lon, String title) {
        // Called right after startClick or endClick, so the fence screen must be the current one.
        assertEquals(ChooseFenceActivity.class, host.current.getClass());
        AmapResults.cameraStops(((MapWidget) host.current.findViewById(R.id.map)).getMap(), new LatLng(lat, lon), 16);
        RegeocodeAddress address = new RegeocodeAddress();
        address.setPois(Collections.singletonList(new PoiItem("", new LatLonPoint(lat, lon), title, "")));
        AmapResults.regeocode(address);
        host.settle();
        // The title must show the returned POI's name before the driver commits.
        assertEquals(title, ((TextView) host.current.findViewById(R.id.tv_title)).getText().toString());
        host.click(R.id.btn_commit);
        // Committing returns to the batch screen that was passed in, ready for the next step.
        assertSame(screen, host.current);
    }

    @Test
    public void twoPassengersWithSeatsBecomeOneUnpaidOrderOfTheDriver() throws Exception {
        Account driver = LineDriver.online(host, "13860000021", 6);
        Lines lines = Lines.of(host.backend.state());
        lines.publish(driver.id, lines.line(1), LocalDate.now().plusDays(1), null);
        host.launch();
        Touch.clickRow(host, LineDriver.homeList(host, "滨城·客运中心"), "滨城·客运中心");
        assertEquals(ToStartActivity.class, host.current.getClass());
        // The title bar's right text on the trip screen opens the batch add-client screen.
        host.click(R.id.right_tv);
        assertEquals(BatchAddClientActivity.class, host.current.getClass());
        BatchAddClientActivity screen = (BatchAddClientActivity) host.current;
        BatchAddClientActivityViewMode vm = screen.getmViewModel();

        // departure time
        vm.showTimePopWindow();
        ((WheelView) popup().getContentView().findViewById(R.id.wheelview)).setCurrentItem(1);
        // The wheel's second entry confirms as 09:30, which later becomes the order's reservation
        // time.
        popup().getContentView().findViewById(R.id.tv_sure).performClick();
        host.settle();
        assertEquals("09:30", vm.mLineStartTime.get());

        // pickup and drop-off in the line's fences
        vm.startClick();
        host.settle();
        pickInFence(screen, 36.06, 120.39, "客运中心南广场");
        vm.endClick();
        host.settle();
        pickInFence(screen, 36.60, 119.91, "汽车站东门");

        ((EditText) screen.findViewById(R.id.ed_phone)).setText("13900001111");
        ((EditText) screen.findViewById(R.id.ed_idCard)).setText("370202199001011234");

        // two passengers, their names
        vm.showPeoploPopWindow();
        // The count picked here is what the order's member count of 2 is checked against at the
        // end.
        Touch.clickRow(host, popup().getContentView().findViewById(R.id.xrv), "2人");
        popup().getContentView().findViewById(R.id.tv_sure).performClick();
        vm.passengerNameClick();
        host.settle();
        assertEquals(PassengerNameActivity.class, host.current.getClass());
        ViewGroup names = host.current.findViewById(R.id.ll_name);
        ((EditText) names.getChildAt(0).findViewById(R.id.et_name)).setText("李雷");
        ((EditText) names.getChildAt(1).findViewById(R.id.et_name)).setText("韩梅梅");
        ((PassengerNameActivity) host.current).getmViewModel().sureClick();
        // The names come back joined by a comma, in the order they were entered.
        Screens.backTo(host, screen);
        assertEquals("李雷,韩梅梅", vm.mPassengerName.get());

        // seats with their prices (line price 60; front seat 120 %, rear left 100 %)
        RecyclerView seats = screen.findViewById(R.id.xrv_seat);
        // The front seat's 72 is 120 % of 60; together with the rear left seat at 60, the two
        // seats sum to 72 + 60 = 132, the estimate checked below.
        assertNotNull(Views.row(seats, "72"));
        Touch.clickRow(host, seats, "副驾");
        Touch.clickRow(host, seats, "后排左");

        // Confirming sends the order and brings the driver back to home.
        vm.addsureClick();
        host.settle();

        assertEquals(MainActivity.class, host.current.getClass());
        // Exactly one order for the driver holds both passengers, so the batch makes a single
        // order rather than one per passenger.
        List<Lines.Order> orders = lines.driverOrders(driver.id);
        assertEquals(1, orders.size());
        Lines.Order o = orders.get(0);
        assertEquals(2, (int) o.orderMembers);
        assertEquals("13900001111", o.memberPhone);
        assertEquals("370202199001011234", o.idCard);
        assertEquals("客运中心南广场", o.reservationAddress);
        assertEquals("汽车站东门", o.destinationAddress);
        assertEquals(Lines.SOURCE_DRIVER, (int) o.orderSource);
        assertEquals(Lines.UNPAID, o.payStatus);
        assertEquals("李雷,韩梅梅", o.memberName);
        // Seats are stored as one comma-joined list, like the names.
        assertEquals("1,2", o.memberSeat);
        // compareTo is used so the scale does not matter: 132 and 132.00 both match.
        assertEquals(0, new BigDecimal("132").compareTo(o.estimateAmount));
        // The expected time is tomorrow at 09:30 in the device's zone, in epoch milliseconds,
        // matching the wheel choice above.
        assertEquals(LocalDate.now().plusDays(1).atTime(9, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                o.reservationTime);
    }
}
