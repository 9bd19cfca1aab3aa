/*
 * Base type for the my-ucar screen's binding. It holds the included action-bar binding plus two
 * bindable variables, a MyUcarActivityViewMode and an ActionBarBean, whose setters are left to a
 * subclass. Every inflate and bind factory resolves to the activity_my_ucar layout, and the
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.wallet.ucar.myucar.MyUcarActivityViewMode;
import com.zalnonix.common.databinding.LayoutActionbarBaseBinding;
import com.zalnonix.common.ui.bean.ActionBarBean;

public abstract class ActivityMyUcarBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionbarBaseBinding includeToolbar;

  @Bindable
  protected MyUcarActivityViewMode mViewModel;

  @Bindable
  protected ActionBarBean mActionbar;

  protected ActivityMyUcarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionbarBaseBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registers the included binding as a child of this one, so it is tied to this binding's
    // rebinding; it must come after the field is assigned.
    setContainedBinding(this.includeToolbar);
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable MyUcarActivityViewMode viewModel);

  @Nullable
  public MyUcarActivityViewMode getViewModel() {
    return mViewModel;
  }

  public abstract void setActionbar(@Nullable ActionBarBean actionbar);

  @Nullable
  public ActionBarBean getActionbar() {
    return mActionbar;
  }

  @NonNull
  public static ActivityMyUcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; whether the root view is attached to root follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyUcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_ucar and returns its binding.
    return ViewDataBinding.<ActivityMyUcarBinding>inflateInternal(inflater, R.layout.activity_my_ucar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyUcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyUcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityMyUcarBinding>inflateInternal(inflater, R.layout.activity_my_ucar, null, false, component);
  }

  public static ActivityMyUcarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyUcarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the activity_my_ucar layout for the cast to succeed.
    return (ActivityMyUcarBinding)bind(component, view, R.layout.activity_my_ucar);
  }
}
