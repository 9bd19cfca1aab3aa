/*
 * Typed view holder for the pop_create_carpooling layout. The constructor receives the views
 * already found in the inflated layout: one ImageView, six RadioButtons and two RadioGroups. It
 * keeps them in public final fields so callers can read checked states and attach their own
 * listeners directly. The single bound variable is a CreateKOrderActivityViewModel held in
 * mViewModel, and a subclass implements setViewModel and decides when a change reaches the views.
 * The inflate overloads load R.layout.pop_create_carpooling, and the bind overloads wrap a view
 * that was already inflated from it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivityViewModel;

/**
 * Binding for R.layout.pop_create_carpooling. Variables: viewModel.
 */
public abstract class PopCreateCarpoolingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPopCancle;

    @NonNull
    public final RadioButton rbCarpooling;

    @NonNull
    public final RadioButton rbInvisible;

    @NonNull
    public final RadioButton rbNocarpooling;

    @NonNull
    public final RadioButton rbNum1;

    @NonNull
    public final RadioButton rbNum2;

    @NonNull
    public final RadioGroup rgCarpooling;

    @NonNull
    public final RadioGroup rgNum;

    @Bindable
    protected CreateKOrderActivityViewModel mViewModel;

    /**
     * Each view parameter arrives already cast by the subclass from its slot array.
     * _localFieldCount is the number of observable fields the subclass will register; the
     * pop_create_carpooling subclass passes 0.
     */
    protected PopCreateCarpoolingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPopCancle, RadioButton rbCarpooling, RadioButton rbInvisible,
            RadioButton rbNocarpooling, RadioButton rbNum1, RadioButton rbNum2,
            RadioGroup rgCarpooling, RadioGroup rgNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPopCancle = ivPopCancle;
        this.rbCarpooling = rbCarpooling;
        this.rbInvisible = rbInvisible;
        this.rbNocarpooling = rbNocarpooling;
        this.rbNum1 = rbNum1;
        this.rbNum2 = rbNum2;
        this.rgCarpooling = rgCarpooling;
        this.rgNum = rgNum;
    }

    /**
     * Null is accepted; with a null view model the subclass click handler calls nothing.
     */
    public abstract void setViewModel(@Nullable CreateKOrderActivityViewModel viewModel);

    @Nullable
    public CreateKOrderActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static PopCreateCarpoolingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopCreateCarpoolingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal return this binding type, so the result is
        // whatever binding the component's mapper creates for R.layout.pop_create_carpooling.
        return ViewDataBinding.<PopCreateCarpoolingBinding>inflateInternal(inflater, R.layout.pop_create_carpooling, root, attachToRoot, component);
    }

    @NonNull
    public static PopCreateCarpoolingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopCreateCarpoolingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout's root gets no layout parameters from a container
        // until someone adds it to one.
        return ViewDataBinding.<PopCreateCarpoolingBinding>inflateInternal(inflater, R.layout.pop_create_carpooling, null, false, component);
    }

    /**
     * The view must come from pop_create_carpooling. Otherwise the lookup by layout id does not
     * produce this class, and the cast in the two-argument form fails.
     */
    public static PopCreateCarpoolingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopCreateCarpoolingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id around the given view; the
        // cast assumes it is this class.
        return (PopCreateCarpoolingBinding) bind(component, view, R.layout.pop_create_carpooling);
    }
}
