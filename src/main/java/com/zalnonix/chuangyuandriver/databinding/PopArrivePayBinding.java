/*
 * Defines the binding for pop_arrive_pay, which exposes a WheelView from the pickerview library
 * and one variable, an OrderArriveActivityViewModel. The view field is fixed by the constructor,
 * while the view model is held in mViewModel. The subclass's setViewModel stores the view model
 * and schedules a rebind, and getViewModel returns whatever was last set, or null before that.
 * Inflate and bind overloads without a component take DataBindingUtil's default component and
 * forward to the versions that pass the layout id to ViewDataBinding.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.view.WheelView;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivityViewModel;

/**
 * Binding for R.layout.pop_arrive_pay. Variables: viewModel.
 */
public abstract class PopArrivePayBinding extends ViewDataBinding {
    @NonNull
    public final WheelView arriveWheelview;

    /**
     * Written by the subclass's setViewModel. It may stay null, and while it is null the layout's
     * click handlers do nothing.
     */
    @Bindable
    protected OrderArriveActivityViewModel mViewModel;

    protected PopArrivePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WheelView arriveWheelview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arriveWheelview = arriveWheelview;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable OrderArriveActivityViewModel viewModel);

    @Nullable
    public OrderArriveActivityViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }

    @NonNull
    public static PopArrivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopArrivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<PopArrivePayBinding>inflateInternal(inflater, R.layout.pop_arrive_pay, root, attachToRoot, component);
    }

    @NonNull
    public static PopArrivePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopArrivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned view has no parent, so the caller must attach it.
        return ViewDataBinding.<PopArrivePayBinding>inflateInternal(inflater, R.layout.pop_arrive_pay, null, false, component);
    }

    public static PopArrivePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopArrivePayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on pop_arrive_pay selecting this binding class.
        return (PopArrivePayBinding) bind(component, view, R.layout.pop_arrive_pay);
    }
}
