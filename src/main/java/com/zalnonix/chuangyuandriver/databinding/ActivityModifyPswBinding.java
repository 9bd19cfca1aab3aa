/*
 * Declares the typed handle for the activity_modify_psw layout. It holds XEditText fields for the
 * old and new password, a button, a forget-password label, info and title labels, and the root
 * LinearLayout, plus a bindable ModifyPswActivityViewModel in mViewmode. Every static factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_modify_psw and casts the
 * result to this type. A concrete subclass fills the fields and implements setViewmode.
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
import com.zalnonix.chuangyuandriver.login.modify.ModifyPswActivityViewModel;
import com.xw.repo.XEditText;

public abstract class ActivityModifyPswBinding extends ViewDataBinding {

    @NonNull
    public final TextView forgetpass;
    @NonNull
    public final LinearLayout loginLinear;
    @NonNull
    public final XEditText loginNewPsw;
    @NonNull
    public final XEditText loginOldPsw;
    @NonNull
    public final Button registerNext;
    @NonNull
    public final TextView tvModifyInfo;
    @NonNull
    public final TextView tvModifyTitle;
    /**
     * Stored by the subclass's setViewmode and read by getViewmode; null until set.
     */
    @Bindable
    protected ModifyPswActivityViewModel mViewmode;

    /**
     * Arguments are assigned in order. Because the two XEditText and three TextView parameters
     * share types, swapping them would compile but bind the wrong views.
     */
    protected ActivityModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView forgetpass, LinearLayout loginLinear, XEditText loginNewPsw
        , XEditText loginOldPsw, Button registerNext, TextView tvModifyInfo
        , TextView tvModifyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetpass = forgetpass;
        this.loginLinear = loginLinear;
        this.loginNewPsw = loginNewPsw;
        this.loginOldPsw = loginOldPsw;
        this.registerNext = registerNext;
        this.tvModifyInfo = tvModifyInfo;
        this.tvModifyTitle = tvModifyTitle;
    }
    public abstract void setViewmode(@Nullable ModifyPswActivityViewModel Viewmode);

    @Nullable
    public ModifyPswActivityViewModel getViewmode() {
        return mViewmode;
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root serves as the parent for layout parameters, and attachToRoot decides whether the
        // inflated view is added to it.
        return (ActivityModifyPswBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_psw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back detached.
        return (ActivityModifyPswBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_psw, null, false, component);
    }
    @NonNull
    public static ActivityModifyPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPswBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_modify_psw instead of inflating a new one.
        return (ActivityModifyPswBinding)bind(component, view, R.layout.activity_modify_psw);
    }
}
