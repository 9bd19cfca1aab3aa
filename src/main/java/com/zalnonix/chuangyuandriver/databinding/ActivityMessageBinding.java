/*
 * Declares the typed binding for the activity_message layout. It holds six views and a bindable
 * MessageViewModel in mViewmode, which only the abstract setViewmode writes. The names keep the
 * spelling Viewmode, so callers must use setViewmode and getViewmode. Every inflate and bind
 * overload ends in inflateInternal or the base bind with the activity_message resource, using the
 * default component when none is given.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.message.MessageViewModel;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final View divideLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rvNoMessage;

  @NonNull
  public final TextView tvColumn;

  @NonNull
  public final XRecyclerView xrvMessage;

  @NonNull
  public final XRecyclerView xrvNotice;

  @Bindable
  protected MessageViewModel mViewmode;

  /**
   * Stores the view references the subclass passes in. There are no nested layouts, so nothing is
   * registered with setContainedBinding.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideLine, SmartRefreshLayout refreshLayout, RelativeLayout rvNoMessage,
      TextView tvColumn, XRecyclerView xrvMessage, XRecyclerView xrvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = divideLine;
    this.refreshLayout = refreshLayout;
    this.rvNoMessage = rvNoMessage;
    this.tvColumn = tvColumn;
    this.xrvMessage = xrvMessage;
    this.xrvNotice = xrvNotice;
  }

  /**
   * The concrete subclass decides how a new model reaches the views; this class only stores it
   * through that subclass.
   */
  public abstract void setViewmode(@Nullable MessageViewModel viewmode);

  @Nullable
  public MessageViewModel getViewmode() {
    // Returns null until setViewmode has been called.
    return mViewmode;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_message, because the base bind's result is cast directly to
    // this type.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
