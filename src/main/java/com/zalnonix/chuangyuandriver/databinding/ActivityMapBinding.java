/*
 * Declares the typed binding for the activity_map layout. It exposes one MapWidget field and a
 * bindable MapViewModel that only the subclass's setViewModel writes. Every inflate and bind
 * overload ends in inflateInternal or the base bind with the activity_map resource, using the
 * default component when none is given.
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
import com.zalnonix.chuangyuandriver.main.MapViewModel;
import com.zalnonix.common.amap.MapWidget;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final MapWidget fragMainMap;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * Only the map widget has a field here; the other views of the layout are held by the subclass.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapWidget fragMainMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragMainMap = fragMainMap;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_map, because the base bind's result is cast directly to
    // this type.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
