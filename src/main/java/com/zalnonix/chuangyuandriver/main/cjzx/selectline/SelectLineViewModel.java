/*
 * Runs the line picker. init() sets up the list and its tap handler and requests the driver's
 * lines. A successful response fills the adapter and shows content, or clears it and shows another
 * state after a short delay. A tap stores selectIndex, highlights the row and calls back(), which
 * builds the result intent 500 ms later and finishes the activity.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.selectline;

import android.content.Intent;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnonix.chuangyuandriver.databinding.ActivitySelectLineBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.bean.DriverLineBean;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择路线
 */
public class SelectLineViewModel extends BaseViewModel<ActivitySelectLineBinding, SelectLineView> {

    /**
     * Indexes both line lists at once; it stays -1 until a row is tapped, and back() then returns
     * lineId 0.
     */
    private int selectIndex = -1;
    private ArrayList<DriverLineBean> mLineList;
    private SelectLineAdapter selectLineAdapter;
    /**
     * Keeps the server list as returned; mLineList is filled from it in the same order, so one
     * index addresses the same line in both.
     */
    private List<DriverLineBean> mDriverLineList;   //用于获取路线id

    public SelectLineViewModel(ActivitySelectLineBinding mBinding, SelectLineView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // Pull-to-refresh and load-more are both off, so the list loads only once, from init().
        getmBinding().xrv.setPullRefreshEnabled(false);
        getmBinding().xrv.setLoadingMoreEnabled(false);
        getmBinding().xrv.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        selectLineAdapter = new SelectLineAdapter();
        getmBinding().xrv.setAdapter(selectLineAdapter);
        // A tap both selects and confirms: the highlight is drawn and the result is sent without
        // any further step.
        selectLineAdapter.setOnItemClickListener((index, item) -> {
            selectIndex = index;
            selectLineAdapter.setSelectIndex(index);
            back();
        });

        //接口请求获取路线数据
        getDriveLineList();

    }

    private void getDriveLineList() {
        RetrofitRequest.getInstance().getDriveLineList(this, new RetrofitRequest.ResultListener<List<DriverLineBean>>() {
            @Override
            public void onSuccess(Result<List<DriverLineBean>> result) {
                // Replaced on every successful response; back() reads lineId from this list.
                mDriverLineList = result.getData();
                if (mDriverLineList != null && mDriverLineList.size() > 0) {
                    // The list the adapter holds is reused and cleared rather than replaced.
                    if (mLineList == null) {
                        mLineList = new ArrayList<>();
                    } else {
                        mLineList.clear();
                    }
                    mLineList.addAll(mDriverLineList);
                    selectLineAdapter.setData(mLineList);
                    getmView().showContent(1);
                } else {
                    // An empty or null response clears the adapter; the state switch runs 200 ms
                    // later on a new Handler.
                    selectLineAdapter.setData(null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getmView().showContent(3);
                        }
                    }, 200);
                }
            }
        });
    }

    public void back() {
        // When the inherited isClicked() check returns true, back() does nothing, so no second
        // result or finish is scheduled.
        if (isClicked()) {
            return;
        }
        // The intent is built inside the delayed task, so it uses selectIndex as it stands 500 ms
        // after the call.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent();
            if (selectIndex != -1) {
                // lineId comes from mDriverLineList and lineName from mLineList; both give the
                // same line because mLineList is a copy in the same order.
                intent.putExtra("lineId", mDriverLineList.get(selectIndex).getLineId());
                intent.putExtra("lineName", mLineList.get(selectIndex).getLineName());
            } else {
                intent.putExtra("lineId", 0);
                intent.putExtra("lineName", "");
            }
            //将选择结果返回上一页面
            getmView().getmActivity().setResult(201, intent);
            getmView().getmActivity().finish();
        }, 500);
    }
}
