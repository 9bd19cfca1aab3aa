/*
 * Edits the driver's profile through the real path: home, then the title bar's left icon, then the
 * menu, then its header. openEditor seeds a nickname and the sex code "1" on the backend, so the
 * editor must open showing them. The first test changes avatar, sex, nickname, profession and
 * signature, saves, and checks both the backend record and the reopened menu. The second types a
 * 16th character into the nickname and expects it refused with a toast. The saved-profile test
 * fills the gallery first, so the avatar sheet's picture row has a photo to return.
 */
package com.zalnonix.chuangyuandriver.menu.person.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.menu.MineActivity;
import com.zalnonix.chuangyuandriver.menu.PhotoSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;
import standin.backend.UploadApi;

/** Edit the profile, from home through the menu's header. */
@RunWith(RobolectricTestRunner.class)
public class PersonEditTest {
    private AppHost host;
    private Account account;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Home -> title-bar left icon -> menu -> header -> profile editor. */
    private void openEditor(String phone) {
        account = host.loginAs(phone);
        // Sex code "1" is expected to show as 男 and code "2" as 女, as the assertions below check.
        account.person.put("driverNickname", "老司机");
        account.person.put("driverSex", "1");
        main = host.launch();
        assertEquals(MainActivity.class, main.getClass());
        main.findViewById(R.id.iv_left).performClick();
        host.settle();
        assertEquals(MineActivity.class, host.current.getClass());
        host.click(R.id.ll_info);
        assertEquals(PersonEditActivity.class, host.current.getClass());
    }

    @Test
    public void newAvatarNicknameSexProfessionAndSignatureAreSavedAndShownInTheMenu() throws Exception {
        // A picture must be in the gallery before the avatar sheet is used, or its picture row has
        // nothing to return.
        PhotoSheet.galleryWithOnePicture();
        openEditor("13900000101");
        assertEquals("老司机", Views.text(host.current, R.id.edt_nick_name));
        assertEquals("男", Views.text(host.current, R.id.tv_sex));

        host.click(R.id.rl_head);
        // Row 1 of each sheet is taken twice in a row: for the avatar it picks the gallery photo,
        // and for sex it picks 女, which is saved as "2".
        Touch.sheetItem(host, 1);
        host.click(R.id.rl_sex);
        Touch.sheetItem(host, 1);
        assertEquals("女", Views.text(host.current, R.id.tv_sex));
        ((EditText) host.current.findViewById(R.id.edt_nick_name)).setText("夜班司机");
        ((EditText) host.current.findViewById(R.id.edt_profession)).setText("教师");
        ((EditText) host.current.findViewById(R.id.edt_signature)).setText("安全第一");
        // The editor is kept because saving finishes it and moves host.current away, while
        // isFinishing is checked afterwards.
        Activity editor = host.current;
        host.click(R.id.right_tv);

        assertEquals("夜班司机", account.person.get("driverNickname"));
        assertEquals("2", account.person.get("driverSex"));
        assertEquals("教师", account.person.get("profession"));
        assertEquals("安全第一", account.person.get("personalSignature"));
        // The avatar is only checked to point at an uploaded file, i.e. its value contains
        // UploadApi.PATH.
        assertTrue(String.valueOf(account.person.get("driverHeader")).contains(UploadApi.PATH));
        assertTrue(editor.isFinishing());

        // The menu is opened again from the home screen so the header is rebuilt from the saved
        // profile.
        main.findViewById(R.id.iv_left).performClick();
        host.settle();
        assertEquals(MineActivity.class, host.current.getClass());
        assertEquals("夜班司机", Views.text(host.current, R.id.tv_name));
    }

    @Test
    public void nicknameLongerThanFifteenIsTurnedBack() {
        openEditor("13900000102");
        EditText nick = host.current.findViewById(R.id.edt_nick_name);
        // Exactly 15 characters, the allowed maximum. The cursor goes to the end so the appended
        // 16th character lands last and must be cut back off.
        nick.setText("一二三四五六七八九十一二三四五");
        nick.setSelection(15);
        nick.getText().append("六");
        host.settle();

        assertEquals("一二三四五六七八九十一二三四五", nick.getText().toString());
        assertEquals("最多输入15个字", ShadowToast.getTextOfLatestToast());
    }
}
