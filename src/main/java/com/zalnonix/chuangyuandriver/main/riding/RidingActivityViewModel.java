/*
 * Loads, shows and saves the driver's riding QR code. init reads the driver id from the view and
 * calls initQRCode. Its callback decodes the Base64 response into showBitmap and displays it; when
 * decoding works, it also builds saveBitmap by doubling the code's size and drawing it onto a
 * background image. saveQRCodeClick writes saveBitmap as a JPEG under DCIM/Camera and asks the
 * media scanner to index it, but until saveBitmap exists it only shows a loading toast. onDestory
 * recycles showBitmap.
 */
package com.zalnonix.chuangyuandriver.main.riding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityRidingBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RidingActivityViewModel extends BaseViewModel<ActivityRidingBinding, RidingActivityView> {

    /**
     * The decoded code shown on screen; it stays null until the request succeeds, or if decoding
     * fails.
     */
    Bitmap showBitmap;

    /**
     * The background with the enlarged code drawn on it; this is the image that gets saved.
     */
    Bitmap saveBitmap;

    /**
     * 服务类型
     */
    private int serviceItemType;
    /**
     * Filled from the view in init and sent with the QR code request.
     */
    private int driverId;
    private int serviceType;

    public RidingActivityViewModel(ActivityRidingBinding mBinding, RidingActivityView mView) {
        super(mBinding, mView);
    }


    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        ActionBarBean actionBarBean = new ActionBarBean(ResUtils.getString(R.string.main_riding_code), R.mipmap.ic_back_white, 0, R.color.color_title);
        actionBarBean.setBgColor(ResUtils.getColor(R.color.color_transparent));
        getmBinding().setActionbar(actionBarBean);

        driverId = getmView().getDriverid();

        // A serviceType of 2 shows the ZC image; any other value, including the int default 0,
        // shows the KC image.
        if (serviceType == 2) {
            getmBinding().ivRidingKc.setVisibility(View.GONE);
            getmBinding().ivRidingZc.setVisibility(View.VISIBLE);
        } else {
            getmBinding().ivRidingKc.setVisibility(View.VISIBLE);
            getmBinding().ivRidingZc.setVisibility(View.GONE);
        }

        // Must run after driverId is set, because the request sends it.
        initQRCode();

    }

    private void initMergeThumbnailBitmap() {
        // The background sets the size of the saved image.
        Bitmap bg = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.bg_save_code);
        // A ratio of 2 doubles both sides, so a 300x300 code becomes 600x600.
        Bitmap thumbnailBitmap = scaleBitmap(showBitmap, 2);


        saveBitmap = mergeThumbnailBitmap(bg, thumbnailBitmap);
    }

    /**
     * 请求二维码
     */
    private void initQRCode() {

        RetrofitRequest.getInstance().getQRCode(this, driverId, new RetrofitRequest.ResultListener<String>() {
            @Override
            public void onSuccess(Result<String> result) {

                // stringtoBitmap returns null for bad data, which leaves the image view empty.
                showBitmap = stringtoBitmap(result.getData());

                getmBinding().ivQrCode.setImageBitmap(showBitmap);

                // Without a decoded code there is nothing to merge, so saveBitmap stays null and
                // saving keeps showing the loading toast.
                if (showBitmap != null) {
                    initMergeThumbnailBitmap();
                }
            }
        });

    }

    // 驾驶二维码click
    public void saveQRCodeClick() {
        // Covers both a request that is still pending and an image that failed to decode.
        if(saveBitmap == null){
            ToastUtils.showShort("正在加载图片");
            return;
        }

        if (!isClicked()) {
            saveBmp2Gallery(getmView().getmActivity(), saveBitmap, "二维码");
        }
    }


    /**
     * 缩放Bitmap
     *
     * @param origin 原图
     * @param ratio  比例
     * @return 新的bitmap
     */
    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        // A null input gives a null result.
        if (origin == null) {
            return null;
        }

        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        // Applies the matrix to the whole source area; with filter set to false, pixels are copied
        // without smoothing.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (newBM.equals(origin)) {
            return newBM;
        }

        return newBM;
    }

    public Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Any exception, such as one from a null string or invalid Base64, is caught below,
            // and the method then returns null. decodeByteArray also returns null when the bytes
            // are not an image.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 合成背景和二维码缩略图
     *
     * @param background
     * @param thumbnailBitmap
     * @return
     */
    private Bitmap mergeThumbnailBitmap(Bitmap background, Bitmap thumbnailBitmap) {
        //通过复制背景bitmap的宽高创建一个新的bitmap
        Bitmap bitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
        //以bitmap为底创建缩略图
        Canvas canvas = new Canvas(bitmap);
        //将背景图片画到bitmap上
        canvas.drawBitmap(background, new Matrix(), null);
        //将缩略图画到bitmap上
        canvas.drawBitmap(thumbnailBitmap, (background.getWidth() - thumbnailBitmap.getWidth()) / 2, (int) ((background.getHeight() - thumbnailBitmap.getHeight()) / 2.7), null);
        // The code is centred horizontally and placed higher than centre vertically: on a 600x900
        // background with a 200x200 code, x = (600-200)/2 = 200 and y = (int)(700/2.7) = 259.
        return bitmap;
    }

    /**
     * Static, so the last saved file is shared by all instances and outlives any one view model.
     */
    private static File mPhotoFile;

    public static void setPhotoFile(File file) {
        mPhotoFile = file;
    }

    public static File getPhotoFile() {
        return mPhotoFile;
    }

    /**
     * 保存图片到SD卡
     *
     * @param imageType 要保存的图片的名字（不含扩展名）
     * @param bitmap    源bitmap
     */
    public static void saveImageToGallery(Bitmap bitmap, String imageType) {
        // Writes into a folder at the root of external storage, created on first use; mkdir makes
        // only one level.
        File appDir = new File(Environment.getExternalStorageDirectory(), "yingtan");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = imageType + ".jpg";
        // Saving with the same imageType overwrites the previous file.
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Runs after the try block, so it is set whether or not the write succeeded.
        setPhotoFile(file);
    }

    public void saveBmp2Gallery(Context context, Bitmap bmp, String fileName) {
        FileOutputStream fos = null;
        String filePath = null;
        try {
            // Points to DCIM/Camera under external storage. The folder is not created here, so if
            // it is missing FileOutputStream throws and the failure path runs.
            String storePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            // With the fixed name used by saveQRCodeClick, each save replaces the earlier 二维码.jpg.
            filePath = new File(storePath, fileName + ".jpg").toString();
            fos = new FileOutputStream(filePath);
            /**压缩参数：
             *  参数一：压缩格式
             *  参数二：压缩比例0 - 100
             *  参数三：输出流*/
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.printStackTrace();
            // The early return skips the media scan and the success toast, while finally still
            // closes the stream.
            ToastUtils.showShort("图片保存失败");
            return;
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * 使MediaScannerConnection通知其他的程序文件被创建了。
         */
        MediaScannerConnection.scanFile(getmView().getmActivity(), new String[]{filePath},
                new String[]{"image/jpeg"}, (path, uri) -> {

                });
        // Reached only when the write raised no exception. The scan callback is empty, so this
        // toast shows without waiting for the scan to finish.
        ToastUtils.showShort("图片保存成功");
    }


    public void onDestory() {
        // The isRecycled check makes a repeated call do nothing.
        if (showBitmap != null && !showBitmap.isRecycled()) {
            showBitmap.recycle();
        }
    }
}
