/*
 * Connects the Kuai create-order layout to a CreateKOrderActivityViewModel: seven views forward
 * clicks to view-model methods, and mboundView6 shows viewModel.mTotalAmount. Three dirty flags
 * drive executeBindings: 0x1 when the observed total-amount field changes, 0x2 when the view model
 * is replaced, and 0x4 on a full invalidation. onFieldChange sets 0x1 when the field registered
 * under local id 0 fires. Any of the three flags makes executeBindings re-read the field,
 * re-register it and set the text. Only 0x4 attaches the click listeners. _internalCallbackOnClick
 * maps each callback's source id to a view-model method, reading mViewModel at click time.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityCreateOrderKuaiBindingImpl extends ActivityCreateOrderKuaiBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id fill slots 8 to 13, after the tagged slots 0 to 7.
        sViewsWithIds.put(R.id.iv_create_head, 8);
        sViewsWithIds.put(R.id.iv_create_bottom, 9);
        sViewsWithIds.put(R.id.ll_create, 10);
        sViewsWithIds.put(R.id.tab_order, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.ll_create_order, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback119;

    public ActivityCreateOrderKuaiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: tagged views 0 to 7 plus id-mapped views 8 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrderKuaiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the mTotalAmount observable, registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView6 is not exposed by the base class; it is kept here because it shows the total
        // and takes a click listener.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textReservationTime.setTag(null);
        this.tvCarpool.setTag(null);
        this.tvCreateEnd.setTag(null);
        this.tvCreateStart.setTag(null);
        this.tvCreateSure.setTag(null);
        this.tvPassenger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new OnClickListener(this, 4);
        mCallback118 = new OnClickListener(this, 5);
        mCallback115 = new OnClickListener(this, 2);
        mCallback116 = new OnClickListener(this, 3);
        mCallback114 = new OnClickListener(this, 1);
        mCallback120 = new OnClickListener(this, 7);
        mCallback119 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 attaches the listeners. Because it lies inside the 0x7 mask, it also
                // refreshes the total-amount text.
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
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings re-read mTotalAmount from the new view model and move the
            // registration to it; listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registration, made by updateRegistration(0, ...), so
                // other ids fall through to false.
                return onChangeViewModelMTotalAmount((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTotalAmount(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelMTotalAmount, int fieldId) {
        // An ObservableField's set reports field id 0. Returning true tells the base class to
        // schedule a rebind with flag 0x1.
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
        com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivityViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelMTotalAmountGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelMTotalAmount = null;

        // Any of the three flags re-reads the total amount. For example, setViewModel leaves flags
        // at 0x2, and 0x2 & 0x7 is nonzero, so the text updates.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mTotalAmount
                    viewModelMTotalAmount = viewModel.mTotalAmount;
                }
                // Passing null, when the view model or its field is null, drops the earlier
                // registration. Passing a different field moves observation to it, so changes to
                // the new field mark 0x1.
                updateRegistration(0, viewModelMTotalAmount);


                // A null field leaves viewModelMTotalAmountGet null, and setText then clears
                // mboundView6.
                if (viewModelMTotalAmount != null) {
                    // read viewModel.mTotalAmount.get()
                    viewModelMTotalAmountGet = viewModelMTotalAmount.get();
                }
        }
        // Skipped on a pure view-model or field change: in the 0x2 example above, 0x2 & 0x4 is
        // zero.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView6.setOnClickListener(mCallback119);
            this.textReservationTime.setOnClickListener(mCallback114);
            this.tvCarpool.setOnClickListener(mCallback118);
            this.tvCreateEnd.setOnClickListener(mCallback116);
            this.tvCreateStart.setOnClickListener(mCallback115);
            this.tvCreateSure.setOnClickListener(mCallback120);
            this.tvPassenger.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the read above, so the text is set exactly when the value
            // was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMTotalAmountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local before the null check, so the check and the call
        // use the same reference.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivityViewModel viewModel = mViewModel;



                // A click with no view model set does nothing; this holds for every case below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseReservation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectStartClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectEndClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.passengerNameClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.carpoolClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 6 is mboundView6, the total-amount text, so tapping the total
                    // calls feeDetailClick.
                    viewModel.feeDetailClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalnonix.chuangyuandriver.main.create.kuaiche.CreateKOrderActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 7 is tvCreateSure, which triggers createKuaiClick.
                    viewModel.createKuaiClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTotalAmount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
