package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Base type for the item_cjzx_line layout. It declares no variables and only exposes the seven
 * views.
 */
public abstract class ItemCjzxLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView end;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView tvReservationTime;

  /**
   * The view parameters are in alphabetical order by field name. The subclass must cast its
   * binding slots in that same order.
   */
  protected ItemCjzxLineBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView end, @NonNull LinearLayout layoutTag,
      @NonNull LinearLayout llInfo, @NonNull TextView people, @NonNull TextView price,
      @NonNull TextView start, @NonNull TextView tvReservationTime) {
    // _localFieldCount is the number of observable fields the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.layoutTag = layoutTag;
    this.llInfo = llInfo;
    this.people = people;
    this.price = price;
    this.start = start;
    this.tvReservationTime = tvReservationTime;
  }

  @NonNull
  public static ItemCjzxLineBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemCjzxLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemCjzxLineBinding>inflateInternal(inflater, R.layout.item_cjzx_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCjzxLineBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemCjzxLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach it.
    return ViewDataBinding.<ItemCjzxLineBinding>inflateInternal(inflater, R.layout.item_cjzx_line, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_cjzx_line layout.
   */
  public static ItemCjzxLineBinding bind(@NonNull View view) {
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
  public static ItemCjzxLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed by this layout id.
    return (ItemCjzxLineBinding)bind(component, view, R.layout.item_cjzx_line);
  }
}
