/*
 * Gives typed access to two ImageViews and a TextView of item_choose_bus_address and the ways to
 * create the binding. All inflate and bind overloads end in a ViewDataBinding helper keyed by
 * R.layout.item_choose_bus_address, and the overloads without a component use DataBindingUtil's
 * default. The constructor fixes the three view fields.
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
 * Binding for R.layout.item_choose_bus_address.
 */
public abstract class ItemChooseBusAddressBinding extends ViewDataBinding {
    /**
     * Final; set once from the view a subclass found in the tree.
     */
    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivStOrend;

    @NonNull
    public final TextView tvStartName;

    /**
     * The two ImageViews share a type, so a subclass must keep ivSelect before ivStOrend; a swap
     * would still compile.
     */
    protected ItemChooseBusAddressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivSelect, ImageView ivStOrend, TextView tvStartName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.ivStOrend = ivStOrend;
        this.tvStartName = tvStartName;
    }

    @NonNull
    public static ItemChooseBusAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemChooseBusAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemChooseBusAddressBinding>inflateInternal(inflater, R.layout.item_choose_bus_address, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseBusAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseBusAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must attach the returned root, since there is no parent and attachToRoot is
        // false.
        return ViewDataBinding.<ItemChooseBusAddressBinding>inflateInternal(inflater, R.layout.item_choose_bus_address, null, false, component);
    }

    public static ItemChooseBusAddressBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseBusAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated item_choose_bus_address layout and casts the binding
        // found for it.
        return (ItemChooseBusAddressBinding) bind(component, view, R.layout.item_choose_bus_address);
    }
}
