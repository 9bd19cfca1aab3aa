/*
 * View model behind the profile edit screen. init loads the logged-in person from the local
 * database, binds it to the layout, and fills in sex and head image. It also checks the WeChat
 * binding, listens for WeChat login codes and shows the stored certification status. headportrait
 * and sex hold pending edits that only the server save in updateMemberInfo commits, together with
 * the three text fields. On success that save copies the values back to the person, stores it
 * locally, sends a message and closes the screen. certificationStatus is shared by the preference
 * store, the status refresh and the status label.
 */
package com.zalnonix.chuangyuandriver.menu.person.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityPersonEditBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.login.params.LoginWxParams;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.OwnerRegisterActivity;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.enums.DriverEnum;
import com.zalnonix.chuangyuandriver.menu.person.params.PersonParams;
import com.zalnonix.chuangyuandriver.utils.PhotoPickerUtils;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.params.WxLoginParams;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.ShareUtils;
import com.zalnonix.common.utils.imageload.ShowImageUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.HashMap;
import java.util.Map;

public class PersonEditActivityViewMode extends BaseViewModel<ActivityPersonEditBinding,PersonEditActivityView> {

    private PersonBean mPersonBean;
    /**
     * headportrait becomes the URL returned by the upload, and sex becomes "1" or "2" from the
     * picker. Neither reaches the database until updateMemberInfo succeeds.
     */
    private String headportrait,sex,certificationStatus;
    /**
     * One limit is shared by the profession, signature and nickname fields.
     */
    public int mMaxNum = 15;//最大15个字

    public PersonEditActivityViewMode(ActivityPersonEditBinding binding, PersonEditActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // The row is looked up by the user name kept in driver preferences and may be null.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        getmBinding().setViewmode(this);
        getmBinding().setPersonBean(mPersonBean);
        if (mPersonBean!=null){
            headportrait = mPersonBean.getDriverHeader();
            sex = mPersonBean.getDriverSex();
            setSex(sex);
            setHeadImg(headportrait);
            // The WeChat check needs the person's login username, so it runs only when a person
            // was found.
            checkWXLogin();
        }
        //微信登陆返回的wxcode
        Messenger.getDefault().register(getmView().getmActivity(), "wx_code", WxLoginParams.class, (v) -> {
            if (v != null) {
                String code = v.getCode();
                getmView().showContent(0);
                loadWXData(code);
            }
        });
        // "0" is the fallback before any server reply. The activity's onResume calls
        // getDriverCertificationStatus afterwards, which overwrites this value.
        certificationStatus = PreferenceImpl.getDriverPreference().getString("CERTIFICATION_STATUS", "0");
        //初始化车主注册状态
        updateOwnerRegisterView();
        initEdit();
    }

