/*
 * Declares the typed binding for the activity_order_take layout. Every view the layout gives an
 * id, including a MapWidget, a CountDownTextView and the price and address texts, is kept as a
 * final field. Two bindable variables, an OrderBean and an OrderTakeActivityViewModel, are held
 * here with abstract setters for the concrete binding. The static inflate and bind methods supply
 * DataBindingUtil's default component when none is given. They pass R.layout.activity_order_take
 * to ViewDataBinding, which builds the concrete binding and returns it as this type.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.take.OrderTakeActivityViewModel;
import com.zalnonix.common.amap.MapWidget;
import com.zalnonix.common.ui.widget.vefify.CountDownTextView;

public abstract class ActivityOrderTakeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAmount;

  /**
   * Held as a plain field; nothing in this class starts or stops the countdown.
   */
  @NonNull
  public final CountDownTextView countDown;

  @NonNull
  public final TextView destinationAddress;

  @NonNull
  public final TextView distanceTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMap;

  @NonNull
  public final RelativeLayout layoutStartEnd;

  @NonNull
  public final LinearLayout layoutStartEndPoint;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout orderFee;

  @NonNull
  public final TextView reservationAddress;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView serviceType;

  /**
   * Public like the other views, so callers reach the map widget directly; nothing in this class
   * forwards lifecycle calls to it.
   */
  @NonNull
  public final MapWidget takeMap;

  @NonNull
  public final LinearLayout takeOrder;

  @NonNull
  public final TextView taxiByMessage;

  @NonNull
  public final TextView taxiByMeter;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNow;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTake;

  /**
   * Both variables are null until their setters run, and the getters return whatever was last set.
   */
  @Bindable
  protected OrderBean mOrderBean;

  @Bindable
  protected OrderTakeActivityViewModel mViewModel;

  /**
   * Twenty-three views arrive in alphabetical order of field name, matching the assignments below.
   * Callers must keep exactly this order, because many arguments share a type and a swapped pair
   * would still compile.
   */
  protected ActivityOrderTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAmount, CountDownTextView countDown, TextView destinationAddress,
      TextView distanceTime, ImageView ivClose, RelativeLayout layoutMap,
      RelativeLayout layoutStartEnd, LinearLayout layoutStartEndPoint, LinearLayout llTop,
      LinearLayout orderFee, TextView reservationAddress, RelativeLayout rlContent,
      TextView serviceType, MapWidget takeMap, LinearLayout takeOrder, TextView taxiByMessage,
      TextView taxiByMeter, TextView textDate, TextView textNow, TextView textTime,
      TextView tvPrice, TextView tvPriceUnit, TextView tvTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAmount = addAmount;
    this.countDown = countDown;
    this.destinationAddress = destinationAddress;
    this.distanceTime = distanceTime;
    this.ivClose = ivClose;
    this.layoutMap = layoutMap;
    this.layoutStartEnd = layoutStartEnd;
    this.layoutStartEndPoint = layoutStartEndPoint;
    this.llTop = llTop;
    this.orderFee = orderFee;
    this.reservationAddress = reservationAddress;
    this.rlContent = rlContent;
    this.serviceType = serviceType;
    this.takeMap = takeMap;
    this.takeOrder = takeOrder;
    this.taxiByMessage = taxiByMessage;
    this.taxiByMeter = taxiByMeter;
    this.textDate = textDate;
    this.textNow = textNow;
    this.textTime = textTime;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTake = tvTake;
  }

  /**
   * Left to the concrete binding, which decides how setting the bean marks views for rebinding.
   */
  public abstract void setOrderBean(@Nullable OrderBean orderBean);

  @Nullable
  public OrderBean getOrderBean() {
    return mOrderBean;
  }

  public abstract void setViewModel(@Nullable OrderTakeActivityViewModel viewModel);

  @Nullable
  public OrderTakeActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the take-order layout into root with the default component; with attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOrderTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTakeBinding>inflateInternal(inflater, R.layout.activity_order_take, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static ActivityOrderTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTakeBinding>inflateInternal(inflater, R.layout.activity_order_take, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOrderTakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Form that takes an explicit component; the base class result is cast to this type.
   */
  @Deprecated
  public static ActivityOrderTakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderTakeBinding)bind(component, view, R.layout.activity_order_take);
  }
}
