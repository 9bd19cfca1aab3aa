/*
 * Declares the views and the variable of the apply-route form layout: three text fields, a confirm
 * button and two divider views, plus a nullable view model. A subclass supplies setViewModel and
 * the binding logic. The static inflate and bind methods either create an instance from the
 * activity_apply_cjzx_route layout or wrap a view already built from it.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.setting.applyroute.ApplyCJZXRouteActivityViewModel;

public abstract class ActivityApplyCjzxRouteBinding extends ViewDataBinding {

    // views
    public final Button applySure;
    public final View divideLine;
    public final View divideLine2;
    public final EditText editEnd;
    public final EditText editStart;
    public final EditText editTime;
    // variables
    @Bindable
    protected ApplyCJZXRouteActivityViewModel mViewModel;

    /**
     * The subclass resolves each view from the inflated tree and passes it in. _localFieldCount
     * sets how many observable fields the base class can track.
     */
    protected ActivityApplyCjzxRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button applySure
        , View divideLine
        , View divideLine2
        , EditText editEnd
        , EditText editStart
        , EditText editTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applySure = applySure;
        this.divideLine = divideLine;
        this.divideLine2 = divideLine2;
        this.editEnd = editEnd;
        this.editStart = editStart;
        this.editTime = editTime;
    }
    //getters
    public ApplyCJZXRouteActivityViewModel getViewModel() {
        // Returns null until setViewModel has stored a value.
        return mViewModel;
    }
    
    //variable setters
    public abstract void setViewModel(@Nullable ApplyCJZXRouteActivityViewModel ViewModel);
    
    @NonNull
    public static ActivityApplyCjzxRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyCjzxRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
        // true, and the resulting binding is cast to this type.
        return (ActivityApplyCjzxRouteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_cjzx_route, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyCjzxRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyCjzxRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the root view to
        // a hierarchy itself.
        return (ActivityApplyCjzxRouteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_cjzx_route, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityApplyCjzxRouteBinding bind(@NonNull View view) {
        // Wraps an existing view using the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyCjzxRouteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_apply_cjzx_route layout, and the result is cast to
        // this type.
        return (ActivityApplyCjzxRouteBinding)bind(bindingComponent, view, R.layout.activity_apply_cjzx_route);
    }
}
