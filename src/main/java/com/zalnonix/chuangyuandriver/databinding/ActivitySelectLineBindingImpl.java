/*
 * Builds the line selection binding from an inflated root view. mapBindings fills two slots with
 * the root LinearLayout and the list found by id. Setting the view model raises dirty bit 0x1, and
 * invalidateAll raises 0x2. executeBindings takes and clears these bits and reads the model but
 * updates no view. Calls to setViewModel therefore end in a binding pass, and hasPendingBindings
 * then returns false.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * No expressions: the views are only looked up.
 */
public class ActivitySelectLineBindingImpl extends ActivitySelectLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list gets slot 1 because slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.xrv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. onFieldChange therefore has no cases.
        super(bindingComponent, root, 0
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave the root LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, separate from the view model's 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 170 is accepted, so the method returns true only for that id. Any other id
        // returns false and stores nothing.
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.cjzx.selectline.SelectLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.cjzx.selectline.SelectLineViewModel ViewModel) {
        // Only the reference is stored. The model is not observed, so changes inside it do not
        // trigger a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after this, mDirtyFlags is at least 0x1, so hasPendingBindings returns true
            // until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit raised during the pass for the next pass.
            mDirtyFlags = 0;
        }
        // The model is read into a local, but no view is written in this pass.
        com.zalnonix.chuangyuandriver.main.cjzx.selectline.SelectLineViewModel viewModel = mViewModel;

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
