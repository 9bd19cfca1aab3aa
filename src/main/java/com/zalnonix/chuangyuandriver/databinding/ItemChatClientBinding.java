/*
 * Typed handle for the item_chat_client layout. It exposes two TextViews, tvContent and tvTime, as
 * public final fields filled once by the constructor. Because the layout has no variables, row
 * text can only be set through these fields. The inflate overloads build the tree through
 * inflateInternal and the bind overloads wrap an existing tree through the base bind, all keyed by
 * R.layout.item_chat_client and using the default DataBindingComponent when the caller passes
 * none.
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
 * Binding for R.layout.item_chat_client (乘客发来的一条聊天：时间和内容). No variables.
 */
public abstract class ItemChatClientBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    /**
     * A subclass passes the two TextViews it found in the inflated tree, content first and then
     * time, and they are stored unchanged.
     */
    protected ItemChatClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemChatClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemChatClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root provides layout params and becomes the parent only when attachToRoot is true,
        // matching LayoutInflater.
        return ViewDataBinding.<ItemChatClientBinding>inflateInternal(inflater, R.layout.item_chat_client, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached; the caller must add getRoot() to
        // a container.
        return ViewDataBinding.<ItemChatClientBinding>inflateInternal(inflater, R.layout.item_chat_client, null, false, component);
    }

    public static ItemChatClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatClientBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id, which this cast narrows to
        // the concrete type.
        return (ItemChatClientBinding) bind(component, view, R.layout.item_chat_client);
    }
}
