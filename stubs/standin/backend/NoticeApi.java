package standin.backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the backend service "noticeApi" (Api.SERVICE_NOTICE): the notices of data.json "notices" with each
 * driver's read flags, the pop-up notices and the notice row of the message page ({@link InfoCenter}).
 */
public class NoticeApi extends Service {

    public NoticeApi(State state) {
        super(state);
        onAuth("getPersonalNoticePage", this::getPersonalNoticePage);
        onAuth("getPersonalNoticeDetailsByNoticeLogin", this::getPersonalNoticeDetailsByNoticeLogin);
        onAuth("getAutoNotice", call -> InfoCenter.of(state).autoNotices(call.account()));
        onAuth("getMessageHomePage",
                call -> Collections.singletonList(InfoCenter.of(state).noticeSummary(call.account())));
    }

    @Override
    public String name() {
        return "noticeApi";
    }

    /** (PageParams{page, pageSize}) -> page of the caller's NoticeBean, newest first. */
    private Object getPersonalNoticePage(Call call) throws Fail {
        JsonObject p = call.obj(0);
        return InfoCenter.page(InfoCenter.of(state).notices(call.account()), (int) OrderApi.number(p, "page"),
                (int) OrderApi.number(p, "pageSize"));
    }

    /** (noticeId) -> the NoticeBean; the caller has read it. */
    private Object getPersonalNoticeDetailsByNoticeLogin(Call call) throws Fail {
        Map<String, Object> notice = InfoCenter.of(state).readNotice(call.account(), call.integer(0));
        if (notice == null) {
            throw new Fail("公告不存在");
        }
        return notice;
    }
}
