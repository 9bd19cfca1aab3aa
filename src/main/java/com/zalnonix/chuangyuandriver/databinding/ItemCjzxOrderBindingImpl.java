/*
 * Finds the ten views of item_cjzx_order in one pass of mapBindings. It hands nine of them to the
 * superclass and keeps the root LinearLayout in its own field, because the superclass constructor
 * takes no root view. The layout declares no variables, so the rest of the class only does
 * pending-rebind bookkeeping. invalidateAll raises one flag and schedules a rebind, and
 * executeBindings clears that flag without touching any view.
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
 * Holds the item_cjzx_order views. The layout has no variables and no bound expressions.
 */
public class ItemCjzxOrderBindingImpl extends ItemCjzxOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indices read in the private constructor:
        // layout_order is slot 1 and order_money is slot 9.
        sViewsWithIds.put(R.id.layout_order, 1);
        sViewsWithIds.put(R.id.order_title, 2);
        sViewsWithIds.put(R.id.pickup_type, 3);
        sViewsWithIds.put(R.id.order_status, 4);
        sViewsWithIds.put(R.id.order_time, 5);
        sViewsWithIds.put(R.id.person_count, 6);
        sViewsWithIds.put(R.id.order_start, 7);
        sViewsWithIds.put(R.id.order_end, 8);
        sViewsWithIds.put(R.id.order_money, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCjzxOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCjzxOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 1
        // (layout_order) comes first, then slot 8 (order_end), slot 9 (order_money) and slot 7
        // (order_start).
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on that view returns this instance
        // rather than building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class uses; executeBindings resets it to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
