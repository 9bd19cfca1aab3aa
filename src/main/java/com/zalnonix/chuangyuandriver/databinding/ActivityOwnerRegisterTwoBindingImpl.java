/*
 * Connects the views of the second owner-registration screen to an
 * OwnerRegisterTwoActivityViewMode: clicks on the certificate button go to the view model, and the
 * protocol text view shows a SpannableString that the view model builds from a string resource.
 * setViewmode and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock and applies only the parts whose bits
 * were set. The click callback reads mViewmode when the click happens, so a later setViewmode
 * takes effect without registering the listener again.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityOwnerRegisterTwoBindingImpl extends ActivityOwnerRegisterTwoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout id to its slot in the bindings array. Slots 0 to 2 are not
        // listed here; the constructor reads them as the root, the protocol text view and the
        // certificate button, and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_one, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_two, 5);
        sViewsWithIds.put(R.id.tv_person, 6);
        sViewsWithIds.put(R.id.tv_certificates, 7);
        sViewsWithIds.put(R.id.rv_certificate, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback12;

    public ActivityOwnerRegisterTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the highest slot in sViewsWithIds (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOwnerRegisterTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Each index picks the view for the matching super parameter; for example, index 2
        // is btnCertificate and index 1 is protocol.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.btnCertificate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.protocol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Marks the binding fully dirty so the first executeBindings attaches the click listener
        // and sets the protocol text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. 0x2 alone still
                // passes the 0x3 mask, so the text is recomputed anyway.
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
        // 171 is the id that setViewmode reports through notifyPropertyChanged. Any other id
        // returns false, so the caller learns the variable does not belong to this layout.
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.menu.person.ownerregister.process.two.OwnerRegisterTwoActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.menu.person.ownerregister.process.two.OwnerRegisterTwoActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Bit 0x1 marks only the view model as changed; a full invalidation uses 0x2.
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
            // Copying and clearing under the lock means bits set by another thread during this
            // pass are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString viewmodeText = null;
        com.zalnonix.chuangyuandriver.menu.person.ownerregister.process.two.OwnerRegisterTwoActivityViewMode viewmode = mViewmode;

        // The 0x3 mask matches a new view model or a full invalidation. With a null view model,
        // viewmodelText stays null and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmode != null) {
                    viewmodeText = viewmode.setText(protocol.getResources().getString(R.string.tip_owner_protocol));
                }
        }
        // The listener is attached only on full invalidation, because mCallback12 never changes
        // and looks up the view model itself when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCertificate.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocol, viewmodeText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Handles callbacks for variables Viewmode
        com.zalnonix.chuangyuandriver.menu.person.ownerregister.process.two.OwnerRegisterTwoActivityViewMode viewmode = mViewmode;
        // Nullable checks for variables
        boolean viewmodeJavaLangObjectNull = false;
        // Null checks for variables
        viewmodeJavaLangObjectNull = (viewmode) != (null);
        // A click before any view model is set, or after null is set, does nothing.
        if (viewmodeJavaLangObjectNull) {
            viewmode.certificateClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L)Viewmode
        flag 1 (0x2L)invalidateAll
    */
}
