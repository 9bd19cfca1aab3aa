/*
 * Abstract binding for activity_choose_bank. It holds a keyword EditText, an IndexableLayout, an
 * XRecyclerView and a cancel TextView, plus a ChooseBankViewModel reference. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing view. Variants without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the views in and implements
 * setViewModel.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank.ChooseBankViewModel;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityChooseBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtKeyword;

  @NonNull
  public final IndexableLayout indexLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it may be null.
   */
  @Bindable
  protected ChooseBankViewModel mViewModel;

  /**
   * Each view is stored once in a final field and cannot be swapped later; the subclass decides
   * which array slot feeds each one.
   */
  protected ActivityChooseBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtKeyword, IndexableLayout indexLayout, XRecyclerView recyclerView,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtKeyword = edtKeyword;
    this.indexLayout = indexLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable ChooseBankViewModel viewModel);

  @Nullable
  public ChooseBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload. root is used as the parent, and when attachToRoot is
    // true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBankBinding>inflateInternal(inflater, R.layout.activity_choose_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned binding's root view itself.
    return ViewDataBinding.<ActivityChooseBankBinding>inflateInternal(inflater, R.layout.activity_choose_bank, null, false, component);
  }

  public static ActivityChooseBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this class.
    return (ActivityChooseBankBinding)bind(component, view, R.layout.activity_choose_bank);
  }
}
