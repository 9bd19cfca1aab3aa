/*
 * Runs the driver home screen. It binds observable fields and three list adapters to the layout,
 * puts the driver online or offline with a chosen car, and keeps orders, daily statistics, the map
 * and nearby-driver markers up to date. Control starts in init, which wires the views, loads the
 * driver profile and registers Messenger handlers; the profile load then leads to initData,
 * getOnlineCar and updateOnLineCar, which restore online state, polling and fatigue settings. Most
 * handlers read the shared state mPersonBean, mOnlineCar, mIsOnline and the LocParams singleton,
 * and many return early while these are null. Going online runs slideViewClick, getCarList, a car
 * picked through message "18", and then driverOnline; offline reverses that state, and a
 * CountDownTimer can lock the online button after a forced fatigue offline.
 */
package com.zalnonix.chuangyuandriver.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityMainFragBinding;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.RetrofitClient;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.iflytek.TTSController;
import com.zalnonix.chuangyuandriver.location.LocParams;
import com.zalnonix.chuangyuandriver.location.LocationRunnable;
import com.zalnonix.chuangyuandriver.login.LoginMainActivity;
import com.zalnonix.chuangyuandriver.login.params.UserParams;
import com.zalnonix.chuangyuandriver.main.adapter.BusOrderAdapter;
import com.zalnonix.chuangyuandriver.main.adapter.ItemCJZXOrderAdapter;
import com.zalnonix.chuangyuandriver.main.adapter.ItemOrderAdapter;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.bean.DriverOnlineTimeBean;
import com.zalnonix.chuangyuandriver.main.bean.FatigueBean;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.chuangyuandriver.main.bean.NearDriverBean;
import com.zalnonix.chuangyuandriver.main.bean.TimeFatigueBean;
import com.zalnonix.chuangyuandriver.main.bus.BusActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.more.CjzxOrderMoreActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.publish.PublishRouteActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.tostart.ToStartActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.tostartorder.ToStartOrderActivity;
import com.zalnonix.chuangyuandriver.main.create.CreateOrderActivity;
import com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivity;
import com.zalnonix.chuangyuandriver.main.create.params.OrderParams;
import com.zalnonix.chuangyuandriver.main.heatmap.HeatMapActivity;
import com.zalnonix.chuangyuandriver.main.params.CompanyLineParm;
import com.zalnonix.chuangyuandriver.main.params.FatigueFlagParms;
import com.zalnonix.chuangyuandriver.main.params.LineDispatchParams;
import com.zalnonix.chuangyuandriver.main.params.NearDriverParams;
import com.zalnonix.chuangyuandriver.main.params.RecordDriverParams;
import com.zalnonix.chuangyuandriver.main.reservation.ReservationListActivity;
import com.zalnonix.chuangyuandriver.main.riding.RidingActivity;
import com.zalnonix.chuangyuandriver.main.selectioncar.SelectionCarActivity;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonOrderBean;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.OwnerRegisterActivity;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.enums.DriverEnum;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.chuangyuandriver.menu.tuijian.TuijianActivity;
import com.zalnonix.chuangyuandriver.message.bean.MessageReadBean;
import com.zalnonix.chuangyuandriver.message.bean.NoticeBean;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.chuangyuandriver.order.OrderHelper;
import com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivity;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.bean.WaittimeBean;
import com.zalnonix.chuangyuandriver.order.closure.OrderClosureActivity;
import com.zalnonix.chuangyuandriver.order.evaluate.OrderEvaluateActivity;
import com.zalnonix.chuangyuandriver.order.params.GetWaittimeParams;
import com.zalnonix.chuangyuandriver.push.PushBean;
import com.zalnonix.chuangyuandriver.push.jpush.TagAliasOperatorHelper;
import com.zalnonix.chuangyuandriver.utils.CommonUtils;
import com.zalnonix.chuangyuandriver.utils.PhotoPickerUtils;
import com.zalnonix.chuangyuandriver.utils.ProjectPhoneUtils;
import com.zalnonix.chuangyuandriver.utils.UserInfoUtils;
import com.zalnonix.chuangyuandriver.utils.oss.OssService;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapWidget;
import com.zalnonix.common.constant.PermissionCode;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.callback.PerfectClickListener;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;
import com.zalnonix.common.utils.log.FileComparator;
import com.zalnonix.common.utils.log.LogUtil;
import com.igexin.sdk.PushManager;
import com.kelin.mvvmlight.messenger.Messenger;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainFragViewModel extends BaseViewModel<ActivityMainFragBinding, MainFragView> {
    /**
     * Fields bound to the layout through setViewModel in init. getDriverHomePage overwrites the
     * counts, score, income and safety text, and mOnlineTime is filled by formatMiss either from
     * the home-page value or from the per-minute timer while online.
     */
    public ObservableField<String> mTodayOrderCount = new ObservableField<>("0");
    public ObservableField<String> mTodayInCome = new ObservableField<>("0.00");
    public ObservableField<String> mServiceScore = new ObservableField<>("5.0");
    public ObservableField<String> mOrderCount = new ObservableField<>("0单");
    public ObservableField<String> mOnlineTime = new ObservableField<>("00:00");
    public ObservableField<String> mSafeMsg = new ObservableField<>("夜间事故高发，请减速慢行，不要疲劳驾驶。");
    public ObservableField<String> mOnlineService = new ObservableField<>();
    /**
     * Written only in updateDriverStatus. It is true only when the status passed there is above 1
     * and a car is given. The location listener, the click handlers and the minute timer read it
     * before acting.
     */
    public ObservableBoolean mIsOnline = new ObservableBoolean(false);

    /**
     * Driver profile, taken from getUser on success or from the local database through
     * getmPersonBean. Its driverStatus text is parsed with Integer.valueOf in several places, so
     * it must hold digits or those calls throw.
     */
    private PersonBean mPersonBean;
    /**
     * Orders returned by queryOrdering in the default list branch. A non-empty list blocks order
     * creation and opening the reservation list, and it stops the fatigue logic from forcing the
     * driver offline.
     */
    private List<OrderBean> orderBeanList;//订单列表

    /**
     * Minute ticker that advances the on-screen online clock. startTimeCount and stopTimeCount
     * unsubscribe any previous ticker before a new one is made, so only one runs at a time.
     */
    private Subscription mTimeCountSub;
    /**
     * Five-minute poller of server online time, started by DriverTrigger and ended by
     * stopDriverTimeCount, which offline and updateOnLineCar also call.
     */
    private Subscription mDriverTimeCountSub;
    private ItemOrderAdapter mOrdersAdapter;
    private BusOrderAdapter mBusOrderAdapter;
    FatigueBean data;
    /**
     * Created lazily by whichever of putLog or forceTodayLog runs first and reused by the other;
     * onDestroy drops its client reference.
     */
    private OssService ossService;

    /**
     * Car the driver is online with. It is set from getDriverOnlineCar or the local database at
     * start, set to the chosen car when driverOnline succeeds, and set to null when offline
     * succeeds. Its register type selects which order list queryOrderingClick loads.
     */
    private CarInfoBean mOnlineCar;

    /**
     * Number of forced fatigue offlines plus one. It grows in loadTime each time the driver is
     * taken offline and is stored under "timeCount".
     */
    private int count = 1;

    /**
     * Guard that lets only one findNear request run at a time; each result path and offline reset
     * it to false.
     */
    private boolean mIsFindingNear = false;
    private List<NearDriverBean> mNearDriverList;
    /**
     * Markers of nearby drivers now on the map. Each marker's object holds that driver's loginId,
     * which is the key into mDriverLastLocTime (the driver's last location time in milliseconds).
     */
    private List<SmoothMoveMarker> mNearDriverMarkers = new ArrayList<>();
    private HashMap<Integer, Long> mDriverLastLocTime = new HashMap<>();
    /**
     * Controller of the newbie guide shown by addGuide; cjzxPublishClick removes it two seconds
     * after opening the publish screen.
     */
    private Controller mCjMainPublish;
    private ItemCJZXOrderAdapter mCJZXOrdersAdapter;
    /**
     * Intercity line dispatches. After getCjzxOrderList succeeds, one null is appended per
     * reservation order, so the adapter sees dispatches followed by reservation slots.
     */
    private ArrayList<LineDispatchBean> lineDispatchBeans;//城际专线列表
    private ArrayList<CJZXOrderBean> cjzxOrderBeans;//预约城际专线
    private ArrayList<BusLineDispatchBean> mBusLineDispatchBean;
    /**
     * Car chosen on the selection screen and delivered through message "18"; showCarList takes the
     * driver online with it.
     */
    private CarInfoBean carInfoBean;
    /**
     * Countdown that keeps the online button disabled after a forced fatigue offline. Both DaoTime
     * and onDestroy cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * "1" after going online and "0" after going offline; recordDriverCarLog sends it to the
     * server.
     */
    private String lineStatus;
    private TimeFatigueBean timeFatigueBean;
    /**
     * Latest online seconds, from the home page or from getDriverTrigger; loadTime uses it for the
     * fatigue check.
     */
    private int driverOnlineTime;
    /**
     * Online seconds saved at the last forced fatigue offline. The "timeOnline" message passes it
     * to DaoTime.
     */
    private int onLineTime = 0;
    /**
     * 0 while the fatigue reminder has not been shown in the current cycle. loadTime sets it to 1
     * after asking for the tips and back to 0 on a forced offline, so the reminder appears once
     * per cycle.
     */
    private int falg = 0;
    /**
     * Company fatigue settings for the current service item, refreshed by getFatiTime. loadTime
     * does nothing while it is null, and createOrderClick reads its pay flag.
     */
    private FatigueBean fatigueBean;
    private String fatigueTips;
    /**
     * Last fatigue-flag record returned by the server, written by getDaoStatue and
     * getFatigueFlagStatue.
     */
    private FatigueFlagParms flagParms;


    /**
     * map 监听回调
     */
    private MapWidget.OnMapListener mapListener = new MapWidget.OnMapListener() {
        // Listener the map widget calls on each location result; setUpMap registers it.
        @Override
        public void onLocationChanged(AMapLocation location) {
            LogUtil.writerLog("onLocationChanged..........." + StringUtils.getLocationStr(location));
            // Only a successful fix moves the camera, and is stored and uploaded on a new thread.
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                getmBinding().mainMap.fragMainMap.animateCamera(new LatLng(location.getLatitude(), location.getLongitude()));
                LocationHelper.getInstance().setCurrentLocation(location);
                //上传位置信息
                new Thread(new LocationRunnable(location, 0)).start();

                // Nearby drivers are searched for only with service type 4 while online. findNear
                // drops the call if a search is already running.
                if (OrderParams.getInstance().getServiceType() == 4 &&
                        mIsOnline.get()) {
                    findNear(location.getLatitude(), location.getLongitude(), location.getCityCode());
                }
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

        }
    };

    public MainFragViewModel(ActivityMainFragBinding binding, MainFragView view) {
        super(binding, view);
    }

    /**
     * setViewModel runs before anything else so the layout's bindings resolve. getPersonBean(true)
     * calls initData when its request ends, whether it succeeded or failed. The two Messenger
     * registrations here carry no activity token, unlike those in registerMessage.
     */
    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        initView();
        getPersonBean(true);
        registerMessage();


        // Sent when fatigue time runs out elsewhere. It restarts the fatigue countdown with the
        // seconds saved at the last forced offline, then takes the driver offline.
        Messenger.getDefault().register("timeOnline", () -> {
            DaoTime(onLineTime);
            offline();
        });
        Messenger.getDefault().register("2", () -> getDriverHomePage());

    }

    /*上报司机登录设备信息*/
    private void userDate() {
        // Reports the login device to the server. The driver name falls back to the nickname when
        // it is null, and latitude and longitude stay empty strings when no location fix exists
        // yet. The response is ignored.
        if (mPersonBean == null) {
            return;
        }
        String name;
        if (mPersonBean.getDriverName() != null) {
            name = mPersonBean.getDriverName();
        } else {
            name = mPersonBean.getDriverNickname();
        }

        String lat = "";
        String lon = "";
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        if (location != null) {
            lat = String.valueOf(location.getLatitude());
            lon = String.valueOf(location.getLongitude());
        }

        UserParams userParams = new UserParams(name, mPersonBean.getId(), NetworkUtils.getIPAddress(true),
                mPersonBean.getDriverTelephone(), ProjectPhoneUtils.getMacAddress(getmView().getmActivity()),
                ProjectPhoneUtils.getIMSI(getmView().getmActivity()), ProjectPhoneUtils.getIMEI(getmView().getmActivity()),
                DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel(), "0",

                lat,
                lon);
        RetrofitRequest.getInstance().saveJournalLog(this, userParams, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
            }
        });


    }

    /**
     * Both lists have their own pull-to-refresh turned off; refresh comes from the srfCjzx layout
     * and the xrv loading listener, and both reload the home page and the auto notices. The
     * adapters are created once here and attached later by queryOrderingClick, depending on car
     * type.
     */
    private void initView() {
        getmBinding().xrv.setPullRefreshEnabled(false);
        getmBinding().xrv.setLoadingMoreEnabled(false);
        getmBinding().xrv.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getDriverHomePage();
                getAutoNotice();
            }

            @Override
            public void onLoadMore() {

            }
        });
        mOrdersAdapter = new ItemOrderAdapter();
        // When the driver is online with service type 4, an order of another service type is
        // refused. Otherwise the running orders are fetched again before the order screen opens.
        mOrdersAdapter.setOnItemClickListener((i, bean) -> {
            if (OrderParams.getInstance().getServiceType() == 4 &&
                    OrderParams.getInstance().getServiceType() != bean.getServiceType()) {
                getmView().showTip("当前出车类型与订单类型不一致");
            } else {

                queryOrdering(bean);

            }
        });
        getmBinding().srfCjzx.setEnableLoadMore(false);
        getmBinding().srfCjzx.setOnRefreshListener(layout -> {
            getDriverHomePage();
            getAutoNotice();
        });
        getmBinding().mainCjzx.xrvCjzx.setPullRefreshEnabled(false);
        getmBinding().mainCjzx.xrvCjzx.setLoadingMoreEnabled(false);
        getmBinding().mainCjzx.xrvCjzx.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        mCJZXOrdersAdapter = new ItemCJZXOrderAdapter();
        // A null bean marks a reservation-order slot appended after the line dispatches. The
        // position maps to cjzxOrderBeans at lineDispatchBeans.size() - (i + 1); for example, with
        // 5 entries, i = 4 gives index 0 and i = 2 gives index 2.
        mCJZXOrdersAdapter.setOnItemClickListener((i, bean) -> {
            if (bean == null) {
                ToStartOrderActivity.start(
                        getmView().getmActivity(), cjzxOrderBeans.get(lineDispatchBeans.size() - (i + 1)), i
                );
            } else {
                ToStartActivity.start(
                        getmView().getmActivity(), bean, i
                );
            }
        });

        mBusOrderAdapter = new BusOrderAdapter();
        mBusOrderAdapter.setOnItemClickListener((i, bean) -> {
            BusActivity.start(getmView().getmActivity(), bean);
        });

        getmBinding().mainCjzx.tvCjzxMore.setOnClickListener(view -> {
            CjzxOrderMoreActivity.start(
                    getmView().getmActivity(), lineDispatchBeans, cjzxOrderBeans
            );
        });
        // Sliding the online button starts the permission checks and the car selection in
        // slideViewClick.
        getmBinding().btnOnline.addSlideListener(() -> slideViewClick());


    }

    /**
     * 查询正在执行的订单
     */
    @SuppressLint("CheckResult")
    public void queryOrdering(OrderBean orderBean) {
        // Shows progress, fetches the driver's running orders and opens the one whose id equals
        // the clicked order's id. If none matches, nothing opens. mPersonBean must be non-null
        // here.
        getmView().showProgress(true, 0);
        RetrofitRequest.getInstance().queryOrdering(this, mPersonBean.getId(), new RetrofitRequest.ResultListener<List<OrderBean>>() {
            @Override
            public void onSuccess(Result<List<OrderBean>> result) {
                getmView().showProgress(false, 0);
                List<OrderBean> data = result.getData();
                if (data != null && data.size() > 0) {
                    for (OrderBean bean : data) {
                        if (orderBean.getId() == bean.getId()) {
                            OrderActivity.start(getmView().getmActivity(), bean, false, false, false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Checks run in a fixed order: login, foreground location, background location (only above API
     * 28), then overlay permission. Each failed check resets the slider and returns, so getCarList
     * runs only when all of them pass. A logged-out driver is sent to login instead.
     */
    private void slideViewClick() {
        if (PreferenceImpl.getDriverPreference().getIsLogin()) {
            if (!XXPermissions.isHasPermission(getmView().getmActivity(), PermissionCode.LOCATION)) {
                PhotoPickerUtils.locPermission(getmView().getmActivity());
                getmBinding().btnOnline.reset();
                return;
            }
            if (android.os.Build.VERSION.SDK_INT > 28) {
                if (!XXPermissions.isHasPermission(getmView().getmActivity(), PermissionCode.LOCATION_BACKGROUND)) {
                    // Cancelling the background-location dialog still goes on to car selection;
                    // confirming does nothing more here.
                    PhotoPickerUtils.locBackGroundPermission(getmView().getmActivity(), new CustomDialog.OnClickListener() {
                        @Override
                        public void onCancel(View v) {
                            getCarList();
                        }

                        @Override
                        public void onOK(View v) {

                        }
                    });
                    getmBinding().btnOnline.reset();
                    return;
                } else {
                    LogUtils.i(this.getClass().getSimpleName() + " Permission", "后台定位 LOCATION_BACKGROUND：打开");
                }
            }
            if (!XXPermissions.isHasPermission(getmView().getmActivity(), Permission.SYSTEM_ALERT_WINDOW)) {
                CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                dialog.setCancelable(false);
                dialog.ShowConfirmDialog(R.string.tip_perssion_window, 0, 0, true, new CustomDialog.OnClickListener() {
                    @Override
                    public void onCancel(View v) {
                    }

                    @Override
                    public void onOK(View v) {
                        // Both branches open the overlay permission settings with request code
                        // 105, so the result comes back to the activity. Only the API 23–25 branch
                        // adds the package URI.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            // 此为设置完成后返回到获取界面
                            getmView().getmActivity().startActivityForResult(intent, 105);
                        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                            // 此为设置完成后返回到获取界面
                            getmView().getmActivity().startActivityForResult(intent, 105);
                        }
                    }
                });
                dialog.show();
                getmBinding().btnOnline.reset();
                return;
            }
            getCarList();
        } else {
            LoginMainActivity.startLogin(getmView().getmActivity());
        }
        // Also reached after getCarList or the login redirect, so the slider always returns to its
        // start position.
        getmBinding().btnOnline.reset();
    }

    /**
     * Only an online driver gets the confirmation dialog; offline drivers see nothing.
     */
    public void offLineClick() {
        if (mIsOnline.get()) {
            driverOffline();
        }
    }

    /**
     * Shows the cached location name on both location labels, then loads the online car, which in
     * turn restores online state.
     */
    private void initData() {
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        if (location != null) {
            getmBinding().locName.setText(StringUtils.getLocationName(location));
            getmBinding().mainMap.fragLocName.setText(StringUtils.getLocationName(location));
        }
        getOnlineCar();
    }

    /**
     * If the server call fails, the car saved in the local database for this driver is used.
     * updateOnLineCar runs in both cases.
     */
    private void getOnlineCar() {
        RetrofitRequest.getInstance().getDriverOnlineCar(this, new RetrofitRequest.ResultListener<CarInfoBean>() {
            @Override
            public void onSuccess(Result<CarInfoBean> result) {
                mOnlineCar = result.getData();
                updateOnLineCar();
            }

            @Override
            public void onError(String e) {
                if (mPersonBean != null) {
                    mOnlineCar = DBHelper.getInstance().getOnlineCar(mPersonBean.getId());
                }
                updateOnLineCar();
            }
        });
    }

    /**
     * Status 2 or 3 counts as online: online-time polling starts and the fatigue settings of the
     * car's service item are fetched. Any other status stops polling. Without a profile, the
     * screen shows offline.
     */
    private void updateOnLineCar() {
        if (mPersonBean != null) {
            Integer status = Integer.valueOf(mPersonBean.getDriverStatus());
            LogUtil.writerLog("status===:"+status);
            if (status == 2 || status == 3) {
                DriverTrigger();
                if (mOnlineCar != null) {
                    getFatiTime(mOnlineCar.getServiceItemId());
                }
            } else {
                stopDriverTimeCount();
            }

            // LocParams must carry the status before queryOrderingClick runs, because every list
            // branch there shows orders only when that status is at least 2.
            setLocParams(mOnlineCar, status);

            updateDriverStatus(true, Integer.valueOf(mPersonBean.getDriverStatus()), mOnlineCar);
            if (mOnlineCar != null) {
                initHeatMap(mOnlineCar);
            }
        } else {
            updateDriverStatus(true, 0, null);
        }
    }

    /**
     * Handlers are keyed by the activity, and each maps a string token to a reload or state
     * change. Token "14" is registered twice, once to reset status silently and once to reload
     * orders.
     */
    private void registerMessage() {
        Messenger.getDefault().register(getmView().getmActivity(), "order_reservation_tip", () -> {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showLong("请在首页预约订单查看详情");
        });
        Messenger.getDefault().register(getmView().getmActivity(), "2", () -> getPersonBean(false));
        Messenger.getDefault().register(getmView().getmActivity(), "7", () -> getPersonBean(true));
        Messenger.getDefault().register(getmView().getmActivity(), "14", () -> updateDriverStatus(false, 0, null));
        Messenger.getDefault().register(getmView().getmActivity(), "3", () -> getmView().updateNavigationHead());
        Messenger.getDefault().register(getmView().getmActivity(), "17", () -> getDriverHomePage());
        Messenger.getDefault().register(getmView().getmActivity(), "16", () -> {
            getmView().updateNavigationHead();
            updateDriverStatus(false, 0, null);
        });
        Messenger.getDefault().register(getmView().getmActivity(), "19", () -> {
            if (mIsOnline.get()) {
                offline();
            }
        });
        // Token "8" carries an AMapLocation, and its readable name is put on both location labels.
        Messenger.getDefault().register(getmView().getmActivity(),
                "8", AMapLocation.class, location -> {
                    String name = StringUtils.getLocationName(location);
                    getmBinding().locName.setText(name);
                    getmBinding().mainMap.fragLocName.setText(name);
                });
        Messenger.getDefault().register(getmView().getmActivity(),
                "18", CarInfoBean.class, data -> {
                    carInfoBean = data;
                    showCarList();
                });

        //接收免打扰推送消息,显示通知dialog
        Messenger.getDefault().register(getmView().getmActivity(), "100", PushBean.class, data -> {
            // Push content is parsed with fastjson first; if that throws, Gson is tried. The
            // parsed bean is then read without a null check.
            if (data != null && !TextUtils.isEmpty(data.getContent())) {
                OrderBean bean = null;
                try {
                    bean = JSON.parseObject(data.getContent(), OrderBean.class);
                } catch (Exception e) {
                    bean = RetrofitClient.Builder.getGson().fromJson(data.getContent(), OrderBean.class);
                }

                // Order status "6" is handled as a cancellation: the cached order data is erased,
                // a spoken message is played, and a warning dialog is shown. An appointment flag
                // of 1 selects the reservation-cancel text. Any other status opens the order
                // screen.
                if (TextUtils.equals(bean.getOrderStatus(), "6")) {
                    OrderHelper.getInstance().eraseData(bean);
                    String message = ResUtils.getString(R.string.order_text_cancel);

                    if (Integer.valueOf(bean.getAppointmentFlag()) == 1) {
                        message = ResUtils.getString(R.string.order_text_reservation_cancel);
                    }

                    TTSController.getInstance().startSpeaking(message, null);
                    CustomDialog dialog = new CustomDialog(getmView().getmActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
                    dialog.setCancelable(false);

                    int orderId = bean.getId();
                    dialog.showWarningDialog(R.mipmap.ic_person_tip, message, null, false, new CustomDialog.OnClickListener() {
                        @Override
                        public void onCancel(View v) {
                        }

                        @Override
                        public void onOK(View v) {
                            Messenger.getDefault().send(orderId, "TAKE_ORDER_CLOSE");
                            closeOrderSingleActivity();
                        }
                    });


                    // After five seconds the same close steps run without the driver tapping OK,
                    // and the dialog is dismissed if still shown.
                    new Handler().postDelayed(() -> {
                        Messenger.getDefault().send(orderId, "TAKE_ORDER_CLOSE");
                        closeOrderSingleActivity();
                        if (dialog != null && dialog.isShow()) {
                            dialog.dismiss();
                        }
                    }, 5 * 1000);

                } else {
                    OrderActivity.start(getmView().getmActivity(), bean, false, true, false);
                }

            }
        });

        Messenger.getDefault().register(getmView().getmActivity(), "9",
                () -> queryOrderingClick());

        Messenger.getDefault().register(getmView().getmActivity(), "14", () -> queryOrderingClick());
        Messenger.getDefault().register(getmView().getmActivity(), "21", () -> queryOrderingClick());
        Messenger.getDefault().register(getmView().getmActivity(), "22", () -> queryOrderingClick());
        Messenger.getDefault().register(getmView().getmActivity(), "23", () -> {
            queryOrderingClick();
            getDriverHomePage();
        });
        Messenger.getDefault().register(getmView().getmActivity(), "24", () -> queryOrderingClick());

        //上传当天的日志
        Messenger.getDefault().register(getmView().getmActivity(), "FORCE_LOG_UPLOAD", PushBean.class, data -> forceTodayLog());
    }

    /**
     * 司机信息
     */
    private void getPersonBean(boolean isInit) {


        // A logged-out driver goes to login and nothing is fetched. The request is asynchronous,
        // so the lines after it run first.
        if (!PreferenceImpl.getDriverPreference().getIsLogin()) {
            LoginMainActivity.startLogin(getmView().getmActivity());
            return;
        }
        RetrofitRequest.getInstance().getUser(this, new RetrofitRequest.ResultListener<PersonBean>() {
            @Override
            public void onSuccess(Result<PersonBean> result) {
                mPersonBean = result.getData();
                if (mPersonBean != null) {
                    // On success, the login id is bound as a push alias through the tag helper and
                    // through PushManager, using the shared sequence number. The sequence is then
                    // incremented so the next call has a new one.
                    TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean(2, null,
                            String.valueOf(mPersonBean.getLoginId()), true);
                    TagAliasOperatorHelper.getInstance().handleAction(getmView().getmActivity(),
                            TagAliasOperatorHelper.sequence, bean);
                    boolean isSuccess = PushManager.getInstance().bindAlias(getmView().getmActivity(), bean.getAlias(),
                            String.valueOf(TagAliasOperatorHelper.sequence));
                    LogUtil.writerLog("gtpush bindAlias: " + isSuccess);
                    TagAliasOperatorHelper.sequence++;
                    // The profile and user name are stored so getmPersonBean can rebuild the
                    // profile later. Device info, fatigue state and old logs are then uploaded.
                    DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                    PreferenceImpl.getDriverPreference().setUserName(mPersonBean.getLoginUsername());
                    userDate();
                    getDaoStatue();
                    putLog();
                }
                // Only the first load from init goes on to initData, and it does so on success and
                // on error alike.
                if (isInit) {
                    initData();
                }
                getmView().updateNavigationHead();
            }

            @Override
            public void onError(String e) {
                if (isInit) {
                    initData();
                }
            }
        });
        // Until the request answers, the profile saved in the local database is used, so handlers
        // that run early do not see null.
        if (mPersonBean == null) {
            mPersonBean = getmPersonBean();
        }
    }

    /**
     * Sends zero time and flag to read the stored fatigue state. The answer is kept in flagParms
     * and passed to restoreDaoStatue.
     */
    private void getDaoStatue() {
        if (mPersonBean == null) {
            return;
        }
        FatigueFlagParms queryParms = new FatigueFlagParms();
        queryParms.setDriverId(mPersonBean.getId());
        queryParms.setFatigueTime(0);
        queryParms.setFatigueFlag(0);
        RetrofitRequest.getInstance().getFatigueFlag(this, queryParms,
                new RetrofitRequest.ResultListener<FatigueFlagParms>() {
                    @Override
                    public void onSuccess(Result<FatigueFlagParms> result) {
                        MainFragViewModel.this.flagParms = result.getData();
                        restoreDaoStatue(result.getData());
                    }
                });
    }

    /**
     * Flag 1 means a fatigue lock is in place. The countdown is restarted with the stored seconds
     * only when there are no line dispatches and no running orders.
     */
    private void restoreDaoStatue(FatigueFlagParms flagParms) {
        if (flagParms != null) {
            int states = flagParms.getFatigueFlag();
            int fatigueTime = flagParms.getFatigueTime();
            LogUtils.d("是否开始倒计时的状态=============" + states);
            if (states == 1) {
                if (!(lineDispatchBeans != null && lineDispatchBeans.size() > 0) && !(orderBeanList != null && orderBeanList.size() > 0)) {

                    DaoTime(fatigueTime);

                }
            }
        }
    }

    /**
     * Shown only when the view reports a registration; the dialog closes itself after 2000 ms.
     */
    void showMessage() {
        if (getmView().IsRegister()) {
            CustomDialog dialog = new CustomDialog(getmView().getmActivity());
            dialog.ShowMessageDialog(R.string.login_success);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, 2000);
        }
    }

    /**
     * Finishes every order-flow screen that may show the order, then reloads the running-order
     * list.
     */
    final void closeOrderSingleActivity() {
        ActivityUtils.finishActivity(OrderActivity.class);
        ActivityUtils.finishActivity(ToStartActivity.class);
        ActivityUtils.finishActivity(OrderArriveActivity.class);
        ActivityUtils.finishActivity(ToStartOrderActivity.class);
        ActivityUtils.finishActivity(OrderEvaluateActivity.class);
        ActivityUtils.finishActivity(ReservationListActivity.class);
        ActivityUtils.finishActivity(OrderClosureActivity.class);
        queryOrderingClick();
    }

    /**
     * Must run before the lifecycle forwards below so the map view is created with the saved
     * state. It sets the location marker and the listener, then asks for one location.
     */
    void setUpMap(Bundle savedInstanceState) {
        getmBinding().mainMap.fragMainMap.onCreate(savedInstanceState);
        getmBinding().mainMap.fragMainMap.setMyLocationMark(BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location1));
        getmBinding().mainMap.fragMainMap.setOnMapListener(mapListener);
        getmBinding().mainMap.fragMainMap.startSingleLocation();
    }

    protected void onSaveInstanceState(Bundle outState) {
        getmBinding().mainMap.fragMainMap.onSaveInstanceState(outState);
    }

    /**
     * Besides resuming the map, each return to the screen checks notices and messages and reloads
     * the orders.
     */
    protected void onResume() {
        getmBinding().mainMap.fragMainMap.onResume();
        getAutoNotice();
        hasNewMessage();
        queryOrderingClick();

    }

    protected void onPause() {
        getmBinding().mainMap.fragMainMap.onPause();
    }

    /**
     * Stops the minute ticker and the fatigue countdown, and clears the OSS client reference so
     * pending uploads lose it.
     */
    protected void onDestroy() {
        getmBinding().mainMap.fragMainMap.onDestroy();
        stopTimeCount();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        try {
            if (ossService != null) {
                ossService.mOss = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to the stored profile and does nothing without one. The car register type chooses
     * the list: 6 loads line dispatches plus reservation orders, 9 loads bus lines, and any other
     * type (or no car) loads ordinary running orders.
     */
    private void queryOrderingClick() {
        if (mPersonBean == null) {
            mPersonBean = getmPersonBean();
            if (mPersonBean == null) {
                return;
            }
        }
        if (mOnlineCar != null && mOnlineCar.getCarRegisterType() == 6) {
            getmBinding().xrv.setVisibility(View.GONE);
            getmBinding().mainCjzx.xrvCjzx.setAdapter(mCJZXOrdersAdapter);
            RetrofitRequest.getInstance().getLineDriverDispatchList(this, new RetrofitRequest.ResultListener<ArrayList<LineDispatchBean>>() {
                @Override
                public void onSuccess(Result<ArrayList<LineDispatchBean>> result) {
                    lineDispatchBeans = result.getData();
                    if (lineDispatchBeans == null) {
                        lineDispatchBeans = new ArrayList<>();
                    }

                    // Lists are shown only while LocParams status is at least 2, which
                    // setLocParams sets when the driver is online.
                    if (lineDispatchBeans != null && lineDispatchBeans.size() > 0
                            && LocParams.getInstance().getStatus() >= 2) {
                        mCJZXOrdersAdapter.setData(lineDispatchBeans);
                        getmBinding().mainHead.layoutNotice.setVisibility(View.GONE);
                        getmBinding().mainCjzx.tvCjzxOrders.setText("(" + lineDispatchBeans.size() + "次)");
                        getmBinding().mainCjzx.getRoot().setVisibility(View.VISIBLE);
                        // Only the first two entries go to the adapter and the "more" link
                        // appears. The full list stays in the field for CjzxOrderMoreActivity.
                        if (lineDispatchBeans.size() > 2) {
                            ArrayList<LineDispatchBean> arrayList = new ArrayList<>();
                            arrayList.add(lineDispatchBeans.get(0));
                            arrayList.add(lineDispatchBeans.get(1));
                            mCJZXOrdersAdapter.setData(arrayList);
                            getmBinding().mainCjzx.tvCjzxMore.setVisibility(View.VISIBLE);
                        } else {
                            getmBinding().mainCjzx.tvCjzxMore.setVisibility(View.GONE);
                        }
                    } else {
                        mCJZXOrdersAdapter.setData(new ArrayList<>());
                        getmBinding().mainCjzx.tvCjzxOrders.setText("");
                    }
                    // The reservation-order request starts only after the dispatch list has
                    // arrived, so lineDispatchBeans is non-null when this callback reads its size.
                    RetrofitRequest.getInstance().getCjzxOrderList(MainFragViewModel.this, new RetrofitRequest.ResultListener<List<CJZXOrderBean>>() {
                        @Override
                        public void onSuccess(Result<List<CJZXOrderBean>> result) {
                            getmBinding().srfCjzx.finishRefresh(true);
                            cjzxOrderBeans = (ArrayList<CJZXOrderBean>) result.getData();
                            if (cjzxOrderBeans != null && (lineDispatchBeans.size() > 0 || cjzxOrderBeans.size() > 0)
                                    && LocParams.getInstance().getStatus() >= 2) {
                                getmBinding().mainHead.layoutNotice.setVisibility(View.GONE);
                                getmBinding().mainCjzx.getRoot().setVisibility(View.VISIBLE);

                                // One null per reservation order is appended. For example, 2
                                // dispatches and 3 reservations give 5 entries and the label
                                // "(5次)", and only the first two are shown.
                                for (int i = 0; i < cjzxOrderBeans.size(); i++) {
                                    lineDispatchBeans.add(null);
                                }
                                mCJZXOrdersAdapter.setCjzxOrders(cjzxOrderBeans);
                                mCJZXOrdersAdapter.setData(lineDispatchBeans);
                                getmBinding().mainCjzx.tvCjzxOrders.setText("(" + lineDispatchBeans.size() + "次)");
                                if (lineDispatchBeans.size() > 2) {
                                    ArrayList<LineDispatchBean> arrayList = new ArrayList<>();
                                    arrayList.add(lineDispatchBeans.get(0));
                                    arrayList.add(lineDispatchBeans.get(1));
                                    mCJZXOrdersAdapter.setData(arrayList);
                                    getmBinding().mainCjzx.tvCjzxMore.setVisibility(View.VISIBLE);
                                } else {
                                    getmBinding().mainCjzx.tvCjzxMore.setVisibility(View.GONE);
                                }
                            } else {
                                getmBinding().mainHead.layoutNotice.setVisibility(View.VISIBLE);
                                getmBinding().mainCjzx.getRoot().setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(String e) {
                            getmBinding().srfCjzx.finishRefresh(true);
                            getmBinding().mainHead.layoutNotice.setVisibility(View.VISIBLE);
                            getmBinding().mainCjzx.getRoot().setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onError(String e) {
                    getmBinding().srfCjzx.finishRefresh(true);
                }
            });
        } else if (mOnlineCar != null && mOnlineCar.getCarRegisterType() == 9) {

            getmBinding().xrv.setVisibility(View.GONE);
            getmBinding().mainCjzx.xrvCjzx.setAdapter(mBusOrderAdapter);
            // Bus drivers: the city-line request is sent with the fixed argument "1". Only the
            // first returned line is shown, and the count label and "more" link are hidden.
            LineDispatchParams mlineDispatchParams = new LineDispatchParams(null, "1");

            RetrofitRequest.getInstance().getDriverCityLine(this, mlineDispatchParams, new RetrofitRequest.ResultListener<ArrayList<BusLineDispatchBean>>() {
                @Override
                public void onSuccess(Result<ArrayList<BusLineDispatchBean>> result) {

                    mBusLineDispatchBean = result.getData();


                    if (mBusLineDispatchBean != null && mBusLineDispatchBean.size() > 0
                            && LocParams.getInstance().getStatus() >= 2) {
                        mBusOrderAdapter.setData(mBusLineDispatchBean);
                        getmBinding().mainHead.layoutNotice.setVisibility(View.GONE);
                        getmBinding().mainCjzx.tvCjzxOrders.setVisibility(View.GONE);
                        getmBinding().mainCjzx.getRoot().setVisibility(View.VISIBLE);

                        ArrayList<BusLineDispatchBean> arrayList = new ArrayList<>();
                        arrayList.add(mBusLineDispatchBean.get(0));
                        mBusOrderAdapter.setData(arrayList);
                        getmBinding().mainCjzx.tvCjzxMore.setVisibility(View.GONE);
                    } else {
                        mBusOrderAdapter.setData(new ArrayList<>());
                        getmBinding().mainCjzx.tvCjzxOrders.setText("");
                    }
                }
            });
        } else {
            // Default branch: the plain list is shown and the intercity panel is hidden.
            getmBinding().xrv.setVisibility(View.VISIBLE);
            getmBinding().mainCjzx.getRoot().setVisibility(View.GONE);
            getmBinding().xrv.setAdapter(mOrdersAdapter);
            RetrofitRequest.getInstance().queryOrdering(this, mPersonBean.getId(),
                    new RetrofitRequest.ResultListener<List<OrderBean>>() {

                        @Override
                        public void onSuccess(Result<List<OrderBean>> result) {
                            getmBinding().xrv.refreshComplete();
                            getmBinding().srfCjzx.finishRefresh(true);
                            orderBeanList = result.getData();
                            // The shared order cache is cleared before it is refilled, so orders
                            // no longer returned drop out of it. Every order then gets a
                            // wait-status request.
                            OrderHelper.getInstance().clearOrders();
                            if (orderBeanList != null && orderBeanList.size() > 0
                                    && LocParams.getInstance().getStatus() >= 2
                            ) {
                                mOrdersAdapter.setData(orderBeanList);
                                getmBinding().mainHead.layoutNotice.setVisibility(View.GONE);
                                for (OrderBean bean : orderBeanList) {
                                    OrderHelper.getInstance().setOrder(bean.getId(), bean);
                                    getWaitStatus(bean.getId());
                                }
                            } else {
                                getmBinding().mainHead.layoutNotice.setVisibility(View.VISIBLE);
                                mOrdersAdapter.setData(new ArrayList<>());
                            }
                        }

                        @Override
                        public void onError(String e) {
                            getmBinding().xrv.refreshComplete();
                            getmBinding().srfCjzx.finishRefresh(true);
                        }
                    }, false);
        }
    }

    /**
     * Status "0" sets wait calculation on. Any other status, a missing result or an error turns it
     * off; if the cached order has status "3", distance calculation is also turned on and a new
     * location is requested.
     */
    private void getWaitStatus(int id) {
        GetWaittimeParams params = new GetWaittimeParams();
        params.setOrderId(id);

        RetrofitRequest.getInstance().getWaitTimeByDJ(this, params, new RetrofitRequest.ResultListener<WaittimeBean>() {
            @Override
            public void onSuccess(Result<WaittimeBean> result) {
                if (result != null && result.getData() != null) {
                    if (result.getData().getStatus().equals("0")) {
                        OrderHelper.getInstance().setCalWait(true);
                    } else {
                        OrderHelper.getInstance().setCalWait(false);
                        OrderBean orderBean = OrderHelper.getInstance().getOrderBeanById(id);
                        if (orderBean != null && TextUtils.equals(orderBean.getOrderStatus(), "3")) {
                            OrderHelper.getInstance().setNeedCalDis(true);
                            getmBinding().mainMap.fragMainMap.startSingleLocation();
                        }
                    }

                } else {
                    OrderHelper.getInstance().setCalWait(false);
                    OrderBean orderBean = OrderHelper.getInstance().getOrderBeanById(id);
                    if (orderBean != null && TextUtils.equals(orderBean.getOrderStatus(), "3")) {
                        OrderHelper.getInstance().setNeedCalDis(true);
                        getmBinding().mainMap.fragMainMap.startSingleLocation();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                OrderHelper.getInstance().setCalWait(false);
                OrderBean orderBean = OrderHelper.getInstance().getOrderBeanById(id);
                if (orderBean != null && TextUtils.equals(orderBean.getOrderStatus(), "3")) {
                    OrderHelper.getInstance().setNeedCalDis(true);
                    getmBinding().mainMap.fragMainMap.startSingleLocation();
                }
            }
        });
    }

    /**
     * Status "2" or "3" counts as online. mOnlineCar is then read for its driver id, so it must
     * already be set.
     */
    public void QRCodeClick() {
        if (isClicked()) return;
        if (mPersonBean != null && (mPersonBean.getDriverStatus().equals("2")
                || mPersonBean.getDriverStatus().equals("3"))) {
            RidingActivity.start(getmView().getmActivity(), mOnlineCar.getDriverId());
        } else {
            getmView().showTip("请您先出车！");
        }
    }

    /**
     * getFatiTime is asynchronous, so the pay-flag check below reads the fatigue settings from an
     * earlier response. Unfinished orders block creation first.
     */
    public void createOrderClick() {
        if (isClicked()) return;
        if (!mIsOnline.get()) {
            getmView().showTip("请先出车");
            return;
        }
        getFatiTime(mOnlineCar.getServiceItemId());
        if (orderBeanList != null && orderBeanList.size() > 0) {
            getmView().showTip(ResUtils.getString(R.string.order_unfilled));
            return;
        }

        // Register type 1 with driver pay flag 1 ends here: service item 1 opens fast-order
        // creation; other items get a tip.
        if (mOnlineCar != null && mOnlineCar.getCarRegisterType() == 1) {
            if (fatigueBean != null && fatigueBean.getDriverPayFlag() == 1) {
                if (mOnlineCar.getServiceItemId() == 1) {
                    CreateKOrderActivity.start(getmView().getmActivity(), fatigueBean);
                } else {
                    getmView().showTip("请上线快车");
                }

                return;
            }
        }

        if (!mIsOnline.get()) {
            getmView().showTip("请上线代驾");
            return;
        }
        // Past the type-1 case, only register type 4 may create orders.
        if (mOnlineCar.getCarRegisterType() != 4) {
            getmView().showTip("当前只能创建代驾订单");
            return;
        }
        CreateOrderActivity.start(getmView().getmActivity());
    }

    /**
     * The list opens only when reservations exist, the driver's status is "2" or "3", and no
     * running orders remain. Each failure gives its own tip.
     */
    public void reservationOrderClick() {
        RetrofitRequest.getInstance().getAppointmentOrder(this, new RetrofitRequest.ResultListener<List<OrderBean>>() {
            @Override
            public void onSuccess(Result<List<OrderBean>> result) {
                ArrayList<OrderBean> reserveOrders = (ArrayList<OrderBean>) result.getData();
                if (reserveOrders != null && reserveOrders.size() > 0) {
                    if (mPersonBean != null && (mPersonBean.getDriverStatus().equals("2") ||
                            mPersonBean.getDriverStatus().equals("3"))) {
                        if (orderBeanList != null && orderBeanList.size() > 0) {
                            getmView().showTip("您有未完成订单！");
                        } else {
                            ReservationListActivity.start(getmView().getmActivity(), reserveOrders);
                        }
                    } else {
                        getmView().showTip("请您先出车！");
                    }
                } else {
                    getmView().showTip("您没有预约订单！");
                }
            }
        });
    }

    /**
     * 热力图
     */
    public void heatMapClick() {
        // Only drivers with status "2" or "3" may open the heat map.
        if (mPersonBean != null && (TextUtils.equals(mPersonBean.getDriverStatus(), String.valueOf(2)) ||
                TextUtils.equals(mPersonBean.getDriverStatus(), String.valueOf(3)))) {
            HeatMapActivity.start(getmView().getmActivity());
        } else {
            getmView().showTip("请您先出车！");
        }
    }

    /**
     * 推荐
     */
    public void tuijianClick() {
        // The referral page opens only when the account status equals the review-pass key; the URL
        // carries the driver id and login type 0.
        if (mPersonBean != null) {
            if (!TextUtils.isEmpty(mPersonBean.getDriverAccountStatus()) && TextUtils.equals(mPersonBean.getDriverAccountStatus(),
                    DriverEnum.AuditStatus.ReviewPass.getKey())) {
                TuijianActivity.start(getmView().getmActivity(), Api.URL_INTRODUCE + "?accountId=" + mPersonBean.getId() + "&loginType=0");
            } else {
                getmView().showTip("未通过司机认证，无法推荐，请先通过司机认证！");
            }
        }
    }

    /**
     * 发布城际专线
     */
    @SuppressLint("CheckResult")
    public void cjzxPublishClick() {
        // Requires an online driver with register type 6. The home page is refreshed before the
        // publish screen opens. Without a profile, only a reload is started.
        if (mPersonBean != null) {
            if (!mIsOnline.get()) {
                getmView().showTip("请上线城际专线");
                return;
            }

            if (mOnlineCar.getCarRegisterType() != 6) {
                getmView().showTip("当前只能发布城际专线路线");
                return;
            }
            getDriverHomePage();

            PublishRouteActivity.start(getmView().getmActivity(), mOnlineCar.getDriverId());
            if (mCjMainPublish != null) {
                // The guide is removed two seconds later, after the publish screen has opened.
                new Handler().postDelayed(() -> mCjMainPublish.remove(), 2000);
            }
        } else {
            getPersonBean(false);
        }
    }

    /**
     * 地图
     */
    public void showMainMapClick() {
        // Toggles the map panel between visible and gone.
        if (getmBinding().mainMap.getRoot().getVisibility() == View.VISIBLE) {
            getmBinding().mainMap.getRoot().setVisibility(View.GONE);
        } else {
            getmBinding().mainMap.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 定位
     */
    public void locatingClick() {
        getmBinding().mainMap.fragMainMap.startSingleLocation();
    }


    /**
     * Reads the stored profile under the user name saved by getPersonBean, and also replaces the
     * field with it, which may be null.
     */
    PersonBean getmPersonBean() {
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        return mPersonBean;
    }

    /**
     * 更新在线接单状态
     *
     * @param isSilent
     * @param status
     */
    private void updateDriverStatus(boolean isSilent, int status, CarInfoBean carInfoBean) {
        // Status above 1 with a car means online. The button swap, the listening label and the
        // location-upload flag all follow from this one value.
        mIsOnline.set(status > 1 && carInfoBean != null);
        if (mIsOnline.get()) {
            getmBinding().btnOnline.setVisibility(View.GONE);
            getmBinding().btnOffline.setVisibility(View.VISIBLE);
        } else {
            getmBinding().btnOnline.setVisibility(View.VISIBLE);
            getmBinding().btnOffline.setVisibility(View.GONE);
        }
        // A car with a non-zero register type becomes the order service type and triggers a fresh
        // location.
        if (carInfoBean != null && carInfoBean.getCarRegisterType() != 0) {
            OrderParams.getInstance().setServiceType(carInfoBean.getCarRegisterType());
            getmBinding().mainMap.fragMainMap.startSingleLocation();
        }
        if (mIsOnline.get() && carInfoBean != null) {
            mOnlineService.set(carInfoBean.getCarRegisterName() + "·听单中");
            getmBinding().btnOnline.setBgText(ResUtils.getString(getmView().getmActivity(), R.string.main_offline));
        } else {
            getmBinding().btnOnline.setBgText(ResUtils.getString(getmView().getmActivity(), R.string.main_online));
            getmBinding().mainHead.llRidingCode.setVisibility(View.GONE);
        }
        LocationHelper.getInstance().setIsNeedUpload(mIsOnline.get());

        // Only status 1 (offline) and 2 (online) speak and change the saved online car. Other
        // values, such as 0 and 3, change neither. isSilent mutes the speech.
        switch (status) {
            case 1:
                if (!isSilent)
                    TTSController.getInstance().startSpeaking("停止接单啦，享受生活吧", null);

                if (mPersonBean != null) {
                    DBHelper.getInstance().deleteOnlineCar(mPersonBean.getId());
                }
                break;
            case 2:
                if (!isSilent)
                    TTSController.getInstance().startSpeaking("开始接单啦，快去赚钱吧", null);

                if (carInfoBean != null) {
                    DBHelper.getInstance().insertOrUpdateOnlineCar(carInfoBean);
                }
                break;
            default:
                break;
        }
        // The new status is written back to the profile and the database, so later checks of
        // driverStatus see it.
        if (mPersonBean != null) {
            mPersonBean.setDriverStatus(String.valueOf(status));
            DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
        }
    }

    /**
     * 获取消息
     */
    void hasNewMessage() {
        // Fetches the message summary for a logged-in driver. The loop stops at the first entry
        // that is not fully read.
        if (PreferenceImpl.getDriverPreference().getIsLogin()) {
            RetrofitRequest.getInstance().getMessageHomePage(this,
                    new RetrofitRequest.ResultListener<List<MessageReadBean>>() {
                        @Override
                        public void onSuccess(Result<List<MessageReadBean>> result) {
                            List<MessageReadBean> reads = result.getData();
                            for (MessageReadBean bean : reads) {
                                if (!bean.isAllRead()) {
                                    break;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Only the last notice in the list is shown. With three notices, index 2 is displayed; an
     * empty or null list shows nothing.
     */
    void getAutoNotice() {
        if (PreferenceImpl.getDriverPreference().getIsLogin()) {
            RetrofitRequest.getInstance().getAutoNoticeList(this, new RetrofitRequest.ResultListener<List<NoticeBean>>() {
                @Override
                public void onSuccess(Result<List<NoticeBean>> result) {
                    List<NoticeBean> noticeBeans = result.getData();
                    if (noticeBeans != null && result.getData().size() > 0) {
                        int size = noticeBeans.size();
                        NoticeBean bean = result.getData().get(size - 1);
                        CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                        SpannableString span = new SpannableString(bean.getContent());
                        dialog.showWarningSpanDialog(0, bean.getNoticeTitle(), span, false,
                                ResUtils.getString(R.string.tip_dialog_cancel), ResUtils.getString(R.string.tip_know),
                                ResUtils.getColor(R.color.color_main_page), new CustomDialog.OnClickListener() {
                                    @Override
                                    public void onCancel(View v) {
                                    }

                                    @Override
                                    public void onOK(View v) {
                                    }
                                });
                    }
                }
            });
        }
    }

    /**
     * A non-empty list of usable cars opens the selection screen, whose choice comes back as
     * message "18". Error code 1001 also opens owner registration; every error message is shown as
     * a tip.
     */
    void getCarList() {
        getmView().showProgress(true, 0);
        RetrofitRequest.getInstance().getUsableDriverCarList(this, new RetrofitRequest.ResultListener<ArrayList<CarInfoBean>>() {
            @Override
            public void onSuccess(Result<ArrayList<CarInfoBean>> data) {
                getmView().showProgress(false, 0);
                ArrayList<CarInfoBean> usableCars = data.getData();
                if (usableCars != null && usableCars.size() > 0) {
                    SelectionCarActivity.start(getmView().getmActivity(), usableCars);
                } else {
                    getmView().showTip("没有通过审核的车辆");
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 1001) {
                    OwnerRegisterActivity.start(getmView().getmActivity());
                }
                getmView().showTip(msg);
            }
        });
    }

    /**
     * Register type 4 goes online with the DJ flag; every other type goes online without it.
     */
    void showCarList() {
        if (carInfoBean.getCarRegisterType() != 4) {
            driverOnline(carInfoBean, false);
        } else {
            driverOnline(carInfoBean, true);
        }
    }

    /**
     * Fills the LocParams singleton with driver, car and last-location data. The car part is
     * skipped when bean is null, as on offline, so those values stay from before.
     */
    private void setLocParams(CarInfoBean  bean, int status) {
        if (mPersonBean != null) {
            LocParams.getInstance().setLoginId(mPersonBean.getLoginId());
            LocParams.getInstance().setCompanyId(mPersonBean.getCompanyId());
        }
        LocParams.getInstance().setStatus(status);
        if (bean != null) {
            LocParams.getInstance().setDriverId(bean.getDriverId());
            LocParams.getInstance().setCarId(bean.getId());
            LocParams.getInstance().setCarName(bean.getCarModelName());
            LocParams.getInstance().setType(bean.getCarRegisterType());
            LocParams.getInstance().setServiceItem(bean.getServiceItemId());
        }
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
    }

    /**
     * The company id is sent only when positive. A heat-map flag of 1 in the returned config shows
     * the heat-map entry; any other value hides it.
     */
    private void initHeatMap(CarInfoBean carInfoBean) {

        CompanyLineParm lineParm = new CompanyLineParm();
        if (mPersonBean != null) {
            if (mPersonBean.getCompanyId() > 0) {
                lineParm.setCompanyId(mPersonBean.getCompanyId());
            }
        }
        lineParm.setItemId(carInfoBean.getServiceItemId());
        RetrofitRequest.getInstance().getCompanyConfig(this, lineParm,
                new RetrofitRequest.ResultListener<FatigueBean>() {
                    @Override
                    public void onSuccess(Result<FatigueBean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        MainFragViewModel.this.data = data.getData();
                        if (data.getData().getHeatMapFlag() == 1) {
                            getmBinding().mainHead.tvHeatMap.setVisibility(View.VISIBLE);
                        } else {
                            getmBinding().mainHead.tvHeatMap.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Sends plate, position and online status. Without a current car nothing is sent, which is why
     * callers set or clear mOnlineCar around this call.
     */
    private void recordDriverCarLog(String status) {
        RecordDriverParams params = new RecordDriverParams();
        if (mOnlineCar == null) {
            return;
        }
        params.setVehicleNo(mOnlineCar.getCarPlateAbbreviationName() + mOnlineCar.getCarPlateNo());
        String lat = "";
        String lon = "";
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        if (location != null) {
            // Coordinates are sent with six decimals, e.g. 31.2304 becomes "31.230400". Empty
            // strings are sent when there is no fix.
            DecimalFormat decimalFormat = new DecimalFormat("#.000000");
            lat = String.valueOf(decimalFormat.format(location.getLatitude()));
            lon = String.valueOf(decimalFormat.format(location.getLongitude()));
        }
        params.setLatitude(lat);
        params.setLongitude(lon);
        params.setLineStatus(status);
        RetrofitRequest.getInstance().recordDriverCarLog(params, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result data) {

            }
        });
    }

    /**
     * Type 4 cars send "DJ" as the service argument. On success the car becomes mOnlineCar before
     * recordDriverCarLog, because that method returns early without a car.
     */
    private void driverOnline(CarInfoBean bean, boolean isDJ) {
        LogUtil.writerLog("------上线服务类型：" + bean.getCarRegisterName() + " " + bean.getServiceItemName());
        getmView().showProgress(true, 0);
        RetrofitRequest.getInstance().driverOnline(this, bean.getId(), isDJ ? "DJ" : null, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result data) {
                lineStatus = "1";
                setLocParams(bean, 2);
                initHeatMap(bean);
                mOnlineCar = bean;
                recordDriverCarLog(lineStatus);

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

                // The position is uploaded first only when both coordinates are non-zero. Either
                // way the same steps follow: reload the profile, set status 2, reload orders, show
                // the guide, report online time and fetch fatigue settings.
                if (LocParams.getInstance().getLatitude() != 0 &&
                        LocParams.getInstance().getLongitude() != 0) {
                    RetrofitRequest.getInstance().saveLoc(LocParams.getInstance(), new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result data) {
                            getmView().showProgress(false, 0);
                            getPersonBean(false);
                            updateDriverStatus(false, 2, bean);
                            queryOrderingClick();
                            addGuide();
                            onLineTime();
                            getFatiTime(bean.getServiceItemId());
                        }

                        @Override
                        public void onError(String result) {
                            super.onError(result);
                            getmView().showProgress(false, 0);
                            getmView().showTip(result);
                        }
                    });
                } else {
                    getmView().showProgress(false, 0);
                    getPersonBean(false);
                    updateDriverStatus(false, 2, bean);
                    queryOrderingClick();
                    addGuide();
                    onLineTime();
                    getFatiTime(bean.getServiceItemId());
                }
            }
        });
    }

    /**
     * Asks for confirmation; only OK takes the driver offline.
     */
    private void driverOffline() {
        CustomDialog dialog = new CustomDialog(getmView().getmActivity());
        dialog.ShowConfirmDialog(R.string.main_offline_sure, 0, 0, true, new CustomDialog.OnClickListener() {
            @Override
            public void onCancel(View v) {
            }

            @Override
            public void onOK(View v) {
                offline();
            }
        });
    }

    /**
     * Emits 0, 1, 2 … once a minute starting at once. Each tick shows the base seconds plus the
     * ticks times 60, but only while online.
     */
    private void startTimeCount(int second) {
        stopTimeCount();
        addSubscription(mTimeCountSub = Observable.interval(0, 1, TimeUnit.MINUTES)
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
                    public void onNext(Long value) {
                        if (mIsOnline.get()) {
                            // For example, second = 3600 and value = 2 give 3720 seconds, shown as
                            // "01:02".
                            mOnlineTime.set(formatMiss(second + (int) (value * 60)));
                        }
                        LogUtils.d("计时器==========");
                    }
                }));
    }

    /**
     * 查询司机主页部分数据
     */
    void getDriverHomePage() {
        // Without login or a profile, only the refresh indicators are stopped. On success the
        // order list is reloaded, even when the returned bean is null.
        if (!PreferenceImpl.getDriverPreference().getIsLogin() || mPersonBean == null) {
            getmBinding().xrv.refreshComplete();
            getmBinding().srfCjzx.finishRefresh(true);
            return;
        }
        RetrofitRequest.getInstance().getDriverHomePage(this, mPersonBean.getId(), new RetrofitRequest.ResultListener<PersonOrderBean>() {
            @Override
            public void onSuccess(Result<PersonOrderBean> result) {
                PersonOrderBean bean = result.getData();
                if (bean != null) {
                    mOrderCount.set(bean.getOrderCount() + "单");
                    mTodayOrderCount.set(String.valueOf(bean.getTodayOrderCount()));
                    if (!com.blankj.utilcode.util.StringUtils.isEmpty(bean.getSafeRemind())) {
                        mSafeMsg.set(bean.getSafeRemind());
                    }
                    if (bean.getAvgScore() == null) {
                        mServiceScore.set("5.0");
                    } else {
                        // Scores are rounded half up to one place, e.g. 4.85 gives "4.9". Income
                        // gets two places, e.g. 12.345 gives "12.35".
                        mServiceScore.set(String.valueOf(bean.getAvgScore().setScale(1, BigDecimal.ROUND_HALF_UP)));
                    }
                    if (bean.getTodayIncome() == null) {
                        mTodayInCome.set("0");
                    } else {
                        mTodayInCome.set(String.valueOf(bean.getTodayIncome().setScale(2, BigDecimal.ROUND_HALF_UP)));
                    }
                    getmView().updateDriverOrderInfos();
                    driverOnlineTime = bean.getDriverOnlineTime();
                    Integer status = Integer.valueOf(mPersonBean.getDriverStatus());
                    // Online drivers get fresh online time from the server, which restarts the
                    // clock and runs the fatigue check. Offline drivers see the value from the
                    // home page as it is.
                    if (status == 2 || status == 3) {

                        if (mOnlineCar != null) {
                            getFatiTime(mOnlineCar.getServiceItemId());
                        }
                        loadOnlineTime();
                    } else {
                        mOnlineTime.set(formatMiss(bean.getDriverOnlineTime()));
                    }

                    SPUtils.getInstance().put("KEY_CITY_LINE", bean.getCityLine());
                }
                queryOrderingClick();
            }

            @Override
            public void onError(String e) {
                getmBinding().xrv.refreshComplete();
                getmBinding().srfCjzx.finishRefresh(true);
            }
        });
    }

    /**
     * Also removes the subscription from the base class's tracked set after unsubscribing.
     */
    void stopTimeCount() {
        if (mTimeCountSub != null && !mTimeCountSub.isUnsubscribed()) {
            mTimeCountSub.unsubscribe();
            removeSubscription(mTimeCountSub);
        }
    }

    /**
     * Formats seconds as hours and minutes, padding each to two digits and dropping leftover
     * seconds. For example, 3725 gives hour 1 and 125 seconds left, which is 2 minutes, so
     * "01:02"; hours above 99 print all their digits.
     */
    @SuppressLint("DefaultLocale")
    private String formatMiss(int second) {
        int time = second;
        int hour;
        String result = "";

        hour = time / 3600;
        time %= 3600;
        if (hour > 9) {
            result = hour + "";
        } else {
            result = "0" + hour;
        }

        if (time / 60 > 9) {
            result += ":" + time / 60;
        } else {
            result += ":0" + time / 60;
        }

        return result;
    }

    /**
     * Drops whole hours and shows minutes and seconds. For example, 3725 becomes 125, which is
     * "02分05秒".
     */
    private String formatMissHS(int second) {
        int time = second % 3600;

        String result = "";

        if (time / 60 > 9) {
            result = time / 60 + "";
        } else {
            result = "0" + time / 60;
        }
        time %= 60;
        result += "分";
        if (time > 9) {
            result += time;
        } else {
            result += "0" + time;
        }
        result += "秒";
        return result;
    }

    /**
     * 客服电话
     */
    void clientService() {
        // Dials the hotline number returned by the server.
        RetrofitRequest.getInstance().getCompanyHotLine(this, new RetrofitRequest.ResultListener<String>() {
            @Override
            public void onSuccess(Result<String> result) {
                PhoneUtils.dial(result.getData());
            }
        });
    }

    /**
     * Only intercity-line drivers (type 6) get the guide. alwaysShow(false) with the label lets
     * the guide library skip it after it has been shown once.
     */
    private void addGuide() {
        if (mOnlineCar != null && mOnlineCar.getCarRegisterType() == 6) {
            HighlightOptions options = new HighlightOptions.Builder().setOnHighlightDrewListener((canvas, rectF) -> {
                Paint paint = new Paint();
                // Colour 0 is fully transparent, so the highlight is cut out and nothing is
                // painted over it.
                paint.setColor(0);
                canvas.drawOval(rectF, paint);
            }).setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    cjzxPublishClick();
                }
            }).build();

            mCjMainPublish = NewbieGuide.with(getmView().getmActivity())
                    .setLabel("cj_main_publish").alwaysShow(false)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLightWithOptions(
                                    getmBinding().mainHead.tvPublish, HighLight.Shape.RECTANGLE, 0,
                                    ConvertUtils.dp2px(10), options)
                            .setLayoutRes(R.layout.guide_main_publish))
                    .show();
        }
    }

    /**
     * After the server records online time, the five-minute poller restarts.
     */
    private void onLineTime() {
        RetrofitRequest.getInstance().onLineTime(this, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result data) {
                DriverTrigger();
            }
        });
    }

    private void offLineTime() {
        RetrofitRequest.getInstance().offLineTime(this, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result data) {

            }
        });
    }

    /**
     * Replaces fatigueBean when the answer arrives; callers that read it right away still see the
     * previous value.
     */
    private void getFatiTime(int serviceItemId) {
        RetrofitRequest.getInstance().getCompanyFatigue(this, serviceItemId, new RetrofitRequest.ResultListener<FatigueBean>() {
            @Override
            public void onSuccess(Result<FatigueBean> result) {
                fatigueBean = result.getData();
            }
        });


    }

    /**
     * Reads the latest fix into LocParams and uploads it first when both coordinates are non-zero,
     * then asks the server to go offline. Only after that succeeds is local state reset.
     */
    private void offline() {
        getmView().showProgress(true, 0);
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
        if (LocParams.getInstance().getLatitude() != 0 &&
                LocParams.getInstance().getLongitude() != 0) {
            RetrofitRequest.getInstance().saveLoc(LocParams.getInstance(), new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result data) {
                    RetrofitRequest.getInstance().driverOffline(MainFragViewModel.this, new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result data) {
                            getmView().showProgress(false, 0);
                            // The offline log is recorded while mOnlineCar is still set, since
                            // recordDriverCarLog needs it. Then status 1 goes into LocParams, the
                            // car is cleared, timers and markers are removed, and the heat-map
                            // entry is hidden.
                            lineStatus = "0";
                            recordDriverCarLog(lineStatus);

                            setLocParams(null, 1);
                            mOnlineCar = null;
                            updateDriverStatus(false, 1, null);
                            queryOrderingClick();
                            offLineTime();
                            stopDriverTimeCount();
                            removeNearDrivers();
                            mIsFindingNear = false;
                            stopTimeCount();
                            getmBinding().mainHead.tvHeatMap.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onError(String result) {
                    super.onError(result);
                    getmView().showProgress(false, 0);
                    getmView().showTip(result);
                }
            });
        } else {
            RetrofitRequest.getInstance().driverOffline(this, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result data) {
                    getmView().showProgress(false, 0);
                    lineStatus = "0";
                    recordDriverCarLog(lineStatus);
                    setLocParams(null, 1);
                    mOnlineCar = null;
                    updateDriverStatus(false, 1, null);
                    queryOrderingClick();
                    offLineTime();
                    stopDriverTimeCount();
                    removeNearDrivers();
                    mIsFindingNear = false;
                    stopTimeCount();
                    getmBinding().mainHead.tvHeatMap.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 疲劳驾驶计算
     */
    private void loadTime(int onLineTime) {
        // Online times from 0 to 300 seconds are skipped, as are missing fatigue settings.
        if (0 <= onLineTime && onLineTime <= 300) return;
        if (fatigueBean != null && !TextUtils.isEmpty(fatigueBean.getFatigueTime())) {
            LogUtils.d("疲劳驾驶计算====================");
            LogUtils.d("疲劳驾驶次数====================" + count);
            int div = 0;

            // The fatigue period comes in hours and is turned into seconds, e.g. "4" gives 14400.
            double fatigueTime = Double.parseDouble(fatigueBean.getFatigueTime()) * 60 * 60;//疲劳周期时长

            double remindTime = 0;
            if (!TextUtils.isEmpty(fatigueBean.getFatigueRemindTime())) {//提醒时长
                remindTime = Double.parseDouble(fatigueBean.getFatigueRemindTime()) * 60 * 60;
            }

            double ms = 0;//当前周期的小数部分
            try {
                // div is the integer part of what UserInfoUtils.div returns for online seconds and
                // period with scale 2; ms is the fraction left. For example, a result of 1.01
                // gives div 1 and ms 0.01.
                div = (int) UserInfoUtils.div(onLineTime, fatigueTime, 2);
                ms = UserInfoUtils.div(onLineTime, fatigueTime, 2) - div;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            int time = 0;
            int time2 = onLineTime;
            // Returns the record from an earlier call, since the request started here answers
            // later. Its fatigue time is the online second count at the last forced offline.
            FatigueFlagParms parms = getFatigueFlagStatue(0, 0);
            if (parms != null) {
                time = parms.getFatigueTime();
            }

            if (onLineTime < 5 * 60) {
                SPUtils.getInstance().put("timeOnline", 0);
                time = 0;
            }
            // time2 is the number of seconds since the last recorded forced offline (all online
            // seconds if there is none). It is clamped
            // to 0, and the stored value reset, if the online counter has gone back below that
            // mark.
            if (time != 0) {
                time2 = onLineTime - time;
                if (time2 < 0) {
                    SPUtils.getInstance().put("timeOnline", 0);
                    time2 = 0;
                }
            }

            // 疲劳提醒
            if (!TextUtils.isEmpty(fatigueBean.getFatigueRemindTime()) && time2 >= remindTime) {
                if (falg == 0) {
                    if (mOnlineCar != null) {
                        getCompanyFatigueTips(mOnlineCar.getServiceItemId());
                    }
                    falg = 1;
                }
            }

            //疲劳驾驶控制
            if (fatigueBean.getFatigueFlag() == 1 &&
                    (time == 0 || time2 >= 5 * 60) && div > 0 && (ms == 0 || ms * fatigueTime <= 5 * 60)) {
                // Drivers with dispatches or running orders are not taken offline; "fatonline" is
                // stored as "1" instead.
                if (!(lineDispatchBeans != null && lineDispatchBeans.size() > 0) &&
                        !(orderBeanList != null && orderBeanList.size() > 0)) {

                    LogUtils.d("疲劳驾驶的时间++++++" + fatigueBean.getFatigueTime());
                    getmView().showTip("驾驶时间过长，避免您疲劳驾驶，即将收车");


                    // The count, the reset reminder flag and the online seconds are saved before
                    // going offline, then the server is told this moment with flag 1.
                    count = count + 1;
                    falg = 0;
                    SPUtils.getInstance().put("timeCount", count);
                    SPUtils.getInstance().put("timeOnline", onLineTime);

                    UserInfoUtils.saveMsg();
                    this.onLineTime = onLineTime;
                    DaoTime(onLineTime);
                    offline();//下线
                    getFatigueFlagStatue(onLineTime, 1);

                } else {
                    PreferenceImpl.getDriverPreference().put("fatonline", "1");
                }
            }


        }


    }

    /**
     * 获取时间控制
     */
    private void DaoTime(final int sencond) {
        // Flag 0 reports the seconds with state 1 and starts a countdown that disables the online
        // button; any other flag reports state 2 and starts nothing. The flag is also saved under
        // "timeFlag".
        RetrofitRequest.getInstance().getTimeFatigue(this, new RetrofitRequest.ResultListener<TimeFatigueBean>() {
            @Override
            public void onSuccess(Result<TimeFatigueBean> result) {
                timeFatigueBean = result.getData();
                if (timeFatigueBean != null) {
                    SPUtils.getInstance().put("timeFlag", timeFatigueBean.getFlag() + "");
                    if (timeFatigueBean.getFlag() == 0) {
                        getFatigueFlagStatue(sencond, 1);
                    } else {
                        getFatigueFlagStatue(sencond, 2);
                    }
                    if (timeFatigueBean.getFlag() == 0) {
                        // The lock length comes in minutes, e.g. 30 gives 1,800,000 ms, ticking
                        // once per second.
                        long ms = (long) (timeFatigueBean.getOverSystemTime() * 60 * 1000);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = new CountDownTimer(ms, 1000) {
                            @Override
                            public void onTick(long l) {
                                LogUtils.d("疲劳驾驶剩余时间++++++" + l);
                                // The remaining time is shown as minutes and seconds; hours are
                                // dropped by formatMissHS.
                                getmBinding().btnOnline.setBgText("剩余" + formatMissHS((int) (l / 1000)) + "出车");
                                getmBinding().btnOnline.setEnabled(false);
                                getmBinding().btnOnline.setBackgroundResource(R.drawable.bg_conner_gray);
                            }

                            @Override
                            public void onFinish() {
                                getmBinding().btnOnline.setBgText(ResUtils.getString(R.string.main_online));
                                getmBinding().btnOnline.setEnabled(true);
                                getmBinding().btnOnline.setBackgroundResource(R.drawable.bg_btn_ripple_orange);
                                getFatigueFlagStatue(0, 2);
                                DaoTime(sencond);
                            }
                        };
                        countDownTimer.start();
                    }

                }
            }
        });
    }

    /**
     * 轮询获取在线时长
     */
    private void DriverTrigger() {
        // Polls at once and then every five minutes, replacing any earlier poller. Each tick loads
        // online time only while a profile exists.
        stopDriverTimeCount();
        addSubscription(mDriverTimeCountSub = Observable.interval(0, 5, TimeUnit.MINUTES)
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
                    public void onNext(Long value) {
                        LogUtils.d("轮询获取在线时长");
                        if (mPersonBean != null) {
                            loadOnlineTime();
                        }
                    }
                }));
    }

    private void stopDriverTimeCount() {
        if (mDriverTimeCountSub != null && !mDriverTimeCountSub.isUnsubscribed()) {
            mDriverTimeCountSub.unsubscribe();
            removeSubscription(mDriverTimeCountSub);
        }
    }

    /**
     * Each answer resets the clock, restarts the minute ticker from the server's seconds and runs
     * the fatigue check on them.
     */
    private void loadOnlineTime() {
        RetrofitRequest.getInstance().getDriverTrigger(this, new RetrofitRequest.ResultListener<DriverOnlineTimeBean>() {
            @Override
            public void onSuccess(Result<DriverOnlineTimeBean> result) {
                if (result.getData() != null) {
                    driverOnlineTime = result.getData().getOnLineTime();
                    mOnlineTime.set(formatMiss(result.getData().getOnLineTime()));
                    startTimeCount(result.getData().getOnLineTime());
                    loadTime(driverOnlineTime);
                }
            }
        });
    }


    /**
     * 上报并获取疲劳状态，返回上一次获取到的结果
     */
    private FatigueFlagParms getFatigueFlagStatue(int fatigueTime, int states) {
        // No request is made without a profile. The field is returned at once, so it is null until
        // a first response has arrived.
        if (mPersonBean != null) {
            FatigueFlagParms flagParms = new FatigueFlagParms();
            flagParms.setDriverId(mPersonBean.getId());
            flagParms.setFatigueTime(fatigueTime);
            flagParms.setFatigueFlag(states);

            RetrofitRequest.getInstance().getFatigueFlag(this, flagParms,
                    new RetrofitRequest.ResultListener<FatigueFlagParms>() {
                        @Override
                        public void onSuccess(Result<FatigueFlagParms> result) {
                            MainFragViewModel.this.flagParms = result.getData();
                        }
                    });
        }
        return flagParms;
    }

    /**
     * 获取疲劳驾驶的提示
     */
    private void getCompanyFatigueTips(int serviceItemId) {
        RetrofitRequest.getInstance().getCompanyFatigueTips(this, serviceItemId, new RetrofitRequest.ResultListener<Result>() {

            @Override
            public void onSuccess(Result<Result> result) {
                fatigueTips = String.valueOf(result.getData());
                // String.valueOf on a null result gives "null", so that text is treated as empty
                // and no dialog is shown.
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(fatigueTips) && !fatigueTips.equals("null")) {
                    CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                    dialog.ShowConfirmDialogDao(fatigueTips, 0, 0, false, new CustomDialog.OnClickListener() {
                        @Override
                        public void onCancel(View v) {
                        }

                        @Override
                        public void onOK(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }

        });
    }

    /**
     * Searches only with positive coordinates and when no search is running. It asks for up to 20
     * drivers with status 2 within radius 5 of the same service type, excluding this driver. Both
     * result paths clear the old markers and release the guard.
     */
    private void findNear(double lat, double lon, String cityCode) {
        if (lat > 0 && lon > 0 && !mIsFindingNear) {
            mIsFindingNear = true;
            NearDriverParams params = new NearDriverParams();
            params.setLatitude(lat);
            params.setLongitude(lon);
            params.setRadius(5);
            params.setDistance(true);
            params.setStatus(new int[]{2});
            params.setType(OrderParams.getInstance().getServiceType());
            // Only drivers reported in the last ten minutes (600,000 ms) are included.
            params.setAfterTime(System.currentTimeMillis() - 10 * 60 * 1000);
            params.setLimit(20);
            params.setCityCode(cityCode);
            params.setFlag(false);
            if (mPersonBean != null) {
                params.setDriverId(mPersonBean.getId());
            }
            RetrofitRequest.getInstance().findNear(this, params, new RetrofitRequest.ResultListener<List<NearDriverBean>>() {
                @Override
                public void onSuccess(Result<List<NearDriverBean>> result) {
                    mNearDriverList = result.getData();
                    removeNearDrivers();
                    addNearDrivers();
                    mIsFindingNear = false;
                }

                @Override
                public void onError(String result) {
                    mNearDriverList = null;
                    removeNearDrivers();
                    mIsFindingNear = false;
                }
            });
        }
    }

    /**
     * Iterates over a copy because markers are removed from the list inside the loop. Each
     * marker's login id is dropped from the time map before the marker is hidden and destroyed.
     */
    private void removeNearDrivers() {
        List<SmoothMoveMarker> markers = new ArrayList<>(mNearDriverMarkers);
        for (SmoothMoveMarker m : markers) {
            int loginId = 0;
            if (m.getMarker().getObject() != null) {
                loginId = (int) m.getMarker().getObject();
            }
            mDriverLastLocTime.remove(loginId);
            mNearDriverMarkers.remove(m);
            m.setVisible(false);
            m.destroy();
        }
    }

    /**
     * A driver whose loginId matches an existing marker's object is moved or redrawn; otherwise a
     * new marker fades in over 1500 ms and the driver's time is recorded. Called from findNear
     * right after removeNearDrivers, every driver takes the new-marker path.
     */
    private void addNearDrivers() {
        if (mNearDriverList != null && mNearDriverList.size() > 0) {
            for (NearDriverBean driver : mNearDriverList) {
                LatLng latLng = new LatLng(driver.getLatitude(), driver.getLongitude());
                List<SmoothMoveMarker> markers = new ArrayList<>(mNearDriverMarkers);
                boolean exist = false;
                for (SmoothMoveMarker m : markers) {
                    Object obj = m.getMarker().getObject();
                    if (obj != null) {
                        int loginId = (int) obj;
                        if (driver.getLoginId() == loginId) {
                            List<LatLng> locations = new ArrayList<>();
                            locations.add(latLng);

                            // Move duration in seconds is the gap between location times, e.g.
                            // 1,000,060,000 − 1,000,000,000 ms gives 60.
                            long lastTime = mDriverLastLocTime.get(loginId);
                            int time = (int) ((driver.getTime() - lastTime) / 1000);
                            // Service type 4 redraws the marker in place instead of animating; new
                            // markers for that type also get orientation 0.
                            if (OrderParams.getInstance().getServiceType() != 4) {
                                getmBinding().mainMap.fragMainMap.smoothMove(m, locations, time);
                            } else {
                                int driverIcon = CommonUtils.getCarIcon(OrderParams.getInstance().getServiceType());
                                getmBinding().mainMap.fragMainMap.addDriverMarker(m, driverIcon, latLng, 0, false);
                            }
                            exist = true;
                        }
                    }
                }
                if (!exist) {
                    int driverIcon = CommonUtils.getCarIcon(OrderParams.getInstance().getServiceType());
                    float orient = driver.getOrientation();
                    if (OrderParams.getInstance().getServiceType() == 4) {
                        orient = 0;
                    }
                    SmoothMoveMarker m = getmBinding().mainMap.fragMainMap.addDriverMarker(
                            null, driverIcon, latLng, orient, false);
                    m.getMarker().setObject(driver.getLoginId());
                    m.getMarker().setInfoWindowEnable(false);
                    Animation al = new AlphaAnimation(0, 1);
                    al.setDuration(1500);
                    m.getMarker().setAnimation(al);
                    m.getMarker().startAnimation();
                    mNearDriverMarkers.add(m);

                    mDriverLastLocTime.put(driver.getLoginId(), driver.getTime());
                }
            }
        }
    }

    /**
     * Opens the same referral page as tuijianClick, but without the audit check.
     */
    public void mainAdClick() {
        if (mPersonBean != null) {
            TuijianActivity.start(getmView().getmActivity(), Api.URL_INTRODUCE + "?accountId=" + mPersonBean.getId() + "&loginType=0");
        }
    }

    /**
     * oss上传Log文件
     */
    public void putLog() {//每次登录的时候上传logs
        // Needs login and a profile. Files are sorted by FileComparator, names containing "put"
        // are skipped, and only files whose third underscore-separated part does not contain
        // today's yyyyMMdd are uploaded.
        if (!PreferenceImpl.getDriverPreference().getIsLogin()) {
            return;
        }
        if (mPersonBean == null) {
            return;
        }
        if (ossService == null) {
            ossService = initOSS("https://oss-cn-shanghai.aliyuncs.com", "sjdd-oss");
        }
        LogUtil.writerLog("#### OSS putLog");

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String TodayTime = sdf.format(System.currentTimeMillis());

        if (FileUtils.createOrExistsDir(Constant.FilePath.LOG_CUSTOM)) {
            List<File> files = FileUtils.listFilesInDir(Constant.FilePath.LOG_CUSTOM);
            if (files != null && files.size() >= 0) {
                Collections.sort(files, new FileComparator());
                for (int i = 0; i < files.size(); i++) {
                    if (!files.get(i).getName().contains("put")) {
                        String name = files.get(i).getName();
                        // For a name such as "log_app_T", split[2] is "T", and only names with at
                        // least three parts are used.
                        String[] split = name.split("_");
                        if (split.length >= 3) {
                            String mTime = split[2];//获取文件的时间
                            if (!mTime.contains(TodayTime)) {//不是当天的文件才上传阿里云
                                // The object key joins a fixed prefix, the login user name and the
                                // file's time part, so each driver and day gets its own key.
                                String mPutTime = "sjdd-oss-driver-" + mPersonBean.getLoginUsername() + "-" + mTime;//上传的时间，借用文件的时间
                                String fileDir = files.get(i).getAbsolutePath();
                                ossService.asyncPutFile(mPutTime, fileDir);
                            }
                        }
                    }
                }
            }
        }
    }


    //上传包括当天在内的全部日志文件
    public void forceTodayLog() {
        // Same checks and key scheme as putLog, but every file not containing "put" is uploaded,
        // including today's.
        if (!PreferenceImpl.getDriverPreference().getIsLogin()) {
            return;
        }
        if (mPersonBean == null) {
            return;
        }
        if (ossService == null) {
            ossService = initOSS("https://oss-cn-shanghai.aliyuncs.com", "sjdd-oss");
        }
        LogUtil.writerLog("#### OSS forceTodayLog");

        @SuppressLint("SimpleDateFormat") SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyyMMdd");

        if (FileUtils.createOrExistsDir(Constant.FilePath.LOG_CUSTOM)) {
            List<File> list = FileUtils.listFilesInDir(Constant.FilePath.LOG_CUSTOM);
            if (list != null && list.size() >= 0) {
                Collections.sort(list, new FileComparator());
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).getName().contains("put")) {
                        String name = list.get(i).getName();
                        String[] split = name.split("_");
                        if (split.length >= 3) {
                            String mFileName = split[2];
                            String mPutTime = "sjdd-oss-driver-" + mPersonBean.getLoginUsername() + "-" + mFileName;
                            String fileDir = list.get(i).getAbsolutePath();
                            ossService.asyncPutFile(mPutTime, fileDir);
                        }
                    }
                }
            }
        }
    }


    /**
     * The client gets credentials from an STS provider. Timeouts are 15 seconds, with at most 5
     * requests at once and 2 retries on failure; SDK logging is turned on, and the client is
     * wrapped with the bucket name in an OssService.
     */
    public OssService initOSS(String endpoint, String bucket) {
        // STS鉴权方式
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://auth-server.example/oss");

        // 配置类如果不设置，会有默认配置
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSClient oss = new OSSClient(getmView().getmActivity().getApplicationContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();//开启日志
        OssService ossService = new OssService(oss, bucket);
        return ossService;
    }


}
