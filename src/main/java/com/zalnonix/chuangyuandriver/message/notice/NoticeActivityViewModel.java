/*
 * Loads notice pages through RetrofitRequest, hands the results to the view, and handles item
 * clicks. init() runs first: it attaches the click listener and then requests the opening page. A
 * click calls the read-detail endpoint. Only on success is the bean marked read, its row redrawn
 * and the notice URL opened in WebviewActivity, so a failed call changes nothing here.
 */
package com.zalnonix.chuangyuandriver.message.notice;

import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.message.bean.NoticeBean;
import com.zalnonix.common.databinding.ActivityBaseListMoreBinding;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.params.PageParams;
import com.zalnonix.common.ui.web.WebviewActivity;

import java.util.List;

/**
 * 公告列表：第一页替换、后面的页追加；点开一条先告诉后台已读，再打开公告页
 */
public class NoticeActivityViewModel extends BaseViewModel<ActivityBaseListMoreBinding, NoticeActivityView> {

    public NoticeActivityViewModel(ActivityBaseListMoreBinding binding, NoticeActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // The lambda passes the clicked position and bean on to readNotice, which later uses the
        // position to refresh that row.
        getmView().getAdapter().setOnItemClickListener((position, bean) -> readNotice(position, bean));
        loadData(getmView().getPage(), getmView().getPageSize());
    }

    void loadData(int page, int pageSize) {
        RetrofitRequest.getInstance().getPageNoticeList(this, new PageParams(page, pageSize),
                new RetrofitRequest.ResultListener<List<NoticeBean>>() {
                    @Override
                    public void onSuccess(Result<List<NoticeBean>> result) {
                        // The page is read from the view when the reply arrives, not from the page
                        // argument; e.g. page 1 (or 0) replaces the list, page 2 appends to it.
                        if (getmView().getPage() <= 1) {
                            getmView().setRecyclerData(result.getData());
                        } else {
                            getmView().addRecyclerData(result.getData());
                        }
                    }
                });
    }

    /**
     * 标为已读（后台返回公告详情），成功后去掉未读点并打开公告页
     */
    private void readNotice(int position, NoticeBean bean) {
        // The reply's contents are not used; success alone triggers the updates below.
        RetrofitRequest.getInstance().getReadNoticeDetail(this, bean.getNoticeId(), new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // Sets readFlag on the clicked bean; notifyItemChanged then rebinds that row so
                // the adapter reads the flag again.
                bean.setReadFlag("1");
                getmView().getAdapter().notifyItemChanged(position);
                // The page address is Api.URL_NOTICE with the notice id appended.
                WebviewActivity.start(getmView().getmActivity(), Api.URL_NOTICE + bean.getNoticeId());
            }
        });
    }
}
