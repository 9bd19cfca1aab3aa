/*
 * Gives the activity_to_start_foot layout a typed binding that exposes its SlideView, an info
 * TextView and a Button as final fields, and declares no bindable variables. All static inflate
 * and bind overloads resolve through ViewDataBinding with R.layout.activity_to_start_foot.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass supplies the view references.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.common.ui.widget.SlideView;

public abstract class ActivityToStartFootBinding extends ViewDataBinding {
  @NonNull
  public final SlideView arriveSlideSure;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button noPayBtn;

  /**
   * Parameter order must match the casts from the bindings array in the concrete subclass: slot 2
   * is the slide view, slot 1 the info text and slot 3 the button.
   */
  protected ActivityToStartFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideView arriveSlideSure, TextView info, Button noPayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arriveSlideSure = arriveSlideSure;
    this.info = info;
    this.noPayBtn = noPayBtn;
  }

  @NonNull
  public static ActivityToStartFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToStartFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<ActivityToStartFootBinding>inflateInternal(inflater, R.layout.activity_to_start_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToStartFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToStartFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the top view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityToStartFootBinding>inflateInternal(inflater, R.layout.activity_to_start_foot, null, false, component);
  }

  public static ActivityToStartFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToStartFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_to_start_foot, since the layout id
    // selects the concrete binding class.
    return (ActivityToStartFootBinding)bind(component, view, R.layout.activity_to_start_foot);
  }
}
