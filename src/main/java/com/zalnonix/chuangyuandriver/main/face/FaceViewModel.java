/*
 * Drives face verification. init binds the view model to the layout and requests the camera
 * permission, switching the preview to camera 1 once the permission is held. takePhotoClick
 * captures a frame, rescales it into a JPEG byte array and sends it through
 * RetrofitRequest.faceMatch. When the response's result field is true, the host activity finishes
 * with RESULT_OK and a KEY_FACE_MATCH extra. When it is false, the server's message is shown as a
 * toast. The progress dialog opened before capture is closed on capture failure, on a request
 * error and on a match.
 */
package com.zalnonix.chuangyuandriver.main.face;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityFaceBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.common.constant.PermissionCode;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.TextureCameraPreview;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceViewModel extends BaseViewModel<ActivityFaceBinding, FaceView> {

    /**
     * Extra name under which setResultOk stores true in the result Intent, so the caller of
     * startForResult can read the match flag.
     */
    public static final String KEY_FACE_MATCH = "key_face_match";

    public FaceViewModel(ActivityFaceBinding binding, FaceView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Binds this view model so the layout can call takePhotoClick and its other public
        // members.
        getmBinding().setViewModel(this);

        // constantRequest keeps asking while the permission is denied but not blocked for good.
        // Both outcomes come back through the OnPermission callbacks below.
        XXPermissions.with(getmView().getmActivity())
                .permission(PermissionCode.CAMERA)
                .constantRequest()
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // The permission is checked again before switching, so a partial grant
                        // never touches the preview. Index 1 is passed to the preview widget as
                        // is.
                        if (XXPermissions.isHasPermission(getmView().getmActivity(), PermissionCode.CAMERA)) {
                            getmBinding().cameraPreview.switchCamera(1);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick is true when the permission is blocked for good. Only then is the
                        // user sent to the system settings page, because asking again would not
                        // show a dialog.
                        if (quick) {
                            //相机权限被永久拒绝，跳转到权限设置页面
                            ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition_forever));
                            XXPermissions.gotoPermissionSettings(getmView().getmActivity());
                        } else {
                            //获取相机权限失败
                            ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition));
                        }
                    }
                });

    }

    public void takePhotoClick() {

        // A repeated tap while isClicked() reports true returns early, before a second capture or
        // progress dialog starts.
        if (isClicked()) {
            return;
        }
        // The dialog stays up until capture fails, the request errors, or setResultOk runs.
        getmView().showProgress(true, "识别中，请稍侯...", 0);
        getmBinding().cameraPreview.takePicture(new TextureCameraPreview.OnPictureTakenListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // The start time is kept so the success callback can log how long the server round
                // trip took.
                final long start = System.currentTimeMillis();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int toWidth = 100;
                // The frame is first scaled to 100 px wide, keeping the aspect ratio through
                // integer math. For example, 1080x1920 gives 100 by 1920*100/1080 = 177.
                Bitmap newBitmap = ImageUtils.compressByScale(bitmap, toWidth, height * toWidth / width);
                byte[] bytes = ImageUtils.bitmap2Bytes(newBitmap, Bitmap.CompressFormat.JPEG, 100);
                LogUtil.writerLog("face   size 1 ---------" + bytes.length);
                // Under 10240 bytes the 100 px image is judged too small, so it is rebuilt from
                // the original frame at 300 px wide. For 1080x1920 that is 300 by 533.
                if (bytes.length < 10240) { // 小于10kb
                    // 按宽度300重新缩放
                    newBitmap = ImageUtils.compressByScale(bitmap, 300, height * 300 / width);
                    bytes = ImageUtils.bitmap2Bytes(newBitmap, Bitmap.CompressFormat.JPEG, 100);
                    LogUtil.writerLog("face   size 2 ---------" + bytes.length);
                }

                // Above 102400 bytes the current bitmap is decoded again with a sample size of 16,
                // which cuts each side to about a sixteenth, and encoded once more.
                if (bytes.length > 102400) { // 超过100kb
                    // 按采样率16压缩
                    newBitmap = ImageUtils.compressBySampleSize(newBitmap, 16);
                    bytes = ImageUtils.bitmap2Bytes(newBitmap, Bitmap.CompressFormat.JPEG, 100);
                    LogUtil.writerLog("face   size 3 ---------" + bytes.length);
                }

                // The final JPEG bytes go to the server. This view model is passed as the
                // request's owner.
                RetrofitRequest.getInstance().faceMatch(FaceViewModel.this, bytes, new RetrofitRequest.ResultListener<JSONObject>() {
                    @Override
                    public void onSuccess(Result<JSONObject> result) {

                        LogUtil.writerLog("人脸识别耗时：" + (System.currentTimeMillis() - start));

                        JSONObject jsonObject = result.getData();
                        if (jsonObject != null) {
                            try {
                                // A missing data object or a JSONException leaves the screen as it
                                // is. Only a result of true leads to setResultOk.
                                if (jsonObject.getBoolean("result")) {
                                    setResultOk();
                                } else {
                                    ToastUtils.showShort(result.getData().getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(String errorMsg) {
                        // On a request error only the dialog is closed; no message is shown here.
                        getmView().showProgress(false, 0);
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                // A capture failure closes the dialog and asks the user to take the photo again.
                getmView().showProgress(false, 0);
                ToastUtils.showShort("拍摄失败，请重新拍摄！");
            }
        });

    }

    /**
     * Closes the dialog and returns RESULT_OK with KEY_FACE_MATCH=true, then finishes the
     * activity, so the caller's onActivityResult receives the match.
     */
    private void setResultOk() {
        getmView().showProgress(false, 0);

        Intent intent = new Intent();
        intent.putExtra(KEY_FACE_MATCH, true);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }


}
