/*
 * Shows an OrderBean's reservation and destination addresses in two TextViews of
 * item_history_order and keeps them current. setBean registers the bean as observed object 0,
 * stores it and raises flag 0x1. When the bean later reports a change, onFieldChange routes it to
 * onChangeBean. That method raises 0x2 for reservationAddress, 0x4 for destinationAddress, or 0x1
 * for a whole-object change. executeBindings then takes and clears the flags and rewrites only the
 * TextViews whose masks they hit; the four id-mapped views are located but never written.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Binds item_history_order: it shows 2 texts from the variables.
 */
public class ItemHistoryOrderBindingImpl extends ItemHistoryOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two bound TextViews have no entry here and fill slots 1 and 2, so the id-mapped
        // views start at slot 3.
        sViewsWithIds.put(R.id.service_name, 3);
        sViewsWithIds.put(R.id.text_status, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.time, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHistoryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two bound TextViews and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the bean; the casts must match the
        // slot numbers above.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 means a full rebind; it is part of both masks in executeBindings, so both
            // TextViews are rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean id is accepted; any other id returns false, so the caller can tell it was
        // ignored.
        if (com.zalnonix.chuangyuandriver.BR.bean == variableId) {
            setBean((com.zalnonix.chuangyuandriver.order.bean.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.zalnonix.chuangyuandriver.order.bean.OrderBean Bean) {
        // Moves the change listener from the previous bean to this one before the field is
        // replaced; a null bean just drops the old listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 lies in both masks, so a new bean refreshes both addresses.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the bean variable changed.
        notifyPropertyChanged(com.zalnonix.chuangyuandriver.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed object, so every other slot reports no change.
                return onChangeBean(object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(Object object, int fieldId) {
        // BR._all means the whole bean changed, and it is handled like a newly set bean.
        if (fieldId == com.zalnonix.chuangyuandriver.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.zalnonix.chuangyuandriver.BR.reservationAddress) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.zalnonix.chuangyuandriver.BR.destinationAddress) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to other bean properties return false, because no view shows them and no rebind
        // is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.order.bean.OrderBean bean = mBean;
        java.lang.String beanReservationAddress = null;
        java.lang.String beanDestinationAddress = null;

        // 0xb is 0x8|0x2|0x1: a full rebind, a new bean, or a reservationAddress change. For
        // example, flags 0x4 from a destination change give 0x4 & 0xb = 0, so the reservation
        // address is neither read nor rewritten.
        if ((dirtyFlags & 0xbL) != 0) {
            // A null bean leaves the string null, which blanks the TextView.
            if (bean != null) {
                // read bean.reservationAddress
                beanReservationAddress = bean.getReservationAddress();
            }
        }
        // 0xd is 0x8|0x4|0x1, the destination counterpart; flags 0x2 give 0x2 & 0xd = 0 and skip
        // this read.
        if ((dirtyFlags & 0xdL) != 0) {
            if (bean != null) {
                // read bean.destinationAddress
                beanDestinationAddress = bean.getDestinationAddress();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The adapter compares against the current text and skips the write when nothing
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanReservationAddress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDestinationAddress);
        }
    }

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.reservationAddress
        flag 2 (0x4L): bean.destinationAddress
        flag 3 (0x8L): null
    flag mapping end*/
}
