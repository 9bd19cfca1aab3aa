/*
 * Declares the balance screen's binding: public references to its views and to the included
 * toolbar binding, the two bindable variables viewmode and actionbar, and static factories that
 * either inflate activity_balance or bind a view already inflated from it. The subclass supplies
 * both setters, while the getters return the last value stored, which may be null.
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
import com.zalnonix.chuangyuandriver.menu.wallet.balance.BalanceActivityViewMode;
import com.zalnonix.common.databinding.LayoutActionbarBaseBinding;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.ui.widget.text.SuperTextView;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionbarBaseBinding includeToolbar;

  @NonNull
  public final SuperTextView tvBail;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final SuperTextView tvMingxi;

  @NonNull
  public final SuperTextView tvMyUcar;

  @NonNull
  public final SuperTextView tvRecharge;

  @NonNull
  public final SuperTextView tvWithdraw;

  /**
   * Written by the subclass's setViewmode and read again by its click callbacks at click time.
   */
  @Bindable
  protected BalanceActivityViewMode mViewmode;

  @Bindable
  protected ActionBarBean mActionbar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the balance
   * implementation passes 2.
   */
  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionbarBaseBinding includeToolbar, SuperTextView tvBail, TextView tvBalance,
      SuperTextView tvMingxi, SuperTextView tvMyUcar, SuperTextView tvRecharge,
      SuperTextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Links the included toolbar binding to this one as its container, so the two are handled as
    // parent and child.
    setContainedBinding(this.includeToolbar);
    this.tvBail = tvBail;
    this.tvBalance = tvBalance;
    this.tvMingxi = tvMingxi;
    this.tvMyUcar = tvMyUcar;
    this.tvRecharge = tvRecharge;
    this.tvWithdraw = tvWithdraw;
  }

  public abstract void setViewmode(@Nullable BalanceActivityViewMode viewmode);

  @Nullable
  public BalanceActivityViewMode getViewmode() {
    return mViewmode;
  }

  public abstract void setActionbar(@Nullable ActionBarBean actionbar);

  @Nullable
  public ActionBarBean getActionbar() {
    return mActionbar;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_balance under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, component);
  }

  public static ActivityBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_balance layout, and the result is cast to
    // this type.
    return (ActivityBalanceBinding)bind(component, view, R.layout.activity_balance);
  }
}
