/*
 * Base type for the order-arrive screen's binding. It exposes final references to the fee
 * EditTexts, the amount TextView, the SlideView, the images and the containers, plus the included
 * action-bar binding. It also holds the bindable OrderArriveActivityViewModel and ActionBarBean,
 * whose setters are left to a subclass. The inflate and bind factories all resolve to the
 * activity_order_arrive layout, and the overloads without a component argument use the default
 * component.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivityViewModel;
import com.zalnonix.common.databinding.LayoutActionbarBaseBinding;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.ui.widget.SlideView;

public abstract class ActivityOrderArriveBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor from the subclass's mapped bindings and
   * is marked non-null.
   */
  @NonNull
  public final EditText arriveFeeOther;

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
  public final ImageView ivArrive;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout layoutSingleSlideSure;

  @NonNull
  public final LinearLayout llArriveTop;

  @NonNull
  public final LinearLayout llTolls;

  /**
   * Protected so the subclass setter can store it; getViewModel returns the last value set, which
   * may be null.
   */
  @Bindable
  protected OrderArriveActivityViewModel mViewModel;

  /**
   * Set by the subclass's setActionbar; getActionbar returns the last value set, which may be
   * null.
   */
  @Bindable
  protected ActionBarBean mActionbar;

  protected ActivityOrderArriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText arriveFeeOther, EditText arriveFeeRoad, EditText arriveFeeTaxi,
      TextView arriveRealAmount, SlideView arriveSlideSure,
      LayoutActionbarBaseBinding includeToolbar, ImageView ivArrive, ImageView ivCar,
      ImageView ivTop, RelativeLayout layoutSingleSlideSure, LinearLayout llArriveTop,
      LinearLayout llTolls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arriveFeeOther = arriveFeeOther;
    this.arriveFeeRoad = arriveFeeRoad;
    this.arriveFeeTaxi = arriveFeeTaxi;
    this.arriveRealAmount = arriveRealAmount;
    this.arriveSlideSure = arriveSlideSure;
    this.includeToolbar = includeToolbar;
    // Must follow the assignment above so a non-null included binding is registered as a child of
    // this one.
    setContainedBinding(this.includeToolbar);
    this.ivArrive = ivArrive;
    this.ivCar = ivCar;
    this.ivTop = ivTop;
    this.layoutSingleSlideSure = layoutSingleSlideSure;
    this.llArriveTop = llArriveTop;
    this.llTolls = llTolls;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable OrderArriveActivityViewModel viewModel);

  @Nullable
  public OrderArriveActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActionbar(@Nullable ActionBarBean actionbar);

  @Nullable
  public ActionBarBean getActionbar() {
    return mActionbar;
  }

  @NonNull
  public static ActivityOrderArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the root view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_arrive and returns its binding.
    return ViewDataBinding.<ActivityOrderArriveBinding>inflateInternal(inflater, R.layout.activity_order_arrive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderArriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityOrderArriveBinding>inflateInternal(inflater, R.layout.activity_order_arrive, null, false, component);
  }

  public static ActivityOrderArriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderArriveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds activity_order_arrive; the cast fails for any other layout.
    return (ActivityOrderArriveBinding)bind(component, view, R.layout.activity_order_arrive);
  }
}
