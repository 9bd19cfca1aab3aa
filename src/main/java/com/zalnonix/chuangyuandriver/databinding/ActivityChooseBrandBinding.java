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
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand.ChooseBrandViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Typed handle to the views of the activity_choose_brand layout and its view model. Subclasses
 * supply setViewModel and the binding logic.
 */
public abstract class ActivityChooseBrandBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtKeyword;

  @NonNull
  public final IndexableLayout indexLayout;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected ChooseBrandViewModel mViewModel;

  /**
   * Each view field is final and set once here. Callers pass views already located in the inflated
   * layout.
   */
  protected ActivityChooseBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtKeyword, IndexableLayout indexLayout, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtKeyword = edtKeyword;
    this.indexLayout = indexLayout;
    this.tvCancel = tvCancel;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ChooseBrandViewModel viewModel);

  @Nullable
  public ChooseBrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated and is not intended to be
   * called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBrandBinding>inflateInternal(inflater, R.layout.activity_choose_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated and is not intended to be
   * called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ActivityChooseBrandBinding>inflateInternal(inflater, R.layout.activity_choose_brand, null, false, component);
  }

  public static ActivityChooseBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated and is not intended to be
   * called directly.
   */
  @Deprecated
  public static ActivityChooseBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_choose_brand layout, or the lookup and
    // cast cannot succeed.
    return (ActivityChooseBrandBinding)bind(component, view, R.layout.activity_choose_brand);
  }
}
