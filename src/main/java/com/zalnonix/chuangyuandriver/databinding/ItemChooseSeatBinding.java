/*
 * Declares typed view fields for item_choose_seat (a LinearLayout and a message TextView) and the
 * static entry points that produce a binding for that layout. Every inflate overload narrows to
 * inflateInternal with R.layout.item_choose_seat. Where the caller leaves them out, it fills in
 * the default component, a null parent or attachToRoot false. The bind overloads instead wrap a
 * view that is already inflated.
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
 * Binding for R.layout.item_choose_seat.
 */
public abstract class ItemChooseSeatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSeat;

    @NonNull
    public final TextView message;

    /**
     * _localFieldCount is how many observable objects the subclass tracks; the views arrive
     * already located and cast, and are only stored here.
     */
    protected ItemChooseSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llSeat, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSeat = llSeat;
        this.message = message;
    }

    @NonNull
    public static ItemChooseSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemChooseSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, a non-null root
        // still supplies layout params.
        return ViewDataBinding.<ItemChooseSeatBinding>inflateInternal(inflater, R.layout.item_choose_seat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is detached and the caller must add it to a
        // container.
        return ViewDataBinding.<ItemChooseSeatBinding>inflateInternal(inflater, R.layout.item_choose_seat, null, false, component);
    }

    public static ItemChooseSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseSeatBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for the view's layout; the cast holds only if the view is the root
        // of an item_choose_seat layout.
        return (ItemChooseSeatBinding) bind(component, view, R.layout.item_choose_seat);
    }
}
