/*
 * Gives the withdraw screen layout a typed binding. It holds final references to its twelve views
 * (the withdraw and bank card buttons, the amount EditText, several layout containers, the bank
 * card add row, two TextViews and a ViewPager) and the bindable WithdrawActivityViewMode. Each
 * static inflate and bind overload ends in ViewDataBinding with R.layout.activity_withdraw, and
 * the overloads without a component fill in DataBindingUtil.getDefaultComponent(). Storing the
 * view model is left abstract so the concrete subclass can mark itself dirty and rebind.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.WithdrawActivityViewMode;
import com.zalnonix.common.ui.widget.text.SuperTextView;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWithdrawSure;

  @NonNull
  public final Button cardBtnAdd;

  @NonNull
  public final Button cardBtnDelete;

  @NonNull
  public final EditText edtWithdrawAmount;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTixian;

  @NonNull
  public final LinearLayout llWithdrawAmount;

  @NonNull
  public final SuperTextView tvBankCardAdd;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawInfo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the concrete subclass setter can write it directly; it is null until a model is
   * set.
   */
  @Bindable
  protected WithdrawActivityViewMode mViewmode;

  /**
   * The concrete subclass passes views in this exact parameter order from its bindings array, so
   * any change to the parameter list must be matched there.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWithdrawSure, Button cardBtnAdd, Button cardBtnDelete, EditText edtWithdrawAmount,
      LinearLayout layoutBanner, RelativeLayout layoutContent, LinearLayout layoutTixian,
      LinearLayout llWithdrawAmount, SuperTextView tvBankCardAdd, TextView tvWithdrawAmount,
      TextView tvWithdrawInfo, ViewPager viewPager) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields that the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdrawSure = btnWithdrawSure;
    this.cardBtnAdd = cardBtnAdd;
    this.cardBtnDelete = cardBtnDelete;
    this.edtWithdrawAmount = edtWithdrawAmount;
    this.layoutBanner = layoutBanner;
    this.layoutContent = layoutContent;
    this.layoutTixian = layoutTixian;
    this.llWithdrawAmount = llWithdrawAmount;
    this.tvBankCardAdd = tvBankCardAdd;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawInfo = tvWithdrawInfo;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and request a rebind; null is allowed by the annotation.
   */
  public abstract void setViewmode(@Nullable WithdrawActivityViewMode viewmode);

  @Nullable
  public WithdrawActivityViewMode getViewmode() {
    // Returns the last model stored by setViewmode, or null before any call.
    return mViewmode;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root is used only to build layout params
    // for the inflated top view.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must supply layout params when adding the view to a
    // container.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_withdraw, since the layout id selects
    // the concrete binding class.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
