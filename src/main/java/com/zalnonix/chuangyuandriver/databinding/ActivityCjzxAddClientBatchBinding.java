/*
 * Holds the views of the batch add-client layout and the BatchAddClientActivityViewMode bound to
 * them: two edit fields, a confirm button, a time row with its arrow image, and two lists. The
 * static inflate and bind methods build it from activity_cjzx_add_client_batch through
 * ViewDataBinding, and a subclass supplies setViewmodel. The constructor keeps each view it is
 * handed as a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.BatchAddClientActivityViewMode;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Binding for R.layout.activity_cjzx_add_client_batch: passenger count, name, start time and address rows,
 * the seat grid, the phone and ID card inputs, the client list and the add button.
 */
public abstract class ActivityCjzxAddClientBatchBinding extends ViewDataBinding {
  @NonNull
  public final Button addSure;

  @NonNull
  public final EditText edIdCard;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView imgTimeRight;

  @NonNull
  public final LinearLayout lyaoutStartTime;

  @NonNull
  public final XRecyclerView rvClient;

  @NonNull
  public final RecyclerView xrvSeat;

  /**
   * Returned by getViewmodel; it stays null until setViewmodel runs in a subclass.
   */
  @Bindable
  protected BatchAddClientActivityViewMode mViewmodel;

  /**
   * Callers must pass views in this order; edIdCard and edPhone share a type, so a swap would
   * still compile and bind the wrong fields.
   */
  protected ActivityCjzxAddClientBatchBinding(Object _bindingComponent, View _root, int
      _localFieldCount, Button addSure, EditText edIdCard, EditText edPhone, ImageView imgTimeRight,
      LinearLayout lyaoutStartTime, XRecyclerView rvClient, RecyclerView xrvSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSure = addSure;
    this.edIdCard = edIdCard;
    this.edPhone = edPhone;
    this.imgTimeRight = imgTimeRight;
    this.lyaoutStartTime = lyaoutStartTime;
    this.rvClient = rvClient;
    this.xrvSeat = xrvSeat;
  }

  /**
   * A subclass implements this; the getter below only reads what it stores.
   */
  public abstract void setViewmodel(@Nullable BatchAddClientActivityViewMode viewmodel);

  @Nullable
  public BatchAddClientActivityViewMode getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCjzxAddClientBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCjzxAddClientBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCjzxAddClientBatchBinding>inflateInternal(inflater, R.layout.activity_cjzx_add_client_batch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCjzxAddClientBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCjzxAddClientBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCjzxAddClientBatchBinding>inflateInternal(inflater, R.layout.activity_cjzx_add_client_batch, null, false, component);
  }

  public static ActivityCjzxAddClientBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCjzxAddClientBatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the activity_cjzx_add_client_batch layout.
    return (ActivityCjzxAddClientBatchBinding)bind(component, view, R.layout.activity_cjzx_add_client_batch);
  }
}
