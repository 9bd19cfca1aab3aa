/*
 * Loads the provision screen's list and handles clicks on its rows. init attaches a click listener
 * to the view's adapter, then loadData sends one request whose endpoint depends on the view's type
 * code. The data of a successful result becomes the list contents. A clicked row opens a web page
 * built from the row's id or url. init runs at activity start and again on each pull refresh.
 */
package com.zalnonix.chuangyuandriver.menu.setting.provision;

import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.setting.provision.bean.LawProvisionBean;
import com.zalnonix.common.databinding.ActivityBaseListBinding;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.web.WebviewActivity;

import java.util.List;

public class LawProvisionActivityViewModel extends BaseViewModel<ActivityBaseListBinding, LawProvisionActivityView> {
    public LawProvisionActivityViewModel(ActivityBaseListBinding binding, LawProvisionActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // With no adapter no listener is set, but data is still requested.
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener((position, data) -> {
                switch (getmView().getType()) {
                    case LawProvisionActivity.LAW_PROVISION:
                        // Provision pages are addressed by id appended to the provision base URL,
                        // so id 7 opens URL_PROVISION followed by "7".
                        WebviewActivity.start(getmView().getmActivity(), Api.URL_PROVISION + data.getId());
                        break;
                    case LawProvisionActivity.CHARGE_RULE:
                        // Charge rules carry a relative url joined to the root URL. Rows whose url
                        // is null or empty open nothing.
                        if (!StringUtils.isEmpty(data.getUrl())) {
                            WebviewActivity.start(getmView().getmActivity(), Api.URL_ROOT + data.getUrl());
                        }
                        break;
                }

            });
        }
        loadData();
    }

    private void loadData() {
        switch (getmView().getType()) {
            case LawProvisionActivity.LAW_PROVISION:
                // Both branches deliver a List<LawProvisionBean>, so one adapter and one click
                // handler serve either type. Only success is handled here.
                RetrofitRequest.getInstance().getLawProvisionList(this, "12", new RetrofitRequest.ResultListener<List<LawProvisionBean>>() {
                    @Override
                    public void onSuccess(Result<List<LawProvisionBean>> result) {
                        getmView().setRecyclerData(result.getData());
                    }
                });
                break;
            case LawProvisionActivity.CHARGE_RULE:
                RetrofitRequest.getInstance().getServiceTypeChargeList(this, new RetrofitRequest.ResultListener<List<LawProvisionBean>>() {
                    @Override
                    public void onSuccess(Result<List<LawProvisionBean>> result) {
                        getmView().setRecyclerData(result.getData());
                    }
                });
                break;
        }
    }
}
