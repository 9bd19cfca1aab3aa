/*
 * Declares the binding type for the main-page section layout, exposing its container LinearLayout,
 * three text views and an XRecyclerView list. The inflate overloads build the view tree from
 * R.layout.layout_main_cjzx and wrap it. The bind overloads wrap an existing view instead.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one.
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
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Binding for R.layout.layout_main_cjzx.
 */
public abstract class LayoutMainCjzxBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCjzx;

    @NonNull
    public final TextView tvCjzxMore;

    @NonNull
    public final TextView tvCjzxOrders;

    @NonNull
    public final TextView tvCjzxTitle;

    @NonNull
    public final XRecyclerView xrvCjzx;

    /**
     * Stores each view in the final field of the same name; the subclass decides which
     * bindings-array slot feeds each parameter.
     */
    protected LayoutMainCjzxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llCjzx, TextView tvCjzxMore, TextView tvCjzxOrders, TextView tvCjzxTitle,
            XRecyclerView xrvCjzx) {
        // The observed-field count is passed through unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCjzx = llCjzx;
        this.tvCjzxMore = tvCjzxMore;
        this.tvCjzxOrders = tvCjzxOrders;
        this.tvCjzxTitle = tvCjzxTitle;
        this.xrvCjzx = xrvCjzx;
    }

    @NonNull
    public static LayoutMainCjzxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static LayoutMainCjzxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one call; attachToRoot decides whether the new view is added to
        // root or root only supplies layout parameters.
        return ViewDataBinding.<LayoutMainCjzxBinding>inflateInternal(inflater, R.layout.layout_main_cjzx, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMainCjzxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMainCjzxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag leave the inflated view detached.
        return ViewDataBinding.<LayoutMainCjzxBinding>inflateInternal(inflater, R.layout.layout_main_cjzx, null, false, component);
    }

    public static LayoutMainCjzxBinding bind(@NonNull View view) {
        // Wraps an existing view, which must come from layout_main_cjzx for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainCjzxBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type.
        return (LayoutMainCjzxBinding) bind(component, view, R.layout.layout_main_cjzx);
    }
}
