/*
 * Backs the route-application form. The start and end pickers open the address chooser for a
 * result, and the activity feeds the chosen PoiItems into setStart and setEnd. Those store titles
 * and coordinates in mParams, reject points under 200 metres apart, and start a drive-route search
 * once both ends are set. A date picker limited to the next seven days fills the time field. The
 * apply button checks start, end and date in that order.
 */
package com.zalnonix.chuangyuandriver.menu.setting.applyroute;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.RouteSearch;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityApplyCjzxRouteBinding;
import com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressActivity;
import com.zalnonix.chuangyuandriver.menu.setting.applyroute.params.ApplyCJZXParams;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapUtils;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.callback.PerfectClickListener;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;

import java.util.Calendar;
import java.util.Date;

public class ApplyCJZXRouteActivityViewModel extends BaseViewModel<ActivityApplyCjzxRouteBinding, ApplyCJZXRouteActivityView> {
    /**
     * Holds the chosen addresses and coordinates. A coordinate of 0 is read as "not chosen yet".
     */
    private ApplyCJZXParams mParams;
    /**
     * Handed to MapUtils.doRouteSearch and replaced with whatever it returns, so later searches
     * pass the last instance back in.
     */
    private RouteSearch mRouteSearch;
    TimePickerView mDatePicker;
    /**
     * Null until the picker's select callback runs.
     */
    private Date mSelectDate = null;

