/*
 * Gives a fragment a ready-made list page: onCreateView inflates frag_base_list, wires the
 * RecyclerView with the subclass's adapter, layout manager and flags, and prepares the no-data
 * message, then onViewCreated creates the ViewModel and calls onFragStart. Subclasses pass loaded
 * data to setRecyclerData, and showContent toggles list, loading and error views by state.
 * Pull-to-refresh and error taps reach onRecyclerRefresh and errorRefresh, which do nothing until
 * overridden.
 */
package com.zalnonix.common.ui.basefragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.common.R;
import com.zalnonix.common.databinding.FragBaseListBinding;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.baseview.BaseListFragView;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.bean.ErrorBean;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 列表 Fragment：布局固定为 frag_base_list，子类给出适配器、布局管理器和 ViewModel（setmViewModel）。
 */
public abstract class BaseListFragment<VM extends BaseViewModel> extends BaseMvvmFragment implements BaseListFragView {

    /**
     * Holds every view of the page; valid from onCreateView on.
     */
    protected FragBaseListBinding mBaseBinding;
    protected BaseRecyclerViewAdapter mAdapter;
    /**
     * 空数据 / 出错页内容
     */
    private ErrorBean mErrorBean;
    private VM mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseBinding = FragBaseListBinding.inflate(inflater, container, false);
        // Text comes from base_no_data and the image is null, so error and empty states show the
        // same text with no picture.
        mErrorBean = new ErrorBean(getString(R.string.base_no_data), null);
        // Called in onCreateView, before setmViewModel, so the adapter cannot rely on
        // getmViewModel yet.
        mAdapter = setRecyclerViewAdapter();
        mBaseBinding.xrv.setLayoutManager(setRecyclerViewLayoutManager());
        mBaseBinding.xrv.setAdapter(mAdapter);
        mBaseBinding.xrv.setPullRefreshEnabled(setRecyclerRefreshEnable());
        mBaseBinding.xrv.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        mBaseBinding.xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onRecyclerRefresh();
            }

            @Override
            public void onLoadMore() {
                // 不分页
                mBaseBinding.xrv.refreshComplete();
            }
        });
        mBaseBinding.llBaseError.setOnClickListener(this::errorRefresh);
        return mBaseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after all list setup, so onFragStart can start requests at once; getmViewModel
        // returns null before this line.
        mViewModel = setmViewModel();
        onFragStart(savedInstanceState);
    }

    public abstract RecyclerView.LayoutManager setRecyclerViewLayoutManager();

    public abstract BaseRecyclerViewAdapter setRecyclerViewAdapter();

    public abstract boolean setRecyclerRefreshEnable();

    public abstract boolean setRecyclerLoadMoreEnable();

    public abstract VM setmViewModel();

    public abstract void onFragStart(Bundle savedInstanceState);

    public VM getmViewModel() {
        return mViewModel;
    }

    /**
     * 下拉刷新，子类重新请求
     */
    public void onRecyclerRefresh() {
    }

    /**
     * 出错页点击重试，子类重新请求
     */
    public void errorRefresh(View view) {
    }

    @Override
    public void setRecyclerData(List data) {
        mBaseBinding.xrv.refreshComplete();
        mAdapter.setData(data);
        // Null or empty data selects state 3 (empty), otherwise state 1.
        showContent(data == null || data.isEmpty() ? 3 : 1);
    }

    @Override
    public void showContent(int state) {
        // For any state of 0 or more exactly one view is visible: 1 shows the list, 0 the loading
        // view, and 2 or above the error view, so state 3 hides list and loading and shows the
        // error view.
        mBaseBinding.xrv.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        mBaseBinding.llBaseLoading.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        mBaseBinding.llBaseError.setVisibility(state >= 2 ? View.VISIBLE : View.GONE);
        // Error and empty share the error view and both fill it from mErrorBean; with its null
        // image the ImageView is cleared.
        if (state >= 2) {
            mBaseBinding.ivBaseError.setImageDrawable(mErrorBean.getImg());
            mBaseBinding.tvBaseError.setText(mErrorBean.getText());
        }
    }
}
