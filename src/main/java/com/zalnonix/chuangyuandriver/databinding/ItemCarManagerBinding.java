/*
 * Gives typed access to a car row inflated from item_car_manager: the LinearLayout background, the
 * car image, four TextViews for name, number, service type and verification, and the CarInfoBean
 * the row shows. The car is read through getCar and written through the abstract setCar, which a
 * subclass implements. The static factories pass R.layout.item_car_manager to ViewDataBinding to
 * inflate the layout or attach to an already inflated view. The short overloads first fetch
 * DataBindingUtil's default component and forward.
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

public abstract class ItemCarManagerBinding extends ViewDataBinding {

    /**
     * Null until setCar runs; getCar returns it without change.
     */
    @Bindable
    protected CarInfoBean mCar;

    @NonNull
    public final TextView carName;

    @NonNull
    public final TextView carNumber;

    @NonNull
    public final ImageView imgCar;

    @NonNull
    public final LinearLayout layoutBg;

    @NonNull
    public final TextView serviceType;

    @NonNull
    public final TextView tvVerify;

    /**
     * Views arrive in alphabetical field order, already looked up by the subclass;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemCarManagerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView carName, TextView carNumber, ImageView imgCar,
        LinearLayout layoutBg, TextView serviceType, TextView tvVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carName = carName;
        this.carNumber = carNumber;
        this.imgCar = imgCar;
        this.layoutBg = layoutBg;
        this.serviceType = serviceType;
        this.tvVerify = tvVerify;
    }

    /**
     * The concrete subclass supplies the body, so how the car is stored and redrawn is decided
     * there.
     */
    public abstract void setCar(@Nullable CarInfoBean car);

    @Nullable
    public CarInfoBean getCar() {
        return mCar;
    }

    @NonNull
    public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal attaches to root only when attachToRoot is true.
        return ViewDataBinding.<ItemCarManagerBinding>inflateInternal(inflater, R.layout.item_car_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view.
        return ViewDataBinding.<ItemCarManagerBinding>inflateInternal(inflater, R.layout.item_car_manager, null, false, component);
    }

    public static ItemCarManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_car_manager.
        return (ItemCarManagerBinding)bind(component, view, R.layout.item_car_manager);
    }
}