    private void initEdit(){
        /**
         * 职业——监听
         */
        getmBinding().edtProfession.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = getmBinding().edtProfession.getSelectionStart();
                selectionEnd = getmBinding().edtProfession.getSelectionEnd();

                //字符长度大于限制的字数
                if (wordNum.length() > mMaxNum){
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    getmBinding().edtProfession.setText(s);
                    getmBinding().edtProfession.setSelection(tempSelection);
                    KeyboardUtils.hideSoftInput(getmBinding().edtProfession);//关闭键盘
                    getmView().showTip("最多输入15个字");
                }
            }
        });

        /**
         * 个人签名-监听
         */
        getmBinding().edtSignature.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNums;
            private int selectionStarts;
            private int selectionEnds;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNums = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStarts = getmBinding().edtSignature.getSelectionStart();
                selectionEnds = getmBinding().edtSignature.getSelectionEnd();
                //字符长度大于限制的字数
                if (wordNums.length() > mMaxNum){
                    s.delete(selectionStarts - 1, selectionEnds);
                    int tempSelection = selectionEnds;
                    getmBinding().edtSignature.setText(s);
                    getmBinding().edtSignature.setSelection(tempSelection);
                    getmView().showTip("最多输入15个字");
                    KeyboardUtils.hideSoftInput(getmBinding().edtSignature);//关闭键盘
                }
            }
        });

        /**
         * 昵称-监听
         */
        getmBinding().edtNickName.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = getmBinding().edtNickName.getSelectionStart();
                selectionEnd = getmBinding().edtNickName.getSelectionEnd();

                //字符长度大于限制的字数
                if (wordNum.length() > mMaxNum){
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    getmBinding().edtNickName.setText(s);
                    getmBinding().edtNickName.setSelection(tempSelection);
                    KeyboardUtils.hideSoftInput(getmBinding().edtNickName);//关闭键盘
                    getmView().showTip("最多输入15个字");
                }
            }
        });
    }

    /**
     * Position 0 opens the camera and 1 opens the gallery. The result comes back through the
     * activity's onActivityResult. The sheet cannot be cancelled, so a choice must be made to
     * close it.
     */
    public void selectPhoto(){
        String[] items = {ResUtils.getString(R.string.tip_take_photo),ResUtils.getString(R.string.tip_select_photo)};
        ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(),items,null);
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        dialog.setOnOperItemClickL((parent, view1, position, id) -> {
            switch (position){
                case 0:
                    PhotoPickerUtils.takePhoto(getmView().getmActivity());
                    break;
                case 1:
                    PhotoPickerUtils.queryPhoto(getmView().getmActivity());
                    break;
            }
            dialog.dismiss();
        });
    }

    public void selectSex(){
        String[] items = {ResUtils.getString(R.string.tip_sex_man),ResUtils.getString(R.string.tip_sex_female)};
        ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(),items,null);
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        // The chosen code is shown at once but is sent to the server only when the profile is
        // saved.
        dialog.setOnOperItemClickL((parent, view1, position, id) -> {
            switch (position){
                case 0:
                    sex = "1";
                    break;
                case 1:
                    sex = "2";
                    break;
            }
            setSex(sex);
            dialog.dismiss();
        });
    }

    /**
     * An empty code leaves the label unchanged. Any code other than "1" shows the female label.
     */
    public void setSex(String sex){
        if (StringUtils.isEmpty(sex)) {
            return;
        }
        String sexStr = ResUtils.getString(sex.equals("1") ? R.string.tip_sex_man:R.string.tip_sex_female);
        getmBinding().tvSex.setText(sexStr);
    }

    public void setHeadImg(String imageUrl){
        // The default head mipmap is passed as the placeholder image.
        ShowImageUtils.showImageViewToCircle(getmView().getmActivity(),imageUrl,R.mipmap.ic_person_defaulthead,getmBinding().imgHead);
    }

    /**
     * The file is read into memory in full before the request starts, which lets the caller delete
     * it right away. On success the returned data, as a string, becomes headportrait and is shown
     * as the head image.
     */
    public void uploadHeadImg(String path){
        getmView().showProgress(true,0);
        byte[] bytes= FileIOUtils.readFile2BytesByStream(path);
        RetrofitRequest.getInstance().upload(this, bytes, "jpg", new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showProgress(false,0);
                headportrait = String.valueOf(result.getData());
                setHeadImg(headportrait);
            }
        });
    }

    public void updateMemberInfo(){
        String nickname = getmBinding().edtNickName.getText().toString();
        String profession = getmBinding().edtProfession.getText().toString();
        String signature = getmBinding().edtSignature.getText().toString();

        // Only the nickname is required. Profession and signature may be empty.
        if (StringUtils.isEmpty(nickname)){
            getmView().showTip(ResUtils.getString(R.string.tip_nick_name_warn));
            return;
        }

        // headportrait and sex may still hold the values loaded in init if the user changed
        // neither.
        PersonParams params = new PersonParams(nickname,headportrait,sex,profession,signature);
        RetrofitRequest.getInstance().updateMemberOtherInfo(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                mPersonBean.setDriverHeader(headportrait);
                mPersonBean.setDriverNickname(nickname);
                mPersonBean.setDriverSex(sex);
                mPersonBean.setProfession(profession);
                mPersonBean.setPersonalSignature(signature);
                // The local copy is updated only after the server accepts the change. The
                // Messenger message with token "3" is then sent before the screen closes.
                DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                Messenger.getDefault().sendNoMsg("3");
                getmView().getmActivity().finish();
            }
        });
    }

    /****
     * 绑定微信
     */
    public void WxLogin() {
        // The choice depends on the label text: "未绑定" starts a WeChat login, and anything else
        // asks whether to unbind. The label is set by checkWXLogin, unBindingWenxi and loadWXData.
        if(getmBinding().tvWx.getText().toString().equals("未绑定") ){
            //微信登录
            ShareUtils.wxLogin();
        }else {

            //解绑弹窗
            new CustomDialog(getmView().getmActivity()).ShowConfirmDialog(R.string.tip_dialog_logout_wx, 0, 0, true, new CustomDialog.OnClickListener() {
                @Override
                public void onOK(View v) {
                    //执行解绑
                    unBindingWenxi();
                }

                @Override
                public void onCancel(View v) {

                }
            });

        }
    }

    /**
     * 页面初始化是判断有没绑定微信
     */
    public void checkWXLogin(){
        RetrofitRequest.getInstance().isBindingWeixin(this, mPersonBean.getLoginUsername(),"0", new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // Whatever the server returns is shown as is, and WxLogin later compares that
                // text.
                getmBinding().tvWx.setText(String.valueOf(result.getData()));

            }
        });
    }

    /**
     * 解绑微信
     */
    public void unBindingWenxi(){
        RetrofitRequest.getInstance().unBindingWenxi(this, mPersonBean.getLoginUsername(),"0", new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showTip("解绑成功");
                getmBinding().tvWx.setText("未绑定");

            }
        });
    }

    /**
     * 微信登录后请求数据
     * @param code  微信code
     */
    public void loadWXData(String code) {
        // Binding has two steps: the code is exchanged for login parameters, then those parameters
        // are sent to BindingWeixin. showContent(1) ends the loading state whether the first step
        // succeeds or fails.
        RetrofitRequest.getInstance().getUserLoginByCode(this,code, "0", new RetrofitRequest.ResultListener<LoginWxParams>() {
            @Override
            public void onSuccess(Result<LoginWxParams> result) {
                getmView().showContent(1);
                LoginWxParams wxParams = result.getData();
                wxParams.setLoginType("0");
                wxParams.setDeviceType("1");
                wxParams.setCode(code);
                // The binding goes to the current person's username rather than to any account the
                // code might map to.
                wxParams.setLoginUsername(mPersonBean.getLoginUsername());
                RetrofitRequest.getInstance().BindingWeixin(PersonEditActivityViewMode.this, wxParams, new RetrofitRequest.ResultListener<Result>() {
                    @Override
                    public void onSuccess(Result<Result> result) {
                        getmView().showTip("绑定成功");
                        getmBinding().tvWx.setText("已绑定");
                    }
                });
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                getmView().showContent(1);
            }
        });
    }

    /**
     * 获取车主认证状态
     */
    public void getDriverCertificationStatus(){
        RetrofitRequest.getInstance().getDriverCertificationStatus(this, new RetrofitRequest.ResultListener<HashMap>() {
            @Override
            public void onSuccess(Result<HashMap> result) {
                // Only the map's keys are used, each one stored as the status and shown. With
                // several entries the last one visited wins, and an empty map leaves the status
                // unchanged.
                HashMap<String, String > map = result.getData();
                for (Map.Entry<String, String> entry1 : map.entrySet()) {
                    certificationStatus = entry1.getKey();
                    PreferenceImpl.getDriverPreference().put("CERTIFICATION_STATUS",certificationStatus);
                    updateOwnerRegisterView();
                }
            }
        });
    }

    /**
     * 更新车主注册的界面
     */
    public void updateOwnerRegisterView(){
        //设置车主注册状态
        getmBinding().tvOwnerRegister.setText(DriverEnum.AuditStatus.getMap().get(certificationStatus));
        // The label text is looked up by status key in the AuditStatus map. The main-page color
        // marks a successful certification and the secondary text color marks everything else.
        getmBinding().tvOwnerRegister.setTextColor(ResUtils.getColor(isCertificationSuccess() ? R.color.color_main_page : R.color.color_text_second));
    }

    private boolean isCertificationSuccess(){
        // Any status other than the three listed failure keys counts as success, including keys
        // the map does not know.
        return !(certificationStatus.equals(DriverEnum.AuditStatus.FirstNoPass.getKey()) ||
                certificationStatus.equals(DriverEnum.AuditStatus.ReviewNoPass.getKey()) ||
                certificationStatus.equals(DriverEnum.AuditStatus.Uncertified.getKey()));
    }

    public void ownerRegisterClick(){
        // When the user returns from this screen, the activity's onResume refreshes the
        // certification status.
        OwnerRegisterActivity.start(getmView().getmActivity());
    }
}
