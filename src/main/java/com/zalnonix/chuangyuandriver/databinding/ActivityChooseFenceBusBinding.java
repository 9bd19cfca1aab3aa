/*
 * Declares the typed handle for the activity_choose_fence_bus layout. It holds eleven view
 * references fixed at construction, a bindable ChooseFenceViewModel slot, and static methods that
 * inflate or bind that layout. Each static method without a component argument supplies
 * DataBindingUtil's default component and delegates to its deprecated overload, which passes the
 * layout id on to ViewDataBinding. Subclasses implement setViewModel and supply every view through
 * the protected constructor.
 */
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
import com.zalnonix.chuangyuandriver.main.bus.choose.fence.ChooseFenceViewModel;
import com.zalnonix.common.amap.MapWidget;

public abstract class ActivityChooseFenceBusBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated NonNull, so a subclass must pass a real view for every
   * one of them when it calls the constructor.
   */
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
  public final TextView tvContent;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The field stays null until a subclass stores a model here, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ChooseFenceViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass will watch.
   * Each view argument is stored unchanged in its matching field.
   */
  protected ActivityChooseFenceBusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, ImageView imgLoc, ImageView ivLeft, ImageView ivLeft2,
      MapWidget map, TextView tvContent, TextView tvDefault, TextView tvInfo, TextView tvInfo2,
      TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.imgLoc = imgLoc;
    this.ivLeft = ivLeft;
    this.ivLeft2 = ivLeft2;
    this.map = map;
    this.tvContent = tvContent;
    this.tvDefault = tvDefault;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Subclasses decide which views refresh when the model is replaced.
   */
  public abstract void setViewModel(@Nullable ChooseFenceViewModel viewModel);

  @Nullable
  public ChooseFenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseFenceBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. If root is null, the layout is
    // inflated without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated and is not intended to be
   * called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseFenceBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this same layout.
    return ViewDataBinding.<ActivityChooseFenceBusBinding>inflateInternal(inflater, R.layout.activity_choose_fence_bus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseFenceBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated and is not intended to be
   * called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseFenceBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false argument make this the detached form used by the single-argument
    // inflate.
    return ViewDataBinding.<ActivityChooseFenceBusBinding>inflateInternal(inflater, R.layout.activity_choose_fence_bus, null, false, component);
  }

  public static ActivityChooseFenceBusBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_choose_fence_bus layout; the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated and is not intended to be
   * called directly.
   */
  @Deprecated
  public static ActivityChooseFenceBusBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view, so the returned binding is tied to
    // activity_choose_fence_bus.
    return (ActivityChooseFenceBusBinding)bind(component, view, R.layout.activity_choose_fence_bus);
  }
}
