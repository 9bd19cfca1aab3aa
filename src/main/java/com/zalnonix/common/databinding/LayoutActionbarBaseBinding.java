/*
 * Declares typed view references and the ActionBarBean variable for the title bar layout, and
 * leaves setActionbar to the generated Impl, which fills these fields from its bindings array.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with layout_actionbar_base, and
 * the forms without a component pass DataBindingUtil's default component. bind wraps a view that
 * was already inflated instead of creating one.
 */
package com.zalnonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.common.R;
import com.zalnonix.common.ui.bean.ActionBarBean;

/**
 * Binding for R.layout.layout_actionbar_base, the title bar of the base activities. Its variable is
 * the ActionBarBean (BR.actionbar).
 */
public abstract class LayoutActionbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseLeft;

  @NonNull
  public final ImageView ivBaseRight;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout tbBase;

  @NonNull
  public final TextView title;

  /**
   * Written by the Impl's setActionbar before it asks for a rebind. getActionbar returns the last
   * value set, or null before the first call.
   */
  @Bindable
  protected ActionBarBean mActionbar;

  /**
   * _localFieldCount is how many observable objects the subclass tracks;
   * LayoutActionbarBaseBindingImpl passes 1, for the bean.
   */
  protected LayoutActionbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseLeft, ImageView ivBaseRight, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView rightTv, View statusBar, RelativeLayout tbBase, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseLeft = ivBaseLeft;
    this.ivBaseRight = ivBaseRight;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.rightTv = rightTv;
    this.statusBar = statusBar;
    this.tbBase = tbBase;
    this.title = title;
  }

  public abstract void setActionbar(@Nullable ActionBarBean actionbar);

  @Nullable
  public ActionBarBean getActionbar() {
    return mActionbar;
  }

  @NonNull
  public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree comes back unattached, and root only supplies the layout
    // parameters.
    return ViewDataBinding.<LayoutActionbarBaseBinding>inflateInternal(inflater, R.layout.layout_actionbar_base, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have nothing to build layout
    // parameters from.
    return ViewDataBinding.<LayoutActionbarBaseBinding>inflateInternal(inflater, R.layout.layout_actionbar_base, null, false, component);
  }

  public static LayoutActionbarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionbarBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_actionbar_base, because the result is cast to
    // this type.
    return (LayoutActionbarBaseBinding)bind(component, view, R.layout.layout_actionbar_base);
  }
}
