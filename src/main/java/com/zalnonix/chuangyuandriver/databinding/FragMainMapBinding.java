/*
 * Typed handle for the frag_main_map layout. It exposes the fragLocName TextView and the MapWidget
 * fragMainMap as public final fields and holds the MainFragViewModel variable in mViewModel. The
 * constructor receives the two views from the subclass after they are looked up. setViewModel is
 * abstract so the subclass can both store the value and schedule a rebind. Every inflate and bind
 * overload reaches inflateInternal or the base bind with R.layout.frag_main_map, using the default
 * component when the caller passes none.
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

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.MainFragViewModel;
import com.zalnonix.common.amap.MapWidget;

/**
 * Binding for R.layout.frag_main_map. Variables: viewModel.
 */
public abstract class FragMainMapBinding extends ViewDataBinding {
    @NonNull
    public final TextView fragLocName;

    @NonNull
    public final MapWidget fragMainMap;

    @Bindable
    protected MainFragViewModel mViewModel;

    /**
     * The two views must be the instances from the inflated tree; they are stored once and the
     * final fields cannot be reassigned.
     */
    protected FragMainMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fragLocName, MapWidget fragMainMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragLocName = fragLocName;
        this.fragMainMap = fragMainMap;
    }

    /**
     * The implementation stores the value in mViewModel, marks it dirty and requests a rebind;
     * passing null is allowed.
     */
    public abstract void setViewModel(@Nullable MainFragViewModel viewModel);

    @Nullable
    public MainFragViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static FragMainMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragMainMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root also becomes the parent; otherwise root only provides
        // layout params.
        return ViewDataBinding.<FragMainMapBinding>inflateInternal(inflater, R.layout.frag_main_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragMainMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMainMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is built with no parent, and the caller must attach getRoot() itself.
        return ViewDataBinding.<FragMainMapBinding>inflateInternal(inflater, R.layout.frag_main_map, null, false, component);
    }

    public static FragMainMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragMainMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding that the base bind returns for this layout id.
        return (FragMainMapBinding) bind(component, view, R.layout.frag_main_map);
    }
}
