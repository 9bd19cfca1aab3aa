/*
 * Declares the typed handle for the activity_modify_phone layout: the root LinearLayout, the
 * modify button and two info labels, plus a bindable ModifyPhoneActivityViewModel stored as
 * mViewmode. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_modify_phone and casts the result to this type. setViewmode and the binding
 * logic are left to the concrete subclass.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.modify.ModifyPhoneActivityViewModel;

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loginLinear;
    @NonNull
    public final Button modifyPhone;
    @NonNull
    public final TextView tvModifyInfo2;
    @NonNull
    public final TextView tvModifyInfo3;
    /**
     * Set through the subclass's setViewmode and returned by getViewmode; null until set.
     */
    @Bindable
    protected ModifyPhoneActivityViewModel mViewmode;

    /**
     * The subclass passes views in this exact order. Reordering the parameters would silently swap
     * fields of the same type, such as the two labels.
     */
    protected ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loginLinear, Button modifyPhone, TextView tvModifyInfo2
        , TextView tvModifyInfo3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLinear = loginLinear;
        this.modifyPhone = modifyPhone;
        this.tvModifyInfo2 = tvModifyInfo2;
        this.tvModifyInfo3 = tvModifyInfo3;
    }
    public abstract void setViewmode(@Nullable ModifyPhoneActivityViewModel Viewmode);

    @Nullable
    public ModifyPhoneActivityViewModel getViewmode() {
        return mViewmode;
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root serves as the parent for layout parameters, and attachToRoot decides whether the
        // inflated view is added to it.
        return (ActivityModifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached.
        return (ActivityModifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone, null, false, component);
    }
    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_modify_phone instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityModifyPhoneBinding)bind(component, view, R.layout.activity_modify_phone);
    }
}
