/*
 * Keeps one order row's views in step with a CJZXOrderBean and forwards four click areas to a
 * ToStartViewModel. The setters and any observed property change on the bean OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then rewrites only the text views whose bits are set. The bean is watched through a single
 * observable slot, while the view model is read only when a click arrives. Click listeners are
 * attached once, on the pass that follows the constructor's call to invalidateAll.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

public class ItemCjzxLineDriverBindingImpl extends ItemCjzxLineDriverBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings gets null for them.
        sIncludes = null;
        // These views are found by resource id and fill slots 9 to 17 of the bindings array, while
        // slots 0 to 8 hold the views that receive values or listeners, so the index numbers here
        // must not collide with those.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 and mboundView3 carry no text; they are the click areas for the message and
     * phone actions.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mRealPayClickListener;
    /**
     * Each listener is built once in the constructor with its own source id, and a click on it
     * ends in _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mPhoneClickListener;
    private final android.view.View.OnClickListener mNaviClickListener;
    private final android.view.View.OnClickListener mMessageClickListener;

    public ItemCjzxLineDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one slot for each index from 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCjzxLineDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the order bean registered in
        // setOrderbean. The casts must follow the parent constructor's parameter order, so
        // swapping two indexes would store a view in the wrong field or fail the cast.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that marked the bound views during mapping are cleared, and setRootTag then
        // ties the root view to this binding.
        this.end.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.memberName.setTag(null);
        this.navi.setTag(null);
        this.payOrder.setTag(null);
        this.reservation.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        // listeners
        mRealPayClickListener = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        mPhoneClickListener = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mNaviClickListener = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mMessageClickListener = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just the rebind-all bit, so the
        // first pass writes every text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this one bit refreshes
                // every view and reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is still waiting for executeBindings to take it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 105 goes to setOrderbean and 172 to setViewmodel; any other id leaves both untouched
        // and returns false, so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (105 == variableId) {
            setOrderbean((com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean) variable);
        }
        else if (172 == variableId) {
            setViewmodel((com.zalnonix.chuangyuandriver.main.cjzx.tostart.ToStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderbean(@Nullable com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean Orderbean) {
        // Registering the bean in slot 0 before storing it makes its later property changes arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, Orderbean);
        this.mOrderbean = Orderbean;
        synchronized(this) {
            // Bit 0x1 is inside every text mask, so a new bean refreshes member name, reservation,
            // amount and destination together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.zalnonix.chuangyuandriver.main.cjzx.tostart.ToStartViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 lies outside 0x7d and every view mask, so this rebind changes no view; the
            // new view model only matters on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderbean((com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderbean(com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean Orderbean, int fieldId) {
        // Id 0 means the whole bean changed and sets the same bit as setOrderbean; each other
        // known id marks one text, as the masks in executeBindings show: 82 member name, 128
        // reservation address, 55 estimate amount, 37 destination address. True asks for a rebind;
        // an unknown id returns false.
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
        // Taking and zeroing the flags under the lock lets a change that lands while views are
        // being written set fresh bits for its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean orderbean = mOrderbean;
        java.lang.String reservationOrderbeanReservationAddress = null;
        java.math.BigDecimal orderbeanEstimateAmount = null;
        java.lang.String orderbeanEstimateAmountText = null;
        java.lang.String orderbeanDestinationAddress = null;
        java.lang.String orderbeanMemberName = null;
        com.zalnonix.chuangyuandriver.main.cjzx.tostart.ToStartViewModel viewmodel = mViewmodel;

        // 0x7d is every bit except 0x2, so a pass started only by setViewmodel skips all reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Example: after field id 128 only 0x8 is set; 0x8 & 0x49 is nonzero while 0x45, 0x51
            // and 0x61 all give zero, so only the reservation text is read and written.
            if ((dirtyFlags & 0x49L) != 0) {

                    // read orderbean.reservationAddress
                    reservationOrderbeanReservationAddress = (orderbean != null) ? orderbean.getReservationAddress() : null;
            }
            // The price text is formatted even when orderbean is null, with a null amount passed
            // to String.format; the pattern comes from tvTotalAmount's resources.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read orderbean.estimateAmount
                    orderbeanEstimateAmount = (orderbean != null) ? orderbean.getEstimateAmount() : null;

                    // read String.format(@string/cjzx_price, orderbean.estimateAmount)
                    orderbeanEstimateAmountText = java.lang.String.format(this.tvTotalAmount.getResources().getString(com.zalnonix.chuangyuandriver.R.string.cjzx_price), orderbeanEstimateAmount);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // read orderbean.destinationAddress
                    orderbeanDestinationAddress = (orderbean != null) ? orderbean.getDestinationAddress() : null;
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    // read orderbean.memberName
                    orderbeanMemberName = (orderbean != null) ? orderbean.getMemberName() : null;
            }
        }
        // Each write uses the same mask as its read above, so a view is written only when its
        // value was just read; with a null bean the text is set to null.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.end, orderbeanDestinationAddress);
        }
        // Only the rebind-all bit attaches the listeners; the listener objects are final, so each
        // pass reuses them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mMessageClickListener);
            this.mboundView3.setOnClickListener(mPhoneClickListener);
            this.navi.setOnClickListener(mNaviClickListener);
            this.payOrder.setOnClickListener(mRealPayClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, orderbeanMemberName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservation, reservationOrderbeanReservationAddress);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, orderbeanEstimateAmountText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // orderbean
        com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean orderbean = mOrderbean;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.zalnonix.chuangyuandriver.main.cjzx.tostart.ToStartViewModel viewmodel = mViewmodel;



        // Sends a click to one view model method by source id, passing the current bean, which may
        // be null. With no view model set the click does nothing, and an id outside 1 to 4 is
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {





                    // Reached from mboundView2.
                    viewmodel.messageClick(orderbean);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {





                    // Reached from mboundView3.
                    viewmodel.phoneClick(orderbean);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {





                    // Reached from the navi view.
                    viewmodel.naviClick(orderbean);
                }
                break;
            }
            case 4: {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderbean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): orderbean.memberName
        flag 3 (0x8L): orderbean.reservationAddress
        flag 4 (0x10L): orderbean.estimateAmount
        flag 5 (0x20L): orderbean.destinationAddress
        flag 6 (0x40L): rebind all
    flag mapping end*/
}
