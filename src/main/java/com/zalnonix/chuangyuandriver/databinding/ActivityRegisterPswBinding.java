/*
 * Abstract binding for the activity_register_psw layout. It holds final references to the root
 * LinearLayout, the two XEditText password inputs, the next button and two text views, plus a
 * RegisterPswActivityViewModel slot. All static inflate and bind overloads delegate to
 * ViewDataBinding with this layout id. The subclass implements setViewmode, which must be called
 * after inflating for clicks to reach a view model.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.register.RegisterPswActivityViewModel;
import com.xw.repo.XEditText;

public abstract class ActivityRegisterPswBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loginLinear;

  @NonNull
  public final XEditText loginPsw;

  @NonNull
  public final XEditText loginPswConfirm;

  @NonNull
  public final Button registerNext;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvLoginTitle;

  @Bindable
  protected RegisterPswActivityViewModel mViewmode;

  /**
   * Takes each view already resolved and stores it once. loginPsw and loginPswConfirm are typed
   * XEditText, so callers need no cast.
   */
  protected ActivityRegisterPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loginLinear, XEditText loginPsw, XEditText loginPswConfirm, Button registerNext,
      TextView tvLoginInfo, TextView tvLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginLinear = loginLinear;
    this.loginPsw = loginPsw;
    this.loginPswConfirm = loginPswConfirm;
    this.registerNext = registerNext;
    this.tvLoginInfo = tvLoginInfo;
    this.tvLoginTitle = tvLoginTitle;
  }

  /**
   * Abstract so that the implementation both stores the value and schedules a rebind.
   */
  public abstract void setViewmode(@Nullable RegisterPswActivityViewModel viewmode);

  @Nullable
  public RegisterPswActivityViewModel getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. The overload with an explicit component is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterPswBinding>inflateInternal(inflater, R.layout.activity_register_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the root, for example as an
    // activity's content view.
    return ViewDataBinding.<ActivityRegisterPswBinding>inflateInternal(inflater, R.layout.activity_register_psw, null, false, component);
  }

  public static ActivityRegisterPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterPswBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one. The cast depends on that
    // layout's binding being this type.
    return (ActivityRegisterPswBinding)bind(component, view, R.layout.activity_register_psw);
  }
}
