/*
 * Drives the car list: it fetches the driver's cars into the fragment's RecyclerView and handles
 * taps on a row. A tap opens a two-button dialog: one button fetches the full car record and opens
 * AddCarActivity with it, the other asks for confirmation, deletes the car and reloads the list.
 * Errors are shown through the host CarManagerActivity, which the code casts to, so the fragment
 * must be hosted by that activity. init must run after the adapter exists, or no click handler is
 * attached.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.fragment;

import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.CarManagerActivity;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivity;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.common.databinding.FragBaseListBinding;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;

import java.util.List;

class CarManagerFragViewModel extends BaseViewModel<FragBaseListBinding, CarManagerFragView> {


    CarManagerFragViewModel(FragBaseListBinding mBinding, CarManagerFragView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Without an adapter the listener is never set and row taps do nothing.
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener((position, bean) -> {

                CustomDialog warnDialog = new CustomDialog(getmView().getmActivity());
                // The first button, labelled edit, reports through onCancel, and the second,
                // labelled delete, through onOK.
                warnDialog.ShowSelectDialog(R.string.tip_dialog_edit, R.string.tip_dialog_delete, new CustomDialog.OnClickListener() {
                    @Override
                    public void onCancel(View view) {
                        // Fetches the car again by id so AddCarActivity gets the server's full
                        // record rather than the row's bean.
                        RetrofitRequest.getInstance().getDriverCarById(CarManagerFragViewModel.this, bean.getId(), new RetrofitRequest.ResultListener<CarInfoBean>() {
                            @Override
                            public void onSuccess(Result<CarInfoBean> result) {
                                AddCarActivity.start(getmView().getmActivity(), result.getData());
                            }
                        });
                    }

                    @Override
                    public void onOK(View view) {

                        // Asks a second time before deleting; its cancel does nothing.
                        warnDialog.ShowConfirmDialog(R.string.tip_dialog_delete_title, 0, 0, true, new CustomDialog.OnClickListener() {
                            @Override
                            public void onOK(View view) {
                                RetrofitRequest.getInstance().deleteDriverCarById(CarManagerFragViewModel.this, bean.getId(), new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result result) {
                                        CarManagerActivity activity = (CarManagerActivity) getmView().getmActivity();
                                        activity.showDeleteTip();
                                        // Reloads the list so the deleted car disappears from the
                                        // rows.
                                        loadData();
                                    }

                                    @Override
                                    public void onError(String code) {
                                        CarManagerActivity activity = (CarManagerActivity) getmView().getmActivity();
                                        // The error code string is shown as the tip text.
                                        activity.showTip(code);
                                    }
                                });
                            }

                            @Override
                            public void onCancel(View view) {

                            }
                        });
                    }
                });


            });
        }
    }


    //获取车辆管理列表
    void loadData() {
        RetrofitRequest.getInstance().getDriverCarList(this, new RetrofitRequest.ResultListener<List<CarInfoBean>>() {
            @Override
            public void onSuccess(Result<List<CarInfoBean>> result) {

                getmView().setRecyclerData(result.getData());
            }

            @Override
            public void onError(String code) {
                CarManagerActivity activity = (CarManagerActivity) getmView().getmActivity();
                activity.showTip(code);

                // Clears the rows before switching to content state 2, so stale cars are not left
                // on screen after a failed fetch.
                getmView().setRecyclerData(null);
                getmView().showContent(2);
            }
        });
    }
}
