/*
 * Declares the typed binding for item_passenger_history_name, a layout with no data variables that
 * exposes an ImageView and a TextView as final fields. The constructor sets both fields once from
 * views the subclass has already located, so callers read them directly after inflation. Each
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_passenger_history_name. The plain overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Binding for R.layout.item_passenger_history_name.
 */
public abstract class ItemPassengerHistoryNameBinding extends ViewDataBinding {
    /**
     * Set from bindings[2], the view with id iv_cancel.
     */
    @NonNull
    public final ImageView ivCancel;

    /**
     * Set from bindings[1], the view with id tv_history_name.
     */
    @NonNull
    public final TextView tvHistoryName;

    /**
     * The subclass passes 0 for _localFieldCount, as nothing here is observed.
     */
    protected ItemPassengerHistoryNameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivCancel, TextView tvHistoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.tvHistoryName = tvHistoryName;
    }

    @NonNull
    public static ItemPassengerHistoryNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemPassengerHistoryNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPassengerHistoryNameBinding>inflateInternal(inflater, R.layout.item_passenger_history_name, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPassengerHistoryNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPassengerHistoryNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns the view unattached; with a null root, no parent supplies layout parameters for
        // it.
        return ViewDataBinding.<ItemPassengerHistoryNameBinding>inflateInternal(inflater, R.layout.item_passenger_history_name, null, false, component);
    }

    public static ItemPassengerHistoryNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPassengerHistoryNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_passenger_history_name.
        return (ItemPassengerHistoryNameBinding) bind(component, view, R.layout.item_passenger_history_name);
    }
}
