/*
 * Abstract binding for the activity_create_order_kuai layout, holding public final references to
 * its views and a bindable CreateKOrderActivityViewModel. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the base bind, using this layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityCreateOrderKuaiBindingImpl, shown below, supplies setViewModel and the binding logic.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivityViewModel;

public abstract class ActivityCreateOrderKuaiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreateBottom;

  @NonNull
  public final ImageView ivCreateHead;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llCreateOrder;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final TextView textReservationTime;

  @NonNull
  public final TextView tvCarpool;

  @NonNull
  public final EditText tvCreateEnd;

  @NonNull
  public final EditText tvCreateStart;

  @NonNull
  public final TextView tvCreateSure;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected CreateKOrderActivityViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1 for the one
   * observable field it watches.
   */
  protected ActivityCreateOrderKuaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCreateBottom, ImageView ivCreateHead, LinearLayout llCreate,
      LinearLayout llCreateOrder, TabLayout tabOrder, TextView textReservationTime,
      TextView tvCarpool, EditText tvCreateEnd, EditText tvCreateStart, TextView tvCreateSure,
      TextView tvPassenger, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreateBottom = ivCreateBottom;
    this.ivCreateHead = ivCreateHead;
    this.llCreate = llCreate;
    this.llCreateOrder = llCreateOrder;
    this.tabOrder = tabOrder;
    this.textReservationTime = textReservationTime;
    this.tvCarpool = tvCarpool;
    this.tvCreateEnd = tvCreateEnd;
    this.tvCreateStart = tvCreateStart;
    this.tvCreateSure = tvCreateSure;
    this.tvPassenger = tvPassenger;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable CreateKOrderActivityViewModel viewModel);

  @Nullable
  public CreateKOrderActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateOrderKuaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderKuaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must be the same as the one in the bind overloads, or the returned
    // binding will not match the views.
    return ViewDataBinding.<ActivityCreateOrderKuaiBinding>inflateInternal(inflater, R.layout.activity_create_order_kuai, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderKuaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderKuaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the root view
    // themselves.
    return ViewDataBinding.<ActivityCreateOrderKuaiBinding>inflateInternal(inflater, R.layout.activity_create_order_kuai, null, false, component);
  }

  public static ActivityCreateOrderKuaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOrderKuaiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast takes the base result as this type.
    return (ActivityCreateOrderKuaiBinding)bind(component, view, R.layout.activity_create_order_kuai);
  }
}
