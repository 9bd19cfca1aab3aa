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
import com.zalnonix.chuangyuandriver.main.addrselector.city.ChooseCityViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Typed handle to the activity_choose_city views and their view model. Subclasses implement
 * setViewModel and the binding work.
 */
public abstract class ActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtKeyword;

  @NonNull
  public final IndexableLayout indexLayout;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected ChooseCityViewModel mViewModel;

  /**
   * Assigns each public view once. The views come from the inflated layout and never change
   * afterwards.
   */
  protected ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtKeyword, IndexableLayout indexLayout, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtKeyword = edtKeyword;
    this.indexLayout = indexLayout;
    this.tvCancel = tvCancel;
  }

  /**
   * Accepts null. Implementations record the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable ChooseCityViewModel viewModel);

  @Nullable
  public ChooseCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component. Pass attachToRoot false when the parent is only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated and is not intended to be
   * called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated and is not intended to be
   * called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is neither attached nor given container layout params.
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, null, false, component);
  }

  public static ActivityChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated and is not intended to be
   * called directly.
   */
  @Deprecated
  public static ActivityChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an activity_choose_city layout.
    return (ActivityChooseCityBinding)bind(component, view, R.layout.activity_choose_city);
  }
}
