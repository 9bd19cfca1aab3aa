package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend service "appraiseApi" (Api.SERVICE_APPRAISEAPI): the evaluation tags. Driver app
 * (clientType "0"): tags about the passenger, grouped by score 1..5; orderApi.orderEvaluateDetail accepts only tags
 * of the score given.
 */
public class AppraiseApi extends Service {
    /** {id, clientType, serviceScore, content}. */
    private static final String[][] TAGS = {
            {"1", "0", "5", "乘客准时"},
            {"2", "0", "5", "礼貌热情"},
            {"3", "0", "5", "文明乘车"},
            {"4", "0", "5", "沟通顺畅"},
            {"5", "0", "4", "基本准时"},
            {"6", "0", "4", "态度友好"},
            {"7", "0", "4", "上车点清楚"},
            {"8", "0", "3", "等待稍久"},
            {"9", "0", "3", "上车点不明确"},
            {"10", "0", "2", "迟到较久"},
            {"11", "0", "2", "态度不好"},
            {"12", "0", "1", "严重迟到"},
            {"13", "0", "1", "辱骂司机"},
            {"14", "0", "1", "损坏车辆"},
    };

    public AppraiseApi(State state) {
        super(state);
        onAuth("getAppraiseInfo", this::getAppraiseInfo);
    }

    @Override
    public String name() {
        return "appraiseApi";
    }

    /** True when the tag id belongs to the client type and the score. */
    static boolean isTag(String clientType, String id, int score) {
        for (String[] tag : TAGS) {
            if (tag[0].equals(id) && tag[1].equals(clientType) && tag[2].equals(String.valueOf(score))) {
                return true;
            }
        }
        return false;
    }

    /**
     * (AppraiseParams{serviceScore ("" = all), clientType, companyId}) -> List of AppraiseBean{id, serviceScore,
     * content} of the client type (and score).
     */
    private Object getAppraiseInfo(Call call) throws Fail {
        JsonObject p = call.obj(0);
        String clientType = Json.str(p, "clientType");
        String score = Json.str(p, "serviceScore");
        List<Object> list = new ArrayList<>();
        for (String[] tag : TAGS) {
            if (tag[1].equals(clientType) && (score == null || score.isEmpty() || tag[2].equals(score))) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", Integer.parseInt(tag[0]));
                bean.put("serviceScore", tag[2]);
                bean.put("content", tag[3]);
                list.add(bean);
            }
        }
        return list;
    }
}
