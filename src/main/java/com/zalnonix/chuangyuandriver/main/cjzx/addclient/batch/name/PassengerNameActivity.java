/*
 * Opens the passenger-name screen and hands its inputs to the view model. start() packs the seat
 * price, passenger count, earlier names and request code into one nested bundle and launches for a
 * result. onActivityStart() keeps that bundle, and the PassengerNameView getters read it back when
 * PassengerNameViewModel.init() runs. Each getter returns null or 0 when no bundle arrived.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.name;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityPassengerNameBinding;
import com.zalnonix.chuangyuandriver.main.bean.CJZXSeatPrice;
import com.zalnonix.chuangyuandriver.main.bean.HistoryNameBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;

import java.util.ArrayList;

public class PassengerNameActivity extends BaseActivity<ActivityPassengerNameBinding, PassengerNameViewModel>
        implements PassengerNameView {

    /**
     * PassengerNameViewModel returns its result under this same "bundle" key, so a caller reads
     * both the launch data and the result with one key.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private static final String KEY_PEOPLENUM = "peopleNum";
    public static final String KEY_REQUESTCODE = "requestCode";
    /**
     * Set in onActivityStart before init() runs, because every getter below reads it.
     */
    private Bundle mBundle;

    @Override
    protected PassengerNameViewModel setViewModel() {
        return new PassengerNameViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Must come before init(), which calls the getters; in the other order they would see a
        // null bundle and return null or 0.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        mActionBarBean.setTitle(ResUtils.getString(R.string.passenger_name));
        getmViewModel().init();
    }

    public static void start(Activity mActivity, CJZXSeatPrice mCJZXSeatPrice, int peopleNum
            , ArrayList<HistoryNameBean> nameList, int requestCode) {

        Intent intent = new Intent(mActivity, PassengerNameActivity.class);
        Bundle bundle = new Bundle();
        // Parcelables are keyed by their class name, and the getters and the returned result use
        // the same keys.
        bundle.putParcelable(CJZXSeatPrice.class.getName(), mCJZXSeatPrice);
        bundle.putInt(KEY_PEOPLENUM, peopleNum);
        bundle.putParcelableArrayList(HistoryNameBean.class.getName(), nameList);
        bundle.putInt(KEY_REQUESTCODE, requestCode);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);

        // The request code goes both into the bundle and to startActivityForResult, so
        // requestCode() echoes exactly what the caller passed.
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public CJZXSeatPrice getCJZXSeatPrice() {
        return mBundle != null
                ? (CJZXSeatPrice) mBundle.getParcelable(CJZXSeatPrice.class.getName())
                : null;
    }

    @Override
    public int peopleNum() {
        return mBundle != null
                ? mBundle.getInt(KEY_PEOPLENUM)
                : 0;
    }

    @Override
    public ArrayList<HistoryNameBean> getHistoryNameBeanList() {
        return mBundle != null
                ? mBundle.getParcelableArrayList(HistoryNameBean.class.getName())
                : null;
    }

    @Override
    public int requestCode() {
        return mBundle != null
                ? mBundle.getInt(KEY_REQUESTCODE)
                : 0;
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_passenger_name;
    }
}
