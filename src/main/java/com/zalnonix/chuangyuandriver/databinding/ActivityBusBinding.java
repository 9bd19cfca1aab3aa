/*
 * Declares the binding for the activity_bus layout. It holds public references to the views the
 * screen code needs, and two bindable variables: an action bar bean and a BusActivityViewModel.
 * Static inflate and bind methods create or attach an instance for R.layout.activity_bus through
 * ViewDataBinding. A concrete subclass supplies the variable setters and the binding logic.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.bus.BusActivityViewModel;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.ui.widget.SlideView;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Subclasses must set these final view fields through the protected constructor. Everything else,
 * including dirty tracking, is left to them.
 */
public abstract class ActivityBusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddPassengers;

  @NonNull
  public final LinearLayout llAuthenSuccess;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCarInfomation;

  @NonNull
  public final LinearLayout llOrderInfomation;

  @NonNull
  public final SlideView svSure;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvFlights;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final XRecyclerView xrvCarFlight;

  /**
   * Read by getActionbar. Only the abstract setter in the subclass writes it.
   */
  @Bindable
  protected ActionBarBean mActionbar;

  @Bindable
  protected BusActivityViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for
   * updateRegistration.
   */
  protected ActivityBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddPassengers, LinearLayout llAuthenSuccess, LinearLayout llBottom,
      LinearLayout llCarInfomation, LinearLayout llOrderInfomation, SlideView svSure,
      TextView tvEndAddress, TextView tvEndName, TextView tvFlights, TextView tvNum,
      TextView tvStartAddress, TextView tvStartName, XRecyclerView xrvCarFlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddPassengers = ivAddPassengers;
    this.llAuthenSuccess = llAuthenSuccess;
    this.llBottom = llBottom;
    this.llCarInfomation = llCarInfomation;
    this.llOrderInfomation = llOrderInfomation;
    this.svSure = svSure;
    this.tvEndAddress = tvEndAddress;
    this.tvEndName = tvEndName;
    this.tvFlights = tvFlights;
    this.tvNum = tvNum;
    this.tvStartAddress = tvStartAddress;
    this.tvStartName = tvStartName;
    this.xrvCarFlight = xrvCarFlight;
  }

  /**
   * Left abstract so the subclass decides whether a change marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setActionbar(@Nullable ActionBarBean actionbar);

  @Nullable
  public ActionBarBean getActionbar() {
    return mActionbar;
  }

  public abstract void setViewModel(@Nullable BusActivityViewModel viewModel);

  @Nullable
  public BusActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. This is the usual path, while the
    // four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBusBinding>inflateInternal(inflater, R.layout.activity_bus, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is not yet in any view hierarchy,
    // and the caller must add it.
    return ViewDataBinding.<ActivityBusBinding>inflateInternal(inflater, R.layout.activity_bus, null, false, bindingComponent);
  }

  public static ActivityBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated view. The cast works only when the view came from the activity_bus
    // layout.
    return (ActivityBusBinding)bind(bindingComponent, view, R.layout.activity_bus);
  }
}
