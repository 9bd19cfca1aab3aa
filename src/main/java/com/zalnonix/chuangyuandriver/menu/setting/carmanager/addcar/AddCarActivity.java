/*
 * Handles both adding and editing a car. A CarInfoBean put into the launch Intent under the key
 * carinfobean switches the title to edit mode, and the view model reads it back through
 * getCarInfoBean. Picked or captured photos come back through onActivityResult. They are copied
 * into the certify-car image folder, rotated, scaled to half size, recompressed and passed as a
 * path to the view model's uploadHeadImg. onDestroy unregisters this activity from the default
 * Messenger.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.databinding.ActivityAddCarBinding;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.chuangyuandriver.utils.PhotoPickerUtils;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.zalnonix.common.utils.log.LogUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Description:<AddCarActivity> 添加、编辑车辆页面
 */
public class AddCarActivity extends BaseActivity<ActivityAddCarBinding, AddCarActivityViewMode> implements AddCarActivityView {


    @Override
    protected AddCarActivityViewMode setViewModel() {
        return new AddCarActivityViewMode(mContentBinding,this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {

        setActionBarBean(new ActionBarBean(
                "",
                R.mipmap.ic_back_white,
                0,
                R.color.color_title_bg
        ));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        // A null bean means the screen was opened by the no-argument start, so it shows the add
        // title. Otherwise it shows the edit title.
        if (null == getCarInfoBean()){
            mActionBarBean.setTitle(ResUtils.getString(R.string.tip_add_car));
        }else {
            mActionBarBean.setTitle(ResUtils.getString(R.string.tip_edit_car));
        }
        // Called after the title is chosen, once the action bar bean exists.
        getmViewModel().init();
    }




    /**
     * Adds no extras, so getIntent().getExtras() is null here and getCarInfoBean returns null.
     */
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,AddCarActivity.class));
    }

    public static void start(Activity activity,CarInfoBean carInfoBean){
        Intent intent = new Intent(activity,AddCarActivity.class);
        Bundle bundle = new Bundle();
        // Uses the same key that getCarInfoBean reads back, so the two must stay in step.
        bundle.putSerializable("carinfobean",carInfoBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.mIsFront = true;
        // Result code 0 is Activity.RESULT_CANCELED. For request codes 1 and 69, a cancel closes
        // this screen.
        if (requestCode == 1 && resultCode == 0){
            getmActivity().finish();
        }

        if (requestCode == 69 && resultCode == 0){
            getmActivity().finish();
        }

        // For request codes 233 and 666, only the first path in SELECTED_PHOTOS is processed, even
        // when several come back.
        if (resultCode == Activity.RESULT_OK && (requestCode == 233 || requestCode ==666) && data != null) {
            List<String>photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            LogUtil.writerLog("photos:"+photos);
            if (photos.size() > 0) {
                photo(new File(photos.get(0)));
            }
        }

        // Request code 101 delivers a single file path under the extra CAMEAR_PATH instead of a
        // list.
        if (resultCode == Activity.RESULT_OK && requestCode ==101 ) {
            photo(new File(data.getStringExtra("CAMEAR_PATH")));
        }
    }

    /**
     * Copies the picked file to a fixed temp.jpg and decodes the copy. It rotates the image by the
     * angle read from the original file, halves its size and saves it as JPEG at quality 30. It
     * then uploads it and deletes temp.jpg. Every call overwrites the same temp file. Any
     * exception is printed, and the unavailable tip is shown.
     */
    private void photo(File photoFile){
        Bitmap bitmap = null ;
        try
        {
            File outputFile = new File(Constant.FilePath.IMAGE_CERTIFY_CAR +File.separator+ "temp.jpg");
            // If the folder cannot be created, nothing is decoded and bitmap stays null, so the
            // check below shows the unavailable tip.
            if (FileUtils.createOrExistsDir(new File(Constant.FilePath.IMAGE_CERTIFY_CAR))){
                FileUtils.copy(photoFile,outputFile);
                bitmap = BitmapFactory.decodeFile(outputFile.getAbsolutePath());
                // The angle is read from the picked file, not from the copy.
                int degree = PhotoPickerUtils.getBitmapDegree(photoFile.getAbsolutePath());
                bitmap = PhotoPickerUtils.rotateBitmap(bitmap, degree);
            }

            if (null ==bitmap){
                showTip(ResUtils.getString(R.string.tip_photo_unavailable));
                return;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Scales each side to half. For example, a 1000x800 bitmap becomes 500x400 before the
            // JPEG re-encode at quality 30.
            bitmap = ImageUtils.compressByScale(bitmap, Math.round(width / 2),
                    Math.round(height / 2));
            // Overwrites the copied original in temp.jpg with the smaller re-encoded image.
            FileOutputStream fos = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos);
            fos.close();
            if (outputFile.exists()){
                getmViewModel().uploadHeadImg(outputFile.getAbsolutePath());
            }else {
                showTip(ResUtils.getString(R.string.tip_photo_unavailable));
            }
            // temp.jpg is deleted as soon as uploadHeadImg returns, whether or not it existed.
            FileUtils.delete(outputFile);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            showTip(ResUtils.getString(R.string.tip_photo_unavailable));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity's Messenger registrations so the messenger stops referencing it
        // after destroy.
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_add_car;
    }

    @Override
    public CarInfoBean getCarInfoBean() {
        // Returns null when the activity was started without extras, which is the add case.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            return (CarInfoBean) bundle.getSerializable("carinfobean");
        }
        return null;
    }
}
