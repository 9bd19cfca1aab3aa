/*
 * Drives the second owner-registration step, where five certificate photos are collected, checked
 * and submitted. setRvCertificate builds five list rows whose indexes 0 to 4 match clickPosition
 * and the five string fields, and setEditRegisterInfo refills them from the stored login person. A
 * row click records clickPosition and opens the photo sheet. uploadHeadImg then stores the server
 * result in the slot that clickPosition names. certificateClick copies the five values into the
 * shared OwnerRegiserParams singleton, submits them, saves the person to the database and closes
 * the flow two seconds later.
 */
package com.zalnonix.chuangyuandriver.menu.person.ownerregister.process.two;

import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityOwnerRegisterTwoBinding;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.adapter.OwnerRegisterAdapter;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.bean.OwnerRegiserItemBean;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.enums.DriverEnum;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.params.OwnerRegiserParams;
import com.zalnonix.chuangyuandriver.utils.PhotoPickerUtils;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.web.WebviewActivity;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnerRegisterTwoActivityViewMode extends BaseViewModel<ActivityOwnerRegisterTwoBinding, OwnerRegisterTwoActivityView> {

    /**
     * Always holds exactly five rows, so the fixed indexes used by setEditRegisterInfo and
     * uploadHeadImg stay valid; it is built once in setRvCertificate.
     */
    private List<OwnerRegiserItemBean> ownerRegiserItemBeanList;
    private OwnerRegisterAdapter adapter;
    private PersonBean personBean;
    // 0.身份证正面；1.身份证背面；2.驾驶证；3.本人照片；4.从业资格证
    private int clickPosition;
    /**
     * The five photo fields hold the server's upload result or the stored value; null or empty
     * means not yet provided, which certificateClick rejects.
     */
    private String idcardhead;
    private String idcardcountry;
    private String driverlicence;
    private String selfphoto;
    private String workcertificate;

    public OwnerRegisterTwoActivityViewMode(ActivityOwnerRegisterTwoBinding mBinding, OwnerRegisterTwoActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Binding the view model comes first so layout expressions can call back into this object.
        getmBinding().setViewmode(this);
        setRvCertificate();
        // Must run after setRvCertificate, because it indexes rows 0 to 4 of the list and calls
        // the adapter created there.
        setEditRegisterInfo();
    }


    private void setRvCertificate() {
        //初始化证件相片
        ownerRegiserItemBeanList = new ArrayList<>();
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_idcard_head)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_idcard_country)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_driver_licence)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_self_photo)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_work_certificate)));
        // The list only shows the five fixed rows, so pull-to-refresh and load-more are turned off
        // and nested scrolling is disabled.
        getmBinding().rvCertificate.setPullRefreshEnabled(false);
        getmBinding().rvCertificate.setNestedScrollingEnabled(false);
        getmBinding().rvCertificate.setLoadMoreGone();
        getmBinding().rvCertificate.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        adapter = new OwnerRegisterAdapter(getmView().getmActivity());
        adapter.setData(ownerRegiserItemBeanList);
        getmBinding().rvCertificate.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // The index is kept in a field because the upload that follows finishes asynchronously
            // and needs to know which slot to fill.
            clickPosition = position;
            certificatePhotoClick();
        });
    }

    /**
     * 获取证件审核状态
     */
    public void getDriverCertificationStatus() {
        RetrofitRequest.getInstance().getDriverCertificationStatus(this, new RetrofitRequest.ResultListener<HashMap>() {
            @Override
            public void onSuccess(Result<HashMap> result) {
                // Each entry's key is written to the same preference, so after the loop the stored
                // status is the last entry's key. Every entry that counts as a success also
                // schedules its own tip and finish.
                for (Object entry : result.getData().entrySet()) {
                    Map.Entry each = (Map.Entry) entry;
                    String key = (String) each.getKey();
                    PreferenceImpl.getDriverPreference().put("CERTIFICATION_STATUS", key);
                    if (isCertificationSuccess(key)) {
                        getmView().showTip(each.getValue() + ResUtils.getString(R.string.tip_no_owner_required));
                        // The two-second delay leaves the tip visible before the activity closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getmView().getmActivity().finish();
                            }
                        }, 2000);
                    }
                }
            }
        });
    }

    /**
     * 证件审核状态枚举类判断
     *
     * @param key
     */
    private boolean isCertificationSuccess(String key) {
        // Any key other than the three failure statuses counts as success, including keys not
        // named in DriverEnum. The key must be non-null because equals is called on it.
        return !key.equals(DriverEnum.AuditStatus.FirstNoPass.getKey())
                && !key.equals(DriverEnum.AuditStatus.ReviewNoPass.getKey())
                && !key.equals(DriverEnum.AuditStatus.Uncertified.getKey());
    }

    /**
     * 证件照选取
     */
    public void certificatePhotoClick() {
        String[] stringItems = {ResUtils.getString(R.string.tip_take_photo), ResUtils.getString(R.string.tip_select_photo),};
        ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), stringItems, null);
        // The sheet cannot be cancelled, so the user has to tap one of the two options to close
        // it.
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        dialog.setOnOperItemClickL((adapterView, view, position, id) -> {
            // Position 0 takes a photo and position 1 picks a local one. Any other position only
            // dismisses the dialog.
            switch (position) {
                case 0://拍照
                    PhotoPickerUtils.takePhoto(getmView().getmActivity());
                    break;
                case 1://选取本地相片
                    PhotoPickerUtils.queryPhoto(getmView().getmActivity());
                    break;
            }
            dialog.dismiss();
        });
    }

    /**
     * 修改注册信息
     */
    private void setEditRegisterInfo() {
        // The person is looked up by the saved user name. The reference is kept because
        // certificateClick writes the submitted data back into this same object.
        personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        // Returns early when there is no stored person or no front ID photo. In that case all five
        // fields stay null and every photo must be uploaded again.
        if (personBean == null || StringUtils.isEmpty(personBean.getDriverLicense().getCardPhotoFront())) {
            return;
        }
        idcardhead = personBean.getDriverLicense().getCardPhotoFront();
        idcardcountry = personBean.getDriverLicense().getCardPhotoBack();
        driverlicence = personBean.getDriverLicense().getDriverLicense();
        selfphoto = personBean.getDriverLicense().getDriverPhoto();
        workcertificate = personBean.getDriverLicense().getQualificationCertificate();
        //填充已上传的图片
        ownerRegiserItemBeanList.get(0).setCertificateIcon(idcardhead);
        ownerRegiserItemBeanList.get(1).setCertificateIcon(idcardcountry);
        ownerRegiserItemBeanList.get(2).setCertificateIcon(driverlicence);
        ownerRegiserItemBeanList.get(3).setCertificateIcon(selfphoto);
        ownerRegiserItemBeanList.get(4).setCertificateIcon(workcertificate);
        // The whole list is handed to the adapter again so the refilled icons appear.
        adapter.setData(ownerRegiserItemBeanList);
    }

    public void uploadHeadImg(String path) {
        // The file is read fully into memory and sent with the "jpg" type, whatever the picked
        // file's real format.
        getmView().showProgress(true, 0);
        byte[] bytes = FileIOUtils.readFile2BytesByStream(path);
        RetrofitRequest.getInstance().upload(this, bytes, "jpg", new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // The slot is chosen by clickPosition at the moment the response arrives. For
                // example, with clickPosition 2 the result goes to driverlicence and row 2. A
                // value outside 0 to 4 updates nothing but still refreshes the adapter.
                switch (clickPosition) {
                    case 0:
                        idcardhead = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(0).setCertificateIcon(idcardhead);
                        break;
                    case 1:
                        idcardcountry = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(1).setCertificateIcon(idcardcountry);
                        break;
                    case 2:
                        driverlicence = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(2).setCertificateIcon(driverlicence);
                        break;
                    case 3:
                        selfphoto = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(3).setCertificateIcon(selfphoto);
                        break;
                    case 4:
                        workcertificate = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(4).setCertificateIcon(workcertificate);
                        break;
                }
                adapter.setData(ownerRegiserItemBeanList);
            }
        });
    }


    public SpannableString setText(String profile) {
        SpannableString spannableString = new SpannableString(profile);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        getmBinding().protocol.setMovementMethod(LinkMovementMethod.getInstance());
        //协议名称部分设为可点击
        spannableString.setSpan(new TextClick(), 2, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 车主注册协议点击事件
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            WebviewActivity.start(getmView().getmActivity(), Api.URL_OWNER_REGISTER_PROVISION);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the link in the main page colour with an underline, replacing the default link
            // styling.
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true);
        }
    }


    public void certificateClick() {
        // Checks run in row order, and only the first missing item is reported. For example, with
        // both ID photos present but no driver's licence, only the driver's licence tip is shown.
        if (StringUtils.isEmpty(idcardhead)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_idcard_head));
            return;
        }
        if (StringUtils.isEmpty(idcardcountry)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_idcard_country));
            return;
        }
        if (StringUtils.isEmpty(driverlicence)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_driver_licence));
            return;
        }
        if (StringUtils.isEmpty(selfphoto)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_self_photo));
            return;
        }
        if (StringUtils.isEmpty(workcertificate)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_work_certificate));
            return;
        }
        // Agreeing to the protocol checkbox is checked only after all photos are present.
        if (!getmBinding().checkbox.isChecked()) {
            getmView().showTip(getmView().getmActivity().getString(R.string.please_agree_protocol));
            return;
        }
        // The photo values are written into the OwnerRegiserParams singleton, and that same
        // instance is the request body sent below.
        OwnerRegiserParams.getInstance().getDriverLicense().setCardPhotoFront(idcardhead);
        OwnerRegiserParams.getInstance().getDriverLicense().setCardPhotoBack(idcardcountry);
        OwnerRegiserParams.getInstance().getDriverLicense().setDriverLicense(driverlicence);
        OwnerRegiserParams.getInstance().getDriverLicense().setDriverPhoto(selfphoto);
        OwnerRegiserParams.getInstance().getDriverLicense().setQualificationCertificate(workcertificate);
        RetrofitRequest.getInstance().driverCertification(OwnerRegisterTwoActivityViewMode.this, OwnerRegiserParams.getInstance(), new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showTip(ResUtils.getString(R.string.tip_submit_verify_success));
                //更新DB
                personBean.setDriverName(OwnerRegiserParams.getInstance().getDriverName());
                personBean.setDriverIdcard(OwnerRegiserParams.getInstance().getDriverIdcard());
                personBean.setDriverLicenseGetDate(OwnerRegiserParams.getInstance().getDriverLicenseGetDate());
                personBean.getDriverLicense().setCardPhotoFront(idcardhead);
                personBean.getDriverLicense().setCardPhotoBack(idcardcountry);
                personBean.getDriverLicense().setDriverLicense(driverlicence);
                personBean.getDriverLicense().setDriverPhoto(selfphoto);
                personBean.getDriverLicense().setQualificationCertificate(workcertificate);
                // The person is saved only after the server accepts the request, so
                // setEditRegisterInfo will show these photos next time.
                DBHelper.getInstance().insertOrUpdatePersonal(personBean);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //通知注册页面关闭
                        Messenger.getDefault().sendNoMsg("owner_register_one");
                        getmView().getmActivity().finish();
                    }
                }, 2000);
            }
        });

    }
}
