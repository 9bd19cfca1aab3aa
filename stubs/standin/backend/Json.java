package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;

/**
 * JSON helpers of the stand-in backend. Whole numbers read as Long, others as Double.
 */
public final class Json {
    public static final Gson GSON = new GsonBuilder()
            .disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private Json() {
    }

    /** The element as plain Java values: Map, List, String, Long/Double, Boolean or null. */
    public static Object plain(JsonElement e) {
        return e == null ? null : GSON.fromJson(e, Object.class);
    }

    /** String member of an argument object; null when absent or JSON null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
