/*
 * Defines the typed binding for the activity_main_frag layout. Its public fields hold views and
 * three nested bindings, handed in by a subclass constructor, and it keeps a bindable
 * MainFragViewModel that only the abstract setViewModel writes. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base bind with the same layout resource.
 * The overloads without a component pass DataBindingUtil's default component. Callers get an
 * instance from a factory and then set the view model, so the subclass can push its values into
 * the views.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.MainFragViewModel;
import com.zalnonix.common.ui.widget.SlideView;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMainFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnOffline;

  @NonNull
  public final SlideView btnOnline;

  @NonNull
  public final RelativeLayout layoutLoc;

  @NonNull
  public final FrameLayout layoutMapFrag;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final TextView locName;

  @NonNull
  public final LayoutMainCjzxBinding mainCjzx;

  @NonNull
  public final LayoutMainHeadBinding mainHead;

  @NonNull
  public final FragMainMapBinding mainMap;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SmartRefreshLayout srfCjzx;

  @NonNull
  public final XRecyclerView xrv;

  @Bindable
  protected MainFragViewModel mViewModel;

  /**
   * Stores each view reference once. The three nested bindings are also passed to
   * setContainedBinding, which links each of them to this binding as its container.
   */
  protected ActivityMainFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOffline, SlideView btnOnline, RelativeLayout layoutLoc,
      FrameLayout layoutMapFrag, LinearLayout llRemind, TextView locName,
      LayoutMainCjzxBinding mainCjzx, LayoutMainHeadBinding mainHead, FragMainMapBinding mainMap,
      RelativeLayout rlBottom, SmartRefreshLayout srfCjzx, XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOffline = btnOffline;
    this.btnOnline = btnOnline;
    this.layoutLoc = layoutLoc;
    this.layoutMapFrag = layoutMapFrag;
    this.llRemind = llRemind;
    this.locName = locName;
    this.mainCjzx = mainCjzx;
    setContainedBinding(this.mainCjzx);
    this.mainHead = mainHead;
    setContainedBinding(this.mainHead);
    this.mainMap = mainMap;
    setContainedBinding(this.mainMap);
    this.rlBottom = rlBottom;
    this.srfCjzx = srfCjzx;
    this.xrv = xrv;
  }

  /**
   * The subclass must store the model in mViewModel and schedule a rebind; views pick up the new
   * model on the next binding pass, not at once.
   */
  public abstract void setViewModel(@Nullable MainFragViewModel viewModel);

  @Nullable
  public MainFragViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the library's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMainFragBinding>inflateInternal(inflater, R.layout.activity_main_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated hierarchy has no parent or parent layout
    // parameters.
    return ViewDataBinding.<ActivityMainFragBinding>inflateInternal(inflater, R.layout.activity_main_frag, null, false, component);
  }

  public static ActivityMainFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this same layout, because the result of the base bind is cast
    // straight to this type.
    return (ActivityMainFragBinding)bind(component, view, R.layout.activity_main_frag);
  }
}
