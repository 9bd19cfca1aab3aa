/*
 * Builds one ride order with service type 1 in the shared OrderParams singleton, then submits it.
 * init fills the driver and default fields and takes the start point from the current location.
 * Picked start and end points come in through setStart and setEnd. Once both addresses are set,
 * routeSearch asks AMap for a driving route, and getAmount turns its first path into a fee quote
 * shown in mTotalAmount. The tabs and the carpool popup change the reservation, carpool and member
 * fields that later quotes and createKuaiClick read. Every step writes the same singleton, so the
 * order of writes decides what is sent.
 */
package com.zalnonix.chuangyuandriver.main.create.kuaiche;

import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.RouteSearch;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.tabs.TabLayout;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityCreateOrderKuaiBinding;
import com.zalnonix.chuangyuandriver.databinding.PopCreateCarpoolingBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressActivity;
import com.zalnonix.chuangyuandriver.main.bean.FatigueBean;
import com.zalnonix.chuangyuandriver.main.create.kuaiche.feedetail.FeeDetailActivity;
import com.zalnonix.chuangyuandriver.main.create.kuaiche.passenger.PassengerActivity;
import com.zalnonix.chuangyuandriver.main.create.params.OrderParams;
import com.zalnonix.chuangyuandriver.main.create.params.PassengerParams;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.chuangyuandriver.order.OrderHelper;
import com.zalnonix.chuangyuandriver.order.bean.FeeBean;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.params.FeeKuaiParams;
import com.zalnonix.chuangyuandriver.utils.PickerViewUtils;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapUtils;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseSubscriber;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;
import com.zalnonix.common.utils.TabLayoutUtil;
import com.zalnonix.common.utils.log.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no order fields of its own: addresses, coordinates, flags and amounts all live in
 * OrderParams.getInstance(), which the view model only reads and writes.
 */
public class CreateKOrderActivityViewModel extends BaseViewModel<ActivityCreateOrderKuaiBinding, CreateKOrderActivityView> {

    /**
     * The carpool popup's binding, taken from the view in initView; its two radio groups write
     * Carpooling and the member count.
     */
    private PopCreateCarpoolingBinding mPopCreateCarpoolingBinding;

    /**
     * Kept so that PickerViewUtils.showDefaultTimePicker gets back the earlier picker on each
     * call; the sure and cancel callbacks dereference it.
     */
    private OptionsPickerView mOptionsTimePicker = null;

    /**
     * Text of the current carpool choice. It is compared with the carpooling string in
     * surePopClick and shown in tvCarpool. It stays null until carpoolClick or a radio change sets
     * it.
     */
    private String Carpooling = null;
    /**
     * Whether carpooling was confirmed in the popup.
     */
    private boolean mCarpool;

    /**
     * Driver record loaded in initOrderParams; its id is also used to query ongoing orders after
     * an order is created.
     */
    private PersonBean mPersonBean;

    /**
     * Styled estimate bound to the layout; set only when a fee quote returns at least one entry.
     */
    public ObservableField<SpannableString> mTotalAmount = new ObservableField<>();

    /**
     * Quotes from the last fee request; only the first entry is displayed and passed to the fee
     * detail screen.
     */
    private ArrayList<FeeBean> mFeeList;

    FatigueBean fatigueBean;

    public CreateKOrderActivityViewModel(ActivityCreateOrderKuaiBinding binding, CreateKOrderActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Binds this instance to the layout before any listener is attached, so data-bound fields
        // such as mTotalAmount and the click bindings point here.
        getmBinding().setViewModel(this);
        fatigueBean = getmView().getFatigueBean();
        initView();
        initServiceTab();
        // Runs last: it overwrites the shared singleton, clearing addresses and coordinates left
        // from a previous order, then fills the start point.
        initOrderParams();
    }

