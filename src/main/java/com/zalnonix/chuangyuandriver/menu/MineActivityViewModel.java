/*
 * Fills the personal-center screen. init loads the logged-in person from the local database and
 * shows the avatar and nickname, or the not-logged-in text. It then wires the info area and
 * requests the driver's order stats. Those stats update the two observable fields the layout binds
 * to. The remaining public methods open other screens or dial the hotline, and finishMine closes
 * this screen with a slide.
 */
package com.zalnonix.chuangyuandriver.menu;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.PhoneUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityMineBinding;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.login.LoginMainActivity;
import com.zalnonix.chuangyuandriver.menu.epidemic.EpidemicActivity;
import com.zalnonix.chuangyuandriver.menu.order.HistoryOrderActivity;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonOrderBean;
import com.zalnonix.chuangyuandriver.menu.person.edit.PersonEditActivity;
import com.zalnonix.chuangyuandriver.menu.setting.SettingActivity;
import com.zalnonix.chuangyuandriver.menu.tuijian.TuijianActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.BalanceActivity;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;
import com.zalnonix.common.utils.imageload.ShowImageUtils;

/**
 * 描述： 个人中心控制层的模型层
 */
public class MineActivityViewModel extends BaseViewModel<ActivityMineBinding, MineActivityView> {

    /**
     * These initial values stay on screen until initDriverOrder succeeds. Calling set() refreshes
     * the bound views.
     */
    public ObservableField<String> mServiceScore = new ObservableField<>("5.0");

    public ObservableField<String> mOrderCount = new ObservableField<>("0单");

    private PersonBean mPersonBean;

    public MineActivityViewModel(@NonNull ActivityMineBinding mBinding, @NonNull MineActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmodel(this);
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        String imgHead = null;
        String name = ResUtils.getString(R.string.login_no);
        // Both a stored person and the login flag are needed. Otherwise the avatar URL stays null,
        // so the default head image is shown, and the name is the login_no string.
        if (mPersonBean != null && PreferenceImpl.getClientPreference().getIsLogin()) {
            imgHead = mPersonBean.getDriverHeader();
            name = mPersonBean.getDriverNickname();
        }
        ShowImageUtils.showImageViewToCircle(getmView().getmActivity(),
                imgHead,
                R.mipmap.ic_person_defaulthead,
                getmBinding().imgHead);
        getmBinding().tvName.setText(StringUtils.getNickName(name));
        // A tap sends a logged-out user to the login screen and a logged-in user to profile
        // editing. Either way, this screen is closed afterwards.
        getmBinding().llInfo.setOnClickListener(v -> {
            if (!PreferenceImpl.getClientPreference().getIsLogin()) {
                LoginMainActivity.start(getmView().getmActivity(), false);
            } else {
                PersonEditActivity.start(getmView().getmActivity());
            }
            finishMine();
        });
        initDriverOrder();
    }

    private void initDriverOrder() {
        // The person id read in init is the key for the server's order statistics.
        RetrofitRequest.getInstance().getDriverOrderInfos(this, mPersonBean.getId(), new RetrofitRequest.ResultListener<PersonOrderBean>() {
            @Override
            public void onSuccess(Result<PersonOrderBean> result) {
                PersonOrderBean mPersonOrderBean = result.getData();
                if (mPersonOrderBean != null) {
                    // For example, an average of 4.8 becomes "4.8" and an order count of 12
                    // becomes "12单".
                    mServiceScore.set(String.valueOf(mPersonOrderBean.getAvgScore()));
                    mOrderCount.set(mPersonOrderBean.getOrderCount() + "单");
                }
            }
        });
    }


    public void finishMine() {
        getmView().getmActivity().finish();
        // The transition is set right after finish so it applies to this screen's exit.
        getmView().getmActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    public void startMenu() {
        HistoryOrderActivity.start(getmView().getmActivity());
    }

    public void startWallet() {
        BalanceActivity.start(getmView().getmActivity());
    }

    public void tuijian() {
        // The link opens only when a person was loaded. It is built as URL_INTRODUCE +
        // "?accountId=" + id + "&loginType=0".
        if (mPersonBean != null)
            TuijianActivity.start(getmView().getmActivity(),
                    Api.URL_INTRODUCE + "?accountId=" + mPersonBean.getId() + "&loginType=0");
    }

    public void toEpidemic() {
        // The person id is appended directly to URL_EPIDEMIC, with no query key.
        EpidemicActivity.start(getmView().getmActivity(), Api.URL_EPIDEMIC + mPersonBean.getId());
    }

    public void clientService() {
        RetrofitRequest.getInstance().getCompanyHotLine(this, new RetrofitRequest.ResultListener<String>() {
            @Override
            public void onSuccess(Result<String> result) {
                // The server returns the hotline number as plain text, and it is handed to the
                // dialer as is.
                PhoneUtils.dial(result.getData());
            }
        });
    }

    public void startseeting() {
        SettingActivity.start(getmView().getmActivity());
    }
}
