/*
 * Connects activity_base_list_more to its parent's fields and keeps a dirty-flag word that decides
 * when a rebind pass runs. The tree maps into four slots: the LinearLayout root, the included list
 * binding, and the header and footer frames. With no variables of its own, each pass clears the
 * flags and executes the included list binding. Invalidation, pending checks and the lifecycle
 * owner are all passed on to that child.
 */
package com.zalnonix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.common.R;

/**
 * Binds activity_base_list_more. The included list binding keeps its own state and is
 * executed through this one.
 */
public class ActivityBaseListMoreBindingImpl extends ActivityBaseListMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include is declared directly under the root (index 0) and lands in slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_list"},
            new int[] {1},
            new int[] {R.layout.activity_base_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header gets slot 2 and the footer slot 3; the constructor passes bindings[3] as
        // flFooter and bindings[2] as flHeader to match.
        sViewsWithIds.put(R.id.fl_header, 2);
        sViewsWithIds.put(R.id.fl_footer, 3);
    }
    public ActivityBaseListMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseListMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0, which is the included list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zalnonix.common.databinding.ActivityBaseListBinding) bindings[1]
            );
        // The root is the clRoot field, so its marker tag is cleared through that field.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets 0x2, invalidates the child and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2 before cascading to the child.
                mDirtyFlags = 0x2L;
        }
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included list counts as pending even when this binding's own flags are zero.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id, with nothing stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the included list, so both follow one lifecycle.
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContent((com.zalnonix.common.databinding.ActivityBaseListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContent(com.zalnonix.common.databinding.ActivityBaseListBinding IncludeContent, int fieldId) {
        // Only a whole-child change (BR._all) sets 0x1; other field ids report no change.
        if (fieldId == com.zalnonix.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so changes made during the pass set new bits and schedule another
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the included list's pending work within this pass.
        executeBindingsOn(includeContent);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContent
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
