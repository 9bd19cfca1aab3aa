/*
 * Declares the binding for the bank card form screen: public final references to the views it
 * exposes, from the form's edit fields and their row layouts to a confirm button and a countdown
 * text view, plus one bindable viewmode variable. Static inflate and bind methods either create an
 * activity_bank_bind binding or attach one to an existing view. The concrete setViewmode lives in
 * a subclass, and getViewmode returns whatever was last stored there, possibly null.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.BindBankActivityViewMode;
import com.zalnonix.common.ui.widget.vefify.CountDownTextView;

public abstract class ActivityBankBindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBank;

  @NonNull
  public final Button btnBindSure;

  /**
   * Typed as a plain TextView, unlike the EditText fields declared beside it.
   */
  @NonNull
  public final TextView edtBank;

  @NonNull
  public final EditText edtBankCardNo;

  @NonNull
  public final EditText edtBankDeposit;

  @NonNull
  public final EditText edtBankObligatePhone;

  @NonNull
  public final EditText edtBankRealName;

  @NonNull
  public final EditText edtIdentifyCode;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llBankCardNo;

  @NonNull
  public final LinearLayout llBankDeposit;

  @NonNull
  public final LinearLayout llBankObligatePhone;

  @NonNull
  public final LinearLayout llBankRealName;

  @NonNull
  public final LinearLayout llIdentifyCode;

  @NonNull
  public final CountDownTextView tvIdentifyCode;

  /**
   * Written through the subclass's setViewmode; protected so only bindings assign it directly.
   */
  @Bindable
  protected BindBankActivityViewMode mViewmode;

  /**
   * The subclass passes already-mapped views in this exact parameter order; swapping two of the
   * same type would still compile but would bind the wrong views.
   */
  protected ActivityBankBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBank, Button btnBindSure, TextView edtBank, EditText edtBankCardNo,
      EditText edtBankDeposit, EditText edtBankObligatePhone, EditText edtBankRealName,
      EditText edtIdentifyCode, LinearLayout llBank, LinearLayout llBankCardNo,
      LinearLayout llBankDeposit, LinearLayout llBankObligatePhone, LinearLayout llBankRealName,
      LinearLayout llIdentifyCode, CountDownTextView tvIdentifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBank = backBank;
    this.btnBindSure = btnBindSure;
    this.edtBank = edtBank;
    this.edtBankCardNo = edtBankCardNo;
    this.edtBankDeposit = edtBankDeposit;
    this.edtBankObligatePhone = edtBankObligatePhone;
    this.edtBankRealName = edtBankRealName;
    this.edtIdentifyCode = edtIdentifyCode;
    this.llBank = llBank;
    this.llBankCardNo = llBankCardNo;
    this.llBankDeposit = llBankDeposit;
    this.llBankObligatePhone = llBankObligatePhone;
    this.llBankRealName = llBankRealName;
    this.llIdentifyCode = llIdentifyCode;
    this.tvIdentifyCode = tvIdentifyCode;
  }

  public abstract void setViewmode(@Nullable BindBankActivityViewMode viewmode);

  @Nullable
  public BindBankActivityViewMode getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bank_bind under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityBankBindBinding>inflateInternal(inflater, R.layout.activity_bank_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the layout's root parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityBankBindBinding>inflateInternal(inflater, R.layout.activity_bank_bind, null, false, component);
  }

  public static ActivityBankBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBankBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_bank_bind layout, and the result is cast
    // to this type.
    return (ActivityBankBindBinding)bind(component, view, R.layout.activity_bank_bind);
  }
}
