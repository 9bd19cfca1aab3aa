/*
 * Ties a screen's binding and view interface to the RxJava subscriptions it starts: add runs a
 * request on the io thread with callbacks on the main thread and records it in one
 * CompositeSubscription. When the view is a LifecycleOwner, its ON_DESTROY unsubscribes that
 * composite, cancelling pending requests so callbacks stop reaching a destroyed screen. isClicked
 * gives each model its own double-click guard.
 */
package com.zalnonix.common.ui.baseviewmodel;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseview.BaseView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * ViewModel 基类：持有界面布局的绑定和界面接口，管理本界面发出的请求与定时订阅。
 * 界面（Activity / Fragment）销毁时取消全部订阅。
 */
public abstract class BaseViewModel<B extends ViewDataBinding, V extends BaseView> {
    /**
     * 防重复点击的间隔（毫秒）
     */
    private static final long CLICK_INTERVAL = 1000;

    protected B mBinding;
    protected V mView;

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private long mLastClickTime;

    public BaseViewModel(B binding, V view) {
        this.mBinding = binding;
        this.mView = view;
        // Views that are not LifecycleOwners get no automatic cancellation; their subscriptions
        // stay active until removed.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // After this the composite stays unsubscribed, and RxJava unsubscribes any
                    // subscription added later as soon as it is added.
                    mCompositeSubscription.unsubscribe();
                }
            });
        }
    }

    protected abstract void init();

    public B getmBinding() {
        return mBinding;
    }

    public V getmView() {
        return mView;
    }

    /**
     * 发起请求：io 线程执行，主线程回调
     */
    public void add(Observable<Result> observable, BaseSubscriber subscriber) {
        add(observable, subscriber, false);
    }

    /**
     * 发起请求，showLoading 为 true 时请求期间显示加载对话框
     */
    public void add(Observable<Result> observable, BaseSubscriber subscriber, boolean showLoading) {
        // Set before subscribe because subscribing triggers onStart, which reads this flag.
        subscriber.mShowLoading = showLoading;
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    /**
     * 取消并移除一个订阅
     */
    public void removeSubscription(Subscription subscription) {
        // Removing also unsubscribes it, so the request is cancelled, not just forgotten.
        mCompositeSubscription.remove(subscription);
    }

    /**
     * 是否为重复点击：距上次有效点击不足 CLICK_INTERVAL 时返回 true
     */
    public boolean isClicked() {
        long now = System.currentTimeMillis();
        // The first call passes because mLastClickTime starts at 0. Taps at 5000, 5600 and 6100 ms
        // give false, true, false: the refused tap does not move mLastClickTime, so 6100 is
        // measured from 5000.
        if (now - mLastClickTime < CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = now;
        return false;
    }
}
