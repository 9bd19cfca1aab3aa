/*
 * Gives typed access to the views of item_choose_car and holds its one variable, car, as a
 * CarInfoBean. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.item_choose_car; those without a component use DataBindingUtil's default. The views are
 * fixed by the constructor, while mCar is written by the subclass's setCar and read back through
 * getCar.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;

/**
 * Binding for R.layout.item_choose_car. Variables: car.
 */
public abstract class ItemChooseCarBinding extends ViewDataBinding {
    /**
     * Final; assigned once from the view the subclass located.
     */
    @NonNull
    public final TextView carName;

    @NonNull
    public final TextView carNumber;

    @NonNull
    public final ImageView imgCar;

    /**
     * The root LinearLayout of the item, exposed so callers can change its look directly.
     */
    @NonNull
    public final LinearLayout layoutBg;

    @NonNull
    public final TextView serviceType;

    @Bindable
    protected CarInfoBean mCar;

    /**
     * Four parameters share the type TextView, so a subclass must pass carName, carNumber and
     * serviceType in exactly this order; a mix-up would still compile.
     */
    protected ItemChooseCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView carName, TextView carNumber, ImageView imgCar, LinearLayout layoutBg,
            TextView serviceType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carName = carName;
        this.carNumber = carNumber;
        this.imgCar = imgCar;
        this.layoutBg = layoutBg;
        this.serviceType = serviceType;
    }

    /**
     * Implemented by the subclass, which decides whether setting the car schedules a rebind.
     */
    public abstract void setCar(@Nullable CarInfoBean car);

    @Nullable
    public CarInfoBean getCar() {
        // Returns whatever setCar last stored, null before any call or after setCar(null).
        return mCar;
    }

    @NonNull
    public static ItemChooseCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemChooseCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemChooseCarBinding>inflateInternal(inflater, R.layout.item_choose_car, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller attaches the returned root.
        return ViewDataBinding.<ItemChooseCarBinding>inflateInternal(inflater, R.layout.item_choose_car, null, false, component);
    }

    public static ItemChooseCarBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated item_choose_car layout; the binding found is cast to
        // this type.
        return (ItemChooseCarBinding) bind(component, view, R.layout.item_choose_car);
    }
}
