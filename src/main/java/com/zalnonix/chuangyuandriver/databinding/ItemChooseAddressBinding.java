/*
 * Gives typed access to the name and address TextViews of item_choose_address and the ways of
 * creating the binding. Each inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.item_choose_address; those without a component pass DataBindingUtil's default. The
 * views are fixed by the constructor.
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
 * Binding for R.layout.item_choose_address: a place name and its address, filled by the address picker's adapter.
 * It has no variables.
 */
public abstract class ItemChooseAddressBinding extends ViewDataBinding {
    /**
     * Final; assigned once from the view the subclass located.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    /**
     * A subclass passes tvAddress before tvName and must keep that order, as both are TextViews
     * and a swap would still compile.
     */
    protected ItemChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAddress, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new views are added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemChooseAddressBinding>inflateInternal(inflater, R.layout.item_choose_address, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller attaches the returned root.
        return ViewDataBinding.<ItemChooseAddressBinding>inflateInternal(inflater, R.layout.item_choose_address, null, false, component);
    }

    public static ItemChooseAddressBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated item_choose_address layout; the result is
        // cast to this type.
        return (ItemChooseAddressBinding) bind(component, view, R.layout.item_choose_address);
    }
}
