package com.zalnonix.chuangyuandriver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.face.FaceActivity;
import com.zalnonix.chuangyuandriver.main.selectioncar.SelectionCarActivity;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.OwnerRegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.backend.Account;
import standin.backend.OrderBook;
import standin.backend.Shifts;

/** J19 go online, J20 go offline: the slider, the car choice, the company's checks, and back. */
@RunWith(RobolectricTestRunner.class)
public class GoOnlineTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Home with the driver offline; slides the online slider. */
    private MainActivity slideOnline() {
        MainActivity main = (MainActivity) host.launch();
        OnlineSteps.slide(host, main.findViewById(R.id.btn_online));
        return main;
    }

    private void pickCarAndConfirm(String plateNo) {
        assertEquals(SelectionCarActivity.class, host.current.getClass());
        OnlineSteps.clickRow(host, host.current.findViewById(R.id.xrv), plateNo);
        OnlineSteps.withText(host.current.getWindow().getDecorView(), "确认出车").performClick();
        host.settle();
    }

    @Test
    public void certifiedDriverGoesOnlineWithTheChosenCarThenOffline() throws Exception {
        Account a = OnlineSteps.certifiedDriver(host, "13900000101");
        Map<String, Object> car = OnlineSteps.car(host, a, "A10101", "4");
        MainActivity main = slideOnline();
        pickCarAndConfirm("A10101");

        Shifts.Shift shift = Shifts.of(host.backend.state()).shift(a);
        assertEquals("2", a.person.get("driverStatus"));
        assertEquals(car.get("id"), shift.onlineCarId);
        assertEquals("1", shift.carLogs.get(shift.carLogs.size() - 1).get("lineStatus"));
        assertEquals(0, shift.periods.get(0)[1]);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_offline).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_online).getVisibility());
        assertNotNull(OnlineSteps.withText(main.getWindow().getDecorView(), "快车·听单中"));

        // J20: the offline button asks, then the driver goes offline on the stand-in
        host.current = main;
        ((ViewGroup) main.findViewById(R.id.btn_offline)).getChildAt(0).performClick();
        host.settle();
        host.click(R.id.cw_dialog_ok);

        assertEquals("1", a.person.get("driverStatus"));
        assertEquals(0, shift.onlineCarId);
        assertTrue(shift.periods.get(0)[1] > 0);
        assertEquals("0", shift.carLogs.get(shift.carLogs.size() - 1).get("lineStatus"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_online).getVisibility());
    }

    @Test
    public void withoutAReviewedCarTheDriverIsTold() throws Exception {
        Account a = OnlineSteps.certifiedDriver(host, "13900000102");
        OnlineSteps.car(host, a, "A10102", "1");
        slideOnline();

        assertEquals(MainActivity.class, host.current.getClass());
        assertEquals("没有通过审核的车辆", ShadowToast.getTextOfLatestToast());
        assertEquals("0", a.person.get("driverStatus"));
    }

    @Test
    public void uncertifiedDriverIsSentToOwnerCertification() {
        OnlineSteps.certifiedDriver(host, "13900000103").person.put("driverAccountStatus", "0");
        slideOnline();

        assertEquals(OwnerRegisterActivity.class, host.current.getClass());
        assertEquals("您还未进行车主认证，请先认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedMonthlyCheckKeepsTheDriverOffline() throws Exception {
        Account a = OnlineSteps.certifiedDriver(host, "13900000104");
        OnlineSteps.car(host, a, "A10104", "4");
        Map<String, Object> company = OrderBook.of(host.backend.state()).company(1);
        company.put("driverMonthlyFlag", "0");
        company.put("monthlyRemark", "本月考核未通过，暂不能出车");
        slideOnline();
        pickCarAndConfirm("A10104");

        assertEquals(SelectionCarActivity.class, host.current.getClass());
        assertFalse(host.current.isFinishing());
        assertEquals("本月考核未通过，暂不能出车", ShadowToast.getTextOfLatestToast());
        assertEquals("0", a.person.get("driverStatus"));
    }

    /**
     * faceCheckFlag 1 opens the face check. Robolectric's camera hands the picture callback no JPEG data, so no
     * picture reaches faceMatch (TextureView has no surface here either, so the camera is not even opened): the check
     * says so (blankj's toast, drawn as a window view, not a Toast) and the driver stays offline.
     */
    @Test
    public void faceCheckOpensTheCameraWhichGivesNoPictureHere() throws Exception {
        Account a = OnlineSteps.certifiedDriver(host, "13900000105");
        OnlineSteps.car(host, a, "A10105", "4");
        OrderBook.of(host.backend.state()).company(1).put("faceCheckFlag", 1);
        slideOnline();
        pickCarAndConfirm("A10105");

        assertEquals(FaceActivity.class, host.current.getClass());
        host.current.findViewById(R.id.btn_take_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(OnlineSteps.shownAnywhere("拍摄失败，请重新拍摄！"));
        host.settle();
        assertEquals(FaceActivity.class, host.current.getClass());
        assertEquals(0, Shifts.of(host.backend.state()).shift(a).faceMatchedAt);
        assertEquals("0", a.person.get("driverStatus"));
    }
}
