/*
 * Base binding for the activity_choose_address layout. It exposes the scroll header, the confirm
 * text and an XRecyclerView as final fields, holds the ChooseActivityViewModel slot, and offers
 * static inflate and bind factories. Overloads lacking a component delegate, with
 * DataBindingUtil.getDefaultComponent(), to ones that take one. Those then call
 * ViewDataBinding.inflateInternal or bind with this layout id. setViewModel is left to the
 * subclass.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.bus.choose.ChooseActivityViewModel;

public abstract class ActivityChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView svHead;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView xrvStart;

  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ChooseActivityViewModel mViewModel;

  /**
   * The shown subclass casts these views from its bindings array before passing them, and they are
   * stored unchanged in final fields.
   */
  protected ActivityChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView svHead, TextView tvSure,
      com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView xrvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svHead = svHead;
    this.tvSure = tvSure;
    this.xrvStart = xrvStart;
  }

  public abstract void setViewModel(@Nullable ChooseActivityViewModel viewModel);

  @Nullable
  public ChooseActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAddressBinding>inflateInternal(inflater, R.layout.activity_choose_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false leave the root detached, for the caller to add where
    // needed.
    return ViewDataBinding.<ActivityChooseAddressBinding>inflateInternal(inflater, R.layout.activity_choose_address, null, false, component);
  }

  public static ActivityChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for this layout id, cast to this class.
    return (ActivityChooseAddressBinding)bind(component, view, R.layout.activity_choose_address);
  }
}
