/*
 * Declares the binding for the activity_cjzx_more layout: a refresh layout, an included
 * LayoutMainCjzxBinding, and the CjzxOrderMoreViewModel variable. The constructor links the
 * included binding to this one. The static inflate and bind methods obtain an instance for that
 * layout id, and subclasses implement setViewModel.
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

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.cjzx.more.CjzxOrderMoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCjzxMoreBinding extends ViewDataBinding {

    @Bindable
    protected CjzxOrderMoreViewModel mViewModel;

    // views
    public final LayoutMainCjzxBinding mainCjzx;
    public final SmartRefreshLayout srfCjzx;

    protected ActivityCjzxMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutMainCjzxBinding mainCjzx
        , SmartRefreshLayout srfCjzx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainCjzx = mainCjzx;
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mainCjzx);
        this.srfCjzx = srfCjzx;
    }
    /**
     * Subclasses store the viewmodel in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable CjzxOrderMoreViewModel viewModel);

    @Nullable
    public CjzxOrderMoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCjzxMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCjzxMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new view is not added to root, and root supplies only
        // layout params.
        return (ActivityCjzxMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cjzx_more, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCjzxMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCjzxMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the root view comes back detached.
        return (ActivityCjzxMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cjzx_more, null, false, component);
    }
    @NonNull
    public static ActivityCjzxMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCjzxMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (ActivityCjzxMoreBinding)bind(component, view, R.layout.activity_cjzx_more);
    }
}
