/*
 * Connects the owner-register layout to OwnerRegisterActivityViewMode. The constructor maps 20
 * views into an array, passes the named ones to the abstract parent, clears the tags on the bound
 * views, creates two click relays and invalidates. setViewmode sets a dirty bit and requests a
 * rebind. executeBindings then has the view model turn the protocol string resource into the
 * protocol text, and on a full invalidation installs listeners that forward clicks to the view
 * model.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityOwnerRegisterBindingImpl extends ActivityOwnerRegisterBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 19 are found by id; slots 0 to 3 are the bound views mboundView0,
        // rlDriverLicense, protocol and btnCertificate, as the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_one, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_two, 6);
        sViewsWithIds.put(R.id.tv_person, 7);
        sViewsWithIds.put(R.id.tv_certificates, 8);
        sViewsWithIds.put(R.id.rl_city, 9);
        sViewsWithIds.put(R.id.edt_city, 10);
        sViewsWithIds.put(R.id.rl_owner_name, 11);
        sViewsWithIds.put(R.id.edt_owner_name, 12);
        sViewsWithIds.put(R.id.rl_id_card, 13);
        sViewsWithIds.put(R.id.edt_id_card, 14);
        sViewsWithIds.put(R.id.rl_phone, 15);
        sViewsWithIds.put(R.id.edt_phone, 16);
        sViewsWithIds.put(R.id.edt_driver_license, 17);
        sViewsWithIds.put(R.id.rv_certificate, 18);
        sViewsWithIds.put(R.id.checkbox, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListener mCallback79;
    private OnClickListener mCallback78;

    public ActivityOwnerRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOwnerRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.btnCertificate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.protocol.setTag(null);
        this.rlDriverLicense.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback78 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so a full invalidation both resets the protocol text and
                // reinstalls the listeners.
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
        // 171 is the only variable id this binding accepts; any other returns false.
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.menu.person.ownerregister.OwnerRegisterActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.menu.person.ownerregister.OwnerRegisterActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Bit 0x1 matches mask 0x3 but not 0x2, so a new view model refreshes only the
            // protocol text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during binding set
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewmodeSetText = null;
        com.zalnonix.chuangyuandriver.menu.person.ownerregister.OwnerRegisterActivityViewMode viewmode = mViewmode;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, viewmodeSetText stays null and the protocol text is set to
                // null; the resource string is read through the protocol view's resources only
                // when a view model is present.
                if (viewmode != null) {
                    // read protocol.getResources().getString(R.string.tip_owner_protocol)
                    java.lang.String protocolResourcesGetStringRStringTipOwnerProtocol = protocol.getResources().getString(R.string.tip_owner_protocol);
                    // read viewmode.setText(protocol.getResources().getString(R.string.tip_owner_protocol))
                    viewmodeSetText = viewmode.setText(protocolResourcesGetStringRStringTipOwnerProtocol);
                }
        }
        // The relays are fixed for the binding's life, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCertificate.setOnClickListener(mCallback79);
            this.rlDriverLicense.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocol, viewmodeSetText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;
        // viewmode
        com.zalnonix.chuangyuandriver.menu.person.ownerregister.OwnerRegisterActivityViewMode viewmode = mViewmode;



        // mViewmode is read once per click, so a click before setViewmode, or after it is cleared
        // to null, does nothing.
        switch(sourceId) {
            case 2: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {


                    viewmode.certificateClick();
                }
                break;
            }
            case 1: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {


                    viewmode.licenseDateClick();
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
