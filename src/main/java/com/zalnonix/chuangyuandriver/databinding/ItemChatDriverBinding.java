/*
 * Gives typed access to the two TextViews of item_chat_driver and to the ways of creating the
 * binding. Each inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.item_chat_driver; the overloads without a component argument pass DataBindingUtil's
 * default component. The view fields are set once by the constructor.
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
 * Binding for R.layout.item_chat_driver (司机发出的一条聊天：时间和内容). No variables.
 */
public abstract class ItemChatDriverBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so it refers to the same view for the whole life
     * of this binding.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    /**
     * Called by a subclass that has already found the views in the inflated tree; _localFieldCount
     * is how many observable fields the binding tracks.
     */
    protected ItemChatDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemChatDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was set globally through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemChatDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; when attachToRoot is true the new views are
        // added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<ItemChatDriverBinding>inflateInternal(inflater, R.layout.item_chat_driver, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.<ItemChatDriverBinding>inflateInternal(inflater, R.layout.item_chat_driver, null, false, component);
    }

    public static ItemChatDriverBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated item_chat_driver layout; the result
        // is cast to this type.
        return (ItemChatDriverBinding) bind(component, view, R.layout.item_chat_driver);
    }
}
