/*
 * Gives typed access to the views of activity_base_list: the XRecyclerView and the loading and
 * error panels beside it. Every inflate and bind overload resolves through ViewDataBinding to the
 * concrete class for this layout, which supplies each view to the constructor once. Nothing here
 * is observed or contained, so the object serves only as a view holder.
 */
package com.zalnonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.common.R;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Binding for R.layout.activity_base_list: the list of BaseListActivity (and the included list of
 * activity_base_list_more) with its loading and empty / error views.
 */
public abstract class ActivityBaseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseError;

  @NonNull
  public final LinearLayout llBaseError;

  @NonNull
  public final LinearLayout llBaseLoading;

  @NonNull
  public final TextView tvBaseError;

  @NonNull
  public final XRecyclerView xrv;

  /**
   * The fields are final and assigned only here; the subclass passes a local field count of zero.
   */
  protected ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBaseError, LinearLayout llBaseError, LinearLayout llBaseLoading, TextView tvBaseError, XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseError = ivBaseError;
    this.llBaseError = llBaseError;
    this.llBaseLoading = llBaseLoading;
    this.tvBaseError = tvBaseError;
    this.xrv = xrv;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to activity_base_list. root gives the layout params, and
    // attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<ActivityBaseListBinding>inflateInternal(inflater, R.layout.activity_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root stays unattached and gets no container layout params.
    return ViewDataBinding.<ActivityBaseListBinding>inflateInternal(inflater, R.layout.activity_base_list, null, false, component);
  }

  public static ActivityBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_base_list tree for the cast to hold.
    return (ActivityBaseListBinding)bind(component, view, R.layout.activity_base_list);
  }
}
