/*
 * Gives typed access to the item_car_flight layout's root LinearLayout and its message TextView,
 * with static factories that inflate that layout or attach to a view already inflated from it. The
 * short factories fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass R.layout.item_car_flight to ViewDataBinding.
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

public abstract class ItemCarFlightBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llSeat;

    @NonNull
    public final TextView message;

    /**
     * The views arrive already looked up by the subclass; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ItemCarFlightBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, LinearLayout llSeat, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSeat = llSeat;
        this.message = message;
    }

    @NonNull
    public static ItemCarFlightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarFlightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal attaches to root only when attachToRoot is true and returns the binding
        // for that layout.
        return ViewDataBinding.<ItemCarFlightBinding>inflateInternal(inflater, R.layout.item_car_flight, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarFlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarFlightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view.
        return ViewDataBinding.<ItemCarFlightBinding>inflateInternal(inflater, R.layout.item_car_flight, null, false, component);
    }

    public static ItemCarFlightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarFlightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_car_flight.
        return (ItemCarFlightBinding)bind(component, view, R.layout.item_car_flight);
    }
}
