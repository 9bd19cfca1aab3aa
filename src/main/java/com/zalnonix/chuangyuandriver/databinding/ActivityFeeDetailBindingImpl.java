/*
 * Fills the fee detail screen from a FeeBean and a view model, and keeps it current through bit
 * flags in mDirtyFlags. Setters, and change notices routed through onFieldChange, OR in a flag and
 * request a rebind. executeBindings takes a snapshot of the flags and computes only the values
 * whose mask matches. It then writes those values into the views under the same masks. The FeeBean
 * is observed as local field 0 and the model's mServiceName as local field 1. Missing data falls
 * back to null strings, zero fees shown as "0.0", and hidden rows.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFeeDetailBindingImpl extends ActivityFeeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are collected by id alone; every one of the 20 slots holds a view that carries
        // a binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityFeeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, indices 0 to 19. The root ScrollView is at 0, the six public
        // TextViews are at 1, 2, 3, 6, 8 and 11, and the rest are kept as private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the FeeBean and slot 1 watches the view model's
        // mServiceName.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.feeDistance.setTag(null);
        this.feeLongDistance.setTag(null);
        this.feeMoz.setTag(null);
        this.feeServiceType1.setTag(null);
        this.feeServiceType2.setTag(null);
        this.feeStart.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, the catch-all. Every mask in executeBindings includes it, so one
                // invalidation recomputes and rewrites every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still set, including a leftover catch-all flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: feeBean, 170: viewModel
        if (1 == variableId) {
            setFeeBean((com.zalnonix.chuangyuandriver.order.bean.FeeBean) variable);
        }
        else if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.create.kuaiche.feedetail.FeeDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeeBean(@Nullable com.zalnonix.chuangyuandriver.order.bean.FeeBean FeeBean) {
        // Registering the bean as local field 0 makes its property notices arrive in onFieldChange
        // with localFieldId 0. Passing a new bean replaces the earlier registration.
        updateRegistration(0, FeeBean);
        this.mFeeBean = FeeBean;
        synchronized(this) {
            // 0x1 appears in every FeeBean mask (0x89, 0x91, 0xc1, 0xa5), so a new bean refreshes
            // every value that depends on the bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.create.kuaiche.feedetail.FeeDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches masks 0x84, 0xa5 and 0x86: the seven label strings, the pdFlag-driven
            // visibility and the service name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true signals that a flag was set and a rebind is needed; unknown slots or ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeeBean((com.zalnonix.chuangyuandriver.order.bean.FeeBean) object, fieldId);
            case 1 :
                return onChangeViewModelMServiceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeeBean(com.zalnonix.chuangyuandriver.order.bean.FeeBean FeeBean, int fieldId) {
        // fieldId 0 reports a change to the whole object, treated like setting a new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMServiceName(androidx.databinding.ObservableField<java.lang.String> ViewModelMServiceName, int fieldId) {
        // Only a change of the field's whole value (id 0) counts; it sets 0x2, which mask 0x86
        // turns into a new feeServiceType1 text.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.order.bean.FeeBean feeBean = mFeeBean;
        com.zalnonix.chuangyuandriver.main.create.kuaiche.feedetail.FeeDetailActivityViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the bean, its fee list or the model is
        // null.
        java.lang.String feeBeanItemName = null;
        com.zalnonix.chuangyuandriver.order.bean.FeeList feeBeanFeeList = null;
        float feeListBaseFee = 0;
        float feeListGetStartingBaseFee = 0;
        float feeListTimeFee = 0;
        float feeListLongDisFee = 0;
        float feeListDisFee = 0;
        boolean feeListGetStartingBaseFeeInt0 = false;
        java.lang.String stringValueOfFeeListBaseFee = null;
        java.lang.String stringValueOfFeeListGetStartingBaseFee = null;
        java.lang.String stringValueOfFeeListTimeFee = null;
        java.lang.String stringValueOfFeeListLongDisFee = null;
        java.lang.String stringValueOfFeeListDisFee = null;
        int feeListGetStartingBaseFeeInt0ViewVISIBLEViewGONE = 0;
        float feeBeanTotalFee = 0;
        java.lang.String stringValueOfFeeBeanTotalFee = null;
        int feeBeanPdFlag = 0;
        java.lang.String viewModelStartStr = null;
        java.lang.String viewModelStartDistanceStr = null;
        java.lang.String viewModelStartTimeStr = null;
        java.lang.String viewModelNormalDistanceStr = null;
        java.lang.String viewModelDistanceFeeStr = null;
        java.lang.String viewModelTimeFeeStr = null;
        java.lang.String viewModelNormalTimeStr = null;
        boolean viewModelGetIsNeedCalDisOrderFeeBeanPdFlag = false;
        int viewModelGetIsNeedCalDisOrderFeeBeanPdFlagViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMServiceName = null;
        java.lang.String viewModelMServiceNameGet = null;

        // 0xfd covers every low flag except 0x2. It includes 0x4, so pdFlag is read again when
        // only the model changes, because the model's visibility check consumes pdFlag.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x89 = 0x80 | 0x8 | 0x1: a full pass, an itemName change or a new bean.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (feeBean != null) {
                        // read feeBean.itemName
                        feeBeanItemName = feeBean.getItemName();
                    }
            }
            // 0x91 = 0x80 | 0x10 | 0x1: a full pass, a feeList change or a new bean.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (feeBean != null) {
                        // read feeBean.feeList
                        feeBeanFeeList = feeBean.getFeeList();
                    }


                    // A null bean or fee list leaves all five fees at 0, and each one is shown as
                    // "0.0".
                    if (feeBeanFeeList != null) {
                        feeListBaseFee = feeBeanFeeList.getBaseFee();
                        feeListGetStartingBaseFee = feeBeanFeeList.getGetStartingBaseFee();
                        feeListTimeFee = feeBeanFeeList.getTimeFee();
                        feeListLongDisFee = feeBeanFeeList.getLongDisFee();
                        feeListDisFee = feeBeanFeeList.getDisFee();
                    }


                    stringValueOfFeeListBaseFee = java.lang.String.valueOf(feeListBaseFee);
                    stringValueOfFeeListGetStartingBaseFee = java.lang.String.valueOf(feeListGetStartingBaseFee);
                    // read feeList.getStartingBaseFee > 0
                    feeListGetStartingBaseFeeInt0 = (feeListGetStartingBaseFee) > (0);
                    stringValueOfFeeListTimeFee = java.lang.String.valueOf(feeListTimeFee);
                    stringValueOfFeeListLongDisFee = java.lang.String.valueOf(feeListLongDisFee);
                    stringValueOfFeeListDisFee = java.lang.String.valueOf(feeListDisFee);
                if((dirtyFlags & 0x91L) != 0) {
                    if(feeListGetStartingBaseFeeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    feeListGetStartingBaseFeeInt0ViewVISIBLEViewGONE = ((feeListGetStartingBaseFeeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc1 = 0x80 | 0x40 | 0x1; with no bean the total shows "0.0".
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (feeBean != null) {
                        // read feeBean.totalFee
                        feeBeanTotalFee = feeBean.getTotalFee();
                    }


                    stringValueOfFeeBeanTotalFee = java.lang.String.valueOf(feeBeanTotalFee);
            }
            // pdFlag must be read here, before the model block below uses it; with no bean it
            // stays 0.
            if ((dirtyFlags & 0xa5L) != 0) {

                    if (feeBean != null) {
                        // read feeBean.pdFlag
                        feeBeanPdFlag = feeBean.getPdFlag();
                    }
            }
        }
        // 0xa7 is the union of the three model masks below, 0x84, 0xa5 and 0x86.
        if ((dirtyFlags & 0xa7L) != 0) {


            if ((dirtyFlags & 0x84L) != 0) {

                    // With no model, all seven label strings stay null and their TextViews receive
                    // null text.
                    if (viewModel != null) {
                        viewModelStartDistanceStr = viewModel.getStartDistanceStr();
                        viewModelStartTimeStr = viewModel.getStartTimeStr();
                        viewModelStartStr = viewModel.getStartStr();
                        viewModelDistanceFeeStr = viewModel.getDistanceFeeStr();
                        viewModelTimeFeeStr = viewModel.getTimeFeeStr();
                        viewModelNormalDistanceStr = viewModel.getNormalDistanceStr();
                        viewModelNormalTimeStr = viewModel.getNormalTimeStr();
                    }
            }
            if ((dirtyFlags & 0xa5L) != 0) {

                    // With no model, the result stays false, so both rows that depend on it are
                    // GONE.
                    if (viewModel != null) {
                        // read viewModel.getIsNeedCalDisOrder(feeBean.pdFlag)
                        viewModelGetIsNeedCalDisOrderFeeBeanPdFlag = viewModel.getIsNeedCalDisOrder(feeBeanPdFlag);
                    }
                if((dirtyFlags & 0xa5L) != 0) {
                    if(viewModelGetIsNeedCalDisOrderFeeBeanPdFlag) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // Example: the model returns true for the bean's pdFlag, so mboundView17 and
                    // mboundView19 become VISIBLE.
                    viewModelGetIsNeedCalDisOrderFeeBeanPdFlagViewVISIBLEViewGONE = ((viewModelGetIsNeedCalDisOrderFeeBeanPdFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x86 = 0x80 | 0x4 | 0x2: a full pass, a new model, or a new mServiceName value.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mServiceName
                        viewModelMServiceName = viewModel.mServiceName;
                    }
                    // Updating slot 1 on each of these passes keeps the watch pointed at the
                    // current model's mServiceName.
                    updateRegistration(1, viewModelMServiceName);


                    if (viewModelMServiceName != null) {
                        // read viewModel.mServiceName.get()
                        viewModelMServiceNameGet = viewModelMServiceName.get();
                    }
            }
        }
        // The write phase reuses the compute masks, so a view is touched only when one of its
        // inputs was flagged.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeDistance, stringValueOfFeeListDisFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeLongDistance, stringValueOfFeeListLongDisFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeMoz, stringValueOfFeeListGetStartingBaseFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeStart, stringValueOfFeeListBaseFee);
            // The time fee appears twice, in mboundView13 and in mboundView16.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringValueOfFeeListTimeFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringValueOfFeeListTimeFee);
            this.mboundView5.setVisibility(feeListGetStartingBaseFeeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeServiceType1, viewModelMServiceNameGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeServiceType2, feeBeanItemName);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNormalDistanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTimeFeeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelStartTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelNormalTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStartStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDistanceFeeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelStartDistanceStr);
        }
        // mboundView17 and mboundView19 always share one visibility.
        if ((dirtyFlags & 0xa5L) != 0) {

            this.mboundView17.setVisibility(viewModelGetIsNeedCalDisOrderFeeBeanPdFlagViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewModelGetIsNeedCalDisOrderFeeBeanPdFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stringValueOfFeeBeanTotalFee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feeBean
        flag 1 (0x2L): viewModel.mServiceName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): feeBean.itemName
        flag 4 (0x10L): feeBean.feeList
        flag 5 (0x20L): feeBean.pdFlag
        flag 6 (0x40L): feeBean.totalFee
        flag 7 (0x80L): null
        flag 8 (0x100L): feeList.getStartingBaseFee > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): feeList.getStartingBaseFee > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.getIsNeedCalDisOrder(feeBean.pdFlag) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.getIsNeedCalDisOrder(feeBean.pdFlag) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
