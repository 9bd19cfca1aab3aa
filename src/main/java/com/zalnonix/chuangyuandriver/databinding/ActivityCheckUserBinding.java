/*
 * Declares typed handles to the activity_check_user layout's views and a slot for its
 * UserCheckActivityViewModel. It also offers static factories that either inflate that layout or
 * bind an already inflated view. Every factory ends in ViewDataBinding with
 * R.layout.activity_check_user, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view fields through the
 * constructor and implements setViewModel.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.setting.usercheck.UserCheckActivityViewModel;

public abstract class ActivityCheckUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView xrv;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a model is set. The subclass's click handler reads it at tap time.
   */
  @Bindable
  protected UserCheckActivityViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; the shown subclass passes 0.
   */
  protected ActivityCheckUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, TextView tvCheck, TextView tvTitle,
      com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.tvCheck = tvCheck;
    this.tvTitle = tvTitle;
    this.xrv = xrv;
  }

  public abstract void setViewModel(@Nullable UserCheckActivityViewModel viewModel);

  @Nullable
  public UserCheckActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent, and when attachToRoot is true the inflated view is added to it.
    return ViewDataBinding.<ActivityCheckUserBinding>inflateInternal(inflater, R.layout.activity_check_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned binding's root view itself.
    return ViewDataBinding.<ActivityCheckUserBinding>inflateInternal(inflater, R.layout.activity_check_user, null, false, component);
  }

  public static ActivityCheckUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this class.
    return (ActivityCheckUserBinding)bind(component, view, R.layout.activity_check_user);
  }
}
