package standin.backend;

import com.google.gson.JsonObject;

/**
 * Stand-in for the backend service "chatLogApi" (Api.SERVICE_CHAT): the chat between the driver and the passenger
 * of an order, kept in {@link InfoCenter}.
 */
public class ChatLogApi extends Service {

    public ChatLogApi(State state) {
        super(state);
        onAuth("saveChat", this::saveChat);
        onAuth("getChatLogList", this::getChatLogList);
        onAuth("getChatRecordList", call -> InfoCenter.of(state).conversations(call.account()));
    }

    @Override
    public String name() {
        return "chatLogApi";
    }

    /** (orderNo, text) -> the driver's line on his order. */
    private Object saveChat(Call call) throws Fail {
        InfoCenter.of(state).driverSays(call.account(), call.str(0), call.str(1));
        return null;
    }

    /** (ChatParams{page, pageSize, orderNo}) -> page of the order's ChatBean lines, newest first. */
    private Object getChatLogList(Call call) throws Fail {
        JsonObject p = call.obj(0);
        return InfoCenter.of(state).chatPage(call.account(), Json.str(p, "orderNo"),
                (int) OrderApi.number(p, "page"), (int) OrderApi.number(p, "pageSize"));
    }
}
