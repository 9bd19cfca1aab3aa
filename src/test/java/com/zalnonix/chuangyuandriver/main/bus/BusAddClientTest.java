/*
 * Drives the custom-bus flow from a line driver's home list: it opens the bus screen, reserves on
 * a line and fills the add-passenger screen through its view model, then checks the fare it
 * computes. The Geocode and Camera shadows set in @Config let the test choose where the fence
 * map's camera stops and which place reverse geocoding returns. mapStopsOn feeds both of these and
 * then settles. Popups are read from Robolectric's latest popup window and toasts from the latest
 * toast, so each check must run right after the step that shows them.
 */
package com.zalnonix.chuangyuandriver.main.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Screens;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.main.AmapResults;
import com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivity;
import com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel;
import com.zalnonix.chuangyuandriver.main.bus.addclient.line.DriverLineActivity;
import com.zalnonix.chuangyuandriver.main.bus.choose.ChooseActivity;
import com.zalnonix.chuangyuandriver.main.bus.choose.fence.ChooseFenceActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.LineDriver;
import com.zalnonix.common.amap.MapWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Custom bus: the home list's first bus line, BusActivity, adding passengers (nothing is bought). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AmapResults.Geocode.class, AmapResults.Camera.class})
public class BusAddClientTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // Only the most recent popup is returned, so callers fetch it again after each step that opens
    // a new one, as the two seat choices do.
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    // Checks for null first, since no toast may have been shown yet, and only then looks for the
    // text inside the toast's view.
    private static boolean toastShows(String text) {
        return ShadowToast.getLatestToast() != null && Views.shows(ShadowToast.getLatestToast().getView(), text);
    }

    /** Picks the station of the station list and confirms it. */
    private void station(Activity screen, String name) {
        // The station list must be the current screen; the row to click is found by its shown
        // name.
        assertEquals(ChooseActivity.class, host.current.getClass());
        Touch.clickRow(host, host.current.findViewById(R.id.xrv_start), name);
    }

    /** The fence map's camera stops on the point; AMap names the place there (its nearest POI). */
    private void mapStopsOn(double lat, double lon, String place) {
        AmapResults.cameraStops(((MapWidget) host.current.findViewById(R.id.map)).getMap(), new LatLng(lat, lon), 16);
        RegeocodeAddress address = new RegeocodeAddress();
        // The reverse-geocode answer is a single POI at the same point, titled with the place
        // argument, which is what the screen names.
        address.setPois(Collections.singletonList(new PoiItem("", new LatLonPoint(lat, lon), place, "")));
        AmapResults.regeocode(address);
        // Settling lets the screen react to the camera stop and the geocode answer before the
        // caller reads its title.
        host.settle();
    }

    @Test
    public void busLineShowsAndPassengersWithSeatsGetTheirFare() throws Exception {
        // With register type 9, LineDriver.online passes 10 rather than 6 to Drivers.online and
        // sets the phone's location fix at the start of the lines.
        LineDriver.online(host, "13860000051", 9);
        host.launch();
        // homeList pulls the list down to refresh it when the row is not shown yet, because the
        // first load can race the online car.
        Touch.clickRow(host, LineDriver.homeList(host, "定制客运"), "定制客运");
        assertEquals(BusActivity.class, host.current.getClass());
        String firstLineStart = ((TextView) host.current.findViewById(R.id.tv_startName)).getText().toString();
        // Either start name is accepted, because the test does not fix which line comes first; on
        // failure the message shows the actual text.
        assertTrue(firstLineStart, firstLineStart.equals("火车站") || firstLineStart.equals("客运中心"));

        ((BusActivity) host.current).getmViewModel().addPassengerClick();
        host.settle();
        assertEquals(DriverLineActivity.class, host.current.getClass());
        // The reserve button sits inside the row that shows 科技园, so the test finds the row first
        // and clicks its child view.
        View row = Views.row(host.current.findViewById(R.id.xrv), "科技园");
        assertNotNull(row);
        row.findViewById(R.id.tv_reserve).performClick();
        host.settle();
        assertEquals(AddclientActivity.class, host.current.getClass());
        AddclientActivity screen = (AddclientActivity) host.current;
        AddclientActivityViewModel vm = screen.getmViewModel();

        // boarding: the first station offers its fence; a place outside it is not taken, one inside is
        vm.startClick();
        host.settle();
        // The station screen is kept so the test can check later that committing an in-fence place
        // returns straight to it.
        Activity stations = host.current;
        station(screen, "客运中心");
        // The dialog's OK confirms the chosen station and opens its fence map.
        host.click(R.id.cw_dialog_ok);
        assertEquals(ChooseFenceActivity.class, host.current.getClass());
        Activity fence = host.current;
        mapStopsOn(36.20, 120.39, "崂山风景区");
        // A point outside the fence leaves the title empty, and committing it keeps the fence
        // screen open.
        assertEquals("", ((TextView) fence.findViewById(R.id.tv_title)).getText().toString());
        host.click(R.id.btn_commit);
        assertSame(fence, host.current);
        mapStopsOn(36.07, 120.39, "客运中心东广场");
        assertEquals("客运中心东广场", ((TextView) fence.findViewById(R.id.tv_title)).getText().toString());
        host.click(R.id.btn_commit);
        // A place inside the fence closes the fence screen and returns to the station list kept
        // above.
        assertSame(stations, host.current);
        host.click(R.id.tv_sure);
        // The add-client screen must be on top again before its view model's start address is
        // read.
        Screens.backTo(host, screen);
        assertEquals("客运中心东广场", vm.mStartAddress.get());

        vm.endClick();
        host.settle();
        station(screen, "软件园东门");
        host.click(R.id.tv_sure);
        Screens.backTo(host, screen);
        assertEquals("软件园东门", vm.mEndAddress.get());

        // an adult's ID must have 18 characters
        vm.addPassengerClick();
        // The passenger form lives in the latest popup; its fields are filled directly, and the
        // view model's confirm checks them.
        View pop = popup().getContentView();
        ((EditText) pop.findViewById(R.id.et_name)).setText("赵强");
        ((EditText) pop.findViewById(R.id.et_idcard)).setText("37020219900101123");
        vm.addClientSureClick();
        // The first ID has 17 characters, so the confirm shows the 18-character toast; the same
        // popup is then reused for the second try.
        assertTrue(toastShows("请输入18位身份证号"));
        ((EditText) pop.findViewById(R.id.et_idcard)).setText("370202199001011234");
        vm.addClientSureClick();
        // With an 18-character ID, the passenger appears as a row in the passenger list.
        assertNotNull(Views.row(screen.findViewById(R.id.xrv_personal), "赵强"));

        // one seat: base 12 + service 2 + station fee 1 x 3 stations + window 2 + co-pilot 3
        vm.chooseSeatClick();
        RecyclerView seats = popup().getContentView().findViewById(R.id.xrv_seat_num);
        Views.row(seats, "");
        seats.getChildAt(3).performClick();
        vm.seatSureClick();
        host.settle();
        // The parts above add up to 12 + 2 + 3 + 2 + 3 = 22; the check looks for it as a
        // substring, so the amount's formatting does not matter.
        assertTrue(vm.mrRealAmount.get().toString(), vm.mrRealAmount.get().toString().contains("22"));

        vm.feeDetailClick();
        // The fee detail panel becomes visible and shows the base ticket price of 12.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_fee_detail).getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.tv_ticket_price)).getText().toString().contains("12"));

        // two seats: base and service fare for each, 12 x 2 + 2 x 2 + 1 x 3 stations x 2 + 2 + 3
        vm.chooseSeatClick();
        // The seat chooser opens in a new popup, so the list is fetched again rather than reusing
        // the earlier one.
        seats = popup().getContentView().findViewById(R.id.xrv_seat_num);
        Views.row(seats, "");
        seats.getChildAt(4).performClick();
        vm.seatSureClick();
        host.settle();
        // 24 + 4 + 6 + 2 + 3 = 39: the base, service and station fees double with two seats, while
        // the window and co-pilot fees do not.
        assertTrue(vm.mrRealAmount.get().toString(), vm.mrRealAmount.get().toString().contains("39"));

        // the buy button does nothing (empty in the first commit)
        int started = host.started.size();
        vm.buyClick();
        host.settle();
        assertEquals(started, host.started.size());
        assertEquals(AddclientActivity.class, host.current.getClass());
    }
}
