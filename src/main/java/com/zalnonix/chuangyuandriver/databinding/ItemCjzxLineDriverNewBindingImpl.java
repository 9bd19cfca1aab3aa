/*
 * Binds one order row of the item_cjzx_line_driver_new layout to a CJZXOrderBean and sends four
 * click areas to a ToStartOrderViewModel. The setters and observed bean property changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and rewrites only the text views whose bits are set. Listeners are attached on the
 * first pass after the constructor calls invalidateAll, and every click reads the bean and view
 * model current at that moment.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.cjzx.tostartorder.ToStartOrderViewModel;

import java.math.BigDecimal;

public class ItemCjzxLineDriverNewBindingImpl extends ItemCjzxLineDriverNewBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 9 to 17 are looked up by resource id; slots 0 to 8 are the views that get values or
    // listeners.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pickup_type, 9);
    sViewsWithIds.put(R.id.order_message, 10);
    sViewsWithIds.put(R.id.order_phone, 11);
    sViewsWithIds.put(R.id.remark, 12);
    sViewsWithIds.put(R.id.pay_status, 13);
    sViewsWithIds.put(R.id.ll_add_amount, 14);
    sViewsWithIds.put(R.id.tv_add_amount, 15);
    sViewsWithIds.put(R.id.layout_cancel, 16);
    sViewsWithIds.put(R.id.cancel_order, 17);
  }

  /**
   * The row's root container; only its tag is cleared, and no value is bound to it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Message click area, listener source id 1.
   */
  @NonNull
  private final LinearLayout mboundView2;

  /**
   * Phone click area, listener source id 2.
   */
  @NonNull
  private final LinearLayout mboundView3;

  /**
   * Built once in the constructor and attached to views only when bit 0x40 is processed.
   */
  private final View.OnClickListener mMessageClickListener;

  private final View.OnClickListener mPhoneClickListener;

  private final View.OnClickListener mNaviClickListener;

  private final View.OnClickListener mRealPayClickListener;

  /**
   * -1 has every bit set until the constructor's invalidateAll narrows it to 0x40; 0x1 marks a new
   * bean, 0x2 a new view model and 0x40 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public ItemCjzxLineDriverNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the bindings array length, covering indexes 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ItemCjzxLineDriverNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, holds the bean; the casts must follow the parent constructor's
    // parameter order.
    super(bindingComponent, root, 1
        , (TextView) bindings[17]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        );
    // The tags that marked the bound views during mapping are cleared before setRootTag ties the
    // root to this binding.
    this.end.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.memberName.setTag(null);
    this.navi.setTag(null);
    this.payOrder.setTag(null);
    this.reservation.setTag(null);
    this.tvTotalAmount.setTag(null);
    setRootTag(root);
    // listeners
    mMessageClickListener = new OnClickListener(this, 1);
    // Source ids here must match the cases in _internalCallbackOnClick.
    mPhoneClickListener = new OnClickListener(this, 2);
    mNaviClickListener = new OnClickListener(this, 3);
    mRealPayClickListener = new OnClickListener(this, 4);
    // Starts the first pass, which writes all texts and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is inside every mask in executeBindings, so it refreshes everything.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit still waits for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids leave both variables untouched and return false.
    boolean variableSet = true;
    if (105 == variableId) {
      setOrderbean((CJZXOrderBean) variable);
    }
    else if (172 == variableId) {
      setViewmodel((ToStartOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setOrderbean(@Nullable CJZXOrderBean Orderbean) {
    // Registration in slot 0 routes the bean's property changes to onFieldChange with localFieldId
    // 0.
    updateRegistration(0, Orderbean);
    this.mOrderbean = Orderbean;
    synchronized(this) {
      // 0x1 is in every text mask, so a new bean refreshes all four texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  public void setViewmodel(@Nullable ToStartOrderViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x2 is in no view mask; the view model is used only when clicks are handled.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOrderbean((CJZXOrderBean) object, fieldId);
    }
    return false;
  }

  // 0x4: member name, 0x8: reservation address, 0x10: estimate amount, 0x20: destination address
  private boolean onChangeOrderbean(CJZXOrderBean Orderbean, int fieldId) {
    // Example: field id 55 sets 0x10, which only the 0x51 and 0x7d tests pick up, so the next pass
    // re-reads the estimate amount and rewrites tvTotalAmount alone. Id 0 sets 0x1 and refreshes
    // all texts; an unknown id returns false and asks for no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 82) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 128) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 55) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 37) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock lets a change arriving mid-pass set bits for a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CJZXOrderBean orderbean = mOrderbean;
    String reservationOrderbeanReservationAddress = null;
    BigDecimal orderbeanEstimateAmount = null;
    String orderbeanEstimateAmountText = null;
    String orderbeanDestinationAddress = null;
    String orderbeanMemberName = null;
    ToStartOrderViewModel viewmodel = mViewmodel;

    // 0x7d excludes only 0x2, so a change of view model alone reads nothing.
    if ((dirtyFlags & 0x7dL) != 0) {



      if ((dirtyFlags & 0x49L) != 0) {

          // With a null bean the local stays null and the view is later given null text.
          if (orderbean != null) {
            // read orderbean.reservationAddress
            reservationOrderbeanReservationAddress = orderbean.getReservationAddress();
          }
      }
      if ((dirtyFlags & 0x51L) != 0) {

          // String.format still runs without a bean, receiving a null amount.
          if (orderbean != null) {
            // read orderbean.estimateAmount
            orderbeanEstimateAmount = orderbean.getEstimateAmount();
          }


          // read String.format(@string/cjzx_price, orderbean.estimateAmount)
          orderbeanEstimateAmountText = String.format(tvTotalAmount.getResources().getString(R.string.cjzx_price), orderbeanEstimateAmount);
      }
      if ((dirtyFlags & 0x45L) != 0) {

          if (orderbean != null) {
            // read orderbean.memberName
            orderbeanMemberName = orderbean.getMemberName();
          }
      }
      if ((dirtyFlags & 0x61L) != 0) {

          if (orderbean != null) {
            // read orderbean.destinationAddress
            orderbeanDestinationAddress = orderbean.getDestinationAddress();
          }
      }
    }
    // Each write reuses its read's mask, so a view is written only with a value fetched in this
    // pass.
    if ((dirtyFlags & 0x61L) != 0) {

      TextViewBindingAdapter.setText(this.end, orderbeanDestinationAddress);
    }
    // Listeners are attached only on a rebind-all pass.
    if ((dirtyFlags & 0x40L) != 0) {

      this.mboundView2.setOnClickListener(mMessageClickListener);
      this.mboundView3.setOnClickListener(mPhoneClickListener);
      this.navi.setOnClickListener(mNaviClickListener);
      this.payOrder.setOnClickListener(mRealPayClickListener);
    }
    if ((dirtyFlags & 0x45L) != 0) {

      TextViewBindingAdapter.setText(this.memberName, orderbeanMemberName);
    }
    if ((dirtyFlags & 0x49L) != 0) {

      TextViewBindingAdapter.setText(this.reservation, reservationOrderbeanReservationAddress);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      TextViewBindingAdapter.setText(this.tvTotalAmount, orderbeanEstimateAmountText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Each case reads both fields at click time; a null view model drops the click, a null bean is
    // still passed on, and ids outside 1 to 4 do nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // orderbean
        CJZXOrderBean orderbean = mOrderbean;
        // viewmodel
        ToStartOrderViewModel viewmodel = mViewmodel;

        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




          // Reached from mboundView2.
          viewmodel.messageClick(orderbean);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // orderbean
        CJZXOrderBean orderbean = mOrderbean;
        // viewmodel
        ToStartOrderViewModel viewmodel = mViewmodel;

        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




          // Reached from mboundView3.
          viewmodel.phoneClick(orderbean);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // orderbean
        CJZXOrderBean orderbean = mOrderbean;
        // viewmodel
        ToStartOrderViewModel viewmodel = mViewmodel;

        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




          // Reached from navi.
          viewmodel.naviClick(orderbean);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // orderbean
        CJZXOrderBean orderbean = mOrderbean;
        // viewmodel
        ToStartOrderViewModel viewmodel = mViewmodel;

        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




          // Reached from payOrder.
          viewmodel.realPayClick(orderbean);
        }
        break;
      }
    }
  }
}
