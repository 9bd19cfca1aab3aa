/*
 * Declares the typed view fields and the bindable view model for the dialog_choose_seat_pop
 * layout, with static helpers to inflate that layout or bind an existing view. Every helper passes
 * the layout id to ViewDataBinding, which creates the concrete subclass and returns it cast to
 * this type. The subclass assigns the view fields once in its constructor and defines how
 * setViewModel updates the views.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

public abstract class DialogChooseSeatPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llSeat;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvChooseSeat;

  @NonNull
  public final TextView tvCopilotFee;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWindowFee;

  /**
   * The seat list view, exposed so callers can attach its adapter and data.
   */
  @NonNull
  public final XRecyclerView xrvSeatNum;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel. It is null until set.
   */
  @Bindable
  protected AddclientActivityViewModel mViewModel;

  /**
   * Views are supplied already resolved from the inflated tree. _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected DialogChooseSeatPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, LinearLayout llSeat, LinearLayout llTips, LinearLayout llTitle,
      TextView tvChooseSeat, TextView tvCopilotFee, TextView tvSure, TextView tvWindowFee,
      XRecyclerView xrvSeatNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llSeat = llSeat;
    this.llTips = llTips;
    this.llTitle = llTitle;
    this.tvChooseSeat = tvChooseSeat;
    this.tvCopilotFee = tvCopilotFee;
    this.tvSure = tvSure;
    this.tvWindowFee = tvWindowFee;
    this.xrvSeatNum = xrvSeatNum;
  }

  public abstract void setViewModel(@Nullable AddclientActivityViewModel viewModel);

  @Nullable
  public AddclientActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new view is also added to
   * root.
   */
  @NonNull
  public static DialogChooseSeatPopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseSeatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseSeatPopBinding>inflateInternal(inflater, R.layout.dialog_choose_seat_pop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is left detached for the caller to
   * place, for example inside a popup.
   */
  @NonNull
  public static DialogChooseSeatPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseSeatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseSeatPopBinding>inflateInternal(inflater, R.layout.dialog_choose_seat_pop, null, false, component);
  }

  /**
   * The view must come from dialog_choose_seat_pop, since the lookup is keyed on that layout id.
   */
  public static DialogChooseSeatPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseSeatPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning this binding type for that layout id.
    return (DialogChooseSeatPopBinding)bind(component, view, R.layout.dialog_choose_seat_pop);
  }
}
