/*
 * Screen for editing the logged-in driver's profile, with the view model doing the loading,
 * validating and saving. It sets up the action bar with a hidden save button, and a click on that
 * button asks the view model to save. Each resume asks the view model to refresh the owner
 * certification status. Results from the gallery or camera go through photo(), which turns the
 * picked image into a smaller JPEG and passes its path to the view model for upload.
 */
package com.zalnonix.chuangyuandriver.menu.person.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.databinding.ActivityPersonEditBinding;
import com.zalnonix.chuangyuandriver.utils.PhotoPickerUtils;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.zalnonix.common.utils.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class PersonEditActivity extends BaseActivity<ActivityPersonEditBinding,PersonEditActivityViewMode> implements PersonEditActivityView{


    @Override
    protected PersonEditActivityViewMode setViewModel() {
        return new PersonEditActivityViewMode(mContentBinding,this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_person_edit;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The action bar bean is built with the app name first, then its title and right-hand text
        // are replaced with the edit-screen title and the save label.
        setActionBarBean(new ActionBarBean(getString(R.string.app_name),R.mipmap.ic_back_white,0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_people_modify));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_save));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
        // The save layout is hidden here. The click handler below still routes any right-text
        // click to updateMemberInfo.
        mActionbarBaseBinding.rightLayout.setVisibility(View.GONE);
        getmViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View v) {
        super.onRightTvActionClick(v);
        getmViewModel().updateMemberInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the label catches status changes made
        // on other screens, such as the owner registration screen opened from this one.
        getmViewModel().getDriverCertificationStatus();//更新车主注册状态
    }

    public static void start(Activity form){
        Intent intent = new Intent(form,PersonEditActivity.class);
        form.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mIsFront = true;
        // A cancelled result for request code 1 or 69 closes the whole edit screen, not just the
        // picker.
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED){//取消修改
            getmActivity().finish();
        }

        if (requestCode == 69 && resultCode == Activity.RESULT_CANCELED){//取消修改
            getmActivity().finish();
        }

        // Only successful results reach the switch. Codes 233 and 666 are handled the same way:
        // only the first selected path is used and any others are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 233://从图库返回
                    if (data!=null){
                        List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        LogUtil.writerLog("photos:"+photos);
                        if (photos.size()>0){
                            photo(new File(photos.get(0)));
                        }
                    }
                    break;
                case 666:
                    if (data!=null){
                        List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        LogUtil.writerLog("photos:"+photos);
                        if (photos.size()>0){
                            photo(new File(photos.get(0)));
                        }
                    }
                    break;
                case 101://从相机返回
                    // The camera returns the saved file's path under the "CAMEAR_PATH" extra.
                    photo(new File(data.getStringExtra("CAMEAR_PATH")));
            }
        }
    }

    /**
     * Copies the photo to a fixed temp.jpg, fixes its rotation, halves its size, recompresses it,
     * uploads it and then deletes the copy. Any exception is printed and the "photo unavailable"
     * tip is shown.
     */
    private void photo(File file){
        Bitmap bm = null;
        try {
            // The copy always goes to the same temp.jpg name, so each pick overwrites the last
            // one.
            File newFile = new File(Constant.FilePath.IMAGE_CERTIFY_PERSON+ File.separator+"temp.jpg");
            if(FileUtils.createOrExistsDir(new File(Constant.FilePath.IMAGE_CERTIFY_PERSON))){
                FileUtils.copy(file,newFile);
                bm = BitmapFactory.decodeFile(newFile.getAbsolutePath());
                // The rotation is read from the original file's path, not from the copy.
                int degress = PhotoPickerUtils.getBitmapDegree(file.getAbsolutePath()); //照片实际的旋转角度
                bm = PhotoPickerUtils.rotateBitmap(bm,degress);//矫正照片
            }
            // bm is null when the directory could not be created or the copy could not be decoded.
            if (bm!=null){
                int width = bm.getWidth();
                int height = bm.getHeight();
                // Integer division happens before Math.round, so an odd width such as 1081 becomes
                // 540.
                int nW = Math.round(width /2);//宽缩小一半
                int nH = Math.round(height /2);//高缩小一半
                bm = ImageUtils.compressByScale(bm,nW,nH);
                FileOutputStream bos = new FileOutputStream(newFile);
                // This overwrites temp.jpg in place with JPEG data at quality 30.
                bm.compress(Bitmap.CompressFormat.JPEG,30,bos);
                bos.close();
                // uploadHeadImg reads the whole file into bytes before it starts the request, so
                // deleting the file right after the call does not affect the upload.
                if (newFile.exists()){
                    // 这里就开始上传了~
                    getmViewModel().uploadHeadImg(newFile.getAbsolutePath());//上传图片
                }else {
                    showTip(ResUtils.getString(R.string.tip_photo_unavailable));
                }
                FileUtils.delete(newFile);//删除临时文件
            }else {
                showTip(ResUtils.getString(R.string.tip_photo_unavailable));
            }
        }catch (Exception e){
            // Any failure in copying, decoding or writing ends here with the same tip as a missing
            // file.
            e.printStackTrace();
            showTip(ResUtils.getString(R.string.tip_photo_unavailable));
        }
    }
}
