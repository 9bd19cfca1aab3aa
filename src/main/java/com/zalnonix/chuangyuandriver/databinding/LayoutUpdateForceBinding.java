/*
 * Gives typed access to the five views of the layout_update_force layout: two buttons, a progress
 * bar and two text views. The binding is created by inflating that layout or by wrapping a view
 * already inflated from it. The short inflate and bind overloads add DataBindingUtil's default
 * component and forward to the ones that take a component, which pass the layout id to
 * ViewDataBinding so it builds the concrete subclass. The fields are final and filled once by that
 * subclass's constructor. Because the layout has no variables, nothing here writes to these views
 * after creation.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Binding for R.layout.layout_update_force: the update notes, the download progress and the two buttons. No variables.
 */
public abstract class LayoutUpdateForceBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ProgressBar pbUpdate;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvProgress;

    /**
     * Views arrive in the order btnCancel, btnOk, pbUpdate, tvContent, tvProgress, and a subclass
     * must keep exactly this order: several parameters share a type, so a swap would still compile
     * and fill the wrong field.
     */
    protected LayoutUpdateForceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnOk, ProgressBar pbUpdate, TextView tvContent, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.pbUpdate = pbUpdate;
        this.tvContent = tvContent;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static LayoutUpdateForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutUpdateForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root at once; with false, root is
        // used only for layout parameters.
        return ViewDataBinding.<LayoutUpdateForceBinding>inflateInternal(inflater, R.layout.layout_update_force, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutUpdateForceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUpdateForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must attach the returned root view itself.
        return ViewDataBinding.<LayoutUpdateForceBinding>inflateInternal(inflater, R.layout.layout_update_force, null, false, component);
    }

    public static LayoutUpdateForceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUpdateForceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by layout_update_force.
        return (LayoutUpdateForceBinding) bind(component, view, R.layout.layout_update_force);
    }
}
