/*
 * Loads account history one page at a time and hands it to the list view. The page number is read
 * from the view when the result arrives, not taken from the argument, and that value decides
 * whether rows are replaced or appended.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.balance.detail;

import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.detail.bean.BalanceDetailBean;
import com.zalnonix.common.databinding.ActivityBaseListMoreBinding;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

import java.util.List;

/**
 * 余额明细：按页请求账户流水
 */
public class BalanceDetailActivityViewMode extends BaseViewModel<ActivityBaseListMoreBinding, BalanceDetailActivityView> {

    public BalanceDetailActivityViewMode(ActivityBaseListMoreBinding binding, BalanceDetailActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        loadData(getmView().getPage(), getmView().getPageSize());
    }

    /**
     * 请求一页流水：第 1 页替换列表，之后的页追加
     */
    void loadData(int page, int pageSize) {
        RetrofitRequest.getInstance().getAccountDetail(this, page, pageSize,
                new RetrofitRequest.ResultListener<List<BalanceDetailBean>>() {
                    @Override
                    public void onSuccess(Result<List<BalanceDetailBean>> result) {
                        // Page 1 or lower replaces the data, so a refresh drops old rows; later
                        // pages are appended.
                        if (getmView().getPage() <= 1) {
                            getmView().setRecyclerData(result.getData());
                        } else {
                            getmView().addRecyclerData(result.getData());
                        }
                    }

                    @Override
                    public void onError(String s) {
                        getmView().showTip(s);
                        // On a later page the count steps back by one. For example, if page 3
                        // fails the page is set to 2, so the next load-more asks for 3 again.
                        // refreshComplete is then called on the list.
                        int page = getmView().getPage();
                        // 第 1 页失败显示出错页，之后的页失败页码退回，下次加载更多重试同一页
                        if (page <= 1) {
                            getmView().showContent(2);
                        } else {
                            getmView().setPage(--page);
                            getmView().getXRecyclerView().refreshComplete();
                        }
                    }
                });
    }
}
