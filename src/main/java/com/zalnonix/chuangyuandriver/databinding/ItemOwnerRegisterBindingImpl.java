/*
 * Concrete binding for item_owner_register that shows the bean's certificate text in the TextView
 * at index 1. setBean registers the bean in observer slot 0, so a later whole-object change
 * notification from the bean reaches onFieldChange and then onChangeBean. onChangeBean raises the
 * same 0x1 flag that setBean does. Both paths, and invalidateAll's 0x2, end in executeBindings,
 * which takes the flags under the lock and rewrites the text when either bit of 0x3 is set.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Binds item_owner_register: it shows 1 text from the variables.
 */
public class ItemOwnerRegisterBindingImpl extends ItemOwnerRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two image views need ids; the root and the TextView are reached through binding
        // tags, at indices 0 and 1.
        sViewsWithIds.put(R.id.certificate_icon, 2);
        sViewsWithIds.put(R.id.icon_camera, 3);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOwnerRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the TextView, 2 certificate_icon, 3
        // icon_camera.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOwnerRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observer slot that setBean fills with updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
        );
        // The root doubles as llItemCertificate, so its tag is cleared through that superclass
        // field.
        this.llItemCertificate.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs a first pass with flag 0x2, so the TextView is written even before any bean
        // arrives.
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.zalnonix.chuangyuandriver.BR.bean == variableId) {
            setBean((com.zalnonix.chuangyuandriver.menu.person.ownerregister.bean.OwnerRegiserItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.zalnonix.chuangyuandriver.menu.person.ownerregister.bean.OwnerRegiserItemBean Bean) {
        // Stops listening to the previous bean and listens to the new one; a null bean just
        // empties slot 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalnonix.chuangyuandriver.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean(object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(Object object, int fieldId) {
        // Only BR._all, the id sent when the whole bean is reported changed, dirties the binding.
        // A notification for a single property id returns false and leaves the view as it is.
        if (fieldId == com.zalnonix.chuangyuandriver.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets ViewDataBinding schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a change arriving during this pass raises a flag
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.menu.person.ownerregister.bean.OwnerRegiserItemBean bean = mBean;
        java.lang.String beanCertificateText = null;

        // For example, after only setBean the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // getCertificateText() is read and shown. A null bean leaves the text null, which empties
        // the view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.certificateText
                beanCertificateText = bean.getCertificateText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanCertificateText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
