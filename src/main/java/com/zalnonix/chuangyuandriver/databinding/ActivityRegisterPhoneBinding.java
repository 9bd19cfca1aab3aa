/*
 * Abstract binding for the activity_register_phone layout. It keeps final references to the
 * layout's views and a RegisterPhoneActivityViewModel slot, and leaves it to a subclass to apply
 * that view model to the views. Every inflate and bind overload ends in a ViewDataBinding call
 * keyed by this layout id. Callers inflate or bind first and then call setViewmode, which is what
 * schedules the rebind.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.register.RegisterPhoneActivityViewModel;

public abstract class ActivityRegisterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout loginLinear;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final Button registerNext;

  @NonNull
  public final TextView registerPhoneInfo;

  @NonNull
  public final TextView registerPhoneInfo2;

  @Bindable
  protected RegisterPhoneActivityViewModel mViewmode;

  /**
   * Each view arrives already resolved from the inflated layout and is stored in a final field, so
   * these references never change for the life of the binding.
   */
  protected ActivityRegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout llProtocol, LinearLayout loginLinear, EditText loginPhone,
      TextView protocol, Button registerNext, TextView registerPhoneInfo,
      TextView registerPhoneInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llProtocol = llProtocol;
    this.loginLinear = loginLinear;
    this.loginPhone = loginPhone;
    this.protocol = protocol;
    this.registerNext = registerNext;
    this.registerPhoneInfo = registerPhoneInfo;
    this.registerPhoneInfo2 = registerPhoneInfo2;
  }

  /**
   * Abstract because storing the view model is not enough on its own: the implementation must also
   * mark its bindings dirty, so writing mViewmode directly would skip the rebind.
   */
  public abstract void setViewmode(@Nullable RegisterPhoneActivityViewModel viewmode);

  @Nullable
  public RegisterPhoneActivityViewModel getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterPhoneBinding>inflateInternal(inflater, R.layout.activity_register_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<ActivityRegisterPhoneBinding>inflateInternal(inflater, R.layout.activity_register_phone, null, false, component);
  }

  public static ActivityRegisterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one. The cast holds only if
    // the binding found for activity_register_phone is of this type.
    return (ActivityRegisterPhoneBinding)bind(component, view, R.layout.activity_register_phone);
  }
}
