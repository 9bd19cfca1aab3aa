/*
 * Holds typed references to the views of the item_order_add layout: its LinearLayout root and
 * seven text views. No bound variable is declared, so callers write values into these text views
 * through the fields directly. The inflate overloads build the tree from R.layout.item_order_add
 * and the bind overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public abstract class ItemOrderAddBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the bindings array, which holds the layout's root.
   */
  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvFeeNum;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvSatrtCar;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartName;

  /**
   * Each view arrives already located in the inflated tree and is stored once in a final field.
   */
  protected ItemOrderAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOrder, TextView tvEndAddress, TextView tvEndName, TextView tvFeeNum,
      TextView tvReserve, TextView tvSatrtCar, TextView tvStartAddress, TextView tvStartName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrder = llOrder;
    this.tvEndAddress = tvEndAddress;
    this.tvEndName = tvEndName;
    this.tvFeeNum = tvFeeNum;
    this.tvReserve = tvReserve;
    this.tvSatrtCar = tvSatrtCar;
    this.tvStartAddress = tvStartAddress;
    this.tvStartName = tvStartName;
  }

  @NonNull
  public static ItemOrderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned detached and root only provides layout
    // parameters. With true it is also added to root.
    return ViewDataBinding.<ItemOrderAddBinding>inflateInternal(inflater, R.layout.item_order_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no container layout parameters.
    return ViewDataBinding.<ItemOrderAddBinding>inflateInternal(inflater, R.layout.item_order_add, null, false, component);
  }

  public static ItemOrderAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_order_add.
    return (ItemOrderAddBinding)bind(component, view, R.layout.item_order_add);
  }
}
