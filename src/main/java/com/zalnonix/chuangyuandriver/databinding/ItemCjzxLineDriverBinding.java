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
import com.zalnonix.chuangyuandriver.main.cjzx.tostart.ToStartViewModel;

/**
 * Base type for the item_cjzx_line_driver layout. It exposes fifteen views and two variables:
 * orderbean and viewmodel.
 */
public abstract class ItemCjzxLineDriverBinding extends ViewDataBinding {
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
   * The order shown in this row. It is written only through setOrderbean and is null until set.
   */
  @Bindable
  protected CJZXOrderBean mOrderbean;

  /**
   * The screen's view model. It is written only through setViewmodel and is null until set.
   */
  @Bindable
  protected ToStartViewModel mViewmodel;

  /**
   * The view parameters are in alphabetical order by field name. A subclass must pass its views in
   * that order, or each view lands in the wrong field.
   */
  protected ItemCjzxLineDriverBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView cancelOrder, @NonNull TextView end,
      @NonNull LinearLayout layoutCancel, @NonNull LinearLayout llAddAmount,
      @NonNull TextView memberName, @NonNull TextView navi, @NonNull ImageView orderMessage,
      @NonNull ImageView orderPhone, @NonNull TextView payOrder, @NonNull TextView payStatus,
      @NonNull TextView pickupType, @NonNull TextView remark, @NonNull TextView reservation,
      @NonNull TextView tvAddAmount, @NonNull TextView tvTotalAmount) {
    // _localFieldCount is the number of observable fields the superclass tracks.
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
   * Implemented by the subclass. The value may be null.
   */
  public abstract void setOrderbean(@Nullable CJZXOrderBean orderbean);

  @Nullable
  public CJZXOrderBean getOrderbean() {
    return mOrderbean;
  }

  /**
   * Implemented by the subclass. The value may be null.
   */
  public abstract void setViewmodel(@Nullable ToStartViewModel viewmodel);

  @Nullable
  public ToStartViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCjzxLineDriverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any adapters configured there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. The direct call of this method should
   * be avoided.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @NonNull
  @Deprecated
  public static ItemCjzxLineDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemCjzxLineDriverBinding>inflateInternal(inflater, R.layout.item_cjzx_line_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCjzxLineDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout_ attributes are not applied until the
    // view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. The direct call of this method should
   * be avoided.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @NonNull
  @Deprecated
  public static ItemCjzxLineDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach it.
    return ViewDataBinding.<ItemCjzxLineDriverBinding>inflateInternal(inflater, R.layout.item_cjzx_line_driver, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_cjzx_line_driver layout.
   */
  public static ItemCjzxLineDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. The direct call of this method should
   * be avoided.
   *
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static ItemCjzxLineDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed by this layout id.
    return (ItemCjzxLineDriverBinding)bind(component, view, R.layout.item_cjzx_line_driver);
  }
}
