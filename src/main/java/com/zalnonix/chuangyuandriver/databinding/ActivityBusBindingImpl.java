/*
 * Binds the activity_bus layout. Its one active binding sends clicks on ivAddPassengers to
 * BusActivityViewModel.addPassengerClick. The views are found once in the constructor, the click
 * listener is attached on the first full refresh, and state changes are tracked as bits in
 * mDirtyFlags. Bit 0x1 is the action bar, 0x2 is the view model and 0x4 is the full-refresh bit.
 * executeBindings acts only on 0x4.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

/**
 * Implements the click listener interface so the single click wrapper can call back into this
 * object.
 */
public class ActivityBusBindingImpl extends ActivityBusBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids of views without binding expressions to slots 2 to 13. Slot 0 is the root and
        // slot 1 is ivAddPassengers, which are found by their tags.
        sViewsWithIds.put(R.id.tv_flights, 2);
        sViewsWithIds.put(R.id.ll_authen_success, 3);
        sViewsWithIds.put(R.id.ll_order_infomation, 4);
        sViewsWithIds.put(R.id.tv_startName, 5);
        sViewsWithIds.put(R.id.tv_startAddress, 6);
        sViewsWithIds.put(R.id.tv_endName, 7);
        sViewsWithIds.put(R.id.tv_endAddress, 8);
        sViewsWithIds.put(R.id.ll_car_infomation, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.xrv_car_flight, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.sv_sure, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback123;

    public ActivityBusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots because 13 is the highest index used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalnonix.common.ui.widget.SlideView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[11]
            );
        this.ivAddPassengers.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4 and schedules the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 3 selects the action bar and 170 the view model, the same id setViewModel notifies. Any
        // other id returns false.
        if (3 == variableId) {
            setActionbar((com.zalnonix.common.ui.bean.ActionBarBean) variable);
        }
        else if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.bus.BusActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind.
     */
    public void setActionbar(@Nullable com.zalnonix.common.ui.bean.ActionBarBean Actionbar) {
        this.mActionbar = Actionbar;
    }

    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.bus.BusActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 and notifies id 170. executeBindings does not test 0x2, so no view
            // changes, and the click callback picks up the new model when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.zalnonix.common.ui.bean.ActionBarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.zalnonix.common.ui.bean.ActionBarBean Actionbar, int fieldId) {
        // Only field id 0 marks bit 0x1. Other ids return false without changing the flags.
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
        // The flags are copied and cleared under the lock so that bits set during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.main.bus.BusActivityViewModel viewModel = mViewModel;
        // The listener is attached only on a full refresh, because the callback reads mViewModel
        // each time it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivAddPassengers.setOnClickListener(mCallback123);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalnonix.chuangyuandriver.main.bus.BusActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied into a local and checked. A click before setViewModel, or after
        // it was set to null, is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.addPassengerClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Actionbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
