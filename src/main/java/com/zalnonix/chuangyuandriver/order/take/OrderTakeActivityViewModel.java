/*
 * Drives the screen that offers a new order to the driver. init reads the order from the view and
 * the logged-in driver from the local database, then fills the layout, starts a countdown, speaks
 * the order aloud and draws routes on the map. From there the order is taken in takeOrderClick,
 * refused in closeClick, or left to the countdown; dispatch type 4 orders instead send the take
 * request from forceOrder during setup, and the button then only moves on. A successful take logs
 * the order with the server-returned time and posts Messenger tokens, and queryOrderingClick opens
 * the trip screen for the matching running order. The activity must forward the map lifecycle
 * through setUpMap and the on* methods.
 */
package com.zalnonix.chuangyuandriver.order.take;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderTakeBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.iflytek.TTSController;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.chuangyuandriver.order.OrderHelper;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.params.OrderStatusParams;
import com.zalnonix.chuangyuandriver.order.params.RefusalParams;
import com.zalnonix.chuangyuandriver.utils.UserInfoUtils;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapUtils;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class OrderTakeActivityViewModel extends BaseViewModel<ActivityOrderTakeBinding, OrderTakeActivityView> {

    /**
     * Order shown on this screen, read from the view in init; later methods read it directly, so
     * init must run before any click handler.
     */
    private OrderBean mOrderBean;

    /**
     * Logged-in driver, looked up in the local database by the stored user name; when it is null,
     * take and trip queries return at once and closing only finishes the screen.
     */
    private PersonBean mPersonBean;

    public OrderTakeActivityViewModel(ActivityOrderTakeBinding mBinding, OrderTakeActivityView view) {
        super(mBinding, view);
    }

    /**
     * Centres rlContent vertically in the space above the take button by setting topMargin =
     * (screen height - button height - content height) / 2. For example, a 1920 px screen, a 160
     * px button and 1000 px of content give (1760 - 1000) / 2 = 380; content taller than the space
     * gives a negative margin.
     */
    public void focusChange() {
        int tbHeight = getmBinding().takeOrder.getHeight();
        int willHeight = ScreenUtils.getScreenHeight() - tbHeight;
        int height = getmBinding().rlContent.getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                getmBinding().rlContent.getLayoutParams();
        layoutParams.topMargin = (willHeight - height) / 2;
        getmBinding().rlContent.setLayoutParams(layoutParams);
    }

    @Override
    protected void init() {
        getmView().showToolbar(false);

        mOrderBean = getmView().getOrderBean();

        getmBinding().setViewModel(this);
        getmBinding().setOrderBean(mOrderBean);

        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());

        initView();

        // Posted so that focusChange runs after the first layout pass; before it, getHeight()
        // returns 0 and the margin would be wrong.
        getmBinding().rlContent.post(this::focusChange);
    }


    private void initView() {
        // Closes this screen when a "TAKE_ORDER_CLOSE" message carries this order's id; messages
        // for other orders are ignored, and an activity that is already finishing is left alone.
        Messenger.getDefault().register(getmView().getmActivity(), "TAKE_ORDER_CLOSE", Integer.class, integer -> {
            if (integer == mOrderBean.getId()) {
                if (!getmView().getmActivity().isFinishing()) {
                    getmView().getmActivity().finish();
                }
            }
        });
        // Dispatch types 1 and 4 hide the close button, so such orders cannot be refused here;
        // type 4 also sends the take request at once through forceOrder. A non-numeric dispatch
        // type makes Integer.parseInt throw.
        if (mOrderBean != null && !StringUtils.isEmpty(mOrderBean.getDispatchType())) {
            if (Integer.parseInt(mOrderBean.getDispatchType()) == 1) {
                getmBinding().ivClose.setVisibility(View.GONE);
            } else if (Integer.parseInt(mOrderBean.getDispatchType()) == 4) {
                getmBinding().ivClose.setVisibility(View.GONE);
                forceOrder();
            }
        }

        // The date is shown relative to now in whole days, with the date shown otherwise, and the
        // hour as HH:mm; for reservations both come from the reservation time instead of the order
        // time.
        long time = System.currentTimeMillis();
        String date = DateUtils.getRelativeTimeSpanString(mOrderBean.getOrderTime(), time, DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_SHOW_DATE).toString();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String hour = TimeUtils.millis2String(mOrderBean.getOrderTime(), simpleDateFormat);


        // The header is built as the reservation or immediate label, then "·" and the service
        // name, then "·拼车单" when the carpool flag is 1, e.g. "<label>·<service>·拼车单".
        StringBuilder text = new StringBuilder();

        if (Integer.valueOf(mOrderBean.getAppointmentFlag()) == 1) {
            text.append(ResUtils.getString(getmView().getmActivity(), R.string.order_reservation));
            date = DateUtils.getRelativeTimeSpanString(mOrderBean.getReservationTime(), time,
                    DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE).toString();
            hour = TimeUtils.millis2String(mOrderBean.getReservationTime(), simpleDateFormat);
        } else {
            text.append(ResUtils.getString(getmView().getmActivity(), R.string.order_now));
        }

        text.append("·" + mOrderBean.getServiceName());
        if (Integer.valueOf(mOrderBean.getCarpoolFlag()) == 1) {
            text.append("·拼车单");
        }

        getmBinding().textNow.setText(text.toString());


        // Dispatch type 4 replaces the whole header with the elder-mode or real-time dispatch
        // label plus the service name, and turns the button into a black "查看" button because
        // forceOrder has already sent the request. For other types, elder mode also replaces the
        // header, which drops the reservation and carpool parts.
        if (!TextUtils.isEmpty(mOrderBean.getDispatchType()) && Integer.parseInt(mOrderBean.getDispatchType()) == 4) {


            if (mOrderBean.getOldPatternFlag() == 1) {
                getmBinding().textNow.setText("老年模式" + "·" + mOrderBean.getServiceName());
            } else {
                getmBinding().textNow.setText("实时派单" + "·" + mOrderBean.getServiceName());
            }
            getmBinding().tvTake.setText("查看");
            getmBinding().takeOrder.setBackgroundResource(R.drawable.shape_gradient_button_black);

        } else {
            if (mOrderBean.getOldPatternFlag() == 1) {
                getmBinding().textNow.setText("老年模式" + "·" + mOrderBean.getServiceName());
            }
        }
        LogUtil.writerLog(date + hour);
        getmBinding().textDate.setText(date);
        getmBinding().textTime.setText(hour);


        // The extra amount is filled in only when it is above zero; otherwise the view keeps its
        // layout default.
        if (mOrderBean.getAddAmount() > 0) {
            String amount = String.format(ResUtils.getString(R.string.order_add_amount),
                    mOrderBean.getAddAmount());
            getmBinding().addAmount.setText(amount);
        }

        // An order whose end latitude and longitude are both exactly 0.0 has no destination, so no
        // estimate is shown and the unit is hidden; the same test later chooses between centring
        // on the pickup and drawing a route.
        if (mOrderBean.getEndLatitude() == 0.0 && mOrderBean.getEndLongitude() == 0.0) {
            getmBinding().tvPrice.setText("实时计价");
            getmBinding().tvPriceUnit.setVisibility(View.GONE);
        } else {
            getmBinding().tvPrice.setText(String.valueOf(mOrderBean.getEstimateAmount()));
            getmBinding().tvPriceUnit.setVisibility(View.VISIBLE);
        }


        // The meter label is shown only when the take-taxi flag is 1.
        if (Integer.valueOf(mOrderBean.getTakeTaxi()) == 1) {
            getmBinding().taxiByMeter.setVisibility(View.VISIBLE);
        } else {
            getmBinding().taxiByMeter.setVisibility(View.GONE);
        }


        // Service types 3 and 6 both show the order's take messages; other types leave that view
        // as laid out.
        if (mOrderBean.getServiceType() == 3) {
            getmBinding().taxiByMessage.setVisibility(View.VISIBLE);
            getmBinding().taxiByMessage.setText(mOrderBean.getTakeMessages());
        }

        if (mOrderBean.getServiceType() == 6) {
            getmBinding().taxiByMessage.setVisibility(View.VISIBLE);
            getmBinding().taxiByMessage.setText(mOrderBean.getTakeMessages());
        }

        getmBinding().countDown.setCountDownColor(R.color.color_title, R.color.color_title);

        // Countdown length: dispatch type 4 with a non-zero forceSendTime uses that value times
        // 1000, e.g. 15 gives 15000 ms; every other order gets 20000 ms.
        if (!TextUtils.isEmpty(mOrderBean.getDispatchType()) && Integer.parseInt(mOrderBean.getDispatchType()) == 4
                &&
                mOrderBean.getForceSendTime() != 0) {
            getmBinding().countDown.setCountDownMillis(mOrderBean.getForceSendTime() * 1000);
        } else {
            getmBinding().countDown.setCountDownMillis(20 * 1000);
        }

        // Each tick writes the callback value with "秒". When it reaches 0, an order log entry is
        // written with the local time and the current status; immediate orders then go to the trip
        // query and reservations just close. No refusal is sent on timeout.
        getmBinding().countDown.start(millisUntilFinished -> {
            getmBinding().countDown.setText(millisUntilFinished + "秒");
            if (millisUntilFinished == 0) {
                long orderLogTime = System.currentTimeMillis();
                OrderHelper.getInstance().insertOrderLogEntity(mOrderBean.getId(), orderLogTime,
                        Integer.valueOf(mOrderBean.getOrderStatus()));
                if (Integer.valueOf(mOrderBean.getAppointmentFlag()) == 0) {
                    queryOrderingClick();
                } else {
                    getmView().getmActivity().finish();
                }
            }
        });


        // The spoken text is built by OrderHelper from the order and read out by the TTS engine as
        // soon as the screen opens.
        String str = OrderHelper.getInstance().newOrderSpeak(mOrderBean);
        TTSController.getInstance().startSpeaking(str, null);

        LatLng startLatLng = new LatLng(mOrderBean.getStartLatitude(), mOrderBean.getStartLongitude());
        LatLng endLatLng = new LatLng(mOrderBean.getEndLatitude(), mOrderBean.getEndLongitude());

        // Both markers are always added, so an order without a destination also gets an end marker
        // at 0,0.
        getmBinding().takeMap.addMarker(null, R.mipmap.ic_index_start, startLatLng);
        getmBinding().takeMap.addMarker(null, R.mipmap.ic_index_end, endLatLng);

        if (mOrderBean.getEndLatitude() == 0.0 && mOrderBean.getEndLongitude() == 0.0) {
            getmBinding().takeMap.animateCamera(startLatLng);
        } else {
            // Route from pickup to destination: only the first returned path is drawn, and the
            // camera fits it with 100 px padding on each side. A failed search, a null result or
            // no paths leaves only the markers.
            MapUtils.doRouteSearch(getmView().getmActivity(), null, MapUtils.convert2LatLonPoint(startLatLng),
                    MapUtils.convert2LatLonPoint(endLatLng), null, (driveRouteResult, i) -> {
                        LogUtil.writerLog("driveRouteResult " + i);
                        if (i == AMapException.CODE_AMAP_SUCCESS && driveRouteResult != null && driveRouteResult.getPaths() != null
                                && !driveRouteResult.getPaths().isEmpty()) {
                            List<LatLng> latLngs = MapUtils.getLatlngsByDrivePath(driveRouteResult.getPaths().get(0));
                            if (latLngs != null && latLngs.size() > 0) {
                                getmBinding().takeMap.addDriverRoute(latLngs, R.drawable.bg_polyline_blue);
                                getmBinding().takeMap.animateCamera(latLngs, 100, 100, 100, 100);
                            }
                        }
                    });
        }

        // A second search, from the driver's current fix to the pickup, runs only when a location
        // with error code 0 exists; otherwise the distance/time label stays hidden.
        AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
        if (currentLocation != null && currentLocation.getErrorCode() == 0) {
            LatLonPoint startPoint =
                    new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude());

            MapUtils.doRouteSearch(getmView().getmActivity(), null, startPoint, MapUtils.convert2LatLonPoint(startLatLng),
                    null, (driveRouteResult, i) -> {
                        if (i == AMapException.CODE_AMAP_SUCCESS && driveRouteResult != null && driveRouteResult.getPaths() != null
                                && !driveRouteResult.getPaths().isEmpty()) {
                            DrivePath drivePath = driveRouteResult.getPaths().get(0);
                            // Distance is converted from metres to kilometres as a float, and
                            // duration from seconds to whole minutes plus one. For example, 4500 m
                            // and 725 s give 4.5 and 725 / 60 + 1 = 13.
                            String distanceTime = String.format(ResUtils.getString(R.string.order_distance_time),
                                    drivePath.getDistance() / 1000f, drivePath.getDuration() / 60 + 1);

                            // The span offsets depend on the shape of the formatted string. The
                            // distance must be the second space-separated token and start at index
                            // 3. The duration must be the fourth token and be followed by exactly
                            // three characters at the end. A change to the string resource must
                            // keep that shape, or the highlight lands on the wrong text.
                            String[] distanceNumber = distanceTime.split(" ");
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(distanceTime);
                            // highlight the distance and the duration numbers
                            spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)), 3,
                                    3 + String.valueOf(distanceNumber[1]).length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)),
                                    distanceTime.length() - 3 - distanceNumber[3].length(),
                                    distanceTime.length() - 3,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            getmBinding().distanceTime.setVisibility(View.VISIBLE);
                            getmBinding().distanceTime.setText(spannableString);
                        }
                    });
        }
    }

    /**
     * Forwards the activity's lifecycle to the map view; setUpMap must be called from onCreate
     * before the others, and onDestroy releases the map.
     */
    void setUpMap(Bundle savedInstanceState) {
        getmBinding().takeMap.onCreate(savedInstanceState);
    }

    protected void onSaveInstanceState(Bundle paramBundle) {
        getmBinding().takeMap.onSaveInstanceState(paramBundle);
    }

    protected void onResume() {
        getmBinding().takeMap.onResume();
    }

    protected void onPause() {
        getmBinding().takeMap.onPause();
    }

    protected void onDestroy() {
        getmBinding().takeMap.onDestroy();
    }

    /**
     * 抢单
     */
    public void takeOrderClick() {
        if (isClicked()) {
            return;
        }
        if (mPersonBean == null) {
            return;
        }
        // For dispatch type 4 (other than service type 6), forceOrder has already sent the status,
        // so the button only logs the order and then goes to the trip (immediate) or closes
        // (reservation), the same as a countdown timeout.
        if (!TextUtils.isEmpty(mOrderBean.getDispatchType()) && Integer.parseInt(mOrderBean.getDispatchType()) == 4
                && mOrderBean.getServiceType()!=6 ) {

            long orderLogTime = System.currentTimeMillis();
            OrderHelper.getInstance().insertOrderLogEntity(mOrderBean.getId(), orderLogTime,
                    Integer.valueOf(mOrderBean.getOrderStatus()));
            if (Integer.valueOf(mOrderBean.getAppointmentFlag()) == 0) {
                queryOrderingClick();
            } else {
                getmView().getmActivity().finish();
            }
            return;
        }


        // Service type 6 uses updateCJOrder. A null result means the order is no longer available,
        // so a tip is shown and the screen stays open; otherwise the order is logged with the
        // server time, "9" is posted and the screen closes.
        if (mOrderBean.getServiceType() == 6) {

            OrderStatusParams orderStatusParams = OrderHelper.getInstance().orderBean2StatusParams(mOrderBean);
            orderStatusParams.setOrderStatus("2");
            orderStatusParams.setDriverId(mPersonBean.getId());
            orderStatusParams.setDriverName(mPersonBean.getDriverName());
            orderStatusParams.setDriverPhone(mPersonBean.getDriverTelephone());
            orderStatusParams.setCompanyId(mPersonBean.getCompanyId());
            orderStatusParams.setCompanyName(mPersonBean.getCompanyName());


            RetrofitRequest.getInstance().updateCJOrder(this, orderStatusParams, new RetrofitRequest.ResultListener<Long>() {
                @Override
                public void onSuccess(Result<Long> result) {
                    if (result.getData() == null) {
                        getmView().showTip("该订单已被取消");
                    }else{
                        Long orderLogTime = result.getData();
                        OrderHelper.getInstance().insertOrderLogEntity(orderStatusParams.getId(), orderLogTime,
                                Integer.valueOf(orderStatusParams.getOrderStatus()));
                        Messenger.getDefault().sendNoMsg("9");
                        getmView().getmActivity().finish();

                    }

                }

                @Override
                public void onError(Result result) {
                    // A failed response closes the screen after 2 s, which leaves the error
                    // visible first.
                    if (!result.getSuccess()) {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            getmView().getmActivity().finish();
                        }, 2000);
                    }
                }
            });

        } else {                                        //其他订单
            // All other orders use updateOrder and also send the appointment flag. A null result
            // leaves the screen open. Immediate orders post "25" and go to the trip query, and
            // reservations with flag 1 post "order_reservation_tip"; every non-zero flag closes
            // the screen.
            OrderStatusParams orderStatusParams = OrderHelper.getInstance().orderBean2StatusParams(mOrderBean);
            orderStatusParams.setOrderStatus("2");
            orderStatusParams.setDriverId(mPersonBean.getId());
            orderStatusParams.setDriverName(mPersonBean.getDriverName());
            orderStatusParams.setDriverPhone(mPersonBean.getDriverTelephone());
            orderStatusParams.setCompanyId(mPersonBean.getCompanyId());
            orderStatusParams.setCompanyName(mPersonBean.getCompanyName());
            orderStatusParams.setAppointmentFlag(mOrderBean.getAppointmentFlag());


            RetrofitRequest.getInstance().updateOrder(this, orderStatusParams, new RetrofitRequest.ResultListener<Long>() {
                @Override
                public void onSuccess(Result<Long> result) {
                    if (result.getData() == null) {
                        return;
                    }
                    long orderLogTime = result.getData();
                    OrderHelper.getInstance().insertOrderLogEntity(orderStatusParams.getId(), orderLogTime,
                            Integer.valueOf(orderStatusParams.getOrderStatus()));
                    if (Integer.valueOf(mOrderBean.getAppointmentFlag()) == 0) {
                        Messenger.getDefault().sendNoMsg("25");
                        queryOrderingClick();
                    } else {
                        if (Integer.valueOf(mOrderBean.getAppointmentFlag()) == 1) {
                            Messenger.getDefault().sendNoMsg("order_reservation_tip");
                        }
                        getmView().getmActivity().finish();
                    }
                }

                @Override
                public void onError(Result result) {
                    if (!result.getSuccess()) {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            getmView().getmActivity().finish();
                        }, 2000);
                    }
                }
            });

        }
        // Runs as soon as the request is sent, not when it succeeds, and is skipped by the
        // dispatch type 4 branch above.
        UserInfoUtils.setUserInfo("接单");
    }

    /**
     * 进入行程界面
     */
    public void queryOrderingClick() {
        // Fetches the driver's running orders and opens OrderActivity for the entry whose id
        // equals this order. If the list is not empty but has no match, nothing happens and the
        // screen stays open; a null or empty list closes it.
        if (mPersonBean == null) {
            return;
        }
        RetrofitRequest.getInstance().queryOrdering(this, mPersonBean.getId(),
                new RetrofitRequest.ResultListener<List<OrderBean>>() {
                    @Override
                    public void onSuccess(Result<List<OrderBean>> result) {
                        List<Activity> activities = ActivityUtils.getActivityList();
                        if (activities != null && activities.size() > 1) {
                            Activity activity1 = activities.get(activities.size() - 2);
                        }
                        if (result.getData() != null && result.getData().size() > 0) {
                            List<OrderBean> driverList = result.getData();
                            for (OrderBean orderBean : driverList) {
                                if (mOrderBean.getId() == orderBean.getId()) {
                                    OrderActivity.start(getmView().getmActivity(), orderBean, false,
                                            false, true);
                                }
                            }
                        } else {
                            getmView().getmActivity().finish();
                        }
                    }

                    // On error the screen closes after 1 s, so a failed query never leaves the
                    // driver on the offer screen.
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getmView().getmActivity().finish();
                            }
                        }, 1000);

                    }
                });
    }

    /**
     * 关闭订单
     */
    public void closeClick() {
        // Without a logged-in driver the screen only closes. Otherwise the refusal is sent and the
        // screen closes at once, without waiting for the response.
        if (mPersonBean == null) {
            getmView().getmActivity().finish();
            return;
        }
        // Only the order id and the driver id are sent, and the response is ignored.
        RefusalParams refusalParams = new RefusalParams();
        refusalParams.setId(mOrderBean.getId());
        refusalParams.setDriverId(mPersonBean.getId());
        RetrofitRequest.getInstance().refusalOrders(this, refusalParams, new RetrofitRequest.ResultListener() {

            @Override
            public void onSuccess(Result result) {
            }


        });
        getmView().getmActivity().finish();
    }

    /**
     * 是否显示地图
     */
    public void showMap(boolean show) {
        if (show) {
            getmBinding().layoutMap.setVisibility(View.VISIBLE);
        } else {
            getmBinding().layoutMap.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the same status-2 request that takeOrderClick sends for ordinary orders. It is called
     * from initView after mPersonBean has been loaded, and it reads mPersonBean without a null
     * check. On success it only logs the order and posts "25" or "order_reservation_tip"; it
     * neither opens the trip nor closes the screen, which is left to the "查看" button or the
     * countdown.
     */
    private void forceOrder() {
        OrderStatusParams orderStatusParams = OrderHelper.getInstance().orderBean2StatusParams(mOrderBean);
        orderStatusParams.setOrderStatus("2");
        orderStatusParams.setDriverId(mPersonBean.getId());
        orderStatusParams.setDriverName(mPersonBean.getDriverName());
        orderStatusParams.setDriverPhone(mPersonBean.getDriverTelephone());
        orderStatusParams.setCompanyId(mPersonBean.getCompanyId());
        orderStatusParams.setCompanyName(mPersonBean.getCompanyName());
        orderStatusParams.setAppointmentFlag(mOrderBean.getAppointmentFlag());


        RetrofitRequest.getInstance().updateOrder(this, orderStatusParams, new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                if (result.getData() == null) {
                    return;
                }
                long orderLogTime = result.getData();
                OrderHelper.getInstance().insertOrderLogEntity(orderStatusParams.getId(), orderLogTime,
                        Integer.valueOf(orderStatusParams.getOrderStatus()));
                if (Integer.valueOf(mOrderBean.getAppointmentFlag()) == 0) {
                    Messenger.getDefault().sendNoMsg("25");
                } else {
                    if (Integer.valueOf(mOrderBean.getAppointmentFlag()) == 1) {
                        Messenger.getDefault().sendNoMsg("order_reservation_tip");
                    }
                }
            }

            @Override
            public void onError(Result result) {
                // As in takeOrderClick, a failed response closes the screen after 2 s.
                if (!result.getSuccess()) {
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        getmView().getmActivity().finish();
                    }, 2000);
                }
            }
        });
    }


}
