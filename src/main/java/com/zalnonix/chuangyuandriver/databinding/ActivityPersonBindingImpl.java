/*
 * Concrete binding for the person screen. It sends clicks on the two SuperTextView rows to a
 * PersonActivityViewMode. No view shows data from the view model, so executeBindings only attaches
 * the two listeners on a full invalidation. _internalCallbackOnClick uses the listener's source id
 * to choose certificateClick or ownerRegisterClick on whatever view model is set at click time.
 * setViewmode stores the model, sets bit 0x1 and requests a rebind.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityPersonBindingImpl extends ActivityPersonBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the head image and the name are found by id, in slots 3 and 4. Slots 0 to 2 are the
        // root and the two clickable rows, which the constructor takes and clears the tags of.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback143;

    public ActivityPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, the highest index (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes tvCertificate and index 2 becomes tvOwnerRegister. These are the rows
        // the callbacks with ids 1 and 2 are attached to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCertificate.setTag(null);
        this.tvOwnerRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new OnClickListener(this, 1);
        // Id 1 leads to certificateClick and id 2 to ownerRegisterClick in
        // _internalCallbackOnClick.
        mCallback143 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets bit 0x2, the only bit executeBindings acts on.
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
        // 171 is the id setViewmode passes to notifyPropertyChanged; other ids return false.
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.menu.person.PersonActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.menu.person.PersonActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // No binding reads the view model, so this bit causes a rebind pass with no visible
            // effect.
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
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.menu.person.PersonActivityViewMode viewmode = mViewmode;
        // The listeners never change, so attaching them once per full invalidation is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCertificate.setOnClickListener(mCallback142);
            this.tvOwnerRegister.setOnClickListener(mCallback143);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Handles callbacks for variables Viewmode
        com.zalnonix.chuangyuandriver.menu.person.PersonActivityViewMode viewmode = mViewmode;
        // Nullable checks for variables
        boolean viewmodeJavaLangObjectNull = false;
        // An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Null checks for variables
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                // If the view model is null, the click is ignored.
                if (viewmodeJavaLangObjectNull) {
                    viewmode.certificateClick();
                }
                break;
            }
            case 2: {
                // Null checks for variables
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {
                    viewmode.ownerRegisterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L)Viewmode
        flag 1 (0x2L)invalidateAll
    */
}
