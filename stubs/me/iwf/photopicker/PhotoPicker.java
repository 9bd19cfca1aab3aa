// Stand-in for PhotoPicker (me.iwf.photopicker), not served: PhotoPicker.builder()...start(activity)
// opens PhotoPickerActivity for result with request code REQUEST_CODE (233). The result is
// RESULT_OK with the chosen paths in the string array list extra KEY_SELECTED_PHOTOS
// ("SELECTED_PHOTOS"), or RESULT_CANCELED when there is no picture.
// Manifest: <activity android:name="me.iwf.photopicker.PhotoPickerActivity" />
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

/**
 * 选图入口。
 */
public class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_OPEN_CAMERA = "OPEN_CAMERA";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        private int photoCount = 9;
        private boolean openCamera;

        /**
         * 最多选几张
         */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /**
         * 拍照
         */
        public PhotoPickerBuilder setOpenCamera(boolean openCamera) {
            this.openCamera = openCamera;
            return this;
        }

        /**
         * 大图预览（这里不提供预览）
         */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        /**
         * 裁剪（这里不提供裁剪，返回原图）
         */
        public PhotoPickerBuilder setCrop(boolean crop) {
            return this;
        }

        public PhotoPickerBuilder setCropXY(int x, int y) {
            return this;
        }

        public PhotoPickerBuilder setCropColors(int toolbarColor, int statusBarColor) {
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            intent.putExtra(EXTRA_OPEN_CAMERA, openCamera);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
