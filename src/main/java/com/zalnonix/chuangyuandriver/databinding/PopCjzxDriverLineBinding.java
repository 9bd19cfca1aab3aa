/*
 * Gives direct access to the four views of the pop_cjzx_driver_line layout as public final fields:
 * three TextViews and a WheelView. The layout has no variable and no setter, so callers attach any
 * listeners or wheel data to these fields themselves after inflate or bind. Every factory goes
 * through the data binding library with R.layout.pop_cjzx_driver_line, which creates the concrete
 * subclass that fills the fields.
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

import com.bigkoo.pickerview.view.WheelView;
import com.zalnonix.chuangyuandriver.R;

/**
 * Binding for R.layout.pop_cjzx_driver_line.
 */
public abstract class PopCjzxDriverLineBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView wheelview;

    /**
     * Parameters arrive in the order tvCancel, tvSure, tvTitle, wheelview. The subclass must pass
     * its array slots in that order, or a field would hold the wrong TextView.
     */
    protected PopCjzxDriverLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvSure, TextView tvTitle, WheelView wheelview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.wheelview = wheelview;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add
     * getRoot() to a parent.
     */
    @NonNull
    public static PopCjzxDriverLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopCjzxDriverLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which concrete binding the library builds.
        return ViewDataBinding.<PopCjzxDriverLineBinding>inflateInternal(inflater, R.layout.pop_cjzx_driver_line, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no layout parameters are set on the root.
     */
    @NonNull
    public static PopCjzxDriverLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopCjzxDriverLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopCjzxDriverLineBinding>inflateInternal(inflater, R.layout.pop_cjzx_driver_line, null, false, component);
    }

    /**
     * Works only on the root of an inflated pop_cjzx_driver_line tree, because the result is cast
     * to this type.
     */
    public static PopCjzxDriverLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopCjzxDriverLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopCjzxDriverLineBinding) bind(component, view, R.layout.pop_cjzx_driver_line);
    }
}
