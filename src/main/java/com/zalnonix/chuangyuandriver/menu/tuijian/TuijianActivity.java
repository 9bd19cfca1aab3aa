/*
 * Opens the referral page in the shared WebView screen by putting the given address into the
 * launch intent.
 */
package com.zalnonix.chuangyuandriver.menu.tuijian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.common.ui.web.WebviewActivity;

/**
 * 推荐（邀请）页：H5 页面，地址为 Api.URL_INTRODUCE 加推荐人参数
 */
public class TuijianActivity extends WebviewActivity {

    /**
     * Calls startActivity on the given Activity directly; a null url goes into the bundle
     * unchanged.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, TuijianActivity.class);
        Bundle bundle = new Bundle();
        // 与 WebviewActivity 读取地址的键相同
        bundle.putString("key_url", url);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
