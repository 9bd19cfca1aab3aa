/*
 * Exposes the main login layout's views and its bindable view model, with inflate and bind entry
 * points for R.layout.activity_login_main. Seven views are public fields, each set once in the
 * constructor. The subclass fills in the protocol text and the click listeners from the view
 * model.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xw.repo.XEditText;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.LoginMainActivityViewModel;

/**
 * Binding for R.layout.activity_login_main: phone input, protocol check box and text, the next button and
 * the hidden test-environment row. The protocol text is the SpannableString from viewmode.setText.
 */
public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llTestAgent;

  @NonNull
  public final Button loginNext;

  @NonNull
  public final TextView loginNextText;

  @NonNull
  public final XEditText loginPhone;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView tvTestAgent;

  @Bindable
  protected LoginMainActivityViewModel mViewmode;

  /**
   * The parameter order must match the subclass's super call, which takes each view from a fixed
   * slot of its bindings array.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout llTestAgent, Button loginNext, TextView loginNextText,
      XEditText loginPhone, TextView protocol, TextView tvTestAgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llTestAgent = llTestAgent;
    this.loginNext = loginNext;
    this.loginNextText = loginNextText;
    this.loginPhone = loginPhone;
    this.protocol = protocol;
    this.tvTestAgent = tvTestAgent;
  }

  /**
   * Implementations mark the model dirty, so the protocol text is recomputed on the next rebind.
   * Null is accepted.
   */
  public abstract void setViewmode(@Nullable LoginMainActivityViewModel viewmode);

  @Nullable
  public LoginMainActivityViewModel getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, and no attachment to one.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
  }

  public static ActivityLoginMainBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
  }
}
