/*
 * Builds and sends every remote call the driver app makes through RetrofitClient. Each request
 * method fills a Request with a service name, a remote method name, an empty version and an
 * ordered argument list, then gets an Observable<Result> from RetrofitClient.Builder and
 * subscribes a BaseSubscriber to it. Most calls are registered with the caller's BaseViewModel.
 * The rest go through this singleton's add, which runs the call on the IO scheduler, delivers it
 * on the Android main thread and keeps it in one shared CompositeSubscription. On success the raw
 * payload is usually re-serialized with the shared Gson and parsed into the type the caller's
 * ResultListener expects before the listener runs. Two methods return the Observable unsubscribed,
 * and two subscribe a plain Observer that sits outside any composite.
 */
package com.zalnonix.chuangyuandriver.http;

import android.text.TextUtils;
import android.util.Base64;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonix.chuangyuandriver.launcher.bean.AdverBean;
import com.zalnonix.chuangyuandriver.launcher.bean.LauncherBean;
import com.zalnonix.chuangyuandriver.launcher.bean.PicturePathBean;
import com.zalnonix.chuangyuandriver.launcher.params.LauncherParams;
import com.zalnonix.chuangyuandriver.launcher.params.SafeParams;
import com.zalnonix.chuangyuandriver.location.LocParams;
import com.zalnonix.chuangyuandriver.login.params.LoginParams;
import com.zalnonix.chuangyuandriver.login.params.LoginWxParams;
import com.zalnonix.chuangyuandriver.login.params.RegisterParams;
import com.zalnonix.chuangyuandriver.login.params.UserParams;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.bean.CJZXSeatPrice;
import com.zalnonix.chuangyuandriver.main.bean.CompanyLineBean;
import com.zalnonix.chuangyuandriver.main.bean.DispatchBean;
import com.zalnonix.chuangyuandriver.main.bean.DriverLineBean;
import com.zalnonix.chuangyuandriver.main.bean.DriverOnlineTimeBean;
import com.zalnonix.chuangyuandriver.main.bean.FatigueBean;
import com.zalnonix.chuangyuandriver.main.bean.HeatMapBean;
import com.zalnonix.chuangyuandriver.main.bean.LineBean;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.chuangyuandriver.main.bean.NearDriverBean;
import com.zalnonix.chuangyuandriver.main.bean.TimeFatigueBean;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.params.AddClientParams;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.params.AddPushLineByDriverParams;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.params.CityLineParams;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.params.PrePayParams;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.params.ClientParams;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.params.DriveDispatchParams;
import com.zalnonix.chuangyuandriver.main.create.params.OrderParams;
import com.zalnonix.chuangyuandriver.main.params.CJZXEndParms;
import com.zalnonix.chuangyuandriver.main.params.CompanyLineParm;
import com.zalnonix.chuangyuandriver.main.params.DriverCloseTimeParam;
import com.zalnonix.chuangyuandriver.main.params.FatigueFlagParms;
import com.zalnonix.chuangyuandriver.main.params.HeatMapParams;
import com.zalnonix.chuangyuandriver.main.params.LineChangeParams;
import com.zalnonix.chuangyuandriver.main.params.LineDispatchParams;
import com.zalnonix.chuangyuandriver.main.params.LineParams;
import com.zalnonix.chuangyuandriver.main.params.LogParams;
import com.zalnonix.chuangyuandriver.main.params.NearDriverParams;
import com.zalnonix.chuangyuandriver.main.params.PublishParams;
import com.zalnonix.chuangyuandriver.main.params.RecordDriverParams;
import com.zalnonix.chuangyuandriver.main.params.SaveDispatchParams;
import com.zalnonix.chuangyuandriver.main.params.UploadLogParams;
import com.zalnonix.chuangyuandriver.main.params.addDriverLineParms;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonOrderBean;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.params.OwnerRegiserParams;
import com.zalnonix.chuangyuandriver.menu.person.params.PersonParams;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.bean.ServiceTypeBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.bean.SmallServiceTypeBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand.bean.CarBrandBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand.bean.CarModelBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.params.DriverCarParams;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.chuangyuandriver.menu.setting.provision.bean.LawProvisionBean;
import com.zalnonix.chuangyuandriver.menu.update.UpdateBean;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.bean.BalanceBean;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.detail.bean.BalanceDetailBean;
import com.zalnonix.chuangyuandriver.menu.wallet.ucar.myucar.bean.MyUcarBean;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.params.BindBankParams;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.params.ChangeBankParams;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank.bean.ChooseBankBean;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.params.DelCardParams;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record.bean.WithdrawRecordBean;
import com.zalnonix.chuangyuandriver.message.bean.MessageBean;
import com.zalnonix.chuangyuandriver.message.bean.MessageReadBean;
import com.zalnonix.chuangyuandriver.message.bean.NoticeBean;
import com.zalnonix.chuangyuandriver.message.chat.bean.ChatBean;
import com.zalnonix.chuangyuandriver.message.chat.bean.ChatDtBean;
import com.zalnonix.chuangyuandriver.message.chat.params.ChatDtParams;
import com.zalnonix.chuangyuandriver.message.chat.params.ChatParams;
import com.zalnonix.chuangyuandriver.order.bean.AppraiseBean;
import com.zalnonix.chuangyuandriver.order.bean.FeeBean;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.bean.PathPlanBean;
import com.zalnonix.chuangyuandriver.order.bean.WaittimeBean;
import com.zalnonix.chuangyuandriver.order.params.AppraiseParams;
import com.zalnonix.chuangyuandriver.order.params.DriverPathPlanParams;
import com.zalnonix.chuangyuandriver.order.params.EvaluateParams;
import com.zalnonix.chuangyuandriver.order.params.FeeKuaiParams;
import com.zalnonix.chuangyuandriver.order.params.FeeParams;
import com.zalnonix.chuangyuandriver.order.params.GetWaittimeParams;
import com.zalnonix.chuangyuandriver.order.params.OrderPayParams;
import com.zalnonix.chuangyuandriver.order.params.OrderStatusParams;
import com.zalnonix.chuangyuandriver.order.params.RefusalParams;
import com.zalnonix.chuangyuandriver.order.params.RouteParams;
import com.zalnonix.chuangyuandriver.order.params.TrackParams;
import com.zalnonix.chuangyuandriver.order.params.UserInfoParams;
import com.zalnonix.chuangyuandriver.order.params.WaittimeParams;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Request;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseview.BaseView;
import com.zalnonix.common.ui.baseviewmodel.BaseSubscriber;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.params.PageParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * One process-wide instance whose only mutable state is the composite of subscriptions started
 * through add(). Every request method builds its Request from scratch, so calls share nothing
 * except that composite and the Gson and client singletons held by RetrofitClient.Builder.
 */
public class RetrofitRequest {
    /**
     * Holds the subscriptions started through add(). In RxJava 1, a CompositeSubscription that has
     * been unsubscribed immediately unsubscribes anything added to it later. For that reason
     * getmCs replaces it instead of reusing a dead one.
     */
    private CompositeSubscription mCs;
    /**
     * Lazily created single instance. It is only assigned inside getInstance, under the class
     * lock.
     */
    private static RetrofitRequest mInstance;

    /**
     * The outer null test skips locking once the instance exists. The inner test, run while
     * holding the class monitor, stops a second thread that also saw null from building another
     * instance. Two threads racing on first use therefore end up with the same object.
     */
    public static RetrofitRequest getInstance() {
        if (mInstance == null) {  //考虑到多线程访问时，使用双重锁的原因
            synchronized (RetrofitRequest.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitRequest();
                }
            }
        }

