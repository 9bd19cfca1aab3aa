/*
 * Concrete frag_main_map binding that sends a click on the ImageView to viewModel.locatingClick().
 * mapBindings fills a 4-slot array: slots 0 and 1 hold the RelativeLayout root and the ImageView,
 * and slots 2 and 3 hold the views listed by id in sViewsWithIds. mDirtyFlags has two bits: 0x1 is
 * set by setViewModel and 0x2 by invalidateAll, and executeBindings attaches the listener only
 * when 0x2 is set. Because the handler reads mViewModel at click time, replacing the view model
 * needs no new listener.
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
 * Binds frag_main_map: it forwards 1 click to viewModel.
 */
public class FragMainMapBindingImpl extends FragMainMapBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the constructor casts: 2 is cast to MapWidget and 3 to
        // TextView, so changing one without the other breaks the casts.
        sViewsWithIds.put(R.id.frag_main_map, 2);
        sViewsWithIds.put(R.id.frag_loc_name, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragMainMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root, 1 is the ImageView, and 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragMainMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (com.zalnonix.common.amap.MapWidget) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both views had tags only so mapBindings could find them; each tag is cleared once its
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        // mCallback1, with source id 1, must exist before this call, since the first
        // executeBindings pass attaches it to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 with 0x2 alone, which is enough for the next pass to set
            // the listener again.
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
        if (com.zalnonix.chuangyuandriver.BR.viewModel == variableId) {
            // A value of another type fails this cast with ClassCastException; null is passed
            // through.
            setViewModel((com.zalnonix.chuangyuandriver.main.MainFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.MainFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2. Example: right after construction flags are 0x2, and
            // setViewModel makes them 0x3, so the first pass still sets the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalnonix.chuangyuandriver.BR.viewModel);
        // After the first pass, flags are 0 and this makes them 0x1, so the next pass changes no
        // view; clicks then use the new mViewModel directly.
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
        com.zalnonix.chuangyuandriver.main.MainFragViewModel viewModel = mViewModel;

        // listeners are set once, they read the variable when the click comes
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call below both use the
        // same reference even if setViewModel runs at the same time.
        com.zalnonix.chuangyuandriver.main.MainFragViewModel viewModel = mViewModel;
        switch (sourceId) {
            // 1 is the source id given to mCallback1 in the constructor; any other id matches no
            // case and does nothing.
            case 1: {
                // A click that comes before any view model is set is ignored.
                if (viewModel != null) {
                    viewModel.locatingClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
