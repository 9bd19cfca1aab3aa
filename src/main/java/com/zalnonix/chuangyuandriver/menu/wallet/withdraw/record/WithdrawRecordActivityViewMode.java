/*
 * Fetches withdrawal records one page at a time and feeds them back to the list screen through its
 * view interface. init asks for the view's current page; later pages are requested from the
 * activity's refresh, load-more and retry callbacks.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record;

import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record.bean.WithdrawRecordBean;
import com.zalnonix.common.databinding.ActivityBaseListMoreBinding;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

import java.util.List;

/**
 * 提现记录：按页请求
 */
public class WithdrawRecordActivityViewMode extends BaseViewModel<ActivityBaseListMoreBinding, WithdrawRecordActivityView> {

    public WithdrawRecordActivityViewMode(ActivityBaseListMoreBinding binding, WithdrawRecordActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        loadData(getmView().getPage(), getmView().getPageSize());
    }

    /**
     * 请求一页记录：第 1 页替换列表，之后的页追加
     */
    void loadData(int page, int pageSize) {
        RetrofitRequest.getInstance().getWithdrawRecord(this, page, pageSize,
                new RetrofitRequest.ResultListener<List<WithdrawRecordBean>>() {
                    @Override
                    public void onSuccess(Result<List<WithdrawRecordBean>> result) {
                        // Checks the view's page at reply time, not the page that was requested.
                        // Page 1 or lower replaces all rows; any later page is appended.
                        if (getmView().getPage() <= 1) {
                            getmView().setRecyclerData(result.getData());
                        } else {
                            getmView().addRecyclerData(result.getData());
                        }
                    }

                    @Override
                    public void onError(String s) {
                        // The error text is shown for every failed page, before the page-specific
                        // handling below.
                        getmView().showTip(s);
                        int page = getmView().getPage();
                        // 第 1 页失败显示出错页，之后的页失败页码退回，下次加载更多重试同一页
                        if (page <= 1) {
                            getmView().showContent(2);
                        } else {
                            // For example, a failed load of page 3 sets the page back to 2.
                            // refreshComplete then ends the list's loading state.
                            getmView().setPage(--page);
                            getmView().getXRecyclerView().refreshComplete();
                        }
                    }
                });
    }
}
