/*
 * Declares the typed handle for the activity_mine layout: fields for the head image, info row and
 * name label, plus a bindable MineActivityViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding with R.layout.activity_mine and casts the result to this type. A concrete
 * subclass supplies setViewmodel and the actual view updates.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.MineActivityViewModel;

public abstract class ActivityMineBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewmodel and returned by getViewmodel; null until a model is
     * set.
     */
    @Bindable
    protected MineActivityViewModel mViewmodel;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final TextView tvName;

    /**
     * The local field count tells the base class how many observable fields this layout tracks.
     * The view arguments are assigned in order to their fields.
     */
    protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgHead, LinearLayout llInfo, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.llInfo = llInfo;
        this.tvName = tvName;
    }
    public abstract void setViewmodel(@Nullable MineActivityViewModel Viewmodel);

    @Nullable
    public MineActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used as the parent for layout parameters, and attachToRoot decides whether the
        // inflated view is added to it.
        return (ActivityMineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back detached.
        return (ActivityMineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine, null, false, component);
    }
    @NonNull
    public static ActivityMineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_mine instead of inflating a new one.
        return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
    }
}
