/*
 * Runs the order screen of a driver app. It binds one OrderBean and a NaviEntity to the layout and
 * moves the order through its statuses with a slide control. It keeps the AMap navigation map, a
 * second plain map, TTS prompts and fare polling in step with the current status. Most server
 * round trips end by re-reading the driver's open orders and calling updateOrderView, which picks
 * the layout, voice prompt and route for the status. Prompts are chained through speakOrder: a
 * status stores a digit, mutes the SDK voice and speaks, then speakOver restores the voice and
 * plans the matching route. setUpMap must run before navigation and track drawing, because it
 * creates the trace client and point list they use; onDestroy stops the polling subscriptions and
 * the trace client and frees the bitmaps.
 */
package com.zalnonix.chuangyuandriver.order;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.database.entity.CalFeeEntity;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitClient;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.iflytek.TTSController;
import com.zalnonix.chuangyuandriver.location.LocParams;
import com.zalnonix.chuangyuandriver.location.LocationRunnable;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressActivity;
import com.zalnonix.chuangyuandriver.main.create.params.OrderParams;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.message.chat.ChatActivity;
import com.zalnonix.chuangyuandriver.message.chat.bean.ChatJpushBean;
import com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivity;
import com.zalnonix.chuangyuandriver.order.arrive.elderly.OrderArriveElderlyActivity;
import com.zalnonix.chuangyuandriver.order.bean.FeeBean;
import com.zalnonix.chuangyuandriver.order.bean.NaviEntity;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.bean.PathPlanBean;
import com.zalnonix.chuangyuandriver.order.bean.TraceBean;
import com.zalnonix.chuangyuandriver.order.bean.WaittimeBean;
import com.zalnonix.chuangyuandriver.order.evaluate.OrderEvaluateActivity;
import com.zalnonix.chuangyuandriver.order.params.DriverPathPlanParams;
import com.zalnonix.chuangyuandriver.order.params.FeeParams;
import com.zalnonix.chuangyuandriver.order.params.GetWaittimeParams;
import com.zalnonix.chuangyuandriver.order.params.OrderStatusParams;
import com.zalnonix.chuangyuandriver.order.params.RouteParams;
import com.zalnonix.chuangyuandriver.order.params.TrackParams;
import com.zalnonix.chuangyuandriver.order.params.WaittimeParams;
import com.zalnonix.chuangyuandriver.utils.UserInfoUtils;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapNaviWidgt;
import com.zalnonix.common.amap.MapUtils;
import com.zalnonix.common.amap.MapWidget;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.GpsUtil;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View model owned by the order activity. The view supplies the starting OrderBean, the activity,
 * and the flags fromHistory and fromPush. The binding supplies both maps, the slider, the
 * chronometers and the layouts that every method here toggles.
 */
public class OrderActivityViewModel extends BaseViewModel<ActivityOrderBinding, OrderActivityView> {
    /**
     * Marker bitmaps for the navigation view. They are decoded in setUpMap and recycled in
     * onDestroy, each only when it is not null and not already recycled.
     */
    private Bitmap car, start, end;
    /**
     * Descriptor built in setUpMap from the location icon and recycled in onDestroy when it is not
     * null.
     */
    private BitmapDescriptor mLocBitmap;
    /**
     * Navigation texts bound to the layout. The instance is created once in init and then changed
     * in place, so the binding keeps pointing at the same object for the whole screen.
     */
    private NaviEntity mNaviEntity;
    //是否播报完提示语后可以进行导航语音播报
    private boolean mCanNaviSpeak = true;
    /**
     * Total shown to the driver, written by setTotalAmount as a decimal string.
     */
    public ObservableField<String> mTotalAmount = new ObservableField<>();
    /**
     * Bound to the waiting layout. It is true while the wait chronometer runs; startAndpauseTime
     * and getWaittime set it.
     */
    public ObservableField<Boolean> mWaitLayout = new ObservableField<>(false);//等待中布局
    /**
     * Set only when the member phone is exactly 11 characters long; for any other phone it stays
     * null.
     */
    public ObservableField<String> mMemberPhone = new ObservableField<>(); //客户手机号（隐藏中间四位）

    //计费及巡游轨迹订阅
    private Subscription mAmountSub, mCruiseSub;
    /**
     * Trace-correction client. It stays null when getInstance throws in setUpMap, and onDestroy
     * checks for that before stopping it.
     */
    private LBSTraceClient lbsTraceClient;
    /**
     * Buffer of points that is cleared and refilled before every queryProcessedTrace call, shared
     * by drawPointsAndLine and drawRouteLine.
     */
    private List<TraceLocation> traceLocations;
    /**
     * Fee list from the last getPriceInfo reply. The arrival screens receive the entry whose
     * itemId equals the order's service item.
     */
    private ArrayList<FeeBean> mFeeList;
    /**
     * The order being shown. Refreshes replace it with the matching server copy, so a reference
     * taken earlier can point at an outdated bean.
     */
    private OrderBean mOrderBean;
    /**
     * Destination picked through setEnd. updateOrderStart copies it into an order whose end is
     * still (0, 0).
     */
    private OrderBean helpOrderBean;
    /**
     * Created the first time a finished order blocks chat or calls, then reused for both dialogs.
     */
    private CustomDialog mCustomDialog;
    /**
     * Passed back into MapUtils.doDistanceSearch so the search object is reused across calls.
     */
    private DistanceSearch mDistanceSearch;

    /**
     * Minutes the driver must wait before a cancel is allowed, fetched by getDriverWaitATime. A
     * value of 0 means it has not loaded yet, and cancelClick then uses 3.
     */
    private double time;
    /**
     * Digits telling speakOver what to do once the current prompt ends. It is reset to "" at the
     * end of every speakOver.
     */
    private String speakOrder = "";

    /**
     * Package-private; the activity builds it with its own binding and itself as the view.
     */
    OrderActivityViewModel(ActivityOrderBinding binding, OrderActivityView view) {
        super(binding, view);
    }

