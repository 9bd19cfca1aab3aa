/*
 * Concrete binding for item_law_provision that copies the bean's name into its only TextView.
 * State flows through mDirtyFlags: setBean ORs in 0x1 and invalidateAll sets 0x2. The scheduled
 * executeBindings then takes and clears the flags under the object lock, and writes the text when
 * either bit is set. The bean is never registered as an observable, so edits inside it after
 * setBean do not refresh the view; only another setBean or invalidateAll does.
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
 * Binds item_law_provision: it shows 1 text from the variables.
 */
public class ItemLawProvisionBindingImpl extends ItemLawProvisionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id: both reach the bindings array through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLawProvisionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root LinearLayout, index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLawProvisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules a pass, so the TextView is
        // written, as empty, even if setBean never runs.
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
        // Only BR.bean is handled; any other id changes nothing and returns false.
        if (com.zalnonix.chuangyuandriver.BR.bean == variableId) {
            setBean((com.zalnonix.chuangyuandriver.menu.setting.provision.bean.LawProvisionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.zalnonix.chuangyuandriver.menu.setting.provision.bean.LawProvisionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalnonix.chuangyuandriver.BR.bean);
        // Flags from several setBean calls made before the pass are merged by OR, so one pass
        // serves them all.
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
            // Copy and clear under the lock, so a setBean that arrives during the pass leaves a
            // flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.menu.setting.provision.bean.LawProvisionBean bean = mBean;
        java.lang.String beanName = null;

        // Mask 0x3 covers both the bean bit and the invalidate-all bit. For example, flags 0x2
        // with a null bean leave beanName null, and the TextView shows empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
