/*
 * Collects the first page of owner registration: name, ID card and licence issue date. init fills
 * the city from the current map location and configures the certificate grid. It then fills fields
 * from a stored driver record, listens for a Messenger token that closes this page, and shows an
 * intro dialog. The date picker feeds setTime, which keeps lastDate and licenseDate in step with
 * the text field. certificateClick checks the fields, copies them into the shared
 * OwnerRegiserParams singleton and opens step two with the caller name from the view.
 */
package com.zalnonix.chuangyuandriver.menu.person.ownerregister;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityOwnerRegisterBinding;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.params.OwnerRegiserParams;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.process.two.OwnerRegisterTwoActivity;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.web.WebviewActivity;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OwnerRegisterActivityViewMode extends BaseViewModel<ActivityOwnerRegisterBinding, OwnerRegisterActivityView> {

    /**
     * Stored record of the logged-in driver; null when no record matches the saved user name.
     */
    private PersonBean personBean;

    /**
     * Last chosen date; null until setTime runs, and used to reopen the picker at that date.
     */
    private Calendar lastDate;
    /**
     * Licence issue date as epoch millis at local midnight of the chosen day; 0 means no date has
     * been set yet, and certificateClick rejects it.
     */
    private long licenseDate;

    public OwnerRegisterActivityViewMode(ActivityOwnerRegisterBinding binding, OwnerRegisterActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        // 默认当前城市
        AMapLocation aMapLocation = LocationHelper.getInstance().getCurrentLocation();
        if (aMapLocation != null) {
            getmBinding().edtCity.setText(aMapLocation.getCity());
        }

        setRvCertificate();
        setEditRegisterInfo();
        // When any code sends the "owner_register_one" token, this page finishes.
        Messenger.getDefault().register(getmView().getmActivity(), "owner_register_one", () -> {
            getmView().getmActivity().finish();
        });

        new CustomDialog(getmView().getmActivity()).showOwnerRegisterDialog();
    }

    /**
     * 设置证件上传的RecyclerView
     */
    private void setRvCertificate() {
        getmBinding().rvCertificate.setPullRefreshEnabled(false);
        getmBinding().rvCertificate.setNestedScrollingEnabled(false);
        getmBinding().rvCertificate.setLoadMoreGone();
        // Two fixed columns scrolling vertically; pull-to-refresh, load-more and nested scrolling
        // are off, so the outer page does the scrolling.
        getmBinding().rvCertificate.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 2, GridLayoutManager.VERTICAL, false));
    }

    /**
     * 选择驾照领取日被点击
     */
    public void licenseDateClick () {
        // Hides the keyboard so it does not cover the picker shown below.
        KeyboardUtils.hideSoftInput(getmBinding().edtDriverLicense);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getmView().getmActivity(), (date, v) -> {
            setTime(date);
        });

        timePickerBuilder.setCancelColor(ResUtils.getColor(R.color.color_text_second));
        timePickerBuilder.setSubmitColor(ResUtils.getColor(R.color.color_main_page));
        timePickerBuilder.setSubCalSize(14);
        timePickerBuilder.setTitleText(ResUtils.getString(R.string.tip_input_owner_license));
        timePickerBuilder.setTitleSize(14);
        timePickerBuilder.setTitleColor(ResUtils.getColor(R.color.color_text_main));
        timePickerBuilder.setTitleBgColor(ResUtils.getColor(R.color.color_title));
        timePickerBuilder.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
        timePickerBuilder.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
        timePickerBuilder.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
        timePickerBuilder.setContentTextSize(18);
        // A tap outside does not dismiss the picker; only its cancel or submit buttons close it.
        timePickerBuilder.setOutSideCancelable(false);
        TimePickerView timePickerView = timePickerBuilder.build();
        // Reopens the wheel at the previous choice, whether it was picked or filled from the
        // stored record.
        timePickerView.setDate(lastDate);
        timePickerView.show();
    }

    private void setTime(Date date) {
        lastDate = Calendar.getInstance();
        lastDate.setTime(date);
        // Formatting and then parsing the same string drops the time of day. A pick at 14:30 gives
        // the text for that day and sets licenseDate to 00:00 of it, in the device time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String value = simpleDateFormat.format(date);
        getmBinding().edtDriverLicense.setText(value);

        try {
            long millis = TimeUtils.date2Millis(simpleDateFormat.parse(value));
            licenseDate = millis;

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取/编辑车主信息
     */
    private void setEditRegisterInfo () {
        personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());

        // Fills the form only when a front photo of the driver licence is already stored. setTime
        // then also sets licenseDate, so a filled form passes the date check without opening the
        // picker.
        if (personBean != null && !StringUtils.isEmpty(personBean.getDriverLicense().getCardPhotoFront())) {
            getmBinding().edtOwnerName.setText(personBean.getDriverName());
            getmBinding().edtIdCard.setText(personBean.getDriverIdcard());
            setTime(TimeUtils.millis2Date(personBean.getDriverLicenseGetDate()));
        }
    }
    /**
     * 车主注册条款-点击查看
     */
    public SpannableString setText(String string){
        SpannableString spannableString = new SpannableString(string);
        // LinkMovementMethod is what lets the ClickableSpan receive taps in the protocol TextView;
        // without it the link would only look styled.
        getmBinding().protocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The span covers characters 2 through 13 of the passed text, so the string must be at
        // least 14 characters long or setSpan throws.
        spannableString.setSpan(new TextClick(), 2, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Span that opens the owner-registration terms page in a web view screen and draws the link
     * underlined in the main page colour.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            WebviewActivity.start(getmView().getmActivity(), Api.URL_OWNER_REGISTER_PROVISION);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true);
        }
    }

    /**
     * Checks run in this order: name, ID card present, issue date chosen, then the 18-character ID
     * pattern. The first failure shows its tip and stops.
     */
    public void certificateClick () {
        String name = getmBinding().edtOwnerName.getText().toString();
        String idcard = getmBinding().edtIdCard.getText().toString();

        if (StringUtils.isEmpty(name)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_owner_name));
            return;
        }
        if (StringUtils.isEmpty(idcard)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_id_card));
            return;
        }
        if (licenseDate == 0) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_owner_license));
            return;
        }
        if (!RegexUtils.isIDCard18(idcard)) {
            getmView().showTip(ResUtils.getString(R.string.tip_identification_warn));
            return;
        }

        // The logged-in user name is stored as the driver's telephone.
        String phone = PreferenceImpl.getDriverPreference().getUserName();
        // Values go into the OwnerRegiserParams singleton rather than the intent, so they reach
        // step two outside the intent.
        OwnerRegiserParams.getInstance().setDriverName(name);
        OwnerRegiserParams.getInstance().setDriverIdcard(idcard);
        OwnerRegiserParams.getInstance().setDriverTelephone(phone);
        OwnerRegiserParams.getInstance().setDriverLicenseGetDate(licenseDate);
        // Passes on the caller name this page received, so step two also knows where registration
        // began.
        OwnerRegisterTwoActivity.start(getmView().getmActivity(), getmView().getFrom());
    }
}
