/*
 * Declares the abstract binding for the activity_order layout. It exposes each view with an id as
 * a final public field and holds three bindable variables: an order view model, an order bean and
 * a navigation entity. A concrete subclass supplies the setters for these variables and passes the
 * mapped views to the protected constructor here. The static inflate and bind helpers hand the
 * fixed layout id to ViewDataBinding, which returns the binding created for that layout. View
 * fields are assigned once and never change, so callers may keep references to them for the life
 * of the binding.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.order.OrderActivityViewModel;
import com.zalnonix.chuangyuandriver.order.bean.NaviEntity;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.amap.MapNaviWidgt;
import com.zalnonix.common.amap.MapWidget;
import com.zalnonix.common.ui.widget.SlideView;
import com.zalnonix.common.ui.widget.vefify.CountDownTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Only stores views and variable values; expression evaluation and rebinding belong to the
 * concrete subclass.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  /**
   * Animated GIF view from the android-gif-drawable library.
   */
  @NonNull
  public final GifImageView btnWaittime;

  /**
   * Platform Chronometer; nothing in this class starts or stops it.
   */
  @NonNull
  public final Chronometer cmWaittime;

  @NonNull
  public final CountDownTextView countDown;

  /**
   * View class from the AMap navigation SDK, like naviNextTurn.
   */
  @NonNull
  public final DriveWayView driverWayView;

  @NonNull
  public final CardView layoutAmount;

  @NonNull
  public final LinearLayout layoutEvaluate;

  @NonNull
  public final CardView layoutInputNavi;

  @NonNull
  public final CardView layoutNavi;

  @NonNull
  public final CardView layoutNotice;

  @NonNull
  public final CardView layoutOrderArrive;

  @NonNull
  public final CardView layoutOrderInfo;

  @NonNull
  public final CardView layoutOrderTake;

  @NonNull
  public final LinearLayout layoutPayAmount;

  @NonNull
  public final LinearLayout layoutReservationNotice;

  @NonNull
  public final LinearLayout layoutReservationTime;

  @NonNull
  public final RelativeLayout layoutSingleSlideSure;

  @NonNull
  public final CardView layoutTop;

  @NonNull
  public final LinearLayout layoutTopInfo;

  @NonNull
  public final LinearLayout layoutWait;

  @NonNull
  public final CardView layoutWaittime;

  /**
   * Two different map widgets exist here: lineMap is a MapWidget and singleMap a MapNaviWidgt, so
   * code that drives a map must pick the matching field.
   */
  @NonNull
  public final MapWidget lineMap;

  @NonNull
  public final LinearLayout llWaittimeDj;

  @NonNull
  public final TextView naviNextDistance;

  @NonNull
  public final TextView naviNextRoad;

  @NonNull
  public final NextTurnTipView naviNextTurn;

  @NonNull
  public final TextView orderClient;

  @NonNull
  public final ImageView orderClientIcon;

  @NonNull
  public final TextView orderEnd;

  @NonNull
  public final TextView orderEvaluate;

  @NonNull
  public final TextView orderFee;

  @NonNull
  public final TextView orderMessage;

  @NonNull
  public final TextView orderPhone;

  @NonNull
  public final TextView orderStart;

  @NonNull
  public final TextView point;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlNavi;

  @NonNull
  public final TextView secondOrderEnd;

  @NonNull
  public final TextView secondOrderEstimate;

  @NonNull
  public final TextView secondOrderStart;

  @NonNull
  public final TextView serviceItem;

  @NonNull
  public final ImageView singleBtnClose;

  @NonNull
  public final ImageView singleBtnLoc;

  @NonNull
  public final TextView singleBtnNavi;

  @NonNull
  public final TextView singleDestination;

  @NonNull
  public final TextView singleDestinationNavi;

  @NonNull
  public final TextView singleDistanceRemain;

  @NonNull
  public final TextView singleDistanceTotal;

  @NonNull
  public final MapNaviWidgt singleMap;

  @NonNull
  public final TextView singleReservationTime;

  @NonNull
  public final TextView singleReservationWait;

  /**
   * Project SlideView widget, separate from the layoutSingleSlideSure RelativeLayout.
   */
  @NonNull
  public final SlideView singleSlideSure;

  @NonNull
  public final TextView singleTimeRemain;

  @NonNull
  public final TextView singleTimeTotal;

  @NonNull
  public final LinearLayout takeOrder;

  @NonNull
  public final TextView textDestination;

  @NonNull
  public final TextView textGoto;

  @NonNull
  public final TextView textNaviGoto;

  @NonNull
  public final TextView textNotice;

  @NonNull
  public final TextView tvCjVis;

  /**
   * A second Chronometer, independent of cmWaittime.
   */
  @NonNull
  public final Chronometer tvTimer;

  @Bindable
  protected OrderActivityViewModel mViewModel;

  /**
   * Holds the order bean last passed to setOrderBean; null until then.
   */
  @Bindable
  protected OrderBean mOrderBean;

  /**
   * Holds the navigation entity last passed to setNaviEntity; null until then.
   */
  @Bindable
  protected NaviEntity mNaviEntity;

  /**
   * The parameter order is fixed and must match the argument order used by the concrete subclass.
   * Many parameters share a type, such as CardView or TextView, so a swapped pair would still
   * compile but bind the wrong view.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView btnWaittime, Chronometer cmWaittime, CountDownTextView countDown,
      DriveWayView driverWayView, CardView layoutAmount, LinearLayout layoutEvaluate,
      CardView layoutInputNavi, CardView layoutNavi, CardView layoutNotice,
      CardView layoutOrderArrive, CardView layoutOrderInfo, CardView layoutOrderTake,
      LinearLayout layoutPayAmount, LinearLayout layoutReservationNotice,
      LinearLayout layoutReservationTime, RelativeLayout layoutSingleSlideSure, CardView layoutTop,
      LinearLayout layoutTopInfo, LinearLayout layoutWait, CardView layoutWaittime, MapWidget lineMap,
      LinearLayout llWaittimeDj, TextView naviNextDistance, TextView naviNextRoad,
      NextTurnTipView naviNextTurn, TextView orderClient, ImageView orderClientIcon, TextView orderEnd,
      TextView orderEvaluate, TextView orderFee, TextView orderMessage, TextView orderPhone,
      TextView orderStart, TextView point, RelativeLayout rlCancel, RelativeLayout rlNavi,
      TextView secondOrderEnd, TextView secondOrderEstimate, TextView secondOrderStart,
      TextView serviceItem, ImageView singleBtnClose, ImageView singleBtnLoc, TextView singleBtnNavi,
      TextView singleDestination, TextView singleDestinationNavi, TextView singleDistanceRemain,
      TextView singleDistanceTotal, MapNaviWidgt singleMap, TextView singleReservationTime,
      TextView singleReservationWait, SlideView singleSlideSure, TextView singleTimeRemain,
      TextView singleTimeTotal, LinearLayout takeOrder, TextView textDestination, TextView textGoto,
      TextView textNaviGoto, TextView textNotice, TextView tvCjVis, Chronometer tvTimer) {
    // _localFieldCount sizes the base class's table of observed slots used by updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull promise on each field depends on the subclass passing a view for every
    // parameter; no check is made here.
    this.btnWaittime = btnWaittime;
    this.cmWaittime = cmWaittime;
    this.countDown = countDown;
    this.driverWayView = driverWayView;
    this.layoutAmount = layoutAmount;
    this.layoutEvaluate = layoutEvaluate;
    this.layoutInputNavi = layoutInputNavi;
    this.layoutNavi = layoutNavi;
    this.layoutNotice = layoutNotice;
    this.layoutOrderArrive = layoutOrderArrive;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutOrderTake = layoutOrderTake;
    this.layoutPayAmount = layoutPayAmount;
    this.layoutReservationNotice = layoutReservationNotice;
    this.layoutReservationTime = layoutReservationTime;
    this.layoutSingleSlideSure = layoutSingleSlideSure;
    this.layoutTop = layoutTop;
    this.layoutTopInfo = layoutTopInfo;
    this.layoutWait = layoutWait;
    this.layoutWaittime = layoutWaittime;
    this.lineMap = lineMap;
    this.llWaittimeDj = llWaittimeDj;
    this.naviNextDistance = naviNextDistance;
    this.naviNextRoad = naviNextRoad;
    this.naviNextTurn = naviNextTurn;
    this.orderClient = orderClient;
    this.orderClientIcon = orderClientIcon;
    this.orderEnd = orderEnd;
    this.orderEvaluate = orderEvaluate;
    this.orderFee = orderFee;
    this.orderMessage = orderMessage;
    this.orderPhone = orderPhone;
    this.orderStart = orderStart;
    this.point = point;
    this.rlCancel = rlCancel;
    this.rlNavi = rlNavi;
    this.secondOrderEnd = secondOrderEnd;
    this.secondOrderEstimate = secondOrderEstimate;
    this.secondOrderStart = secondOrderStart;
    this.serviceItem = serviceItem;
    this.singleBtnClose = singleBtnClose;
    this.singleBtnLoc = singleBtnLoc;
    this.singleBtnNavi = singleBtnNavi;
    this.singleDestination = singleDestination;
    this.singleDestinationNavi = singleDestinationNavi;
    this.singleDistanceRemain = singleDistanceRemain;
    this.singleDistanceTotal = singleDistanceTotal;
    this.singleMap = singleMap;
    this.singleReservationTime = singleReservationTime;
    this.singleReservationWait = singleReservationWait;
    this.singleSlideSure = singleSlideSure;
    this.singleTimeRemain = singleTimeRemain;
    this.singleTimeTotal = singleTimeTotal;
    this.takeOrder = takeOrder;
    this.textDestination = textDestination;
    this.textGoto = textGoto;
    this.textNaviGoto = textNaviGoto;
    this.textNotice = textNotice;
    this.tvCjVis = tvCjVis;
    this.tvTimer = tvTimer;
  }

  /**
   * Implemented by the concrete binding. The getter below returns whatever mViewModel currently
   * holds, which is null before any value is stored.
   */
  public abstract void setViewModel(@Nullable OrderActivityViewModel viewModel);

  @Nullable
  public OrderActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOrderBean(@Nullable OrderBean orderBean);

  @Nullable
  public OrderBean getOrderBean() {
    return mOrderBean;
  }

  public abstract void setNaviEntity(@Nullable NaviEntity naviEntity);

  @Nullable
  public NaviEntity getNaviEntity() {
    return mNaviEntity;
  }

  /**
   * Uses the default component from DataBindingUtil; root and attachToRoot follow the usual
   * LayoutInflater rules.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads resolve through inflateInternal with the fixed
    // R.layout.activity_order.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes are not turned into
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new view is returned detached.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_order, using the default component.
   */
  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding for the given layout id, and the cast narrows it to
    // this type.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
