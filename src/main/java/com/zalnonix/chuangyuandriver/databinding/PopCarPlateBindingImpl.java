/*
 * Wires the pop_car_plate views to an AddCarActivityViewMode. Construction collects the views,
 * builds two click callbacks with source ids 1 and 2, and marks the binding dirty, so the first
 * executeBindings pass attaches them to two TextViews. Clicks come back through
 * _internalCallbackOnClick, which reads the current model and calls popCancelClick or
 * popSureClick. Setters and the binding pass share mDirtyFlags under a lock on this object.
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
 * Binds pop_car_plate: it forwards 2 clicks to viewModel.
 */
public class PopCarPlateBindingImpl extends PopCarPlateBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the list view is found by id, at slot 3. Slots 0 to 2 are the root and the two
        // clickable TextViews, which are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_plate_type, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopCarPlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 holds indexes 0 to 3, and slot 3 is the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopCarPlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[3]
        );
        // Each tag is cleared once its view has been captured, which frees the tag for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root so that a later bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks are created, because the pass it triggers registers them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, the one bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, so callers can tell the variable does not
        // exist here. A value of the wrong type throws ClassCastException at the cast.
        if (com.zalnonix.chuangyuandriver.BR.viewModel == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Saves the model, marks bit 0x1 and notifies observers of BR.viewModel. The follow-up pass
     * changes no view, because the callbacks look up mViewModel at click time.
     */
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalnonix.chuangyuandriver.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a setter that runs mid-pass sets a
        // fresh bit that triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode viewModel = mViewModel;

        // listeners are set once, they read the variable when the click comes
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // One read of the field keeps the null check and the call on the same object.
        com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                // With no model set, the click has no effect.
                if (viewModel != null) {
                    viewModel.popCancelClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // Source id 2 comes from the second TextView's callback. Unknown ids match no
                    // case.
                    viewModel.popSureClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
