/*
 * Holds typed references to the views of the item_order layout: a divider view, the RelativeLayout
 * layoutOrder and seven text views. No variable or setter is declared, so callers write order data
 * into these fields themselves. The inflate overloads build the tree from R.layout.item_order and
 * the bind overloads wrap an existing view from that layout. The overloads without a component
 * fall back to DataBindingUtil's default one.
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

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final View divide;

  @NonNull
  public final RelativeLayout layoutOrder;

  @NonNull
  public final TextView orderEnd;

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
   * The protected constructor receives every view already located in the inflated tree. Each is
   * stored once in a final field.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divide, RelativeLayout layoutOrder, TextView orderEnd, TextView orderStart,
      TextView orderStatus, TextView orderTime, TextView orderTitle, TextView personCount,
      TextView pickupType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.layoutOrder = layoutOrder;
    this.orderEnd = orderEnd;
    this.orderStart = orderStart;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderTitle = orderTitle;
    this.personCount = personCount;
    this.pickupType = pickupType;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the view detached, with root only supplying layout parameters.
    // true also adds it to root.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no container layout parameters are applied to the new root.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_order. The component may be null.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
