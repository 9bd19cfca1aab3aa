/*
 * Gives typed access to the one TextView of item_chat_layout and the ways of creating the binding.
 * Every inflate and bind overload reaches a ViewDataBinding helper with R.layout.item_chat_layout;
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Binding for R.layout.item_chat_layout (一条快捷回复). No variables.
 */
public abstract class ItemChatLayoutBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and final afterwards.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * A subclass supplies the TextView it located in the inflated tree; _localFieldCount is the
     * number of observables tracked.
     */
    protected ItemChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemChatLayoutBinding>inflateInternal(inflater, R.layout.item_chat_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root still has to be added to a
        // container by the caller.
        return ViewDataBinding.<ItemChatLayoutBinding>inflateInternal(inflater, R.layout.item_chat_layout, null, false, component);
    }

    public static ItemChatLayoutBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated item_chat_layout and casts the binding found for it.
        return (ItemChatLayoutBinding) bind(component, view, R.layout.item_chat_layout);
    }
}
