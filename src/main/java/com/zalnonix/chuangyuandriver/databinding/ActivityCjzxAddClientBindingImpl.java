/*
 * Binds the single add-client layout. It keeps the root and the confirm button, watches no
 * observable fields, and sends a tap on addSure to the viewmodel's addsureClick. Setting the
 * viewmodel only marks a dirty bit and schedules a rebind. executeBindings attaches the click
 * listener on a full rebind, and the listener looks up the viewmodel when it is tapped.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityCjzxAddClientBindingImpl extends ActivityCjzxAddClientBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 hold the name and phone rows and inputs. Slot 0 is the root and slot 1 is
        // the button, six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 2);
        sViewsWithIds.put(R.id.edt_name, 3);
        sViewsWithIds.put(R.id.ll_phone, 4);
        sViewsWithIds.put(R.id.edt_phone, 5);
    }
    // pending rebind bits; 0x2 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback68;

    public ActivityCjzxAddClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"unchecked", "StringFormatInvalid"})
    private ActivityCjzxAddClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.addSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the starting -1 with 0x2 alone, the only bit that attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (172 == variableId) {
            setViewmodel((com.zalnonix.chuangyuandriver.main.cjzx.addclient.AddClientActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * When only 0x1 is set, executeBindings changes nothing. A tap still reaches the new
     * viewmodel, because it is looked up at click time.
     */
    @Override
    public void setViewmodel(@Nullable com.zalnonix.chuangyuandriver.main.cjzx.addclient.AddClientActivityViewMode Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so every change report returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    @SuppressLint({"unchecked", "StringFormatInvalid"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so bits set during this pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.main.cjzx.addclient.AddClientActivityViewMode viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.addSure.setOnClickListener(mCallback68);
        }
    }
    /**
     * Any source id calls addsureClick when a viewmodel is set. With no viewmodel, the tap is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.zalnonix.chuangyuandriver.main.cjzx.addclient.AddClientActivityViewMode viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.addsureClick();
        }
    }
}
