/*
 * Declares the typed binding for the activity_guide layout. It exposes a BGABanner, an enter
 * button and a skip TextView. The layout has no bindable variables, so there are no setters, and
 * the binding only gives typed access to these views. The static factories inflate the layout or
 * bind an existing view, and each one without a component argument delegates with
 * DataBindingUtil's default component.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zalnonix.chuangyuandriver.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner guideBanner;

  @NonNull
  public final Button guideEnter;

  @NonNull
  public final TextView guideSkip;

  /**
   * The three views arrive already found and typed, and are only stored here; subclasses pass them
   * in.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner guideBanner, Button guideEnter, TextView guideSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBanner = guideBanner;
    this.guideEnter = guideEnter;
    this.guideSkip = guideSkip;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root itself.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_guide for the cast to succeed.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
