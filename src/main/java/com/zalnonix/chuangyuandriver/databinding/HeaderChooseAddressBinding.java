/*
 * Abstract binding type for the header_choose_address layout. It holds four view references and
 * two bindable variables: a ChooseAddressViewModel that receives user actions and a
 * ChooseAddressBean that supplies the displayed text. The setters are left to the implementing
 * subclass. Every static factory below hands the same layout resource to the data binding library
 * and casts the result back to this type. Each getter returns whatever the last setter stored,
 * which is null until a setter runs.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressViewModel;
import com.zalnonix.chuangyuandriver.main.bean.ChooseAddressBean;

public abstract class HeaderChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtBankName;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  /**
   * The implementation's click and text callbacks call methods on this object. It is protected so
   * the subclass setter can assign it directly.
   */
  @Bindable
  protected ChooseAddressViewModel mViewModel;

  /**
   * Source of the city and query text shown in the header. The subclass setter also registers it
   * so that its change notifications trigger a rebind.
   */
  @Bindable
  protected ChooseAddressBean mAddressBean;

  /**
   * Takes views that the subclass has already located. _localFieldCount tells the base class how
   * many observable registration slots to reserve.
   */
  protected HeaderChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtBankName, ImageView ivDown, TextView tvCancel, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBankName = edtBankName;
    this.ivDown = ivDown;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
  }

  public abstract void setViewModel(@Nullable ChooseAddressViewModel viewModel);

  @Nullable
  public ChooseAddressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAddressBean(@Nullable ChooseAddressBean addressBean);

  @Nullable
  public ChooseAddressBean getAddressBean() {
    return mAddressBean;
  }

  /**
   * Inflates a new header using the application-wide default binding component. With attachToRoot
   * false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static HeaderChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static HeaderChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((HeaderChooseAddressBinding)ViewDataBinding.<HeaderChooseAddressBinding>inflateInternal(inflater, R.layout.header_choose_address, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and does not attach, so the root view has no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static HeaderChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static HeaderChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((HeaderChooseAddressBinding)ViewDataBinding.<HeaderChooseAddressBinding>inflateInternal(inflater, R.layout.header_choose_address, null, false, component));
  }

  /**
   * Wraps a view that was already inflated from header_choose_address instead of inflating a new
   * one.
   */
  public static HeaderChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static HeaderChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderChooseAddressBinding)bind(component, view, R.layout.header_choose_address);
  }
}
