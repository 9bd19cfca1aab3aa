/*
 * Binds the apply-route form. It sorts the inflated views into slots, attaches four click
 * listeners to the form views, and forwards each click to whatever view model is current when the
 * click happens. setViewModel stores the model, but no view reads it during a rebind, so
 * executeBindings only attaches the listeners after a full invalidation. Clicks on the start, end
 * and time fields and on the confirm button each reach their own view-model method. A click does
 * nothing while no view model is set.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityApplyCjzxRouteBindingImpl extends ActivityApplyCjzxRouteBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, 1 the start field, 2 the end field, 3 the time field and 4 the
        // confirm button. The two dividers are found by id at slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divide_line, 5);
        sViewsWithIds.put(R.id.divide_line2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback109;

    public ActivityApplyCjzxRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplyCjzxRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields because the view model is read only at click time.
        // Nothing needs a change listener, so onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.applySure.setTag(null);
        this.editEnd.setTag(null);
        this.editStart.setTag(null);
        this.editTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 4);
        mCallback110 = new OnClickListener(this, 3);
        mCallback108 = new OnClickListener(this, 1);
        mCallback109 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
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
        boolean variableSet = false;
        // 170 is the id of the viewModel variable
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.menu.setting.applyroute.ApplyCJZXRouteActivityViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.menu.setting.applyroute.ApplyCJZXRouteActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings never tests it, so a new view model causes
            // no view change. Clicks still pick up the new model because they read mViewModel when
            // they fire.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 170, the viewModel, has changed.
        notifyPropertyChanged(170);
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
        com.zalnonix.chuangyuandriver.menu.setting.applyroute.ApplyCJZXRouteActivityViewModel viewModel = mViewModel;
        // Listeners are attached only on a full refresh. After setViewModel the flags are 0x1, and
        // 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.applySure.setOnClickListener(mCallback111);
            // The end field gets source id 2, the start field 1, the time field 3 and the button
            // 4.
            this.editEnd.setOnClickListener(mCallback109);
            this.editStart.setOnClickListener(mCallback108);
            this.editTime.setOnClickListener(mCallback110);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // route the click to the handler of its source view
        switch (sourceId) {
            case 1:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            case 2:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            case 3:
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            // Case 4, the confirm button, is handled inline rather than through a helper. Like the
            // others, it calls the view model only when one is set.
            case 4: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.applyroute.ApplyCJZXRouteActivityViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        viewModel.applySureClick();
                }
                break;
            }
        }
    }
    /**
     * Handles source id 1, the start field. mViewModel is copied to a local first, so the null
     * check and the call see the same object even if the field is replaced on another thread.
     */
    private final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalnonix.chuangyuandriver.menu.setting.applyroute.ApplyCJZXRouteActivityViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModel.selectStartClick();
        }
    }
    /**
     * Handles source id 2, the end field, with the same local copy and null check.
     */
    private final void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalnonix.chuangyuandriver.menu.setting.applyroute.ApplyCJZXRouteActivityViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModel.selectEndClick();
        }
    }
    /**
     * Handles source id 3, the time field, with the same local copy and null check.
     */
    private final void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalnonix.chuangyuandriver.menu.setting.applyroute.ApplyCJZXRouteActivityViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModel.selectTimeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