    private void initOrderParams() {
        // Finds the logged-in driver by the user name kept in the driver preferences.
        mPersonBean = DBHelper.getInstance().getLoginPerson((PreferenceImpl.getDriverPreference().getUserName()));
        OrderParams.getInstance().setDriverId(mPersonBean.getId());
        OrderParams.getInstance().setDriverName(mPersonBean.getDriverName());
        OrderParams.getInstance().setDriverPhone(mPersonBean.getDriverTelephone());
        // 来源
        OrderParams.getInstance().setOrderSource(4);
        // 客户端类型
        OrderParams.getInstance().setClientType("0");

        // 出行类型 1：快车
        OrderParams.getInstance().setServiceType(1);
        OrderParams.getInstance().setServiceName(ResUtils.getString(R.string.create_order_kuai_servicename));
        // 默认1 人
        OrderParams.getInstance().setOrderMembers(1);
        // 是否走加急单
        OrderParams.getInstance().setAddFlag(String.valueOf(0));
        // 加急单服务费用
        OrderParams.getInstance().setAddAmount("0");
        // 是否打车
        OrderParams.getInstance().setTakeTaxi(String.valueOf(0));
        // 样条线ID，传空
        OrderParams.getInstance().setSplineId(null);
        // Coordinates reset to 0 act as "not chosen": setStart and setEnd skip the distance check
        // while the other end is still 0.
        OrderParams.getInstance().setOffsetFee(0);
        // Null addresses keep routeSearch from running until both ends have been set again.
        OrderParams.getInstance().setReservationAddress(null);
        OrderParams.getInstance().setDestinationAddress(null);
        OrderParams.getInstance().setStartLatitude(0);
        OrderParams.getInstance().setStartLongitude(0);
        OrderParams.getInstance().setEndLatitude(0);
        OrderParams.getInstance().setEndLongitude(0);
        // 预约时间
        OrderParams.getInstance().setReservationTime(0);
        // 是否是预约单
        OrderParams.getInstance().setAppointmentFlag("0");
        // Fills the start point either from the cached location or from a new single fix.
        queryPoiItem();

    }

