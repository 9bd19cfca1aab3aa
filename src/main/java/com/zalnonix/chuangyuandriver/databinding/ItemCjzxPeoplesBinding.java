/*
 * Holds the ImageView and TextView of item_cjzx_peoples as public final fields and offers static
 * ways to obtain a binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.item_cjzx_peoples. The non-deprecated overloads supply the default component, and the
 * one-argument form also supplies a null parent with attachToRoot false. bind wraps an already
 * inflated root instead of inflating a new one.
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
 * Binding for R.layout.item_cjzx_peoples.
 */
public abstract class ItemCjzxPeoplesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cbStatus;

    @NonNull
    public final TextView tvPeoples;

    /**
     * The subclass locates and casts both views; this constructor only stores them, so argument
     * order decides which field gets which view.
     */
    protected ItemCjzxPeoplesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cbStatus, TextView tvPeoples) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbStatus = cbStatus;
        this.tvPeoples = tvPeoples;
    }

    @NonNull
    public static ItemCjzxPeoplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Picks up the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemCjzxPeoplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, a non-null root
        // still supplies layout params.
        return ViewDataBinding.<ItemCjzxPeoplesBinding>inflateInternal(inflater, R.layout.item_cjzx_peoples, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCjzxPeoplesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCjzxPeoplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a container.
        return ViewDataBinding.<ItemCjzxPeoplesBinding>inflateInternal(inflater, R.layout.item_cjzx_peoples, null, false, component);
    }

    public static ItemCjzxPeoplesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCjzxPeoplesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an item_cjzx_peoples layout.
        return (ItemCjzxPeoplesBinding) bind(component, view, R.layout.item_cjzx_peoples);
    }
}
