/*
 * Abstract binding for the activity_create_passenger layout, exposing its name field, phone field
 * and confirm text, plus a bindable PassengerActivityViewModel. The static inflate and bind
 * overloads all pass this layout id to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityCreatePassengerBindingImpl, shown below,
 * implements setViewModel.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.create.kuaiche.passenger.PassengerActivityViewModel;

public abstract class ActivityCreatePassengerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSurePassenger;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel, or null before one is
   * set.
   */
  @Bindable
  protected PassengerActivityViewModel mViewModel;

  /**
   * The subclass passes 0 as _localFieldCount because it watches no observable fields.
   */
  protected ActivityCreatePassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etPhone, TextView tvSurePassenger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvSurePassenger = tvSurePassenger;
  }

  public abstract void setViewModel(@Nullable PassengerActivityViewModel viewModel);

  @Nullable
  public PassengerActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreatePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the bind overloads must share this layout id, or the binding will not match
    // the views.
    return ViewDataBinding.<ActivityCreatePassengerBinding>inflateInternal(inflater, R.layout.activity_create_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must add the root view itself.
    return ViewDataBinding.<ActivityCreatePassengerBinding>inflateInternal(inflater, R.layout.activity_create_passenger, null, false, component);
  }

  public static ActivityCreatePassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (ActivityCreatePassengerBinding)bind(component, view, R.layout.activity_create_passenger);
  }
}
