/*
 * Keeps the views of the elderly-order arrival screen in step with its view model and action-bar
 * bean. Setters and observable callbacks set bits in a shared dirty mask and request a rebind, and
 * executeBindings takes and clears that mask to refresh only the affected views. Bits 0x1, 0x4,
 * 0x10 and 0x20 track the view model's tolls flag, taxi flag, pay type and total amount. Bit 0x2
 * tracks the included toolbar, 0x8 the action bar, 0x40 the view model reference and 0x80 a full
 * invalidation. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed alongside this one, and a click on the pay-type text is forwarded to the view model.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated click-listener Listener interface so that mCallback13 can route clicks
 * back into _internalCallbackOnClick along with its source id.
 */
public class ActivityOrderArriveElderlyBindingImpl extends ActivityOrderArriveElderlyBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: layout_actionbar_base sits inside the root view (slot
     * 0), and its binding is stored in slot 6 of the 11-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expressions to slots 7 to 10, so mapBindings finds
     * them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count; it must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_actionbar_base"},
            new int[] {6},
            new int[] {com.zalnonix.chuangyuandriver.R.layout.layout_actionbar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.arrive_fee_taxi, 7);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.arrive_fee_road, 8);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_single_slide_sure, 9);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.arrive_slide_sure, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Wrapper whose visibility follows mShowTaxiAmount (dirty bit 0x4).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the mPayType text and also receives the pay-type click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills an 11-slot array from the view tags, the id table and
     * the include table before the private constructor reads it.
     */
    public ActivityOrderArriveElderlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderArriveElderlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching localFieldId cases 0 to 5 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.zalnonix.common.ui.widget.SlideView) bindings[10]
            , (com.zalnonix.common.databinding.LayoutActionbarBaseBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate bound views during mapping, once their slots
        // are resolved.
        this.arriveRealAmount.setTag(null);
        this.llTolls.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvOtherDetail.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        // The dirty field starts with all bits set, but invalidateAll narrows it to 0x80, which
        // forces a full first pass that includes the one-time click listener assignment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it, because every mask tested in
        // executeBindings (0xf5, 0xc1, 0xc4, 0xd0, 0xe0, 0x88, 0x80) contains 0x80, so this one
        // bit already selects every block.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Resets the included toolbar as well, so its next pass also rebinds everything.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if the included toolbar still has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter. Only ids 3 and 170 are accepted; any other id
        // changes nothing and returns false. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 3: actionbar
        if (3 == variableId) {
            setActionbar((com.zalnonix.common.ui.bean.ActionBarBean) variable);
        }
        // 170: viewModel
        else if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.order.arrive.elderly.OrderArriveElderlyActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the bean in observer slot 3 before storing it, so its later notifications reach
     * onChangeActionbar. Bit 0x8 then makes the next pass hand the bean to the included toolbar.
     */
    public void setActionbar(@Nullable com.zalnonix.common.ui.bean.ActionBarBean Actionbar) {
        updateRegistration(3, Actionbar);
        this.mActionbar = Actionbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * The view model object itself is not observed. Bit 0x40 instead makes the next pass re-read
     * its four observable fields and register them in slots 0, 2, 4 and 5.
     */
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.order.arrive.elderly.OrderArriveElderlyActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included toolbar so that both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration and selects the handler.
     * Returning true makes the base class schedule a rebind, and slots outside 0 to 5 return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowTollsAmount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.zalnonix.common.databinding.LayoutActionbarBaseBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMShowTaxiAmount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActionbar((com.zalnonix.common.ui.bean.ActionBarBean) object, fieldId);
            case 4 :
                return onChangeViewModelMPayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object notification that ObservableBoolean
     * and ObservableField send from set(). Any other property id returns false and triggers no
     * rebind. Here a change to the tolls flag sets bit 0x1.
     */
    private boolean onChangeViewModelMShowTollsAmount(androidx.databinding.ObservableBoolean ViewModelMShowTollsAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change reported by the included toolbar binding sets bit 0x2.
     */
    private boolean onChangeIncludeToolbar(com.zalnonix.common.databinding.LayoutActionbarBaseBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Taxi flag changed: bit 0x4 selects the visibility block for mboundView3.
     */
    private boolean onChangeViewModelMShowTaxiAmount(androidx.databinding.ObservableBoolean ViewModelMShowTaxiAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Action-bar bean changed: bit 0x8, the same bit setActionbar sets.
     */
    private boolean onChangeActionbar(com.zalnonix.common.ui.bean.ActionBarBean Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Pay type changed: bit 0x10 refreshes the mboundView5 text.
     */
    private boolean onChangeViewModelMPayType(androidx.databinding.ObservableField<java.lang.String> ViewModelMPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Total amount changed: bit 0x20 refreshes arriveRealAmount.
     */
    private boolean onChangeViewModelMTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty mask under the lock, so changes that arrive while views are
     * being updated set fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so the whole pass works with one view model and one
        // bean even if a setter runs meanwhile.
        com.zalnonix.common.ui.bean.ActionBarBean actionbar = mActionbar;
        com.zalnonix.chuangyuandriver.order.arrive.elderly.OrderArriveElderlyActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelMPayType1 = null;
        int ViewModelMShowTollsAmountLlTollsAndroidxDatabindingViewDataBindingSafeUnboxViewModelMShowTollsAmountViewVISIBLEViewGONE = 0;
        int ViewModelMShowTaxiAmountMboundView3AndroidxDatabindingViewDataBindingSafeUnboxViewModelMShowTaxiAmountViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMShowTollsAmount = false;
        androidx.databinding.ObservableBoolean viewModelMShowTollsAmount = null;
        java.lang.String viewModelMTotalAmount1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMShowTaxiAmount = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPayType = null;
        androidx.databinding.ObservableBoolean viewModelMShowTaxiAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTotalAmount = null;

        // 0xf5 is the union of every mask that needs the view model (0x80, 0x40, 0x20, 0x10, 0x4,
        // 0x1), so a change to the action bar alone (0x8) skips all of these reads.
        if ((dirtyFlags & 0xf5L) != 0) {


            // Runs when the tolls flag, the view model or everything has changed (0x1, 0x40 or
            // 0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mShowTollsAmount
                        viewModelMShowTollsAmount = viewModel.mShowTollsAmount;
                    }
                // Moves the slot-0 listener to the current observable, so swapping view models
                // stops updates from the old one; a null observable leaves the slot unregistered.
                updateRegistration(0, viewModelMShowTollsAmount);


                    // safeUnbox maps null to false. A null view model or flag therefore hides both
                    // tolls views (GONE), while a true flag gives VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMShowTollsAmount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMShowTollsAmount != null ? viewModelMShowTollsAmount.get() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMShowTollsAmount) {
                            // Records the chosen branch only in the local copy of the mask: 0x800
                            // for true and 0x400 for false.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mShowTollsAmount)
                    ViewModelMShowTollsAmountLlTollsAndroidxDatabindingViewDataBindingSafeUnboxViewModelMShowTollsAmountViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMShowTollsAmount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for the taxi flag, using slot 2, mask 0xc4 and branch bits 0x200/0x100.
            // Its result drives mboundView3.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mShowTaxiAmount
                        viewModelMShowTaxiAmount = viewModel.mShowTaxiAmount;
                    }
                updateRegistration(2, viewModelMShowTaxiAmount);


                    androidxDatabindingViewDataBindingSafeUnboxViewModelMShowTaxiAmount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMShowTaxiAmount != null ? viewModelMShowTaxiAmount.get() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMShowTaxiAmount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mShowTaxiAmount)
                    ViewModelMShowTaxiAmountMboundView3AndroidxDatabindingViewDataBindingSafeUnboxViewModelMShowTaxiAmountViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMShowTaxiAmount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Pay type uses slot 4 and mask 0xd0. The string is read only when the field object
            // exists; otherwise it stays null.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mPayType
                        viewModelMPayType = viewModel.mPayType;
                    }
                updateRegistration(4, viewModelMPayType);


                    if (viewModelMPayType != null) {
                        // read viewModel.mPayType.get()
                        viewModelMPayType1 = viewModelMPayType.get();
                    }
            }
            // Total amount uses slot 5 and mask 0xe0 and is read the same way.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mTotalAmount
                        viewModelMTotalAmount = viewModel.mTotalAmount;
                    }
                updateRegistration(5, viewModelMTotalAmount);


                    if (viewModelMTotalAmount != null) {
                        // read viewModel.mTotalAmount.get()
                        viewModelMTotalAmount1 = viewModelMTotalAmount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the shown text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arriveRealAmount, viewModelMTotalAmount1);
        }
        // The included toolbar receives the bean on bit 0x8 or on a full pass.
        if ((dirtyFlags & 0x88L) != 0) {

            this.includeToolbar.setActionbar(actionbar);
        }
        // One computed visibility feeds both views, so llTolls and tvOtherDetail always show or
        // hide together.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.llTolls.setVisibility(ViewModelMShowTollsAmountLlTollsAndroidxDatabindingViewDataBindingSafeUnboxViewModelMShowTollsAmountViewVISIBLEViewGONE);
            this.tvOtherDetail.setVisibility(ViewModelMShowTollsAmountLlTollsAndroidxDatabindingViewDataBindingSafeUnboxViewModelMShowTollsAmountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView3.setVisibility(ViewModelMShowTaxiAmountMboundView3AndroidxDatabindingViewDataBindingSafeUnboxViewModelMShowTaxiAmountViewVISIBLEViewGONE);
        }
        // The listener is set only on a full pass (0x80), since mCallback13 never changes after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView5.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Refreshed on bit 0x10, 0x40 or 0x80. When no view model or field exists, a null
            // string is passed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMPayType1);
        }
        // Runs the included toolbar's own pending bindings last, after this pass has given it the
        // current bean.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalnonix.chuangyuandriver.order.arrive.elderly.OrderArriveElderlyActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing. sourceId is not checked, because 1 is
        // the only callback id created here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.payTypeSelectClick();
        }
    }

}
