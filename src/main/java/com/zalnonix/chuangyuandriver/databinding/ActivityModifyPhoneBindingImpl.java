/*
 * Connects the modify-phone layout to a ModifyPhoneActivityViewModel through a single click
 * callback. The modifyPhone button gets one listener, built with source id 1, that calls
 * modifyphoneClick on the current model. That listener is attached in executeBindings only when
 * flag 0x2 is set, which invalidateAll does during construction. setViewmode records the model,
 * sets flag 0x1 and requests a rebind, but no view reads model values. Clicks read mViewmode at
 * click time, so a model set after binding is still reached.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public class ActivityModifyPhoneBindingImpl extends ActivityModifyPhoneBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two labels need ids; the root and the button take slots 0 and 1 and have their
        // tags cleared below, which gives 4 slots.
        sViewsWithIds.put(R.id.tv_modify_info2, 2);
        sViewsWithIds.put(R.id.tv_modify_info3, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback165;

    public ActivityModifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0 and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.loginLinear.setTag(null);
        this.modifyPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback165 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the listener flag; the first executeBindings sees it and attaches the
                // click listener.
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
        // 171 is this layout's variable id for the model; any other id returns false.
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.login.modify.ModifyPhoneActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.login.modify.ModifyPhoneActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // 0x1 marks the model as changed, but executeBindings acts only on 0x2, so a new model
            // does not re-attach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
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
            // The snapshot and clear happen under the lock, so bits set during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.login.modify.ModifyPhoneActivityViewModel viewmode = mViewmode;
        if ((dirtyFlags & 0x2L) != 0) {

            this.modifyPhone.setOnClickListener(mCallback165);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;
        // viewmode
        com.zalnonix.chuangyuandriver.login.modify.ModifyPhoneActivityViewModel viewmode = mViewmode;



        // sourceId is not checked because 1 is the only id in use. The local copy keeps the null
        // check and the call on the same model.
        viewmodeJavaLangObjectNull = (viewmode) != (null);
        if (viewmodeJavaLangObjectNull) {




            viewmode.modifyphoneClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
    flag mapping end*/
}
