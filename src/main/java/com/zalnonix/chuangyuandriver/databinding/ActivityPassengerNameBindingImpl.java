/*
 * Concrete binding for the passenger-name screen. It connects two clickable views, the text view
 * in slot 1 and tvSure, to a PassengerNameViewModel. No view content depends on the view model, so
 * executeBindings only attaches the two click listeners on a full invalidation. The view model
 * matters only when a click arrives: _internalCallbackOnClick then reads mViewModel and calls
 * allDeleteClick or sureClick, depending on which listener fired. setViewModel stores the model,
 * sets its dirty bit and requests a rebind, and that rebind changes no view.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityPassengerNameBindingImpl extends ActivityPassengerNameBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are the views found by id. Slots 0 to 2 are the root, the text view behind
        // the first callback, and tvSure, which the constructor reads itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 3);
        sViewsWithIds.put(R.id.ll_history, 4);
        sViewsWithIds.put(R.id.rv_history_name, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback159;
    private final View.OnClickListener mCallback160;

    public ActivityPassengerNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, the highest index (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPassengerNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must line up with the super constructor's parameter order: llHistory is 4,
        // llName is 3, rvHistoryName is 5 and tvSure is 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new OnClickListener(this, 1);
        mCallback160 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 0x2, the one executeBindings tests before
                // attaching the listeners.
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
        // 170 is the id that setViewModel reports through notifyPropertyChanged. Any other id
        // leaves nothing set and returns false.
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.name.PassengerNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.name.PassengerNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new view model triggers a rebind pass that
            // changes no view.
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
        com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.name.PassengerNameViewModel viewModel = mViewModel;
        // Both listeners point back to this binding and look up mViewModel at click time, so
        // attaching them once per full invalidation is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback159);
            this.tvSure.setOnClickListener(mCallback160);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Handles callbacks for variables ViewModel
        com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.name.PassengerNameViewModel viewModel = mViewModel;
        // Nullable checks for variables
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is the id given when the listener was created. An id other than 1 or 2 matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Null checks for variables
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no view model is set, the click is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.allDeleteClick();
                }
                break;
            }
            case 2: {
                // Null checks for variables
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sureClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L)ViewModel
        flag 1 (0x2L)invalidateAll
    */
}
