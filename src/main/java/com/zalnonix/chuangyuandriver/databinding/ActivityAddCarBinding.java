/*
 * Typed view holder for the add-car form in layout activity_add_car. Static inflate and bind
 * factories create it, and the constructor keeps nineteen view references: row containers, text
 * and edit fields, a certificate button and an XRecyclerView. A subclass supplies setViewmode,
 * which stores the AddCarActivityViewMode that receives the rows' clicks; getViewmode returns that
 * same value. The factories without a component use DataBindingUtil's default component.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

public abstract class ActivityAddCarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCertificate;

  /**
   * Typed as a TextView, not an EditText; the subclass attaches the listener that calls
   * carplateClick to it.
   */
  @NonNull
  public final TextView edtCarPlate;

  /**
   * The editable plate field; the subclass gives it no listener and it is found by id only.
   */
  @NonNull
  public final EditText edtInputCarPlate;

  @NonNull
  public final EditText edtLoadNumber;

  /**
   * A TextView; the date row rlRegisterDate, not this view, carries the click listener that calls
   * licenseDateClick.
   */
  @NonNull
  public final TextView edtRegisterDate;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNumPeople;

  /**
   * The subclass routes clicks on this container to numberPeopleClick.
   */
  @NonNull
  public final LinearLayout llNumPeopleKb;

  @NonNull
  public final LinearLayout rlCarBrand;

  @NonNull
  public final LinearLayout rlCarPlate;

  @NonNull
  public final LinearLayout rlLoadNumber;

  /**
   * The subclass routes clicks on this row to carcolorClick.
   */
  @NonNull
  public final LinearLayout rlOwnerName;

  @NonNull
  public final LinearLayout rlRegisterDate;

  @NonNull
  public final LinearLayout rlServiceType;

  /**
   * Found by id only; nothing in the binding sets its adapter or items.
   */
  @NonNull
  public final XRecyclerView rvCertificate;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvNumPeople;

  @NonNull
  public final TextView tvRegisterType;

  /**
   * Null until setViewmode runs; the click handlers in the subclass read it at click time.
   */
  @Bindable
  protected AddCarActivityViewMode mViewmode;

  protected ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCertificate, TextView edtCarPlate, EditText edtInputCarPlate,
      EditText edtLoadNumber, TextView edtRegisterDate, LinearLayout llBottom,
      LinearLayout llNumPeople, LinearLayout llNumPeopleKb, LinearLayout rlCarBrand,
      LinearLayout rlCarPlate, LinearLayout rlLoadNumber, LinearLayout rlOwnerName,
      LinearLayout rlRegisterDate, LinearLayout rlServiceType, XRecyclerView rvCertificate,
      TextView tvCarBrand, TextView tvCarColor, TextView tvNumPeople, TextView tvRegisterType) {
    // _localFieldCount is the number of observable local fields the base class tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCertificate = btnCertificate;
    this.edtCarPlate = edtCarPlate;
    this.edtInputCarPlate = edtInputCarPlate;
    this.edtLoadNumber = edtLoadNumber;
    this.edtRegisterDate = edtRegisterDate;
    this.llBottom = llBottom;
    this.llNumPeople = llNumPeople;
    this.llNumPeopleKb = llNumPeopleKb;
    this.rlCarBrand = rlCarBrand;
    this.rlCarPlate = rlCarPlate;
    this.rlLoadNumber = rlLoadNumber;
    this.rlOwnerName = rlOwnerName;
    this.rlRegisterDate = rlRegisterDate;
    this.rlServiceType = rlServiceType;
    this.rvCertificate = rvCertificate;
    this.tvCarBrand = tvCarBrand;
    this.tvCarColor = tvCarColor;
    this.tvNumPeople = tvNumPeople;
    this.tvRegisterType = tvRegisterType;
  }

  public abstract void setViewmode(@Nullable AddCarActivityViewMode viewmode);

  @Nullable
  public AddCarActivityViewMode getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, null, false, component);
  }

  public static ActivityAddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_add_car; a view that already has a binding
    // returns that binding.
    return (ActivityAddCarBinding)bind(component, view, R.layout.activity_add_car);
  }
}
