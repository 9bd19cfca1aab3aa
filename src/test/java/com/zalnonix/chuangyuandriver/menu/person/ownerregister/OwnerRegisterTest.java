/*
 * Drives two-step owner certification from the profile editor's status row. Step one dismisses an
 * opening dialog, enters name and ID card, confirms the driver-licence dialog and moves on. Step
 * two shows five photo tiles. Each is tapped and given the gallery picture through sheet row 1,
 * then the agreement box is checked and the form submitted. The backend must then hold status "1",
 * the name, the ID card, and five uploaded photo URLs under driverLicense, and both step screens
 * must be finishing.
 */
package com.zalnonix.chuangyuandriver.menu.person.ownerregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.menu.MineTest;
import com.zalnonix.chuangyuandriver.menu.PhotoSheet;
import com.zalnonix.chuangyuandriver.menu.person.edit.PersonEditActivity;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.process.two.OwnerRegisterTwoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.backend.Account;
import standin.backend.UploadApi;

/** Owner certification in two steps, opened from the certification status on the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class OwnerRegisterTest {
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
    public void uncertifiedDriverIsCertifiedFromTheProfileWithFivePhotos() throws Exception {
        Account account = host.loginAs("13900000131");
        // The gallery needs its picture before any tile's sheet is used, since each of the five
        // picks reads it.
        PhotoSheet.galleryWithOnePicture();
        MineTest.openMine(host);
        host.click(R.id.ll_info);
        assertEquals(PersonEditActivity.class, host.current.getClass());
        host.click(R.id.tv_owner_register);
        assertEquals(OwnerRegisterActivity.class, host.current.getClass());
        Activity one = host.current;

        // Step one opens with a dialog that has to be confirmed before its fields are used.
        host.click(R.id.cw_dialog_ok);
        ((EditText) one.findViewById(R.id.edt_owner_name)).setText("李四");
        ((EditText) one.findViewById(R.id.edt_id_card)).setText("11010519491231002X");
        host.click(R.id.rl_driver_license);
        // The licence row opens a dialog whose 确定 button has to be pressed before the first step
        // can be submitted.
        Views.withText(host.dialog().getWindow().getDecorView(), "确定").performClick();
        host.click(R.id.btn_certificate);
        assertEquals(OwnerRegisterTwoActivity.class, host.current.getClass());
        Activity two = host.current;

        RecyclerView tiles = two.findViewById(R.id.rv_certificate);
        assertEquals(5, tiles.getAdapter().getItemCount());
        // Each tile opens a photo sheet, and row 1 of that sheet takes the gallery picture. settle
        // lets the sheet appear before it is picked.
        for (int i = 0; i < 5; i++) {
            Touch.row(host, tiles, i).performClick();
            host.settle();
            Touch.sheetItem(host, 1);
        }
        ((CheckBox) two.findViewById(R.id.checkbox)).setChecked(true);
        host.click(R.id.btn_certificate);

        assertEquals("1", account.person.get("driverAccountStatus"));
        assertEquals("李四", account.person.get("driverName"));
        assertEquals("11010519491231002X", account.person.get("driverIdcard"));
        @SuppressWarnings("unchecked")
        Map<String, Object> photos = (Map<String, Object>) account.person.get("driverLicense");
        for (String key : new String[]{"cardPhotoFront", "cardPhotoBack", "driverLicense", "driverPhoto",
                "qualificationCertificate"}) {
            assertTrue(key, String.valueOf(photos.get(key)).contains(UploadApi.PATH));
        }
        assertTrue(two.isFinishing());
        // Submitting step two closes both steps, not only the second.
        assertTrue(one.isFinishing());
    }
}
