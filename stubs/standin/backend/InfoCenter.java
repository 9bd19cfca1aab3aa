package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Stand-in for the backend's storage of the driver's information pages, shared by the services chatLogApi,
 * commonChatApi, noticeApi and the settings of personalCenter: the chat of each order (lines of the driver and of
 * the passenger, the passenger's lines unread until the driver opens the chat), which notices each driver has read
 * and which pop-up notices he has been shown (notices and quick replies come from data.json "notices" /
 * "commonChats"), the driver's real-time traffic and voice prompt switches, and the provision pages of the
 * settings (data.json "provisions").
 * <p>
 * The passenger app is not part of this project: its chat lines enter through {@link #passengerSays} (for tests).
 * One instance per {@link State} ({@link #of}); everything runs under the State's lock, as the server does.
 */
public class InfoCenter {
    /** Constant.PushMsgType.CHAT_CONTENT: a chat line pushed to the driver. */
    public static final int PUSH_CHAT = 14;
    /** personalCenter switches (0 on, 1 off). */
    public static final String REAL_TIME_TRAFFIC = "realTimeTraffic";
    public static final String VOICE_PROMPT = "voicePrompt";

    private static final Map<State, InfoCenter> ALL = new WeakHashMap<>();

    private final State state;
    /** orderNo -> chat lines, oldest first. */
    private final Map<String, List<Line>> chats = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> readNotices = new HashMap<>();
    private final Map<Integer, Set<Integer>> shownAutoNotices = new HashMap<>();
    private final Map<Integer, Map<String, Integer>> switches = new HashMap<>();

    /** One chat line (ChatBean): type "1" sent by the driver, "0" by the passenger. */
    public static class Line {
        public final String type;
        public final String sendId;
        public final String sendName;
        public final long createTime;
        public final String content;
        /** Passenger lines: seen by the driver. */
        public boolean read;

        Line(String type, String sendId, String sendName, long createTime, String content, boolean read) {
            this.type = type;
            this.sendId = sendId;
            this.sendName = sendName;
            this.createTime = createTime;
            this.content = content;
            this.read = read;
        }

        Map<String, Object> toBean() {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("type", type);
            b.put("sendId", sendId);
            b.put("sendName", sendName);
            b.put("createTime", createTime);
            b.put("content", content);
            return b;
        }
    }

    /** The order a chat belongs to: driver, passenger, company and status (ride order or intercity order). */
    static class ChatOrder {
        String orderNo;
        int driverId;
        Integer memberId;
        String memberName;
        String companyId;
        String orderStatus;
    }

    private InfoCenter(State state) {
        this.state = state;
    }

    public static InfoCenter of(State state) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(state, InfoCenter::new);
        }
    }

    // ------------------------------------------------------------------ chat

    /**
     * The passenger of the order sends a chat line: stored unread and pushed to the driver (Getui pass-through,
     * messageType 14, content ChatJpushBean {sendId, sendName, msg, orderNo}) when the app has bound the driver's
     * alias. Returns whether the push reached the app.
     */
    public boolean passengerSays(String orderNo, String text) throws Fail {
        synchronized (state) {
            ChatOrder o = chatOrder(orderNo);
            if (o == null) {
                throw new Fail("订单不存在");
            }
            String sendId = String.valueOf(o.memberId);
            chats.computeIfAbsent(orderNo, k -> new ArrayList<>())
                    .add(new Line("0", sendId, o.memberName, System.currentTimeMillis(), text, false));
            Map<String, Object> chat = new LinkedHashMap<>();
            chat.put("sendId", sendId);
            chat.put("sendName", o.memberName);
            chat.put("msg", text);
            chat.put("orderNo", orderNo);
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("id", UUID.randomUUID().toString().replace("-", ""));
            msg.put("messageType", PUSH_CHAT);
            msg.put("pushType", "getui");
            msg.put("content", Json.GSON.toJson(chat));
            Account driver = state.accountById(o.driverId);
            if (driver != null && String.valueOf(driver.loginId).equals(PushManager.getInstance().getAlias())) {
                return PushManager.deliverPayload(Json.GSON.toJson(msg).getBytes(StandardCharsets.UTF_8));
            }
            return false;
        }
    }

    /** The chat lines of the order, oldest first (for tests). */
    public List<Line> chat(String orderNo) {
        synchronized (state) {
            return new ArrayList<>(chats.getOrDefault(orderNo, Collections.emptyList()));
        }
    }

    /** The driver's line on his order. */
    void driverSays(Account a, String orderNo, String text) throws Fail {
        ownChatOrder(a, orderNo);
        if (text == null || text.trim().isEmpty()) {
            throw new Fail("请输入消息内容");
        }
        Object name = a.person.get("driverName");
        chats.computeIfAbsent(orderNo, k -> new ArrayList<>()).add(new Line("1", String.valueOf(a.id),
                name == null ? "" : name.toString(), System.currentTimeMillis(), text, true));
    }

    /** Page of the order's chat, newest first; the passenger's lines become read. */
    List<Object> chatPage(Account a, String orderNo, int page, int pageSize) throws Fail {
        ownChatOrder(a, orderNo);
        List<Line> lines = chats.getOrDefault(orderNo, Collections.emptyList());
        List<Object> newestFirst = new ArrayList<>();
        for (int i = lines.size() - 1; i >= 0; i--) {
            lines.get(i).read = true;
            newestFirst.add(lines.get(i).toBean());
        }
        return page(newestFirst, page, pageSize);
    }

    /** The driver's conversations (MessageBean), the latest line first. */
    List<Object> conversations(Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Line>> e : chats.entrySet()) {
            ChatOrder o = chatOrder(e.getKey());
            if (o == null || o.driverId != a.id || e.getValue().isEmpty()) {
                continue;
            }
            Line last = e.getValue().get(e.getValue().size() - 1);
            boolean read = true;
            for (Line l : e.getValue()) {
                read &= l.read;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("chatWithName", o.memberName);
            bean.put("chatWithId", o.memberId);
            bean.put("orderNo", o.orderNo);
            bean.put("content", last.content);
            bean.put("createTime", last.createTime);
            bean.put("companyId", o.companyId);
            bean.put("orderStatus", o.orderStatus);
            bean.put("isRead", read);
            list.add(bean);
        }
        list.sort((x, y) -> Long.compare((Long) y.get("createTime"), (Long) x.get("createTime")));
        return new ArrayList<>(list);
    }

    private ChatOrder ownChatOrder(Account a, String orderNo) throws Fail {
        ChatOrder o = chatOrder(orderNo);
        if (o == null || o.driverId != a.id) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    /** The ride order or intercity order of the number, null when none. */
    private ChatOrder chatOrder(String orderNo) {
        if (orderNo == null) {
            return null;
        }
        ChatOrder c = new ChatOrder();
        c.orderNo = orderNo;
        Map<String, Object> o = OrderBook.of(state).orderByNo(orderNo);
        if (o != null) {
            c.driverId = OrderBook.driverOf(o);
            c.memberId = (int) OrderBook.num(o.get("memberId"));
            c.memberName = o.get("memberName") == null ? "" : o.get("memberName").toString();
            c.companyId = o.get("companyId") == null ? null : String.valueOf((int) OrderBook.num(o.get("companyId")));
            c.orderStatus = OrderBook.status(o);
            return c;
        }
        for (Account a : state.accounts()) {
            for (Lines.Order lo : Lines.of(state).driverOrders(a.id)) {
                if (orderNo.equals(lo.orderNo)) {
                    c.driverId = a.id;
                    c.memberName = lo.memberName;
                    c.companyId = lo.companyId == null ? null : String.valueOf(lo.companyId);
                    c.orderStatus = lo.orderStatus;
                    return c;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ quick replies

    /** Quick replies (ChatDtBean) of the client type for the company; companyId 0 in data.json = every company. */
    List<Object> commonChats(String companyId, String clientType) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : state.data("commonChats").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            String company = Json.str(c, "companyId");
            if (Json.str(c, "clientType").equals(clientType) && ("0".equals(company) || company.equals(companyId))) {
                list.add(commonChatBean(c));
            }
        }
        return list;
    }

    /** Quick reply of the id, null when none. */
    Map<String, Object> commonChat(int id) {
        for (JsonElement e : state.data("commonChats").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) {
                return commonChatBean(c);
            }
        }
        return null;
    }

    private static Map<String, Object> commonChatBean(JsonObject c) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", c.get("id").getAsInt());
        b.put("commonContent", Json.str(c, "commonContent"));
        return b;
    }

    // ------------------------------------------------------------------ notices

    /** The driver's notices (NoticeBean), newest first, with his read flags. */
    List<Object> notices(Account a) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : state.data("notices").getAsJsonArray()) {
            all.add(e.getAsJsonObject());
        }
        all.sort((x, y) -> Long.compare(y.get("updateTime").getAsLong(), x.get("updateTime").getAsLong()));
        List<Object> list = new ArrayList<>();
        for (JsonObject n : all) {
            list.add(noticeBean(a, n));
        }
        return list;
    }

    /** The notice, now read by the driver; null when none. */
    Map<String, Object> readNotice(Account a, int noticeId) {
        JsonObject n = notice(noticeId);
        if (n == null) {
            return null;
        }
        readNotices.computeIfAbsent(a.id, k -> new HashSet<>()).add(noticeId);
        return noticeBean(a, n);
    }

    /** Pop-up notices ("auto" in data.json) not yet shown to the driver, oldest first; now shown. */
    List<Object> autoNotices(Account a) {
        Set<Integer> shown = shownAutoNotices.computeIfAbsent(a.id, k -> new HashSet<>());
        List<Object> list = new ArrayList<>();
        List<Object> all = notices(a);
        for (int i = all.size() - 1; i >= 0; i--) {
            @SuppressWarnings("unchecked")
            Map<String, Object> bean = (Map<String, Object>) all.get(i);
            int id = (Integer) bean.get("noticeId");
            if (notice(id).has("auto") && notice(id).get("auto").getAsBoolean() && shown.add(id)) {
                list.add(bean);
            }
        }
        return list;
    }

    /** MessageReadBean of the notices: latest title and time, whether the driver has read them all. */
    Map<String, Object> noticeSummary(Account a) {
        List<Object> all = notices(a);
        boolean allRead = true;
        for (Object o : all) {
            allRead &= "1".equals(((Map<?, ?>) o).get("readFlag"));
        }
        Map<?, ?> latest = all.isEmpty() ? null : (Map<?, ?>) all.get(0);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("type", 1);
        b.put("title", latest == null ? "" : latest.get("noticeTitle"));
        b.put("time", latest == null ? 0L : latest.get("updateTime"));
        b.put("allRead", allRead);
        return b;
    }

    private JsonObject notice(int noticeId) {
        for (JsonElement e : state.data("notices").getAsJsonArray()) {
            if (e.getAsJsonObject().get("noticeId").getAsInt() == noticeId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<String, Object> noticeBean(Account a, JsonObject n) {
        int noticeId = n.get("noticeId").getAsInt();
        boolean read = readNotices.getOrDefault(a.id, Collections.emptySet()).contains(noticeId);
        long updateTime = n.get("updateTime").getAsLong();
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", noticeId);
        b.put("noticeId", noticeId);
        b.put("noticeTitle", Json.str(n, "noticeTitle"));
        b.put("content", Json.str(n, "content"));
        b.put("readFlag", read ? "1" : "0");
        b.put("readFlagName", read ? "已读" : "未读");
        b.put("noticeType", Json.str(n, "noticeType"));
        b.put("noticeTypeName", Json.str(n, "noticeTypeName"));
        b.put("updateTime", updateTime);
        b.put("timeRegion", timeRegion(updateTime));
        b.put("noticeUrl", Json.str(n, "noticeUrl"));
        return b;
    }

    /** Group of a time: 今天, 昨天, else the date. */
    static String timeRegion(long time) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis();
        if (time >= today) {
            return "今天";
        }
        day.add(Calendar.DAY_OF_MONTH, -1);
        if (time >= day.getTimeInMillis()) {
            return "昨天";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    // ------------------------------------------------------------------ switches

    /** Stores a switch of the driver (0 on, 1 off). */
    void setSwitch(Account a, String key, int value) throws Fail {
        if (value != 0 && value != 1) {
            throw new Fail("开关参数错误");
        }
        switches.computeIfAbsent(a.id, k -> new HashMap<>()).put(key, value);
    }

    /** The driver's switch (0 on, 1 off); on (0) until he sets it. */
    public int getSwitch(int accountId, String key) {
        synchronized (state) {
            return switches.getOrDefault(accountId, Collections.emptyMap()).getOrDefault(key, 0);
        }
    }

    // ------------------------------------------------------------------ provisions

    /** Provision pages (LawProvisionBean {id, name, url}) of data.json "provisions" for the client and type. */
    List<Object> provisions(String clientType, String type) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : state.data("provisions").getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (Json.str(p, "clientType").equals(clientType) && Json.str(p, "type").equals(type)) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", p.get("id").getAsInt());
                b.put("name", Json.str(p, "name"));
                b.put("url", "operate/h5/provision/" + p.get("id").getAsInt());
                list.add(b);
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ helpers

    /** Page (from 1) of the list; pageSize <= 0 = all. */
    static List<Object> page(List<Object> list, int page, int pageSize) {
        if (pageSize <= 0) {
            return list;
        }
        int from = (Math.max(page, 1) - 1) * pageSize;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }
}
