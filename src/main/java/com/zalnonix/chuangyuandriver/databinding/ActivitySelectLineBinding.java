/*
 * Gives the line selection screen typed access to its list view and stores a SelectLineViewModel
 * as its only bindable variable. Inflate and bind both go through R.layout.activity_select_line.
 * ActivitySelectLineBindingImpl implements setViewModel.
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
import com.zalnonix.chuangyuandriver.main.cjzx.selectline.SelectLineViewModel;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Binding for R.layout.activity_select_line: the list of the driver's lines.
 */
public abstract class ActivitySelectLineBinding extends ViewDataBinding {
  /**
   * The only view with an id in this layout. Set once in the constructor and final after that.
   */
  @NonNull
  public final XRecyclerView xrv;

  /**
   * Set through setViewModel, which also schedules a rebind. Setting the field directly would not
   * notify anyone.
   */
  @Bindable
  protected SelectLineViewModel mViewModel;

  protected ActivitySelectLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable SelectLineViewModel viewModel);

  @Nullable
  public SelectLineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLineBinding>inflateInternal(inflater, R.layout.activity_select_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivitySelectLineBinding>inflateInternal(inflater, R.layout.activity_select_line, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_select_line layout. The result is cast to this
   * type.
   */
  public static ActivitySelectLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectLineBinding)bind(component, view, R.layout.activity_select_line);
  }
}
