/*
 * Drives the ad screen. init shows the stored ad image, starts a one-second countdown on the skip
 * button, and schedules an automatic move to MainActivity after three seconds. The skip button
 * removes the pending move and opens MainActivity at once. showVideo and runnablePlay form a
 * separate path: they play a stored or bundled video and hide a cover view once playback has moved
 * forward. init does not call showVideo.
 */
package com.zalnonix.chuangyuandriver.launcher.ad;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityAdverBinding;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.imageload.ShowImageUtils;

import java.util.Timer;
import java.util.TimerTask;

public class AdverActivityViewModel extends BaseViewModel<ActivityAdverBinding, AdverActivityView> {

    /**
     * The task decrements this once per second, and the button text shows the new value.
     */
    private int recLen = 3;//跳过倒计时秒数
    private Handler handler;
    private Runnable runnable;
    Timer timer = new Timer();
    boolean isAdcontent;
    private boolean isJump = false;
    private Handler mJumpHandler = new Handler();
    private Handler mVideoViewHandler = new Handler();


    public AdverActivityViewModel(ActivityAdverBinding mBinding, AdverActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmView().showToolbar(false);
        isAdcontent = getmView().getIsAdcontent();
        getmBinding().ivAdpic.setVisibility(View.VISIBLE);
        getmBinding().launcherVideo.setVisibility(View.GONE);
        ShowImageUtils.showImageView(getmView().getmActivity(), PreferenceImpl.getClientPreference().getAdContent(), R.mipmap.bg_launcher, getmBinding().ivAdpic);
        // The first tick comes after one second and later ticks follow every second. recLen goes
        // 2, 1, 0, and on the fourth tick it reaches -1, so the button is hidden and the timer
        // cancelled.
        timer.schedule(task, 1000, 1000);
        startActivity();
        getmBinding().btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delayed runnable is removed so MainActivity is not started a second time
                // when the three-second timer fires.
                if (runnable != null) {
                    mJumpHandler.removeCallbacks(runnable);
                }
                MainActivity.start(getmView().getmActivity(), false);
            }
        });
    }

    private void startActivity(){
        // The lambda is stored in runnable so the skip handler can remove it. The isFinishing
        // check stops a launch from an activity that is already closing.
        mJumpHandler.postDelayed(runnable = () -> {
            if (!isJump && !getmView().getmActivity().isFinishing()) {
                MainActivity.start(getmView().getmActivity(), false);
            }
        }, 3000);
    }

    TimerTask task = new TimerTask() {
        public void run() {
            // TimerTask runs on the Timer's background thread, so the view update is posted to the
            // UI thread.
            getmView().getmActivity().runOnUiThread(new Runnable() {
                // UI thread
                @Override
                public void run() {
                    recLen--;
                    getmBinding().btnTime.setText(recLen + "S 跳过");
                    if (0 > recLen) {
                        timer.cancel();
                        getmBinding().btnTime.setVisibility(View.GONE);
                    }
                }
            });
        }
    };


    public void showVideo() {
        String filePath;
        // When the launch flag marks ad content, the stored path is ignored and the bundled video
        // is used.
        if (isAdcontent) {
            filePath = null;
        } else {
            filePath = PreferenceImpl.getClientPreference().getString("filePath");
        }
        // Keeps the cover view above the video until playback has started.
        getmBinding().videoToFront.bringToFront();
        // A null or empty path falls back to the raw resource through an android.resource URI
        // built from the package name.
        if (TextUtils.isEmpty(filePath)) {
            String uriStr = "android.resource://" + getmView().getmActivity().getPackageName() + "/" + R.raw.init;
            getmBinding().launcherVideo.setVideoURI(Uri.parse(uriStr));
        } else {
            getmBinding().launcherVideo.setVideoURI(Uri.parse(filePath));
        }
        getmBinding().launcherVideo.start();
        // Once the player is prepared, runnablePlay polling starts to detect when the position has
        // advanced.
        getmBinding().launcherVideo.setOnPreparedListener(mp -> {
            mp.start();
            mp.setLooping(false);
            if (mVideoViewHandler != null) {
                mVideoViewHandler.post(runnablePlay);
            }
        });

    }


    Runnable runnablePlay = new Runnable() {
        @Override
        public void run() {
            // Re-posts itself with zero delay until the position is past zero. It then hides the
            // cover and clears the handler and runnable fields, which ends the polling.
            if (getmBinding().launcherVideo.getCurrentPosition() > 0) {
                getmBinding().videoToFront.setVisibility(View.GONE);
            }
            if (getmBinding().videoToFront.getVisibility() == View.GONE) {
                runnablePlay = null;
                mVideoViewHandler = null;
            } else {
                mVideoViewHandler.postDelayed(runnablePlay, 0);
            }
        }
    };

}
