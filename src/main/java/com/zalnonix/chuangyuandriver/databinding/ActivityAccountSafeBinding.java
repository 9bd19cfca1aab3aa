/*
 * Typed view holder for the account-safety layout activity_account_safe. The static inflate and
 * bind factories build it from that layout resource, and the constructor keeps five SuperTextView
 * rows. A subclass supplies setViewmode, which stores the AccountSafeActivityViewMode that the
 * rows' clicks reach. The inflate forms without a component pass DataBindingUtil's default
 * component to the matching overload.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivityViewMode;
import com.zalnonix.common.ui.widget.text.SuperTextView;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tvCertificate;

  @NonNull
  public final SuperTextView tvDeletePhone;

  @NonNull
  public final SuperTextView tvModifyPhone;

  @NonNull
  public final SuperTextView tvSetPayPsw;

  @NonNull
  public final SuperTextView tvSetPsw;

  /**
   * Null until setViewmode runs; getViewmode returns it, and the click dispatch in the subclass
   * reads it again on every click.
   */
  @Bindable
  protected AccountSafeActivityViewMode mViewmode;

  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView tvCertificate, SuperTextView tvDeletePhone, SuperTextView tvModifyPhone,
      SuperTextView tvSetPayPsw, SuperTextView tvSetPsw) {
    // _localFieldCount is the number of observable local fields the base class tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCertificate = tvCertificate;
    this.tvDeletePhone = tvDeletePhone;
    this.tvModifyPhone = tvModifyPhone;
    this.tvSetPayPsw = tvSetPayPsw;
    this.tvSetPsw = tvSetPsw;
  }

  public abstract void setViewmode(@Nullable AccountSafeActivityViewMode viewmode);

  @Nullable
  public AccountSafeActivityViewMode getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_account_safe; for a view already bound,
    // the existing binding is returned rather than a new one.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
