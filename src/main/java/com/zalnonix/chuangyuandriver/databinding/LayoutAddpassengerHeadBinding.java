/*
 * Declares the layout_addpassenger_head binding: one public RecyclerView, xrvDate, and one
 * bindable DriverLineViewModel variable held in mViewModel. setViewModel is abstract, so the
 * subclass stores the view model and decides what rebinds, while getViewModel returns the last
 * stored instance. Static factories inflate R.layout.layout_addpassenger_head or bind an existing
 * view. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.bus.addclient.line.DriverLineViewModel;

public abstract class LayoutAddpassengerHeadBinding extends ViewDataBinding {
    @Bindable
    protected DriverLineViewModel mViewModel;

    @NonNull
    public final RecyclerView xrvDate;

    /**
     * xrvDate is the RecyclerView the subclass found in the inflated layout; it is stored once and
     * never replaced.
     */
    protected LayoutAddpassengerHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView xrvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.xrvDate = xrvDate;
    }

    /**
     * Null is accepted by the signature; what it changes on screen depends on the subclass.
     */
    public abstract void setViewModel(@Nullable DriverLineViewModel viewModel);

    @Nullable
    public DriverLineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutAddpassengerHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the header to root; false returns it unattached, with root only
        // supplying layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAddpassengerHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAddpassengerHeadBinding>inflateInternal(inflater, R.layout.layout_addpassenger_head, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAddpassengerHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAddpassengerHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutAddpassengerHeadBinding>inflateInternal(inflater, R.layout.layout_addpassenger_head, null, false, component);
    }
    public static LayoutAddpassengerHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAddpassengerHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_addpassenger_head.
        return (LayoutAddpassengerHeadBinding)bind(component, view, R.layout.layout_addpassenger_head);
    }
}
