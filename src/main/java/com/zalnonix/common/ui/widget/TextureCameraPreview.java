/*
 * Shows a live camera preview on this TextureView through the legacy Camera API and takes still
 * photos. switchCamera records the wanted facing and sets a request flag. It opens the camera at
 * once if the surface texture already exists; otherwise onSurfaceTextureAvailable opens it later.
 * openCamera picks the first camera with that facing, falling back to camera 0, then sets display
 * orientation, preview and picture sizes and continuous focus, and starts the preview. takePicture
 * hands the JPEG to decode, which rotates the image and mirrors it for the front camera, then
 * restarts the preview and reports through the listener. The camera is released when the surface
 * is destroyed or the view detaches.
 */
package com.zalnonix.common.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import java.util.List;

/**
 * 基于 TextureView 的相机预览。switchCamera 选择前 / 后摄像头，takePicture 拍照后
 * 把 JPEG 数据解码、按拍摄方向转正（前置镜像翻转）后以 Bitmap 交给回调。
 */
@SuppressWarnings("deprecation")
public class TextureCameraPreview extends TextureView implements TextureView.SurfaceTextureListener {

    public interface OnPictureTakenListener {
        void onSuccess(Bitmap bitmap);

        void onFailed(String errorMsg);
    }

    private Camera mCamera;
    /**
     * The id of the opened camera, or -1 when none was found; decode reads this camera's info to
     * orient the photo.
     */
    private int mCameraId = -1;
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Set by switchCamera and never cleared here, so a surface that is destroyed and created again
     * reopens the camera.
     */
    private boolean mOpenRequested;
    /**
     * Blocks overlapping captures; it is cleared in the picture callback, when takePicture throws,
     * and by releaseCamera.
     */
    private boolean mTaking;

    public TextureCameraPreview(Context context) {
        this(context, null);
    }

    public TextureCameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureCameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    /**
     * 切换摄像头并开始预览，facing：0 后置，1 前置
     */
    public void switchCamera(int facing) {
        // The value is compared with CameraInfo.facing, where CAMERA_FACING_BACK is 0 and
        // CAMERA_FACING_FRONT is 1.
        mFacing = facing;
        mOpenRequested = true;
        if (isAvailable()) {
            openCamera(getSurfaceTexture());
        }
    }

    /**
     * 拍照
     */
    public void takePicture(OnPictureTakenListener listener) {
        if (mCamera == null) {
            listener.onFailed("相机未打开");
            return;
        }
        // A second call during a capture is dropped without calling its listener.
        if (mTaking) {
            return;
        }
        mTaking = true;
        try {
            mCamera.takePicture(null, null, (data, camera) -> {
                // The flag is cleared before decoding, so a failed decode still lets later
                // captures run.
                mTaking = false;
                Bitmap bitmap = decode(data);
                // 拍照后预览会停止，重新开始
                try {
                    camera.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    listener.onFailed("图片解析失败");
                } else {
                    listener.onSuccess(bitmap);
                }
            });
        } catch (Exception e) {
            mTaking = false;
            listener.onFailed(e.getMessage());
        }
    }

    private Bitmap decode(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        // Rotation is applied first and the mirror second; a front camera with orientation 270 is
        // rotated 270 degrees and then flipped horizontally.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        Matrix matrix = new Matrix();
        matrix.postRotate(info.orientation);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postScale(-1, 1);
        }
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the source itself when no transform is needed, so the source is
        // recycled only when a new bitmap was made.
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    private void openCamera(SurfaceTexture surface) {
        // Releasing first means switching cameras never holds two open devices.
        releaseCamera();
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        mCameraId = -1;
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mFacing) {
                mCameraId = i;
                break;
            }
        }
        // 没有指定朝向的摄像头时用第一个
        if (mCameraId < 0 && count > 0) {
            mCameraId = 0;
            // Reloads info for camera 0 so the display orientation is computed for the camera
            // actually opened.
            Camera.getCameraInfo(0, info);
        }
        if (mCameraId < 0) {
            // With no cameras, mCamera stays null and takePicture reports the failure.
            return;
        }
        try {
            mCamera = Camera.open(mCameraId);
            mCamera.setDisplayOrientation(displayOrientation(info));
            Camera.Parameters parameters = mCamera.getParameters();
            Camera.Size previewSize = bestSize(parameters.getSupportedPreviewSizes());
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            Camera.Size pictureSize = bestSize(parameters.getSupportedPictureSizes());
            if (pictureSize != null) {
                parameters.setPictureSize(pictureSize.width, pictureSize.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(parameters);
            mCamera.setPreviewTexture(surface);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while opening or configuring releases the device, leaving mCamera null.
            releaseCamera();
        }
    }

    /**
     * Combines the sensor orientation with the screen rotation; a back camera with orientation 90
     * at rotation 0 gives 90, and a front camera with orientation 270 at rotation 90 gives (360 -
     * 0) % 360 = 0.
     */
    private int displayOrientation(Camera.CameraInfo info) {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera images are mirrored, so the summed angle is inverted instead of
            // subtracted.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * 与控件宽高比最接近、不超过 1920 的尺寸（相机尺寸是横向的）
     */
    private Camera.Size bestSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // The target is the view's long side over its short side, so a 1080×1920 view gives about
        // 1.78; before layout it falls back to 16:9.
        float target = getWidth() > 0 && getHeight() > 0
                ? Math.max(getWidth(), getHeight()) / (float) Math.min(getWidth(), getHeight()) : 16f / 9f;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Sizes wider than 1920 px are skipped.
            if (size.width > 1920) {
                continue;
            }
            float diff = Math.abs(size.width / (float) size.height - target);
            // Ties in aspect difference go to the wider size.
            if (best == null || diff < bestDiff || (diff == bestDiff && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        // When every size is wider than 1920, the first listed size is used.
        return best == null ? sizes.get(0) : best;
    }

    private void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCamera.release();
            mCamera = null;
        }
        // Cleared here too, so a capture cut short by release does not block later ones.
        mTaking = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mOpenRequested) {
            openCamera(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releaseCamera();
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        releaseCamera();
        super.onDetachedFromWindow();
    }
}
