/*
 * Declares the typed binding for item_owner_register, exposing three views as fields and one
 * variable, an OwnerRegiserItemBean held in mBean. The view fields are final and filled once by
 * the constructor from the array the subclass builds with mapBindings, so callers reach them
 * directly instead of calling findViewById. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_owner_register. The
 * shorter overloads add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.bean.OwnerRegiserItemBean;

/**
 * Binding for R.layout.item_owner_register. Variables: bean.
 */
public abstract class ItemOwnerRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView certificateIcon;

    @NonNull
    public final ImageView iconCamera;

    /**
     * The layout's root view; the subclass passes bindings[0] here.
     */
    @NonNull
    public final LinearLayout llItemCertificate;

    /**
     * Written only by the subclass's setBean; null until then.
     */
    @Bindable
    protected OwnerRegiserItemBean mBean;

    /**
     * The subclass passes 1 for _localFieldCount, reserving one observer slot for the bean.
     */
    protected ItemOwnerRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView certificateIcon, ImageView iconCamera, LinearLayout llItemCertificate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateIcon = certificateIcon;
        this.iconCamera = iconCamera;
        this.llItemCertificate = llItemCertificate;
    }

    /**
     * The implementation stores the bean, observes it and schedules a rebind.
     */
    public abstract void setBean(@Nullable OwnerRegiserItemBean bean);

    @Nullable
    public OwnerRegiserItemBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, LayoutInflater uses root only to build the
        // inflated view's layout parameters.
        return ViewDataBinding.<ItemOwnerRegisterBinding>inflateInternal(inflater, R.layout.item_owner_register, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOwnerRegisterBinding>inflateInternal(inflater, R.layout.item_owner_register, null, false, component);
    }

    public static ItemOwnerRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOwnerRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_owner_register.
        return (ItemOwnerRegisterBinding) bind(component, view, R.layout.item_owner_register);
    }
}
