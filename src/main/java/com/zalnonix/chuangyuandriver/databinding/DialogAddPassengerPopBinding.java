/*
 * Declares the typed view fields and the bindable view model for the dialog_add_passenger_pop
 * layout, plus static helpers that inflate that layout or bind an already inflated view. Each
 * helper passes the layout id to ViewDataBinding, which builds the concrete subclass and returns
 * it cast to this type. The subclass fills the view fields once in its constructor and decides
 * what setViewModel does to the views.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel;

public abstract class DialogAddPassengerPopBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llIdcard;

  @NonNull
  public final AppCompatRadioButton radioChengren;

  @NonNull
  public final AppCompatRadioButton radioErtong;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSure;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected AddclientActivityViewModel mViewModel;

  /**
   * The views arrive already looked up from the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected DialogAddPassengerPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdcard, EditText etName, ImageView ivCancel, LinearLayout llDetail,
      LinearLayout llIdcard, AppCompatRadioButton radioChengren,
      AppCompatRadioButton radioErtong, RadioGroup radioGroup, TextView tvDetail, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.ivCancel = ivCancel;
    this.llDetail = llDetail;
    this.llIdcard = llIdcard;
    this.radioChengren = radioChengren;
    this.radioErtong = radioErtong;
    this.radioGroup = radioGroup;
    this.tvDetail = tvDetail;
    this.tvSure = tvSure;
  }

  public abstract void setViewModel(@Nullable AddclientActivityViewModel viewModel);

  @Nullable
  public AddclientActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static DialogAddPassengerPopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPassengerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddPassengerPopBinding>inflateInternal(inflater, R.layout.dialog_add_passenger_pop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
   * any container.
   */
  @NonNull
  public static DialogAddPassengerPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPassengerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddPassengerPopBinding>inflateInternal(inflater, R.layout.dialog_add_passenger_pop, null, false, component);
  }

  /**
   * The view must come from dialog_add_passenger_pop, because the lookup is keyed on that layout
   * id.
   */
  public static DialogAddPassengerPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPassengerPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning this binding type for this layout id.
    return (DialogAddPassengerPopBinding)bind(component, view, R.layout.dialog_add_passenger_pop);
  }
}
