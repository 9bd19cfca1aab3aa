/*
 * Declares the typed binding for the activity_passenger_name layout. It has public final fields
 * for the four views the layout exposes by id, a bindable PassengerNameViewModel slot, and static
 * methods that inflate the layout or bind an existing view and cast the result to this type. The
 * concrete subclass fills the view fields through the protected constructor and supplies
 * setViewModel. The overloads without a component argument pass DataBindingUtil's default
 * component to the ones that take it.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.name.PassengerNameViewModel;

public abstract class ActivityPassengerNameBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PassengerNameViewModel mViewModel;
    // views
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final RecyclerView rvHistoryName;
    @NonNull
    public final TextView tvSure;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views must come
     * in the order declared here, because each one is assigned to the field of the same position.
     */
    protected ActivityPassengerNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llHistory
        , LinearLayout llName
        , RecyclerView rvHistoryName
        , TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHistory = llHistory;
        this.llName = llName;
        this.rvHistoryName = rvHistoryName;
        this.tvSure = tvSure;
    }
    public abstract void setViewModel(@Nullable PassengerNameViewModel ViewModel);
    @Nullable
    public PassengerNameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPassengerNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters, or none if root is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPassengerNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivityPassengerNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_passenger_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPassengerNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPassengerNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned binding's root is detached, and the
        // caller must add it to a view tree.
        return (ActivityPassengerNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_passenger_name, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPassengerNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPassengerNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for view, so view should be the
        // root of an activity_passenger_name layout for the cast to hold.
        return (ActivityPassengerNameBinding)bind(bindingComponent, view, R.layout.activity_passenger_name);
    }
}
