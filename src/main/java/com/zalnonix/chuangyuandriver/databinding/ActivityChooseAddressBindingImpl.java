/*
 * Binds the choose-address screen to a ChooseActivityViewModel, with one click path on the confirm
 * text tvSure. The constructor maps four views, clears the tags on the root and tvSure, builds
 * mCallback1 and calls invalidateAll. The resulting executeBindings pass sets mCallback1 on
 * tvSure. A tap then calls sureClick on whichever view model is set at that moment.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

public class ActivityChooseAddressBindingImpl extends ActivityChooseAddressBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 and 3 are found by id. Slot 0 is the root and slot 1 is tvSure, so tvSure
        // does not appear here.
        sViewsWithIds.put(R.id.sv_head, 2);
        sViewsWithIds.put(R.id.xrv_start, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityChooseAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvSure comes from slot 1, placed between svHead (slot 2) and xrvStart (slot 3) to follow
        // the base constructor's order.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvSure is already assigned by the super call above, so its tag can be cleared here like
        // the root's.
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate leaves only 0x2, the bit that triggers listener setup.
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
        // Returns true only for id 170, the id setViewModel announces; any other id is reported as
        // false.
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.bus.choose.ChooseActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.bus.choose.ChooseActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 records the model change, but executeBindings does nothing for it. sureClick
            // still reaches the new model because the handler reads mViewModel at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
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
        com.zalnonix.chuangyuandriver.main.bus.choose.ChooseActivityViewModel viewModel = mViewModel;
        // True on the first pass after construction, since the constructor's invalidateAll sets
        // 0x2, and after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSure.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalnonix.chuangyuandriver.main.bus.choose.ChooseActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a single listener the source id is not needed; a tap with no view model has no
        // effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.sureClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
