/*
 * Declares the nine views of the item_cjzx_order layout and static factories that inflate that
 * layout or bind a view already built from it. It declares no bindable variables or setters, so
 * these views are reached only through its public fields. A subclass supplies the views once
 * through the constructor, and they are final after that.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public abstract class ItemCjzxOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutOrder;

  @NonNull
  public final TextView orderEnd;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderStart;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView personCount;

  @NonNull
  public final TextView pickupType;

  /**
   * Each view argument is stored in the field of the same name, so subclasses must pass them in
   * this order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemCjzxOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutOrder, TextView orderEnd, TextView orderMoney, TextView orderStart,
      TextView orderStatus, TextView orderTime, TextView orderTitle, TextView personCount,
      TextView pickupType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOrder = layoutOrder;
    this.orderEnd = orderEnd;
    this.orderMoney = orderMoney;
    this.orderStart = orderStart;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderTitle = orderTitle;
    this.personCount = personCount;
    this.pickupType = pickupType;
  }

  @NonNull
  public static ItemCjzxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCjzxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemCjzxOrderBinding>inflateInternal(inflater, R.layout.item_cjzx_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCjzxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCjzxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCjzxOrderBinding>inflateInternal(inflater, R.layout.item_cjzx_order, null, false, component);
  }

  public static ItemCjzxOrderBinding bind(@NonNull View view) {
    // For a view already inflated from item_cjzx_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCjzxOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from item_cjzx_order.
    return (ItemCjzxOrderBinding)bind(component, view, R.layout.item_cjzx_order);
  }
}
