/*
 * Typed handle for the item_car_plate layout. It exposes edtCarPlate, a TextView, and the
 * llItemPlate LinearLayout as public final fields set once by the constructor. It has no
 * variables, so any content has to be written to these views directly. Each inflate and bind
 * overload passes R.layout.item_car_plate to inflateInternal or to the base bind, using the
 * default DataBindingComponent when none is given.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Binding for R.layout.item_car_plate.
 */
public abstract class ItemCarPlateBinding extends ViewDataBinding {
    @NonNull
    public final TextView edtCarPlate;

    /**
     * ItemCarPlateBindingImpl passes slot 0 of its mapped views here, which is the root of the
     * layout.
     */
    @NonNull
    public final LinearLayout llItemPlate;

    /**
     * The views come from the subclass after mapBindings and are stored in parameter order, the
     * TextView first and the container second.
     */
    protected ItemCarPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView edtCarPlate, LinearLayout llItemPlate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCarPlate = edtCarPlate;
        this.llItemPlate = llItemPlate;
    }

    @NonNull
    public static ItemCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Whether root becomes the parent depends on attachToRoot; otherwise it only provides
        // layout params, as with LayoutInflater.
        return ViewDataBinding.<ItemCarPlateBinding>inflateInternal(inflater, R.layout.item_car_plate, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated with no parent, so the caller must add getRoot() to a list or
        // container.
        return ViewDataBinding.<ItemCarPlateBinding>inflateInternal(inflater, R.layout.item_car_plate, null, false, component);
    }

    public static ItemCarPlateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarPlateBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it.
        return (ItemCarPlateBinding) bind(component, view, R.layout.item_car_plate);
    }
}
