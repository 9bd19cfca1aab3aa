/*
 * Builds a driver-created order. It resets the shared OrderParams singleton from the logged-in
 * driver and their online car, fills the start from the current location, takes start and end from
 * the address picker, and plans a driving route to get the distance and an estimated fee. A start
 * or end within 200 m of the other point is refused. createOrderClick checks the addresses and
 * phone, posts OrderParams, and then looks up ongoing orders to open the new one. Every step reads
 * and writes the one OrderParams instance.
 */
package com.zalnonix.chuangyuandriver.main.create;

import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.RouteSearch;
import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityCreateOrderBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressActivity;
import com.zalnonix.chuangyuandriver.main.create.params.OrderParams;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.chuangyuandriver.order.OrderHelper;
import com.zalnonix.chuangyuandriver.order.bean.FeeBean;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.params.FeeParams;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapUtils;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseSubscriber;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;

import java.util.List;

/**
 * 代驾下单：起点（默认当前位置）、终点、乘客手机号，提交 orderApi.createOrder 后进入订单页。
 * 订单参数放在 OrderParams 单例里。
 */
public class CreateOrderActivityViewModel extends BaseViewModel<ActivityCreateOrderBinding, CreateOrderActivityView> {

    /**
     * Request codes passed to ChooseAddressActivity so a returned pick can be told apart as start
     * or end.
     */
    private static final int REQUEST_START = 100;
    private static final int REQUEST_END = 101;

    private PersonBean mPersonBean;
    private CarInfoBean mOnlineCar;
    /**
     * Passed into each doRouteSearch call and replaced by what it returns, so later searches reuse
     * it.
     */
    private RouteSearch mRouteSearch;

    public CreateOrderActivityViewModel(ActivityCreateOrderBinding binding, CreateOrderActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // 起终点只能通过地址选择修改
        getmBinding().editStart.setFocusable(false);
        getmBinding().editEnd.setFocusable(false);
        initOrderParams();
    }

    /**
     * OrderParams 是单例，上一单的值全部重置；坐标 0 表示未选择
     */
    private void initOrderParams() {
        // The driver record is looked up by the stored user name and the online car by that
        // driver's id. Both are kept for getAmount and createOrderClick.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        mOnlineCar = DBHelper.getInstance().getOnlineCar(mPersonBean.getId());
        OrderParams params = OrderParams.getInstance();
        params.setDriverId(mPersonBean.getId());
        params.setDriverName(mPersonBean.getDriverName());
        params.setDriverPhone(mPersonBean.getDriverTelephone());
        // 来源：司机创建
        params.setOrderSource(4);
        params.setClientType("0");
        // 出行类型：上线车辆的注册类型（代驾 4）及其服务项目
        params.setServiceType(mOnlineCar.getCarRegisterType());
        params.setServiceName(mOnlineCar.getCarRegisterName());
        params.setServiceItem(mOnlineCar.getServiceItemId());
        params.setServiceItemName(mOnlineCar.getServiceItemName());
        // One passenger, no surcharge and no taxi flag; these flags are sent as the string "0".
        params.setOrderMembers(1);
        params.setAddFlag(String.valueOf(0));
        params.setAddAmount("0");
        params.setTakeTaxi(String.valueOf(0));
        params.setSplineId(null);
        params.setOffsetFee(0);
        params.setOrderDistance(0);
        params.setEstimateAmount(0);
        params.setOrderPhone(null);
        params.setMemberName(null);
        params.setReservationAddress(null);
        params.setDestinationAddress(null);
        // Zero coordinates mean not chosen: setStart and setEnd skip the 200 m check while the
        // other end is still zero.
        params.setStartLatitude(0);
        params.setStartLongitude(0);
        params.setEndLatitude(0);
        params.setEndLongitude(0);
        // 代驾单只有实时单
        params.setReservationTime(0);
        params.setAppointmentFlag("0");
        // 重置之后再填起点，否则会被清掉
        queryPoiItem();
    }

