/*
 * Wires the fence-choice screen to ChooseFenceViewModel: it looks up twelve views, and only imgLoc
 * gets behaviour, a click listener that calls recoveryClick. Bit 0x1 marks a new view model and
 * bit 0x2 a full rebind. executeBindings tests only 0x2, so the listener is set once in the first
 * pass and stays. The click reads mViewModel at the moment of the click, so swapping the view
 * model takes effect with no rebind.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Clicks reach the view model through the generated OnClickListener, one source id per view.
 */
public class ActivityChooseFenceBusBindingImpl extends ActivityChooseFenceBusBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry sends a view id to its slot in the bindings array passed to the parent
        // constructor; slot 1 has no id entry and is found by its layout tag.
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.iv_left2, 7);
        sViewsWithIds.put(R.id.tv_title2, 8);
        sViewsWithIds.put(R.id.tv_info2, 9);
        sViewsWithIds.put(R.id.tv_default, 10);
        sViewsWithIds.put(R.id.btn_commit, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityChooseFenceBusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 is imgLoc, and 2 to 11 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChooseFenceBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; no observable object is watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.zalnonix.common.amap.MapWidget) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that located imgLoc so the view's tag is free again.
        this.imgLoc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from 0x2 alone, so the next pass attaches mCallback1, whose source id 1
                // is the only case _internalCallbackOnClick handles.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 170 is the one variable id accepted; other ids are rejected with false.
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.bus.choose.fence.ChooseFenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.bus.choose.fence.ChooseFenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit; since executeBindings checks only 0x2, the requested rebind
            // makes no view changes.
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
            // Snapshotting and clearing under the lock means a change during the pass requests a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.main.bus.choose.fence.ChooseFenceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            this.imgLoc.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zalnonix.chuangyuandriver.main.bus.choose.fence.ChooseFenceViewModel viewModel = mViewModel;
                // With no view model set the click does nothing.
                if (viewModel != null) {
                    viewModel.recoveryClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
