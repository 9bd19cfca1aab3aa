/*
 * Declares the view holder for the elderly order-arrive layout, with public references to its fee
 * inputs, amount text, slide control, tolls row, other-detail text and included toolbar. It also
 * holds the two bindable variables, a view model and an action-bar bean, which a subclass applies
 * to those views. The static inflate and bind methods create or attach an instance for
 * activity_order_arrive_elderly, using DataBindingUtil's default component unless one is passed
 * in.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.order.arrive.elderly.OrderArriveElderlyActivityViewModel;
import com.zalnonix.common.databinding.LayoutActionbarBaseBinding;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.ui.widget.SlideView;

public abstract class ActivityOrderArriveElderlyBinding extends ViewDataBinding {
  @NonNull
  public final EditText arriveFeeRoad;

  @NonNull
  public final EditText arriveFeeTaxi;

  @NonNull
  public final TextView arriveRealAmount;

  @NonNull
  public final SlideView arriveSlideSure;

  @NonNull
  public final LayoutActionbarBaseBinding includeToolbar;

  @NonNull
  public final RelativeLayout layoutSingleSlideSure;

  @NonNull
  public final LinearLayout llTolls;

  @NonNull
  public final TextView tvOtherDetail;

  @Bindable
  protected OrderArriveElderlyActivityViewModel mViewModel;

  @Bindable
  protected ActionBarBean mActionbar;

  protected ActivityOrderArriveElderlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText arriveFeeRoad, EditText arriveFeeTaxi,
      TextView arriveRealAmount, SlideView arriveSlideSure,
      LayoutActionbarBaseBinding includeToolbar, RelativeLayout layoutSingleSlideSure,
      LinearLayout llTolls, TextView tvOtherDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arriveFeeRoad = arriveFeeRoad;
    this.arriveFeeTaxi = arriveFeeTaxi;
    this.arriveRealAmount = arriveRealAmount;
    this.arriveSlideSure = arriveSlideSure;
    this.includeToolbar = includeToolbar;
    // Links the toolbar include to this binding so the include's rebind requests are routed
    // through it.
    setContainedBinding(this.includeToolbar);
    this.layoutSingleSlideSure = layoutSingleSlideSure;
    this.llTolls = llTolls;
    this.tvOtherDetail = tvOtherDetail;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is applied; getViewModel only
   * returns the stored mViewModel.
   */
  public abstract void setViewModel(@Nullable OrderArriveElderlyActivityViewModel viewModel);

  @Nullable
  public OrderArriveElderlyActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActionbar(@Nullable ActionBarBean actionbar);

  @Nullable
  public ActionBarBean getActionbar() {
    return mActionbar;
  }

  @NonNull
  public static ActivityOrderArriveElderlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component currently set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderArriveElderlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_arrive_elderly under root and returns the binding attached to the
    // new view tree; attachToRoot follows the usual LayoutInflater rules.
    return ViewDataBinding.<ActivityOrderArriveElderlyBinding>inflateInternal(inflater, R.layout.activity_order_arrive_elderly, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderArriveElderlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderArriveElderlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is neither attached nor given parent-derived layout
    // params.
    return ViewDataBinding.<ActivityOrderArriveElderlyBinding>inflateInternal(inflater, R.layout.activity_order_arrive_elderly, null, false, component);
  }

  public static ActivityOrderArriveElderlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderArriveElderlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to an already-inflated view of this layout instead of inflating a new
    // one.
    return (ActivityOrderArriveElderlyBinding)bind(component, view, R.layout.activity_order_arrive_elderly);
  }
}
