/*
 * Abstract data-binding class for the activity_car_manager layout. It holds the single viewmode
 * variable and the static factories. The inflate overloads inflate the layout and return its
 * binding; the bind overloads attach to a view that was already inflated from this layout.
 * ActivityCarManagerBindingImpl supplies setViewmode and the actual view wiring.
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
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.CarManagerActivityViewMode;

/**
 * Binding for R.layout.activity_car_manager: the car list fragment and the add-car button, which calls
 * addcarClick on the view model.
 */
public abstract class ActivityCarManagerBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewmode; may be null until a view model is set.
   */
  @Bindable
  protected CarManagerActivityViewMode mViewmode;

  protected ActivityCarManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewmode(@Nullable CarManagerActivityViewMode viewmode);

  @Nullable
  public CarManagerActivityViewMode getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, since no component is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates; root supplies layout
    // parameters and is the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityCarManagerBinding>inflateInternal(inflater, R.layout.activity_car_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityCarManagerBinding>inflateInternal(inflater, R.layout.activity_car_manager, null, false, component);
  }

  public static ActivityCarManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_car_manager layout, because the layout id decides
    // the binding that is built and cast here.
    return (ActivityCarManagerBinding)bind(component, view, R.layout.activity_car_manager);
  }
}
