/*
 * Declares the binding type for the main-page header layout, with four public views and one
 * variable, viewModel. The concrete subclass implements setViewModel, stores the model in the
 * protected mViewModel and schedules a rebind; getViewModel returns whatever was stored last. The
 * inflate overloads create the view tree from R.layout.layout_main_head, and the bind overloads
 * wrap an existing one. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.MainFragViewModel;

/**
 * Binding for R.layout.layout_main_head. Variables: viewModel.
 */
public abstract class LayoutMainHeadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNotice;

    @NonNull
    public final LinearLayout llRidingCode;

    @NonNull
    public final TextView tvHeatMap;

    @NonNull
    public final TextView tvPublish;

    @Bindable
    protected MainFragViewModel mViewModel;

    protected LayoutMainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutNotice, LinearLayout llRidingCode, TextView tvHeatMap,
            TextView tvPublish) {
        // Passes the observed-field count through; the concrete subclass passes 3 for the three
        // observable fields it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNotice = layoutNotice;
        this.llRidingCode = llRidingCode;
        this.tvHeatMap = tvHeatMap;
        this.tvPublish = tvPublish;
    }

    /**
     * Subclasses store the model in mViewModel and schedule a rebind so the texts and click
     * targets use the new model.
     */
    public abstract void setViewModel(@Nullable MainFragViewModel viewModel);

    @Nullable
    public MainFragViewModel getViewModel() {
        // Returns the model last passed to setViewModel, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static LayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component so both overloads share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<LayoutMainHeadBinding>inflateInternal(inflater, R.layout.layout_main_head, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag leave the inflated view detached.
        return ViewDataBinding.<LayoutMainHeadBinding>inflateInternal(inflater, R.layout.layout_main_head, null, false, component);
    }

    public static LayoutMainHeadBinding bind(@NonNull View view) {
        // Wraps an existing view, which must come from layout_main_head for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type.
        return (LayoutMainHeadBinding) bind(component, view, R.layout.layout_main_head);
    }
}
