/*
 * Gives typed access to the views of the item_bus_order layout: a RelativeLayout holding eight
 * TextViews for the order's details. The fields are set once in the constructor from views the
 * subclass has already located. The static factories pass R.layout.item_bus_order to
 * ViewDataBinding, either to inflate the layout or to attach to a view already inflated from it.
 * The short overloads first fetch DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public abstract class ItemBusOrderBinding extends ViewDataBinding {

    /**
     * layoutOrder is the inner RelativeLayout, not the root view; the root is a LinearLayout kept
     * private in the subclass.
     */
    @NonNull
    public final RelativeLayout layoutOrder;

    @NonNull
    public final TextView orderEnd;

    @NonNull
    public final TextView orderMoney;

    @NonNull
    public final TextView orderStart;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final TextView orderTitle;

    @NonNull
    public final TextView personCount;

    @NonNull
    public final TextView pickupType;

    /**
     * Views come after the layout in alphabetical field order rather than layout slot order; the
     * subclass matches slots to parameters.
     */
    protected ItemBusOrderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, RelativeLayout layoutOrder, TextView orderEnd, TextView orderMoney,
        TextView orderStart, TextView orderStatus, TextView orderTime, TextView orderTitle,
        TextView personCount, TextView pickupType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOrder = layoutOrder;
        this.orderEnd = orderEnd;
        this.orderMoney = orderMoney;
        this.orderStart = orderStart;
        this.orderStatus = orderStatus;
        this.orderTime = orderTime;
        this.orderTitle = orderTitle;
        this.personCount = personCount;
        this.pickupType = pickupType;
    }

    @NonNull
    public static ItemBusOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBusOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates into root, attaching only when attachToRoot is true, and
        // returns the binding for that layout.
        return ViewDataBinding.<ItemBusOrderBinding>inflateInternal(inflater, R.layout.item_bus_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBusOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBusOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view.
        return ViewDataBinding.<ItemBusOrderBinding>inflateInternal(inflater, R.layout.item_bus_order, null, false, component);
    }

    public static ItemBusOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBusOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_bus_order.
        return (ItemBusOrderBinding)bind(component, view, R.layout.item_bus_order);
    }
}
