/*
 * Holds the pop_car_plate layout's XRecyclerView and the AddCarActivityViewMode variable that the
 * concrete subclass uses to route clicks. Every inflate and bind factory resolves through the data
 * binding library with R.layout.pop_car_plate, and the library creates PopCarPlateBindingImpl to
 * fill the field. setViewModel is abstract here, so the subclass both stores the value in
 * mViewModel and schedules the rebind, while getViewModel reads the same field.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Binding for R.layout.pop_car_plate. Variables: viewModel.
 */
public abstract class PopCarPlateBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView rvPlateType;

    /**
     * Set only through the subclass's setViewModel; while it is null, clicks in this layout are
     * ignored.
     */
    @Bindable
    protected AddCarActivityViewMode mViewModel;

    /**
     * Gets the list view from the subclass, with a local field count of 0 because nothing here is
     * observed for changes.
     */
    protected PopCarPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            XRecyclerView rvPlateType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPlateType = rvPlateType;
    }

    public abstract void setViewModel(@Nullable AddCarActivityViewMode viewModel);

    @Nullable
    public AddCarActivityViewMode getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters, and the caller adds getRoot()
     * to a parent itself.
     */
    @NonNull
    public static PopCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library choose the concrete binding for the inflated tree.
        return ViewDataBinding.<PopCarPlateBinding>inflateInternal(inflater, R.layout.pop_car_plate, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root has no layout parameters until a caller adds it to a
     * container.
     */
    @NonNull
    public static PopCarPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopCarPlateBinding>inflateInternal(inflater, R.layout.pop_car_plate, null, false, component);
    }

    /**
     * Expects the root of an already inflated pop_car_plate tree, because the result is cast to
     * this binding type.
     */
    public static PopCarPlateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopCarPlateBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopCarPlateBinding) bind(component, view, R.layout.pop_car_plate);
    }
}
