/*
 * Gives typed access to activity_base_list_more: a LinearLayout root holding a header frame, the
 * included list layout and a footer frame. Every inflate and bind overload resolves through
 * ViewDataBinding to the concrete class, which hands the views to the constructor once. The
 * included list is exposed as its own ActivityBaseListBinding, so the list and its loading and
 * error views are reached through includeContent.
 */
package com.zalnonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.common.R;

/**
 * Binding for R.layout.activity_base_list_more: header container, the included list
 * (activity_base_list) and footer container of BaseListMoreActivity.
 */
public abstract class ActivityBaseListMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ActivityBaseListBinding includeContent;

  /**
   * clRoot is the root view itself, taken from slot 0 of the subclass mapping.
   */
  protected ActivityBaseListMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clRoot, FrameLayout flFooter, FrameLayout flHeader, ActivityBaseListBinding includeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flFooter = flFooter;
    this.flHeader = flHeader;
    this.includeContent = includeContent;
    // Makes this binding the parent of the included list binding, so a rebind requested on the
    // list is scheduled through this one.
    setContainedBinding(this.includeContent);
  }

  @NonNull
  public static ActivityBaseListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; with attachToRoot true the tree is also added to root.
    return ViewDataBinding.<ActivityBaseListMoreBinding>inflateInternal(inflater, R.layout.activity_base_list_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the tree unattached.
    return ViewDataBinding.<ActivityBaseListMoreBinding>inflateInternal(inflater, R.layout.activity_base_list_more, null, false, component);
  }

  public static ActivityBaseListMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseListMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated activity_base_list_more tree.
    return (ActivityBaseListMoreBinding)bind(component, view, R.layout.activity_base_list_more);
  }
}
