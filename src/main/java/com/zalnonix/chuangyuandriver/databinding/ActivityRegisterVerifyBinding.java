/*
 * Abstract binding for the activity_register_verify layout. It holds final references to a
 * CountDownTextView, the root LinearLayout, a VerificationCodeView and the phone text view, plus a
 * RegisterVerifyActivityViewModel slot. The static inflate and bind overloads all delegate to
 * ViewDataBinding with this layout id. The subclass supplies setViewmode, and the view model
 * should be set after inflating for the screen's callback to reach it.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivityViewModel;
import com.zalnonix.common.ui.widget.vefify.CountDownTextView;
import com.zalnonix.common.ui.widget.vefify.VerificationCodeView;

public abstract class ActivityRegisterVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CountDownTextView countDown;

  @NonNull
  public final LinearLayout loginLinear;

  @NonNull
  public final VerificationCodeView verifyCode;

  @NonNull
  public final TextView verifyPhone;

  @Bindable
  protected RegisterVerifyActivityViewModel mViewmode;

  /**
   * Each view is passed in already resolved and is stored once in a final field.
   */
  protected ActivityRegisterVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownTextView countDown, LinearLayout loginLinear,
      VerificationCodeView verifyCode, TextView verifyPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDown = countDown;
    this.loginLinear = loginLinear;
    this.verifyCode = verifyCode;
    this.verifyPhone = verifyPhone;
  }

  /**
   * Left abstract so that the implementation can store the value and schedule a rebind in one
   * step.
   */
  public abstract void setViewmode(@Nullable RegisterVerifyActivityViewModel viewmode);

  @Nullable
  public RegisterVerifyActivityViewModel getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The overload that takes an explicit component is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterVerifyBinding>inflateInternal(inflater, R.layout.activity_register_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so attaching the root is left to the caller.
    return ViewDataBinding.<ActivityRegisterVerifyBinding>inflateInternal(inflater, R.layout.activity_register_verify, null, false, component);
  }

  public static ActivityRegisterVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over an existing view of this layout. The cast assumes that layout maps to
    // this binding type.
    return (ActivityRegisterVerifyBinding)bind(component, view, R.layout.activity_register_verify);
  }
}
