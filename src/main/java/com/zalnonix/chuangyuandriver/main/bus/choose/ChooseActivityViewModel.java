/*
 * Backs the point picker. It lists the start or end points of the first dispatch line, depending
 * on the request code, and returns the tapped point to the caller. When the tapped row is the
 * fenced end point (the first start point or the last end point, depending on the shuttle type), a
 * confirm dialog can open ChooseFenceActivity. That picker's result comes back through
 * ChooseActivity into setStart or setEnd. Those methods rewrite both the list entry and
 * mDispatchBean, so the list and any later fence launch use the new point.
 */
package com.zalnonix.chuangyuandriver.main.bus.choose;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.LogUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseAddressBinding;
import com.zalnonix.chuangyuandriver.main.adapter.ChooseAddressAdapter;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.chuangyuandriver.main.bean.DispatchBean;
import com.zalnonix.chuangyuandriver.main.bean.DriverCityLinePoint;
import com.zalnonix.chuangyuandriver.main.bus.choose.fence.ChooseFenceActivity;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;

import java.util.ArrayList;

public class ChooseActivityViewModel extends BaseViewModel<ActivityChooseAddressBinding, ChooseActivityView> {
    private ChooseAddressAdapter mChooseAddressAdapter;
    /**
     * Only element 0 of this list is read; it comes from the activity's launch bundle.
     */
    private ArrayList<BusLineDispatchBean> mBusLineDispatchBean;
    CustomDialog customDialog;
    DispatchBean mDispatchBean;

    /**
     * The point sureClick returns; it stays null until a row is tapped.
     */
    private DriverCityLinePoint mDriverCityLinePoint;

    public ChooseActivityViewModel(ActivityChooseAddressBinding mBaseBinding, ChooseActivityView mBaseActivity) {
        super(mBaseBinding, mBaseActivity);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // The list has to be read before initView, which indexes into it.
        mBusLineDispatchBean = getmView().getLineDispatchBean();
        initView();
    }


    private void initView() {
        mChooseAddressAdapter = new ChooseAddressAdapter();
        mDispatchBean = new DispatchBean();
        getmBinding().xrvStart.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().xrvStart.setLoadingMoreEnabled(false);
        getmBinding().xrvStart.setPullRefreshEnabled(false);
        getmBinding().xrvStart.setAdapter(mChooseAddressAdapter);
        // The adapter gets the same code that selects start or end mode below.
        mChooseAddressAdapter.setCode(getmView().getRequestCode());
        // Code 300 lists the start points; any other code lists the end points.
        if (getmView().getRequestCode() == 300) {
            getmView().setActionTitle(ResUtils.getString(R.string.personal_choose_start));
            //上车班次
            if (mBusLineDispatchBean != null) {
                mChooseAddressAdapter.setData(mBusLineDispatchBean.get(0).getStartPoints());
            }

        } else {
            //下车班次
            getmView().setActionTitle(ResUtils.getString(R.string.personal_choose_end));
            if (mBusLineDispatchBean != null) {
                mChooseAddressAdapter.setData(mBusLineDispatchBean.get(0).getEndPoints());
            }
        }

        // Builds the dispatch snapshot: the end comes from the last end point (index 3 if there
        // are four), and the start comes from the first start point.
        mDispatchBean.setEndPoints(mBusLineDispatchBean.get(0).getEndRail());
        mDispatchBean.setEndAddress(mBusLineDispatchBean.get(0).getEndPoints().get(mBusLineDispatchBean.get(0).getEndPoints().size()-1).getPointAddress());
        // Coordinates are kept as strings and parsed here; a non-numeric value throws
        // NumberFormatException.
        mDispatchBean.setEndLatitude(Double.parseDouble(mBusLineDispatchBean.get(0).getEndPoints().get(mBusLineDispatchBean.get(0).getEndPoints().size()-1).getLatitude()));
        mDispatchBean.setEndLongitude(Double.parseDouble(mBusLineDispatchBean.get(0).getEndPoints().get(mBusLineDispatchBean.get(0).getEndPoints().size()-1).getLongitude()));
        mDispatchBean.setShuttleType(mBusLineDispatchBean.get(0).getShuttleType());
        mDispatchBean.setStartAddress(mBusLineDispatchBean.get(0).getStartPoints().get(0).getPointAddress());
        mDispatchBean.setStartLatitude(Double.parseDouble(mBusLineDispatchBean.get(0).getStartPoints().get(0).getLatitude()));
        mDispatchBean.setStartLongitude(Double.parseDouble(mBusLineDispatchBean.get(0).getStartPoints().get(0).getLongitude()));
        mDispatchBean.setStartPoints(mBusLineDispatchBean.get(0).getStartRail());
        mDispatchBean.setLimitFence(mBusLineDispatchBean.get(0).getLimitFence());
        // A fence prompt appears only for shuttle type 1 or 3 on row 0 in start mode, or type 2 or
        // 3 on the last row in end mode. Every tap, prompt or not, still selects the row.
        mChooseAddressAdapter.setOnItemClickListener((pos, would) -> {
            String shuttleType = mBusLineDispatchBean.get(0).getShuttleType();
            // A new dialog is created on every tap, and showDialog's callbacks use this field.
            customDialog = new CustomDialog(getmView().getmActivity());
            if (getmView().getRequestCode() == 300) {
                //上车点
                if ((TextUtils.equals(shuttleType, "1") || TextUtils.equals(shuttleType, "3")) && pos == 0) {
                    //起点围栏
                    showDialog(ResUtils.getString(R.string.personal_dialog_start_title), ResUtils.getString(R.string.personal_dialog_start_content), getmView().getRequestCode());

                }
            } else {
                //下车点
                if ((TextUtils.equals(shuttleType, "2") || TextUtils.equals(shuttleType, "3")) && pos == mBusLineDispatchBean.get(0).getEndPoints().size() - 1) {
                    //终点围栏
                    showDialog(ResUtils.getString(R.string.personal_dialog_end_title), ResUtils.getString(R.string.personal_dialog_end_content), getmView().getRequestCode());
                }
            }
            mChooseAddressAdapter.setPos(pos);
            mDriverCityLinePoint = would;
            // setNum writes the row index into the list item itself, which is the same object
            // returned by sureClick.
            mDriverCityLinePoint.setNum(pos);

        });

    }

