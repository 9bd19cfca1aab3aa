/*
 * Connects a layout whose root RelativeLayout holds a SmartRefreshLayout (srfCjzx) with an
 * included layout_main_cjzx, exposed as the child binding mainCjzx. Its only state is the
 * dirty-flag word: a change reported by the child sets 0x1, invalidateAll sets 0x4, and
 * executeBindings clears the word and then runs the child's pending bindings, so this class writes
 * no view values itself. Invalidation, pending-binding checks and the lifecycle owner are all
 * passed on to the child as well.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public class ActivityCjzxMoreBindingImpl extends ActivityCjzxMoreBinding  {

    /**
     * Sized 3 to match the three binding slots given to mapBindings; only slot 1, the refresh
     * layout, hosts an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // The include tagged layout_main_cjzx inside view 1 is inflated from
        // R.layout.layout_main_cjzx and its binding is stored in slot 2, which the constructor
        // casts to LayoutMainCjzxBinding.
        sIncludes.setIncludes(1, new String[]{"layout_main_cjzx"}, new int[]{2}, new int[]{R.layout.layout_main_cjzx});
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCjzxMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCjzxMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0, which onFieldChange treats as the included
        // binding.
        super(bindingComponent, root, 1
            , (com.zalnonix.chuangyuandriver.databinding.LayoutMainCjzxBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // view's tag is free for other uses.
        this.mboundView0.setTag(null);
        this.srfCjzx.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the child is bound even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so bits 0x1 and 0x2 set earlier are dropped and only
                // the full-rebind bit remains.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately for its
        // views to refresh.
        mainCjzx.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked too, because a child with pending work still leaves this screen out
        // of date.
        if (mainCjzx.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 170 is the variable id this binding accepts as viewModel; any other id returns false so
        // the caller knows it was not applied here.
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.cjzx.more.CjzxOrderMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.cjzx.more.CjzxOrderMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainCjzx.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, matching the field count of 1 passed to
                // the superclass.
                return onChangeMainCjzx((com.zalnonix.chuangyuandriver.databinding.LayoutMainCjzxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainCjzx(com.zalnonix.chuangyuandriver.databinding.LayoutMainCjzxBinding MainCjzx, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole child object changed, so bit 0x1 is set and true tells
            // the framework to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before binding, so a change that arrives during
            // executeBindingsOn sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainCjzx);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mainCjzx
        0x2L: viewModel
        0x4L: null
    flag mapping end*/
}
