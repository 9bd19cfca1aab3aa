/*
 * Declares the typed binding for the activity_order_evaluate layout. It exposes the seven views
 * that have ids as final fields and holds one bindable OrderEvaluateViewModel whose setter is left
 * abstract for the concrete binding. The static inflate and bind methods fill in DataBindingUtil's
 * default component when none is passed. They then hand R.layout.activity_order_evaluate to
 * ViewDataBinding, which creates the concrete binding and returns it as this type.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.order.evaluate.OrderEvaluateViewModel;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

public abstract class ActivityOrderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText evaluateContent;

  @NonNull
  public final AppCompatRatingBar evaluateRatingBar;

  @NonNull
  public final TextView evaluateScore;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final TextView tvInputBlack;

  @NonNull
  public final XRecyclerView xrvAppraise;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last set.
   */
  @Bindable
  protected OrderEvaluateViewModel mViewModel;

  /**
   * Each view is assigned once here; _localFieldCount tells the base class how many observable
   * objects the subclass watches.
   */
  protected ActivityOrderEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, EditText evaluateContent,
      AppCompatRatingBar evaluateRatingBar, TextView evaluateScore, LinearLayout llBlack,
      TextView tvInputBlack, XRecyclerView xrvAppraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.evaluateContent = evaluateContent;
    this.evaluateRatingBar = evaluateRatingBar;
    this.evaluateScore = evaluateScore;
    this.llBlack = llBlack;
    this.tvInputBlack = tvInputBlack;
    this.xrvAppraise = xrvAppraise;
  }

  public abstract void setViewModel(@Nullable OrderEvaluateViewModel viewModel);

  @Nullable
  public OrderEvaluateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderEvaluateBinding>inflateInternal(inflater, R.layout.activity_order_evaluate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderEvaluateBinding>inflateInternal(inflater, R.layout.activity_order_evaluate, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOrderEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderEvaluateBinding)bind(component, view, R.layout.activity_order_evaluate);
  }
}
