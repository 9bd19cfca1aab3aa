/*
 * Gives typed access to a LinearLayout and two TextViews of item_choose_date and to the ways of
 * creating the binding. All inflate and bind overloads end in a ViewDataBinding helper keyed by
 * R.layout.item_choose_date, and the overloads without a component use DataBindingUtil's default.
 * The view fields are set once by the constructor.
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
 * Binding for R.layout.item_choose_date.
 */
public abstract class ItemChooseDateBinding extends ViewDataBinding {
    /**
     * Final; set once from the view a subclass located in the tree.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvWeek;

    /**
     * tvDay and tvWeek are both TextViews, so a subclass must keep tvDay before tvWeek; a swap
     * would still compile.
     */
    protected ItemChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llContent, TextView tvDay, TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvDay = tvDay;
        this.tvWeek = tvWeek;
    }

    @NonNull
    public static ItemChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemChooseDateBinding>inflateInternal(inflater, R.layout.item_choose_date, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root itself.
        return ViewDataBinding.<ItemChooseDateBinding>inflateInternal(inflater, R.layout.item_choose_date, null, false, component);
    }

    public static ItemChooseDateBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated item_choose_date layout and casts the binding found for
        // it.
        return (ItemChooseDateBinding) bind(component, view, R.layout.item_choose_date);
    }
}
