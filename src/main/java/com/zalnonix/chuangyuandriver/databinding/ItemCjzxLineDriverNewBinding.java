/*
 * Declares the fifteen views and two bindable variables of the item_cjzx_line_driver_new layout,
 * plus static factories that inflate that layout or bind a view already built from it. A subclass
 * constructor passes the views in once, and they are final after that. The order bean and
 * ToStartOrderViewModel are stored by subclass setters and read back through the getters here.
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
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.cjzx.tostartorder.ToStartOrderViewModel;

public abstract class ItemCjzxLineDriverNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView end;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout llAddAmount;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView navi;

  @NonNull
  public final ImageView orderMessage;

  @NonNull
  public final ImageView orderPhone;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView pickupType;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView reservation;

  @NonNull
  public final TextView tvAddAmount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Protected so the subclass setter can assign it; getOrderbean returns it as stored, null until
   * a bean is set.
   */
  @Bindable
  protected CJZXOrderBean mOrderbean;

  /**
   * ItemCjzxLineDriverNewBindingImpl reads this only when dispatching a click.
   */
  @Bindable
  protected ToStartOrderViewModel mViewmodel;

  /**
   * Each view argument lands in the field of the same name, so callers must keep this exact order;
   * _localFieldCount is how many observable slots the subclass may register.
   */
  protected ItemCjzxLineDriverNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelOrder, TextView end, LinearLayout layoutCancel, LinearLayout llAddAmount,
      TextView memberName, TextView navi, ImageView orderMessage, ImageView orderPhone,
      TextView payOrder, TextView payStatus, TextView pickupType, TextView remark,
      TextView reservation, TextView tvAddAmount, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrder = cancelOrder;
    this.end = end;
    this.layoutCancel = layoutCancel;
    this.llAddAmount = llAddAmount;
    this.memberName = memberName;
    this.navi = navi;
    this.orderMessage = orderMessage;
    this.orderPhone = orderPhone;
    this.payOrder = payOrder;
    this.payStatus = payStatus;
    this.pickupType = pickupType;
    this.remark = remark;
    this.reservation = reservation;
    this.tvAddAmount = tvAddAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * ItemCjzxLineDriverNewBindingImpl stores the bean, observes it, marks it dirty and requests a
   * rebind.
   */
  public abstract void setOrderbean(@Nullable CJZXOrderBean orderbean);

  @Nullable
  public CJZXOrderBean getOrderbean() {
    return mOrderbean;
  }

  public abstract void setViewmodel(@Nullable ToStartOrderViewModel viewmodel);

  @Nullable
  public ToStartOrderViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCjzxLineDriverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCjzxLineDriverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_cjzx_line_driver_new and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemCjzxLineDriverNewBinding>inflateInternal(inflater, R.layout.item_cjzx_line_driver_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCjzxLineDriverNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCjzxLineDriverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCjzxLineDriverNewBinding>inflateInternal(inflater, R.layout.item_cjzx_line_driver_new, null, false, component);
  }

  public static ItemCjzxLineDriverNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCjzxLineDriverNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from item_cjzx_line_driver_new.
    return (ItemCjzxLineDriverNewBinding)bind(component, view, R.layout.item_cjzx_line_driver_new);
  }
}
