/*
 * Abstract binding type for the item_appraise layout. It exposes a single TextView, evaluateText,
 * and declares no bindable variables, so the binding never writes content into it. Every static
 * inflate and bind factory hands the same layout resource to the data binding library and casts
 * the result to this type.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public abstract class ItemAppraiseBinding extends ViewDataBinding {
  /**
   * The only view reference. Callers set its text directly, because no binding expression targets
   * it.
   */
  @NonNull
  public final TextView evaluateText;

  /**
   * Stores the view the subclass has already located. The subclass passes zero local fields, since
   * nothing is observed.
   */
  protected ItemAppraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView evaluateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateText = evaluateText;
  }

  /**
   * With a parent and attachToRoot false, the view gets that parent's layout parameters without
   * being added to it.
   */
  @NonNull
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemAppraiseBinding)ViewDataBinding.<ItemAppraiseBinding>inflateInternal(inflater, R.layout.item_appraise, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemAppraiseBinding)ViewDataBinding.<ItemAppraiseBinding>inflateInternal(inflater, R.layout.item_appraise, null, false, component));
  }

  /**
   * Wraps an existing view inflated from item_appraise, using the default component.
   */
  public static ItemAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemAppraiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppraiseBinding)bind(component, view, R.layout.item_appraise);
  }
}
