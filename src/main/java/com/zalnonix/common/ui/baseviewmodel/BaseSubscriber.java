/*
 * Turns each RxJava reply into one outcome: onNext casts the item to Result and either calls
 * onSuccess, forwards code 401 to the view's noAuth, or walks the failure chain down to a toast.
 * Transport errors land in onError(Throwable) and become a localized message. Loading is shown in
 * onStart only when BaseViewModel.add set mShowLoading, but is hidden on every item, completion or
 * error.
 */
package com.zalnonix.common.ui.baseviewmodel;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.zalnonix.common.R;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseview.BaseView;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 请求回调基类。T 为返回体 Result：success 为 true 时 onSuccess；
 * code 401（token 无效或过期）交给界面 noAuth()；其他失败依次
 * onError(T) -> onError(code, message) -> onError(message)；网络异常直接 onError(message)。
 * 请求结束时关掉界面的加载框，也关掉调用方在请求前自己打开的。
 */
public abstract class BaseSubscriber<T, V extends BaseView> extends Subscriber<T> {
    /**
     * Response code treated as an expired login instead of a plain failure.
     */
    private static final int CODE_NO_AUTH = 401;

    /**
     * Null with the no-argument constructor, which turns off loading and noAuth callbacks but
     * still allows toasts.
     */
    private V mView;
    /**
     * 出错时是否提示
     */
    private boolean mShowError = true;
    /**
     * 请求期间是否显示加载，由 BaseViewModel.add 设置
     */
    boolean mShowLoading;

    public BaseSubscriber() {
    }

    public BaseSubscriber(V view) {
        this.mView = view;
    }

    /**
     * @param showError false 时失败不弹提示（仍会回调 onError）
     */
    public BaseSubscriber(V view, boolean showError) {
        this.mView = view;
        this.mShowError = showError;
    }

    @Override
    public void onStart() {
        if (mShowLoading && mView != null) {
            mView.showProgress(true, 0);
        }
    }

    @Override
    public void onCompleted() {
        hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        String msg;
        // HttpException and IOException get fixed localized texts; any other exception uses its
        // own message, which may be null and then shows no toast.
        if (e instanceof HttpException) {
            msg = Utils.getApp().getString(R.string.base_server_error);
        } else if (e instanceof IOException) {
            msg = Utils.getApp().getString(R.string.base_net_error);
        } else {
            msg = e.getMessage();
        }
        onError(msg);
    }

    @Override
    public void onNext(T t) {
        hideLoading();
        // Every item must be a Result; any other type throws ClassCastException here.
        Result result = (Result) t;
        if (result.getSuccess()) {
            onSuccess(t);
        } else if (result.getCode() == CODE_NO_AUTH && mView != null) {
            mView.noAuth();
        } else {
            onError(t);
        }
    }

    protected abstract void onSuccess(T data);

    /**
     * 接口返回失败
     */
    protected void onError(T result) {
        Result r = (Result) result;
        onError(r.getCode(), r.getMessage());
    }

    protected void onError(int code, String msg) {
        onError(msg);
    }

    /**
     * 默认提示错误信息
     */
    protected void onError(String msg) {
        // Null or empty messages produce no toast, and neither does a subscriber built with
        // showError false.
        if (mShowError && !TextUtils.isEmpty(msg)) {
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.showProgress(false, 0);
        }
    }
}
