/*
 * Declares the typed binding for item_reservation_order, a layout without data variables whose
 * seven TextViews are exposed as final fields. The constructor fills the fields once from views
 * the subclass found with mapBindings, and callers write order details into them directly. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_reservation_order. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

import com.zalnonix.chuangyuandriver.R;

/**
 * Binding for R.layout.item_reservation_order.
 */
public abstract class ItemReservationOrderBinding extends ViewDataBinding {
    /**
     * Set from bindings[7], the view with id order_end.
     */
    @NonNull
    public final TextView orderEnd;

    /**
     * Set from bindings[6], the view with id order_start.
     */
    @NonNull
    public final TextView orderStart;

    /**
     * Set from bindings[3], the view with id order_status.
     */
    @NonNull
    public final TextView orderStatus;

    /**
     * Set from bindings[4], the view with id order_time.
     */
    @NonNull
    public final TextView orderTime;

    /**
     * Set from bindings[1], the view with id order_title.
     */
    @NonNull
    public final TextView orderTitle;

    /**
     * Set from bindings[5], the view with id person_count.
     */
    @NonNull
    public final TextView personCount;

    /**
     * Set from bindings[2], the view with id pickup_type.
     */
    @NonNull
    public final TextView pickupType;

    /**
     * The subclass passes 0 for _localFieldCount, as nothing is observed.
     */
    protected ItemReservationOrderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView orderEnd, TextView orderStart, TextView orderStatus,
            TextView orderTime, TextView orderTitle, TextView personCount, TextView pickupType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderEnd = orderEnd;
        this.orderStart = orderStart;
        this.orderStatus = orderStatus;
        this.orderTime = orderTime;
        this.orderTitle = orderTitle;
        this.personCount = personCount;
        this.pickupType = pickupType;
    }

    @NonNull
    public static ItemReservationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemReservationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReservationOrderBinding>inflateInternal(inflater, R.layout.item_reservation_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReservationOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReservationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the view comes back detached for the caller to
        // place.
        return ViewDataBinding.<ItemReservationOrderBinding>inflateInternal(inflater, R.layout.item_reservation_order, null, false, component);
    }

    public static ItemReservationOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReservationOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_reservation_order.
        return (ItemReservationOrderBinding) bind(component, view, R.layout.item_reservation_order);
    }
}
