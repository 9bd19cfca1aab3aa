/*
 * Declares the views and the variable of the route-application screen: two XRecyclerView lists, a
 * no-data container, a bottom bar with a checkbox and an apply button, and separator views, plus a
 * nullable ApplyRouteViewModel. A subclass supplies setViewModel and performs the binding. The
 * static methods either inflate activity_apply_route or wrap a view already built from it,
 * optionally with a given binding component.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.cjzx.apply.ApplyRouteViewModel;

public abstract class ActivityApplyRouteBinding extends ViewDataBinding {

    // views
    public final Button btnApply;
    public final AppCompatCheckBox checkbox;
    public final LinearLayout divide;
    public final LinearLayout layoutNoData;
    public final View line;
    public final LinearLayout llBottom;
    public final com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView xrv;
    public final com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView xrvMenu;
    // variables
    @Bindable
    protected ApplyRouteViewModel mViewModel;

    /**
     * The subclass resolves each view from the inflated tree and passes it in. The fields are
     * final, so these references stay fixed for the life of the binding.
     */
    protected ActivityApplyRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnApply
        , AppCompatCheckBox checkbox
        , LinearLayout divide
        , LinearLayout layoutNoData
        , View line
        , LinearLayout llBottom
        , com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView xrv
        , com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView xrvMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.checkbox = checkbox;
        this.divide = divide;
        this.layoutNoData = layoutNoData;
        this.line = line;
        this.llBottom = llBottom;
        this.xrv = xrv;
        this.xrvMenu = xrvMenu;
    }
    //getters
    public ApplyRouteViewModel getViewModel() {
        // Returns null until setViewModel has stored a model.
        return mViewModel;
    }
    
    //variable setters
    public abstract void setViewModel(@Nullable ApplyRouteViewModel ViewModel);
    
    @NonNull
    public static ActivityApplyRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is attached to root only when attachToRoot is true. root may be null, in
        // which case nothing is attached.
        return (ActivityApplyRouteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_route, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyRouteBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to place the root view
        // itself.
        return (ActivityApplyRouteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_route, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityApplyRouteBinding bind(@NonNull View view) {
        // Wraps an existing view using the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyRouteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_apply_route layout, and the result is cast to this
        // type.
        return (ActivityApplyRouteBinding)bind(bindingComponent, view, R.layout.activity_apply_route);
    }
}
