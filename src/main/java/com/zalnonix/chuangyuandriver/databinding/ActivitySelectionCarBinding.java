/*
 * Gives the car selection screen typed access to its car list and stores a
 * SelectionCarActivityViewModel as its only bindable variable. Inflate and bind both go through
 * R.layout.activity_selection_car. ActivitySelectionCarBindingImpl implements setViewmodel, and
 * its button clicks go to this model.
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
import com.zalnonix.chuangyuandriver.main.selectioncar.SelectionCarActivityViewModel;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Binding for R.layout.activity_selection_car: the car list and the button that calls driverOnline.
 */
public abstract class ActivitySelectionCarBinding extends ViewDataBinding {
  /**
   * The only view with an id in this layout. Set once in the constructor and final after that.
   */
  @NonNull
  public final XRecyclerView xrv;

  /**
   * The save-button click handler reads this field at click time, so whatever is set when the
   * button is pressed receives the call.
   */
  @Bindable
  protected SelectionCarActivityViewModel mViewmodel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The subclass gives 0.
   */
  protected ActivitySelectionCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  /**
   * Implementations store the model and schedule a rebind. They do not attach the click listener
   * again.
   */
  public abstract void setViewmodel(@Nullable SelectionCarActivityViewModel viewmodel);

  @Nullable
  public SelectionCarActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySelectionCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectionCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectionCarBinding>inflateInternal(inflater, R.layout.activity_selection_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectionCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectionCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivitySelectionCarBinding>inflateInternal(inflater, R.layout.activity_selection_car, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_selection_car layout. The result is cast to this
   * type.
   */
  public static ActivitySelectionCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectionCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectionCarBinding)bind(component, view, R.layout.activity_selection_car);
  }
}
