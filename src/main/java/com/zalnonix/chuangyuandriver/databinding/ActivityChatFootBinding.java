/*
 * Holds the views of the chat footer layout and the ChatActivityViewModel bound to them, while a
 * subclass supplies setViewmodel and the binding logic. The static inflate and bind methods create
 * an instance in one of two ways: by inflating activity_chat_foot, or by attaching to a view
 * already inflated from it. Both paths go through ViewDataBinding with the default component
 * unless one is given. The constructor only stores the view references it receives, so those views
 * must come from the same inflated tree.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.message.chat.ChatActivityViewModel;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Binding for R.layout.activity_chat_foot, the footer of the chat list: quick replies, the input row with
 * the send button, and the row shown once the order is over.
 */
public abstract class ActivityChatFootBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivXinxi;

  @NonNull
  public final LinearLayout llOrderOver;

  @NonNull
  public final LinearLayout llOrderStart;

  @NonNull
  public final XRecyclerView xrvResponse;

  /**
   * Read by getViewmodel and by the click callbacks in the subclass; it stays null until
   * setViewmodel is called.
   */
  @Bindable
  protected ChatActivityViewModel mViewmodel;

  protected ActivityChatFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText edtContent, ImageView ivXinxi, LinearLayout llOrderOver, LinearLayout
      llOrderStart, XRecyclerView xrvResponse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtContent = edtContent;
    this.ivXinxi = ivXinxi;
    this.llOrderOver = llOrderOver;
    this.llOrderStart = llOrderStart;
    this.xrvResponse = xrvResponse;
  }

  /**
   * The subclass stores the value in mViewmodel and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable ChatActivityViewModel viewmodel);

  @Nullable
  public ChatActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityChatFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // parameters and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatFootBinding>inflateInternal(inflater, R.layout.activity_chat_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatFootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatFootBinding>inflateInternal(inflater, R.layout.activity_chat_foot, null, false, component);
  }

  public static ActivityChatFootBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_chat_foot, since views are looked
    // up by that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatFootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatFootBinding)bind(component, view, R.layout.activity_chat_foot);
  }
}
