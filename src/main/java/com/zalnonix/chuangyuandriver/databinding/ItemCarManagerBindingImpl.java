/*
 * Concrete binding for item_car_manager that only locates views. mapBindings fills six slots, the
 * LinearLayout root and five children listed by id, and all six go to the superclass constructor;
 * no text or image is set on them here. setVariable sends the car variable to setCar, which stores
 * it without touching mDirtyFlags or asking for a rebind. executeBindings therefore only clears
 * the flag that invalidateAll sets to 0x2, which makes hasPendingBindings return false.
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
 * Holds the item_car_manager views. The variables are only stored: no view reads them.
 */
public class ItemCarManagerBindingImpl extends ItemCarManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the 6-entry mapBindings array; slot 0 is the root, so ids start
        // at 1 and must stay in step with the constructor casts.
        sViewsWithIds.put(R.id.service_type, 1);
        sViewsWithIds.put(R.id.tv_verify, 2);
        sViewsWithIds.put(R.id.car_name, 3);
        sViewsWithIds.put(R.id.car_number, 4);
        sViewsWithIds.put(R.id.img_car, 5);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCarManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size, 6, is one more than the highest slot in sViewsWithIds, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCarManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 3, 4, 5, 0, 1, 2
        // in that order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // layoutBg is set by the superclass constructor; its tag is cleared before setRootTag
        // stores this binding on the root.
        this.layoutBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag map lists 0x1 for car, but setCar does not set it; only this call and the
            // all-ones start make hasPendingBindings true.
            mDirtyFlags = 0x2L;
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
        if (com.zalnonix.chuangyuandriver.BR.car == variableId) {
            // A value that is not a CarInfoBean fails this cast with ClassCastException; null is
            // stored as is.
            setCar((com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean) variable);
        }
        else {
            // Any id other than BR.car returns false and stores nothing.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: calling setCar on an item that is already bound changes no view and leaves
     * hasPendingBindings as it was.
     */
    public void setCar(@Nullable com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean Car) {
        // nothing in the layout reads it, so it is only kept
        this.mCar = Car;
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
            // Resetting under the lock means an invalidateAll that arrives during the pass leaves
            // 0x2 for the next pass.
            mDirtyFlags = 0;
        }

    }

    /* flag mapping
        flag 0 (0x1L): car
        flag 1 (0x2L): null
    flag mapping end*/
}
