/*
 * Exposes the pop_cjzx_peoples layout's views as public final fields: three TextViews and a
 * RecyclerView. There is no bindable variable, so callers set the adapter, data and click
 * listeners on these fields themselves once the binding exists. Each inflate or bind factory
 * reaches the data binding library with R.layout.pop_cjzx_peoples, and the library builds the
 * concrete subclass that supplies the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.R;

/**
 * Binding for R.layout.pop_cjzx_peoples.
 */
public abstract class PopCjzxPeoplesBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView xrv;

    /**
     * Views arrive in the order tvCancel, tvSure, tvTitle, xrv. The subclass has to match this
     * order when it passes its array slots.
     */
    protected PopCjzxPeoplesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvSure, TextView tvTitle, RecyclerView xrv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.xrv = xrv;
    }

    /**
     * With attachToRoot false, root lends only layout parameters, and the caller adds getRoot() to
     * a parent.
     */
    @NonNull
    public static PopCjzxPeoplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopCjzxPeoplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id is how the library selects the concrete binding class.
        return ViewDataBinding.<PopCjzxPeoplesBinding>inflateInternal(inflater, R.layout.pop_cjzx_peoples, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root has no layout parameters until it is placed in a
     * container.
     */
    @NonNull
    public static PopCjzxPeoplesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopCjzxPeoplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopCjzxPeoplesBinding>inflateInternal(inflater, R.layout.pop_cjzx_peoples, null, false, component);
    }

    /**
     * Needs the root of an already inflated pop_cjzx_peoples tree, because the result is cast to
     * this binding type.
     */
    public static PopCjzxPeoplesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopCjzxPeoplesBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopCjzxPeoplesBinding) bind(component, view, R.layout.pop_cjzx_peoples);
    }
}
