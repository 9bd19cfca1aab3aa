/*
 * Keeps the heat map screen in step with HeatMapActivityViewModel: tvDistance shows
 * viewModel.heatKilo, an address text shows viewModel.mHeatAddress, and the location icon and
 * address row forward clicks to the view model. Setting the view model, a change to either
 * observed field, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits and refreshes only the views whose mask they
 * hit. Clicks go through two OnClickListener callbacks, which call _internalCallbackOnClick with
 * their source id.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

public class ActivityHeatMapBindingImpl extends ActivityHeatMapBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here get slots 5 to 8; slots 0 to 4 hold the root and the views that carry
        // bindings, which gives 9 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heat_main_map, 5);
        sViewsWithIds.put(R.id.ll_address, 6);
        sViewsWithIds.put(R.id.tv_heatOrder, 7);
        sViewsWithIds.put(R.id.tv_heatCar, 8);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback23;

    public ActivityHeatMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHeatMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for heatKilo and slot 1 for mHeatAddress,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalnonix.common.amap.MapWidget) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.ivLocation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDistance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        // Sets only flag 0x8, so the first executeBindings attaches the click listeners and also
        // refreshes both texts, because 0x8 falls inside both the 0xd and 0xe masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 170 is the id this class itself passes to notifyPropertyChanged for viewModel; any other
        // id is refused with false.
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.heatmap.HeatMapActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.heatmap.HeatMapActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 makes the next pass read both observable fields again from the new view
            // model and move the field registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeatKilo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMHeatAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeatKilo(androidx.databinding.ObservableField<java.lang.String> ViewModelHeatKilo, int fieldId) {
        // Only the whole-object id BR._all counts here; returning true lets the base class
        // schedule a rebind, while any other id returns false and leaves the flags alone.
        if (fieldId == com.zalnonix.chuangyuandriver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMHeatAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelMHeatAddress, int fieldId) {
        if (fieldId == com.zalnonix.chuangyuandriver.BR._all) {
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
            // Copying and clearing under the lock means a change flagged while this pass runs
            // stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.main.heatmap.HeatMapActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelMHeatAddressGet = null;
        java.lang.String viewModelHeatKiloGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeatKilo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMHeatAddress = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines flags 0x1, 0x4 and 0x8. For example, after setViewModel the flags are
            // 0x4, and 0x4 & 0xd is nonzero, so heatKilo is read again; a change to mHeatAddress
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.heatKilo
                        viewModelHeatKilo = viewModel.heatKilo;
                    }
                    // Runs even when the field is null, so a listener left on a previous view
                    // model's field is dropped; with a null view model the text is passed null.
                    updateRegistration(0, viewModelHeatKilo);

                    if (viewModelHeatKilo != null) {
                        viewModelHeatKiloGet = viewModelHeatKilo.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mHeatAddress
                        viewModelMHeatAddress = viewModel.mHeatAddress;
                    }
                    updateRegistration(1, viewModelMHeatAddress);

                    if (viewModelMHeatAddress != null) {
                        viewModelMHeatAddressGet = viewModelMHeatAddress.get();
                    }
            }
        }
        // Listeners are set only on passes that follow invalidateAll; setViewModel alone (0x4)
        // leaves them in place, since the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivLocation.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMHeatAddressGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelHeatKiloGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zalnonix.chuangyuandriver.main.heatmap.HeatMapActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click that arrives before setViewModel, or after the view model is set to
                // null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.locaHeatClick();
                }
                break;
            }
            case 2: {
                com.zalnonix.chuangyuandriver.main.heatmap.HeatMapActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heatKilo
        flag 1 (0x2L): viewModel.mHeatAddress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
