/*
 * Typed view holder for layout activity_adver, which combines an image view, a CustomVideoView, a
 * time text view, a plain cover view and an included action-bar layout held as its own
 * LayoutActionbarBaseBinding. Static inflate and bind factories build it from the layout resource,
 * using DataBindingUtil's default component when none is given. A subclass supplies setActionbar
 * to store the ActionBarBean that getActionbar returns.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.common.databinding.LayoutActionbarBaseBinding;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.ui.widget.CustomVideoView;

public abstract class ActivityAdverBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTime;

  /**
   * A nested binding rather than a View; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutActionbarBaseBinding includeToolbar;

  @NonNull
  public final ImageView ivAdpic;

  @NonNull
  public final CustomVideoView launcherVideo;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View videoToFront;

  @Bindable
  protected ActionBarBean mActionbar;

  protected ActivityAdverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTime, LayoutActionbarBaseBinding includeToolbar, ImageView ivAdpic,
      CustomVideoView launcherVideo, RelativeLayout rlToolbar, View videoToFront) {
    // _localFieldCount is the number of observable local fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTime = btnTime;
    this.includeToolbar = includeToolbar;
    // Links the included binding to this one, so the child's rebind requests go through this
    // binding and run with it.
    setContainedBinding(this.includeToolbar);
    this.ivAdpic = ivAdpic;
    this.launcherVideo = launcherVideo;
    this.rlToolbar = rlToolbar;
    this.videoToFront = videoToFront;
  }

  public abstract void setActionbar(@Nullable ActionBarBean actionbar);

  @Nullable
  public ActionBarBean getActionbar() {
    return mActionbar;
  }

  @NonNull
  public static ActivityAdverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added.
    return ViewDataBinding.<ActivityAdverBinding>inflateInternal(inflater, R.layout.activity_adver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAdverBinding>inflateInternal(inflater, R.layout.activity_adver, null, false, component);
  }

  public static ActivityAdverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_adver; an already bound view returns
    // its existing binding.
    return (ActivityAdverBinding)bind(component, view, R.layout.activity_adver);
  }
}
