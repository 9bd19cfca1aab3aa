/*
 * Declares the binding for the add-client layout. It holds one public final reference per named
 * view in R.layout.activity_bus_add_client and a bindable AddclientActivityViewModel. Callers get
 * an instance from the inflate overloads, which create the view tree, or from bind, which attaches
 * to an existing one; either route fills the view fields in the constructor. The concrete subclass
 * supplies setViewModel, while getViewModel returns the stored field.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

public abstract class ActivityBusAddClientBinding extends ViewDataBinding {

  @Bindable
  protected AddclientActivityViewModel mViewModel;

  /**
   * Each view field is assigned once in the constructor and cannot be replaced afterwards, so code
   * that needs a different view must go through a new binding.
   */
  public final EditText etPhone;

  public final LinearLayout llBottom;

  public final LinearLayout llChooseSeat;

  public final LinearLayout llCoDriver;

  public final LinearLayout llFeeDetail;

  public final LinearLayout llHead;

  public final LinearLayout llLineFee;

  public final LinearLayout llPrice;

  public final LinearLayout llService;

  public final LinearLayout llWindow;

  public final NestedScrollView svHead;

  public final TextView tvChooseEnd;

  public final TextView tvChooseStart;

  public final TextView tvChooseSuccess;

  public final TextView tvCoDriver;

  public final TextView tvCoDriverPrice;

  public final TextView tvDetail;

  public final TextView tvEndName;

  public final TextView tvLine;

  public final TextView tvLinePrice;

  public final TextView tvPhoneDetail;

  public final TextView tvPrice;

  public final TextView tvService;

  public final TextView tvServicePrice;

  public final TextView tvStartName;

  public final TextView tvStartTime;

  public final TextView tvTicketNum;

  public final TextView tvTicketPrice;

  public final TextView tvWindow;

  public final TextView tvWindowPrice;

  public final XRecyclerView xrvPersonal;

  /**
   * _localFieldCount tells the parent class how many observable fields the subclass tracks. The
   * view arguments are stored as given, with no null checks.
   */
  protected ActivityBusAddClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, LinearLayout llBottom, LinearLayout llChooseSeat, LinearLayout llCoDriver,
      LinearLayout llFeeDetail, LinearLayout llHead, LinearLayout llLineFee, LinearLayout llPrice,
      LinearLayout llService, LinearLayout llWindow, NestedScrollView svHead, TextView tvChooseEnd,
      TextView tvChooseStart, TextView tvChooseSuccess, TextView tvCoDriver,
      TextView tvCoDriverPrice, TextView tvDetail, TextView tvEndName, TextView tvLine,
      TextView tvLinePrice, TextView tvPhoneDetail, TextView tvPrice, TextView tvService,
      TextView tvServicePrice, TextView tvStartName, TextView tvStartTime, TextView tvTicketNum,
      TextView tvTicketPrice, TextView tvWindow, TextView tvWindowPrice,
      XRecyclerView xrvPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.llBottom = llBottom;
    this.llChooseSeat = llChooseSeat;
    this.llCoDriver = llCoDriver;
    this.llFeeDetail = llFeeDetail;
    this.llHead = llHead;
    this.llLineFee = llLineFee;
    this.llPrice = llPrice;
    this.llService = llService;
    this.llWindow = llWindow;
    this.svHead = svHead;
    this.tvChooseEnd = tvChooseEnd;
    this.tvChooseStart = tvChooseStart;
    this.tvChooseSuccess = tvChooseSuccess;
    this.tvCoDriver = tvCoDriver;
    this.tvCoDriverPrice = tvCoDriverPrice;
    this.tvDetail = tvDetail;
    this.tvEndName = tvEndName;
    this.tvLine = tvLine;
    this.tvLinePrice = tvLinePrice;
    this.tvPhoneDetail = tvPhoneDetail;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvServicePrice = tvServicePrice;
    this.tvStartName = tvStartName;
    this.tvStartTime = tvStartTime;
    this.tvTicketNum = tvTicketNum;
    this.tvTicketPrice = tvTicketPrice;
    this.tvWindow = tvWindow;
    this.tvWindowPrice = tvWindowPrice;
    this.xrvPersonal = xrvPersonal;
  }

  /**
   * Left to the concrete subclass; getViewModel reads back whatever it stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable AddclientActivityViewModel viewModel);

  @Nullable
  public AddclientActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBusAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so this is the overload to call
    // when no custom component is needed. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the framework inflates activity_bus_add_client and builds the
    // matching binding.
    return ViewDataBinding.<ActivityBusAddClientBinding>inflateInternal(inflater, R.layout.activity_bus_add_client, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusAddClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: delegates to the overload below, which inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusAddClientBinding>inflateInternal(inflater, R.layout.activity_bus_add_client, null, false, component);
  }

  public static ActivityBusAddClientBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_bus_add_client, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusAddClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by ViewDataBinding.bind to this type.
    return (ActivityBusAddClientBinding)bind(component, view, R.layout.activity_bus_add_client);
  }
}
