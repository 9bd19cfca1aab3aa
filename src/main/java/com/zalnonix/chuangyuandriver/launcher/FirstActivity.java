/*
 * Entry activity that opens LauncherActivity only when the intent is not marked as brought to
 * front, then finishes itself in every case.
 */
package com.zalnonix.chuangyuandriver.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.launcher.launcher.LauncherActivity;
import com.zalnonix.common.utils.log.LogUtil;

public class FirstActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.writerLog("FirstActivity-onCreate");
        // The masked result is zero on a fresh launch, so only then is LauncherActivity started; a
        // resumed task just closes this screen.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0) {
            LogUtil.writerLog("FirstActivity-onCreate FLAG_ACTIVITY_BROUGHT_TO_FRONT");
            Intent i = new Intent(this,LauncherActivity.class);
            startActivity(i);
        }
        finish();
    }
}
