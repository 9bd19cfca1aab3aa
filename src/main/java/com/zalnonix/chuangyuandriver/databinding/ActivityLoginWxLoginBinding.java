/*
 * Exposes the phone-binding layout's check box, phone field and protocol text, plus its bindable
 * view model, with inflate and bind entry points for R.layout.activity_login_wx_login. The
 * subclass sets the protocol text from the view model and hooks up the remaining clickable views.
 * Those clickable views are not public fields here.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xw.repo.XEditText;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.login.LoginBindPhoneActivityViewModel;

/**
 * Binding for R.layout.activity_login_wx_login, the phone binding page after a WeChat login: phone input,
 * protocol check box and text, and the next button.
 */
public abstract class ActivityLoginWxLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final XEditText loginPhone;

  @NonNull
  public final TextView protocol;

  @Bindable
  protected LoginBindPhoneActivityViewModel mViewmode;

  /**
   * The subclass supplies these from bindings slots 6, 5 and 1, in this order.
   */
  protected ActivityLoginWxLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, XEditText loginPhone, TextView protocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.loginPhone = loginPhone;
    this.protocol = protocol;
  }

  /**
   * Implementations record the model, raise the view-model dirty bit and request a rebind.
   */
  public abstract void setViewmode(@Nullable LoginBindPhoneActivityViewModel viewmode);

  @Nullable
  public LoginBindPhoneActivityViewModel getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityLoginWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWxLoginBinding>inflateInternal(inflater, R.layout.activity_login_wx_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so nothing is attached.
    return ViewDataBinding.<ActivityLoginWxLoginBinding>inflateInternal(inflater, R.layout.activity_login_wx_login, null, false, component);
  }

  public static ActivityLoginWxLoginBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWxLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginWxLoginBinding)bind(component, view, R.layout.activity_login_wx_login);
  }
}
