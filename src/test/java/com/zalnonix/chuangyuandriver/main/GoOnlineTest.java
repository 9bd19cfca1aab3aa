package com.zalnonix.chuangyuandriver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.navi.AMapNaviView;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.iflytek.TTSController;
import com.zalnonix.chuangyuandriver.main.face.FaceActivity;
import com.zalnonix.chuangyuandriver.main.selectioncar.SelectionCarActivity;
import com.zalnonix.chuangyuandriver.menu.MineTest;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.OwnerRegisterActivity;
import com.zalnonix.chuangyuandriver.menu.setting.SettingTest;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.common.constant.PermissionCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import standin.backend.Account;
import standin.backend.OrderBook;
import standin.backend.Shifts;

/** Go online and go offline: the slider, the car choice, the company's checks, and back; their voice prompts. */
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
        Touch.slide(host, main.findViewById(R.id.btn_online));
        return main;
    }

    private void pickCarAndConfirm(String plateNo) {
        assertEquals(SelectionCarActivity.class, host.current.getClass());
        Touch.clickRow(host, host.current.findViewById(R.id.xrv), plateNo);
        Views.withText(host.current.getWindow().getDecorView(), "确认出车").performClick();
        host.settle();
    }

    @Test
    public void certifiedDriverGoesOnlineWithTheChosenCarThenOffline() throws Exception {
        Account a = OnlineSteps.certifiedDriver(host, "13900000101");
        Map<String, Object> car = Drivers.car(host.backend.state(), a, 1, 1, "A10101", "4");
        ShadowTextToSpeech speech = speech();
        MainActivity main = slideOnline();
        pickCarAndConfirm("A10101");
        assertEquals("开始接单啦，快去赚钱吧", speech.getLastSpokenText());

        Shifts.Shift shift = Shifts.of(host.backend.state()).shift(a);
        assertEquals("2", a.person.get("driverStatus"));
        assertEquals(car.get("id"), shift.onlineCarId);
        assertEquals("1", shift.carLogs.get(shift.carLogs.size() - 1).get("lineStatus"));
        assertEquals(0, shift.periods.get(0)[1]);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_offline).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_online).getVisibility());
        assertNotNull(Views.withText(main.getWindow().getDecorView(), "快车·听单中"));

        // the offline button asks, then the driver goes offline on the stand-in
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

    /** Voice prompts and real-time traffic off in the settings; going online and an order speak nothing, its navigation shows no traffic. */
    @Test
    public void voiceAndTrafficSwitchedOffInTheSettings() throws Exception {
        Account a = OnlineSteps.certifiedDriver(host, "13900000107");
        Drivers.car(host.backend.state(), a, 1, 1, "A10107", "4");
        ShadowTextToSpeech speech = speech();
        MainActivity main = MineTest.openMine(host);
        MineTest.row(host, 9).performClick();
        host.settle();
        SettingTest.switchOf(host.current.findViewById(R.id.tv_voice_prompt)).performClick();
        SettingTest.switchOf(host.current.findViewById(R.id.tv_realtime_road)).performClick();
        host.current = main;
        Touch.slide(host, main.findViewById(R.id.btn_online));
        pickCarAndConfirm("A10107");
        assertEquals("2", a.person.get("driverStatus"));

        OrderBook.RideRequest ride = new OrderBook.RideRequest("李先生", "13523000107", 30.2741, 120.1551, "西湖文化广场",
                30.2590, 120.1300, "杭州东站");
        ride.driverId = a.id;
        OrderBook.of(host.backend.state()).placeOrder(ride);
        host.settle();
        host.click(R.id.take_order);
        assertEquals(OrderActivity.class, host.current.getClass());
        AMapNaviView navi = Views.first(host.current.getWindow().getDecorView(), AMapNaviView.class);
        assertFalse(navi.getViewOptions().isTrafficLayerEnabled());
        assertNull(speech.getLastSpokenText());
    }

    /** Robolectric's TextToSpeech under the app's TTSController, its engine ready as on a device; nothing spoken yet. */
    private static ShadowTextToSpeech speech() {
        TextToSpeech tts = ReflectionHelpers.getField(TTSController.getInstance(), "mTts");
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(tts).clearLastSpokenText();
        return shadowOf(tts);
    }

    @Test
    public void withoutAReviewedCarTheDriverIsTold() throws Exception {
        Account a = OnlineSteps.certifiedDriver(host, "13900000102");
        Drivers.car(host.backend.state(), a, 1, 1, "A10102", "1");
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
        Drivers.car(host.backend.state(), a, 1, 1, "A10104", "4");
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
     * faceCheckFlag 1 opens the face check: the front camera's picture goes to faceMatch, and on a match the face
     * screen hands its result back and the driver goes online. Robolectric gives a TextureView no surface and its
     * camera no picture, so the test hands the preview a SurfaceTexture as the window does on a device, and the
     * camera takes a real JPEG ({@link CameraWithPicture}).
     */
    @Test
    @Config(shadows = CameraWithPicture.class)
    public void faceCheckMatchesThePictureThenTheDriverGoesOnline() throws Exception {
        Account a = faceCheckDriver("13900000105");
        a.person.put("driverLicense", new HashMap<>(Collections.singletonMap("driverPhoto", "photo/105.jpg")));
        takeFacePicture(a, "A10105");
        host.settle();

        assertTrue(Shifts.of(host.backend.state()).shift(a).faceMatchedAt > 0);
        assertEquals(MainActivity.class, host.current.getClass());
        assertEquals("2", a.person.get("driverStatus"));
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.btn_offline).getVisibility());
    }

    /** Without a certification photo the stand-in finds no match: its message shows and the face screen stays. */
    @Test
    @Config(shadows = CameraWithPicture.class)
    public void faceCheckWithoutACertificationPhotoShowsTheServersMessage() throws Exception {
        Account a = faceCheckDriver("13900000106");
        takeFacePicture(a, "A10106");

        assertTrue(showsSoon("没有您的认证照片，请先完成车主认证"));
        host.settle();
        assertEquals(FaceActivity.class, host.current.getClass());
        assertFalse(host.current.isFinishing());
        assertEquals(0, Shifts.of(host.backend.state()).shift(a).faceMatchedAt);
        assertEquals("0", a.person.get("driverStatus"));
    }

    /** A certified driver of a company with faceCheckFlag 1; the phone has a front camera and allows it. */
    private Account faceCheckDriver(String phone) {
        Account a = OnlineSteps.certifiedDriver(host, phone);
        OrderBook.of(host.backend.state()).company(1).put("faceCheckFlag", 1);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionCode.CAMERA);
        return a;
    }

    /** Goes online with the car; on the face screen, the preview gets its surface and the driver takes the picture. */
    private void takeFacePicture(Account a, String plateNo) throws Exception {
        Drivers.car(host.backend.state(), a, 1, 1, plateNo, "4");
        slideOnline();
        pickCarAndConfirm(plateNo);
        assertEquals(FaceActivity.class, host.current.getClass());
        TextureView preview = host.current.findViewById(R.id.camera_preview);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), preview.getWidth(),
                preview.getHeight());
        host.current.findViewById(R.id.btn_take_photo).performClick();
    }

    /** Runs the main looper, its clock standing still (so a toast stays up), until the text shows; at most 10 s. */
    private static boolean showsSoon(String text) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; AppHost.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Views.shownAnywhere(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Camera whose takePicture hands the JPEG callback a real JPEG, as the device's camera does (a plain picture:
     * the stand-in cannot compare faces, it checks for a JPEG).
     */
    @Implements(Camera.class)
    public static class CameraWithPicture extends ShadowCamera {
        @RealObject
        private Camera camera;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback jpeg) {
            Bitmap picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.LTGRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // the device's camera answers later, on the looper of the thread that opened it
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(out.toByteArray(), camera));
        }
    }
}
