/*
 * Binds the route-application screen. It sorts nine views into slots, keeps the apply button's
 * text in step with the view model's observable btnText, and sends button clicks to the view
 * model. Three dirty bits drive executeBindings: 0x1 when btnText reports a change, 0x2 when a new
 * view model is set, and 0x4 on a full refresh. Any of the three makes the pass re-read btnText
 * and re-register its listener. The click listener is attached only on a full refresh.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityApplyRouteBindingImpl extends ActivityApplyRouteBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is the apply button. Slots 2 to 8 are the views listed
        // here by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xrv_menu, 2);
        sViewsWithIds.put(R.id.divide, 3);
        sViewsWithIds.put(R.id.xrv, 4);
        sViewsWithIds.put(R.id.layout_no_data, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback80;

    public ActivityApplyRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: index 0 tracks the view model's btnText ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[4]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.btnApply.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, which covers both the text and the click listener.
                mDirtyFlags = 0x4L;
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
            // Any id other than 170 is ignored and reported as false.
            setViewModel((com.zalnonix.chuangyuandriver.main.cjzx.apply.ApplyRouteViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.cjzx.apply.ApplyRouteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read btnText from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever btnText field executeBindings registered most
                // recently.
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        // Only fieldId 0 marks the text dirty. Returning true lets the base class schedule a
        // rebind, while other ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.main.cjzx.apply.ApplyRouteViewModel viewModel = mViewModel;
        java.lang.String viewModelBtnTextGet = null;
        // 0x7 matches any of the three bits. After btnText.set the flags are 0x1: 0x1 & 0x7 = 0x1,
        // so the text is re-read and applied, but 0x1 & 0x4 = 0, so the click listener is not
        // re-attached.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBtnText = null;
                if (viewModel != null) {
                    // read viewModel.btnText
                    viewModelBtnText = viewModel.btnText;
                }
                // Re-registering on each pass moves the listener to the current model's field.
                // When the model or its field is null the listener is removed, so a replaced
                // model's field stops triggering rebinds.
                updateRegistration(0, viewModelBtnText);
                if (viewModelBtnText != null) {
                    viewModelBtnTextGet = viewModelBtnText.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener itself never changes, because the click reads mViewModel when it fires.
            this.btnApply.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no field the text is set to null, which clears the label. The
            // adapter skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnApply, viewModelBtnTextGet);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalnonix.chuangyuandriver.main.cjzx.apply.ApplyRouteViewModel viewModel = mViewModel;
        // mViewModel is copied to a local first, so the null check and the call see the same
        // object.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModel.applyRouteClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