    private void showDialog(String title, String content, int code) {
        // Cancel only closes the dialog. OK opens the fence picker with the current request code,
        // so its result comes back to ChooseActivity under that code.
        customDialog.ShowBusConfirmDialog(0, title, content, "不需要", "需要", true, new CustomDialog.OnClickListener() {
            @Override
            public void onCancel(View v) {
                customDialog.dismiss();
            }

            @Override
            public void onOK(View v) {
                LogUtils.i("sdadas:" + mBusLineDispatchBean.get(0).getStartRail());
                if (code == 300) {//上车点围栏
                    // The start rail goes with code 300; any other code sends the end rail.
                    ChooseFenceActivity.startForResult(getmView().getmActivity(), mDispatchBean, mBusLineDispatchBean.get(0).getStartRail(), code);
                } else {//下车点围栏
                    ChooseFenceActivity.startForResult(getmView().getmActivity(), mDispatchBean, mBusLineDispatchBean.get(0).getEndRail(), code);
                }
            }
        });
    }

    /**
     * Returns the selected point under the DriverCityLinePoint class-name key with RESULT_OK; if
     * no row was tapped, the extra is null.
     */
    public void sureClick() {
        Intent intent = new Intent();
        intent.putExtra(DriverCityLinePoint.class.getName(), mDriverCityLinePoint);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }

    /**
     * Overwrites the first start point in the list and in mDispatchBean with the POI's title and
     * coordinates, then redraws the list.
     */
    public void setStart(PoiItem bean) {
        mBusLineDispatchBean.get(0).getStartPoints().get(0).setPointAddress(bean.getTitle());
        // The list stores coordinates as strings, so each double is converted with string
        // concatenation.
        mBusLineDispatchBean.get(0).getStartPoints().get(0).setLatitude(bean.getLatLonPoint().getLatitude() + "");
        mBusLineDispatchBean.get(0).getStartPoints().get(0).setLongitude(bean.getLatLonPoint().getLongitude() + "");
        mDispatchBean.setStartAddress(bean.getTitle());
        mDispatchBean.setStartLatitude(bean.getLatLonPoint().getLatitude());
        mDispatchBean.setStartLongitude(bean.getLatLonPoint().getLongitude());
        mChooseAddressAdapter.notifyDataSetChanged();

    }

    /**
     * Like setStart, but updates the last end point and the end fields of mDispatchBean.
     */
    public void setEnd(PoiItem bean) {
        mBusLineDispatchBean.get(0).getEndPoints().get(mBusLineDispatchBean.get(0).getEndPoints().size()-1).setPointAddress(bean.getTitle());
        mBusLineDispatchBean.get(0).getEndPoints().get(mBusLineDispatchBean.get(0).getEndPoints().size()-1).setLatitude(bean.getLatLonPoint().getLatitude() + "");
        mBusLineDispatchBean.get(0).getEndPoints().get(mBusLineDispatchBean.get(0).getEndPoints().size()-1).setLongitude(bean.getLatLonPoint().getLongitude() + "");
        mDispatchBean.setEndAddress(bean.getTitle());
        mDispatchBean.setEndLatitude(bean.getLatLonPoint().getLatitude());
        mDispatchBean.setEndLongitude(bean.getLatLonPoint().getLongitude());
        mChooseAddressAdapter.notifyDataSetChanged();
    }
}