    /**
     * Binds the data, masks the phone and loads the wait limit. Then either a status "1" order
     * shows the take panel with a prompt and countdown, or any other order is registered with
     * OrderHelper. Last it wires the slider and the Messenger events and picks which map is
     * visible.
     */
    @Override
    protected void init() {
        LogUtil.writerLog("OrderActivityViewModel : init()");
        // Both null checks keep a repeated init from replacing the NaviEntity the binding already
        // holds or the order already refreshed from the server.
        if (mNaviEntity == null) {
            mNaviEntity = new NaviEntity();
        }
        getmBinding().setNaviEntity(mNaviEntity);
        getmBinding().setViewModel(this);
        if (mOrderBean == null) {
            mOrderBean = getmView().getOrderBean();
        }
//        隐藏中间手机号四位
        if (!TextUtils.isEmpty(mOrderBean.getMemberPhone()) && mOrderBean.getMemberPhone().length() == 11) {
            // Keeps the first three and the last four characters, so "12345678901" becomes
            // "123****8901".
            String phone = mOrderBean.getMemberPhone().substring(0, 3) + "****" + mOrderBean.getMemberPhone().substring(7, mOrderBean.getMemberPhone().length());
            mMemberPhone.set(phone);
        }
        // Asynchronous: until this returns, time keeps its previous value. The cast requires the
        // reply data to be a Double.
        RetrofitRequest.getInstance().getDriverWaitATime(this, mOrderBean.getCompanyId(), mOrderBean.getServiceItem(), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                time = (double) result.getData();
                LogUtil.writerLog("time3:" + time);
            }
        });
        // For a new order the navigation voice is muted while TTS reads the order text. Appending
        // "5" to speakOrder makes speakOver turn the SDK voice back on afterwards.
        if (TextUtils.equals(getmView().getOrderBean().getOrderStatus(), "1")) {
            getmBinding().singleMap.getAMapNavi().setUseInnerVoice(false);
            getmBinding().singleMap.getAMapNavi().stopSpeak();
            String str = OrderHelper.getInstance().newOrderSpeak(getmView().getOrderBean());
            speakOrder = speakOrder + "5";
            TTSController.getInstance().startSpeaking(str, () -> {
                speakOver();
            });
            getmBinding().layoutOrderTake.setVisibility(View.VISIBLE);
            getmBinding().serviceItem.setText(getmView().getOrderBean().getServiceItemName());
            getmBinding().secondOrderEstimate.setText(String.valueOf(getmView().getOrderBean().getEstimateAmount()));
            getmBinding().secondOrderStart.setText(getmView().getOrderBean().getReservationAddress());
            getmBinding().secondOrderEnd.setText(getmView().getOrderBean().getDestinationAddress());
            getmBinding().countDown.setCountDownColor(R.color.color_title, R.color.color_title);
            // The countdown runs for twenty seconds. When it reaches zero, the take panel closes
            // and the slider appears, just as an upward swipe would do.
            getmBinding().countDown.setCountDownMillis(20 * 1000);
            // times counts down in seconds. The zero tick calls speakOver and also restores and
            // restarts the navigation voice itself.
            getmBinding().countDown.start(times -> {
                getmBinding().countDown.setText(times + "秒");
                if (times == 0) {
                    getmBinding().layoutOrderTake.setVisibility(View.GONE);
                    getmBinding().singleSlideSure.setVisibility(View.VISIBLE);
                    speakOver();
                    getmBinding().singleMap.getAMapNavi().setUseInnerVoice(true, true);
                    getmBinding().singleMap.getAMapNavi().startSpeak();
                }
            });
            // Tracks one gesture. DOWN records the start point, MOVE records the latest point, and
            // UP compares the two vertically.
            getmBinding().layoutOrderTake.setOnTouchListener(new View.OnTouchListener() {
                private float mPosX;
                private float mCurPosY;
                private float mPosY;
                private float mCurPosX;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mPosX = event.getX();
                            mPosY = event.getY();
                            mCurPosX = mPosX;
                            mCurPosY = mPosY;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            mCurPosX = event.getX();
                            mCurPosY = event.getY();
                            break;
                        case MotionEvent.ACTION_UP:
                            // Only a vertical move of more than 25 pixels counts. Down at y=300
                            // and up at y=260 gives -40, an upward swipe, which closes the panel,
                            // runs speakOver and stops TTS. A downward swipe is ignored.
                            if (mCurPosY - mPosY > 0 && (Math.abs(mCurPosY - mPosY) > 25)) {
                                //向下滑动不处理
                            } else if (mCurPosY - mPosY < 0 && (Math.abs(mCurPosY - mPosY) > 25)) {
                                //向上滑动 收起新订单提示
                                getmBinding().layoutOrderTake.setVisibility(View.GONE);
                                getmBinding().singleSlideSure.setVisibility(View.VISIBLE);
                                speakOver();
                                TTSController.getInstance().stopSpeaking();
                            }
                            break;
                    }
                    // Returning true consumes every touch on the panel, so the map underneath
                    // never receives these gestures.
                    return true;
                }
            });
        } else {
            // Any status other than "1" hides the take panel. Only orders that are not finished
            // are registered with OrderHelper under their id.
            getmBinding().layoutOrderTake.setVisibility(View.GONE);
            //不是已完成或已取消状态时
            if (!isOrderFinish())
                OrderHelper.getInstance().setOrder(mOrderBean.getId(), mOrderBean);
        }

        //订单状态栏上滑动事件
        getmBinding().singleSlideSure.addSlideListener(() -> {
            // A completed slide advances the order according to its current status.
            slideViewClick();
        });
        //评价完成通知
        Messenger.getDefault().register(getmView().getmActivity(), "200", () -> {
            // Event "200" from elsewhere in the app disables the evaluate button once a score
            // exists.
            showEvaluateComplete();
        });
        //监听聊天消息
        Messenger.getDefault().register(getmView().getmActivity(), "401", ChatJpushBean.class, chatJpushBean -> {
            // Only a chat message whose sender id equals the order's member id swaps in the unread
            // icon. messageBtnClick puts the plain icon back.
            if (chatJpushBean != null) {
                if (chatJpushBean.getSendId().equals(String.valueOf(mOrderBean.getMemberId()))) {
                    Drawable drawable = ResUtils.getDrawable(R.mipmap.ic_order_new_message);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    //设置Drawable
                    getmBinding().orderMessage.setCompoundDrawables(null, drawable, null, null);
                }
            }
        });
        // A finished order opened from history shows the plain map for its corrected track. Every
        // other case shows the navigation map.
        if (getmView().fromHistory() && isOrderFinish()) {
            getmBinding().singleMap.setVisibility(View.GONE);
            getmBinding().lineMap.setVisibility(View.VISIBLE);
        } else {
            getmBinding().lineMap.setVisibility(View.GONE);
            getmBinding().singleMap.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after init and before navigation starts. It forwards onCreate to both maps and
     * installs the listeners that drive pricing and routing. It also creates the trace client and
     * point list that drawPointsAndLine and drawRouteLine rely on.
     */
    void setUpMap(Bundle savedInstanceState) {
        getmBinding().singleMap.onCreate(savedInstanceState);
        car = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.ic_index_location2);
        start = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.ic_index_start);
        end = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.ic_index_end);
        // The navigation view takes these bitmaps, so they are freed only in onDestroy and not
        // here.
        getmBinding().singleMap.initNaviView(car, start, end);
        getmBinding().singleMap.setOnMapListener(mapListener);
        getmBinding().singleMap.setNaviListener(naviListener);
        // A one-off fix goes through mapListener into LocationHelper. calculateRoute and
        // slideViewClick read that stored location later.
        getmBinding().singleMap.startSingleLocation();
        mLocBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location);
        getmBinding().lineMap.onCreate(savedInstanceState);
        // The plain map hides its own location mark. In a live cruise, traceListener draws the
        // latest position itself.
        getmBinding().lineMap.hideMyLocationMark();
        getmBinding().lineMap.setOnMapListener(lineMapListener);
        getmBinding().lineMap.startSingleLocation();
        //轨迹纠偏客户端
        // The served AMap SDK declares that getInstance throws (privacy not yet agreed).
        try {
            lbsTraceClient = LBSTraceClient.getInstance(getmView().getmActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is created here even when the trace client failed, so the draw methods can
        // always clear it.
        traceLocations = new ArrayList<>();
    }

    /**
     * Stores every navigation-map fix in LocationHelper, which other methods read as the current
     * location, and moves the camera to it.
     */
    private MapNaviWidgt.OnMapListener mapListener = new MapNaviWidgt.OnMapListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            //刷新当前定位信息
            LocationHelper.getInstance().setCurrentLocation(location);
            //摄像头动画
            getmBinding().singleMap.animateCamera(new LatLng(location.getLatitude(), location.getLongitude()));
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

        }
    };

    private MapWidget.OnMapListener lineMapListener = new MapWidget.OnMapListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Failed fixes leave the plain map's camera where it is.
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                getmBinding().lineMap.animateCamera(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

        }
    };

    /**
     * Almost every navigation callback ends in calcPriceRun, so fare tracking advances on each SDK
     * event rather than on a timer.
     */
    private MapNaviWidgt.NaviListener naviListener = new MapNaviWidgt.NaviListener() {
        @Override
        public void onInitNaviSuccess() {
            // Runs once the navigation engine is ready, before any route exists.
            calcPriceRun();
        }

        @Override
        public void onLocationChange(AMapNaviLocation location) {
            // Requires an active navigation path. The step and link indices come from the location
            // itself.
            AMapNaviStep step = getmBinding().singleMap.getAMapNavi().getNaviPath().getSteps()
                    .get(location.getCurStepIndex());
            AMapNaviLink link = step.getLinks().get(location.getCurLinkIndex());
            List<NaviLatLng> coords = link.getCoords();
            NaviLatLng curpoint = location.getCoord();
            // Rebuilds the navigation fix as a GPS-type AMapLocation so LocationHelper and
            // LocationRunnable can handle it like an ordinary fix. The ad code is copied from the
            // last ordinary location.
            AMapLocation mapLocation = new AMapLocation("lbs");
            mapLocation.setLatitude(curpoint.getLatitude());
            mapLocation.setLongitude(curpoint.getLongitude());
            mapLocation.setSpeed(location.getSpeed());
            mapLocation.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
            mapLocation.setAccuracy(location.getAccuracy());
            mapLocation.setTime(location.getTime());
            mapLocation.setBearing(location.getBearing());
            mapLocation.setAdCode(LocationHelper.getInstance().getCurrentLocation().getAdCode());
            // naviCount counts repeats of the same coordinate. Three identical fixes in a row take
            // it to 1 and then 2, and any movement resets it to 0. With no earlier navigation fix
            // the count is left alone.
            if (LocationHelper.getInstance().getmNaviLocation() != null) {
                if (LocationHelper.getInstance().getmNaviLocation().getLatitude() == mapLocation.getLatitude()
                        && LocationHelper.getInstance().getmNaviLocation().getLongitude() == mapLocation.getLongitude()) {
                    LocationHelper.getInstance().naviCount++;
                    LogUtil.writerLog("OrderActivity navi count " + LocationHelper.getInstance().naviCount);
                } else {
                    LocationHelper.getInstance().naviCount = 0;
                }
            }
            // Stored before calcPriceRun, which hands this navigation fix to LocationRunnable.
            LocationHelper.getInstance().setmNaviLocation(mapLocation);
            calcPriceRun();
        }

        @Override
        public void onArriveDestination() {
            // Arrival stops navigation-fix tracking. For status "3" or "8", aimless mode starts so
            // the trip keeps being followed after the route ends.
            LocationHelper.getInstance().setIsNaviLocation(false);
            getmBinding().singleMap.getAMapNavi().stopNavi();
            if (mOrderBean != null && (TextUtils.equals(mOrderBean.getOrderStatus(), "3") || TextUtils.equals(mOrderBean.getOrderStatus(), "8"))) {
                getmBinding().singleMap.startAimless();
            }
        }

        @Override
        public void onGetNavigationText(String s) {
            //s 为播报语音
            calcPriceRun();
        }

        @Override
        public void onReCalculateRouteForYaw() {
            saveRoute();
            calcPriceRun();
        }

        @Override
        public void onReCalculateRouteForTrafficJam() {
            saveRoute();
            calcPriceRun();
        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {
            // The turn icon and next road name come straight from NaviInfo; only the distances and
            // times below are reformatted.
            getmBinding().naviNextTurn.setIconType(naviInfo.getIconType());
            String curDistance = naviInfo.getCurStepRetainDistance() + ResUtils.getString(R.string.order_navi_mi);
            // Distances above 1000 m are shown in km with one decimal, rounded half up: 1250 m
            // gives 1.25 and then "1.3公里". 1000 m or less keeps the meter suffix from resources.
            if (naviInfo.getCurStepRetainDistance() > 1000) {
                curDistance = new BigDecimal(String.valueOf(naviInfo.getCurStepRetainDistance() / 1000f))
                        .setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "公里";
            }
            mNaviEntity.setCurStepDistance(curDistance);
            mNaviEntity.setNextRoad(naviInfo.getNextRoadName());
            // Remaining distance is shown in km. Remaining time is whole minutes by integer
            // division, so 125 s shows as 2.
            float retainDistance = (naviInfo.getPathRetainDistance()) / 1000f;
            mNaviEntity.setPathDistance(String.format(ResUtils.getString(R.string.order_navi_remaining_distance), retainDistance));
            mNaviEntity.setPathTime(String.format(ResUtils.getString(R.string.order_navi_time), naviInfo.getPathRetainTime() / 60));
            // LocParams keeps the raw seconds and meters for the next location upload.
            LocParams.getInstance().setDuration(naviInfo.getPathRetainTime());
            LocParams.getInstance().setDistance(naviInfo.getPathRetainDistance());
            calcPriceRun();
        }

        @Override
        public void onGpsOpenStatus(boolean status) {
            // The view is asked to handle GPS on every status change, whether GPS was switched on
            // or off.
            getmView().openGps();
            calcPriceRun();
        }

        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
            // saveRoute runs before the type check, so every successful plan is uploaded and
            // switches the layout to navigation.
            saveRoute();
            calcPriceRun();
            LogUtils.d("导航规划类型====" + result.getCalcRouteType());
            // Only calculation type 1 additionally calls commonRouteApi, which must come after the
            // route is planned.
            if (result.getCalcRouteType() == 1) {
                commonRouteApi();
            }
        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
            // Duration -2 keeps the snackbar open until it is dismissed. Retry re-runs
            // updateOrderView for the current status.
            SnackbarUtils.with(getmBinding().getRoot())
                    .setMessage("导航规划失败")
                    .setMessageColor(Color.WHITE)
                    .setDuration(-2)
                    .setAction("重试", ResUtils.getColor(getmView().getmActivity(), R.color.color_main_page),
                            v -> {
                                SnackbarUtils.dismiss();
                                updateOrderView();
                            }).show()
            ;
        }

        @Override
        public void onUpdateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
            calcPriceRun();
        }

        @Override
        public void onUpdateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
            calcPriceRun();
        }

        @Override
        public void onOnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
            calcPriceRun();
        }

        @Override
        public void onOnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
            calcPriceRun();
        }

        @Override
        public void onOnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
            calcPriceRun();
        }

        @Override
        public void showLaneInfo(AMapLaneInfo laneInfo) {
            // Lane guidance is shown only while the SDK reports lane info and hidden again on
            // hideLaneInfo.
            getmBinding().driverWayView.setVisibility(View.VISIBLE);
            getmBinding().driverWayView.loadDriveWayBitmap(laneInfo);
        }

        @Override
        public void hideLaneInfo() {
            getmBinding().driverWayView.setVisibility(View.GONE);
        }
    };

    /**
     * Both maps must receive lifecycle calls, even though only one is visible at a time.
     */
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        getmBinding().singleMap.onSaveInstanceState(savedInstanceState);
        getmBinding().lineMap.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Each resume re-reads the driver's open orders and redraws the matching one. On a network
     * error the last known order is drawn instead.
     */
    protected void onResume() {
        LogUtil.writerLog("OrderActivityViewModel : onResume()");
        getmBinding().singleMap.onResume();
        getmBinding().lineMap.onResume();
        // Expects a login record for the stored user name; its id is used below without a null
        // check.
        PersonBean personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());

        RetrofitRequest.getInstance().queryOrdering(this, personBean.getId(), new RetrofitRequest.ResultListener<List<OrderBean>>() {
            @Override
            public void onSuccess(Result<List<OrderBean>> result) {
                List<OrderBean> data = result.getData();
                getPathOrder(data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (mOrderBean != null) {
                    updateOrderView();
                }
            }
        });
    }

    /**
     * Pause is forwarded to both maps.
     */
    protected void onPause() {
        getmBinding().singleMap.onPause();
        getmBinding().lineMap.onPause();
    }

    /**
     * Tears everything down: resets the LocationHelper singleton's navigation state, because it
     * outlives this screen; ends navigation and both maps; stops and destroys the trace client;
     * cancels fare and cruise polling; frees bitmaps; and removes every Messenger listener for the
     * activity.
     */
    protected void onDestroy() {
        LocationHelper.getInstance().naviCount = 0;
        LocationHelper.getInstance().setIsNaviLocation(false);
        getmBinding().singleMap.destroyAmapNavi();
        getmBinding().singleMap.onDestroy();
        getmBinding().lineMap.onDestroy();
        if (lbsTraceClient != null) {
            //停止纠偏
            lbsTraceClient.stopTrace();
            lbsTraceClient.destroy();
        }
        stopGetAmount();
        stopCruise();
        if (car != null && !car.isRecycled()) {
            car.recycle();
        }
        if (start != null && !start.isRecycled()) {
            start.recycle();
        }
        if (end != null && !end.isRecycled()) {
            end.recycle();
        }
        if (mLocBitmap != null) {
            mLocBitmap.recycle();
        }
        // Removing the listeners stops events "200" and "401" from reaching a destroyed screen.
        Messenger.getDefault().unregister(getmView().getmActivity());
    }

    /**
     * When the screen was not opened from history, it sends event "24" and starts MainActivity
     * instead of simply finishing. From history it just finishes.
     */
    void onBackPressed() {
        if (!getmView().fromHistory()) {
            Messenger.getDefault().sendNoMsg("24");
            MainActivity.start(getmView().getmActivity(), false);
        } else {
            getmView().getmActivity().finish();
        }
    }

    /**
     * Runs after every successful or recalculated route. It refreshes the total texts, switches to
     * the navigation layout and uploads the path. On upload success it also pushes the current
     * location and a route message; on failure it redraws the order.
     */
    private void saveRoute() {
        AMapNaviPath path = getmBinding().singleMap.getAMapNavi().getNaviPath();
        // Path length is in meters and shown in km, so 12340 m gives 12.34 before formatting.
        // Total time is shown in whole minutes.
        float totalDistance = (path.getAllLength()) / 1000f;
        mNaviEntity.setTotalDistance(String.format(ResUtils.getString(R.string.order_navi_total_distance), totalDistance));
        String totalTime = String.format(ResUtils.getString(R.string.order_navi_time), path.getAllTime() / 60);
        mNaviEntity.setTotalTime(totalTime);
        // The time-limit text is the formatted total time with its first two characters removed.
        mNaviEntity.setReservationTimeLimit(totalTime.substring(2));
        //开启导航点定位
        LocationHelper.getInstance().naviCount = 0;
        LocationHelper.getInstance().setIsNaviLocation(true);
        naviBtnClick();
        List<NaviLatLng> naviPoints = path.getCoordList();
        //上传规划路线
        RouteParams params = new RouteParams(mOrderBean.getDriverId(), path.getAllLength(), path.getAllTime(), naviPoints, mOrderBean.getOrderNo());
        RetrofitRequest.getInstance().saveRoute(this, params, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                // Once saved, the planned totals and the latest fix become the values for the next
                // location upload.
                LocParams.getInstance().setDistance(path.getAllLength());
                LocParams.getInstance().setDuration(path.getAllTime());
                AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
                if (location != null) {
                    LocParams.getInstance().setOrientation(location.getBearing());
                    LocParams.getInstance().setLatitude(location.getLatitude());
                    LocParams.getInstance().setLongitude(location.getLongitude());
                    LocParams.getInstance().setSpeed(location.getSpeed());
                    LocParams.getInstance().setAccuracy(location.getAccuracy());
                    LocParams.getInstance().setTime(location.getTime());
                    LocParams.getInstance().setAdcode(location.getAdCode());
                }

                // The location is uploaded only when both coordinates are non-zero, so a screen
                // without any fix skips it.
                if (LocParams.getInstance().getLatitude() != 0 && LocParams.getInstance().getLongitude() != 0) {
                    RetrofitRequest.getInstance().saveLoc(LocParams.getInstance(), new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result result) {

                        }
                    });
                }
                // The route message is sent after the location upload has been started, and its
                // result is ignored.
                RetrofitRequest.getInstance().pushMessageByPlanRoute(OrderActivityViewModel.this, mOrderBean.getOrderNo(), new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {

                    }
                });
            }

            @Override
            public void onError(String msg) {
                // A failed upload redraws the current order, which speaks its prompt again and
                // plans a new route.
                updateOrderView();
            }
        });
    }

    /**
     * Tells the server the order's route has been planned; only an error has an effect, and it
     * redraws the order.
     */
    private void commonRouteApi() {
        //规划成功之后再调用此接口
        RetrofitRequest.getInstance().commonRouteApi(this, mOrderBean.getOrderNo(), new RetrofitRequest.ResultListener() {
            @Override
            public void onError(String msg) {
                updateOrderView();
            }

            @Override
            public void onSuccess(Result result) {

            }
        });
    }

    //顶部操作栏点击-开启导航
    public void naviBtnClick() {
        // Hides the toolbar and top bar, shows the navigation bar, and anchors the wait layout
        // below it. Then it starts GPS navigation; naviCloseBtnClick reverses these layout steps.
        getmView().showToolbar(false);
        getmBinding().layoutTop.setVisibility(View.GONE);
        getmBinding().layoutNavi.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getmBinding().layoutWait.getLayoutParams();
        // addRule overwrites the earlier BELOW anchor, so switching between the two bars never
        // leaves two anchors.
        layoutParams.addRule(RelativeLayout.BELOW, getmBinding().layoutNavi.getId());
        getmBinding().layoutWait.setLayoutParams(layoutParams);
        getmBinding().singleMap.startNaviGps();
    }

    //等待叫人取消时间
    int totalLast;
    //等待叫人取消时间
    int totalNow;

    /**
     * Allows a cancel only when the arrival time is at least time minutes old. The arrival time is
     * the HH:mm:ss string updateOrder stores under the order number when status "7" succeeds.
     * Without a stored string, the tap does nothing.
     */
    public void cancelClick() {
        if (PreferenceImpl.getDriverPreference().getString(mOrderBean.getOrderNo()) != null) {

            String mT = PreferenceImpl.getDriverPreference().getString(mOrderBean.getOrderNo());

            // Turns HH:mm:ss into seconds of the day, so 08:30:15 gives 30615. Any other length
            // leaves totalLast from an earlier call.
            if (mT.length() == 8) {
                String[] sss = mT.split(":");
                totalLast = Integer.parseInt(sss[0]) * 3600 + Integer.parseInt(sss[1]) * 60 + Integer.parseInt(sss[2]);
            }

            // The current time is formatted the same way, so both values are seconds of the same
            // kind of day clock.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            String nt = formatter.format(date);

            if (nt.length() == 8) {
                String[] sss = nt.split(":");
                totalNow = Integer.parseInt(sss[0]) * 3600 + Integer.parseInt(sss[1]) * 60 + Integer.parseInt(sss[2]);
            }

            // A limit that has not loaded yet counts as 3 minutes.
            if (time == 0) {
                time = 3.0;
            }

            // Only the time of day is stored, so a negative gap means midnight has passed. From
            // 23:59:00 to 00:01:30 gives 90 - 86340 = -86250, plus 86400 = 150 s, which is under
            // 180 s for a 3-minute limit, so the tip shows. Waits longer than a day wrap around.
            int waited = totalNow - totalLast;
            if (waited < 0) {
                waited += 24 * 3600;
            }
            if (waited >= (time * 60)) {
                cancle();
            } else {
                getmView().showTip("未到取消订单时间");
            }

        }

    }

    //顶部操作栏点击-关闭导航
    public void naviCloseBtnClick() {
        // Restores the toolbar and top bar, anchors the wait layout back under the top bar, and
        // ends navigation. The path is read into a final local before stopNavi, so the delayed
        // camera fit below can still use it.
        getmView().showToolbar(true);
        getmBinding().layoutTop.setVisibility(View.VISIBLE);
        getmBinding().layoutNavi.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getmBinding().layoutWait.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, getmBinding().layoutTop.getId());
        getmBinding().layoutWait.setLayoutParams(layoutParams);
        final AMapNaviPath path = getmBinding().singleMap.getAMapNavi().getNaviPath();
        getmBinding().singleMap.getAMapNavi().stopNavi();
        // One second later, the camera frames every path point with paddings 50, 50, 300 and 300.
        // A null or empty path leaves the camera alone.
        new Handler().postDelayed(() -> {
            if (path != null) {
                List<NaviLatLng> naviPoints = path.getCoordList();
                List<LatLng> naviPath = new ArrayList<>();
                if (naviPoints != null && naviPoints.size() > 0) {
                    for (NaviLatLng naviPoint : naviPoints) {
                        LatLng latLng = new LatLng(naviPoint.getLatitude(), naviPoint.getLongitude());
                        naviPath.add(latLng);
                    }
                    getmBinding().singleMap.animateCamera(naviPath, 50, 50, 300, 300);
                }
            }
        }, 1000);

    }

    //定位图标点击-定位
    public void locatingClick() {
        // A fresh fix goes through mapListener, which moves the camera to it.
        getmBinding().singleMap.startSingleLocation();
    }

    //抢单按钮点击
    public void takeOrderClick() {
        // Claims the order by sending status "2" with the logged-in driver's and company's
        // details. It also sets spellOrder "1" locally and stops navigation. isClicked() blocks
        // repeated taps, and nothing is sent without a login record.
        PersonBean personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        if (isClicked())
            return;
        if (personBean != null) {
            OrderStatusParams params = OrderHelper.getInstance().orderBean2StatusParams(getmView().getOrderBean());
            params.setOrderStatus("2");
            params.setDriverId(personBean.getId());
            params.setDriverName(personBean.getDriverName());
            params.setDriverPhone(personBean.getDriverTelephone());
            params.setCompanyId(personBean.getCompanyId());
            params.setCompanyName(personBean.getCompanyName());
            getmBinding().singleMap.getAMapNavi().stopNavi();
            // Set on the local bean before the request; the refresh after updateOrder replaces
            // mOrderBean anyway.
            mOrderBean.setSpellOrder("1");
            updateOrder(params);
        }
    }

    //进入聊天界面
    public void messageBtnClick() {
        // For a finished order, chat is blocked and the dialog offers the company hotline.
        // Otherwise the unread icon is reset and chat opens with the member as the other party.
        if (isOrderFinish()) {
            if (mCustomDialog == null)
                mCustomDialog = new CustomDialog(getmView().getmActivity());
            mCustomDialog.showTipContentSpanDialog(ResUtils.getString(R.string.tip_cannot_send_message),
                    new SpannableString(ResUtils.getString(R.string.tip_cannot_send_message_info)), true,
                    ResUtils.getString(R.string.tip_dialog_cancel), ResUtils.getString(R.string.tip_order_contact), new CustomDialog.OnClickListener() {
                        @Override
                        public void onOK(View view) {
                            contactClientService();
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
        } else {
            Drawable drawable = ResUtils.getDrawable(R.mipmap.ic_order_message);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //设置Drawable
            getmBinding().orderMessage.setCompoundDrawables(null, drawable, null, null);
            // The member id and company id are passed as strings, matching the sender id compared
            // in the "401" listener.
            ChatActivity.start(getmView().getmActivity(), mOrderBean.getMemberName(), String.valueOf(mOrderBean.getMemberId()), mOrderBean.getOrderNo(),String.valueOf(mOrderBean.getCompanyId()));
        }
    }

    //联系乘客
    public void phoneBtnClick() {
        // For a finished order, calls are blocked and the same hotline dialog appears. Otherwise
        // the order phone is dialed if it is not empty.
        if (isOrderFinish()) {
            if (mCustomDialog == null)
                mCustomDialog = new CustomDialog(getmView().getmActivity());
            mCustomDialog.showTipContentSpanDialog(ResUtils.getString(R.string.tip_cannot_call_client),
                    new SpannableString(ResUtils.getString(R.string.tip_cannot_send_message_info)), true,
                    ResUtils.getString(R.string.tip_dialog_cancel), ResUtils.getString(R.string.tip_order_contact), new CustomDialog.OnClickListener() {
                        @Override
                        public void onOK(View view) {
                            contactClientService();
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
        } else {
            String phone = mOrderBean.getOrderPhone();
            if (!StringUtils.isEmpty(phone)) {
                PhoneUtils.dial(phone);
            } else {
                ToastUtils.showShort("号码不能为空！");
            }
        }
    }

    //进行评价
    public void evaluateClick() {
        // Status "4" with pay status "1", a payment type other than "4" and client type "0" sends
        // service item 1 to the arrive screen. That is the same case where updateOrderView labels
        // the button as pay. Every other case opens the evaluation screen.
        if (TextUtils.equals(mOrderBean.getOrderStatus(), "4")
                && TextUtils.equals(mOrderBean.getPayStatus(), "1")
                && !TextUtils.equals(mOrderBean.getPaymentType(), "4")
                && TextUtils.equals(mOrderBean.getClientType(), "0")) {
            if (mOrderBean.getServiceItem() == 1) {
                OrderArriveActivity.start(getmView().getmActivity(), mOrderBean, null, null);
            } else {
                OrderEvaluateActivity.start(getmView().getmActivity(), mOrderBean, false);
            }
        } else {
            OrderEvaluateActivity.start(getmView().getmActivity(), mOrderBean, false);
        }
    }

    /**
     * True while the wait chronometer is stopped. startAndpauseTime toggles it, and getWaittime
     * sets it from the server status.
     */
    boolean flag = true;
    /**
     * Total wait in minutes from the last fare calculation, copied into the order before an arrive
     * screen opens.
     */
    float start_waittime = 0;
    /**
     * True when the order's end is exactly (0, 0); updateOrderView sets it.
     */
    boolean isCruise = false;

    //滑动按钮
    private void slideViewClick() {
        // The slider advances the order by status: "2" sends "7", and "7" sends "3". Status "3",
        // "8", or "4" with payment type "4" runs the arrival flow instead of an update. With no
        // network, the slider resets and nothing is sent.
        if (mOrderBean == null)
            return;
        if (!NetworkUtils.isConnected()) {
            getmView().showTip(ResUtils.getString(R.string.error_in_server));
            getmBinding().singleSlideSure.reset();
            return;
        }
        OrderStatusParams params = OrderHelper.getInstance().orderBean2StatusParams(mOrderBean);
        String status = mOrderBean.getOrderStatus();
        // In a cruise at status "3", the current location becomes the end point of both the order
        // and the request. A current location is required here.
        if (isCruise && TextUtils.equals(status, "3")) {
            //在车上点确认，将目的地定在当前坐标点
            mOrderBean.setEndLongitude(LocationHelper.getInstance().getCurrentLocation().getLongitude());
            mOrderBean.setEndLatitude(LocationHelper.getInstance().getCurrentLocation().getLatitude());
            params.setEndLatitude(LocationHelper.getInstance().getCurrentLocation().getLatitude());
            params.setEndLongitude(LocationHelper.getInstance().getCurrentLocation().getLongitude());
        }
        if (TextUtils.equals(status, "2")) {//到达预约地
            params.setOrderStatus("7");
        } else if (TextUtils.equals(status, "7")) {//乘客上车
            // For the 代驾 service while waiting, the slider shows the resume label. Sliding then
            // stops the wait chronometer, reports wait status "1", restores the arrival label and
            // refreshes the fare before status "3" goes out.
            if (mOrderBean.getServiceItemName().equals("代驾") && getmBinding().singleSlideSure.getmBgText().equals("继续代驾")) {
                //继续代驾
                getmBinding().cmWaittime.stop();
                WaittimeParams params1 = new WaittimeParams();
                params1.setOrderId(mOrderBean.getId());
                params1.setStatus("1");
                RetrofitRequest.getInstance().updateWaitTimeByDJ(OrderActivityViewModel.this, params1, new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {

                    }
                });
                String slideText = ResUtils.getString(getmView().getmActivity(), R.string.slide_arrive_distinaion);
                getmBinding().singleSlideSure.setBgText(slideText);
                getmBinding().singleSlideSure.setBackgroundResource(R.color.color_main_page);

                getAmount();
            }
            params.setOrderStatus("3");
            //如果未获取到接乘客时间，则主动获取一次
            if (PreferenceImpl.getDriverPreference().getTakePassengerTime() <= 0) {
                RetrofitRequest.getInstance().getCurrentTime(new RetrofitRequest.ResultListener<Long>() {
                    @Override
                    public void onSuccess(Result<Long> result) {
                        long time = result.getData();
                        PreferenceImpl.getDriverPreference().setTakePassengerTime(time);
                    }
                });
            }
        } else if (TextUtils.equals(status, "3") || TextUtils.equals(status, "8") || (TextUtils.equals(status, "4") && TextUtils.equals(mOrderBean.getPaymentType(), "4"))) {//到达目的地
            // Arrival stops both route navigation and aimless mode before any fare work starts.
            getmBinding().singleSlideSure.reset();
            getmBinding().singleMap.getAMapNavi().stopNavi();
            getmBinding().singleMap.getAMapNavi().stopAimlessMode();
            LogUtil.writerLog("OrderActivityViewModel : ARRIVE");
            //到达终点后
            if (Integer.valueOf(mOrderBean.getCarpoolFlag()) == 1 && Integer.valueOf(mOrderBean.getSpellOrder()) == 1) {
                LogUtil.writerLog("OrderActivityViewModel : CarpoolFlag");
                if (mFeeList == null) {
                    mOrderBean.setWaitingTime(start_waittime);
                    OrderArriveActivity.start(getmView().getmActivity(), mOrderBean, null, null, pathPlanBean);
                } else {
                    for (FeeBean bean : mFeeList) {
                        if (bean.getItemId() == mOrderBean.getServiceItem()) {
                            mOrderBean.setWaitingTime(start_waittime);
                            OrderArriveActivity.start(getmView().getmActivity(), mOrderBean, bean, bean.getFeeList(), pathPlanBean);
                        }
                    }
                }
            } else {
                LogUtil.writerLog("OrderActivityViewModel : getFeeInfo()");
                // Other orders first take a fresh fix. On success, a LocationRunnable thread
                // records it, and getFeeInfo runs on the main thread 2 seconds later. On failure,
                // the progress closes with a retry tip.
                getmView().showProgress(true, "请求数据中..", 0x0);
                LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, location -> {
                    if (location.getErrorCode() == 0) {
                        LocationHelper.getInstance().setLocationCount(3);
                        Thread mLocationThread = new Thread(new LocationRunnable(location, 0));
                        mLocationThread.start();
                        addSubscription(Observable.just(1)
                                .delay(2, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(eventId -> getFeeInfo()));
                    } else {
                        getmView().showTip("定位失败，请重试");
                        LogUtil.writerLog("OrderActivityViewModel : 定位失败，请重试");
                        getmView().showProgress(false, 0x0);
                    }
                });
            }
            // The arrival flow never calls updateOrder itself; the arrive screens continue from
            // here.
            return;
        }
        // The slider is reset before the request, so a failed update leaves it ready to slide
        // again.
        getmBinding().singleSlideSure.reset();
        updateOrder(params);
    }

    /**
     * Posts a status change; a null result means nothing else happens. On success it logs the
     * change, hides the take panel for "2", and stores the HH:mm:ss arrival time for "7". Then it
     * re-reads open orders: "3" goes through updatePathOreder, which saves the carpool plan, and
     * the rest go through getPathOrder.
     */
    private void updateOrder(OrderStatusParams params) {
        RetrofitRequest.getInstance().updateOrder(this, params, new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                if (result.getData() == null)
                    return;
                long updateTime = result.getData();
                // Integer.valueOf requires the status to be numeric text.
                OrderHelper.getInstance().insertOrderLogEntity(params.getId(), updateTime, Integer.valueOf(params.getOrderStatus()));
                if (TextUtils.equals(params.getOrderStatus(), "2")) {
                    getmBinding().layoutOrderTake.setVisibility(View.GONE);
                }
                if (TextUtils.equals(params.getOrderStatus(), "7")) {
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                    Date date = new Date(System.currentTimeMillis());
                    String startTime = formatter.format(date);
                    // This stored string is what cancelClick and the "7" branch of updateOrderView
                    // read back.
                    PreferenceImpl.getDriverPreference().put(mOrderBean.getOrderNo(), startTime);
                }
                RetrofitRequest.getInstance().queryOrdering(OrderActivityViewModel.this,
                        params.getDriverId(), new RetrofitRequest.ResultListener<List<OrderBean>>() {
                            @Override
                            public void onSuccess(Result<List<OrderBean>> result) {
                                List<OrderBean> orderBeanList = result.getData();
                                if (TextUtils.equals(params.getOrderStatus(), "3")) {
                                    updatePathOreder(orderBeanList);
                                } else {
                                    getPathOrder(orderBeanList);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Carpool path plan from the server. Its track id picks which open order is shown, and it is
     * handed to the arrive screen.
     */
    private PathPlanBean pathPlanBean;

    /**
     * For a carpool order with a known plan, saves the plan and shows the order whose id equals
     * the returned plan's track id. Otherwise it shows the refreshed copy of the current order. If
     * no order matches, the view is not redrawn.
     */
    private void updatePathOreder(List<OrderBean> list) {
        //拼车
        if (!TextUtils.isEmpty(mOrderBean.getCarpoolFlag()) && mOrderBean.getCarpoolFlag().equals("1")) {
            if (pathPlanBean != null) {
                RetrofitRequest.getInstance().updatePathPlan(this, pathPlanBean, new RetrofitRequest.ResultListener<PathPlanBean>() {
                    @Override
                    public void onSuccess(Result<PathPlanBean> result) {
                        pathPlanBean = result.getData();
                        if (pathPlanBean != null) {
                            if (list != null && list.size() > 0) {
                                for (OrderBean bean : list) {
                                    if (bean.getId() == pathPlanBean.getTrackId()) {
                                        mOrderBean = bean;
                                        OrderHelper.getInstance().setOrder(mOrderBean.getId(), mOrderBean);
                                        updateOrderView();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
            } else {
                if (list != null && list.size() > 0) {
                    for (OrderBean bean : list) {
                        if (bean.getId() == mOrderBean.getId()) {
                            mOrderBean = bean;
                            OrderHelper.getInstance().setOrder(mOrderBean.getId(), mOrderBean);
                            updateOrderView();
                        }
                    }
                }
            }
        } else {
            if (list != null && list.size() > 0) {
                for (OrderBean bean : list) {
                    if (bean.getId() == mOrderBean.getId()) {
                        mOrderBean = bean;
                        OrderHelper.getInstance().setOrder(mOrderBean.getId(), mOrderBean);
                        updateOrderView();
                    }
                }
            }
        }
    }

    /**
     * Like updatePathOreder, but reads the driver's plan instead of saving it. For carpool orders
     * the plan's track id picks the order, a plan error falls back to matching the current id, and
     * an empty list redraws the current order.
     */
    private void getPathOrder(List<OrderBean> list) {
        //拼车
        if (!TextUtils.isEmpty(mOrderBean.getCarpoolFlag()) && mOrderBean.getCarpoolFlag().equals("1")) {
            // Requires a login record for the stored user name.
            PersonBean personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
            DriverPathPlanParams pathParams = new DriverPathPlanParams();
            pathParams.setDriverId(personBean.getId());
            RetrofitRequest.getInstance().getPathPlan(this, pathParams, new RetrofitRequest.ResultListener<PathPlanBean>() {
                @Override
                public void onSuccess(Result<PathPlanBean> result) {
                    pathPlanBean = result.getData();
                    if (pathPlanBean != null) {
                        if (list != null && list.size() > 0) {
                            for (OrderBean bean : list) {
                                if (bean.getId() == pathPlanBean.getTrackId()) {
                                    mOrderBean = bean;
                                    OrderHelper.getInstance().setOrder(mOrderBean.getId(), mOrderBean);
                                    updateOrderView();
                                    return;
                                }
                            }
                        } else {
                            if (mOrderBean != null)
                                updateOrderView();
                        }
                    } else {
                        if (list != null && list.size() > 0) {
                            for (OrderBean bean : list) {
                                if (bean.getId() == mOrderBean.getId()) {
                                    mOrderBean = bean;
                                    OrderHelper.getInstance().setOrder(mOrderBean.getId(), mOrderBean);
                                    updateOrderView();
                                    return;
                                }
                            }
                        } else {
                            if (mOrderBean != null)
                                updateOrderView();
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    if (list != null && list.size() > 0) {
                        for (OrderBean bean : list) {
                            if (bean.getId() == mOrderBean.getId()) {
                                mOrderBean = bean;
                                OrderHelper.getInstance().setOrder(mOrderBean.getId(), mOrderBean);
                                updateOrderView();
                                break;
                            }
                        }
                    } else {
                        if (mOrderBean != null)
                            updateOrderView();
                    }
                }
            });
        } else {
            if (list != null && list.size() > 0) {
                for (OrderBean bean : list) {
                    if (bean.getId() == mOrderBean.getId()) {
                        mOrderBean = bean;
                        OrderHelper.getInstance().setOrder(mOrderBean.getId(), mOrderBean);
                        updateOrderView();
                        break;
                    }
                }
            } else {
                if (mOrderBean != null)
                    updateOrderView();
            }
        }
    }

    /**
     * Central redraw for mOrderBean. It sets cruise mode, reloads the wait limit and binds the
     * order, then sets title, buttons, slider text, prompt and maps for the status. Statuses "2",
     * "7", "3" and "8" start prompts whose speakOver continuation plans a route or closes
     * navigation; "4", "5" and "6" show the finished layout and the track.
     */
    private void updateOrderView() {
        if (mOrderBean == null)
            return;

        // An end of exactly (0, 0) marks a cruise order without a destination.
        if (mOrderBean.getEndLongitude() == 0 && mOrderBean.getEndLatitude() == 0) {
            isCruise = true;
        } else {
            isCruise = false;
        }
        //等待叫人时间
        RetrofitRequest.getInstance().getDriverWaitATime(this, mOrderBean.getCompanyId(), mOrderBean.getServiceItem(), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                time = (double) result.getData();
                LogUtil.writerLog("time3:" + time);

            }
        });

        getmBinding().setOrderBean(mOrderBean);

        getmBinding().layoutNavi.setVisibility(View.GONE);
        getmBinding().layoutTop.setVisibility(View.GONE);
        getmBinding().layoutNotice.setVisibility(View.INVISIBLE);
        // addFlag must be numeric text; "1" shows the notice with the added amount.
        if (Integer.valueOf(mOrderBean.getAddFlag()) == 1) {
            getmBinding().layoutNotice.setVisibility(View.VISIBLE);
            getmBinding().textNotice.setText(String.format(ResUtils.getString(getmView().getmActivity(), R.string.order_notice), mOrderBean.getAddAmount()));
        }
        // Takes the last four characters of the order phone for the spoken client label, so a
        // phone shorter than four characters cannot be used here.
        String finstId = String.format(ResUtils.getString(R.string.order_client), mOrderBean.getOrderPhone().substring(mOrderBean.getOrderPhone().length() - 4, mOrderBean.getOrderPhone().length()));
        getmBinding().orderClient.setText(mOrderBean.getMemberName());
        setTotalAmount();
        String status = mOrderBean.getOrderStatus();
        String arriveText = ResUtils.getString(getmView().getmActivity(), R.string.slide_arrive_reservation);
        if (TextUtils.equals(status, "2")) {
            getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_take_client));
            UserInfoUtils.setUserInfo(ResUtils.getString(getmView().getmActivity(), R.string.order_take_client));
            getmBinding().layoutOrderArrive.setVisibility(View.GONE);
            getmBinding().singleSlideSure.setVisibility(View.VISIBLE);
            showBtn("2");
            getmBinding().singleSlideSure.setBgText(arriveText);
            getmBinding().singleSlideSure.setBgTextComplete(arriveText);
            mNaviEntity.setDestination(mOrderBean.getReservationAddress());
            // Distance pricing is switched off before the pickup; updateOrderStart turns it on for
            // the trip.
            OrderHelper.getInstance().setNeedCalDis(false);
            mCanNaviSpeak = false;
            speakOrder = "0";
            getmBinding().singleMap.getAMapNavi().setUseInnerVoice(false);
            getmBinding().singleMap.getAMapNavi().stopSpeak();
            // The prompt plays only when this is the order the screen opened with. Otherwise no
            // prompt plays, speakOver is not called from here, and no pickup route is planned.
            if (getmView().getOrderBean().getId() == mOrderBean.getId()) {
                // The regex puts a non-breaking space after every digit, so "1234" becomes each
                // digit followed by U+00A0 inside the spoken text.
                TTSController.getInstance().startNaviSpeaking("现在去接" + finstId.replaceAll("(\\d)", "$0\u00A0") + " 的乘客", () -> {
                    speakOver();
                });
            }
            Messenger.getDefault().send("2");
        } else if (TextUtils.equals(status, "7")) {
            // In the waiting status, the wait-limit hint takes the place of the total distance
            // text once the limit arrives, and the total time is cleared.
            RetrofitRequest.getInstance().getDriverWaitATime(this, mOrderBean.getCompanyId(), mOrderBean.getServiceItem(), new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    time = (double) result.getData();

                    mNaviEntity.setTotalDistance("等待超过" + time + "分钟，可无责取消订单");
                    mNaviEntity.setTotalTime("");

                    LogUtil.writerLog("time3:" + time);
                }
            });

            getmView().showToolbar(true);
            getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_wait_client));
            UserInfoUtils.setUserInfo(ResUtils.getString(getmView().getmActivity(), R.string.order_wait_client));
            showBtn("7");
            String text = ResUtils.getString(getmView().getmActivity(), R.string.slide_get_client);
            getmBinding().singleSlideSure.setBgText(text);
            getmBinding().singleSlideSure.setBgTextComplete(text);
            mNaviEntity.setDestination(mOrderBean.getDestinationAddress());
            // Waiting at the pickup ends navigation and the navigation location source, and
            // switches distance pricing off.
            getmBinding().singleMap.getAMapNavi().stopNavi();
            LocationHelper.getInstance().setIsNaviLocation(false);
            OrderHelper.getInstance().setNeedCalDis(false);
            getmBinding().singleMap.getAMapNavi().setUseInnerVoice(false);
            getmBinding().singleMap.getAMapNavi().stopSpeak();
            // Digit "4" makes speakOver restore the voice and close navigation after the prompt.
            speakOrder = "4";
            if (getmView().getOrderBean().getId() == mOrderBean.getId()) {
                TTSController.getInstance().startNaviSpeaking("到达预约地，等待" + finstId.replaceAll("(\\d)", "$0\u00A0") + " 的乘客上车", () -> {
                    speakOver();
                });
            }

            // The stored arrival time and the current time are turned into seconds of the day,
            // exactly as in cancelClick.
            if (PreferenceImpl.getDriverPreference().getString(mOrderBean.getOrderNo()) != null) {
                String mT = PreferenceImpl.getDriverPreference().getString(mOrderBean.getOrderNo());
                if (mT.length() == 8) {
                    String[] sss = mT.split(":");
                    totalLast = Integer.parseInt(sss[0]) * 3600 + Integer.parseInt(sss[1]) * 60 + Integer.parseInt(sss[2]);
                }

                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                String nt = formatter.format(date);

                if (nt.length() == 8) {
                    String[] mst = nt.split(":");
                    totalNow = Integer.parseInt(mst[0]) * 3600 + Integer.parseInt(mst[1]) * 60 + Integer.parseInt(mst[2]);
                }

            }

            // A negative gap is wrapped by one day. If no arrival time is stored, totalLast and
            // totalNow keep values from earlier calls.
            int totalss = totalNow - totalLast;
            if (totalss < 0) {
                totalss += 24 * 3600;
            }

            // The base is set back by the gap, so 150 s after arrival the base is now minus 150000
            // ms and the chronometer reads 02:30.
            getmBinding().tvTimer.setBase(SystemClock.elapsedRealtime() - totalss * 1000);
            getmBinding().tvTimer.start();
        } else if (TextUtils.equals(status, "3") || TextUtils.equals(status, "8")) {
            showBtn("3");
            updateOrderStart(finstId);
            // The user-info text records whether GPS was on when the trip started.
            if (GpsUtil.isOpen(getmView().getmActivity())) {
                UserInfoUtils.setUserInfo("开始行程+开启GPS");
            } else {
                UserInfoUtils.setUserInfo("开始行程+未开启GPS");
            }
        } else if (TextUtils.equals(status, "4")) {
            // Status "4" with payment type "4" keeps the trip layout of "3". Other payment types
            // show the settled layout with the track and the evaluate button.
            if (TextUtils.equals(mOrderBean.getPaymentType(), "4")) {
                updateOrderStart(finstId);
            } else {
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_wait_pay));
                getmBinding().singleSlideSure.setVisibility(View.GONE);
                getmBinding().layoutOrderInfo.setVisibility(View.GONE);
                getmBinding().singleSlideSure.setMoneyText("");
                getmBinding().layoutOrderArrive.setVisibility(View.VISIBLE);
                getmBinding().llWaittimeDj.setVisibility(View.GONE);
                getmBinding().layoutEvaluate.setVisibility(View.VISIBLE);
                // Client type "0" with service item 1 labels the button as pay in a larger font;
                // other orders label it as evaluate.
                if (TextUtils.equals(mOrderBean.getClientType(), "0") && mOrderBean.getServiceItem() == 1) {
                    getmBinding().orderEvaluate.setTextSize(16);
                    getmBinding().orderEvaluate.setText(ResUtils.getString(R.string.order_btn_pay));
                } else {
                    getmBinding().orderEvaluate.setText(ResUtils.getString(R.string.order_btn_evaluate));
                }
                drawPointsAndLine();
                showEvaluateComplete();
            }
        } else if (TextUtils.equals(status, "5")) {
            getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_complete));
            UserInfoUtils.setUserInfo(ResUtils.getString(getmView().getmActivity(), R.string.order_complete));
            getmBinding().singleSlideSure.setVisibility(View.GONE);
            getmBinding().layoutOrderInfo.setVisibility(View.GONE);
            getmBinding().singleSlideSure.setMoneyText("");
            getmBinding().layoutOrderArrive.setVisibility(View.VISIBLE);
            getmBinding().llWaittimeDj.setVisibility(View.GONE);
            // Service type 6 hides the paid amount and shows tvCjVis instead.
            if (mOrderBean.getServiceType() == 6) {
                getmBinding().layoutPayAmount.setVisibility(View.GONE);
                getmBinding().tvCjVis.setVisibility(View.VISIBLE);
            }
            drawPointsAndLine();
            showEvaluateComplete();
        } else if (TextUtils.equals(status, "6")) {
            getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_close));
            UserInfoUtils.setUserInfo(ResUtils.getString(getmView().getmActivity(), R.string.order_close));
            getmBinding().singleSlideSure.setVisibility(View.GONE);
            getmBinding().layoutOrderInfo.setVisibility(View.GONE);
            getmBinding().singleSlideSure.setMoneyText("");
            getmBinding().layoutOrderArrive.setVisibility(View.VISIBLE);
            getmBinding().layoutEvaluate.setVisibility(View.GONE);
            getmBinding().llWaittimeDj.setVisibility(View.GONE);
            drawPointsAndLine();
            // A closed order that was not opened from history leaves through onBackPressed.
            if (!getmView().fromHistory()) {
                onBackPressed();
            }
        }
    }

    /**
     * Continuation after a TTS prompt; each digit in speakOrder triggers its own step. "0" plans a
     * route to the pickup, and "1" and "3" plan one to the destination. "4" closes navigation,
     * while "2" and "5" only restore the SDK voice. Clearing speakOrder at the end turns a later
     * call into a no-op until a new digit is set.
     */
    private void speakOver() {
        LogUtil.writerLog("speakOver " + speakOrder);
        if (speakOrder.contains("0")) {
            mCanNaviSpeak = true;
            getmBinding().singleMap.getAMapNavi().setUseInnerVoice(true, true);
            getmBinding().singleMap.getAMapNavi().startSpeak();
            calculateRoute(false);
        }
        if (speakOrder.contains("1")) {
            mCanNaviSpeak = true;
            getmBinding().singleMap.getAMapNavi().setUseInnerVoice(true, true);
            getmBinding().singleMap.getAMapNavi().startSpeak();
            calculateRoute(true);
        }
        if (speakOrder.contains("2")) {
            mCanNaviSpeak = true;
            getmBinding().singleMap.getAMapNavi().setUseInnerVoice(true, true);
            getmBinding().singleMap.getAMapNavi().startSpeak();
        }
        if (speakOrder.contains("3")) {
            mCanNaviSpeak = true;
            getmBinding().singleMap.getAMapNavi().setUseInnerVoice(true, true);
            getmBinding().singleMap.getAMapNavi().startSpeak();
            calculateRoute(true);
        }
        if (speakOrder.contains("4")) {
            getmBinding().singleMap.getAMapNavi().setUseInnerVoice(true, true);
            getmBinding().singleMap.getAMapNavi().startSpeak();
            naviCloseBtnClick();
        }
        if (speakOrder.contains("5")) {
            getmBinding().singleMap.getAMapNavi().setUseInnerVoice(true, true);
            getmBinding().singleMap.getAMapNavi().startSpeak();
        }

        speakOrder = "";
    }

    /**
     * Opens the arrive screen for the view's order, passing true to that screen.
     */
    public void onPayClick() {
        OrderArriveActivity.start(getmView().getmActivity(), getmView().getOrderBean(), true);
    }

    /**
     * Sends status "6" with client type "0" and the order's driver, payment, source, company and
     * service fields. On success it erases the local order data, speaks the cancel prompt, draws
     * the track and, outside history, leaves the screen. speakOver then acts on whatever digits
     * are still in speakOrder.
     */
    private void cancle() {
        OrderStatusParams params = OrderHelper.getInstance().orderBean2StatusParams(mOrderBean);
        params.setId(mOrderBean.getId());
        params.setOrderStatus("6");
        params.setClientType("0");
        params.setDriverId(mOrderBean.getDriverId());
        params.setDriverPhone(mOrderBean.getDriverPhone());
        params.setDriverName(mOrderBean.getDriverName());
        params.setPaymentType(mOrderBean.getPaymentType());
        params.setOrderSource(mOrderBean.getOrderSource());
        params.setOrderNo(mOrderBean.getOrderNo());
        params.setCompanyId(mOrderBean.getCompanyId());
        params.setServiceType(mOrderBean.getServiceType());
        params.setServiceItem(mOrderBean.getServiceItem());
        RetrofitRequest.getInstance().updateOrder(this, params, new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                if (result.getData() == null)
                    return;
                OrderHelper.getInstance().eraseData(mOrderBean);
                TTSController.getInstance().startSpeaking("您的订单已取消", () -> {
                    speakOver();
                });
                drawPointsAndLine();
                if (!getmView().fromHistory()) {
                    onBackPressed();
                }
            }
        });
    }

    //行程
    private void updateOrderStart(String finstId) {
        // Layout for the trip to the destination. A cruise order of service type 4 uses the plain
        // map, aimless mode and a 10 s track refresh. An order with a destination uses navigation
        // and a prompt whose speakOver plans the route. An order with neither shows the
        // destination search. Finally, fare polling starts when isNeedCalDisOrder is true;
        // otherwise the slider shows the estimate.
        getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_goto_distinaion));
        getmBinding().layoutNavi.setVisibility(View.VISIBLE);
        getmBinding().layoutTopInfo.setVisibility(View.VISIBLE);
        getmBinding().layoutInputNavi.setVisibility(View.GONE);
        getmBinding().layoutReservationNotice.setVisibility(View.GONE);
        getmBinding().layoutOrderInfo.setVisibility(View.GONE);
        getmBinding().singleBtnLoc.setVisibility(View.GONE);
        // Service type 3 never shows an amount on the slider.
        if (mOrderBean.getServiceType() == 3) {
            getmBinding().singleSlideSure.setMoneyText("");
        }

        // Service type 4 shows the wait row and loads the server wait total.
        if (mOrderBean.getServiceType() == 4) {
            getmBinding().llWaittimeDj.setVisibility(View.VISIBLE);
            startAndpauseTime();
        } else {
            getmBinding().llWaittimeDj.setVisibility(View.GONE);
        }
        String slideText = ResUtils.getString(getmView().getmActivity(), R.string.slide_arrive_distinaion);
        getmBinding().singleSlideSure.setBgText(slideText);
        getmBinding().singleSlideSure.setBgTextComplete(slideText);
        mCanNaviSpeak = false;
        mNaviEntity.setDestination(mOrderBean.getDestinationAddress());
        // Cruise mode stops route navigation and makes the plain map the visible map.
        if (isCruise && mOrderBean.getServiceType() == 4) {
            //巡游订单
            getmBinding().layoutTopInfo.setVisibility(View.GONE);
            getmBinding().layoutNavi.setVisibility(View.GONE);
            getmBinding().singleMap.getAMapNavi().stopNavi();
            getmBinding().singleMap.setVisibility(View.INVISIBLE);
            getmBinding().lineMap.setVisibility(View.VISIBLE);
            getmBinding().lineMap.startSingleLocation();
            getmBinding().singleMap.startAimless();
            LocationHelper.getInstance().setIsNaviLocation(false);
            // updateCruise redraws the corrected track every 10 s while the cruise lasts.
            updateCruise();
            getmBinding().singleMap.getAMapNavi().setUseInnerVoice(false);
            getmBinding().singleMap.getAMapNavi().stopSpeak();
            // Digit "2" only restores the voice, since a cruise has no route to plan.
            speakOrder = "2";
            TTSController.getInstance().startNaviSpeaking("准备前往目的地", () -> {
                speakOver();
            });
        } else {
            // A destination picked through setEnd fills in an order whose end is still (0, 0). An
            // order that already has an end keeps it.
            if (helpOrderBean != null && helpOrderBean.getEndLatitude() != 0 && helpOrderBean.getEndLongitude() != 0) {
                if (mOrderBean.getEndLongitude() == 0 && mOrderBean.getEndLatitude() == 0) {
                    mOrderBean.setDestinationAddress(helpOrderBean.getDestinationAddress());
                    mOrderBean.setEndLatitude(helpOrderBean.getEndLatitude());
                    mOrderBean.setEndLongitude(helpOrderBean.getEndLongitude());
                    mNaviEntity.setDestination(mOrderBean.getDestinationAddress());
                }
            }
            // With no end even after that, the search input shows and navigation stops until a
            // destination is chosen.
            if (mOrderBean.getEndLongitude() == 0 && mOrderBean.getEndLatitude() == 0) {//目的地为空时，显示关键词搜索
                getmBinding().layoutInputNavi.setVisibility(View.VISIBLE);
                getmBinding().layoutTopInfo.setVisibility(View.GONE);
                getmBinding().layoutNavi.setVisibility(View.GONE);
                getmBinding().singleMap.getAMapNavi().stopNavi();
                LocationHelper.getInstance().setIsNaviLocation(false);
            } else {
                // A real destination ends any cruise polling and aimless mode and switches back to
                // the navigation map.
                stopCruise();
                getmBinding().singleMap.getAMapNavi().stopAimlessMode();
                getmBinding().singleMap.setVisibility(View.VISIBLE);
                getmBinding().lineMap.setVisibility(View.INVISIBLE);
                String status = mOrderBean.getOrderStatus();
                // Opened from a push with status "8", the prompt announces the changed
                // destination. Both branches end in speakOver planning a route to the end point.
                if ((getmView().fromPush()) && TextUtils.equals(status, "8")) {
                    mCanNaviSpeak = false;
                    getmBinding().singleMap.getAMapNavi().setUseInnerVoice(false);
                    getmBinding().singleMap.getAMapNavi().stopSpeak();
                    speakOrder = "1";
                    TTSController.getInstance().startNaviSpeaking(finstId.replaceAll("(\\d)", "$0\u00A0") + " 的乘客修改了终点，目的地变更为" + mOrderBean.getDestinationAddress(), () -> {
                        speakOver();
                    });
                } else {
                    getmBinding().singleMap.getAMapNavi().setUseInnerVoice(false);
                    getmBinding().singleMap.getAMapNavi().stopSpeak();
                    speakOrder = "3";
                    TTSController.getInstance().startNaviSpeaking("准备前往目的地" + mOrderBean.getDestinationAddress(), () -> {
                        speakOver();
                    });
                }
            }
        }
        // needCalWail is read before setNeedCalDis(true) changes OrderHelper's flag.
        boolean needCalWail = OrderHelper.getInstance().isNeedCalDisOrder(mOrderBean);
        OrderHelper.getInstance().setNeedCalDis(true);
        if (needCalWail) {
            updateAmount();
        } else {
            if (mOrderBean.getServiceType() == 3) {
                getmBinding().singleSlideSure.setMoneyText("");
            } else {
                getmBinding().singleSlideSure.setMoneyText(mOrderBean.getEstimateAmount() + "元");
            }
        }
    }

    /**
     * Loads the server wait total, then makes btnWaittime toggle between waiting and driving.
     * Waiting sets local status "7", so the slider's resume branch applies; driving sets it back
     * to "3". Each switch reports wait status "0" or "1" to the server without checking the
     * result.
     */
    private void startAndpauseTime() {
        getWaittime();
        getmBinding().btnWaittime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag) {
                    mWaitLayout.set(true);
                    OrderHelper.getInstance().setCalWait(true);
                    flag = false;
                    // Resuming after a local pause moves the base forward by the paused time. With
                    // base 1000 stopped at 5000 (4 s shown) and resumed at 9000, the base becomes
                    // 5000 and the chronometer still shows 4 s. Without a local pause it uses the
                    // server total in times, or else starts from zero.
                    if (stopTime != 0) {
                        getmBinding().cmWaittime.setBase(getmBinding().cmWaittime.getBase() + (SystemClock.elapsedRealtime() - stopTime));
                    } else if (times != 0) {
                        getmBinding().cmWaittime.setBase(SystemClock.elapsedRealtime() - times);
                    } else {
                        getmBinding().cmWaittime.setBase(SystemClock.elapsedRealtime());
                    }
                    getmBinding().cmWaittime.start();
                    mOrderBean.setOrderStatus("7");
                    WaittimeParams params = new WaittimeParams();
                    params.setOrderId(mOrderBean.getId());
                    params.setStatus("0");
                    RetrofitRequest.getInstance().updateWaitTimeByDJ(OrderActivityViewModel.this, params, new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result result) {

                        }
                    });
                    getmBinding().btnWaittime.setBackgroundResource(R.mipmap.ic_stop_waittime);
                    getmBinding().singleSlideSure.setBgText(ResUtils.getString(getmView().getmActivity(), R.string.order_continue_dj));
                    getmBinding().singleSlideSure.setBackgroundResource(R.color.color_green_waitting);
                } else {
                    mWaitLayout.set(false);
                    OrderHelper.getInstance().setCalWait(false);
                    flag = true;
                    getmBinding().cmWaittime.stop();
                    mOrderBean.setOrderStatus("3");
                    WaittimeParams params = new WaittimeParams();
                    params.setOrderId(mOrderBean.getId());
                    params.setStatus("1");
                    RetrofitRequest.getInstance().updateWaitTimeByDJ(OrderActivityViewModel.this, params, new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result result) {

                        }
                    });
                    // Remembers when the pause began, for the base shift on the next resume.
                    stopTime = SystemClock.elapsedRealtime();
                    getmBinding().btnWaittime.setBackgroundResource(R.mipmap.ic_start_waittime);
                    String slideText = ResUtils.getString(getmView().getmActivity(), R.string.slide_arrive_distinaion);
                    getmBinding().singleSlideSure.setBgText(slideText);
                    getmBinding().singleSlideSure.setBackgroundResource(R.color.color_main_page);

                    mOrderBean.setOrderStatus("3");
                }
            }
        });
    }

    /**
     * Server wait total in seconds, from the last getWaittime reply.
     */
    BigDecimal sumTime;
    WaittimeBean data;
    /**
     * Elapsed-realtime at the last local pause; it stays 0 until the first pause.
     */
    long stopTime;
    /**
     * Server wait total converted to milliseconds.
     */
    long times;
    /**
     * Server wait status; "0" means the wait chronometer should be running.
     */
    String waitstatus;

    /**
     * Reads the server wait total in seconds and its status. Status "0" restarts the chronometer
     * from that total; any other status shows it stopped at the total, so 90 shows 01:30. Either
     * way a fare request follows with the new reading.
     */
    private void getWaittime() {
        GetWaittimeParams params = new GetWaittimeParams();
        params.setOrderId(mOrderBean.getId());
        RetrofitRequest.getInstance().getWaitTimeByDJ(this, params, new RetrofitRequest.ResultListener<WaittimeBean>() {
            @Override
            public void onSuccess(Result<WaittimeBean> result) {
                if (result != null && result.getData() != null) {
                    data = result.getData();
                    sumTime = data.getSumTime();
                    LogUtil.writerLog("sumTime:...." + sumTime);
                    waitstatus = data.getStatus();
                    LogUtil.writerLog("flag:-----" + flag);
                    if (waitstatus.equals("0")) {
                        mWaitLayout.set(true);
                        OrderHelper.getInstance().setCalWait(true);
                        flag = false;

                        long time = sumTime.longValue();
                        times = time * 1000;
                        LogUtil.writerLog("time:......" + times);

                        getmBinding().cmWaittime.setBase(SystemClock.elapsedRealtime() - times);
                        getmBinding().cmWaittime.start();
                        mOrderBean.setOrderStatus("7");
                        getmBinding().btnWaittime.setBackgroundResource(R.mipmap.ic_stop_waittime);
                        getmBinding().singleSlideSure.setBgText(ResUtils.getString(getmView().getmActivity(), R.string.order_continue_dj));
                        getmBinding().singleSlideSure.setBackgroundResource(R.color.color_green_waitting);
                    } else {
                        mWaitLayout.set(false);
                        OrderHelper.getInstance().setCalWait(false);
                        flag = true;
                        long time = sumTime.longValue();
                        times = time * 1000;
                        getmBinding().cmWaittime.setBase(SystemClock.elapsedRealtime() - times);
                        getmBinding().btnWaittime.setBackgroundResource(R.mipmap.ic_start_waittime);
                        String slideText = ResUtils.getString(getmView().getmActivity(), R.string.slide_arrive_distinaion);
                        getmBinding().singleSlideSure.setBgText(slideText);
                        getmBinding().singleSlideSure.setBackgroundResource(R.color.color_main_page);
                    }

                    getAmount();
                }
            }
        });
    }

    /**
     * 从当前位置规划驾车路线
     *
     * @param isStart true 时规划到订单终点，否则规划到订单起点
     */
    private void calculateRoute(boolean isStart) {
        // A null start point is passed on when LocationHelper has no fix. The result arrives in
        // naviListener's route success or failure callback.
        NaviLatLng locationPoint = null;
        AMapLocation amapLoc = LocationHelper.getInstance().getCurrentLocation();
        if (amapLoc != null) {
            locationPoint = new NaviLatLng(amapLoc.getLatitude(), amapLoc.getLongitude());
        }
        NaviLatLng end = null;
        if (!isStart) {
            end = new NaviLatLng(mOrderBean.getStartLatitude(), mOrderBean.getStartLongitude());
        } else {
            end = new NaviLatLng(mOrderBean.getEndLatitude(), mOrderBean.getEndLongitude());
        }
        getmBinding().singleMap.calculateDriveRoute(locationPoint, end, null);
    }

    /**
     * Replaces any running fare poll with one that calls getAmount at once and then every 10 s on
     * the main thread. An error ends the poll silently.
     */
    private void updateAmount() {
        stopGetAmount();
        addSubscription(mAmountSub = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        getAmount();
                    }
                }));
    }

    /**
     * Safe to call when no poll exists; onDestroy and updateAmount both rely on that.
     */
    private void stopGetAmount() {
        if (mAmountSub != null && !mAmountSub.isUnsubscribed()) {
            mAmountSub.unsubscribe();
        }
    }

    /**
     * Replaces any running cruise poll with one that calls drawRouteLine at once and then every 10
     * s on the main thread.
     */
    private void updateCruise() {
        stopCruise();
        addSubscription(mCruiseSub = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        drawRouteLine();
                    }
                }));
    }

    /**
     * Called from updateOrderStart when a destination exists, and from onDestroy.
     */
    private void stopCruise() {
        if (mCruiseSub != null && !mCruiseSub.isUnsubscribed()) {
            mCruiseSub.unsubscribe();
        }
    }

    /**
     * Wait chronometer reading in seconds, shared by getAmount and getFeeInfo. It keeps its old
     * value when the text has an unexpected length.
     */
    float totalStart;

    /**
     * Builds a fare request from distance, duration and wait time, and shows the fee of the entry
     * matching the order's service item on the slider. The slider stays blank for service type 3.
     */
    private void getAmount() {
        //里程(公里)、时长(分钟)、等待时长(分钟)
        float distance = 0, duration = 0, waittime = 0;
        CalFeeEntity entity = OrderHelper.getInstance().getCalFeeEntity(mOrderBean.getId());
        if (entity != null) {
            // Stored distance is in meters and converted to km. The two durations are minutes, as
            // the trailing notes say.
            float dis = (entity.getDistance() == null ? 0 : entity.getDistance().floatValue());
            distance = dis / 1000f;
            duration = (entity.getConsumeDuration() == null ? 0 : entity.getConsumeDuration());//分
            waittime = (entity.getWaitDuration() == null ? 0 : entity.getWaitDuration().floatValue());//分
        }
        // Traveled distance replaces the stored one only when it is larger, and its duration is
        // then taken if also larger. Stored 2.0 km with 2500 m traveled gives 2.5 km.
        if (LocParams.getInstance().getDistanceTraveled() > 0) {
            //以定位公里数补充
            float gaodeDis = LocParams.getInstance().getDistanceTraveled() / 1000f;
            if (distance < gaodeDis) {
                if (duration < LocParams.getInstance().getDurationTraveled() / 60) {
                    duration = (LocParams.getInstance().getDurationTraveled() / 60);
                }
                distance = gaodeDis;
            }
        }
        // Anything under 0.0005 km, half a meter, counts as zero.
        if (distance < 0.0005) {
            distance = 0;
        }
        String startWaittime = getmBinding().cmWaittime.getText().toString();
        LogUtil.writerLog("start_waittime:==" + getmBinding().cmWaittime.getText().toString());
        // "05:30" gives 330 s and "1:02:03" gives 3723 s. start_waittime is then 330 / 60 = 5.5
        // minutes plus the stored wait.
        if (startWaittime.length() == 5) {
            String[] sss = startWaittime.split(":");
            totalStart = Integer.parseInt(sss[0]) * 60 + Integer.parseInt(sss[1]);
        }
        if (startWaittime.length() == 8 || startWaittime.length() == 7) {
            String[] sss = startWaittime.split(":");
            totalStart = Integer.parseInt(sss[0]) * 3600 + Integer.parseInt(sss[1]) * 60 + Integer.parseInt(sss[2]);
        }
        start_waittime = (totalStart / 60) + waittime;
        FeeParams params = new FeeParams();
        params.setDistance(distance);
        params.setDuration(duration);
        params.setWaitTime(start_waittime);
        params.setItemId(mOrderBean.getServiceItem());
        params.setType(mOrderBean.getServiceType());
        params.setCompanyId(mOrderBean.getCompanyId());
        // deliverDate is the stored pickup time, or now when none has been stored yet.
        if (PreferenceImpl.getDriverPreference().getTakePassengerTime() > 0) {
            params.setDeliverDate(PreferenceImpl.getDriverPreference().getTakePassengerTime());
        } else {
            params.setDeliverDate(TimeUtils.getNowMills());
        }
        // ifPd is set only for carpool orders: "1" when spellOrder is "1", otherwise "0". Both
        // flags must be numeric text.
        if (Integer.valueOf(mOrderBean.getCarpoolFlag()) == 1) {
            if (Integer.valueOf(mOrderBean.getSpellOrder()) == 1) {
                params.setIfPd("1");
            } else {
                params.setIfPd("0");
            }
        }
        RetrofitRequest.getInstance().getPriceInfo(this, params, new RetrofitRequest.ResultListener<List<FeeBean>>() {
            @Override
            public void onSuccess(Result<List<FeeBean>> result) {
                // The cast requires the reply list to be an ArrayList.
                mFeeList = (ArrayList<FeeBean>) result.getData();
                if (mFeeList != null && mFeeList.size() > 0) {
                    for (FeeBean bean : mFeeList) {
                        if (bean.getItemId() == mOrderBean.getServiceItem()) {
                            float fee = bean.getTotalFee();
                            if (mOrderBean.getServiceType() == 3) {
                                getmBinding().singleSlideSure.setMoneyText("");
                            } else {
                                getmBinding().singleSlideSure.setMoneyText(fee + "元");
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the same inputs as getAmount, but on success it writes the matched fee into the order's
     * estimate and opens the arrive screen. The screen is elderly or regular by oldPatternFlag.
     * The progress opened in slideViewClick closes on both success and error.
     */
    private void getFeeInfo() {
        //里程(公里)、时长(分钟)、等待时长(分钟)
        float distance = 0, duration = 0, waittime = 0;
        CalFeeEntity entity = OrderHelper.getInstance().getCalFeeEntity(mOrderBean.getId());
        if (entity != null) {
            float dis = (entity.getDistance() == null ? 0 : entity.getDistance().floatValue());
            distance = dis / 1000f;
            duration = (entity.getConsumeDuration() == null ? 0 : entity.getConsumeDuration());//分
            waittime = (entity.getWaitDuration() == null ? 0 : entity.getWaitDuration().floatValue());//分
        }
        if (LocParams.getInstance().getDistanceTraveled() > 0) {
            //以定位公里数补充
            float gaodeDis = LocParams.getInstance().getDistanceTraveled() / 1000f;
            if (distance < gaodeDis) {
                if (duration < LocParams.getInstance().getDurationTraveled() / 60)
                    duration = LocParams.getInstance().getDurationTraveled() / 60;
                distance = gaodeDis;
            }
        }
        if (distance < 0.0005) {
            distance = 0;
        }
        String startWaittime = getmBinding().cmWaittime.getText().toString();
        if (startWaittime.length() == 5) {
            String[] sss = startWaittime.split(":");
            totalStart = Integer.parseInt(sss[0]) * 60 + Integer.parseInt(sss[1]);
        }
        if (startWaittime.length() == 8 || startWaittime.length() == 7) {
            String[] sss = startWaittime.split(":");
            totalStart = Integer.parseInt(sss[0]) * 3600 + Integer.parseInt(sss[1]) * 60 + Integer.parseInt(sss[2]);
        }
        start_waittime = (totalStart / 60) + waittime;
        FeeParams params = new FeeParams();
        params.setDistance(distance);
        params.setDuration(duration);
        params.setWaitTime(start_waittime);

        params.setItemId(mOrderBean.getServiceItem());
        params.setType(mOrderBean.getServiceType());
        if (Integer.valueOf(mOrderBean.getCarpoolFlag()) == 1) {
            if (Integer.valueOf(mOrderBean.getSpellOrder()) == 1) {
                params.setIfPd("1");
            } else {
                params.setIfPd("0");
            }
        }
        params.setCompanyId(mOrderBean.getCompanyId());
        if (PreferenceImpl.getDriverPreference().getTakePassengerTime() > 0) {
            params.setDeliverDate(PreferenceImpl.getDriverPreference().getTakePassengerTime());
        } else {
            params.setDeliverDate(TimeUtils.getNowMills());
        }
        LogUtil.writerLog("getFeeInfo()" + (",dis=" + params.getDistance() + ",dur=" + params.getDuration()) + ",ordId=" + mOrderBean.getId());
        RetrofitRequest.getInstance().getPriceInfo(this, params, new RetrofitRequest.ResultListener<List<FeeBean>>() {
            @Override
            public void onSuccess(Result<List<FeeBean>> result) {
                getmView().showProgress(false, 0x0);
                mFeeList = (ArrayList<FeeBean>) result.getData();
                // Fee-list logging is best effort; a serialization error is ignored.
                try {
                    LogUtil.writerLog("mFeeList=" + new Gson().toJson(mFeeList));
                } catch (Exception e) {

                }
                if (mFeeList != null && mFeeList.size() > 0) {
                    for (FeeBean bean : mFeeList) {
                        if (bean.getItemId() == mOrderBean.getServiceItem()) {
                            float fee = bean.getTotalFee();
                            // The estimate comes from the entry that matches the order's item.
                            mOrderBean.setEstimateAmount(fee);
                            if (mOrderBean.getServiceType() == 3) {
                                getmBinding().singleSlideSure.setMoneyText("");
                            } else {
                                getmBinding().singleSlideSure.setMoneyText(fee + "元");
                            }
                        }
                    }
                }
                // A null fee list opens the arrive screen without fees. A list with no matching
                // item opens nothing.
                if (mFeeList == null) {
                    mOrderBean.setWaitingTime(start_waittime);
                    if (mOrderBean.getOldPatternFlag() == 1) {
                        OrderArriveElderlyActivity.start(getmView().getmActivity(), mOrderBean, null, null);
                    } else {
                        OrderArriveActivity.start(getmView().getmActivity(), mOrderBean, null, null);
                    }
                } else {
                    for (FeeBean bean : mFeeList) {
                        if (bean.getItemId() == mOrderBean.getServiceItem()) {
                            mOrderBean.setWaitingTime(start_waittime);
                            if (mOrderBean.getOldPatternFlag() == 1) {
                                OrderArriveElderlyActivity.start(getmView().getmActivity(), mOrderBean, bean, bean.getFeeList());
                            } else {
                                OrderArriveActivity.start(getmView().getmActivity(), mOrderBean, bean, bean.getFeeList());
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                getmView().showProgress(false, 0x0);
            }
        });
    }

    /**
     * Marks start and end on the navigation map, fetches the driver's track between the order's
     * start and end times, and sends it to trace correction; traceListener draws the result.
     * Requires the trace client from setUpMap.
     */
    private void drawPointsAndLine() {
        if (mOrderBean == null)
            return;
        LatLng startPoint = new LatLng(mOrderBean.getStartLatitude(), mOrderBean.getStartLongitude());
        LatLng endPoint = new LatLng(mOrderBean.getEndLatitude(), mOrderBean.getEndLongitude());
        getmBinding().singleMap.addMarker(null, R.mipmap.ic_index_start, startPoint);
        getmBinding().singleMap.addMarker(null, R.mipmap.ic_index_end, endPoint);
        RetrofitRequest.getInstance().getTrack(new TrackParams(mOrderBean.getDriverId(), mOrderBean.getOrderStartTime(), mOrderBean.getOrderEndTime()), new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // Round-trips the untyped reply through Gson to get a typed TraceBean list.
                List<TraceBean> tracePointData = RetrofitClient.Builder.getGson().fromJson(RetrofitClient.Builder.getGson().toJson(result.getData())
                        , new TypeToken<List<TraceBean>>() {
                        }.getType());
                if (tracePointData != null && tracePointData.size() > 0) {
                    traceLocations.clear();
                    for (int i = 0; i < tracePointData.size(); i++) {
                        TraceLocation location = new TraceLocation();
                        location.setBearing(tracePointData.get(i).getOrientation());
                        location.setLatitude(tracePointData.get(i).getLatitude());
                        location.setLongitude(tracePointData.get(i).getLongitude());
                        location.setSpeed(tracePointData.get(i).getSpeed());
                        location.setTime(tracePointData.get(i).getTime());
                        traceLocations.add(location);
                    }
                    // The corrected line comes back through traceListener.
                    lbsTraceClient.queryProcessedTrace(1, traceLocations, 1, traceListener);//轨迹纠偏接口
                }
            }
        });
    }

    ////////////////////////巡游开始////////////////////////
    private void drawRouteLine(final LatLng startPoint, final LatLng endPoint) {
        // Fetches the driver's track as LatLng points and draws it in blue on the navigation map.
        // One second later it frames start, track and end.
        if (mOrderBean == null)
            return;
        long beginTime = mOrderBean.getOrderStartTime();
        long endTime = mOrderBean.getOrderEndTime();
        RetrofitRequest.getInstance().getTrack(this, new TrackParams(mOrderBean.getDriverId(), beginTime, endTime), new RetrofitRequest.ResultListener<List<LatLng>>() {
            @Override
            public void onSuccess(Result<List<LatLng>> result) {
                List<LatLng> list = new ArrayList<>();
                list.add(startPoint);
                List<LatLng> routeList = result.getData();
                if (routeList != null && routeList.size() > 0) {
                    getmBinding().singleMap.addDriverRoute(routeList, R.drawable.bg_polyline_blue);
                    list.addAll(routeList);
                }
                list.add(endPoint);
                new Handler().postDelayed(() -> getmBinding().singleMap.animateCamera(list, 100, 100, 100, 600), 1000);
            }
        });
    }

    /**
     * Cruise refresh driven by updateCruise. It rebuilds the trace from the fee entities stored
     * for this order and status, then asks for correction. Nothing is sent when none are stored.
     */
    private void drawRouteLine() {
        if (mOrderBean == null)
            return;
        List<CalFeeEntity> list = OrderHelper.getInstance().getCalFeeGpsErrorEntity(mOrderBean.getId(), mOrderBean.getOrderStatus());
        if (list != null && list.size() > 0) {
            traceLocations.clear();
            for (int i = 0; i < list.size(); i++) {
                TraceLocation location = new TraceLocation();
                location.setBearing(list.get(i).getBearing());
                location.setLatitude(list.get(i).getLatitude());
                location.setLongitude(list.get(i).getLongitude());
                location.setSpeed(list.get(i).getSpeed());
                location.setTime(list.get(i).getLocTime());
                traceLocations.add(location);
            }
            lbsTraceClient.queryProcessedTrace(1, traceLocations, 1, traceListener);//轨迹纠偏接口
        }
    }

    /**
     * Draws corrected tracks. In history it shows a full static view on the plain map; in a live
     * cruise it redraws the plain map from the newest result.
     */
    TraceListener traceListener = new TraceListener() {
        @Override
        public void onRequestFailed(int i, String s) {
            LogUtil.writerLog("纠偏失败：" + s);
            // A failed correction in history still frames start and end, but only when all four
            // coordinates are non-zero.
            if (mOrderBean.getStartLatitude() != 0 && mOrderBean.getStartLongitude() != 0 &&
                    mOrderBean.getEndLatitude() != 0 && mOrderBean.getEndLongitude() != 0 && getmView().fromHistory()) {
                LatLng start = new LatLng(mOrderBean.getStartLatitude(), mOrderBean.getStartLongitude());
                LatLng end = new LatLng(mOrderBean.getEndLatitude(), mOrderBean.getEndLongitude());
                List<LatLng> list = new ArrayList<>();
                list.add(start);
                list.add(end);
                getmBinding().lineMap.animateCamera(list, 200, 200, 200, 800);
            }
        }

        @Override
        public void onTraceProcessing(int i, int i1, List<LatLng> list) {

        }

        @Override
        public void onFinished(int i, List<LatLng> list, int i1, int i2) {
            // History view: start and end markers, the gray corrected line, and a camera fit one
            // second later.
            if (getmView().fromHistory()) {
                LatLng startPoint = new LatLng(mOrderBean.getStartLatitude(), mOrderBean.getStartLongitude());
                LatLng endPoint = new LatLng(mOrderBean.getEndLatitude(), mOrderBean.getEndLongitude());
                // With no destination address or a (0, 0) end, the end marker goes on the last
                // corrected point.
                if ((TextUtils.isEmpty(mOrderBean.getDestinationAddress()) || (mOrderBean.getEndLatitude() == 0 && mOrderBean.getEndLongitude() == 0)) && (list != null && list.size() > 0)) {
                    endPoint = list.get(list.size() - 1);
                }
                getmBinding().lineMap.addMarker(null, R.mipmap.ic_index_start, startPoint);
                getmBinding().lineMap.addMarker(null, R.mipmap.ic_index_end, endPoint);
                List<LatLng> allPoint = new ArrayList<>();
                allPoint.add(startPoint);
                if (list != null && list.size() > 0) {
                    getmBinding().lineMap.addDriverRoute(list, R.drawable.bg_polyline_gray);
                    allPoint.addAll(list);
                }
                allPoint.add(endPoint);
                new Handler().postDelayed(() -> getmBinding().lineMap.animateCamera(allPoint, 200, 200, 200, 800), 1000);
            } else {
                // In a live cruise, the map is redrawn from scratch. An empty list leaves the map
                // as it is, and the location marker needs at least 2 points.
                if (list == null || list.isEmpty()) {
                    return;
                }
                getmBinding().lineMap.getMap().clear();
                getmBinding().lineMap.addDriverRoute(list, R.drawable.bg_polyline_gray);
                LatLng start = new LatLng(list.get(0).latitude, list.get(0).longitude);
                getmBinding().lineMap.addMarker(null, R.mipmap.ic_index_start, start);
                if (list.size() >= 2) {
                    LatLng end = new LatLng(list.get(list.size() - 1).latitude, list.get(list.size() - 1).longitude);
                    getmBinding().lineMap.addMarker(null, R.mipmap.ic_index_location, end);
                    new Handler().postDelayed(() -> {
                        getmBinding().lineMap.animateCamera(end);
                    }, 1000);
                }
            }
        }
    };

    ////////////////////////巡游结束////////////////////////

    private void showEvaluateComplete() {
        // A score above zero disables the evaluate button and shows the completed label.
        if (mOrderBean != null && mOrderBean.getServiceScore() > 0) {
            getmBinding().layoutEvaluate.setEnabled(false);
            getmBinding().orderEvaluate.setText(ResUtils.getString(R.string.order_btn_evaluate_complete));
        }
    }

    /**
     * Each amount is turned into its printed decimal string before adding, so the sum uses those
     * digits, not binary fractions. 12.5, 3.0, 0.0 and 1.2 give "16.7".
     */
    private void setTotalAmount() {
        if (mOrderBean != null) {
            BigDecimal orderFee = new BigDecimal(String.valueOf(mOrderBean.getOrderFee()));
            BigDecimal addAmount = new BigDecimal(String.valueOf(mOrderBean.getAddAmount()));
            BigDecimal roadToll = new BigDecimal(String.valueOf(mOrderBean.getRoadToll()));
            BigDecimal otherCharges = new BigDecimal(String.valueOf(mOrderBean.getOtherCharges()));
            String total = orderFee.add(addAmount).add(roadToll).add(otherCharges).toString();
            mTotalAmount.set(total);
        }
    }

    /**
     * Fetches the company hotline and dials whatever number comes back.
     */
    private void contactClientService() {
        RetrofitRequest.getInstance().getCompanyHotLine(this, new RetrofitRequest.ResultListener<String>() {

            @Override
            public void onSuccess(Result<String> result) {
                PhoneUtils.dial(result.getData());
            }

        });
    }

    /**
     * Finished means status "4" with a payment type other than "4", or status "5" or "6". Returns
     * false when there is no order.
     */
    private boolean isOrderFinish() {
        if (mOrderBean != null) {
            return (TextUtils.equals(mOrderBean.getOrderStatus(), "4") && !TextUtils.equals(mOrderBean.getPaymentType(), "4"))
                    || TextUtils.equals(mOrderBean.getOrderStatus(), "5")
                    || TextUtils.equals(mOrderBean.getOrderStatus(), "6");
        }
        return false;
    }

    /**
     * 有多个订单时，选择当前要处理的订单
     */
    private void updateToDealOrderBean() {
        // Among OrderHelper's ids other than the current one, a current order still at "1" is
        // replaced outright; otherwise the last other order becomes the candidate. Candidates
        // heading to the pickup ("2") or driving ("3" or "8") with the current one are compared by
        // road distance from the driver. A candidate at "7", or at "2" or "7" while the current
        // order is driving, wins outright.
        if (mOrderBean != null) {
            OrderBean toDeal = null;
            ArrayList<Integer> orderIds = OrderHelper.getInstance().getmOrderIds();
            if (orderIds != null && orderIds.size() > 0) {
                for (int orderId : orderIds) {
                    if (mOrderBean.getId() != orderId) {//排除自己
                        if (TextUtils.equals("1", mOrderBean.getOrderStatus())) {//当前订单还处于待接单
                            mOrderBean = OrderHelper.getInstance().getOrderBeanById(orderId);
                        } else {
                            toDeal = OrderHelper.getInstance().getOrderBeanById(orderId);
                        }
                    }
                }
            }
            if (toDeal != null) {
                //取位置距离近的
                AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
                LatLonPoint driverPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                ArrayList<LatLonPoint> points = new ArrayList<>();
                if (TextUtils.equals(mOrderBean.getOrderStatus(), "2") && TextUtils.equals(toDeal.getOrderStatus(), "2")) {
                    //都是前往预约地点
                    points.add(new LatLonPoint(mOrderBean.getStartLatitude(), mOrderBean.getStartLongitude()));
                    points.add(new LatLonPoint(toDeal.getStartLatitude(), toDeal.getStartLongitude()));
                } else if (TextUtils.equals(mOrderBean.getOrderStatus(), "2") && TextUtils.equals(toDeal.getOrderStatus(), "7")) {
                    //待接乘客，及直接切换到待接乘客
                    mOrderBean = toDeal;
                } else if ((TextUtils.equals(mOrderBean.getOrderStatus(), "3") || TextUtils.equals(mOrderBean.getOrderStatus(), "8"))
                        && (TextUtils.equals(toDeal.getOrderStatus(), "2") || TextUtils.equals(toDeal.getOrderStatus(), "7"))) {
                    //第一单在行驶中，第二单在待接
                    //待接乘客，及直接切换到待接乘客
                    mOrderBean = toDeal;
                    getmBinding().singleMap.getAMapNavi().stopNavi();
                } else if ((TextUtils.equals(mOrderBean.getOrderStatus(), "3") || TextUtils.equals(mOrderBean.getOrderStatus(), "8"))
                        && (TextUtils.equals(toDeal.getOrderStatus(), "3") || TextUtils.equals(toDeal.getOrderStatus(), "8"))) {
                    points.add(new LatLonPoint(mOrderBean.getEndLatitude(), mOrderBean.getEndLongitude()));
                    points.add(new LatLonPoint(toDeal.getEndLatitude(), toDeal.getEndLongitude()));
                }
                if (points.size() > 0) {
                    OrderBean finalToDeal = toDeal;
                    // Origin ids 1 and 2 follow the order in which the points were added, so
                    // firstDis belongs to the current order and secondDis to the candidate. The
                    // candidate wins only when strictly closer, as with 1800 m against 2400 m.
                    mDistanceSearch = MapUtils.doDistanceSearch(getmView().getmActivity(), mDistanceSearch, points, driverPoint, (result, code) -> {
                        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getDistanceResults() != null && result.getDistanceResults().size() > 0) {
                            float firstDis = 0;
                            float secondDis = 0;
                            for (DistanceItem distanceItem : result.getDistanceResults()) {
                                if (distanceItem.getOriginId() == 1)
                                    firstDis = distanceItem.getDistance();
                                if (distanceItem.getOriginId() == 2)
                                    secondDis = distanceItem.getDistance();
                            }
                            LogUtil.writerLog("--------firstDis: " + firstDis + "  secondDis: " + secondDis);
                            //开始处理数据判断前往预约点的距离
                            if (secondDis < firstDis) {
                                mOrderBean = finalToDeal;
                            }
                            updateOrderView();
                        } else {
                            // A failed distance search offers a retry that runs the whole
                            // selection again.
                            SnackbarUtils.with(getmBinding().getRoot())
                                    .setMessage("路线规划失败")
                                    .setMessageColor(Color.WHITE)
                                    .setDuration(-2)
                                    .setAction("重试", ResUtils.getColor(getmView().getmActivity(), R.color.color_main_page),
                                            view -> {
                                                SnackbarUtils.dismiss();
                                                updateToDealOrderBean();
                                            }).show()
                            ;
                        }
                    });
                } else {
                    updateOrderView();
                }
            } else {
                updateOrderView();
            }
        } else {
            updateOrderView();
        }

    }

    /**
     * Sets the bars and buttons for one of three layouts. "2" shows the pickup layout with the
     * navigate button, "7" shows the waiting timer and the cancel button, and any other value
     * shows the trip layout.
     */
    private void showBtn(String status) {
        if (TextUtils.equals(status, "2")) {
            getmBinding().layoutTop.setVisibility(View.GONE);
            getmBinding().textGoto.setText(ResUtils.getString(R.string.order_goto));
            getmBinding().tvTimer.setVisibility(View.GONE);
            getmBinding().singleDestination.setVisibility(View.VISIBLE);
            getmBinding().layoutReservationNotice.setVisibility(View.VISIBLE);
            getmBinding().layoutReservationTime.setVisibility(View.VISIBLE);
            getmBinding().singleReservationWait.setVisibility(View.GONE);
            getmBinding().singleSlideSure.setMoneyText("");
            getmBinding().rlNavi.setVisibility(View.VISIBLE);
            getmBinding().rlCancel.setVisibility(View.GONE);
        } else if (TextUtils.equals(status, "7")) {
            getmBinding().layoutTop.setVisibility(View.VISIBLE);
            getmBinding().textGoto.setText(ResUtils.getString(R.string.order_wait));
            getmBinding().tvTimer.setVisibility(View.VISIBLE);
            getmBinding().singleDestination.setVisibility(View.GONE);
            getmBinding().layoutReservationNotice.setVisibility(View.VISIBLE);
            getmBinding().layoutReservationTime.setVisibility(View.GONE);
            getmBinding().singleReservationWait.setVisibility(View.VISIBLE);
            getmBinding().singleSlideSure.setMoneyText("");
            getmBinding().rlNavi.setVisibility(View.GONE);
            getmBinding().rlCancel.setVisibility(View.VISIBLE);
        } else {
            getmBinding().textGoto.setText(ResUtils.getString(R.string.order_goto));
            getmBinding().tvTimer.setVisibility(View.GONE);
            getmBinding().singleDestination.setVisibility(View.VISIBLE);
            getmBinding().layoutTop.setVisibility(View.GONE);
            getmBinding().layoutReservationNotice.setVisibility(View.VISIBLE);
            getmBinding().layoutReservationTime.setVisibility(View.VISIBLE);
            getmBinding().singleReservationWait.setVisibility(View.GONE);
            getmBinding().rlNavi.setVisibility(View.VISIBLE);
            getmBinding().rlCancel.setVisibility(View.GONE);
        }
    }

    /**
     * When LocationHelper allows pricing, the latest navigation fix is recorded on a new thread.
     * Each call starts its own thread.
     */
    void calcPriceRun() {
        if (LocationHelper.getInstance().calcPrice()) {
            Thread mLocationThread = new Thread(new LocationRunnable(LocationHelper.getInstance().getmNaviLocation(), 0));
            mLocationThread.start();
        }
    }

    /**
     * Opens the address picker with request code 101 for the current ad code. A missing ad code is
     * looked up first through reverse geocoding, and the picker opens only when that lookup
     * succeeds.
     */
    public void inputNaviClick() {
        AMapLocation aMapLocation = LocationHelper.getInstance().getCurrentLocation();
        if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
            MapUtils.doReGeoSearch(getmView().getmActivity(), aMapLocation.getLatitude(), aMapLocation.getLongitude(),
                    (regeocodeResult, infoBean, code) -> {
                        if (infoBean != null && code == AMapException.CODE_AMAP_SUCCESS) {
                            ChooseAddressActivity.startForResult(getmView().getmActivity(), infoBean.getAdCode(), null, 101);
                        }
                    });
        } else {
            ChooseAddressActivity.startForResult(getmView().getmActivity(), aMapLocation.getAdCode(), null, 101);
        }
    }

    /**
     * Accepts a picked destination into helpOrderBean unless it is under 200 m from OrderParams'
     * start. The check is skipped when the start is (0, 0) or the point cannot be converted. A
     * null item is ignored.
     */
    void setEnd(PoiItem item) {
        if (item != null) {
            if (OrderParams.getInstance().getStartLatitude() != 0 && OrderParams.getInstance().getStartLongitude() != 0) {
                LatLng startPoint = new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
                LatLng endPoint = MapUtils.convert2LatLng(item.getLatLonPoint());
                if (endPoint != null) {
                    float distance = AMapUtils.calculateLineDistance(startPoint, endPoint);
                    if (distance < 200) {
                        getmView().showTip("距离过近，请重新选择位置");
                        return;
                    }
                }
            }
            if (helpOrderBean == null)
                helpOrderBean = new OrderBean();
            helpOrderBean.setDestinationAddress(item.getTitle());
            helpOrderBean.setEndLatitude(item.getLatLonPoint().getLatitude());
            helpOrderBean.setEndLongitude(item.getLatLonPoint().getLongitude());
        }
    }
}
