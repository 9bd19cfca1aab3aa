/*
 * Runs the choose-vehicle screen. init fills the list from the view, loads the logged-in driver
 * from the local database, and records whichever vehicle is tapped. driverOnline requires a
 * selection, sets the service type and shows progress. isCheckFlag then asks the server for the
 * station config. When the monthly flag allows it, the face check is started, and its result
 * returns to the activity, which calls sendMsg. Otherwise sendMsg is called directly. sendMsg
 * broadcasts the chosen vehicle through Messenger and closes the screen, so carInfoBean and
 * mPersonBean must be set before any of these run.
 */
package com.zalnonix.chuangyuandriver.main.selectioncar;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivitySelectionCarBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.adapter.ChooseCarAdapter;
import com.zalnonix.chuangyuandriver.main.bean.FatigueBean;
import com.zalnonix.chuangyuandriver.main.create.params.OrderParams;
import com.zalnonix.chuangyuandriver.main.face.FaceActivity;
import com.zalnonix.chuangyuandriver.main.params.CompanyLineParm;
import com.zalnonix.chuangyuandriver.main.params.addDriverLineParms;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 描述： 选择司机认证类型对应的ViewModel
 */
public class SelectionCarActivityViewModel extends BaseViewModel<ActivitySelectionCarBinding, SelectionCarActivityView> {


    private ChooseCarAdapter mCarListAdapter;
    //司机本地数据对象
    private PersonBean mPersonBean;
    // 车辆对象
    private CarInfoBean carInfoBean;

    public SelectionCarActivityViewModel(@NonNull ActivitySelectionCarBinding mBinding, @NonNull SelectionCarActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmodel(this);
        // 初始化适配器
        getmBinding().xrv.setPullRefreshEnabled(false);
        getmBinding().xrv.setLoadingMoreEnabled(false);
        getmBinding().xrv.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        mCarListAdapter = new ChooseCarAdapter();
        mCarListAdapter.setData(getmView().getCarInfoBean());
        getmBinding().xrv.setAdapter(mCarListAdapter);

        // 获取司机本人信息
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());

        // Holds the tapped vehicle in carInfoBean and highlights its row. carInfoBean stays null
        // until the first tap, which is what driverOnline guards against.
        mCarListAdapter.setOnItemClickListener((positon, carinfo) -> {
            carInfoBean = carinfo;
            mCarListAdapter.selectBg(positon);
        });

    }


    /**
     * 上线
     */
    public void driverOnline() {
        if (carInfoBean == null) {
            getmView().showTip("请选择出车类型");
            return;
        }
        // The service type goes into the shared OrderParams singleton before the server check. It
        // therefore stays set even if going online is refused.
        OrderParams.getInstance().setServiceType(carInfoBean.getCarRegisterType());
        getmView().showProgress(true, 0);
        isCheckFlag();
    }

    /**
     * 判断该车辆类型是否需要人脸识别
     */
    public void isCheckFlag() {
        CompanyLineParm parm = new CompanyLineParm();
        parm.setCompanyId(mPersonBean.getCompanyId());
        parm.setItemId(carInfoBean.getServiceItemId());
        parm.setCarId(carInfoBean.getId());
        RetrofitRequest.getInstance().getStationConfig(this, parm, new RetrofitRequest.ResultListener<FatigueBean>() {
            @Override
            public void onSuccess(Result<FatigueBean> result) {
                getmView().showProgress(false, 0);
                FatigueBean mFatigueBean = result.getData();
                if(mFatigueBean != null){
                    // Only the exact string "1" allows going online. Any other value, for example
                    // "0" or an empty flag, shows the server's monthly remark instead.
                    if(!TextUtils.isEmpty(mFatigueBean.getDriverMonthlyFlag()) && mFatigueBean.getDriverMonthlyFlag().equals("1")){
                        // For register type 6, addDriverLine is fired without waiting for its
                        // reply and runs alongside the face check or sendMsg below.
                        if (carInfoBean.getCarRegisterType() == 6) {
                            addDriverLine();
                        }
                        // 是否需要人脸识别
                        if (mFatigueBean.getFaceCheckFlag() == 1) {
                            // 开启人脸识别
                            FaceActivity.startForResult(getmView().getmActivity(), 200);
                        }else if(mFatigueBean.getFaceCheckFlag() == 0){
                            // 直接上线
                            sendMsg();
                        }
                    }else{
                        // 不允许上线
                        getmView().showTip(mFatigueBean.getMonthlyRemark());
                    }
                }
            }
        });
    }

    /**
     * 直接上线
     */
    public void sendMsg(){
        // Subscribers registered on Messenger with token "18" receive the chosen CarInfoBean. The
        // screen is finished right after sending.
        Messenger.getDefault().send(carInfoBean, "18");
        getmView().getmActivity().finish();
    }

    /**
     * 出车类型数据提交
     */
    public void addDriverLine() {
        addDriverLineParms parms = new addDriverLineParms();
        parms.setCompanyId(mPersonBean.getCompanyId());
        parms.setId(mPersonBean.getId());
        // The returned id is not used. The call only submits the company and driver ids.
        RetrofitRequest.getInstance().addDriverLine(this, parms, new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                // 上传成功
            }
        });
    }
}
