/*
 * Abstract binding for the owner-register layout: it holds final references to the layout's views
 * and a bindable view-model field, and offers static inflate and bind factories. Each short
 * factory passes DataBindingUtil's default component to its deprecated overload. That overload
 * inflates or binds R.layout.activity_owner_register and casts the result to this type. A concrete
 * subclass supplies setViewmode.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.OwnerRegisterActivityViewMode;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Subclasses pass each view from their bindings array in this constructor's parameter order, so
 * adding or reordering a view means changing both sides, or a view is cast to the wrong field.
 */
public abstract class ActivityOwnerRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCertificate;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edtCity;

  /**
   * Unlike the other edt fields, this one is a TextView, not an EditText.
   */
  @NonNull
  public final TextView edtDriverLicense;

  @NonNull
  public final EditText edtIdCard;

  @NonNull
  public final EditText edtOwnerName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final LinearLayout rlCity;

  @NonNull
  public final LinearLayout rlDriverLicense;

  @NonNull
  public final LinearLayout rlIdCard;

  @NonNull
  public final LinearLayout rlOwnerName;

  @NonNull
  public final LinearLayout rlPhone;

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
   * Stays null until a subclass's setViewmode stores a value, so getViewmode can return null.
   */
  @Bindable
  protected OwnerRegisterActivityViewMode mViewmode;

  protected ActivityOwnerRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCertificate, CheckBox checkbox, EditText edtCity, TextView edtDriverLicense,
      EditText edtIdCard, EditText edtOwnerName, EditText edtPhone, TextView protocol,
      LinearLayout rlCity, LinearLayout rlDriverLicense, LinearLayout rlIdCard,
      LinearLayout rlOwnerName, LinearLayout rlPhone, XRecyclerView rvCertificate,
      TextView tvCertificates, TextView tvOne, TextView tvPerson, TextView tvTwo,
      RelativeLayout viewLine) {
    // _localFieldCount is the number of observable fields the subclass tracks; the owner-register
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCertificate = btnCertificate;
    this.checkbox = checkbox;
    this.edtCity = edtCity;
    this.edtDriverLicense = edtDriverLicense;
    this.edtIdCard = edtIdCard;
    this.edtOwnerName = edtOwnerName;
    this.edtPhone = edtPhone;
    this.protocol = protocol;
    this.rlCity = rlCity;
    this.rlDriverLicense = rlDriverLicense;
    this.rlIdCard = rlIdCard;
    this.rlOwnerName = rlOwnerName;
    this.rlPhone = rlPhone;
    this.rvCertificate = rvCertificate;
    this.tvCertificates = tvCertificates;
    this.tvOne = tvOne;
    this.tvPerson = tvPerson;
    this.tvTwo = tvTwo;
    this.viewLine = viewLine;
  }

  /**
   * Left abstract so the implementation can set its dirty bits and request a rebind when the value
   * is stored.
   */
  public abstract void setViewmode(@Nullable OwnerRegisterActivityViewMode viewmode);

  @Nullable
  public OwnerRegisterActivityViewMode getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout resource maps to this binding type.
    return (ActivityOwnerRegisterBinding)inflateInternal(inflater, R.layout.activity_owner_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated without being attached to any parent.
    return (ActivityOwnerRegisterBinding)inflateInternal(inflater, R.layout.activity_owner_register, null, false, component);
  }

  @NonNull
  public static ActivityOwnerRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_owner_register for the cast to hold.
    return (ActivityOwnerRegisterBinding)bind(component, view, R.layout.activity_owner_register);
  }
}
