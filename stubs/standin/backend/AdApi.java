package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the backend service "adApi" (Api.SERVICE_ADAPI): the ads of data.json "ads".
 */
public class AdApi extends Service {

    public AdApi(State state) {
        super(state);
        on("getAdSafe", this::getAdSafe);
        onAuth("getQRCode", new RidingCode(state)::getQRCode);
    }

    @Override
    public String name() {
        return "adApi";
    }

    /** (SafeParams{adClickType, adPosition}) -> List of AdverBean for that click type and position. */
    private Object getAdSafe(Call call) throws Fail {
        JsonObject p = call.obj(0);
        List<Object> ads = new ArrayList<>();
        JsonElement all = state.data("ads");
        if (all != null) {
            for (JsonElement e : all.getAsJsonArray()) {
                JsonObject ad = e.getAsJsonObject();
                if (Objects.equals(Json.str(ad, "adClickType"), Json.str(p, "adClickType"))
                        && Objects.equals(Json.str(ad, "adPosition"), Json.str(p, "adPosition"))) {
                    ads.add(Json.plain(ad));
                }
            }
        }
        return ads;
    }
}