    /**
     * 获得布局
     */
    private void initView() {
        // 将确定按钮设置为可用
        getmBinding().tvCreateSure.setEnabled(true);
        mPopCreateCarpoolingBinding = getmView().getPopCreateCarpoolingBinding();
        getmBinding().ivCreateHead.post(() -> {
            // Posted so the header image has been measured; the card's top margin is the image
            // height minus 24dp, so the card overlaps it by 24dp. Example: a 300px image at
            // density 3 gives 300 - 72 = 228px.
            int height = getmBinding().ivCreateHead.getHeight() - ConvertUtils.dp2px(24);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getmBinding().llCreate.getLayoutParams();
            layoutParams.setMargins(0, height, 0, 0);
            getmBinding().llCreate.setLayoutParams(layoutParams);
        });
        // Carpooling shows the member-count group. No carpooling hides it with GONE, and also
        // hides the rbInvisible placeholder, which is otherwise kept INVISIBLE so it still takes
        // up space.
        mPopCreateCarpoolingBinding.rgCarpooling.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_carpooling:
                    Carpooling = ResUtils.getString(R.string.create_order_kuai_carpooling);
                    mPopCreateCarpoolingBinding.rgNum.setVisibility(View.VISIBLE);
                    mPopCreateCarpoolingBinding.rbInvisible.setVisibility(View.INVISIBLE);
                    break;
                case R.id.rb_nocarpooling:
                    Carpooling = ResUtils.getString(R.string.create_order_kuai_nocarpooling);
                    mPopCreateCarpoolingBinding.rgNum.setVisibility(View.GONE);
                    mPopCreateCarpoolingBinding.rbInvisible.setVisibility(View.GONE);
                    break;
            }
        });
        // The member count goes straight into OrderParams; getAmount sends it as the number of
        // people on the next quote.
        mPopCreateCarpoolingBinding.rgNum.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_num1:
                    OrderParams.getInstance().setOrderMembers(1);
                    break;
                case R.id.rb_num2:
                    OrderParams.getInstance().setOrderMembers(2);
                    break;
            }
        });

    }

    /**
     * 立即预约
     */
    private void initServiceTab() {
        // Clears old tabs so there are exactly two: position 0 is immediate and position 1 is
        // reservation.
        getmBinding().tabOrder.removeAllTabs();
        TabLayoutUtil.reflex(getmBinding().tabOrder);
        getmBinding().tabOrder.addTab(getmBinding().tabOrder.newTab().setText(R.string.create_main_now));
        getmBinding().tabOrder.addTab(getmBinding().tabOrder.newTab().setText(R.string.create_main_reservation));
        getmBinding().tabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 only opens the time picker. The reservation flag and time are set
                // later, when a time is picked. Any other tab resets the order to immediate and
                // shows the carpool entry again.
                if (tab.getPosition() == 1) {
                    chooseReservation();
                } else {
                    OrderParams.getInstance().setAppointmentFlag("0");
                    OrderParams.getInstance().setReservationTime(0);
                    getmBinding().textReservationTime.setVisibility(View.GONE);
                    getmBinding().tvCarpool.setVisibility(View.VISIBLE);
                    getmBinding().view.setVisibility(View.VISIBLE);
                }
                // The quote request carries the reservation flag and time, so a tab change
                // re-quotes. For tab 1 this runs before a time is picked, and onSureClick searches
                // again after the pick.
                routeSearch();
                createSure();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * 预约事件
     */
    public void chooseReservation() {
        // The previous picker is passed in and the returned one is stored, so later calls reuse
        // the same instance.
        mOptionsTimePicker = PickerViewUtils.showDefaultTimePicker(getmView().getmActivity(), mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
            @Override
            public void onTimeSelected(int position, long timeMillis) {
                getmBinding().textReservationTime.setVisibility(View.VISIBLE);
                // A reservation hides the carpool entry; createKuaiClick also forces the carpool
                // flag to 0 whenever the appointment flag is "1".
                getmBinding().tvCarpool.setVisibility(View.GONE);
                getmBinding().view.setVisibility(View.GONE);
                OrderParams.getInstance().setReservationTime(timeMillis);
                OrderParams.getInstance().setAppointmentFlag("1");
                // Shows the picked time as month, day, hour and minute inside the reservation text
                // template.
                getmBinding().textReservationTime.setText(String.format(ResUtils.getString(R.string.create_reservation_time_goto), TimeUtils.millis2String(timeMillis,new SimpleDateFormat("MM月dd日 HH:mm"))));
            }

            @Override
            public void onSureClick(View view) {
                // Takes the current selection back from the picker before dismissing it. The route
                // is then searched again so the quote includes the reservation time.
                mOptionsTimePicker.returnData();
                mOptionsTimePicker.dismiss();
                routeSearch();
            }

            @Override
            public void onCancelClick(View view) {
                // Cancelling returns to the immediate tab and clears the reservation fields, so
                // the order is not left marked as a reservation with no time.
                getmBinding().tabOrder.getTabAt(0).select();
                OrderParams.getInstance().setAppointmentFlag("0");
                OrderParams.getInstance().setReservationTime(0);
                mOptionsTimePicker.dismiss();
            }
        });
    }

    /**
     * Request code 100 marks a start-point pick; the end pick uses 101 and the passenger pick uses
     * 102.
     */
    public void selectStartClick() {
        // 获取当前位置
        AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
        // Without an adCode, the city code is taken from a reverse geocode instead. If that lookup
        // fails or returns no address, the address picker does not open. With no location yet the
        // picker opens without a city.
        String adCode = currentLocation == null ? null : currentLocation.getAdCode();
        if (currentLocation != null && TextUtils.isEmpty(adCode)) {

            MapUtils.doReGeoSearch(getmView().getmActivity(), currentLocation.getLatitude(), currentLocation.getLongitude(), (regeocodeResult, regeocodeAddress, i) -> {
                if (regeocodeAddress != null && i == AMapException.CODE_AMAP_SUCCESS) {
                    ChooseAddressActivity.startForResult(getmView().getmActivity(), regeocodeAddress.getAdCode(), null, 100);

                }
            });
        } else {
            ChooseAddressActivity.startForResult(getmView().getmActivity(), adCode, null, 100);
        }

    }

    /**
     * Same flow as selectStartClick, including the reverse-geocode fallback for a missing adCode,
     * but with request code 101 for the destination.
     */
    public void selectEndClick() {
        // 获取当前位置
        AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
        String adCode = currentLocation == null ? null : currentLocation.getAdCode();
        if (currentLocation != null && TextUtils.isEmpty(adCode)) {

            MapUtils.doReGeoSearch(getmView().getmActivity(), currentLocation.getLatitude(), currentLocation.getLongitude(), (regeocodeResult, regeocodeAddress, i) -> {
                if (regeocodeAddress != null && i == AMapException.CODE_AMAP_SUCCESS) {
                    ChooseAddressActivity.startForResult(getmView().getmActivity(), regeocodeAddress.getAdCode(), null, 101);

                }
            });
        } else {
            ChooseAddressActivity.startForResult(getmView().getmActivity(), adCode, null, 101);
        }
    }

    /**
     * 设置乘车人
     */
    void setPassenger(PassengerParams params) {
        // A null result is ignored. The phone is shown masked through getSimplePhone. The name is
        // overwritten only when it is non-empty, so an earlier name stays if the new one is blank.
        if (params != null) {
            getmBinding().tvPassenger.setText(String.format(ResUtils.getString(R.string.create_order_kuai_passenger), StringUtils.getSimplePhone(params.getPhone())));
            OrderParams.getInstance().setOrderPhone(params.getPhone());
            if (!TextUtils.isEmpty(params.getName())) {
                OrderParams.getInstance().setMemberName(params.getName());
            }
            createSure();
        }
    }

    void setStart(PoiItem item) {
        if (item != null) {
            // The check runs only once an end point exists. A straight-line distance under 200 m
            // shows a tip and returns, leaving the old start in place. Example: a pick 150 m from
            // the end is rejected.
            if (OrderParams.getInstance().getEndLatitude() != 0 &&
                    OrderParams.getInstance().getEndLongitude() != 0) {
                LatLng startLatLng = MapUtils.convert2LatLng(item.getLatLonPoint());
                LatLng endLatLng = new LatLng(OrderParams.getInstance().getEndLatitude(), OrderParams.getInstance().getEndLongitude());
                if (startLatLng != null && AMapUtils.calculateLineDistance(startLatLng, endLatLng) < 200) {
                    getmView().showTip("距离过近，请重新选择位置");
                    return;
                }
            }

            // The title is stored first; routeSearch tests this address field to decide whether a
            // start exists.
            OrderParams.getInstance().setReservationAddress(item.getTitle());

            OrderParams.getInstance().setStartLatitude(item.getLatLonPoint().getLatitude());
            OrderParams.getInstance().setStartLongitude(item.getLatLonPoint().getLongitude());
            getmBinding().tvCreateStart.setText(item.getTitle());
            createSure();
            // Runs after both coordinates are stored, because routeSearch reads them from
            // OrderParams.
            routeSearch();
        }
    }

    /**
     * Mirror of setStart: it rejects an end under 200 m from a chosen start, otherwise stores the
     * end and re-quotes.
     */
    void setEnd(PoiItem item) {
        if (item != null) {
            if (OrderParams.getInstance().getStartLatitude() != 0 &&
                    OrderParams.getInstance().getStartLongitude() != 0) {
                LatLng startLatLng = new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
                LatLng endLatLng = MapUtils.convert2LatLng(item.getLatLonPoint());
                if (endLatLng != null && AMapUtils.calculateLineDistance(startLatLng, endLatLng) < 200) {
                    getmView().showTip("距离过近，请重新选择位置");
                    return;
                }
            }
            OrderParams.getInstance().setDestinationAddress(item.getTitle());

            OrderParams.getInstance().setEndLatitude(item.getLatLonPoint().getLatitude());
            OrderParams.getInstance().setEndLongitude(item.getLatLonPoint().getLongitude());
            getmBinding().tvCreateEnd.setText(item.getTitle());
            createSure();
            routeSearch();
        }
    }

    private void createSure() {
    }

    /**
     * 根据起点终点地址去请求高德的路径规划
     */
    private void routeSearch() {
        // Both addresses must be set. The coordinates are written together with them, so a
        // non-null address implies real coordinates.
        if (OrderParams.getInstance().getReservationAddress() == null || OrderParams.getInstance().getDestinationAddress() == null) {
            return;
        }
        // The progress indicator is hidden in the callback whatever code comes back, so a failed
        // search also clears it.
        getmView().showProgress(true, 0);

        // 计算距离和起始点坐标
        LatLonPoint start = new LatLonPoint(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
        LatLonPoint end = new LatLonPoint(OrderParams.getInstance().getEndLatitude(), OrderParams.getInstance().getEndLongitude());
        // The returned RouteSearch is stored and passed back on the next call for reuse.
        mRouteSearch = MapUtils.doRouteSearch(getmView().getmActivity(), mRouteSearch, start, end, null, (driveRouteResult, i) -> {
            LogUtil.writerLog("driveRouteResult " + i);
            getmView().showProgress(false, 0);
            if (i == AMapException.CODE_AMAP_SUCCESS) {
                if (driveRouteResult != null && driveRouteResult.getPaths() != null
                        && !driveRouteResult.getPaths().isEmpty()) {
                    // Only the first path is used. Metres are turned into kilometres and seconds
                    // into minutes. Example: 12,500 m and 1,500 s give 12.5 km and 25 min for the
                    // quote.
                    DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    OrderParams.getInstance().setOrderDistance(drivePath.getDistance() / 1000.0F);
                    getAmount(drivePath.getDuration() / 60.0F);
                }
            }
        });

    }

    /**
     * 乘车人名字点击
     */
    public void passengerNameClick() {
        // The passenger screen returns its result under request code 102.
        PassengerActivity.startForResult(getmView().getmActivity(), 102);
    }

    /**
     * 选择拼车事件
     */
    public void carpoolClick() {
        // The label is preset to carpooling when the popup opens, so confirming without touching
        // the radios counts as carpooling.
        Carpooling = ResUtils.getString(R.string.create_order_kuai_carpooling);
        getmView().showCarpoolingPopWindow(true);
    }

    /**
     * 拼车PopWindow 选择确定
     */
    public void surePopClick() {
        // mCarpool is true only when the confirmed label equals the carpooling string; a null
        // label gives false.
        mCarpool = ResUtils.getString(R.string.create_order_kuai_carpooling).equals(Carpooling);

        getmBinding().tvCarpool.setText(String.format(ResUtils.getString(R.string.create_order_kuai_passenger), Carpooling));
        createSure();
        getmView().showCarpoolingPopWindow(false);
        // The member count may have changed in the popup, so the route and quote are refreshed.
        routeSearch();
    }

    /**
     * 创建订单点击
     */
    public void createKuaiClick() {

        if (isClicked()) {
            return;
        }

        // The destination is checked through the displayed text and the phone through OrderParams;
        // the start is not checked here.
        if (TextUtils.isEmpty(getmBinding().tvCreateEnd.getText())) {
            getmView().showTip("请输入目的地");
            return;
        }
        if (TextUtils.isEmpty(OrderParams.getInstance().getOrderPhone())) {
            getmView().showTip("请输入手机号");
            return;
        }
        // The flag is 1 only for a confirmed carpool on an immediate order. Example: mCarpool true
        // with appointment flag "1" sends 0.
        OrderParams.getInstance().setCarpoolFlag(String.valueOf(mCarpool && "0".equals(OrderParams.getInstance().getAppointmentFlag()) ? 1 : 0));
        OrderParams.getInstance().setServiceItemName("快车");

        getmView().showProgress(true, 0);

        add(RetrofitRequest.getInstance().createOrder(OrderParams.getInstance()), new BaseSubscriber<Result, CreateKOrderActivityView>(getmView()) {

            @Override
            protected void onSuccess(Result result) {
                getmView().showProgress(false, 0);
                // The new order id comes back as a Double in the result data and is truncated to
                // int, so it can be compared with the ids of the queried orders.
                final int orderid = ((Double) result.getData()).intValue();
                // 重置部分订单参数
                OrderHelper.getInstance().eraseData(null);
                // Clears the passenger phone and name so the next order needs a passenger again;
                // the other OrderParams fields are kept.
                OrderParams.getInstance().setOrderPhone("");
                OrderParams.getInstance().setMemberName("");
                // 订单查询，得到订单跳转到订单页面
                RetrofitRequest.getInstance().queryOrdering(CreateKOrderActivityViewModel.this, mPersonBean.getId(), new RetrofitRequest.ResultListener<List<OrderBean>>() {
                    @Override
                    public void onSuccess(Result<List<OrderBean>> result) {
                        List<OrderBean> orderBeans = result.getData();
                        if (orderBeans != null && orderBeans.size() > 0) {
                            getmView().showTip(ResUtils.getString(R.string.main_create_order_success));
                            for (OrderBean bean : orderBeans) {
                                if (orderid == bean.getId()) {
                                    OrderActivity.start(getmView().getmActivity(), bean, false, false, true);
                                }
                            }
                        } else {
                            getmView().showTip(ResUtils.getString(R.string.order_text_reservation));
                            new Handler().postDelayed(() -> getmView().getmActivity().finish(), 2000);
                        }
                    }
                });

            }

            @Override
            protected void onError(String msg) {
                // The base error handling runs first, then the progress indicator is hidden.
                super.onError(msg);
                getmView().showProgress(false, 0);
            }
        });

    }

    /**
     * Reused across route searches; null until the first search.
     */
    private RouteSearch mRouteSearch;

    /**
     * Uses the cached location only when it has a non-empty POI name; otherwise it asks for a
     * fresh fix.
     */
    private void queryPoiItem(){
        LogUtil.writerLog("---> "+ (LocationHelper.getInstance().getCurrentLocation() != null
                ? LocationHelper.getInstance().getCurrentLocation().getPoiName() : null));
        if (LocationHelper.getInstance().getCurrentLocation() != null &&
                !TextUtils.isEmpty(LocationHelper.getInstance().getCurrentLocation().getPoiName())) {
            OrderParams.getInstance().setReservationAddress(LocationHelper.getInstance().getCurrentLocation().getPoiName());

            OrderParams.getInstance().setStartLatitude(LocationHelper.getInstance().getCurrentLocation().getLatitude());
            OrderParams.getInstance().setStartLongitude(LocationHelper.getInstance().getCurrentLocation().getLongitude());
            getmBinding().tvCreateStart.setText(LocationHelper.getInstance().getCurrentLocation().getPoiName());
        }else{
            setRelocation();
        }
    }

    /**
     * Stores the fix only on error code 0 and uses its POI name as the start. On failure the start
     * stays unset, so no route search happens until the user picks one.
     */
    public void setRelocation() {
        // 定位
        LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, aMapLocation -> {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                LocationHelper.getInstance().setCurrentLocation(aMapLocation);
                OrderParams.getInstance().setReservationAddress(LocationHelper.getInstance().getCurrentLocation().getPoiName());

                OrderParams.getInstance().setStartLatitude(LocationHelper.getInstance().getCurrentLocation().getLatitude());
                OrderParams.getInstance().setStartLongitude(LocationHelper.getInstance().getCurrentLocation().getLongitude());
                // 界面上显示出发地
                getmBinding().tvCreateStart.setText(LocationHelper.getInstance().getCurrentLocation().getPoiName());
            }
        });
    }



    /**
     * The last quote request, kept so feeDetailClick can pass it with the first quote.
     */
    FeeKuaiParams feeParams;

    // 获取费用
    private void getAmount(float time) {

        // Service type 1, set in initOrderParams.
        int serviceType = OrderParams.getInstance().getServiceType();

        feeParams = new FeeKuaiParams();
        // Distance in kilometres, written by routeSearch just before this call.
        feeParams.setDistance((float) OrderParams.getInstance().getOrderDistance());
        feeParams.setType(serviceType);
        feeParams.setItemId(1);
        feeParams.setPeoples(OrderParams.getInstance().getOrderMembers());
        feeParams.setDuration(time);
        feeParams.setRealPriceFlag("0");
        feeParams.setReServeDate(OrderParams.getInstance().getReservationTime());
        // The reservation time and flag come from the tab state, so an immediate order sends time
        // 0 and flag "0".
        feeParams.setReServe(OrderParams.getInstance().getAppointmentFlag());

        RetrofitRequest.getInstance().getKuaiPriceInfo(this, feeParams, new RetrofitRequest.ResultListener<List<FeeBean>>() {
            @Override
            public void onSuccess(Result<List<FeeBean>> result) {
                // The first quote's item id and total fee are written back as the order's service
                // item and estimated amount, which createOrder then sends.
                mFeeList = (ArrayList<FeeBean>) result.getData();
                if (mFeeList != null && mFeeList.size() > 0) {
                    FeeBean feeBean = mFeeList.get(0);
                    float amount = feeBean.getTotalFee();
                    OrderParams.getInstance().setServiceItem(feeBean.getItemId());
                    OrderParams.getInstance().setEstimateAmount(amount);
                    // 显示预估金额
                    String price = String.format(ResUtils.getString(R.string.create_amount), amount);
                    // Enlarges and colours the characters from index 2 up to three before the end
                    // of the formatted price.
                    SpannableString spanText = getSpanText(price, 2, 3, 30, ResUtils.getColor(R.color.text_800));
                    mTotalAmount.set(spanText);

                }
            }
        });
    }

    public void feeDetailClick() {
        // Opens only once a fee quote has been received, since it reads the first entry of
        // mFeeList.
        if (mFeeList == null || mFeeList.isEmpty()) {
            return;
        }
        FeeDetailActivity.start(getmView().getmActivity(), mFeeList.get(0), feeParams);
    }

    /**
     * 改变部分文字颜色和大小
     */
    public SpannableString getSpanText(String text, int beginIndex, int lastIndex, int size, int color) {
        // The span covers [beginIndex, length - lastIndex), so lastIndex counts from the end.
        // Example: "abcdefgh" with 2 and 3 styles "cde". setSpan throws if the start passes the
        // end.
        SpannableString spanString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // size is in sp, converted to pixels, with dip=false so the span treats it as pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ConvertUtils.sp2px(size), false);
        spanString.setSpan(sizeSpan, beginIndex, text.length() - lastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(colorSpan, beginIndex, text.length() - lastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

}
