/*
 * Declares the binding type for the activity_cjzx_add_client layout. It holds the confirm button,
 * the name and phone inputs with their rows, and the AddClientActivityViewMode they bind to. The
 * static inflate and bind methods obtain an instance through ViewDataBinding for that layout id,
 * and subclasses implement setViewmodel.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.AddClientActivityViewMode;

public abstract class ActivityCjzxAddClientBinding extends ViewDataBinding {

    /**
     * Only setViewmodel in a subclass writes this field; getViewmodel returns it as stored.
     */
    @Bindable
    protected AddClientActivityViewMode mViewmodel;

    // views
    public final Button addSure;
    public final EditText edtName;
    public final EditText edtPhone;
    public final LinearLayout llName;
    public final LinearLayout llPhone;

    /**
     * _localFieldCount is the number of observables the subclass watches. The views come from the
     * subclass's bindings array.
     */
    protected ActivityCjzxAddClientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addSure
        , EditText edtName
        , EditText edtPhone
        , LinearLayout llName
        , LinearLayout llPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSure = addSure;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.llName = llName;
        this.llPhone = llPhone;
    }
    public abstract void setViewmodel(@Nullable AddClientActivityViewMode viewmodel);

    @Nullable
    public AddClientActivityViewMode getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityCjzxAddClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCjzxAddClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new view is not added to root, and root supplies only
        // layout params.
        return (ActivityCjzxAddClientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cjzx_add_client, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCjzxAddClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCjzxAddClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the root view comes back detached.
        return (ActivityCjzxAddClientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cjzx_add_client, null, false, component);
    }
    @NonNull
    public static ActivityCjzxAddClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCjzxAddClientBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (ActivityCjzxAddClientBinding)bind(component, view, R.layout.activity_cjzx_add_client);
    }
}
