/*
 * Backs the single add-client form. init binds itself to the layout and caches the dispatch from
 * the view. addsureClick then checks name and phone and sends them with the dispatch id in one
 * request. On success it shows a tip and closes the activity two seconds later.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient;

import android.os.Handler;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCjzxAddClientBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.params.ClientParams;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;

public class AddClientActivityViewMode extends BaseViewModel<ActivityCjzxAddClientBinding, AddClientActivityView> {

    /**
     * Set only in init; it stays null if the activity was started without the dispatch extra.
     */
    private LineDispatchBean mLineDispatchBean;

    public AddClientActivityViewMode(ActivityCjzxAddClientBinding binding, AddClientActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmodel(this);
        mLineDispatchBean = getmView().getLineDispatchBean();
    }

    public void addsureClick() {
        KeyboardUtils.hideSoftInput(getmBinding().edtName);
        String name = getmBinding().edtName.getText().toString();
        String phone = getmBinding().edtPhone.getText().toString();

        // With no dispatch there is no id to send, so the click is dropped without any tip.
        if (mLineDispatchBean == null) {
            return;
        }
        // isEmpty catches only null or zero length, so a name made of spaces passes and is sent.
        if (StringUtils.isEmpty(name)) {
            getmView().showTip(ResUtils.getString(R.string.main_input_name));
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            getmView().showTip(ResUtils.getString(R.string.main_input_phone));
            return;
        }
        ClientParams params = new ClientParams(Integer.valueOf(mLineDispatchBean.getId()), name, phone);
        RetrofitRequest.getInstance().createOrderByDrivier(this, params, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                getmView().showTip(ResUtils.getString(R.string.cjzx_add_success));

                // The delay keeps the success tip on screen for 2000 ms before finish. The
                // listener only overrides onSuccess.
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
