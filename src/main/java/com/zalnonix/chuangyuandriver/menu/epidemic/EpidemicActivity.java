/*
 * Hosts a web page in a WebviewActivity subclass and answers the page's file-upload requests with
 * a single photo. uploadPicture offers a take-or-select choice that hands off to PhotoPickerUtils.
 * The picker's result returns through onActivityResult, which reads the photo path from the result
 * intent and passes it to photo. photo delivers a one-element Uri array through the shared
 * mCallBack. Paths that end without a photo send null and clear mCallBack instead.
 */
package com.zalnonix.chuangyuandriver.menu.epidemic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.utils.PhotoPickerUtils;
import com.zalnonix.common.ui.web.WebviewActivity;
import com.zalnonix.common.utils.ResUtils;

import java.io.File;
import java.util.List;

public class EpidemicActivity extends WebviewActivity{

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        super.onActivityStart(savedInstanceState);
    }

    @Override
    public void uploadPicture() {
        super.uploadPicture();
        // The item order fixes the positions handled below: position 0 takes a photo and position
        // 1 picks one from storage.
        String[] items = {
                ResUtils.getString(R.string.tip_take_photo),
                ResUtils.getString(R.string.tip_select_photo)
        };

        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, items, null);
        // With cancelable off, a back press or an outside touch does not close the sheet, so the
        // user must pick an item or use its cancel action.
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.title(ResUtils.getString(R.string.tip_select)).show();
        actionSheetDialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    PhotoPickerUtils.takePhoto(EpidemicActivity.this);
                    break;
                case 1:
                    PhotoPickerUtils.queryPhoto(EpidemicActivity.this);
                    break;
                default:
                    break;
            }
            actionSheetDialog.dismiss();
        });

        // Cancelling answers the pending callback with null and drops the reference so it is not
        // answered a second time.
        actionSheetDialog.setOnCancelClick(new ActionSheetDialog.OnCancelClick() {
            @Override
            public void onCancel() {
                if (mCallBack != null) {
                    mCallBack.onReceiveValue(null);
                    mCallBack = null;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mIsFront = true;
        //如果是取消就及时回传null，覆盖
        if (resultCode == RESULT_CANCELED && mCallBack != null) {
            mCallBack.onReceiveValue(null);
            mCallBack = null;
        }

        // The general cancel branch above has already cleared mCallBack, so for request codes 1
        // and 69 this block in effect only finishes the activity returned by getmActivity().
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            if (mCallBack != null) {
                mCallBack.onReceiveValue(null);
                mCallBack = null;
            }
            getmActivity().finish();
        }

        if (requestCode == 69 && resultCode == RESULT_CANCELED) {
            if (mCallBack != null) {
                mCallBack.onReceiveValue(null);
                mCallBack = null;
            }
            getmActivity().finish();
        }

        //选择图片
        if (resultCode == Activity.RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            //返回照片地址s
            if (data != null) {
                // Only the first entry of SELECTED_PHOTOS is used; if two paths come back, only
                // the first is delivered.
                List<String> strings = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (strings.size() > 0) {
                    File file = new File(strings.get(0));
                    photo(file);
                } else {
                    if (mCallBack != null) {
                        mCallBack.onReceiveValue(null);
                        mCallBack = null;
                    }
                }
            } else {
                if (mCallBack != null) {
                    mCallBack.onReceiveValue(null);
                    mCallBack = null;
                }
            }
        }

        // The camera result carries one path in the CAMEAR_PATH string extra rather than a list.
        if (resultCode == RESULT_OK && requestCode == 101) {
            String cemearPath = data.getStringExtra("CAMEAR_PATH");
            File file = new File(cemearPath);
            photo(file);
        }
    }

    /**
     * When the file exists it is wrapped with Uri.fromFile into a one-element array; otherwise
     * null is sent, the callback is cleared and the unavailable tip is shown. An exception during
     * delivery also ends in null.
     */
    private void photo(File file) {
        try {
            //一般拍照都会有图片回来
            if (file != null && file.exists()) {
                mCallBack.onReceiveValue(new Uri[]{Uri.fromFile(file)});
            } else {
                //如果没有图片，就回传null
                if (mCallBack != null) {
                    mCallBack.onReceiveValue(null);
                    mCallBack = null;
                }
                showTip(ResUtils.getString(R.string.tip_photo_unavailable));
            }
        } catch (Exception e) {
            if (mCallBack != null) {
                mCallBack.onReceiveValue(null);
                mCallBack = null;
            }
            e.printStackTrace();
        }
    }

    @Override
    protected int setContentResId() {
        return super.setContentResId();
    }

    /**
     * Stores the URL in the intent extras under "key_url" and starts this activity from the given
     * activity.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, EpidemicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_url", url);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
