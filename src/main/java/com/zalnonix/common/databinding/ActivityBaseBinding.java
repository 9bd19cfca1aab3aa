/*
 * Holds typed references to the views of the activity_base layout, so callers reach them without
 * looking each one up. Every inflate and bind overload ends in ViewDataBinding, which builds the
 * concrete binding for this layout id and passes each view to the protected constructor exactly
 * once. The included title bar is a binding object in its own right. It is registered as
 * contained, so its pending work runs together with this binding.
 */
package com.zalnonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalnonix.common.R;

/**
 * Binding for R.layout.activity_base, the outer layout of BaseActivity: the drawer root, the
 * included title bar, the container for the page layout and the loading / error views.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout includeContent;

  @NonNull
  public final LayoutActionbarBaseBinding includeToolbar;

  @NonNull
  public final ImageView ivBaseError;

  @NonNull
  public final LinearLayout llBaseError;

  @NonNull
  public final LinearLayout llBaseLoading;

  @NonNull
  public final TextView tvBaseError;

  /**
   * All view arguments come from the subclass after it has mapped the inflated tree, so every
   * final field is set before any caller can read it.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, FrameLayout includeContent, LayoutActionbarBaseBinding includeToolbar,
      ImageView ivBaseError, LinearLayout llBaseError, LinearLayout llBaseLoading,
      TextView tvBaseError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.includeContent = includeContent;
    this.includeToolbar = includeToolbar;
    // Makes this binding the parent of the title bar binding, so a rebind the child requests is
    // routed through this one instead of running on its own.
    setContainedBinding(this.includeToolbar);
    this.ivBaseError = ivBaseError;
    this.llBaseError = llBaseError;
    this.llBaseLoading = llBaseLoading;
    this.tvBaseError = tvBaseError;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; with attachToRoot true the inflated tree is also added to
    // root.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is
    // attached nowhere.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_base tree.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
