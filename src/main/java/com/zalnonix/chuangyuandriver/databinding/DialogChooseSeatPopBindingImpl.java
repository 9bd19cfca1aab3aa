/*
 * Connects the seat-choice dialog to an AddclientActivityViewModel, with tvSure as its only bound
 * view. Construction maps the view tree into a 10-slot array, clears the binding tags and creates
 * one click callback. The first binding pass, driven by the invalidate-all bit, attaches that
 * callback to tvSure. A tap then calls seatSureClick() on whichever view model is set at that
 * moment, or does nothing if none is set. The synchronized dirty flags coordinate setViewModel,
 * invalidateAll and executeBindings.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel;

public class DialogChooseSeatPopBindingImpl extends DialogChooseSeatPopBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 9 come from view ids, while slots 0 (root) and 1 (tvSure) come from binding
        // tags, all inside the 10-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_choose_seat, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.ll_seat, 5);
        sViewsWithIds.put(R.id.ll_tips, 6);
        sViewsWithIds.put(R.id.tv_windowFee, 7);
        sViewsWithIds.put(R.id.tv_copilotFee, 8);
        sViewsWithIds.put(R.id.xrv_seat_num, 9);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback180;

    public DialogChooseSeatPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 10 slots that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogChooseSeatPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order; for example bindings[1] becomes tvSure
        // and bindings[9] becomes xrvSeatNum.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so the first pass attaches the click listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 and schedules executeBindings rather than running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the flags, and true again after any
     * setter.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 170 is accepted. Other ids return false, and a wrong-typed value under 170 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (170 == variableId) {
            setViewModel((AddclientActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1. The click handler reads mViewModel at tap time, so no listener needs
     * re-attaching.
     */
    public void setViewModel(@Nullable AddclientActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so nothing here ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits that a concurrent setter sets
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddclientActivityViewModel viewModel = mViewModel;
        // Runs only on bit 0x2. Flags of 0x1 alone, from setViewModel, leave the listener as it
        // is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSure.setOnClickListener(mCallback180);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AddclientActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel.seatSureClick()
        boolean viewModelPresenterSeatSureClickAndroidViewViewNull = false;

        // sourceId is not checked because the callback with id 1 on tvSure is the only source. A
        // null view model makes the tap a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelPresenterSeatSureClickAndroidViewViewNull = true;
        }
        if (viewModelPresenterSeatSureClickAndroidViewViewNull) {

            viewModel.seatSureClick();
        }
    }
}
