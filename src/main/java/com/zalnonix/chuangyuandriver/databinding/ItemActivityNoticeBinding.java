/*
 * Abstract binding type for the item_activity_notice layout, holding its eight named views and one
 * bindable NoticeBean. The subclass supplies setBean and writes the bean's strings into the views.
 * The static factories inflate or bind against the same layout resource through the data binding
 * library and return that implementation cast to this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.message.bean.NoticeBean;

public abstract class ItemActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The notice shown by this row. It is null until setBean runs, and getBean returns it unchanged.
   */
  @Bindable
  protected NoticeBean mBean;

  /**
   * Views arrive already resolved and are only stored here. Any change to which views the layout
   * exposes must be matched by the subclass's slot indices.
   */
  protected ItemActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivRead, LinearLayout llTime, LinearLayout llTitle,
      TextView tvInfo, TextView tvLookDetail, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivRead = ivRead;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.tvInfo = tvInfo;
    this.tvLookDetail = tvLookDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean and schedule a rebind rather than writing the views
   * immediately.
   */
  public abstract void setBean(@Nullable NoticeBean bean);

  @Nullable
  public NoticeBean getBean() {
    return mBean;
  }

  /**
   * With a parent and attachToRoot false, the row gets that parent's layout parameters without
   * being added to it.
   */
  @NonNull
  public static ItemActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemActivityNoticeBinding)ViewDataBinding.<ItemActivityNoticeBinding>inflateInternal(inflater, R.layout.item_activity_notice, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemActivityNoticeBinding)ViewDataBinding.<ItemActivityNoticeBinding>inflateInternal(inflater, R.layout.item_activity_notice, null, false, component));
  }

  /**
   * Binds a view already inflated from item_activity_notice, using the default component.
   */
  public static ItemActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityNoticeBinding)bind(component, view, R.layout.item_activity_notice);
  }
}
