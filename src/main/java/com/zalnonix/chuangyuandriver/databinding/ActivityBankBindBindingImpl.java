/*
 * Binds the bank-card screen's layout to a BindBankActivityViewMode. The static table and
 * mapBindings pull sixteen views out of the inflated tree, and the constructor wires two click
 * callbacks that forward to the view model. State lives in mDirtyFlags: bit 0x1 marks a new view
 * model and bit 0x2 marks a full invalidation, and executeBindings reads and clears them under the
 * object lock. Listeners are attached only on the 0x2 path. Each click reads mViewmode when it
 * happens, so swapping the view model needs no listener rebinding.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

public class ActivityBankBindBindingImpl extends ActivityBankBindBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 to 2 are for the root,
        // llBank and btnBindSure, which are not in this table, so the 16 passed to mapBindings
        // must cover slots 0 through 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_bank, 3);
        sViewsWithIds.put(R.id.back_bank, 4);
        sViewsWithIds.put(R.id.ll_bank_deposit, 5);
        sViewsWithIds.put(R.id.edt_bank_deposit, 6);
        sViewsWithIds.put(R.id.ll_bank_card_no, 7);
        sViewsWithIds.put(R.id.edt_bank_card_no, 8);
        sViewsWithIds.put(R.id.ll_bank_real_name, 9);
        sViewsWithIds.put(R.id.edt_bank_real_name, 10);
        sViewsWithIds.put(R.id.ll_bank_obligate_phone, 11);
        sViewsWithIds.put(R.id.edt_bank_obligate_phone, 12);
        sViewsWithIds.put(R.id.ll_identify_code, 13);
        sViewsWithIds.put(R.id.edt_identify_code, 14);
        sViewsWithIds.put(R.id.tv_identify_code, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback77;

    public ActivityBankBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent constructor expects, in its order. The local
     * field count of 0 means no observable fields are tracked, which matches onFieldChange
     * returning false.
     */
    private ActivityBankBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalnonix.common.ui.widget.vefify.CountDownTextView) bindings[15]
            );
        // Tags are cleared on the three views taken from slots 0 to 2 once they are held in
        // fields.
        this.btnBindSure.setTag(null);
        this.llBank.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x2 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewmode is dropped;
                // executeBindings does nothing with 0x1 anyway.
                mDirtyFlags = 2;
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
        // 171 is the generated id of the "viewmode" variable
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.BindBankActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.BindBankActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Marks bit 0x1 so hasPendingBindings reports true until the next executeBindings
            // clears the flags.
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
            // Copies and clears the flags in one locked step, so a flag set during the pass below
            // is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.BindBankActivityViewMode viewmode = mViewmode;

        // Only a full invalidation reattaches listeners; a flags value of 0x1 alone, from
        // setViewmode, changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBindSure.setOnClickListener(mCallback77);
            this.llBank.setOnClickListener(mCallback76);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;
        // viewmode
        com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.BindBankActivityViewMode viewmode = mViewmode;

        switch(sourceId) {
            case 1: {
                // A null view model turns the click into a no-op instead of throwing.
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {
                    viewmode.bankClick();
                }
                break;
            }
            case 2: {
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {
                    viewmode.bindsureClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