    public ApplyCJZXRouteActivityViewModel(ActivityApplyCjzxRouteBinding mBinding, ApplyCJZXRouteActivityView view) {
        super(mBinding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        initSecondDatePicker();
        mParams = new ApplyCJZXParams();
    }

    public void selectStartClick() {
        // Area code for the picker comes from the stored area code, then the current location's
        // code, then a reverse geocode of the current location. If the geocode fails, nothing
        // opens. With no code and no location the picker opens without a city.
        String adCode = PreferenceImpl.getDriverPreference().getAreaCode();
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        if (TextUtils.isEmpty(adCode) && location != null) {
            adCode = location.getAdCode();
        }
        if (TextUtils.isEmpty(adCode) && location != null) {
            MapUtils.doReGeoSearch(getmView().getmActivity(), location.getLatitude()
                    , location.getLongitude(), (regeocodeResult, regeocodeAddress, rCode) -> {
                        if (regeocodeAddress != null && rCode == AMapException.CODE_AMAP_SUCCESS) {
                            ChooseAddressActivity.startForResult(getmView().getmActivity(),
                                    regeocodeAddress.getAdCode(), null, 100);

                        }

                    });
        } else {
            ChooseAddressActivity.startForResult(getmView().getmActivity(),
                    adCode, null, 100);
        }
    }

    /**
     * Looks up the area code the same way as selectStartClick, but uses request code 101 so the
     * activity routes the result to setEnd.
     */
    public void selectEndClick() {
        String adCode = PreferenceImpl.getDriverPreference().getAreaCode();
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        if (TextUtils.isEmpty(adCode) && location != null) {
            adCode = location.getAdCode();
        }
        if (TextUtils.isEmpty(adCode) && location != null) {
            MapUtils.doReGeoSearch(getmView().getmActivity(), location.getLatitude()
                    , location.getLongitude(), (regeocodeResult, regeocodeAddress, rCode) -> {
                        if (regeocodeAddress != null && rCode == AMapException.CODE_AMAP_SUCCESS) {
                            ChooseAddressActivity.startForResult(getmView().getmActivity(),
                                    regeocodeAddress.getAdCode(), null, 101);
                        }

                    });
        } else {
            ChooseAddressActivity.startForResult(getmView().getmActivity(),
                    adCode, null, 101);
        }

    }

    //选择预定时间
    public void selectTimeClick() {
        // Tapping before init has built the picker does nothing.
        if (mDatePicker != null) {
            mDatePicker.show();
        }

    }

    //申请按钮点击事件
    public void applySureClick() {
        // Checks run in order and the first failure shows its tip. For example, with both fields
        // empty only the start tip appears.
        String start = getmBinding().editStart.getText().toString();
        String stop = getmBinding().editEnd.getText().toString();
        if (StringUtils.isEmpty(start)) {
            getmView().showTip(ResUtils.getString(R.string.main_input_start));
            return;
        }
        if (StringUtils.isEmpty(stop)) {
            getmView().showTip(ResUtils.getString(R.string.main_input_end));
            return;
        }
        if (mSelectDate == null) {
            getmView().showTip(ResUtils.getString(R.string.cjzx_select_time));
        }
    }

    private void initSecondDatePicker() {
        // Allowed range runs from now to seven days ahead. Opened on the 1st, the wheels allow the
        // 1st through the 8th.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 7);
        //时间选择器
        mDatePicker = new TimePickerBuilder(getmView().getmActivity(), (date, v) -> {
            // The picked date is kept for validation and shown as year.month.day.
            mSelectDate = date;
            if (date != null && mSelectDate != null) {
                getmBinding().editTime.setText(com.zalnonix.common.utils.StringUtils.millis2StringFormat(mSelectDate.getTime()
                        , "yyyy.MM.dd"));
            }
        })
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.layout_cjzx_publish_date, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_sure);
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    TextView tvTip = v.findViewById(R.id.tv_tip);
                    tvTip.setVisibility(View.VISIBLE);
                    tvCancel.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mDatePicker.dismiss();
                        }
                    });
                    tvSubmit.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mDatePicker.returnData();
                            mDatePicker.dismiss();
                        }
                    });

                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.6f)
                .isCenterLabel(false)
                .setDividerColor(ResUtils.getColor(R.color.color_text_divide))
                .build();
    }

    void setStart(PoiItem start) {
        if (start != null) {
            // The distance check runs only once an end exists. If the start is picked first, end
            // latitude is 0 and the check is skipped.
            if (mParams.getEndLatitude() != 0 && mParams.getEndLongitude() != 0.0) {
                LatLng startPoint = MapUtils.convert2LatLng(start.getLatLonPoint());
                LatLng endPoint = new LatLng(mParams.getEndLatitude(),
                        mParams.getEndLongitude());
                // A start under 200 metres from the end is rejected with a tip, and the previous
                // start is kept.
                if (startPoint != null && AMapUtils.calculateLineDistance(startPoint, endPoint) < 200) {
                    getmView().showTip("距离过近，请重新选择位置");
                    return;
                }
            }
            // The start's title is stored as the reservation address. That non-null value is what
            // routeSearch tests for the start.
            mParams.setReservationAddress(start.getTitle());
            mParams.setStartLatitude(start.getLatLonPoint().getLatitude());
            mParams.setStartLongitude(start.getLatLonPoint().getLongitude());
            getmBinding().editStart.setText(start.getTitle());
            routeSearch();
        }
    }

    void setEnd(PoiItem end) {
        if (end != null) {
            // Mirrors setStart: the check runs only when a start is stored, and it rejects an end
            // under 200 metres from it.
            if (mParams.getStartLatitude() != 0 && mParams.getStartLongitude() != 0.0) {
                LatLng startPoint = new LatLng(mParams.getStartLatitude(),
                        mParams.getStartLongitude());
                LatLng endPoint = MapUtils.convert2LatLng(end.getLatLonPoint());
                if (endPoint != null && AMapUtils.calculateLineDistance(startPoint, endPoint) < 200) {
                    getmView().showTip("距离过近，请重新选择位置");
                    return;
                }
            }
            mParams.setDestinationAddress(end.getTitle());
            mParams.setEndLatitude(end.getLatLonPoint().getLatitude());
            mParams.setEndLongitude(end.getLatLonPoint().getLongitude());
            getmBinding().editEnd.setText(end.getTitle());
            routeSearch();
        }
    }

    //搜索路线
    private void routeSearch() {
        // Runs only when both titles are stored. The first pick of either end stores its point but
        // starts no search.
        if (mParams.getReservationAddress() != null && mParams.getDestinationAddress() != null) {
            getmView().showProgress(true, 0);
            LatLonPoint start = new LatLonPoint(mParams.getStartLatitude(),
                    mParams.getStartLongitude());
            LatLonPoint end = new LatLonPoint(mParams.getEndLatitude(),
                    mParams.getEndLongitude());
            mRouteSearch = MapUtils.doRouteSearch(getmView().getmActivity(),
                    mRouteSearch, start, end, null, (driveRouteResult, rCode) -> {
                        LogUtil.writerLog("driveRouteResult " + rCode);
                        // Progress is hidden whatever the result.
                        getmView().showProgress(false, 0);
                        // A result counts only with a success code and at least one path, and the
                        // first path is read.
                        if (rCode == AMapException.CODE_AMAP_SUCCESS &&
                                driveRouteResult != null && driveRouteResult.getPaths() != null
                                && !driveRouteResult.getPaths().isEmpty()) {
                            driveRouteResult.getPaths().get(0).getDistance();
                        }
                    });
        }
    }


}
