/*
 * Drives identity certification. init loads the logged-in driver's record from the local database
 * and closes the screen if an ID card number is already stored. Otherwise certificateClick
 * validates the typed name and ID card and sends them to the server. On success it writes the
 * number into that same record, saves it, sends a Messenger notice and closes. The success
 * callback reuses the record loaded in init, so init must run first.
 */
package com.zalnonix.chuangyuandriver.menu.person.identification;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityCertificateBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

public class CertificateActivityViewMode extends BaseViewModel<ActivityCertificateBinding, CertificateActivityView> {

    /**
     * Local record of the logged-in driver, looked up by the user name kept in preferences; null
     * when no record matches.
     */
    private PersonBean mPersonBean;

    public CertificateActivityViewMode(ActivityCertificateBinding binding, CertificateActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        getmBinding().setViewmode(this);
        Drawable drawable = ResUtils.getDrawable(R.mipmap.ic_person_tip);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon is given
        // an explicit 30 by 30 pixel box.
        drawable.setBounds(0, 0, 30, 30);
        getmBinding().tvIdentiDemand.setCompoundDrawables(drawable, null, null, null);

        if ( mPersonBean != null && !TextUtils.isEmpty(mPersonBean.getDriverIdcard())) {
            getmView().showTip(ResUtils.getString(R.string.tip_no_certification_required));
            // The two-second delay keeps the tip on screen before the activity finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getmView().getmActivity().finish();
                }
            }, 2000);
        }
    }

    /**
     * 车主认证点击事件
     */
    public void certificateClick () {
        KeyboardUtils.hideSoftInput(getmBinding().edtRealName);
        String name = getmBinding().edtRealName.getText().toString();
        String idcard = getmBinding().edtIdCard.getText().toString();

        if (StringUtils.isEmpty(name)) {
            getmView().showTip(ResUtils.getString(R.string.tip_input_real_name));
            return;
        }
        if (StringUtils.isEmpty(idcard)) {
            getmView().showTip(ResUtils.getString(R.string.tip_input_id_card));
            return;
        }
        // Input that is not empty must also match the 18-character ID card pattern; anything else
        // only shows a warning and sends nothing.
        if (!RegexUtils.isIDCard18(idcard)) {
            getmView().showTip(ResUtils.getString(R.string.tip_identification_warn));
            return;
        }

        /**
         * 保存数据
         */
        RetrofitRequest.getInstance().certificate(this, name, idcard, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> mBaseModelResult) {
                getmView().showTip(ResUtils.getString(R.string.tip_identification_success));
                // The number reaches the local record only after the server accepts it, so
                // reopening this screen takes the already-certified branch in init.
                mPersonBean.setDriverIdcard(idcard);
                DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                // Sends the token "3" without a payload to any receivers registered on it.
                Messenger.getDefault().sendNoMsg("3");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getmView().getmActivity().finish();
                    }
                }, 2000);
            }
        });
    }
}
