/*
 * Declares the view handles and the bindable CreateOrderActivityViewModel for the
 * activity_create_order layout, and provides factory methods to build a binding from it. A
 * concrete subclass supplies the six views to the constructor in a fixed order and implements
 * setViewModel. The inflate overloads inflate R.layout.activity_create_order, and bind wraps a
 * view that is already inflated. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.create.CreateOrderActivityViewModel;

public abstract class ActivityCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button createOrder;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final EditText editEnd;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editStart;

  /**
   * Returned by getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected CreateOrderActivityViewModel mViewModel;

  /**
   * The argument order must follow the field order, because divideLine and divideLine2 share a
   * type and swapping them would still compile.
   */
  protected ActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createOrder, View divideLine, View divideLine2, EditText editEnd, EditText editPhone,
      EditText editStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createOrder = createOrder;
    this.divideLine = divideLine;
    this.divideLine2 = divideLine2;
    this.editEnd = editEnd;
    this.editPhone = editPhone;
    this.editStart = editStart;
  }

  public abstract void setViewModel(@Nullable CreateOrderActivityViewModel viewModel);

  @Nullable
  public CreateOrderActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A binding created for another layout id would fail the cast to this type.
    return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created with no parent and not attached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, null, false, component);
  }

  public static ActivityCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_create_order, or the cast of the returned binding fails.
    return (ActivityCreateOrderBinding)bind(component, view, R.layout.activity_create_order);
  }
}
