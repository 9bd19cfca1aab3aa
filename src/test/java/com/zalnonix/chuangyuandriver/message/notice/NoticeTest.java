/*
 * Opens the notice list from the message centre, checks that the newest notice arrives unread,
 * then taps it and checks it turns read and opens in the web page screen at the notice URL. The
 * NoticeBean taken from the adapter is held across the tap, so the change of read flag is seen on
 * that same item.
 */
package com.zalnonix.chuangyuandriver.message.notice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.message.MessageActivity;
import com.zalnonix.chuangyuandriver.message.bean.NoticeBean;
import com.zalnonix.common.ui.web.WebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notice centre, opened from the message centre, and a notice's page. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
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
    public void opensTheNewestNoticeAsRead() {
        host.loginAs("13856000031");
        host.launch();
        host.click(R.id.iv_right);
        assertEquals(MessageActivity.class, host.current.getClass());

        // the header rows: activities, then notices
        Views.rows(host.current.findViewById(R.id.xrv_notice)).get(1).performClick();
        host.settle();
        assertEquals(NoticeActivity.class, host.current.getClass());
        NoticeActivity notices = (NoticeActivity) host.current;
        // The list loads three notices, the newest first.
        assertEquals(3, notices.getAdapter().getItemCount());
        NoticeBean newest = notices.getAdapter().getData().get(0);
        assertEquals("冬季行车安全提示", newest.getNoticeTitle());
        // The read flag is a string; the tap below turns it from "0" to "1".
        assertEquals("0", newest.getReadFlag());

        // Row 0 of the notice screen's own list is the newest notice read above.
        Views.rows(notices.getXRecyclerView()).get(0).performClick();
        host.settle();

        assertEquals("1", newest.getReadFlag());
        assertEquals(WebviewActivity.class, host.current.getClass());
        WebView web = host.current.findViewById(R.id.web_view);
        // The URL is Api.URL_NOTICE with the notice id appended directly, with no separator added.
        assertEquals(Api.URL_NOTICE + newest.getNoticeId(), shadowOf(web).getLastLoadedUrl());
    }
}
