/*
 * Runtime-permission and photo helpers built on XXPermissions. The request methods ask for the
 * camera, storage, location or background-location permissions. On grant they open the photo
 * picker, start the location service, or call back a caller's listener. On denial they show a
 * CustomDialog whose confirm button opens this app's page in system settings. The two bitmap
 * helpers go together: read the EXIF rotation with getBitmapDegree, then pass that angle to
 * rotateBitmap to turn the decoded image upright. The methods keep no shared state between calls.
 */
package com.zalnonix.chuangyuandriver.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.location.LocationServe;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.constant.PermissionCode;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.log.LogUtil;

import java.io.IOException;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class PhotoPickerUtils {

    /**
     * 拍照
     */
    public static void takePhoto(Activity activity) {
        // Camera and storage are requested together, so hasPermission can run with only part of
        // them granted (isAll false).
        XXPermissions.with(activity)
                .permission(PermissionCode.CAMERA)
                .permission(PermissionCode.STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Only the camera grant is checked before opening the picker, so the
                        // camera can still open while storage is denied.
                        if (XXPermissions.isHasPermission(activity, PermissionCode.CAMERA)) {
                            // Crop is switched off, yet a 1:1 crop ratio and crop colours are
                            // still handed to the builder; the picker's result returns to the
                            // given activity.
                            PhotoPicker.builder()
                                    .setOpenCamera(true)
                                    .setCrop(false)
                                    .setCropXY(1, 1)
                                    .setCropColors(R.color.colorPrimary, R.color.colorPrimaryDark)
                                    .start(activity);
                        }
                    }

                    // The dialog is shown on every denial, whether or not the user chose never to
                    // be asked again, since the quick flag is not read.
                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        CustomDialog customDialog = new CustomDialog(activity);
                        customDialog.ShowConfirmDialog(0, "申请权限", "相机权限：用于人脸识别及证件照拍摄\r\n存储权限：保存拍摄照片", "取消", "去打开", true, new CustomDialog.OnClickListener() {
                            @Override
                            public void onOK(View view) {
                                try {
                                    // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI
                                    // opens the settings page for that one app; the package name
                                    // is written out here, so it has to match the installed
                                    // application id.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // NEW_TASK lets the settings screen start in its own task,
                                    // apart from the current activity stack.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Uri uri = Uri.fromParts("package", "com.zalnonix.chuangyuandriver", null);
                                    intent.setData(uri);
                                    activity.startActivity(intent);

                                } catch (Exception e) {
                                    // Any failure to launch settings, such as no activity handling
                                    // the intent, ends in this toast instead of a crash.
                                    ToastUtils.showLong("跳转失败，请自行前往系统设置");
                                }
                            }

                            @Override
                            public void onCancel(View view) {
                            }
                        });
                        customDialog.show();
                    }
                });
    }

    /**
     * 从相册选择照片
     */
    public static void queryPhoto(Activity activity) {

        // Picking from the gallery needs only storage, unlike takePhoto, which also asks for the
        // camera.
        XXPermissions.with(activity).permission(PermissionCode.STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> permissions, boolean b) {
                        if (XXPermissions.isHasPermission(activity, PermissionCode.STORAGE)) {
                            // Limits the selection to a single photo, with a preview before
                            // confirming.
                            PhotoPicker.builder()
                                    .setPhotoCount(1)
                                    .setPreviewEnabled(true)
                                    .setCrop(false)
                                    .setCropXY(1, 1)
                                    .setCropColors(R.color.colorPrimary, R.color.colorPrimaryDark)
                                    .start(activity);
                        }
                    }

                    @Override
                    public void noPermission(List<String> list, boolean b) {
                        CustomDialog customDialog = new CustomDialog(activity);
                        customDialog.ShowConfirmDialog(0, "存储权限", "用于访问本地相册", "取消", "去打开", true, new CustomDialog.OnClickListener() {
                            @Override
                            public void onOK(View view) {
                                try {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Uri uri = Uri.fromParts("package", "com.zalnonix.chuangyuandriver", null);
                                    intent.setData(uri);
                                    activity.startActivity(intent);

                                } catch (Exception e) {
                                    ToastUtils.showLong("跳转失败，请自行前往系统设置");
                                }
                            }

                            @Override
                            public void onCancel(View view) {
                            }
                        });
                        customDialog.show();
                    }
                });
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree角度
     */
    public static int getBitmapDegree(String path) {
        // Stays 0 when the file cannot be read, has no orientation tag, or has any orientation
        // other than the three rotations below, such as a mirror flip.
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // For example, a photo saved with ORIENTATION_ROTATE_90 yields 90, which rotateBitmap
            // then applies clockwise.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

        } catch (IOException e) {
            // The IOException is only printed, so an unreadable path returns 0 and the image is
            // treated as already upright.
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * 将图片按照某个角度进行旋转
     *
     * @param bm     需要旋转的图片
     * @param degree 旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmap(Bitmap bm, int degree) {
        // With a zero angle or a null bitmap nothing is done, and the same object comes back.
        if (degree != 0 && bm != null) {
            // 根据旋转角度，生成旋转矩阵
            Matrix matrix = new Matrix();
            // Rotates about the centre point; the integer halves drop 0.5 px on odd sizes.
            matrix.setRotate(degree, bm.getWidth() / 2, bm.getHeight() / 2);
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            Bitmap returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            // The input is recycled, so after a non-zero rotation the caller must use only the
            // returned bitmap and never touch bm again.
            bm.recycle();
            return returnBm;
        }

        return bm;
    }

    /**
     * 定位权限
     */
    public static void locPermission(Activity activity) {
        // Asks for location only, and starts the location service once it is granted.
        XXPermissions.with(activity)
                .permission(PermissionCode.LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (XXPermissions.isHasPermission(activity, PermissionCode.LOCATION)) {
                            // The service is started only if it is not already running, so
                            // repeated calls don't start it twice.
                            if (!ServiceUtils.isServiceRunning(LocationServe.class)) {
                                LocationServe.start(activity, true);
                            }
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // The message is built only if location is still not granted when the
                        // denial arrives; if the check finds it granted, no dialog is shown.
                        String content = "";
                        if (!XXPermissions.isHasPermission(activity, PermissionCode.LOCATION)) {
                            content += "定位导航：在接单过程会使用GPS服务、网络定位和小区基站来确定您所在位置\r\n";
                            // Inside the anonymous OnPermission, getClass().getSimpleName() is
                            // empty, so the log tag reads " Permission".
                            LogUtil.writerLog(getClass().getSimpleName() + " Permission", "定位导航：关闭");
                        }
                        if (!TextUtils.isEmpty(content)) {
                            CustomDialog customDialog = new CustomDialog(activity);
                            customDialog.ShowConfirmDialog(0, "申请权限", content, "取消", "去打开", true, new CustomDialog.OnClickListener() {
                                @Override
                                public void onOK(View view) {
                                    // Records ApplyPermission=true in the driver preferences
                                    // before leaving for settings.
                                    PreferenceImpl.getDriverPreference().put("ApplyPermission", true);
                                    try {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        Uri uri = Uri.fromParts("package", "com.zalnonix.chuangyuandriver", null);
                                        intent.setData(uri);
                                        activity.startActivity(intent);

                                    } catch (Exception e) {
                                        ToastUtils.showLong("跳转失败，请自行前往系统设置");
                                    }
                                }

                                @Override
                                public void onCancel(View view) {
                                }
                            });
                            customDialog.show();
                        }
                    }
                });
    }

    /**
     * Asks for background location and reports back through the caller's listener: onOK(null) on
     * grant, and onCancel(null) when the user dismisses the denial dialog. Choosing to go to
     * settings calls neither.
     */
    public static void locBackGroundPermission(Activity activity, CustomDialog.OnClickListener listener) {
        XXPermissions.with(activity)
                .permission(PermissionCode.LOCATION_BACKGROUND)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Runs whenever the library reports a grant, without checking isAll.
                        listener.onOK(null);
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        String content = "";
                        if (!XXPermissions.isHasPermission(activity, PermissionCode.LOCATION_BACKGROUND)) {
                            content += "请选择\"始终允许\"访问位置权限，否则会影响后台定位\r\n";
                            // Same empty anonymous-class tag as in locPermission, but written
                            // through LogUtils instead of LogUtil.
                            LogUtils.i(getClass().getSimpleName() + " Permission", "后台定位 LOCATION_BACKGROUND：拒绝");
                        }
                        if (!TextUtils.isEmpty(content)) {
                            CustomDialog customDialog = new CustomDialog(activity);
                            customDialog.ShowConfirmDialog(0, "位置信息", content, "取消", "去打开", true, new CustomDialog.OnClickListener() {
                                @Override
                                public void onOK(View view) {
                                    PreferenceImpl.getDriverPreference().put("ApplyPermission", true);
                                    try {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        Uri uri = Uri.fromParts("package", "com.zalnonix.chuangyuandriver", null);
                                        intent.setData(uri);
                                        activity.startActivity(intent);

                                    } catch (Exception e) {
                                        ToastUtils.showLong("跳转失败，请自行前往系统设置");
                                    }
                                }

                                @Override
                                public void onCancel(View view) {
                                    // Only the cancel path notifies the caller; the confirm path
                                    // records the preference and opens settings instead.
                                    listener.onCancel(null);
                                }
                            });
                            customDialog.show();
                        }
                    }
                });
    }
}
