/*
 * Drives the profile screen's bindings from two sources: the logged-in driver's record in the
 * local database and a certification status kept in driver preferences under CERTIFICATION_STATUS.
 * initView fills the head image, nickname, identity row and registration row. The server fetch
 * overwrites only the status and refreshes only the registration row. A Messenger message with
 * token "3" reruns initView, and the click handlers open the certification or registration
 * screens.
 */
package com.zalnonix.chuangyuandriver.menu.person;

import android.text.TextUtils;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityPersonBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.person.identification.CertificateActivity;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.OwnerRegisterActivity;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.enums.DriverEnum;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;
import com.zalnonix.common.utils.imageload.ShowImageUtils;
import com.kelin.mvvmlight.command.BindingAction;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.HashMap;
import java.util.Map;

public class PersonActivityViewMode extends BaseViewModel<ActivityPersonBinding, PersonActivityView> {

    private PersonBean mPersonBean;
    /**
     * True once the stored driver has a non-empty ID card number. When no record is found it keeps
     * its earlier value, which starts as false.
     */
    private boolean isCertificate = false;
    /**
     * This is the audit status key used to look up the row label. It must be set before
     * updateOwnerRegisterView runs, because isCertificationSuccess calls equals on it.
     */
    private String certificationStatus;

    public PersonActivityViewMode(ActivityPersonBinding mBinding, PersonActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        initView();
        // The listener is held under the activity, and PersonActivity.onDestroy removes it.
        Messenger.getDefault().register(getmView()
                .getmActivity(), "3", new BindingAction() {

            @Override
            public void call() {
                initView();
            }
        });
    }

    public void initView() {
        // The record is read again on every call, which is what lets the Messenger callback show
        // changed data.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        String url = null, driverNickname = null;
        if (mPersonBean != null) {
            url = mPersonBean.getDriverHeader();
            driverNickname = mPersonBean.getDriverNickname();
            isCertificate = !TextUtils.isEmpty(mPersonBean.getDriverIdcard());
        }

        // Falls back to "0" when nothing has been stored yet, for example before the first server
        // reply.
        certificationStatus = PreferenceImpl.getDriverPreference().getString("CERTIFICATION_STATUS", "0");

        ShowImageUtils.showImageViewToCircle(getmView().getmActivity(), url, R.mipmap.ic_person_defaulthead, getmBinding().imgHead);
        getmBinding().tvName.setText(StringUtils.getNickName(driverNickname));
        getmBinding().tvCertificate.setRightString(ResUtils.getString(isCertificate ? R.string.tip_identification_yes : R.string.tip_identification_no));
        getmBinding().tvCertificate.setRightTextColor(ResUtils.getColor(isCertificate ? R.color.color_main_page : R.color.color_text_second));
        updateOwnerRegisterView();
    }

    /**
     * 获取司机认证状态
     */
    public void getDriverCertificationStatus() {
        RetrofitRequest.getInstance().getDriverCertificationStatus(this, new RetrofitRequest.ResultListener<HashMap>() {
            @Override
            public void onSuccess(Result<HashMap> bean) {
                HashMap<String, String> data = bean.getData();
                // Each key of the reply is saved as the status, so with several keys the last one
                // in HashMap order wins. An empty map leaves the status unchanged.
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    String key = entry.getKey();
                    PreferenceImpl.getDriverPreference().put("CERTIFICATION_STATUS", key);
                    certificationStatus = key;
                    updateOwnerRegisterView();
                }
            }
        });
    }

    public void updateOwnerRegisterView() {
        getmBinding().tvOwnerRegister.setRightString((CharSequence) DriverEnum.AuditStatus.getMap().get(certificationStatus));
        getmBinding().tvOwnerRegister.setRightTextColor(ResUtils.getColor(isCertificationSuccess() ? R.color.color_main_page : R.color.color_text_second));
    }

    public void certificateClick() {
        // A driver with an ID card on record only gets a tip and is not sent to
        // CertificateActivity.
        if (isCertificate) {
            getmView().showTip(ResUtils.getString(R.string.tip_no_certification_required));
            return;
        }
        CertificateActivity.start(getmView().getmActivity());
    }

    public void ownerRegisterClick() {
        OwnerRegisterActivity.start(getmView().getmActivity());
    }

    /**
     * 是否认证成功
     */
    private boolean isCertificationSuccess() {
        // For example, a status equal to ReviewNoPass's key gives false and a secondary-color row.
        // Any other key, even one missing from the map, gives true.
        return !(certificationStatus.equals(DriverEnum.AuditStatus.FirstNoPass.getKey())
                || certificationStatus.equals(DriverEnum.AuditStatus.ReviewNoPass.getKey())
                || certificationStatus.equals(DriverEnum.AuditStatus.Uncertified.getKey()));
    }
}
