/*
 * Abstract binding for the activity_reservation layout. It holds final references to the orders
 * text, the title text and an XRecyclerView, and it has no view-model variable, so whoever
 * inflates it fills those views directly. The static inflate and bind overloads all delegate to
 * ViewDataBinding with this layout id.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

public abstract class ActivityReservationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XRecyclerView xrvReservation;

  /**
   * Each view is passed in already resolved and stored in a final field, so the references never
   * change for this binding.
   */
  protected ActivityReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrders, TextView tvTitle, XRecyclerView xrvReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrders = tvOrders;
    this.tvTitle = tvTitle;
    this.xrvReservation = xrvReservation;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. The overload with an explicit component is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, null, false, component);
  }

  public static ActivityReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one. The cast relies on
    // that layout's binding being this type.
    return (ActivityReservationBinding)bind(component, view, R.layout.activity_reservation);
  }
}
