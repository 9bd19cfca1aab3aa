/*
 * Concrete binding for item_bus_order, which declares no variables. The constructor collects ten
 * views by slot and hands nine to the parent, and a rebind only clears the single dirty flag. The
 * root LinearLayout is kept in a private field and is not exposed.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

@SuppressWarnings("unchecked")
public class ItemBusOrderBindingImpl extends ItemBusOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each named view gets a slot from 1 to 9; slot 0 is the root, which needs no id entry.
        sViewsWithIds.put(R.id.layout_order, 1);
        sViewsWithIds.put(R.id.order_title, 2);
        sViewsWithIds.put(R.id.pickup_type, 3);
        sViewsWithIds.put(R.id.order_time, 4);
        sViewsWithIds.put(R.id.order_status, 5);
        sViewsWithIds.put(R.id.person_count, 6);
        sViewsWithIds.put(R.id.order_start, 7);
        sViewsWithIds.put(R.id.order_end, 8);
        sViewsWithIds.put(R.id.order_money, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBusOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBusOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not numerically; for example, the
        // second parameter, orderEnd, is slot 8, while orderTitle is slot 2.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so invalidateAll leaves one pending bit.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is bound, so a rebind just clears the flag, after which
            // hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set so work is reported pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
