package standin.backend;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the backend service "commonChatApi" (Api.SERVICE_COMMONCHATAPI): the quick replies of the chat
 * (data.json "commonChats").
 */
public class CommonChatApi extends Service {

    public CommonChatApi(State state) {
        super(state);
        onAuth("getCommonChatDTOInfo", this::getCommonChatDTOInfo);
        onAuth("getCommonChatDTOInfoById", this::getCommonChatDTOInfoById);
    }

    @Override
    public String name() {
        return "commonChatApi";
    }

    /**
     * (ChatDtParams{companyId, clientType "0" driver}) -> the ChatDtBean quick replies of the company (the caller's
     * company when none is given).
     */
    private Object getCommonChatDTOInfo(Call call) throws Fail {
        JsonObject p = call.obj(0);
        String companyId = Json.str(p, "companyId");
        if (companyId == null || companyId.isEmpty() || "null".equals(companyId)) {
            companyId = String.valueOf(call.account().person.get("companyId"));
        }
        String clientType = Json.str(p, "clientType");
        return InfoCenter.of(state).commonChats(companyId, clientType == null ? "0" : clientType);
    }

    /** (quick reply id) -> that ChatDtBean. */
    private Object getCommonChatDTOInfoById(Call call) throws Fail {
        Map<String, Object> chat = InfoCenter.of(state).commonChat(call.integer(0));
        if (chat == null) {
            throw new Fail("常用语不存在");
        }
        return chat;
    }
}
