/*
 * Gives the settings screen layout a typed binding that holds final references to its logout
 * button, its eleven SuperTextView rows and the bindable SettingActivityViewMode. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_setting. The shorter overloads fill in DataBindingUtil.getDefaultComponent()
 * for the component. Storing the view model is left abstract, so the concrete subclass decides how
 * a new model marks the binding dirty and schedules a rebind.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.setting.SettingActivityViewMode;
import com.zalnonix.common.ui.widget.text.SuperTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button loginOut;

  @NonNull
  public final SuperTextView stvOrderTesting;

  @NonNull
  public final SuperTextView stvPhoneSetting;

  @NonNull
  public final SuperTextView tvAboutUs;

  @NonNull
  public final SuperTextView tvAccountSafe;

  @NonNull
  public final SuperTextView tvApplyRoute;

  @NonNull
  public final SuperTextView tvCarManager;

  @NonNull
  public final SuperTextView tvLawProvision;

  @NonNull
  public final SuperTextView tvRealtimeRoad;

  @NonNull
  public final SuperTextView tvValuationRule;

  @NonNull
  public final SuperTextView tvVersionUpdate;

  @NonNull
  public final SuperTextView tvVoicePrompt;

  /**
   * The field is protected so the subclass setter can write it directly. It stays null until
   * setViewmode is called, which is also what getViewmode returns before then.
   */
  @Bindable
  protected SettingActivityViewMode mViewmode;

  /**
   * The concrete subclass casts each view out of its mapped bindings array in exactly this
   * parameter order, so adding or reordering a parameter needs the same change in that cast list.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginOut, SuperTextView stvOrderTesting, SuperTextView stvPhoneSetting,
      SuperTextView tvAboutUs, SuperTextView tvAccountSafe, SuperTextView tvApplyRoute,
      SuperTextView tvCarManager, SuperTextView tvLawProvision, SuperTextView tvRealtimeRoad,
      SuperTextView tvValuationRule, SuperTextView tvVersionUpdate, SuperTextView tvVoicePrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginOut = loginOut;
    this.stvOrderTesting = stvOrderTesting;
    this.stvPhoneSetting = stvPhoneSetting;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountSafe = tvAccountSafe;
    this.tvApplyRoute = tvApplyRoute;
    this.tvCarManager = tvCarManager;
    this.tvLawProvision = tvLawProvision;
    this.tvRealtimeRoad = tvRealtimeRoad;
    this.tvValuationRule = tvValuationRule;
    this.tvVersionUpdate = tvVersionUpdate;
    this.tvVoicePrompt = tvVoicePrompt;
  }

  /**
   * A null model is accepted; in the concrete subclass this leaves the listeners attached but each
   * click handler skips its call.
   */
  public abstract void setViewmode(@Nullable SettingActivityViewMode viewmode);

  @Nullable
  public SettingActivityViewMode getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers that use no
    // binding component never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater still uses root to build the
    // layout params for the inflated top view, but does not add the view to it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets no layout params from a container; the caller
    // sets them when adding it somewhere.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view came from activity_setting, since
    // the layout id is what selects the concrete binding class.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
