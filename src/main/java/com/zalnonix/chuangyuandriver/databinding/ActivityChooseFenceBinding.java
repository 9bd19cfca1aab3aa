package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.fence.ChooseFenceActivityViewModel;
import com.zalnonix.common.amap.MapWidget;

/**
 * Typed handle to the activity_choose_fence views: a map widget, two title/info rows with left
 * icons, a locate icon and a commit button, plus the view model.
 */
public abstract class ActivityChooseFenceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView imgLoc;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeft2;

  @NonNull
  public final MapWidget map;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @Bindable
  protected ChooseFenceActivityViewModel mViewModel;

  /**
   * Every view field is final and assigned exactly once from the located views. The parameter
   * order here is what subclasses must follow.
   */
  protected ActivityChooseFenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, ImageView imgLoc, ImageView ivLeft, ImageView ivLeft2, MapWidget map,
      TextView tvInfo, TextView tvInfo2, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.imgLoc = imgLoc;
    this.ivLeft = ivLeft;
    this.ivLeft2 = ivLeft2;
    this.map = map;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Null is allowed. Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ChooseFenceActivityViewModel viewModel);

  @Nullable
  public ChooseFenceActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated and is not intended to be
   * called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseFenceBinding>inflateInternal(inflater, R.layout.activity_choose_fence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated and is not intended to be
   * called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return ViewDataBinding.<ActivityChooseFenceBinding>inflateInternal(inflater, R.layout.activity_choose_fence, null, false, component);
  }

  public static ActivityChooseFenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated and is not intended to be
   * called directly.
   */
  @Deprecated
  public static ActivityChooseFenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an activity_choose_fence layout.
    return (ActivityChooseFenceBinding)bind(component, view, R.layout.activity_choose_fence);
  }
}
