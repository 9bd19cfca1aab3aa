/*
 * Gives typed access to the navigation_header layout's llScore container and its tvScore and
 * tvOrder text views. The binding is created by inflating that layout or by wrapping a view
 * already inflated from it. Overloads without a component take DataBindingUtil's default component
 * and forward to overloads that pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. The three fields are final and set once by that subclass. The class declares no
 * variables, so it never writes to the views itself.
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
 * Binding for R.layout.navigation_header.
 */
public abstract class NavigationHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvScore;

    /**
     * The parameter order is llScore, tvOrder, tvScore. Both text views share a type, so a
     * subclass that swapped them would still compile but fill the wrong fields.
     */
    protected NavigationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llScore, TextView tvOrder, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llScore = llScore;
        this.tvOrder = tvOrder;
        this.tvScore = tvScore;
    }

    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, or whether root only
        // lends layout parameters.
        return ViewDataBinding.<NavigationHeaderBinding>inflateInternal(inflater, R.layout.navigation_header, root, attachToRoot, component);
    }

    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the view comes back unattached and without parent layout parameters.
        return ViewDataBinding.<NavigationHeaderBinding>inflateInternal(inflater, R.layout.navigation_header, null, false, component);
    }

    public static NavigationHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavigationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id, which picks the binding class.
        return (NavigationHeaderBinding) bind(component, view, R.layout.navigation_header);
    }
}
