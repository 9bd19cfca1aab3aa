/*
 * Creates or attaches the binding for the dialog_custom_layout layout. Each public overload ends
 * in one of two base calls: inflateInternal, which inflates the layout and builds its binding, or
 * the base bind, which wraps a view tree that is already inflated. The overloads with no component
 * argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that
 * takes an Object component.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Binding for R.layout.dialog_custom_layout. Only the tagged root is known, so it has no view fields and no variables.
 */
public abstract class DialogCustomLayoutBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields a subclass watches;
     * DialogCustomLayoutBindingImpl passes 0 because the layout has nothing to observe.
     */
    protected DialogCustomLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // view is also added to it, as with LayoutInflater.
        return ViewDataBinding.<DialogCustomLayoutBinding>inflateInternal(inflater, R.layout.dialog_custom_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no container layout params and is not
        // attached; the caller must add getRoot() to a hierarchy.
        return ViewDataBinding.<DialogCustomLayoutBinding>inflateInternal(inflater, R.layout.dialog_custom_layout, null, false, component);
    }

    public static DialogCustomLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding for this layout id, so the cast narrows it
        // to this type.
        return (DialogCustomLayoutBinding) bind(component, view, R.layout.dialog_custom_layout);
    }
}
