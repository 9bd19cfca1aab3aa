/*
 * Declares the typed binding for the item_law_provision layout, whose one variable is a
 * LawProvisionBean kept in mBean. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_law_provision. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as the component. The
 * subclass implements setBean, which writes mBean and schedules the redraw, while getBean just
 * reads the field back.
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
import com.zalnonix.chuangyuandriver.menu.setting.provision.bean.LawProvisionBean;

/**
 * Binding for R.layout.item_law_provision. Variables: bean.
 */
public abstract class ItemLawProvisionBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setBean stores a value; getBean returns exactly what was last
     * stored, null included.
     */
    @Bindable
    protected LawProvisionBean mBean;

    /**
     * The law provision subclass passes 0 for _localFieldCount, since it registers no observable.
     */
    protected ItemLawProvisionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable LawProvisionBean bean);

    @Nullable
    public LawProvisionBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemLawProvisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The component is whatever default DataBindingUtil currently holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemLawProvisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLawProvisionBinding>inflateInternal(inflater, R.layout.item_law_provision, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLawProvisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLawProvisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching: the view comes back detached, for the caller to add to a
        // hierarchy.
        return ViewDataBinding.<ItemLawProvisionBinding>inflateInternal(inflater, R.layout.item_law_provision, null, false, component);
    }

    public static ItemLawProvisionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLawProvisionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_law_provision.
        return (ItemLawProvisionBinding) bind(component, view, R.layout.item_law_provision);
    }
}
