/*
 * Declares the views and the variable of the bail screen: a recharge button, an amount-selection
 * container with a RecyclerView, a wrapper layout and text views for the bail figures, and a
 * protocol text view. It also holds a nullable BailActivityViewMode in mViewmode. A subclass
 * supplies setViewmode and the binding logic. The static methods either inflate activity_bail or
 * wrap a view already built from it.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.bail.BailActivityViewMode;

public abstract class ActivityBailBinding extends ViewDataBinding {

    // views
    public final Button btnRecharge;
    public final LinearLayout llSelectAmount;
    public final RelativeLayout rlBailAmount;
    public final RecyclerView rvAmount;
    public final TextView tvBail;
    public final TextView tvBailAmount;
    public final TextView tvProtocol;
    // variables
    @Bindable
    protected BailActivityViewMode mViewmode;

    /**
     * The subclass resolves each view from the inflated tree and passes it in once.
     * _localFieldCount sets how many observable fields the base class can track.
     */
    protected ActivityBailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRecharge
        , LinearLayout llSelectAmount
        , RelativeLayout rlBailAmount
        , RecyclerView rvAmount
        , TextView tvBail
        , TextView tvBailAmount
        , TextView tvProtocol
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.llSelectAmount = llSelectAmount;
        this.rlBailAmount = rlBailAmount;
        this.rvAmount = rvAmount;
        this.tvBail = tvBail;
        this.tvBailAmount = tvBailAmount;
        this.tvProtocol = tvProtocol;
    }
    //getters
    public BailActivityViewMode getViewmode() {
        // Returns null until setViewmode has stored a value.
        return mViewmode;
    }
    
    //variable setters
    public abstract void setViewmode(@Nullable BailActivityViewMode Viewmode);
    
    @NonNull
    public static ActivityBailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is attached to root only when attachToRoot is true, and the resulting binding
        // is cast to this type.
        return (ActivityBailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to place the root view
        // itself.
        return (ActivityBailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBailBinding bind(@NonNull View view) {
        // Wraps an existing view using the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_bail layout, and the result is cast to this type.
        return (ActivityBailBinding)bind(bindingComponent, view, R.layout.activity_bail);
    }
}
