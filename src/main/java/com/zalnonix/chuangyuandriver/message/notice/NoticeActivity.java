package com.zalnonix.chuangyuandriver.message.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemActivityNoticeBinding;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.message.bean.NoticeBean;
import com.zalnonix.common.databinding.ActivityBaseListMoreBinding;
import com.zalnonix.common.databinding.LayoutDefalutBinding;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.ui.baseactivity.BaseListMoreActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.ui.baseview.BaseListMoreActivityView;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.params.PageParams;
import com.zalnonix.common.ui.web.WebviewActivity;
import com.zalnonix.common.utils.ResUtils;

import java.util.List;

/**
 * 公告中心：分页列出公告，点开标为已读并打开公告页
 */
public class NoticeActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, NoticeActivity.NoticeViewModel>
        implements BaseListMoreActivityView {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NoticeActivity.class));
    }

    @Override
    protected NoticeViewModel setViewModel() {
        return new NoticeViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(ResUtils.getString(R.string.tip_notice), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new NoticeListAdapter();
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    public static class NoticeViewModel extends BaseViewModel<ActivityBaseListMoreBinding, NoticeActivity> {

        NoticeViewModel(ActivityBaseListMoreBinding binding, NoticeActivity view) {
            super(binding, view);
        }

        @Override
        protected void init() {
            ((NoticeListAdapter) getmView().mAdapter).setOnItemClickListener((position, bean) ->
                    RetrofitRequest.getInstance().getReadNoticeDetail(this, bean.getId(), new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result result) {
                            bean.setReadFlag("1");
                            getmView().mAdapter.notifyItemChanged(position);
                            WebviewActivity.start(getmView().getmActivity(), Api.URL_NOTICE + bean.getNoticeId());
                        }
                    }));
            loadData(getmView().getPage(), getmView().getPageSize());
        }

        void loadData(int page, int pageSize) {
            RetrofitRequest.getInstance().getPageNoticeList(this, new PageParams(page, pageSize),
                    new RetrofitRequest.ResultListener<List<NoticeBean>>() {
                        @Override
                        public void onSuccess(Result<List<NoticeBean>> result) {
                            if (page <= 1) {
                                getmView().setRecyclerData(result.getData());
                            } else {
                                getmView().addRecyclerData(result.getData());
                            }
                        }
                    });
        }
    }

    private static class NoticeListAdapter extends BaseRecyclerViewAdapter<NoticeBean> {
        @Override
        public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.item_activity_notice);
        }

        private class Holder extends BaseRecylerViewHolder<NoticeBean, ItemActivityNoticeBinding> {
            Holder(ViewGroup parent, int itemLayoutId) {
                super(parent, itemLayoutId);
            }

            @Override
            protected void onBindViewHolder(int position, NoticeBean data) {
                mBinding.setBean(data);
                mBinding.ivRead.setVisibility("1".equals(data.getReadFlag()) ? View.GONE : View.VISIBLE);
            }
        }
    }
}
