package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * One gateway call as a handler sees it: the positional arguments, the caller's token and the account of it.
 */
public class Call {
    private final State state;
    private final JsonArray args;
    private final String token;
    private String message;

    Call(State state, JsonArray args, String token) {
        this.state = state;
        this.args = args == null ? new JsonArray() : args;
        this.token = token;
    }

    /** Token of the "token" request header, null when absent. */
    public String token() {
        return token;
    }

    /** Account of the header token, null when the token is missing or unknown. */
    public Account account() {
        return state.accountByToken(token);
    }

    /** Message of a successful reply (default "操作成功"). */
    public void message(String message) {
        this.message = message;
    }

    String message() {
        return message;
    }

    public int size() {
        return args.size();
    }

    public JsonElement arg(int i) {
        return i < args.size() ? args.get(i) : null;
    }

    /** Argument i as text; null when absent or JSON null. */
    public String str(int i) {
        JsonElement e = arg(i);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public int integer(int i) throws Fail {
        String s = str(i);
        if (s == null) {
            throw new Fail("缺少参数 " + i);
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail("参数 " + i + " 不是数字");
        }
    }

    /** Argument i as an object (a params bean); an empty object when absent. */
    public JsonObject obj(int i) throws Fail {
        JsonElement e = arg(i);
        if (e == null || e.isJsonNull()) {
            return new JsonObject();
        }
        if (!e.isJsonObject()) {
            throw new Fail("参数 " + i + " 不是对象");
        }
        return e.getAsJsonObject();
    }

    public JsonArray array(int i) throws Fail {
        JsonElement e = arg(i);
        if (e == null || !e.isJsonArray()) {
            throw new Fail("参数 " + i + " 不是数组");
        }
        return e.getAsJsonArray();
    }

    /** A byte[] argument: the client sends it as a Base64 string. */
    public byte[] bytes(int i) throws Fail {
        String s = str(i);
        if (s == null) {
            throw new Fail("缺少参数 " + i);
        }
        try {
            return Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            throw new Fail("参数 " + i + " 不是 Base64");
        }
    }
}
