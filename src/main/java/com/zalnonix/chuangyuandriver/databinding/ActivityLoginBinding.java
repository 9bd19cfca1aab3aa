/*
 * Exposes the login layout's button and password field, plus the bindable view model, and gives
 * the inflate and bind entry points for R.layout.activity_login. The view model field is declared
 * here but assigned in the subclass's setViewmode. That method also schedules the rebind that
 * attaches the click listeners.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xw.repo.XEditText;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.login.LoginActivityViewModel;

/**
 * Binding for R.layout.activity_login: the password input and the login button. The back image, the
 * login button and the forgot-password text call finishClick, nextClick and forgetpswClick.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginNext;

  @NonNull
  public final XEditText password;

  @Bindable
  protected LoginActivityViewModel mViewmode;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button
      loginNext, XEditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginNext = loginNext;
    this.password = password;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setViewmode(@Nullable LoginActivityViewModel viewmode);

  @Nullable
  public LoginActivityViewModel getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching to one.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the default component. The deprecated overload lets a caller pass one explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
