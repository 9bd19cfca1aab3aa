/*
 * Declares the typed binding for the activity_order_closure layout. It keeps the three views the
 * layout gives ids to as final fields, and holds two bindable variables, an
 * OrderClosureActivityViewModel and an OrderBean, whose setters are left abstract for the concrete
 * binding. The static inflate and bind methods fill in DataBindingUtil's default component when
 * none is given. They then hand the layout resource to ViewDataBinding, which builds the concrete
 * binding and returns it cast to this type.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.closure.OrderClosureActivityViewModel;

public abstract class ActivityOrderClosureBinding extends ViewDataBinding {
  @NonNull
  public final TextView arriveRealAmount;

  @NonNull
  public final LinearLayout btnOffline;

  @NonNull
  public final TextView tvPayStatus;

  /**
   * Written only through the abstract setViewModel, so the getter returns null until a view model
   * has been set.
   */
  @Bindable
  protected OrderClosureActivityViewModel mViewModel;

  @Bindable
  protected OrderBean mOrderBean;

  /**
   * _localFieldCount is how many observable objects the subclass watches; the view arguments are
   * assigned once here and never replaced.
   */
  protected ActivityOrderClosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arriveRealAmount, LinearLayout btnOffline, TextView tvPayStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arriveRealAmount = arriveRealAmount;
    this.btnOffline = btnOffline;
    this.tvPayStatus = tvPayStatus;
  }

  public abstract void setViewModel(@Nullable OrderClosureActivityViewModel viewModel);

  @Nullable
  public OrderClosureActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOrderBean(@Nullable OrderBean orderBean);

  @Nullable
  public OrderBean getOrderBean() {
    return mOrderBean;
  }

  /**
   * Inflates the closure layout with the default component; when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityOrderClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderClosureBinding>inflateInternal(inflater, R.layout.activity_order_closure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving it to the caller to place the root view.
   */
  @NonNull
  public static ActivityOrderClosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderClosureBinding>inflateInternal(inflater, R.layout.activity_order_closure, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the layout id
   * is passed so the matching binding is built.
   */
  public static ActivityOrderClosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderClosureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderClosureBinding)bind(component, view, R.layout.activity_order_closure);
  }
}
