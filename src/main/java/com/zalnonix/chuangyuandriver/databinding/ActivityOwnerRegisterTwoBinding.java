/*
 * Abstract binding for the second owner-register layout: it holds final references to ten views
 * and a bindable view-model field. It provides inflate and bind factories for
 * R.layout.activity_owner_register_two. The short overloads pass DataBindingUtil's default
 * component to the deprecated ones, which inflate or bind and cast to this type. A concrete
 * subclass supplies setViewmode, and getViewmode returns whatever that subclass stored.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.process.two.OwnerRegisterTwoActivityViewMode;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Subclasses hand in views in this constructor's parameter order, so a change to the views must be
 * matched on both sides.
 */
public abstract class ActivityOwnerRegisterTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCertificate;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final XRecyclerView rvCertificate;

  @NonNull
  public final TextView tvCertificates;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final RelativeLayout viewLine;

  /**
   * Null until a subclass's setViewmode stores a value.
   */
  @Bindable
  protected OwnerRegisterTwoActivityViewMode mViewmode;

  protected ActivityOwnerRegisterTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCertificate, CheckBox checkbox, LinearLayout llBottom,
      TextView protocol, XRecyclerView rvCertificate, TextView tvCertificates, TextView tvOne,
      TextView tvPerson, TextView tvTwo, RelativeLayout viewLine) {
    // _localFieldCount tells the parent how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCertificate = btnCertificate;
    this.checkbox = checkbox;
    this.llBottom = llBottom;
    this.protocol = protocol;
    this.rvCertificate = rvCertificate;
    this.tvCertificates = tvCertificates;
    this.tvOne = tvOne;
    this.tvPerson = tvPerson;
    this.tvTwo = tvTwo;
    this.viewLine = viewLine;
  }

  public abstract void setViewmode(@Nullable OwnerRegisterTwoActivityViewMode viewmode);

  @Nullable
  public OwnerRegisterTwoActivityViewMode getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityOwnerRegisterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerRegisterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout resource maps to this binding type.
    return (ActivityOwnerRegisterTwoBinding)inflateInternal(inflater, R.layout.activity_owner_register_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOwnerRegisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerRegisterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is not attached anywhere.
    return (ActivityOwnerRegisterTwoBinding)inflateInternal(inflater, R.layout.activity_owner_register_two, null, false, component);
  }

  @NonNull
  public static ActivityOwnerRegisterTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerRegisterTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from R.layout.activity_owner_register_two for the cast to hold.
    return (ActivityOwnerRegisterTwoBinding)bind(component, view, R.layout.activity_owner_register_two);
  }
}
