/*
 * Connects the activity_base layout to the ActivityBaseBinding fields and keeps a dirty-flag word
 * that tells the data binding runtime when a rebind is due. The constructor maps the view tree
 * into eight slots, hands them to the parent and marks itself dirty so a first pass runs. The
 * layout declares no variables, so executeBindings only clears the flags and executes the included
 * title bar binding. invalidateAll, hasPendingBindings and setLifecycleOwner likewise pass through
 * to that child.
 */
package com.zalnonix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.common.R;

/**
 * Binds activity_base. It has no variables of its own; the included title bar keeps its own
 * bindings and is executed through this one.
 */
public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the drawer root, 1 an unnamed LinearLayout, 2 the included title bar,
        // and 3 to 7 the views with ids. The include is declared under slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_actionbar_base"},
            new int[] {2},
            new int[] {R.layout.layout_actionbar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] casts in the private constructor; changing
        // one side alone gives a wrong cast or a wrong view.
        sViewsWithIds.put(R.id.include_content, 3);
        sViewsWithIds.put(R.id.ll_base_loading, 4);
        sViewsWithIds.put(R.id.ll_base_error, 5);
        sViewsWithIds.put(R.id.iv_base_error, 6);
        sViewsWithIds.put(R.id.tv_base_error, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-element array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only id 0, which onFieldChange maps to the
        // title bar.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zalnonix.common.databinding.LayoutActionbarBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tag used during mapping on the drawer root and on slot 1.
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance and does not create another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2 rather than adding to them, then
                // invalidates the child so both are dirty.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction mDirtyFlags is 0x2, so this returns true until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, because its bindings execute only through
        // this binding.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id, though nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title bar, so anything it observes follows this lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id falls through and reports no
                // change.
                return onChangeIncludeToolbar((com.zalnonix.common.databinding.LayoutActionbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.zalnonix.common.databinding.LayoutActionbarBaseBinding IncludeToolbar, int fieldId) {
        // Only a change to the whole child (BR._all) marks this binding dirty. A single-property
        // change is left to the child's own rebind.
        if (fieldId == com.zalnonix.common.BR._all) {
            synchronized(this) {
                    // ORs in 0x1, so an already set 0x2 survives.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before running, so a change that arrives during the pass sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now, inside this pass.
        executeBindingsOn(includeToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