    /**
     * 起点默认为当前位置，缓存的定位没有 POI 名称时重新定位一次
     */
    private void queryPoiItem() {
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        // A cached fix is used only when it has a POI name; otherwise one new fix is requested,
        // and only error code 0 updates the cache and the start. A failed fix leaves the start
        // empty until the user picks one.
        if (location != null && !TextUtils.isEmpty(location.getPoiName())) {
            setStartLocation(location);
        } else {
            LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, aMapLocation -> {
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    LocationHelper.getInstance().setCurrentLocation(aMapLocation);
                    setStartLocation(aMapLocation);
                }
            });
        }
    }

    /**
     * Fills the start from a location fix without calling routeSearch, so no route or fee is
     * computed until an address is picked.
     */
    private void setStartLocation(AMapLocation location) {
        OrderParams.getInstance().setReservationAddress(location.getPoiName());
        OrderParams.getInstance().setStartLatitude(location.getLatitude());
        OrderParams.getInstance().setStartLongitude(location.getLongitude());
        getmBinding().editStart.setText(location.getPoiName());
    }

    public void selectStartClick() {
        chooseAddress(REQUEST_START);
    }

    public void selectEndClick() {
        chooseAddress(REQUEST_END);
    }

    /**
     * 在当前所在区域搜索地址；定位没有区域编码时先逆地理编码
     */
    private void chooseAddress(int requestCode) {
        AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
        // 还没有定位时不带区域打开，在地址页里选城市
        String adCode = currentLocation == null ? null : currentLocation.getAdCode();
        // When there is a fix but no area code, the picker opens only after a successful reverse
        // geocode; a failed lookup opens nothing.
        if (currentLocation != null && TextUtils.isEmpty(adCode)) {
            MapUtils.doReGeoSearch(getmView().getmActivity(), currentLocation.getLatitude(), currentLocation.getLongitude(),
                    (regeocodeResult, regeocodeAddress, code) -> {
                        if (regeocodeAddress != null && code == AMapException.CODE_AMAP_SUCCESS) {
                            ChooseAddressActivity.startForResult(getmView().getmActivity(), regeocodeAddress.getAdCode(), null, requestCode);
                        }
                    });
        } else {
            ChooseAddressActivity.startForResult(getmView().getmActivity(), adCode, null, requestCode);
        }
    }

    /**
     * The distance check runs only when both end coordinates are nonzero. On acceptance the start
     * is stored and routeSearch runs, which also needs an end address.
     */
    void setStart(PoiItem item) {
        // 与已选终点不足 200 米时不采用
        if (OrderParams.getInstance().getEndLatitude() != 0 && OrderParams.getInstance().getEndLongitude() != 0) {
            LatLng endLatLng = new LatLng(OrderParams.getInstance().getEndLatitude(), OrderParams.getInstance().getEndLongitude());
            // calculateLineDistance gives the straight-line distance in metres, not the driving
            // distance.
            if (AMapUtils.calculateLineDistance(MapUtils.convert2LatLng(item.getLatLonPoint()), endLatLng) < 200) {
                getmView().showTip("距离过近，请重新选择位置");
                return;
            }
        }
        OrderParams.getInstance().setReservationAddress(item.getTitle());
        OrderParams.getInstance().setStartLatitude(item.getLatLonPoint().getLatitude());
        OrderParams.getInstance().setStartLongitude(item.getLatLonPoint().getLongitude());
        getmBinding().editStart.setText(item.getTitle());
        routeSearch();
    }

    /**
     * Mirrors setStart: with a start already set (both coordinates nonzero), an end under 200 m
     * away, say 150 m, shows a tip and leaves the params unchanged.
     */
    void setEnd(PoiItem item) {
        if (OrderParams.getInstance().getStartLatitude() != 0 && OrderParams.getInstance().getStartLongitude() != 0) {
            LatLng startLatLng = new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
            if (AMapUtils.calculateLineDistance(startLatLng, MapUtils.convert2LatLng(item.getLatLonPoint())) < 200) {
                getmView().showTip("距离过近，请重新选择位置");
                return;
            }
        }
        OrderParams.getInstance().setDestinationAddress(item.getTitle());
        OrderParams.getInstance().setEndLatitude(item.getLatLonPoint().getLatitude());
        OrderParams.getInstance().setEndLongitude(item.getLatLonPoint().getLongitude());
        getmBinding().editEnd.setText(item.getTitle());
        routeSearch();
    }

    /**
     * 起终点都有时规划驾车路线，得到里程和预估费用
     */
    private void routeSearch() {
        // Runs only once both addresses are non-null. initOrderParams sets them to null, and the
        // start address comes from the location fix or from setStart.
        if (OrderParams.getInstance().getReservationAddress() == null || OrderParams.getInstance().getDestinationAddress() == null) {
            return;
        }
        LatLonPoint start = new LatLonPoint(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
        LatLonPoint end = new LatLonPoint(OrderParams.getInstance().getEndLatitude(), OrderParams.getInstance().getEndLongitude());
        mRouteSearch = MapUtils.doRouteSearch(getmView().getmActivity(), mRouteSearch, start, end, null, (driveRouteResult, code) -> {
            if (code == AMapException.CODE_AMAP_SUCCESS && driveRouteResult != null && driveRouteResult.getPaths() != null
                    && !driveRouteResult.getPaths().isEmpty()) {
                // Only the first returned path is used for the distance and the fee.
                DrivePath drivePath = driveRouteResult.getPaths().get(0);
                // 米 -> 公里，秒 -> 分钟
                OrderParams.getInstance().setOrderDistance(drivePath.getDistance() / 1000.0F);
                // For example, a path of 12500 m and 1800 s gives 12.5 km and 30 min.
                getAmount(drivePath.getDistance() / 1000.0F, drivePath.getDuration() / 60.0F);
            }
        });
    }

    /**
     * 预估费用：取本服务项目的报价
     */
    private void getAmount(float distance, float duration) {
        // Requests a quote with zero waiting time and the current time as the deliver date, for
        // this driver's company.
        FeeParams params = new FeeParams();
        params.setDistance(distance);
        params.setDuration(duration);
        params.setWaitTime(0);
        params.setItemId(OrderParams.getInstance().getServiceItem());
        params.setType(OrderParams.getInstance().getServiceType());
        params.setCompanyId(mPersonBean.getCompanyId());
        params.setDeliverDate(TimeUtils.getNowMills());
        RetrofitRequest.getInstance().getPriceInfo(this, params, new RetrofitRequest.ResultListener<List<FeeBean>>() {
            @Override
            public void onSuccess(Result<List<FeeBean>> result) {
                if (result.getData() == null) {
                    return;
                }
                // Each FeeBean whose itemId equals the order's service item sets the estimate, so
                // the last match wins. With no match the estimate keeps its earlier value, which
                // is 0 after a reset.
                for (FeeBean feeBean : result.getData()) {
                    if (feeBean.getItemId() == OrderParams.getInstance().getServiceItem()) {
                        OrderParams.getInstance().setEstimateAmount(feeBean.getTotalFee());
                    }
                }
            }
        });
    }

    /**
     * 提交订单
     */
    public void createOrderClick() {
        if (isClicked()) {
            return;
        }
        if (TextUtils.isEmpty(OrderParams.getInstance().getReservationAddress())) {
            getmView().showTip("请选择出发地");
            return;
        }
        if (TextUtils.isEmpty(OrderParams.getInstance().getDestinationAddress())) {
            getmView().showTip("请输入目的地");
            return;
        }
        String phone = getmBinding().editPhone.getText().toString().trim();
        // Only the length is checked, after trimming the ends. For example, " 13800138000 " passes
        // with 11 characters, while a 10-digit entry shows the tip.
        if (phone.length() != 11) {
            getmView().showTip("手机格式错误");
            return;
        }
        OrderParams.getInstance().setOrderPhone(phone);
        // The carpool flag is set here at submit time, as "0", and not in initOrderParams.
        OrderParams.getInstance().setCarpoolFlag(String.valueOf(0));

        getmView().showProgress(true, 0);
        // The progress dialog shown before the request is hidden in both onSuccess and onError.
        add(RetrofitRequest.getInstance().createOrder(OrderParams.getInstance()), new BaseSubscriber<Result, CreateOrderActivityView>(getmView()) {
            @Override
            protected void onSuccess(Result result) {
                getmView().showProgress(false, 0);
                // 新订单 id
                final int orderId = ((Double) result.getData()).intValue();
                OrderHelper.getInstance().eraseData(null);
                // The phone in OrderParams is cleared once the order exists, so a later order on
                // the singleton does not reuse it.
                OrderParams.getInstance().setOrderPhone("");
                // 查询进行中的订单，进入新订单
                RetrofitRequest.getInstance().queryOrdering(CreateOrderActivityViewModel.this, mPersonBean.getId(), new RetrofitRequest.ResultListener<List<OrderBean>>() {
                    @Override
                    public void onSuccess(Result<List<OrderBean>> result) {
                        List<OrderBean> orderBeans = result.getData();
                        // When ongoing orders exist, the one whose id matches the new order opens
                        // OrderActivity and this screen finishes. If none matches, only the
                        // success tip is shown.
                        if (orderBeans != null && orderBeans.size() > 0) {
                            getmView().showTip(ResUtils.getString(R.string.main_create_order_success));
                            for (OrderBean bean : orderBeans) {
                                if (orderId == bean.getId()) {
                                    OrderActivity.start(getmView().getmActivity(), bean, false, false, true);
                                    getmView().getmActivity().finish();
                                }
                            }
                        } else {
                            // With no ongoing orders, the reservation tip is shown and the screen
                            // closes after 2000 ms.
                            getmView().showTip(ResUtils.getString(R.string.order_text_reservation));
                            new Handler().postDelayed(() -> getmView().getmActivity().finish(), 2000);
                        }
                    }
                });
            }

            @Override
            protected void onError(String msg) {
                // Base error handling runs first, and then the progress dialog is hidden.
                super.onError(msg);
                getmView().showProgress(false, 0);
            }
        });
    }
}
