/*
 * Hosts a WebView for a URL passed through start: onActivityStart enables JavaScript and DOM
 * storage, keeps navigation inside the WebView, mirrors load progress on pbWeb, copies page titles
 * to the action bar and hands file-chooser requests to uploadPicture. The WebView is paused,
 * resumed and destroyed along with the activity, and Back walks web history first.
 */
package com.zalnonix.common.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnonix.common.R;
import com.zalnonix.common.databinding.ActivityWebviewBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

/**
 * H5 页面：标题取网页标题，页内链接在本页打开，返回键先回退网页历史。
 * 网页选择文件时保存回调到 mCallBack 并调用 uploadPicture()，由子类选图后回传。
 */
public class WebviewActivity extends BaseActivity<ActivityWebviewBinding, BaseViewModel> {

    /**
     * Intent extra key shared by start and onActivityStart.
     */
    private static final String KEY_URL = "key_url";

    /**
     * 网页选择文件的回调，回传选中的文件或 null
     */
    protected ValueCallback<Uri[]> mCallBack;

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, WebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        intent.putExtras(bundle);
        // Launches WebviewActivity itself; a subclass needs its own launch Intent for its
        // overrides to run.
        activity.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_webview;
    }

    /**
     * 网页页没有 ViewModel
     */
    @Override
    protected BaseViewModel setViewModel() {
        return null;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        WebView webView = mContentBinding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together these honor the page's viewport tag and zoom out to fit the content width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mContentBinding.pbWeb.setProgress(newProgress);
                // Visible below 100 and hidden at 100: 45 shows the bar at 45, and 100 hides it.
                mContentBinding.pbWeb.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                mActionBarBean.setTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                mCallBack = filePathCallback;
                uploadPicture();
                // Returning true takes ownership of the callback; it must be answered with
                // onReceiveValue, null to cancel, before the page can open another chooser.
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    /**
     * 网页要求上传图片，子类弹出拍照 / 相册并把结果回传 mCallBack
     */
    public void uploadPicture() {
    }

    @Override
    public void onBackPressed() {
        if (mContentBinding.webView.canGoBack()) {
            mContentBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumed after the activity so the page runs again only once the screen is in front.
        mContentBinding.webView.onResume();
    }

    @Override
    protected void onPause() {
        // Paused before the activity pauses so the page stops working while the screen is not in
        // front.
        mContentBinding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Released before the activity finishes its own teardown.
        mContentBinding.webView.destroy();
        super.onDestroy();
    }
}
