/*
 * Holds the views of the pop_car_color layout, a title TextView and a WheelView, and keeps the
 * AddCarActivityViewMode variable that the concrete subclass reads when a click arrives. Every
 * inflate and bind factory ends in the data binding library with R.layout.pop_car_color, and the
 * library builds PopCarColorBindingImpl to fill the fields. Only the subclass implements
 * setViewModel, so the variable is stored in one place and read back through getViewModel.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.view.WheelView;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode;

/**
 * Binding for R.layout.pop_car_color. Variables: viewModel.
 */
public abstract class PopCarColorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView wheelview;

    /**
     * Written only through setViewModel; while it is null, clicks in this layout do nothing.
     */
    @Bindable
    protected AddCarActivityViewMode mViewModel;

    /**
     * The subclass passes views it has already located, and a local field count of 0, because it
     * observes no observable fields.
     */
    protected PopCarColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, WheelView wheelview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.wheelview = wheelview;
    }

    public abstract void setViewModel(@Nullable AddCarActivityViewMode viewModel);

    @Nullable
    public AddCarActivityViewMode getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add
     * getRoot() to a parent itself.
     */
    @NonNull
    public static PopCarColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopCarColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so the library knows which concrete binding to create for this
        // inflated tree.
        return ViewDataBinding.<PopCarColorBinding>inflateInternal(inflater, R.layout.pop_car_color, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static PopCarColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopCarColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopCarColorBinding>inflateInternal(inflater, R.layout.pop_car_color, null, false, component);
    }

    /**
     * The view must be the root of an already inflated pop_car_color tree, because the result is
     * cast to this binding type.
     */
    public static PopCarColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopCarColorBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopCarColorBinding) bind(component, view, R.layout.pop_car_color);
    }
}
