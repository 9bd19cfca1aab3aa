/*
 * Exposes three views of item_cjzx_seat (a LinearLayout and two TextViews, message and price) as
 * final fields and provides the static factories for that layout. The non-deprecated inflate
 * overloads add the default component and, for the single-argument form, a null parent with
 * attachToRoot false. They then defer to inflateInternal. bind wraps a view that already exists.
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
 * Binding for R.layout.item_cjzx_seat.
 */
public abstract class ItemCjzxSeatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSeat;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView price;

    /**
     * The subclass must pass the views in this order; the fields are only assigned here, with no
     * further checks.
     */
    protected ItemCjzxSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llSeat, TextView message, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSeat = llSeat;
        this.message = message;
        this.price = price;
    }

    @NonNull
    public static ItemCjzxSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Picks up the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemCjzxSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, a non-null root
        // still supplies layout params.
        return ViewDataBinding.<ItemCjzxSeatBinding>inflateInternal(inflater, R.layout.item_cjzx_seat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCjzxSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCjzxSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is not attached and the caller places it.
        return ViewDataBinding.<ItemCjzxSeatBinding>inflateInternal(inflater, R.layout.item_cjzx_seat, null, false, component);
    }

    public static ItemCjzxSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCjzxSeatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an item_cjzx_seat layout; bind reuses a
        // binding already registered on that view.
        return (ItemCjzxSeatBinding) bind(component, view, R.layout.item_cjzx_seat);
    }
}
