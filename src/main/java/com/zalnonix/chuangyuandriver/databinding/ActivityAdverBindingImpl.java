/*
 * Binds the advert screen layout. It sorts the inflated view tree into slots, hands an
 * ActionBarBean to an included action-bar layout, and keeps that include in step with its own
 * dirty state. Setting the bean registers it as observed field 0, sets a dirty bit and requests a
 * rebind. A later executeBindings pass reads and clears the bits under the object lock, then
 * pushes the bean down and rebinds the include. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the include, so the two bindings are refreshed, queried and
 * observed together.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

public class ActivityAdverBindingImpl extends ActivityAdverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all: 0 is the root, 1 is the container holding the include, 2
        // is the included action-bar binding, and 3 to 6 are the views listed below by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The container in slot 1 hosts layout_actionbar_base, and that layout's binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_actionbar_base"},
            new int[] {2},
            new int[] { R.layout.layout_actionbar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.launcher_video, 3);
        sViewsWithIds.put(R.id.video_to_front, 4);
        sViewsWithIds.put(R.id.iv_adpic, 5);
        sViewsWithIds.put(R.id.btn_time, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAdverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-entry array, using sIncludes and
        // sViewsWithIds to decide which slot each view goes in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAdverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding observes two local fields: 0 is the ActionBarBean and 1 is the included
        // toolbar binding. The slot indexes cast below must match the tables above.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (com.zalnonix.common.databinding.LayoutActionbarBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.zalnonix.common.ui.widget.CustomVideoView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, now that they have been
        // mapped.
        this.mboundView0.setTag(null);
        this.rlToolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pushes the initial bean, even a null one,
        // into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it instead of or-ing it drops any pending
                // bits, which the full refresh covers anyway.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // 3 is the id of the actionbar variable
        if (3 == variableId) {
            // Any other id is ignored and reported as false, so the caller can tell the variable
            // was not taken.
            setActionbar((com.zalnonix.common.ui.bean.ActionBarBean) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setActionbar(@Nullable com.zalnonix.common.ui.bean.ActionBarBean Actionbar) {
        // Moves the property listener to the new bean, or drops it when the bean is null. Later
        // property changes on the bean then arrive through onFieldChange as field 0.
        updateRegistration(0, Actionbar);
        this.mActionbar = Actionbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 3, the actionbar, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that it observes under the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for the bean, 1 for the
        // include.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.zalnonix.common.ui.bean.ActionBarBean) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.zalnonix.common.databinding.LayoutActionbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.zalnonix.common.ui.bean.ActionBarBean Actionbar, int fieldId) {
        // Only fieldId 0 marks the bean dirty. Other property ids return false, so no rebind is
        // requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.zalnonix.common.databinding.LayoutActionbarBaseBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together under the lock. Changes made while
            // this pass runs then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.common.ui.bean.ActionBarBean Actionbar = mActionbar;
        // 0x5 is the bean bit 0x1 plus the full-refresh bit 0x4. Right after construction the
        // flags are 0x4, and 0x4 & 0x5 = 0x4, so the include receives the bean even while it is
        // still null.
        if ((dirtyFlags & 0x5L) != 0) {
                includeToolbar.setActionbar(Actionbar);
        }
        // The include is rebound on every pass whatever the flags, which is how a toolbar change
        // (bit 0x2) takes effect.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
