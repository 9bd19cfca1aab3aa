/*
 * Gives callers a typed handle on the publish route layout and its view model variable. Only the
 * start time row is exposed as a field; the other rows stay private to the concrete subclass.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.activity_publish_route,
 * and the shorter forms supply the default DataBindingComponent.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.cjzx.publish.PublishRouteViewModel;

/**
 * Binding for R.layout.activity_publish_route: the route, date, start time and return time rows, whose
 * texts follow the view model's observable strings, and the publish button.
 */
public abstract class ActivityPublishRouteBinding extends ViewDataBinding {
  /**
   * The row whose clicks the subclass sends to the view model's selectStartTimeClick.
   */
  @NonNull
  public final LinearLayout lyaoutStartTime;

  /**
   * Set only through the subclass's setViewModel, so it is null until a view model is given.
   */
  @Bindable
  protected PublishRouteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots. The subclass passes 4, one for each string
   * field it shows.
   */
  protected ActivityPublishRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyaoutStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyaoutStartTime = lyaoutStartTime;
  }

  public abstract void setViewModel(@Nullable PublishRouteViewModel viewModel);

  @Nullable
  public PublishRouteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublishRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding made
    // for this layout.
    return ViewDataBinding.<ActivityPublishRouteBinding>inflateInternal(inflater, R.layout.activity_publish_route, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityPublishRouteBinding>inflateInternal(inflater, R.layout.activity_publish_route, null, false, component);
  }

  public static ActivityPublishRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.activity_publish_route, so view should be the root of that layout.
    return (ActivityPublishRouteBinding)bind(component, view, R.layout.activity_publish_route);
  }
}
