/*
 * Abstract binding for layout_defalut with no views and no variables, offering only the standard
 * factories. Each inflate overload ends in ViewDataBinding.inflateInternal with layout_defalut,
 * and the short forms pass DataBindingUtil's default component. bind attaches to a view already
 * inflated from that layout.
 */
package com.zalnonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.common.R;

/**
 * Binding for R.layout.layout_defalut, the empty header / footer of BaseListMoreActivity.
 */
public abstract class LayoutDefalutBinding extends ViewDataBinding {
  /**
   * The Impl passes 0, since nothing in this layout is observed.
   */
  protected LayoutDefalutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDefalutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefalutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDefalutBinding>inflateInternal(inflater, R.layout.layout_defalut, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDefalutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefalutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<LayoutDefalutBinding>inflateInternal(inflater, R.layout.layout_defalut, null, false, component);
  }

  public static LayoutDefalutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDefalutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_defalut for the cast to hold.
    return (LayoutDefalutBinding)bind(component, view, R.layout.layout_defalut);
  }
}
