/*
 * Loads the driver's referral figures for this month and last month from the server once, and
 * exposes them as observable fields for the data-bound layout. init binds itself as the layout's
 * viewModel and sets up a transparent action bar before it calls load, so the binding is ready
 * when the asynchronous result arrives. On success, the three counts are shown as plain strings
 * and the three money amounts go through SpannableUtils.decimalSize. A null data payload leaves
 * every field as it was.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.ucar.myucar;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityMyUcarBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.wallet.ucar.myucar.bean.MyUcarBean;
import com.zalnonix.chuangyuandriver.utils.SpannableUtils;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;

public class MyUcarActivityViewMode extends BaseViewModel<ActivityMyUcarBinding, MyUcarActivityView> {

    // 本月我推荐的司机数量
    public ObservableField<String> myNumsThisMonth = new ObservableField<>();
    // 上月我推荐的司机数量 所产生的收益
    public ObservableField<SpannableString> myIncomeLastMonth = new ObservableField<>();
    // 本月所有已注册优车司机
    public ObservableField<SpannableString> allMoneyThisMonth = new ObservableField<>();
    // 本月所有已注册优车司机 数量
    public ObservableField<String> numsThisMonth = new ObservableField<>();

    // 上月所有已注册优车司机
    public ObservableField<SpannableString> allMoneyLastMonth = new ObservableField<>();
    // 上月所有已注册优车司机 数量
    public ObservableField<String> numsLastMonth = new ObservableField<>();


    public MyUcarActivityViewMode(ActivityMyUcarBinding binding, MyUcarActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        ActionBarBean actionBarBean = new ActionBarBean(ResUtils.getString(R.string.tip_my_ucar), R.mipmap.ic_back_white, 0, R.color.color_title);
        actionBarBean.setBgColor(ResUtils.getColor(R.color.color_transparent));
        getmBinding().setActionbar(actionBarBean);
        load();
    }

    /**
     * 请求数据
     */
    private void load() {
        // The view model itself is passed as the first argument of the request, and only the
        // success callback is handled here.
        RetrofitRequest.getInstance().getUcarInfo(this, new RetrofitRequest.ResultListener<MyUcarBean>() {
            @Override
            public void onSuccess(Result<MyUcarBean> result) {
                MyUcarBean bean = result.getData();
                // When the payload is null, nothing is set, so on first load the observable fields
                // stay null.
                if (bean != null) {
                    myNumsThisMonth.set(bean.getMyNumsThisMonth().toString());
                    myIncomeLastMonth.set(SpannableUtils.decimalSize(bean.getMyIncomeLastMonth().toString()));
                    allMoneyThisMonth.set(SpannableUtils.decimalSize(bean.getAllMoneyThisMonth().toString()));
                    numsThisMonth.set(bean.getNumsThisMonth().toString());

                    allMoneyLastMonth.set(SpannableUtils.decimalSize(bean.getAllMoneyLastMonth().toString()));
                    numsLastMonth.set(bean.getNumsLastMonth().toString());

                }
            }
        });
    }

    /**
     * 设置提示语
     *
     * @param totalText
     * @param seletText
     * @param start
     * @param color
     * @param textSize
     * @return
     */
    public SpannableString getSpanText(String totalText, String seletText, int start, int color, int textSize) {
        // Colours the part of totalText that begins at start and runs for seletText.length()
        // characters. For example, totalText "共 3 人" with seletText "3" and start 2 covers index 2
        // only. Only the length of seletText is used, not its content, so start must point at
        // where that text really sits, and start plus that length must not pass the end of
        // totalText.
        SpannableString builder = new SpannableString(totalText);
        // A textSize of 0 keeps the inherited size. Any other value goes to AbsoluteSizeSpan with
        // dip set to true, so it is read as dp rather than pixels.
        if (textSize != 0)
            builder.setSpan(new AbsoluteSizeSpan(textSize, true), start, seletText.length() + start, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color), start, seletText.length() + start, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }
}
