/*
 * Declares the typed binding for the activity_fee_detail layout. It holds six public TextViews for
 * fee lines and service names, plus two bindable variables: a FeeBean with the fee data and a
 * FeeDetailActivityViewModel with label strings. The factories inflate that layout or bind an
 * existing view, and each one without a component argument delegates with DataBindingUtil's
 * default component. The abstract setters are left to the concrete subclass, which tracks changes
 * and writes the values into the views.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.create.kuaiche.feedetail.FeeDetailActivityViewModel;
import com.zalnonix.chuangyuandriver.order.bean.FeeBean;

public abstract class ActivityFeeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView feeDistance;

  @NonNull
  public final TextView feeLongDistance;

  @NonNull
  public final TextView feeMoz;

  @NonNull
  public final TextView feeServiceType1;

  @NonNull
  public final TextView feeServiceType2;

  @NonNull
  public final TextView feeStart;

  /**
   * The fee data being shown; getFeeBean returns whatever was last passed to setFeeBean, including
   * null.
   */
  @Bindable
  protected FeeBean mFeeBean;

  /**
   * Supplies the labels and the service-name field; getViewModel returns the last value passed to
   * setViewModel.
   */
  @Bindable
  protected FeeDetailActivityViewModel mViewModel;

  protected ActivityFeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feeDistance, TextView feeLongDistance, TextView feeMoz, TextView feeServiceType1,
      TextView feeServiceType2, TextView feeStart) {
    // _localFieldCount is the number of observables the subclass watches; the concrete class
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.feeDistance = feeDistance;
    this.feeLongDistance = feeLongDistance;
    this.feeMoz = feeMoz;
    this.feeServiceType1 = feeServiceType1;
    this.feeServiceType2 = feeServiceType2;
    this.feeStart = feeStart;
  }

  public abstract void setFeeBean(@Nullable FeeBean feeBean);

  @Nullable
  public FeeBean getFeeBean() {
    return mFeeBean;
  }

  public abstract void setViewModel(@Nullable FeeDetailActivityViewModel viewModel);

  @Nullable
  public FeeDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached for the caller to place.
    return ViewDataBinding.<ActivityFeeDetailBinding>inflateInternal(inflater, R.layout.activity_fee_detail, null, false, component);
  }

  @NonNull
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFeeDetailBinding>inflateInternal(inflater, R.layout.activity_fee_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_fee_detail for the cast to succeed.
    return (ActivityFeeDetailBinding)bind(component, view, R.layout.activity_fee_detail);
  }
}