        return mInstance;
    }

    /**
     * Returns the live composite. It creates a new one when none exists yet or when the previous
     * one was unsubscribed. Without the isUnsubscribed check, add() would put new requests into a
     * dead composite, and RxJava would cancel them at the moment they are added.
     */
    private CompositeSubscription getmCs() {
        if (mCs == null || mCs.isUnsubscribed()) {
            mCs = new CompositeSubscription();
        }
        return mCs;
    }

    /**
     * Skips null so that only real subscriptions reach the composite. getmCs is called only when
     * there is something to add, so a null never creates a fresh composite.
     */
    private void addSubscription(Subscription s) {
        if (s != null)
            getmCs().add(s);
    }

    /**
     * Runs the request on Schedulers.io() and moves every callback to the Android main thread, so
     * subscriber and listener code may touch views. The subscription is stored in this singleton's
     * composite rather than a view model's. Request methods that have no view model, or that use a
     * view-less BaseSubscriber, go through here.
     */
    public void add(Observable<Result> o,
                    final BaseSubscriber<Result, BaseView> subscriber) {
        Subscription s = o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        addSubscription(s);
    }

    /**
     * 获取短信验证码
     *
     * @param viewModel
     * @param mobile
     * @param code
     * @param listener
     */
    public void getSmsCaptcha(BaseViewModel viewModel, String mobile, String code, final ResultListener listener) {
        // Sends the mobile number and then the code as two positional arguments to
        // accessSystem.getSmsCaptcha. The Result reaches the listener exactly as delivered. No
        // onError override is given, so failures are handled only by BaseSubscriber's default
        // behaviour.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(mobile);
        args.add(code);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("getSmsCaptcha");
        request.setArgs(args);

        // Registered through viewModel.add instead of this class's add, so the view model, not the
        // singleton composite, owns this subscription. The subscriber is also built with the view
        // model's view.
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取图形验证码
     *
     * @param viewModel
     * @param mobile
     * @param listener
     */
    public void getGraphVerifyCode(BaseViewModel viewModel, String mobile, final ResultListener<byte[]> listener) {
        // Requests the image code for a mobile number from accessSystem.getVerifyCode. Unlike the
        // neighbouring view-bound calls, it is subscribed through this singleton's add. The
        // subscription therefore sits in the shared composite even though the subscriber holds the
        // view model's view and is built with the false flag.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(mobile);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("getVerifyCode");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        //base64解码，解码后是二进制
                        byte[] d = Base64.decode((String) data.getData(), Base64.DEFAULT);
                        data.setData(d);
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 校验短信验证码
     *
     * @param mobile
     * @param code
     * @param listener
     */
    public void isSmsCaptcha(String mobile, String code, final ResultListener listener) {
        // Verifies a mobile and code pair without any view model. The subscriber comes from
        // BaseSubscriber's no-argument constructor, and the subscription is kept in this
        // singleton's composite, so it is not tied to a screen's lifetime.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(mobile);
        args.add(code);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("isSmsCaptcha");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result data) {
                        // The payload arrives already parsed into a generic value. Writing it back
                        // to JSON with the shared Gson and reading it as Boolean gives a real
                        // Boolean. A JSON true becomes Boolean.TRUE, and a null payload serializes
                        // to "null" and comes back as null.
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), Boolean.class));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 登录后执行
     *
     * @param listener
     */
    public void loginAfter(final ResultListener<Result> listener) {
        // Sends an empty argument list to accessSystem.loginAfter through the singleton composite.
        // On success it hands the Result to the listener untouched.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("loginAfter");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    // This empty override replaces BaseSubscriber's onError, so a failure here is
                    // neither reported to the listener nor passed to the base handler.
                    @Override
                    protected void onError(String error) {

                    }
                });
    }


    /**
     * 校验用户是否存在
     *
     * @param viewModel
     * @param mobile
     * @param listener
     */
    public void existAccount(BaseViewModel viewModel, String mobile, final ResultListener listener) {
        // Arguments are the mobile number followed by the fixed literals "0" and "Hg_SjDd". The
        // list is ordered, so moving the literals changes which value the server sees in each
        // position. The literals are sent unchanged.
        ArrayList args = new ArrayList();
        Request request = new Request();
        args.add(mobile);
        args.add("0");
        args.add("Hg_SjDd");
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("existAccount");
        request.setArgs(args);

        // The trailing true is handed to BaseViewModel.add. queryOrdering forwards its showLoading
        // parameter in this same position, which is the only hint in this class about what the
        // flag controls.
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        // The Boolean payload goes through the same Gson round trip as
                        // isSmsCaptcha, so the listener always sees a Boolean or null rather than
                        // the generic parsed value.
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), Boolean.class));
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 获取版本更新信息
     *
     * @param viewModel
     * @param listener
     */
    public void getNewestVersion(BaseViewModel viewModel, final ResultListener<UpdateBean> listener) {
        // Sends the fixed literals "1" and then "0" to accessSystem.getNewestVersion. The
        // subscriber is typed Result<UpdateBean> so that the conversion below matches the
        // listener's generic type.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add("1");
        args.add("0");
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("getNewestVersion");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<UpdateBean>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<UpdateBean> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        // The generic map payload is turned into an UpdateBean by serializing it
                        // to JSON and parsing it back. JSON keys must therefore line up with
                        // UpdateBean's Gson field mapping, and unknown keys are ignored.
                        data.setData(gson.fromJson(gson.toJson(data.getData()), UpdateBean.class));
                        listener.onSuccess(data);
                    }

                    // Forwards the message to the listener without calling super.onError, so
                    // BaseSubscriber's default error handling does not run for this request.
                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                });
    }

    /**
     * 注册
     *
     * @param params
     */
    public Observable<Result> register(RegisterParams params) {
        // Only builds the Request and returns the Observable from RetrofitClient. Nothing is
        // subscribed, scheduled or converted here, so the caller picks the threads, owns the
        // subscription and reads the raw Result. The whole RegisterParams object is the single
        // argument.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("register");
        request.setArgs(args);

        return RetrofitClient.Builder.getInstance().request(request);
    }

    /**
     * 忘记登录密码
     *
     * @param viewModel
     * @param mobile
     * @param loginPassword
     * @param checkPassword
     * @param listener
     */
    public void forgetPsw(BaseViewModel viewModel,
                          String mobile,
                          String loginPassword,
                          String checkPassword,
                          final String safeParam,
                          final ResultListener listener) {
        // Five positional arguments: mobile, the literal "0", the new password, its confirmation,
        // then safeParam. No local comparison of loginPassword and checkPassword happens before
        // sending.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(mobile);
        args.add("0");
        args.add(loginPassword);
        args.add(checkPassword);
        args.add(safeParam);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("forgetPwd");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 修改登录密码
     *
     * @param viewModel
     * @param oldPwd
     * @param newPwd
     * @param listener
     */
    public void modifyLoginPwd(BaseViewModel viewModel, String oldPwd, String newPwd, final ResultListener listener) {

        // Sends the old password first and the new one second to
        // personalCenter.updateLoginPassword. Swapping them would send each value to the other
        // parameter. The trailing true goes to viewModel.add, as in existAccount.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(oldPwd);
        args.add(newPwd);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("updateLoginPassword");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 修改登录名
     *
     * @param viewModel
     * @param loginName
     * @param password
     * @param listener
     */
    public void updateLoginName(BaseViewModel viewModel, String loginName, String password, final ResultListener listener) {
        // Sends the new login name followed by the password to personalCenter.updateLoginName. The
        // Result reaches the listener unconverted, and failures are left to BaseSubscriber.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(loginName);
        args.add(password);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("updateLoginName");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 用户登录
     *
     * @param viewModel
     * @param loginParams 参数实体
     * @param listener
     */
    public void loginByPwd(BaseViewModel viewModel, LoginParams loginParams, final ResultListener<Result> listener) {
        // The LoginParams object is the only argument. The listener receives the raw Result, so
        // any token or user data the server returns has to be read from it by the caller. No
        // preference is written here.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(loginParams);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("loginByPwd");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 用户登录
     *
     * @param viewModel
     * @param loginParams 参数实体
     * @param listener
     */
    public void loginBySuperAdmin(BaseViewModel viewModel, LoginParams loginParams, final ResultListener<Result> listener) {
        // Same shape as loginByPwd, including the trailing true flag. The only difference is the
        // remote method accessSystem.loginBySuperAdmin.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(loginParams);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("loginBySuperAdmin");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * Posts UserParams to accessSystem.saveJournalLog through the view model. Unlike the login
     * calls, it passes false as the trailing viewModel.add flag. Only success reaches the
     * listener; failures stay with BaseSubscriber.
     */
    public void saveJournalLog(BaseViewModel viewModel, UserParams userParams, final ResultListener<Result> listener) {
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(userParams);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("saveJournalLog");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, false);
    }

    /**
     * 登出
     *
     * @param viewModel
     * @param listener
     */
    public void loginOut(BaseViewModel viewModel, final ResultListener<Result> listener) {
        // Sends an empty argument list to accessSystem.logout. This method itself clears no local
        // state, neither preferences nor either composite, and only reports success to the
        // listener.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("logout");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 登陆获取用户信息
     *
     * @param viewModel
     * @param listener
     */
    public void getUser(final BaseViewModel viewModel, final ResultListener<PersonBean> listener) {
        // Reads the stored token and area code from the driver preferences at call time, not when
        // the singleton was built, and sends them in that order. Whatever the preference getters
        // return is sent unchanged.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(PreferenceImpl.getDriverPreference().getToken());
        args.add(PreferenceImpl.getDriverPreference().getAreaCode());
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("getUserByToken");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        // Converts the generic payload into PersonBean through the Gson round
                        // trip, so the listener's Result holds a typed bean.
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), PersonBean.class));
                        listener.onSuccess(data);
                    }

                    // Calls super.onError first, so BaseSubscriber still handles the failure, and
                    // then tells the listener. getNewestVersion, by contrast, skips the super
                    // call.
                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * 实名认证
     *
     * @param viewModel
     * @param realName
     * @param idCard
     * @param listener
     */
    public void certificate(BaseViewModel viewModel, String realName, String idCard, final ResultListener<Result> listener) {
        // Sends the real name and then the ID number as two strings to
        // personalCenter.realNameCertification. The result passes through unconverted, with the
        // trailing true flag on viewModel.add.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(realName);
        args.add(idCard);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("realNameCertification");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 车主认证
     *
     * @param viewModel
     * @param listener
     */
    public void driverCertification(BaseViewModel viewModel, OwnerRegiserParams params, final ResultListener<Result> listener) {
        // The OwnerRegiserParams object is the only argument to
        // personalCenter.driverCertification. No trailing flag is given, so the two-argument
        // viewModel.add is used.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("driverCertification");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Asks personalCenter.getDriverLicenseCertificationStatus with no arguments. The payload is
     * round-tripped into a raw HashMap, so keys and values keep the untyped forms Gson gives plain
     * JSON, and callers look entries up by key.
     */
    public void getDriverCertificationStatus(BaseViewModel viewModel, final ResultListener<HashMap> listener) {
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getDriverLicenseCertificationStatus");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), HashMap.class));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 上传图片,获取唯一标识
     *
     * @param viewModel
     * @param bytes
     * @param listener
     */
    public void upload(BaseViewModel viewModel, byte[] bytes, String uuid, final ResultListener<Result> listener) {
        // Sends the byte array and then the caller's uuid to uploadApi.upload. How the bytes are
        // encoded for transport is decided by RetrofitClient's serialization, not here. The Result
        // is passed on without conversion.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(bytes);
        args.add(uuid);
        request.setService("uploadApi");
        request.setVersion("");
        request.setMethod("upload");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 绑定紧急联系人
     *
     * @param viewModel
     * @param personParams
     * @param listener
     */
    public void updateMemberOtherInfo(BaseViewModel viewModel, final PersonParams personParams,
                                      final ResultListener<Result> listener) {
        // The PersonParams object is the single argument. The remote method is
        // personalCenter.updateDriverOtherInfo, whose name differs from this Java method's name.
        // Success is passed through raw.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(personParams);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("updateDriverOtherInfo");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 我的银行卡列表
     *
     * @param viewModel
     * @param listener
     */
    public void getBankCard(BaseViewModel viewModel, final ResultListener<List<BankCardBean>> listener) {
        // Sends no arguments, so the request carries no driver id of its own. The list that comes
        // back is converted to BankCardBean before the listener runs.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("account");
        request.setVersion("");
        request.setMethod("getBankCard");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        // A TypeToken is needed because List<BankCardBean>.class cannot be
                        // written. The anonymous subclass keeps the element type, so Gson builds
                        // BankCardBean objects instead of maps. A JSON [] gives an empty list.
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<BankCardBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    // Forwards the message straight to the listener, skipping BaseSubscriber's
                    // default error handling.
                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                });
    }

    /**
     * 钱包
     *
     * @param viewModel
     * @param listener
     */
    public void getAccount(BaseViewModel viewModel, final ResultListener<BalanceBean> listener) {
        // The subscriber is built with false as its second constructor argument, a flag whose
        // meaning lives in BaseSubscriber. The wallet payload is converted to BalanceBean, and
        // errors are not forwarded to the listener.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("account");
        request.setVersion("");
        request.setMethod("getAccount");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), BalanceBean.class));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 提现记录
     *
     * @param viewModel
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public void getWithdrawRecord(BaseViewModel viewModel, int pageNo, int pageSize, final ResultListener<List<WithdrawRecordBean>> listener) {
        // pageNo and pageSize are autoboxed to Integer and sent in that order to
        // payment.withdrawLog; page 2 with size 10 sends [2, 10]. An empty page converts to an
        // empty list.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(pageNo);
        args.add(pageSize);
        request.setService("payment");
        request.setVersion("");
        request.setMethod("withdrawLog");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<WithdrawRecordBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                });
    }

    /**
     * 我的账户流水列表
     *
     * @param viewModel
     * @param listener
     */
    public void getAccountDetail(BaseViewModel viewModel, int pageNo, int pageSize, final ResultListener<List<BalanceDetailBean>> listener) {
        // Uses the same paging pair as getWithdrawRecord but sends it to account.getAccountLog.
        // Items convert to BalanceDetailBean, and failures reach onError(String) without the super
        // call.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(pageNo);
        args.add(pageSize);
        request.setService("account");
        request.setVersion("");
        request.setMethod("getAccountLog");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<BalanceDetailBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                });
    }

    /**
     * 获取所有银行的卡类型
     *
     * @param viewModel
     * @param listener
     */
    public void getAllBankCardType(BaseViewModel viewModel, final ResultListener<List<ChooseBankBean>> listener) {
        // Sends no arguments and converts the answer to a ChooseBankBean list. Errors are not
        // overridden, so only BaseSubscriber sees them.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("account");
        request.setVersion("");
        request.setMethod("getAllBankCardType");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<ChooseBankBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取银行卡类型
     *
     * @param viewModel
     * @param bankCardNo
     * @param listener
     */
    public void getBankCardTypeByPrefix(BaseViewModel viewModel, String bankCardNo, final ResultListener<List<ChooseBankBean>> listener) {
        // Looks up bank card types for a card number through account.getBankCardTypeByPrefix and
        // returns the same ChooseBankBean list shape as getAllBankCardType.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("account");
        request.setVersion("");
        request.setMethod("getBankCardTypeByPrefix");
        // The card number is added after the method name is set but still before setArgs, so it is
        // in the list the request sends.
        args.add(bankCardNo);
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<ChooseBankBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 绑定银行卡
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void bindBankCard(BaseViewModel viewModel, BindBankParams params, String password,
                             final ResultListener<Result> listener) {
        // Sends the card details object followed by the password string. The password travels in
        // the same argument list as the card data, in second position.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        args.add(password);

        request.setService("account");
        request.setVersion("");
        request.setMethod("bindBankCard");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 设置支付密码
     *
     * @param viewModel
     * @param data
     * @param listener
     */
    public void setPayPwd(BaseViewModel viewModel, String data, String data2, final ResultListener listener) {
        // Sends two strings, data and then data2, to account.setPayPwd. Their meaning is fixed by
        // the remote method; this method only keeps their order.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(data);
        args.add(data2);

        request.setService("account");
        request.setVersion("");
        request.setMethod("setPayPwd");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 重置支付密码
     *
     * @param viewModel
     * @param data
     * @param listener
     */
    public void resetPayPwd(BaseViewModel viewModel, String data, String data2, final ResultListener listener) {
        // Same two-string layout as setPayPwd, but it calls account.resetPayPwd. Success is passed
        // through raw and failures stay with BaseSubscriber.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(data);
        args.add(data2);

        request.setService("account");
        request.setVersion("");
        request.setMethod("resetPayPwd");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 修改支付密码
     *
     * @param viewModel
     * @param oldPwd
     * @param newPwd
     * @param listener
     */
    public void updatePayPwd(BaseViewModel viewModel, String oldPwd, String newPwd, String confirmPwd,
                             final ResultListener listener) {
        // Three strings in the order old, new, confirmation. No local check that the new password
        // and its confirmation are equal is made before sending.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(oldPwd);
        args.add(newPwd);
        args.add(confirmPwd);

        request.setService("account");
        request.setVersion("");
        request.setMethod("updatePayPwd");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 是否设置支付密码
     *
     * @param viewModel
     * @param listener
     */
    public void checkPayPwdSet(BaseViewModel viewModel, final ResultListener listener) {
        // Sends no arguments to account.checkPayPwdSet and reports only success.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("account");
        request.setVersion("");
        request.setMethod("checkPayPwdSet");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        // The Gson round trip normalises the answer to Boolean, so the listener
                        // can test data.getData() as a Boolean or null.
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), Boolean.class));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 提现
     *
     * @param viewModel
     * @param bankCardId
     * @param withdrawAmount
     * @param payPwd
     * @param listener
     */
    public void withdraw(BaseViewModel viewModel, Integer bankCardId, BigDecimal withdrawAmount, String payPwd,
                         final ResultListener<Result> listener) {
        // Argument order is card id, amount, pay password. The amount stays a BigDecimal here, so
        // a value such as 100.50 is never converted to a double before Gson serializes it.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(bankCardId);
        args.add(withdrawAmount);
        args.add(payPwd);

        request.setService("payment");
        request.setVersion("");
        request.setMethod("withdraw");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    // Passes the failure message to the listener without running super.onError.
                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                }, true);
    }


    /**
     * 账户余额充值
     *
     * @param viewModel
     * @param amt
     * @param bankCardId
     * @param listener
     */
    public void recharge(BaseViewModel viewModel, BigDecimal amt, Integer bankCardId,
                         final ResultListener listener) {
        // The amount comes before the card id here, the reverse of withdraw's id-first order. Each
        // method's order has to be kept when it is edited.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(amt);
        args.add(bankCardId);

        request.setService("payment");
        request.setVersion("");
        request.setMethod("recharge");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }


    /**
     * 余额转入银行卡
     *
     * @param viewModel
     * @param depositAmount
     * @param listener
     */
    public void deposit(BaseViewModel viewModel, BigDecimal depositAmount, Integer bankCardId,
                        final ResultListener listener) {
        // Same amount-then-card order as recharge, sent to payment.deposit with the trailing true
        // flag.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(depositAmount);
        args.add(bankCardId);

        request.setService("payment");
        request.setVersion("");
        request.setMethod("deposit");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 支付成功
     *
     * @param viewModel
     * @param orderPayParams
     * @param listener
     */
    public void paymentSuccess(BaseViewModel viewModel, OrderPayParams orderPayParams, final ResultListener listener) {
        // Takes no view model: the subscriber has no view and the subscription lives in this
        // singleton's composite, so its lifetime is not tied to any screen's view model.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(orderPayParams);
        request.setService("payment");
        request.setVersion("");
        request.setMethod("paymentSuccess");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    // Errors skip super.onError and go only to the listener.
                    @Override
                    protected void onError(String error) {

                        listener.onError(error);
                    }
                });
    }

    /**
     * 支付结果回调
     *
     * @param orderNo
     * @param tradeNo
     * @param status
     * @param listener
     */
    public void payResult(String orderNo, String tradeNo, String status, final ResultListener listener) {
        // Sends three strings, orderNo, tradeNo and status, to payment.paymentResult, again
        // through the singleton composite with a view-less subscriber.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(orderNo);
        args.add(tradeNo);
        args.add(status);
        request.setService("payment");
        request.setVersion("");
        request.setMethod("paymentResult");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {

                        listener.onError(error);
                    }
                });
    }


    /**
     * 获取ucar信息
     *
     * @param viewModel
     * @param listener
     */
    public void getUcarInfo(BaseViewModel viewModel, final ResultListener<MyUcarBean> listener) {
        // Sends no arguments to uCarApi.getDriverUcarInfo and converts the payload to MyUcarBean
        // before the listener sees it.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("uCarApi");
        request.setVersion("");
        request.setMethod("getDriverUcarInfo");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), MyUcarBean.class));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 通知中心
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void getPageNoticeList(BaseViewModel viewModel, PageParams params,
                                  final ResultListener<List<NoticeBean>> listener) {
        // Paging is sent as one PageParams object, unlike getWithdrawRecord's two separate
        // integers. The answer becomes a List<NoticeBean>.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("noticeApi");
        request.setVersion("");
        request.setMethod("getPersonalNoticePage");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<NoticeBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 查看通知详情
     *
     * @param viewModel
     * @param notice_id
     * @param listener
     */
    public void getReadNoticeDetail(BaseViewModel viewModel, int notice_id, final ResultListener listener) {
        // notice_id is autoboxed to Integer. The raw Result is passed on, so callers read the
        // detail fields themselves.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(notice_id);
        request.setService("noticeApi");
        request.setVersion("");
        request.setMethod("getPersonalNoticeDetailsByNoticeLogin");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 自运营通知
     *
     * @param viewModel
     * @param listener
     */
    public void getAutoNoticeList(BaseViewModel viewModel, final ResultListener<List<NoticeBean>> listener) {
        // Uses the same NoticeBean list conversion as getPageNoticeList but sends no paging
        // arguments and no trailing flag.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("noticeApi");
        request.setVersion("");
        request.setMethod("getAutoNotice");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<NoticeBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 未读消息
     *
     * @param viewModel
     * @param listener
     */
    public void getMessageHomePage(BaseViewModel viewModel, final ResultListener<List<MessageReadBean>> listener) {
        // Sends no arguments and converts the answer to a List<MessageReadBean>. Failures stay
        // with BaseSubscriber.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("noticeApi");
        request.setVersion("");
        request.setMethod("getMessageHomePage");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<MessageReadBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 保存聊天记录
     *
     * @param targetId
     * @param msg
     * @param listener
     */
    public void saveChat(String targetId, String msg, final ResultListener<Result> listener) {
        // Saves one chat message with the target id first, then the text. It takes no view model,
        // so it runs on the singleton composite and reports both outcomes to the listener.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(targetId);
        args.add(msg);
        request.setService("chatLogApi");
        request.setVersion("");
        request.setMethod("saveChat");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                });
    }

    /**
     * 获取聊天记录
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void getChatLogList(BaseViewModel viewModel, ChatParams params, final ResultListener<List<ChatBean>> listener) {
        // The ChatParams object is the single argument. The subscriber here is built with true as
        // its flag, while most account queries above pass false.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("chatLogApi");
        request.setVersion("");
        request.setMethod("getChatLogList");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), true) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<ChatBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    // Forwards the error text to the listener without the super call.
                    @Override
                    protected void onError(String s) {
                        listener.onError(s);
                    }
                });
    }

    /**
     * 查询聊天列表
     *
     * @param viewModel
     * @param listener
     */
    public void getChatRecordList(BaseViewModel viewModel, final ResultListener<List<MessageBean>> listener) {
        // Sends no arguments and converts the chat list to MessageBean. Errors are not forwarded
        // to the listener.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("chatLogApi");
        request.setVersion("");
        request.setMethod("getChatRecordList");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), true) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<MessageBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 创建订单
     *
     * @param params
     */
    public Observable<Result> createOrder(OrderParams params) {
        // Like register, it returns the unsubscribed Observable for orderApi.createOrder. The
        // caller must subscribe and schedule it, and reads the raw Result.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("createOrder");
        request.setArgs(args);

        return RetrofitClient.Builder.getInstance().request(request);
    }

    /**
     * 更新订单
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void updateOrder(BaseViewModel viewModel, OrderStatusParams params, final ResultListener<Long> listener) {
        // The OrderStatusParams object is the single argument. The listener expects a Long,
        // produced by the numeric conversion below.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("updateOrder");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<Long>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<Long> data) {
                        // The number arrives as a generic parsed value. Going through
                        // String.valueOf and BigDecimal accepts forms such as 1.6E12, which
                        // becomes the long 1600000000000. longValue drops any fraction, so 12.7
                        // would become 12.
                        data.setData(new BigDecimal(String.valueOf(data.getData()))
                                .longValue());
                        listener.onSuccess(data);
                    }

                    // Overrides the Result-taking onError so the listener gets the whole failed
                    // Result after BaseSubscriber's own handling.
                    @Override
                    protected void onError(Result<Long> data) {
                        super.onError(data);
                        listener.onError(data);
                    }
                }, true);
    }

    /**
     * 查询进行中的订单
     *
     * @param viewModel
     * @param orderStatus
     * @param listener
     */
    public void queryOrdering(BaseViewModel viewModel, int orderStatus, final ResultListener<List<OrderBean>> listener) {
        // Convenience overload that always passes true as showLoading.
        queryOrdering(viewModel, orderStatus, listener, true);
    }

    public void queryOrdering(BaseViewModel viewModel, int orderStatus, final ResultListener<List<OrderBean>> listener, boolean showLoading) {
        // orderStatus is autoboxed and followed by the fixed literal "0". The answer converts to a
        // List<OrderBean>.
        ArrayList args = new ArrayList();
        Request request = new Request();


        args.add(orderStatus);
        args.add("0");

        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("queryOrdering");
        request.setArgs(args);

        // showLoading is passed as viewModel.add's trailing flag, the same position the other
        // methods fill with a constant.
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<OrderBean>>() {
                        }.getType()));
                        listener.onSuccess(data);

                    }

                    // Runs BaseSubscriber's handling first, then informs the listener.
                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                }, showLoading);
    }

    /**
     * 忽略订单
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void refusalOrders(BaseViewModel viewModel, RefusalParams params, final ResultListener listener) {
        // Sends one RefusalParams object to orderApi.refusalOrders. The result is passed through
        // raw, with the trailing true flag.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("refusalOrders");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 更新订单等待时间
     *
     * @param viewModel
     * @param updateParams
     * @param listener
     */
    public void updateWaitTimeByDJ(BaseViewModel viewModel, WaittimeParams updateParams,
                                   final ResultListener listener) {
        // Sends one WaittimeParams object to orderApi.updateWaitTimeByDJ. Only success is reported
        // to the listener.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(updateParams);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("updateWaitTimeByDJ");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 接单前 获取更新等待时间
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void getWaitTimeByDJ(BaseViewModel viewModel, GetWaittimeParams params, final ResultListener<WaittimeBean> listener) {
        // Sends GetWaittimeParams and converts the answer to WaittimeBean before the listener
        // runs.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getWaitTimeByDJ");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<WaittimeBean>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<WaittimeBean> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), WaittimeBean.class));
                        listener.onSuccess(data);
                    }

                    // Forwards the numeric code along with the message, so listeners for this call
                    // must override onError(int, String). The String-only overload is never called
                    // here.
                    @Override
                    protected void onError(int code, String error) {
                        listener.onError(code, error);
                    }
                });
    }

    /**
     * 结算
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void orderPay(BaseViewModel viewModel, OrderStatusParams params, final ResultListener listener) {
        // The Java name is orderPay, but the remote method is orderApi.orderPay4New. The params
        // object is the only argument.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("orderPay4New");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    // super.onError runs before the listener is told of the failure.
                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                }, true);
    }

    /**
     * 评价
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void orderEvaluate(BaseViewModel viewModel, EvaluateParams params, final ResultListener listener) {
        // Sends an EvaluateParams object to orderApi.orderEvaluate. Success is passed through
        // unconverted.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("orderEvaluate");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 评价详情
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void orderEvaluateDetail(BaseViewModel viewModel, EvaluateParams params, final ResultListener listener) {
        // Takes the same EvaluateParams type as orderEvaluate but calls orderEvaluateDetail. The
        // result is not converted, so callers read it from the raw Result.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("orderEvaluateDetail");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取司机单量和收益
     *
     * @param viewModel
     * @param driverID
     * @param listener
     */
    public void getDriverOrderCountAndIncome(BaseViewModel viewModel, int driverID, final ResultListener<List<Double>> listener) {
        // The listener is typed List<Double>, but no conversion happens. The data is handed over
        // exactly as parsed upstream, so the element types depend on RetrofitClient's parsing.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(driverID);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getDriverOrderCountAndIncome");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * 获取预约订单
     *
     * @param viewModel
     * @param listener
     */
    public void getAppointmentOrder(BaseViewModel viewModel, final ResultListener<List<OrderBean>> listener) {
        // Sends no arguments and converts the answer to a List<OrderBean>. The subscriber is typed
        // to match.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getAppointmentOrder");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<OrderBean>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<OrderBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<OrderBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 历史订单
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void historicalOrder(BaseViewModel viewModel, PageParams params, final ResultListener<List<OrderBean>> listener) {
        // Pages with a PageParams object and converts the answer to a List<OrderBean>. Failures
        // reach the listener without the super call.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("historicalOrder");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<OrderBean>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<OrderBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<OrderBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                });
    }

    /**
     * 订单详情
     *
     * @param viewModel
     * @param orderId
     * @param listener
     */
    public void getOrderDetailsByOrderId(BaseViewModel viewModel, int orderId, final ResultListener<OrderBean> listener) {
        // The int orderId is autoboxed. The payload is converted to a single OrderBean.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(orderId);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getOrderDetailsByOrderId");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<OrderBean>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<OrderBean> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), OrderBean.class));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 首页统计数量
     *
     * @param viewModel
     * @param driverId
     * @param listener
     */
    public void getDriverHomePage(BaseViewModel viewModel, Integer driverId, final ResultListener<PersonOrderBean> listener) {
        // driverId is an Integer object, so a null id is added to args as a null element. The
        // answer converts to PersonOrderBean.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(driverId);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getDriverHomePage");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<PersonOrderBean>, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result<PersonOrderBean> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), PersonOrderBean.class));
                        listener.onSuccess(data);
                    }

                    // Calls super.onError, then the listener.
                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * 保存规划路线
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void saveRoute(BaseViewModel viewModel, RouteParams params, final ResultListener listener) {
        // Sends the RouteParams object to driverLoc.savePlanRoute. Only success is reported.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("driverLoc");
        request.setVersion("");
        request.setMethod("savePlanRoute");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 规划路线推送消息
     *
     * @param viewModel
     * @param orderID
     * @param listener
     */
    public void pushMessageByPlanRoute(BaseViewModel viewModel, String orderID, final ResultListener listener) {
        // orderID is sent as a String here, while getOrderDetailsByOrderId sends an int.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(orderID);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("pushMessageByPlanRoute");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取司机轨迹
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void getTrack(BaseViewModel viewModel, TrackParams params, final ResultListener<List<LatLng>> listener) {
        // Registered with the view model, but the subscriber uses the view-less constructor, so
        // the view model owns the lifetime while no view is attached.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("driverLoc");
        request.setVersion("");
        request.setMethod("getTrack");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<LatLng>>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<List<LatLng>> data) {
                        // Converts the track to a List<LatLng> with a TypeToken, so the listener
                        // gets map coordinates rather than maps.
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<LatLng>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * View-less overload of getTrack. It calls the same driverLoc.getTrack but passes the raw
     * Result on without LatLng conversion, and the singleton composite tracks the subscription.
     */
    public void getTrack(TrackParams params, final ResultListener<Result> listener) {
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("driverLoc");
        request.setVersion("");
        request.setMethod("getTrack");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    // This empty override discards failures: neither the listener nor
                    // BaseSubscriber's default handling sees them.
                    @Override
                    protected void onError(String error) {

                    }
                });
    }

    /**
     * 保存定位
     *
     * @param params
     * @param listener
     */
    public void saveLoc(LocParams params, final ResultListener listener) {
        // Single-location upload with no view model. super.onError runs before the listener hears
        // of a failure.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("driverLoc");
        request.setVersion("");
        request.setMethod("save");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * 批量保存定位
     *
     * @param locList
     * @param listener
     */
    public void saveLocList(ArrayList<LocParams> locList, final ResultListener listener) {
        // The whole ArrayList of LocParams is one argument, sent as a nested list, not one
        // argument per location. Errors go to the listener without the super call.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(locList);
        request.setService("driverLoc");
        request.setVersion("");
        request.setMethod("saveList");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                });
    }

    /**
     * 获取费用详情
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void getPriceInfo(BaseViewModel viewModel, FeeParams params, final ResultListener<List<FeeBean>> listener) {
        // Sends FeeParams to productApi.getPriceInfo and converts the answer to a List<FeeBean>.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getPriceInfo");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<FeeBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                });
    }
    /**
     * 获取费用详情
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void getKuaiPriceInfo(BaseViewModel viewModel, FeeKuaiParams params, final ResultListener<List<FeeBean>> listener) {
        // Calls the same remote method, productApi.getPriceInfo, as getPriceInfo. The two differ
        // only in the fields of the FeeKuaiParams object sent, and the answer converts to the same
        // FeeBean list.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getPriceInfo");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<FeeBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                });
    }

    /**
     * 计算司机提现手续费
     *
     * @param viewModel
     * @param withdrawAmount
     * @param listener
     */
    public void getCalCompanyCashFee(BaseViewModel viewModel, BigDecimal withdrawAmount, final ResultListener<BalanceBean> listener) {
        // The amount is added to args before the Request exists. Since args is only attached by
        // setArgs, this ordering changes nothing.
        ArrayList args = new ArrayList();
        args.add(withdrawAmount);
        Request request = new Request();

        request.setService("productApi");
        request.setVersion("");
        request.setMethod("calCompanyCashFee");
        request.setArgs(args);

        // The listener is typed BalanceBean, but the data is passed on unconverted, so it holds
        // the raw parsed payload.
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取预约用车时间
     *
     * @param viewModel
     * @param driverId
     * @param companyId
     * @param listener
     */
    public void getDriverWaitATime(BaseViewModel viewModel, int driverId, int companyId, final ResultListener listener) {
        // Sends driverId and then companyId as autoboxed Integers. The raw result is passed
        // through.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(driverId);
        args.add(companyId);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getDriverWaitATime");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取公司评价全局开关flag
     *
     * @param viewModel
     * @param driverId
     * @param companyId
     * @param listener
     */
    public void getCompanyAppraiseFlag(BaseViewModel viewModel, int driverId, int companyId, final ResultListener listener) {
        // Uses the same driverId and companyId pair and order as getDriverWaitATime, against
        // productApi.getCompanyAppraiseFlag.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(driverId);
        args.add(companyId);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getCompanyAppraiseFlag");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取司机信息
     *
     * @param viewModel
     * @param driverId
     * @param listener
     */
    public void getDriverOrderInfos(BaseViewModel viewModel, Integer driverId, final ResultListener<PersonOrderBean> listener) {
        // The remote method is orderApi.getDriverinfos. The answer is converted to
        // PersonOrderBean, the same bean getDriverHomePage produces.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(driverId);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getDriverinfos");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), PersonOrderBean.class));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取所有车辆品牌
     *
     * @param viewModel
     * @param listener
     */
    public void getAllCarBrand(BaseViewModel viewModel, final ResultListener<List<CarBrandBean>> listener) {
        // Sends no arguments, converts the answer to a CarBrandBean list and passes true to
        // viewModel.add.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getAllCarBrand");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<CarBrandBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 获取品牌下面的车系
     *
     * @param viewModel
     * @param brandID
     * @param listener
     */
    public void getCarModelByBrandId(BaseViewModel viewModel, int brandID, final ResultListener<List<CarModelBean>> listener) {
        // brandID is autoboxed. The answer converts to a CarModelBean list.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(brandID);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getCarModelByBrandId");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<CarModelBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                }, true);
    }


    /**
     * 获取车辆颜色
     *
     * @param viewModel
     * @param listener
     */
    public void getCarColor(BaseViewModel viewModel, final ResultListener<HashMap> listener) {
        // Sends no arguments. The colour map is round-tripped into a raw HashMap, keeping Gson's
        // untyped values.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getCarColorMap");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), HashMap.class));
                        listener.onSuccess(data);
                    }
                });
    }


    /**
     * 获取服务类型大类
     *
     * @param viewModel
     * @param listener
     */
    public void getServiceType(BaseViewModel viewModel, final ResultListener<List<ServiceTypeBean>> listener) {
        // The remote method is productApi.getServiceClass. The answer converts to a
        // ServiceTypeBean list.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getServiceClass");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<ServiceTypeBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取服务子类
     *
     * @param viewModel
     * @param id
     * @param listener
     */
    public void getSmallServiceType(BaseViewModel viewModel, int id, final ResultListener<List<SmallServiceTypeBean>> listener) {
        // Sends the int id to productApi.getServiceItemByClass. The answer converts to a
        // SmallServiceTypeBean list.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(id);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getServiceItemByClass");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<SmallServiceTypeBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取车牌类型
     *
     * @param viewModel
     * @param listener
     */
    public void getCarPlateType(BaseViewModel viewModel, final ResultListener<LinkedHashMap> listener) {
        // Parsing into LinkedHashMap keeps the keys in the order they appear in the JSON, which a
        // plain HashMap would not.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getCarPlateAbbreviationMap");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), LinkedHashMap.class));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 保存新增车辆
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void saveDriverCar(BaseViewModel viewModel, DriverCarParams params, final ResultListener listener) {
        // Sends the DriverCarParams object to personalCenter.saveDriverCar. Only success reaches
        // the listener.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("saveDriverCar");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取车辆列表
     *
     * @param viewModel
     * @param listener
     */
    public void getDriverCarList(BaseViewModel viewModel, final ResultListener<List<CarInfoBean>> listener) {
        // Sends no arguments and converts the answer to a CarInfoBean list. Errors reach
        // onError(String).
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getDriverCarList");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<CarInfoBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                });
    }

    /**
     * 获取可用车辆列表
     *
     * @param viewModel
     * @param listener
     */
    public void getUsableDriverCarList(BaseViewModel viewModel, final ResultListener<ArrayList<CarInfoBean>> listener) {
        // Same source shape as getDriverCarList but typed as an ArrayList, from
        // personalCenter.getUsableDriverCarList.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getUsableDriverCarList");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<ArrayList<CarInfoBean>>, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result<ArrayList<CarInfoBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<ArrayList<CarInfoBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    // Forwards the code as well, so only a listener overriding onError(int,
                    // String) sees failures.
                    @Override
                    protected void onError(int code, String error) {

                        listener.onError(code, error);
                    }
                });
    }


    /**
     * 获取在线车辆
     *
     * @param viewModel
     * @param listener
     */
    public void getDriverOnlineCar(BaseViewModel viewModel, final ResultListener<CarInfoBean> listener) {
        // Converts the single online car to CarInfoBean. Failures go to the listener without the
        // super call.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getDriverOnlineCar");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<CarInfoBean>, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result<CarInfoBean> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), CarInfoBean.class));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {

                        listener.onError(error);
                    }
                });
    }

    /**
     * 获取车辆信息
     *
     * @param viewModel
     * @param id
     * @param listener
     */
    public void getDriverCarById(BaseViewModel viewModel, int id, final ResultListener<CarInfoBean> listener) {
        // The int id is autoboxed. The answer converts to one CarInfoBean.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(id);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getDriverCarById");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), CarInfoBean.class));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 删除车辆信息
     *
     * @param viewModel
     * @param id
     * @param listener
     */
    public void deleteDriverCarById(BaseViewModel viewModel, int id, final ResultListener listener) {
        // Sends the int id to personalCenter.deleteDriverCarById. The raw result and any error
        // text go to the listener.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(id);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("deleteDriverCarById");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                });
    }


    /**
     * 上线/更换车辆
     *
     * @param viewModel
     * @param id        车辆id
     * @param companyId
     * @param listener
     */
    public void driverOnline(BaseViewModel viewModel, int id, String companyId, final ResultListener listener) {
        // Sends the car id as an int, then companyId as a String, to
        // personalCenter.driverOnlineUpgrade.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(id);
        args.add(companyId);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("driverOnlineUpgrade");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }


    /**
     * 下线
     *
     * @param viewModel
     * @param listener
     */
    public void driverOffline(BaseViewModel viewModel, final ResultListener listener) {
        // Sends no arguments to personalCenter.driverOfflineUpgrade. Only success is reported.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("driverOfflineUpgrade");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }


    /**
     * 人脸识别
     *
     * @param viewModel
     * @param clientId
     * @param listener
     */
    public void faceMatch(BaseViewModel viewModel, byte[] clientId, final ResultListener<JSONObject> listener) {
        // The byte array clientId is the only argument to personalCenter.facematch.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(clientId);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("facematch");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<JSONObject>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<JSONObject> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        // Converts the payload to an org.json JSONObject by way of its Gson JSON
                        // text. If that text is not an object, for example an array or a bare
                        // string, the JSONException is printed and the listener receives null
                        // data.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(gson.toJson(data.getData()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        data.setData(jsonObject);
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        // super.onError runs before the listener is told of the failure.
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * 更换车辆记录
     *
     * @param params
     * @param listener
     */

    public void recordDriverCarLog(RecordDriverParams params, final ResultListener listener) {
        // View-less and on the singleton composite. Errors are not overridden, so only
        // BaseSubscriber handles them.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("recordDriverCarLog");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取法律法规/服务类型计费/服务类型 列表
     *
     * @param viewModel
     * @param type
     * @param listener
     */
    public void getLawProvisionList(BaseViewModel viewModel, String type, final ResultListener<List<LawProvisionBean>> listener) {
        // The first argument is the fixed literal "2", followed by the caller's type string. The
        // answer converts to a LawProvisionBean list.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add("2");
        args.add(type);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getProvisionWebPageList");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<LawProvisionBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                }, true);
    }

    /**
     * 获取法律法规/服务类型计费/服务类型 列表
     *
     * @param viewModel
     * @param listener
     */
    public void getServiceTypeChargeList(BaseViewModel viewModel, final ResultListener<List<LawProvisionBean>> listener) {
        // Sends no arguments to productApi.getServiceTypeChargeList. It reuses the
        // LawProvisionBean list conversion of getLawProvisionList.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getServiceTypeChargeList");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
                    @Override
                    protected void onSuccess(Result data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<LawProvisionBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        listener.onError(error);
                    }
                }, true);
    }

    /**
     * Passes the Result<String> on as received, with no Gson conversion. Because generics are
     * erased, a payload that is not a string arrives as its parsed type despite the String
     * parameter.
     */
    public void getCompanyHotLine(BaseViewModel viewModel, final ResultListener<String> listener) {
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getCompanyHotLine");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<String>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<String> data) {
                        listener.onSuccess(data);
                    }
                });
    }


    /**
     * 获取司机专线列表
     *
     * @param viewModel
     * @param listener
     */
    public void getDriveLineList(BaseViewModel viewModel, final ResultListener<List<DriverLineBean>> listener) {
        // Sends no arguments and converts the answer to a DriverLineBean list. super.onError runs
        // before the listener.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("getDriveLineList");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<DriverLineBean>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<DriverLineBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<DriverLineBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                }, true);
    }

    /**
     * 获取滨城发车通道
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void getStartDispatchList4New(BaseViewModel viewModel, PublishParams params, final ResultListener<List<String>> listener) {
        // Sends the PublishParams object and converts the answer to a List<String>. Errors are not
        // forwarded.
        ArrayList args = new ArrayList();
        Request request = new Request();


        args.add(params);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("getStartDispatchList4New");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<String>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<String>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<String>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 司机发车
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void saveDriverDispatch(BaseViewModel viewModel, SaveDispatchParams params, final ResultListener listener) {
        // Sends the SaveDispatchParams object. Both outcomes reach the listener, with
        // super.onError run first.
        ArrayList args = new ArrayList();
        Request request = new Request();


        args.add(params);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("saveDriverDispatch");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                }, true);
    }

    /**
     * 获取公司专线
     *
     * @param viewModel
     * @param listener
     */
    public void getCompanySpecialLineList(BaseViewModel viewModel, final ResultListener<List<CompanyLineBean>> listener) {
        // Sends no arguments and converts the answer to a CompanyLineBean list.
        ArrayList args = new ArrayList();
        Request request = new Request();


        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("getCompanySpecialLineList");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<CompanyLineBean>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<CompanyLineBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<CompanyLineBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                }, true);
    }

    /**
     * 提交专线
     *
     * @param viewModel
     * @param specialLineId
     * @param comment
     * @param listener
     */
    public void submitSpecialLine(BaseViewModel viewModel, String specialLineId, String comment, final ResultListener listener) {
        // Sends specialLineId and then comment, both as strings. Success is raw, and errors are
        // forwarded after super.
        ArrayList args = new ArrayList();
        Request request = new Request();


        args.add(specialLineId);
        args.add(comment);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("submitSpecialLine");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        listener.onError(message);
                    }
                }, true);
    }

    /**
     * Sends no arguments. The TypeToken targets ArrayList so the result matches the listener's
     * ArrayList<LineDispatchBean> type.
     */
    public void getLineDriverDispatchList(BaseViewModel viewModel, final ResultListener<ArrayList<LineDispatchBean>> listener) {
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("getLineDriverDispatchList");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<ArrayList<LineDispatchBean>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<ArrayList<LineDispatchBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<ArrayList<LineDispatchBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * The int orderId is the only argument to specialLineApi.closeDriverDispatch, with the
     * trailing true flag.
     */
    public void closeDriverDispatch(BaseViewModel viewModel, int orderId, final ResultListener listener) {
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(orderId);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("closeDriverDispatch");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                }, true);
    }

    public void getCjzxOrderListById(BaseViewModel viewModel, Integer id, final ResultListener<List<CJZXOrderBean>>
            listener) {
        // The id is added after the method name is set. The remote method is
        // intercitySpecialLineApi.getOrderListByTripId. The answer converts to a CJZXOrderBean
        // list.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("getOrderListByTripId");

        args.add(id);
        request.setArgs(args);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<CJZXOrderBean>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<CJZXOrderBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<CJZXOrderBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    public void getCjzxOrderList(BaseViewModel viewModel, final ResultListener<List<CJZXOrderBean>> listener) {
        // Same CJZXOrderBean list conversion as getCjzxOrderListById, but it sends no arguments,
        // to getCJZXOrderList.
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("getCJZXOrderList");

        request.setArgs(args);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<CJZXOrderBean>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<CJZXOrderBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<CJZXOrderBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }


    /**
     * 班车专线锁座人员
     *
     * @param viewModel
     * @param clientParams
     * @param listener
     */
    public void batchAddPassengers(BaseViewModel viewModel, List<AddClientParams> clientParams, final ResultListener listener) {
        // The whole AddClientParams list is sent as one nested argument, not spread over several
        // arguments.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(clientParams);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("batchAddPassengers");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 班车端专线锁座
     *
     * @param viewModel
     * @param clientParams
     * @param listener
     */
    public void addPassengers4New(BaseViewModel viewModel, AddClientParams clientParams, final ResultListener listener) {
        // Sends a single AddClientParams object to intercitySpecialLineApi.addPassengers4New. The
        // raw result is passed on.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(clientParams);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("addPassengers4New");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 班车端专线到达推送
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void addPushLineByDriver(BaseViewModel viewModel, AddPushLineByDriverParams params, final ResultListener listener) {
        // Goes to specialLineApi, not intercitySpecialLineApi, even though its params type comes
        // from the same batch package as the passenger calls.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("addPushLineByDriver");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 根据司机id获取专线信息
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void getSpecialLineListByDriver(BaseViewModel viewModel, LineParams params, final ResultListener<List<LineBean>> listener) {
        // Sends the LineParams object and converts the answer to a LineBean list.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("getSpecialLineListByDriver");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<LineBean>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<LineBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<LineBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * 班次切换
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void DriverLineChange(BaseViewModel viewModel, LineChangeParams params, final ResultListener listener) {
        // The remote method name keeps the same capitalised form as this Java method. The raw
        // result and forwarded errors reach the listener.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("DriverLineChange");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * 查询司机专线车牌限制
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void getDriverDispatch(BaseViewModel viewModel, DriveDispatchParams params, final ResultListener<DispatchBean> listener) {
        // Sends DriveDispatchParams and converts the single answer to DispatchBean.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("getDriverDispatch");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<DispatchBean>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<DispatchBean> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), DispatchBean.class));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * 更新订单信息
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void orderPrePay(BaseViewModel viewModel, PrePayParams params, final ResultListener listener) {
        // Sends PrePayParams to intercitySpecialLineApi.orderPrePay. super.onError runs before the
        // listener on failure.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("orderPrePay");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                }, true);
    }

    /**
     * 创建订单
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void createOrderByDrivier(BaseViewModel viewModel, ClientParams params, final ResultListener listener) {
        // Unlike createOrder, this subscribes through the view model and notifies the listener.
        // Errors are left to BaseSubscriber.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("createOrderByDrivier");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {

                        listener.onSuccess(data);
                    }


                }, true);
    }

    /**
     * 发车
     *
     * @param viewModel
     * @param listener
     */
    public void startOrderById(BaseViewModel viewModel, Integer id, final ResultListener listener) {
        // The Integer id goes to intercitySpecialLineApi.StartOrderBytripId. Only success is
        // reported.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(id);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("StartOrderBytripId");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {

                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 结算
     *
     * @param viewModel
     * @param listener
     */
    public void endOrderById(BaseViewModel viewModel, Integer id, final ResultListener listener) {
        // The Integer id goes to endOrderBytripId. The same id is the single argument, and only
        // success reaches the listener.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(id);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("endOrderBytripId");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {

                        listener.onSuccess(data);
                    }
                }, true);
    }

    /**
     * 取消订单
     *
     * @param viewModel
     * @param listener
     */
    public void cancelOrderByOrderId(BaseViewModel viewModel, int id, final ResultListener listener) {
        // The int id goes to cancelOrderByOrderId. super.onError runs, then the listener.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(id);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("cancelOrderByOrderId");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {

                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                }, true);
    }

    /**
     * 获取专线上下客以接单列表
     *
     * @param viewModel
     * @param params
     * @param listener
     */
    public void getDriverCityLine(BaseViewModel viewModel, LineDispatchParams params, final ResultListener<ArrayList< BusLineDispatchBean >> listener) {
        // Goes to dedicatedLineApi, a service no other method here uses. The TypeToken targets
        // ArrayList<BusLineDispatchBean>.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("dedicatedLineApi");
        request.setVersion("");
        request.setMethod("getDriverCityLine");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<ArrayList< BusLineDispatchBean >>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result< ArrayList< BusLineDispatchBean >> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<ArrayList< BusLineDispatchBean >>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * 获取开屏图片
     *
     * @param context
     * @param listener
     */
    public void getLaunchPicture(BaseViewModel context, final ResultListener<List<PicturePathBean>> listener) {
        // The single argument is a LauncherParams built from the fixed literals "1" and "0".
        ArrayList<Object> mObservable = new ArrayList<>();
        Request request = new Request();
        LauncherParams launcherParams = new LauncherParams("1", "0");
        mObservable.add(launcherParams);

        request.setService("adApi");
        request.setVersion("");
        request.setMethod("getLaunchPicture");
        request.setArgs(mObservable);

        context.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<PicturePathBean>>, BaseView>(context.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<PicturePathBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        // Parses in two stages. The payload becomes a LauncherBean, whose
                        // picturePath field is itself JSON text parsed again into a
                        // List<PicturePathBean>; a path holding a two-element JSON array gives a
                        // two-element list. A missing bean or an empty path gives null data
                        // instead.
                        LauncherBean launcherBean = gson.fromJson(gson.toJson(data.getData()), LauncherBean.class);
                        if (launcherBean != null && !TextUtils.isEmpty(launcherBean.getPicturePath())) {
                            data.setData(gson.fromJson(launcherBean.getPicturePath(), new TypeToken<List<PicturePathBean>>() {
                            }.getType()));
                        } else {
                            data.setData(null);
                        }

                        listener.onSuccess(data);
                    }

                    // super.onError runs, then the listener gets the message.
                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * 获取开屏上方广告图片
     *
     * @param context
     * @param listener
     */
    public void getAdSafe(BaseViewModel context, SafeParams safeParams, final ResultListener<List<AdverBean>> listener) {
        // The caller's SafeParams object is the only argument. The answer converts to an AdverBean
        // list, and errors are not forwarded.
        ArrayList<Object> mObservable = new ArrayList<>();
        Request request = new Request();
        mObservable.add(safeParams);

        request.setService("adApi");
        request.setVersion("");
        request.setMethod("getAdSafe");
        request.setArgs(mObservable);

        context.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<AdverBean>>, BaseView>(context.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<AdverBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<AdverBean>>() {
                        }.getType()));

                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取二维码
     *
     * @param context
     * @param listener
     */
    public void getQRCode(BaseViewModel context, int orderNo, final ResultListener listener) {
        // The int orderNo is autoboxed and sent to adApi.getQRCode. The raw result is passed on.
        ArrayList<Object> mObservable = new ArrayList<>();
        Request request = new Request();

        mObservable.add(orderNo);
        request.setService("adApi");
        request.setVersion("");
        request.setMethod("getQRCode");
        request.setArgs(mObservable);

        context.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(context.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {

                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取接口的当前时间
     *
     * @param listener
     */
    public void getCurrentTime(final ResultListener<Long> listener) {
        // Sends no arguments to orderApi.getCurrentTime through the singleton composite.
        ArrayList<Object> mObservable = new ArrayList<>();
        Request request = new Request();

        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getCurrentTime");
        request.setArgs(mObservable);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result data) {
                        // Converts the numeric payload to a long via its text, so 1.7E12 becomes
                        // 1700000000000.
                        data.setData(new BigDecimal(String.valueOf(data.getData()))
                                .longValue());
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {

                        listener.onError(error);
                    }
                });
    }

    /**
     * 获取评价信息列表
     *
     * @param viewModel
     * @param appraiseParams
     * @param listener
     */
    public void getAppraiseInfo(BaseViewModel viewModel, AppraiseParams appraiseParams, final ResultListener<List<AppraiseBean>> listener) {
        // Sends AppraiseParams and converts the answer to an AppraiseBean list.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(appraiseParams);
        request.setService("appraiseApi");
        request.setVersion("");
        request.setMethod("getAppraiseInfo");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<AppraiseBean>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<AppraiseBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<AppraiseBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 获取乘车中心开关、详情
     *
     * @param viewModel
     * @param companyLineParm
     * @param listener
     */
    public void getCompanySeatFlag(BaseViewModel viewModel, CompanyLineParm companyLineParm, final ResultListener<CJZXSeatPrice> listener) {
        // The remote method is productApi.getCompanyFatigueAndSpecialLine. The answer converts to
        // CJZXSeatPrice.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(companyLineParm);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getCompanyFatigueAndSpecialLine");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<CJZXSeatPrice>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<CJZXSeatPrice> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), CJZXSeatPrice.class));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * 上传应用日志文件
     *
     * @param params
     */
    public void uploadLogFile(LogParams params, byte[] bufferInfo, String uuid, final ResultListener<Result> listener) {

        // Arguments in order: the LogParams object, the raw byte buffer, then the uuid.
        ArrayList<Object> mObservable = new ArrayList<>();
        Request request = new Request();

        mObservable.add(params);

        mObservable.add(bufferInfo);
        mObservable.add(uuid);
        request.setService("uploadApi");
        request.setVersion("");
        request.setMethod("uploadLogFile");
        request.setArgs(mObservable);

        // Subscribed with a plain Observer instead of BaseSubscriber and added to no composite, so
        // nothing in this class can cancel it. Errors and completion are ignored, and only onNext
        // reaches the listener.
        RetrofitClient.Builder.getInstance().request(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Result data) {

                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 上传登录用户信息
     *
     * @param params
     */
    public void upUserInfo(UserInfoParams params) {

        // The UserInfoParams object is the only argument to accessSystem.accoutCapture.
        ArrayList<Object> mObservable = new ArrayList<>();
        Request request = new Request();

        mObservable.add(params);

        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("accoutCapture");
        request.setArgs(mObservable);

        // Subscribed directly and tracked by no composite. onNext reads the result code and
        // discards it, and errors are dropped, so the caller learns nothing about the outcome.
        RetrofitClient.Builder.getInstance().request(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Result data) {
                        data.getCode();
                    }
                });
    }

    /**
     * 上班
     * @param viewModel
     * @param listener
     */
    public void onLineTime(BaseViewModel viewModel, final ResultListener listener) {
        // Sends no arguments to personalCenter.onLineTime. Only success is reported.
        ArrayList args = new ArrayList();
        Request request = new Request();


        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("onLineTime");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }
    /**
     * 下班
     * @param viewModel
     * @param listener
     */
    public void offLineTime(BaseViewModel viewModel, final ResultListener listener) {
        // Mirrors onLineTime but calls personalCenter.offLineTime.
        ArrayList args = new ArrayList();
        Request request = new Request();


        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("offLineTime");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 订单批量结算
     * @param viewModel
     * @param listener
     */
    public void endListOrderById(BaseViewModel viewModel, CJZXEndParms endParams, final ResultListener listener) {
        // The remote method is intercitySpecialLineApi.endOrderByOnly. It sends the CJZXEndParms
        // object with the trailing true flag.
        ArrayList args = new ArrayList();
        Request request = new Request();


        args.add(endParams);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("endOrderByOnly");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {

                        listener.onSuccess(data);
                    }
                },true);
    }

    /**
     * 开车疲劳驾驶时间提示
     * @param viewModel
     * @param listener
     */
    public void getCompanyFatigue(BaseViewModel viewModel, int id, final ResultListener<FatigueBean> listener) {
        // The int id is autoboxed. The answer converts to FatigueBean.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(id);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getCompanyFatigue");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<FatigueBean>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<FatigueBean> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), FatigueBean.class));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * 开车疲劳驾驶时间提示
     * @param viewModel
     * @param listener
     */
    public void getTimeFatigue(BaseViewModel viewModel, final ResultListener<TimeFatigueBean> listener) {
        // Sends no arguments to orderApi.getTimeByFatigue and converts the answer to
        // TimeFatigueBean.
        ArrayList args = new ArrayList();
        Request request = new Request();


        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getTimeByFatigue");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<TimeFatigueBean>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<TimeFatigueBean> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), TimeFatigueBean.class));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }
    /**
     * listener is not declared final. Capturing it in the anonymous subscriber compiles because it
     * is never reassigned, which makes it effectively final. The answer converts to
     * DriverOnlineTimeBean.
     */
    public void getDriverTrigger(BaseViewModel viewModel,ResultListener<DriverOnlineTimeBean> listener){
        ArrayList args = new ArrayList();
        Request request = new Request();

        request.setService("onlineTimeApi");
        request.setMethod("getDriverTrigger");
        request.setVersion("");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<DriverOnlineTimeBean>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<DriverOnlineTimeBean> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), DriverOnlineTimeBean.class));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }



/**
 * 获取聊天常用语
 * @param viewModel
 * @param chatDtParams
 * @param listener
 */
    public void getCommonChatDTOInfo(BaseViewModel viewModel, ChatDtParams chatDtParams, final ResultListener<List<ChatDtBean>> listener){
        // args is typed ArrayList<ChatDtParams>, so only that type can be added, unlike the raw
        // lists elsewhere.
        ArrayList< ChatDtParams> args = new ArrayList<>();
        Request request = new Request();

        args.add(chatDtParams);
        request.setService("commonChatApi");
        request.setVersion("");
        request.setMethod("getCommonChatDTOInfo");
        request.setArgs(args);

        viewModel. add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<ChatDtBean>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result< List<ChatDtBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson. fromJson(gson. toJson(data.getData()), new TypeToken<List< ChatDtBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * View-less, so it runs on the singleton composite. The raw result is passed on, and errors
     * reach the listener after super.
     */
    public void getCommonChatDTOInfoById(  int id, final ResultListener<Result> listener){
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(id);
        request.setService("commonChatApi");
        request.setVersion("");
        request.setMethod("getCommonChatDTOInfoById");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(){
                    @Override
                    protected void onSuccess(Result data) {

                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

/**
 * 获取附近车辆
 * @param viewModel
 * @param nearDriverParams
 * @param listener
 */

    public void findNear(BaseViewModel viewModel,NearDriverParams nearDriverParams,final ResultListener<List<NearDriverBean>> listener){
        // The remote method is driverLoc.findNearVirtualCar. The answer converts to a
        // NearDriverBean list.
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(nearDriverParams);

        request.setService("driverLoc");
        request.setVersion("");
        request.setMethod("findNearVirtualCar");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<List<NearDriverBean>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<NearDriverBean>> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), new TypeToken<List<NearDriverBean>>() {
                        }.getType()));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * Sends the int traffic to personalCenter.setRealTimeTraffic through the singleton composite.
     * Errors go to the listener without the super call.
     */
    public void getRealTimeTraffic(int traffic,final ResultListener<Result> listener){
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(traffic);

        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("setRealTimeTraffic");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(){
                    @Override
                    protected void onSuccess(Result data) {

                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {

                        listener.onError(error);
                    }
                });
    }

    /**
     * Same pattern as getRealTimeTraffic, but sends voicePrompt to setVoicePrompt.
     */
    public void setVoicePrompt(int voicePrompt,final ResultListener<Result> listener){
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(voicePrompt);

        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("setVoicePrompt");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(){
                    @Override
                    protected void onSuccess(Result data) {

                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {

                        listener.onError(error);
                    }
                });
    }

    /**
     * FatigueFlagParms is both the argument and the result type. The payload is parsed into a new
     * FatigueFlagParms, and the object passed in is not changed.
     */
    public void getFatigueFlag(BaseViewModel viewModel,FatigueFlagParms fatigueFlagParms, final ResultListener<FatigueFlagParms> listener){
        ArrayList< FatigueFlagParms> args = new ArrayList<>();
        Request request = new Request();

        args.add(fatigueFlagParms);
        request.setService("orderApi");
        request.setMethod("getFatigueFlag");
        request.setVersion("");

        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result< FatigueFlagParms>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result< FatigueFlagParms> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson. fromJson(gson. toJson(data.getData()), FatigueFlagParms.class));
                        listener.onSuccess(data);
                    }
                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * Sends the DelCardParams object to account.delBankCard through the singleton composite with a
     * view-less subscriber.
     */
    public void getdelBankCard(DelCardParams delCardParams,final ResultListener<Result> listener){
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(delCardParams);

        request.setService("account");
        request.setVersion("");
        request.setMethod("delBankCard");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(){
                    @Override
                    protected void onSuccess(Result data) {

                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {

                        listener.onError(error);
                    }
                });
    }

    /**
     * Arguments are the ChangeBankParams object and then the pay password. The subscription goes
     * to the singleton composite with a view-less subscriber.
     */
    public void changeBankCard(BaseViewModel viewModel,ChangeBankParams changeBankParams,String payPwd,final ResultListener<Result> listener){
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(changeBankParams);
        args.add(payPwd);

        request.setService("account");
        request.setVersion("");
        request.setMethod("changeBankCard");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(){
                    @Override
                    protected void onSuccess(Result data) {

                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {

                        listener.onError(error);
                    }
                });
    }

    /**
     * Sends code and then loginType. The answer is parsed into LoginWxParams, the same type
     * loginAppByWeixin and loginAppByWeixinPhone accept.
     */
    public   void getUserLoginByCode(BaseViewModel viewModel,String code,String loginType,final ResultListener<LoginWxParams> listener){
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(code);
        args.add(loginType);
        request.setService("accessSystem");
        request.setMethod("getUserLoginByCodeAndLoginType");
        request.setVersion("");

        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result< LoginWxParams>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result< LoginWxParams> data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson. fromJson(gson. toJson(data.getData()), LoginWxParams.class));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * The subscriber is typed Result<Result>, and the listener gets it unconverted.
     */
    public   void loginAppByWeixin(BaseViewModel viewModel, LoginWxParams loginWxParams, final ResultListener<Result> listener){
        ArrayList  args = new ArrayList<>();
        Request request = new Request();

        args.add(loginWxParams);

        request.setService("accessSystem");
        request.setMethod("loginAppByWeixin");
        request.setVersion("");

        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<Result>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<Result> data) {
                        listener.onSuccess(data);
                    }

                    // Failures run only super.onError, so the listener receives no error callback
                    // for this call.
                    @Override
                    protected void onError(String error) {
                        super.onError(error);

                    }
                });
    }

    /**
     * Same shape as loginAppByWeixin, including success-only listener reporting, against
     * accessSystem.loginAppByWeixinPhone.
     */
    public   void loginAppByWeixinPhone(BaseViewModel viewModel, LoginWxParams loginWxParams, final ResultListener<Result> listener){
        ArrayList  args = new ArrayList<>();
        Request request = new Request();

        args.add(loginWxParams);

        request.setService("accessSystem");
        request.setMethod("loginAppByWeixinPhone");
        request.setVersion("");

        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<Result>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<Result> data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);

                    }
                });
    }

    /**
     * Sends the int companyId to onlineTimeApi.getCompanyFatigueTips. Errors are not passed to the
     * listener.
     */
    public  void getCompanyFatigueTips(BaseViewModel viewModel, int companyId, final ResultListener<Result> listener){
        ArrayList  args = new ArrayList<>();
        Request request = new Request();

        args.add(companyId);

        request.setService("onlineTimeApi");
        request.setVersion("");
        request.setMethod("getCompanyFatigueTips");


        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<Result>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<Result> data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Sends openid and then unionid. The listener hears only success.
     */
    public void isBindingWeixin(BaseViewModel viewModel,String openid, String unionid, final ResultListener<Result> listener){
        ArrayList  args = new ArrayList<>();
        Request request = new Request();

        args.add(openid);
        args.add(unionid);

        request.setService("accessSystem");
        request.setMethod("isBindingWeixin");
        request.setVersion("");

        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<Result>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<Result> data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Sends loginId and then loginType to accessSystem.unBindingWeixin. Errors are not forwarded
     * to the listener.
     */
    public void unBindingWenxi(BaseViewModel viewModel,String loginId, String loginType, final ResultListener<Result> listener){
        ArrayList  args = new ArrayList<>();
        Request request = new Request();

        args.add(loginId);
        args.add(loginType);

        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("unBindingWeixin");

        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<Result>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<Result> data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Sends the LoginWxParams object to accessSystem.BindingWeixin. The listener hears only
     * success.
     */
    public void BindingWeixin(BaseViewModel viewModel,LoginWxParams loginWxParams, final ResultListener<Result> listener){
        ArrayList  args = new ArrayList<>();
        Request request = new Request();

        args.add(loginWxParams);

        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("BindingWeixin");

        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<Result>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<Result> data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                    }
                });
    }


    /**
     * Sends CompanyLineParm to productApi.getStationConfig and reuses FatigueBean as the result
     * type.
     */
    public void getStationConfig(BaseViewModel viewModel, CompanyLineParm companyLineParm, final ResultListener<FatigueBean> listener) {
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(companyLineParm);
        request.setService("productApi");
        request.setMethod("getStationConfig");
        request.setVersion("");

        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<FatigueBean>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<FatigueBean>  data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), FatigueBean.class));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * Same argument and FatigueBean conversion as getStationConfig, against
     * productApi.getCompanyConfig.
     */
    public void getCompanyConfig(BaseViewModel viewModel,CompanyLineParm companyLineParm,  final ResultListener<FatigueBean> listener){
        ArrayList args = new ArrayList();
        Request request = new Request();


        args.add(companyLineParm);

        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getCompanyConfig");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<FatigueBean>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<FatigueBean>  data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), FatigueBean.class));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }


    /**
     * Sends CityLineParams to specialLineApi.getCityLine. The list is filtered before the listener
     * runs.
     */
    public void getCityLine(BaseViewModel viewModel,CityLineParams cityLineParams, final ResultListener<List<String>> listener) {
        ArrayList args = new ArrayList();
        Request request = new Request();


        args.add(cityLineParams);

        request.setService("specialLineApi");
        request.setMethod("getCityLine");
        request.setVersion("");

        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new  BaseSubscriber<Result<List<String>>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<List<String>>  data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        // Walks the returned array and keeps realStartTime only from entries whose
                        // grayFlag is false. For example, [{false, "08:00"}, {true, "09:00"}]
                        // becomes ["08:00"].
                        List<String> timeList=new ArrayList();
                        try {
                            JSONArray jsonArray = new JSONArray(gson.toJson(data.getData()));
                            int i = 0;
                            while (i < jsonArray.length()) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if(!jsonObject.getBoolean("grayFlag")){
                                    timeList.add(jsonObject.getString("realStartTime"));
                                }

                                i++;
                            }
                            data.setData(timeList);
                        } catch (JSONException e) {
                            // If the payload is not an array of such objects, the exception is
                            // printed and the original unfiltered data still reaches the listener.
                            e.printStackTrace();
                        }

                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * The remote method is intercitySpecialLineApi.acceptOrder. The listener expects a Long.
     */
    public void updateCJOrder(BaseViewModel viewModel, OrderStatusParams params, final ResultListener<Long> listener) {
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("acceptOrder");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new  BaseSubscriber<Result<Long>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<Long> data) {
                        // Converts only when data is present. A null payload skips BigDecimal,
                        // which would otherwise receive the text "null", and is delivered as null.
                        if (data.getData() != null) {
                            data.setData(new BigDecimal(String.valueOf(data.getData()))
                                    .longValue());
                            listener.onSuccess(data);
                        } else {
                            listener.onSuccess(data);
                        }
                    }

                    @Override
                    protected void onError(Result<Long> data) {
                        super.onError(data);
                        listener.onError(data);
                    }
                }, true);
    }

    /**
     * Sends addDriverLineParms to specialLineApi.addDriverLine.
     */
    public  void addDriverLine(BaseViewModel viewModel,addDriverLineParms params,final ResultListener<Long> listener) {
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("addDriverLine");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<Long>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<Long> data) {
                        // Both branches deliver the same unconverted Result, so the listener gets
                        // the data as parsed whether or not it is null.
                        if (data.getData() != null) {

                            listener.onSuccess(data);
                        } else {
                            listener.onSuccess(data);
                        }
                    }

                    @Override
                    protected void onError(Result<Long> data) {
                        super.onError(data);
                        listener.onError(data);
                    }
                });
    }

    /**
     * Sends HeatMapParams to commonRouteApi.getHeatMapData and converts the answer to HeatMapBean.
     */
    public void getHeatMapData(BaseViewModel viewModel, HeatMapParams params, final ResultListener<HeatMapBean> listener){
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(params);
        request.setService("commonRouteApi");
        request.setVersion("");
        request.setMethod("getHeatMapData");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result< HeatMapBean>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result< HeatMapBean>  data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), HeatMapBean.class));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }
    /**
     * Sends the offset string to commonRouteApi.setTravelOffset. Only success is reported.
     */
    public  void commonRouteApi(BaseViewModel viewModel,String offset, final ResultListener listener) {
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(offset);
        request.setService("commonRouteApi");
        request.setVersion("");
        request.setMethod("setTravelOffset");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Sends DriverCloseTimeParam to personalCenter.saveDriverCloseTime through the singleton
     * composite. Only success reaches the listener.
     */
    public void getDriverCloseTime(DriverCloseTimeParam param, final ResultListener listener){
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(param);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("saveDriverCloseTime");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(){
                    @Override
                    protected void onSuccess(Result data) {

                        listener.onSuccess(data);
                    }


                });
    }

    /**
     * The remote method is orderApi.getNextPathPlan. The answer converts to PathPlanBean.
     */
    public void getPathPlan(BaseViewModel viewModel, DriverPathPlanParams param,final ResultListener<PathPlanBean> listener){
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(param);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getNextPathPlan");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result< PathPlanBean>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result< PathPlanBean>  data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), PathPlanBean.class));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                });
    }

    /**
     * Sends a PathPlanBean and receives a freshly parsed PathPlanBean, with the trailing true
     * flag.
     */
    public void updatePathPlan(BaseViewModel viewModel, PathPlanBean param, final ResultListener<PathPlanBean> listener) {
        ArrayList args = new ArrayList();
        Request request = new Request();

        args.add(param);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("updatePathPlan");
        request.setArgs(args);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result<PathPlanBean>, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result<PathPlanBean>  data) {
                        Gson gson = RetrofitClient.Builder.getGson();
                        data.setData(gson.fromJson(gson.toJson(data.getData()), PathPlanBean.class));
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        listener.onError(error);
                    }
                }, true);
    }

    /**
     * Sends UploadLogParams to uploadApi.uploadPhoneLog through the singleton composite. Only
     * success is reported.
     */
    public void uploadPhoneLog(UploadLogParams params, final  ResultListener<Object> listener){
        ArrayList  args = new ArrayList<>();
        args.add(params);
        Request request = new Request();
        request.setService("uploadApi");
        request.setVersion("");
        request.setMethod("uploadPhoneLog");
        request.setArgs(args);

        add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result,BaseView>(){
                    @Override
                    protected void onSuccess(Result data) {
                        listener.onSuccess(data);
                    }
                });

    }

    /**
     * Callback used by every request method. onSuccess must be implemented, while the three
     * onError overloads default to doing nothing. Each request method decides which overload, if
     * any, it calls, so a listener must override the one its request forwards.
     */
    public static abstract class ResultListener<T> {

        /**
         * Receives the Result after any conversion done by the request method, so data.getData()
         * already has the declared type T unless a conversion step failed.
         */
        public abstract void onSuccess(Result<T> data);

        /**
         * Called with the message by most request methods that override onError(String).
         */
        public void onError(String error) {
        }

        /**
         * Called with the whole failed Result by updateOrder, updateCJOrder and addDriverLine.
         */
        public void onError(Result result) {
        }

        /**
         * Called with the code and message by getWaitTimeByDJ and getUsableDriverCarList.
         */
        public void onError(int code, String error) {
        }

    }
}
