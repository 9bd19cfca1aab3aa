/*
 * Declares the view handles and the view-model slot for the heat map screen, plus the static ways
 * to get an instance: inflate builds the activity_heat_map layout and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those do the real work through ViewDataBinding.inflateInternal or
 * bind. ActivityHeatMapBindingImpl supplies the concrete class and the body of setViewModel.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.heatmap.HeatMapActivityViewModel;
import com.zalnonix.common.amap.MapWidget;

public abstract class ActivityHeatMapBinding extends ViewDataBinding {

    /**
     * Read by the subclass during executeBindings and by its click callbacks; the subclass's
     * setViewModel assigns it and also marks it dirty.
     */
    @Bindable
    protected HeatMapActivityViewModel mViewModel;

    public final MapWidget heatMainMap;
    public final ImageView ivLocation;
    public final LinearLayout llAddress;
    public final TextView tvDistance;
    public final TextView tvHeatCar;
    public final TextView tvHeatOrder;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks;
     * ActivityHeatMapBindingImpl passes 2.
     */
    protected ActivityHeatMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MapWidget heatMainMap, ImageView ivLocation, LinearLayout llAddress, TextView tvDistance,
        TextView tvHeatCar, TextView tvHeatOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heatMainMap = heatMainMap;
        this.ivLocation = ivLocation;
        this.llAddress = llAddress;
        this.tvDistance = tvDistance;
        this.tvHeatCar = tvHeatCar;
        this.tvHeatOrder = tvHeatOrder;
    }

    public abstract void setViewModel(@Nullable HeatMapActivityViewModel viewModel);

    @Nullable
    public HeatMapActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<ActivityHeatMapBinding>inflateInternal(inflater, R.layout.activity_heat_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root view is detached and gets no parent layout params.
        return ViewDataBinding.<ActivityHeatMapBinding>inflateInternal(inflater, R.layout.activity_heat_map, null, false, component);
    }

    @NonNull
    public static ActivityHeatMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeatMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under R.layout.activity_heat_map and casts the
        // result to this type.
        return (ActivityHeatMapBinding)bind(component, view, R.layout.activity_heat_map);
    }
}
