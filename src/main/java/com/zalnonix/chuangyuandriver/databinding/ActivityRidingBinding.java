/*
 * Gives the riding screen typed access to its included action bar, its two service images and its
 * QR code image. It also holds two bindable variables: the action bar bean and a
 * RidingActivityViewModel. Inflate and bind both go through R.layout.activity_riding. The setters
 * are abstract, so ActivityRidingBindingImpl decides how each value reaches the views and the
 * click handling.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.riding.RidingActivityViewModel;
import com.zalnonix.common.databinding.LayoutActionbarBaseBinding;
import com.zalnonix.common.ui.bean.ActionBarBean;

/**
 * Binding for R.layout.activity_riding: the included action bar, the service-type images, the QR code
 * image and the save button, which calls saveQRCodeClick.
 */
public abstract class ActivityRidingBinding extends ViewDataBinding {
  /**
   * The included action bar has its own binding. It is linked to this one in the constructor, so
   * both are invalidated and bound together.
   */
  @NonNull
  public final LayoutActionbarBaseBinding includeToolbar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRidingKc;

  @NonNull
  public final ImageView ivRidingZc;

  /**
   * Set only through setActionbar, which also observes the bean and schedules a rebind. Writing
   * the field directly would skip both.
   */
  @Bindable
  protected ActionBarBean mActionbar;

  /**
   * The save button's click reads this at click time, so a null value makes the click do nothing.
   */
  @Bindable
  protected RidingActivityViewModel mViewModel;

  protected ActivityRidingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionbarBaseBinding includeToolbar, ImageView ivQrCode, ImageView ivRidingKc, ImageView
      ivRidingZc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registers the included binding as a child. Without this it would not take part in this
    // binding's lifecycle.
    setContainedBinding(this.includeToolbar);
    this.ivQrCode = ivQrCode;
    this.ivRidingKc = ivRidingKc;
    this.ivRidingZc = ivRidingZc;
  }

  /**
   * Implementations store the bean, mark it dirty and pass it to includeToolbar on the next
   * binding pass.
   */
  public abstract void setActionbar(@Nullable ActionBarBean actionbar);

  @Nullable
  public ActionBarBean getActionbar() {
    return mActionbar;
  }

  /**
   * Implementations store the model and schedule a rebind. Clicks then pick up the new model
   * without the listener being bound again.
   */
  public abstract void setViewModel(@Nullable RidingActivityViewModel viewModel);

  @Nullable
  public RidingActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRidingBinding>inflateInternal(inflater, R.layout.activity_riding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityRidingBinding>inflateInternal(inflater, R.layout.activity_riding, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_riding layout. The result is cast to this type.
   */
  public static ActivityRidingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRidingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRidingBinding)bind(component, view, R.layout.activity_riding);
  }
}
