/*
 * Holds the views of the user-check animation layout and the AnimUserCheckActivityViewModel bound
 * to them: the clTop bar, the ivAnim image and two text views. The static inflate and bind methods
 * create instances by passing activity_check_user_anim to ViewDataBinding. A subclass stores the
 * view model through setViewModel.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.setting.usercheck.anim.AnimUserCheckActivityViewModel;

/**
 * Binding for R.layout.activity_check_user_anim: the top bar with its title, the rotating check image
 * and the check text.
 */
public abstract class ActivityCheckUserAnimBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel; it stays null until a subclass sets it.
   */
  @Bindable
  protected AnimUserCheckActivityViewModel mViewModel;

  /**
   * Each view argument is kept as a final field, so the views are fixed for the life of the
   * binding.
   */
  protected ActivityCheckUserAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivAnim, TextView tvCheck, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivAnim = ivAnim;
    this.tvCheck = tvCheck;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AnimUserCheckActivityViewModel viewModel);

  @Nullable
  public AnimUserCheckActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckUserAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; the root supplies layout parameters and is attached to
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckUserAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckUserAnimBinding>inflateInternal(inflater, R.layout.activity_check_user_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckUserAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckUserAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ActivityCheckUserAnimBinding>inflateInternal(inflater, R.layout.activity_check_user_anim, null, false, component);
  }

  public static ActivityCheckUserAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckUserAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type for the activity_check_user_anim
    // layout.
    return (ActivityCheckUserAnimBinding)bind(component, view, R.layout.activity_check_user_anim);
  }
}
