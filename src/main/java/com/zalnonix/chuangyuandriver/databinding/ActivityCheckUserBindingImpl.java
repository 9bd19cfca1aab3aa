/*
 * Binds the check-user list screen to a UserCheckActivityViewModel and routes two clicks to it.
 * The constructor fills a seven-slot view array, keeps the root, back image and top layout,
 * creates listeners with ids 1 and 2, and requests a full rebind. executeBindings attaches both
 * listeners when invalidateAll's 0x2 bit is set. _internalCallbackOnClick switches on the listener
 * id to call onBack or refreshClick on the current model.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

public class ActivityCheckUserBindingImpl extends ActivityCheckUserBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for slots 3 to 6 only. Slots 0 to 2 (root, back image, and the separate LinearLayout
        // stored as topLayout) are not listed and are cast by index below.
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_check, 5);
        sViewsWithIds.put(R.id.xrv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.LinearLayout topLayout;
    /**
     * The ids are fixed per view: 1 for backImage and 2 for topLayout, matching the cases in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCheckUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCheckUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its order llTop, tvCheck, tvTitle, xrv, which is 3,
        // 5, 4, 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[2];
        this.topLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        // Both listeners are built before invalidateAll so that the pass it schedules can attach
        // them.
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping a pending 0x1, since the 0x2 pass covers
                // all the work executeBindings does.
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
        // 170 is the id setViewModel passes to notifyPropertyChanged. Null clears the model, and
        // another type fails the cast.
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.menu.setting.usercheck.UserCheckActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.menu.setting.usercheck.UserCheckActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings has no work for 0x1 alone, so the listeners stay as they are and
            // pick up the new model on the next click.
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
            // Reading and zeroing in one lock means a setViewModel during the view update marks a
            // fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.menu.setting.usercheck.UserCheckActivityViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.backImage.setOnClickListener(mCallback1);
            this.topLayout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalnonix.chuangyuandriver.menu.setting.usercheck.UserCheckActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // 1 comes from mCallback1 on the back image and 2 from mCallback2 on topLayout. Any other
        // id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onBack()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // viewModel.refreshClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refreshClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
