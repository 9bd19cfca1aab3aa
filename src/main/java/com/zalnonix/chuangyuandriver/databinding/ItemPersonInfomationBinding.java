/*
 * Declares the typed binding for item_person_infomation, a layout without data variables that
 * exposes two ImageViews and three TextViews as final fields. The constructor fills the fields
 * once with views the subclass located through mapBindings, so callers use them directly after
 * inflation. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_person_infomation, the plain ones adding
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_person_infomation.
 */
public abstract class ItemPersonInfomationBinding extends ViewDataBinding {
    /**
     * Set from bindings[5], the view with id iv_cancle.
     */
    @NonNull
    public final ImageView ivCancle;

    /**
     * Set from bindings[1], the view with id iv_type.
     */
    @NonNull
    public final ImageView ivType;

    /**
     * Set from bindings[4], the view with id tv_add_idcard.
     */
    @NonNull
    public final TextView tvAddIdcard;

    /**
     * Set from bindings[2], the view with id tv_add_name.
     */
    @NonNull
    public final TextView tvAddName;

    /**
     * Set from bindings[3], the view with id tv_add_type.
     */
    @NonNull
    public final TextView tvAddType;

    /**
     * The subclass passes 0 for _localFieldCount, as nothing is observed.
     */
    protected ItemPersonInfomationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivCancle, ImageView ivType, TextView tvAddIdcard,
            TextView tvAddName, TextView tvAddType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancle = ivCancle;
        this.ivType = ivType;
        this.tvAddIdcard = tvAddIdcard;
        this.tvAddName = tvAddName;
        this.tvAddType = tvAddType;
    }

    @NonNull
    public static ItemPersonInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemPersonInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonInfomationBinding>inflateInternal(inflater, R.layout.item_person_infomation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPersonInfomationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPersonInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller must add the returned view to a hierarchy
        // itself.
        return ViewDataBinding.<ItemPersonInfomationBinding>inflateInternal(inflater, R.layout.item_person_infomation, null, false, component);
    }

    public static ItemPersonInfomationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonInfomationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_person_infomation.
        return (ItemPersonInfomationBinding) bind(component, view, R.layout.item_person_infomation);
    }
}
