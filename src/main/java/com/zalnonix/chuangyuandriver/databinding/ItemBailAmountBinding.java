/*
 * Gives typed access to the two views of the item_bail_amount layout, the amount TextView and its
 * LinearLayout container, and offers static factories that either inflate that layout or attach to
 * a view already inflated from it. The short factories fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads pass R.layout.item_bail_amount to
 * ViewDataBinding, so every path looks up the binding by the same layout id.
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

public abstract class ItemBailAmountBinding extends ViewDataBinding {

    @NonNull
    public final TextView edtBailAmount;

    @NonNull
    public final LinearLayout llItemAmount;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks and goes straight to
     * ViewDataBinding; the views arrive already looked up by the subclass.
     */
    protected ItemBailAmountBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView edtBailAmount, LinearLayout llItemAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtBailAmount = edtBailAmount;
        this.llItemAmount = llItemAmount;
    }

    @NonNull
    public static ItemBailAmountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBailAmountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates into root, attaching only when attachToRoot is true, and
        // returns the binding for that layout.
        return ViewDataBinding.<ItemBailAmountBinding>inflateInternal(inflater, R.layout.item_bail_amount, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBailAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBailAmountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view whose root layout params
        // are not resolved against any container.
        return ViewDataBinding.<ItemBailAmountBinding>inflateInternal(inflater, R.layout.item_bail_amount, null, false, component);
    }

    public static ItemBailAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBailAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_bail_amount.
        return (ItemBailAmountBinding)bind(component, view, R.layout.item_bail_amount);
    }
}
