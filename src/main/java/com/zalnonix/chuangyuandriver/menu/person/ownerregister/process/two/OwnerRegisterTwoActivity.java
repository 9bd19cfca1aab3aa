/*
 * Runs a registration step that turns a photo picked from the gallery or taken with the camera
 * into an upload. onActivityResult picks the first returned path, and photo copies that file to a
 * fixed temp file, rotates it by the degree read from the original, and halves its size. It then
 * re-encodes it as JPEG at quality 30, passes the temp path to the view model's uploadHeadImg, and
 * deletes the copy. The view model is built with the binding and this activity as its view, and
 * getFrom returns the caller tag passed to start.
 */
package com.zalnonix.chuangyuandriver.menu.person.ownerregister.process.two;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.databinding.ActivityOwnerRegisterTwoBinding;
import com.zalnonix.chuangyuandriver.utils.PhotoPickerUtils;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.zalnonix.common.utils.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class OwnerRegisterTwoActivity extends BaseActivity<ActivityOwnerRegisterTwoBinding, OwnerRegisterTwoActivityViewMode>
        implements OwnerRegisterTwoActivityView {

    /**
     * Intent extra key shared by start and getFrom.
     */
    private static final String KEY_FROM_TYPE = "from";

    @Override
    protected OwnerRegisterTwoActivityViewMode setViewModel() {
        return new OwnerRegisterTwoActivityViewMode(mContentBinding, this);
    }

    public static void start(Activity context, String from) {
        Intent intent = new Intent(context, OwnerRegisterTwoActivity.class);
        intent.putExtra(KEY_FROM_TYPE, from);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set on every result, whether or not the request code is one handled below.
        mIsFront = true;
        // Cancelling either of request codes 1 and 69 closes the screen instead of leaving it
        // waiting for a photo.
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            getmActivity().finish();
        }
        if (requestCode == 69 && resultCode == RESULT_CANCELED) {
            getmActivity().finish();
        }
        // For request codes 233 and 666 only the first entry of SELECTED_PHOTOS is used; any extra
        // selections are ignored.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            if (data != null) {
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                LogUtil.writerLog("photos:" + photos);
                if (photos.size() > 0) {
                    photo(new File(photos.get(0)));
                }
            }
        }
        if (resultCode == RESULT_OK && requestCode == 101) {
            // Request code 101 delivers a single camera file path under the extra key
            // "CAMEAR_PATH".
            photo(new File(data.getStringExtra("CAMEAR_PATH")));
        }
    }

    private void photo(File file) {
        Bitmap bitmap = null;
        try {
            // The name is fixed, so each photo overwrites the previous copy in the same directory.
            File fileCopy = new File(Constant.FilePath.IMAGE_CERTIFY_PERSON + File.separator + "temp.jpg");
            // If the directory cannot be created the bitmap stays null and only the tip is shown.
            if (FileUtils.createOrExistsDir(new File(Constant.FilePath.IMAGE_CERTIFY_PERSON))) {
                FileUtils.copy(file, fileCopy);
                Bitmap tempBitmap = BitmapFactory.decodeFile(fileCopy.getAbsolutePath());
                // The rotation degree is read from the original file, not from the copy that is
                // decoded.
                bitmap = PhotoPickerUtils.rotateBitmap(tempBitmap,
                        PhotoPickerUtils.getBitmapDegree(file.getAbsolutePath()));
            }
            if (bitmap == null) {
                showTip(ResUtils.getString(R.string.tip_photo_unavailable));
                return;
            }
            // Integer division happens before Math.round, so odd sizes round down: 1001x751
            // becomes 500x375.
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            bitmap = ImageUtils.compressByScale(bitmap, Math.round(w / 2), Math.round(h / 2));
            FileOutputStream fo = new FileOutputStream(fileCopy);
            // Writes over the raw copy, so the file later uploaded is the scaled, quality-30 JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fo);
            fo.close();
            if (fileCopy.exists()) {
                getmViewModel().uploadHeadImg(fileCopy.getAbsolutePath());
            } else {
                showTip(ResUtils.getString(R.string.tip_photo_unavailable));
            }
            // The copy is deleted as soon as uploadHeadImg returns, on both the upload and the tip
            // path.
            FileUtils.delete(fileCopy);
        } catch (Exception e) {
            // A failure while copying, decoding or writing is logged and a tip is shown.
            e.printStackTrace();
            showTip(ResUtils.getString(R.string.tip_photo_unavailable));
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(
                new ActionBarBean(getString(R.string.tip_owner_register), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        // The view model is initialised after the title bar is set up.
        getmViewModel().init();
    }

    @Override
    public String getFrom() {
        // Returns null if the screen was started without going through start.
        return getIntent().getStringExtra(KEY_FROM_TYPE);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_owner_register_two;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
