/*
 * Keeps the order-arrive screen's views in step with an OrderArriveActivityViewModel and an
 * ActionBarBean. It records what changed in the mDirtyFlags bitmask and then writes only the
 * affected values into the views. Setters and observable-change callbacks set bits and request a
 * rebind. executeBindings later takes and clears the mask under the object lock, reads the view
 * model's observable fields, registers listeners on them, and writes text and visibility to the
 * matching views. Bit meanings are 0x1 mShowTollsAmount, 0x2 toolbar, 0x4 mShowAddAmount, 0x8
 * mShowTaxiAmount, 0x10 action bar, 0x20 mTotalAmount, 0x40 mAddAmount, 0x80 view model and 0x100
 * full refresh. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

public class ActivityOrderArriveBindingImpl extends ActivityOrderArriveBinding  {

    /**
     * Describes the single include: inside the root at slot 0, layout_actionbar_base occupies
     * binding slot 5, and 15 is the total number of slots mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_actionbar_base"},
            new int[] {5},
            new int[] {com.zalnonix.chuangyuandriver.R.layout.layout_actionbar_base});
        // Views that have ids but no bound expressions, mapped to slots 6 to 14 so mapBindings can
        // put them into the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 6);
        sViewsWithIds.put(R.id.ll_arrive_top, 7);
        sViewsWithIds.put(R.id.iv_car, 8);
        sViewsWithIds.put(R.id.iv_arrive, 9);
        sViewsWithIds.put(R.id.arrive_fee_taxi, 10);
        sViewsWithIds.put(R.id.arrive_fee_road, 11);
        sViewsWithIds.put(R.id.arrive_fee_other, 12);
        sViewsWithIds.put(R.id.layout_single_slide_sure, 13);
        sViewsWithIds.put(R.id.arrive_slide_sure, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Walks the inflated tree once to fill the 15-slot array and hands it to the private
     * constructor; slots 0 to 4 hold the root and the views this class writes to directly.
     */
    public ActivityOrderArriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderArriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the number of observable local fields, matching slots 0 to 6 in
        // onFieldChange; each bindings index here must agree with the slot tables above, or the
        // casts fail.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.zalnonix.common.ui.widget.SlideView) bindings[14]
            , (com.zalnonix.common.databinding.LayoutActionbarBaseBinding) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The tags that marked these views for mapping are cleared once the views have been
        // captured.
        this.arriveRealAmount.setTag(null);
        this.llTolls.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; this replaces the all-ones initial mask with just 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask tested in
                // executeBindings, so this one bit forces every value to be read and written
                // again.
                mDirtyFlags = 0x100L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included toolbar also counts as pending here.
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
        boolean variableSet = true;
        // 3 and 170 are the same ids the setters pass to notifyPropertyChanged; any other id sets
        // nothing and returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setActionbar((com.zalnonix.common.ui.bean.ActionBarBean) variable);
        }
        else if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbar(@Nullable com.zalnonix.common.ui.bean.ActionBarBean Actionbar) {
        // Registers the bean as local field 4, so its later change notifications reach
        // onFieldChange and set 0x10 again; a new bean replaces the previous registration.
        updateRegistration(4, Actionbar);
        this.mActionbar = Actionbar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivityViewModel ViewModel) {
        // The view model object itself is not registered; its observable fields are registered one
        // by one in executeBindings, and 0x80 is in every view-model mask there, so a new view
        // model refreshes all of them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar's bindings follow the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case sets its own dirty bit,
        // and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowTollsAmount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.zalnonix.common.databinding.LayoutActionbarBaseBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMShowAddAmount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMShowTaxiAmount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeActionbar((com.zalnonix.common.ui.bean.ActionBarBean) object, fieldId);
            case 5 :
                return onChangeViewModelMTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMAddAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowTollsAmount(androidx.databinding.ObservableBoolean ViewModelMShowTollsAmount, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, marks the bit;
        // ObservableBoolean and ObservableField report value changes with that id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.zalnonix.common.databinding.LayoutActionbarBaseBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowAddAmount(androidx.databinding.ObservableBoolean ViewModelMShowAddAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowTaxiAmount(androidx.databinding.ObservableBoolean ViewModelMShowTaxiAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(com.zalnonix.common.ui.bean.ActionBarBean Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAddAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMAddAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change arriving mid-bind sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.common.ui.bean.ActionBarBean actionbar = mActionbar;
        com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelMTotalAmountGet = null;
        java.lang.String viewModelMAddAmountGet = null;
        int viewModelMShowTollsAmountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelMShowAddAmount = null;
        int viewModelMShowAddAmountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelMShowTaxiAmount = null;
        int viewModelMShowTaxiAmountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelMShowTollsAmount = null;
        boolean viewModelMShowTollsAmountGet = false;
        boolean viewModelMShowAddAmountGet = false;
        boolean viewModelMShowTaxiAmountGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTotalAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMAddAmount = null;

        // 0x1ed combines 0x1, 0x4, 0x8, 0x20, 0x40, 0x80 and 0x100, the bits that can affect a
        // view-model value; toolbar or action-bar changes alone skip all of these reads.
        if ((dirtyFlags & 0x1edL) != 0) {


            // 0x181 means full refresh, new view model or tolls flag change; for example,
            // setViewModel alone gives 0x80, which passes this test and every other view-model
            // block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShowTollsAmount
                        viewModelMShowTollsAmount = viewModel.mShowTollsAmount;
                    }
                    // Registering even a null field drops the listener on the previous view
                    // model's field; with a null view model the flag stays false and llTolls ends
                    // up GONE.
                    updateRegistration(0, viewModelMShowTollsAmount);
                    if (viewModelMShowTollsAmount != null) {
                        // read viewModel.mShowTollsAmount.get()
                        viewModelMShowTollsAmountGet = viewModelMShowTollsAmount.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelMShowTollsAmountGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.mShowTollsAmount ? View.VISIBLE : View.GONE
                    viewModelMShowTollsAmountViewVISIBLEViewGONE = viewModelMShowTollsAmountGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same pattern for mShowAddAmount in slot 2; the result drives mboundView2's
            // visibility.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShowAddAmount
                        viewModelMShowAddAmount = viewModel.mShowAddAmount;
                    }
                    updateRegistration(2, viewModelMShowAddAmount);
                    if (viewModelMShowAddAmount != null) {
                        // read viewModel.mShowAddAmount.get()
                        viewModelMShowAddAmountGet = viewModelMShowAddAmount.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelMShowAddAmountGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.mShowAddAmount ? View.VISIBLE : View.GONE
                    viewModelMShowAddAmountViewVISIBLEViewGONE = viewModelMShowAddAmountGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same pattern for mShowTaxiAmount in slot 3; the result drives mboundView3's
            // visibility.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShowTaxiAmount
                        viewModelMShowTaxiAmount = viewModel.mShowTaxiAmount;
                    }
                    updateRegistration(3, viewModelMShowTaxiAmount);
                    if (viewModelMShowTaxiAmount != null) {
                        // read viewModel.mShowTaxiAmount.get()
                        viewModelMShowTaxiAmountGet = viewModelMShowTaxiAmount.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMShowTaxiAmountGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.mShowTaxiAmount ? View.VISIBLE : View.GONE
                    viewModelMShowTaxiAmountViewVISIBLEViewGONE = viewModelMShowTaxiAmountGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // With a null view model or null field, the total text stays null, and that null is
            // what setText receives for arriveRealAmount.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTotalAmount
                        viewModelMTotalAmount = viewModel.mTotalAmount;
                    }
                    updateRegistration(5, viewModelMTotalAmount);


                    if (viewModelMTotalAmount != null) {
                        // read viewModel.mTotalAmount.get()
                        viewModelMTotalAmountGet = viewModelMTotalAmount.get();
                    }
            }
            // mAddAmount in slot 6 supplies mboundView2's text; null when the view model or field
            // is absent.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAddAmount
                        viewModelMAddAmount = viewModel.mAddAmount;
                    }
                    updateRegistration(6, viewModelMAddAmount);


                    if (viewModelMAddAmount != null) {
                        // read viewModel.mAddAmount.get()
                        viewModelMAddAmountGet = viewModelMAddAmount.get();
                    }
            }
        }
        // Each write runs only for the bits that feed that view; for example, a change to
        // mAddAmount alone gives 0x40, which passes 0x1c0 but not 0x1a0 or 0x184, so only
        // mboundView2's text is rewritten.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arriveRealAmount, viewModelMTotalAmountGet);
        }
        // The action bar is handed to the include only when it was set or changed (0x10) or on a
        // full refresh.
        if ((dirtyFlags & 0x110L) != 0) {

            this.includeToolbar.setActionbar(actionbar);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.llTolls.setVisibility(viewModelMShowTollsAmountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMAddAmountGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView2 takes its text and its visibility from two separate flags, so either can
            // update without the other.
            this.mboundView2.setVisibility(viewModelMShowAddAmountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView3.setVisibility(viewModelMShowTaxiAmountViewVISIBLEViewGONE);
        }
        // Runs the included toolbar's pending bindings last, after it has been given the current
        // action bar.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
