/*
 * Concrete binding for the account-safety screen: it maps the layout's six views, wires each of
 * the five rows to a click listener carrying a fixed source id, and forwards each click to the
 * current view mode. Shared state is mViewmode plus a dirty-flag bit set guarded by
 * synchronized(this): bit 0x1 marks a new view mode and bit 0x2 a full rebind. invalidateAll and
 * setViewmode request a rebind, and executeBindings later consumes the flags. Only the full-rebind
 * bit attaches listeners, because the handlers read mViewmode at click time instead of capturing
 * it.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no views mapped by id alone, so every
     * entry in the bindings array is a tagged view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each callback wraps this binding with a source id; that id, not the field's numeric suffix,
     * decides which view-mode method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;

    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: index 0 is the ScrollView root and indexes 1 to 5
        // are the rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes follow the layout's tag order, not the parameter order: tvCertificate is
        // bindings[1], tvSetPsw bindings[2] and tvDeletePhone bindings[5].
        super(bindingComponent, root, 0
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[1]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[5]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[4]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[3]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding markers that mapBindings used to find each view, so later tag reads
        // on these views see null.
        this.mboundView0.setTag(null);
        this.tvCertificate.setTag(null);
        this.tvDeletePhone.setTag(null);
        this.tvModifyPhone.setTag(null);
        this.tvSetPayPsw.setTag(null);
        this.tvSetPsw.setTag(null);
        // Stores this binding on the root so a later bind(view) on the same root returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback177 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 5);
        mCallback175 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback176 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        mCallback173 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback174 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind; no listener is attached until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value and leaves only the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 171 is the variable id this binding uses for viewmode, the same id sent by
        // notifyPropertyChanged below. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Sets only bit 0x1, and executeBindings acts on 0x2 alone. Replacing the view mode
            // therefore rebinds nothing; clicks simply pick up the new value from the field.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's properties that the view mode changed.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change ever
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set during this pass for the next
            // rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivityViewMode viewmode = mViewmode;
        // True on the first bind and after invalidateAll. A setViewmode call alone leaves the
        // flags at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids per row: certificate 1, set password 2, set pay password 3, modify phone
            // 4, delete phone 5.
            this.tvCertificate.setOnClickListener(mCallback173);
            this.tvDeletePhone.setOnClickListener(mCallback177);
            this.tvModifyPhone.setOnClickListener(mCallback176);
            this.tvSetPayPsw.setOnClickListener(mCallback175);
            this.tvSetPsw.setOnClickListener(mCallback174);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener at construction; an id with no case is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivityViewMode viewmode = mViewmode;
                boolean viewmodeCertificateClickJavaLangObjectNull = false;



                // A click before any view mode is set, or after it was set to null, does nothing
                // instead of throwing.
                viewmodeCertificateClickJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeCertificateClickJavaLangObjectNull) {


                    viewmode.certificateClick();
                }
                break;
            }
            // Cases 2 to 5 repeat case 1: read the field once, null-check it, then call the one
            // matching method.
            case 2: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivityViewMode viewmode = mViewmode;
                boolean viewmodeSetpswClickJavaLangObjectNull = false;



                viewmodeSetpswClickJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeSetpswClickJavaLangObjectNull) {


                    viewmode.setpswClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivityViewMode viewmode = mViewmode;
                boolean viewmodeSetpaypswClickJavaLangObjectNull = false;



                viewmodeSetpaypswClickJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeSetpaypswClickJavaLangObjectNull) {


                    viewmode.setpaypswClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivityViewMode viewmode = mViewmode;
                boolean viewmodeModifyphoneClickJavaLangObjectNull = false;



                viewmodeModifyphoneClickJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeModifyphoneClickJavaLangObjectNull) {


                    viewmode.modifyphoneClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivityViewMode viewmode = mViewmode;
                boolean viewmodeDeletePhoneClickJavaLangObjectNull = false;



                viewmodeDeletePhoneClickJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeDeletePhoneClickJavaLangObjectNull) {


                    viewmode.deletePhoneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
    flag mapping end*/
}
