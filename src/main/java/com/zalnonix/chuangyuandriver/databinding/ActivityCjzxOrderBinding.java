/*
 * Declares the public view handles and the two bindable variables, a CJZXOrderViewModel and a
 * NaviEntity, for the activity_cjzx_order layout, and provides the factory methods that create a
 * binding for it. A concrete subclass passes every view to the constructor in a fixed order and
 * implements the two abstract setters. The inflate overloads read R.layout.activity_cjzx_order
 * through inflateInternal, and bind wraps a view that has already been inflated from that layout.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.view.NextTurnTipView;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.cjzx.order.CJZXOrderViewModel;
import com.zalnonix.chuangyuandriver.order.bean.NaviEntity;
import com.zalnonix.common.amap.MapNaviWidgt;
import com.zalnonix.common.ui.widget.SlideView;

/**
 * Each public final field is fixed when the constructor runs and marked NonNull, so callers can
 * use the views straight away without a lookup.
 */
public abstract class ActivityCjzxOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView layoutNavi;

  @NonNull
  public final CardView layoutNotice;

  @NonNull
  public final CardView layoutOrderInfo;

  @NonNull
  public final CardView layoutTop;

  @NonNull
  public final LinearLayout layoutTopInfo;

  @NonNull
  public final TextView naviNextDistance;

  @NonNull
  public final TextView naviNextRoad;

  @NonNull
  public final NextTurnTipView naviNextTurn;

  @NonNull
  public final TextView orderEnd;

  @NonNull
  public final TextView orderStart;

  @NonNull
  public final TextView point;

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
  public final SlideView singleSlideSure;

  @NonNull
  public final TextView singleTimeRemain;

  @NonNull
  public final TextView singleTimeTotal;

  @NonNull
  public final TextView textDestination;

  @NonNull
  public final TextView textGoto;

  @NonNull
  public final TextView textNaviGoto;

  @NonNull
  public final TextView textNotice;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView totalDuration;

  /**
   * Exposed through getViewModel and written only by the subclass's setViewModel, which also
   * schedules a rebind.
   */
  @Bindable
  protected CJZXOrderViewModel mViewModel;

  /**
   * Unlike the view model, the subclass registers this value as observable, so changes to its
   * properties refresh the text views.
   */
  @Bindable
  protected NaviEntity mNaviEntity;

  /**
   * The views must arrive in the same order as the field list; a subclass that swaps two views of
   * the same type still compiles but wires the wrong widget.
   */
  protected ActivityCjzxOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView layoutNavi, CardView layoutNotice, CardView layoutOrderInfo, CardView layoutTop,
      LinearLayout layoutTopInfo, TextView naviNextDistance, TextView naviNextRoad,
      NextTurnTipView naviNextTurn, TextView orderEnd, TextView orderStart, TextView point,
      ImageView singleBtnClose, ImageView singleBtnLoc, TextView singleBtnNavi,
      TextView singleDestination, TextView singleDestinationNavi, TextView singleDistanceRemain,
      TextView singleDistanceTotal, MapNaviWidgt singleMap, SlideView singleSlideSure,
      TextView singleTimeRemain, TextView singleTimeTotal, TextView textDestination,
      TextView textGoto, TextView textNaviGoto, TextView textNotice, TextView totalDistance,
      TextView totalDuration) {
    // The local field count sizes the superclass's table of observed objects; the subclass passes
    // 1 for the NaviEntity.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNavi = layoutNavi;
    this.layoutNotice = layoutNotice;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutTop = layoutTop;
    this.layoutTopInfo = layoutTopInfo;
    this.naviNextDistance = naviNextDistance;
    this.naviNextRoad = naviNextRoad;
    this.naviNextTurn = naviNextTurn;
    this.orderEnd = orderEnd;
    this.orderStart = orderStart;
    this.point = point;
    this.singleBtnClose = singleBtnClose;
    this.singleBtnLoc = singleBtnLoc;
    this.singleBtnNavi = singleBtnNavi;
    this.singleDestination = singleDestination;
    this.singleDestinationNavi = singleDestinationNavi;
    this.singleDistanceRemain = singleDistanceRemain;
    this.singleDistanceTotal = singleDistanceTotal;
    this.singleMap = singleMap;
    this.singleSlideSure = singleSlideSure;
    this.singleTimeRemain = singleTimeRemain;
    this.singleTimeTotal = singleTimeTotal;
    this.textDestination = textDestination;
    this.textGoto = textGoto;
    this.textNaviGoto = textNaviGoto;
    this.textNotice = textNotice;
    this.totalDistance = totalDistance;
    this.totalDuration = totalDuration;
  }

  /**
   * The implementation decides which dirty bits are set and whether a rebind is requested.
   */
  public abstract void setViewModel(@Nullable CJZXOrderViewModel viewModel);

  @Nullable
  public CJZXOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNaviEntity(@Nullable NaviEntity naviEntity);

  @Nullable
  public NaviEntity getNaviEntity() {
    return mNaviEntity;
  }

  @NonNull
  public static ActivityCjzxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root is used only for layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCjzxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cjzx_order and returns its binding cast to this
    // type; a different layout id would produce a failing cast.
    return ViewDataBinding.<ActivityCjzxOrderBinding>inflateInternal(inflater, R.layout.activity_cjzx_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCjzxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCjzxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view is created without layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityCjzxOrderBinding>inflateInternal(inflater, R.layout.activity_cjzx_order, null, false, component);
  }

  public static ActivityCjzxOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCjzxOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_cjzx_order, or the cast of the returned
    // binding will fail.
    return (ActivityCjzxOrderBinding)bind(component, view, R.layout.activity_cjzx_order);
  }
}
