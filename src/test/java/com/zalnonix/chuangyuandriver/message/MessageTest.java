/*
 * Covers the message centre and a trip's chat. openChat logs in a driver, gives it a trip already
 * taken with one passenger line in backend state, and walks from home through the title bar's
 * right icon and the first conversation row into ChatActivity. The tests then compare two views of
 * one conversation, the chat adapter on screen and info.chat(orderNo) in backend state, after a
 * quick reply, typed text, an incoming line and an empty send. openChat must run first, since it
 * sets orderNo, which every backend lookup uses.
 */
package com.zalnonix.chuangyuandriver.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.message.chat.ChatActivity;
import com.zalnonix.chuangyuandriver.message.chat.bean.ChatBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import standin.backend.Account;
import standin.backend.InfoCenter;
import standin.backend.OrderBook;

/** The message centre and the chat with the passenger of a taken trip. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private AppHost host;
    /**
     * Taken in setUp from the host's backend state; it both injects the passenger's lines and
     * reads back what the driver sent.
     */
    private InfoCenter info;
    /**
     * Set by openChat from the order the backend created; keys each chat lookup.
     */
    private String orderNo;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        info = InfoCenter.of(host.backend.state());
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A trip taken by the driver whose passenger has written; MAIN -> title-bar right icon -> the conversation. */
    private ChatActivity openChat(String phone) throws Exception {
        Account driver = host.loginAs(phone);
        OrderBook.RideRequest r = new OrderBook.RideRequest("王女士", "13900005001", 30.5728, 104.0668, "天府广场",
                30.6571, 104.0817, "火车北站");
        // The trip is created as already taken by this driver, so no offer has to be accepted on
        // screen.
        Map<String, Object> order = OrderBook.of(host.backend.state()).takenTrip(r, driver.id);
        orderNo = (String) order.get("orderNo");
        // Written before launch, so the conversation list already shows this line as the first
        // row's preview.
        info.passengerSays(orderNo, "师傅我在东门");

        host.launch();
        host.click(R.id.iv_right);
        assertEquals(MessageActivity.class, host.current.getClass());
        RecyclerView conversations = host.current.findViewById(R.id.xrv_message);
        View row = Views.firstRow(conversations);
        assertEquals("师傅我在东门", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());
        row.performClick();
        host.settle();
        assertEquals(ChatActivity.class, host.current.getClass());
        return (ChatActivity) host.current;
    }

    /**
     * The adapter keeps the newest line at index 0, while the backend list grows at its end
     * (get(1), get(2) below).
     */
    private static String newest(ChatActivity chat) {
        List<ChatBean> lines = chat.getAdapter().getData();
        return lines.get(0).getContent();
    }

    @Test
    public void readsTheConversationSendsQuickRepliesAndText() throws Exception {
        ChatActivity chat = openChat("13856000021");
        assertEquals("师傅我在东门", newest(chat));
        // Opening the chat marks the passenger's first line read in backend state.
        assertTrue(info.chat(orderNo).get(0).read);

        // a quick reply
        host.click(R.id.iv_xinxi);
        RecyclerView replies = chat.findViewById(R.id.xrv_response);
        assertEquals(View.VISIBLE, replies.getVisibility());
        View reply = Views.firstRow(replies);
        String replyText = ((TextView) reply.findViewById(R.id.tv_content)).getText().toString();
        reply.performClick();
        host.settle();
        // The reply is stored in the backend as the conversation's second line and shown on top in
        // the chat.
        assertEquals(replyText, info.chat(orderNo).get(1).content);
        assertEquals(replyText, newest(chat));

        // typed text
        EditText input = chat.findViewById(R.id.edt_content);
        input.setText("好的，马上到");
        host.click(R.id.btn_send);
        assertEquals("好的，马上到", info.chat(orderNo).get(2).content);
        assertEquals("1", info.chat(orderNo).get(2).type);
        // The input is cleared once the text is sent.
        assertEquals("", input.getText().toString());

        // the passenger answers while the chat is open: the push appends the line
        assertTrue(info.passengerSays(orderNo, "看到你了"));
        host.settle();
        assertEquals("看到你了", newest(chat));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        ChatActivity chat = openChat("13856000022");
        // Clicked on the view directly while the input is still empty.
        chat.findViewById(R.id.btn_send).performClick();

        // the utility library's toast is a view in the window manager (the overlay permission is granted)
        assertTrue(Views.shownAnywhere(chat.getString(R.string.tip_input_message)));
        host.settle();
        // Nothing was sent: the backend still holds only the passenger's first line and the
        // adapter one row.
        assertEquals(1, info.chat(orderNo).size());
        assertEquals(1, chat.getAdapter().getItemCount());
    }
}
