package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.AddClientActivityViewMode;

/**
 * Base type for the item_cjzx_client layout. It exposes the four views with ids and the viewmodel
 * variable.
 */
public abstract class ItemCjzxClientBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNum;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Written only through setViewmodel. It is null until a value is set.
   */
  @Bindable
  protected AddClientActivityViewMode mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks. The view arguments
   * come in the order the subclass casts them.
   */
  protected ItemCjzxClientBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText edtNum, @NonNull EditText edtPhone,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNum = edtNum;
    this.edtPhone = edtPhone;
    this.llNum = llNum;
    this.llPhone = llPhone;
  }

  public abstract void setViewmodel(@Nullable AddClientActivityViewMode viewmodel);

  @Nullable
  public AddClientActivityViewMode getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCjzxClientBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemCjzxClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemCjzxClientBinding>inflateInternal(inflater, R.layout.item_cjzx_client, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCjzxClientBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemCjzxClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCjzxClientBinding>inflateInternal(inflater, R.layout.item_cjzx_client, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_cjzx_client layout.
   */
  public static ItemCjzxClientBinding bind(@NonNull View view) {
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
  public static ItemCjzxClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed by this layout id.
    return (ItemCjzxClientBinding)bind(component, view, R.layout.item_cjzx_client);
  }
}
