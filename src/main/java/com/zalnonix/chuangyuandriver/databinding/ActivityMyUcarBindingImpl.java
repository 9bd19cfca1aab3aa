/*
 * Binds the my-ucar screen: six TextViews show values from six ObservableFields on the view model,
 * and an included action-bar layout receives the ActionBarBean. Each source has a bit in
 * mDirtyFlags (mapping at the end). Setters and onFieldChange set bits, and executeBindings copies
 * and clears them, re-reads only the affected fields, re-registers observers and sets the text.
 * Bits 0x200 (full invalidate) and 0x100 (view model replaced) appear in every field mask, so
 * either refreshes all six texts. The included toolbar binding is invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

public class ActivityMyUcarBindingImpl extends ActivityMyUcarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 binding slots; setIncludes says the RelativeLayout in slot 1 holds the included
        // layout_actionbar_base, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_actionbar_base"},
            new int[] {8},
            new int[] {R.layout.layout_actionbar_base});
        // No id-only views, so no id-to-slot table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView2 through mboundView7 are the six text targets; executeBindings pairs them with
     * myNumsThisMonth, myIncomeLastMonth, allMoneyThisMonth, numsThisMonth, allMoneyLastMonth and
     * numsLastMonth in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityMyUcarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0–7 are this layout's views and slot 8 is the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyUcarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local field ids (0–7) are available to updateRegistration and onFieldChange; they
        // match flag bits 0–7.
        super(bindingComponent, root, 8
            , (com.zalnonix.common.databinding.LayoutActionbarBaseBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask executeBindings tests, so one full pass
                // refreshes every text and the action bar.
                mDirtyFlags = 0x200L;
        }
        // Invalidates the child too, so the toolbar also rebinds in full.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the action bar and 170 is the view model; any other id returns false.
        if (3 == variableId) {
            setActionbar((com.zalnonix.common.ui.bean.ActionBarBean) variable);
        }
        else if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.menu.wallet.ucar.myucar.MyUcarActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbar(@Nullable com.zalnonix.common.ui.bean.ActionBarBean Actionbar) {
        // Watches the bean as local field 4, replacing any earlier registration in that slot, so
        // later change notifications from the bean arrive at onFieldChange case 4.
        updateRegistration(4, Actionbar);
        this.mActionbar = Actionbar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.menu.wallet.ucar.myucar.MyUcarActivityViewMode ViewModel) {
        // The view model itself is not registered; executeBindings registers its six fields one by
        // one instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in each field mask, for example 0x301, so a new view model makes every
            // field be re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so both share the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId matches the slot passed to updateRegistration and equals the bit index
        // that case sets.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyNumsThisMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.zalnonix.common.databinding.LayoutActionbarBaseBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMyIncomeLastMonth((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelNumsThisMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeActionbar((com.zalnonix.common.ui.bean.ActionBarBean) object, fieldId);
            case 5 :
                return onChangeViewModelAllMoneyThisMonth((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onChangeViewModelAllMoneyLastMonth((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeViewModelNumsLastMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyNumsThisMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelMyNumsThisMonth, int fieldId) {
        // ObservableField.set reports field id 0; any other id is ignored, and false means no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty and a rebind should be
            // scheduled.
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
    private boolean onChangeViewModelMyIncomeLastMonth(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelMyIncomeLastMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumsThisMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelNumsThisMonth, int fieldId) {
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
    private boolean onChangeViewModelAllMoneyThisMonth(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAllMoneyThisMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllMoneyLastMonth(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAllMoneyLastMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumsLastMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelNumsLastMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Takes and clears the bits under the lock, so changes made during this pass are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.zalnonix.common.ui.bean.ActionBarBean actionbar = mActionbar;
        com.zalnonix.chuangyuandriver.menu.wallet.ucar.myucar.MyUcarActivityViewMode viewModel = mViewModel;
        java.lang.String viewModelMyNumsThisMonthGet = null;
        android.text.SpannableString viewModelMyIncomeLastMonthGet = null;
        java.lang.String viewModelNumsThisMonthGet = null;
        android.text.SpannableString viewModelAllMoneyThisMonthGet = null;
        android.text.SpannableString viewModelAllMoneyLastMonthGet = null;
        java.lang.String viewModelNumsLastMonthGet = null;

        // 0x3ed is the union of the six field masks (bits 0, 2, 3, 5, 6, 7 plus 0x100 and 0x200);
        // it leaves out the action-bar bit 0x10, which needs no view-model reads.
        if ((dirtyFlags & 0x3edL) != 0) {

            // 0x301 means myNumsThisMonth changed, the view model changed, or a full invalidate;
            // for example, after setViewModel the bits are 0x100, and 0x100 & 0x301 is nonzero, so
            // this block runs.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMyNumsThisMonth = null;
                if (viewModel != null) {
                    // read viewModel.myNumsThisMonth
                    viewModelMyNumsThisMonth = viewModel.myNumsThisMonth;
                }
                // Moves the observer in slot 0 onto the current field; passing null when there is
                // no view model drops the old observer, and the text then becomes null.
                updateRegistration(0, viewModelMyNumsThisMonth);
                if (viewModelMyNumsThisMonth != null) {
                    // read viewModel.myNumsThisMonth.get()
                    viewModelMyNumsThisMonthGet = viewModelMyNumsThisMonth.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableString> viewModelMyIncomeLastMonth = null;
                if (viewModel != null) {
                    // read viewModel.myIncomeLastMonth
                    viewModelMyIncomeLastMonth = viewModel.myIncomeLastMonth;
                }
                updateRegistration(2, viewModelMyIncomeLastMonth);
                if (viewModelMyIncomeLastMonth != null) {
                    // read viewModel.myIncomeLastMonth.get()
                    viewModelMyIncomeLastMonthGet = viewModelMyIncomeLastMonth.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNumsThisMonth = null;
                if (viewModel != null) {
                    // read viewModel.numsThisMonth
                    viewModelNumsThisMonth = viewModel.numsThisMonth;
                }
                updateRegistration(3, viewModelNumsThisMonth);
                if (viewModelNumsThisMonth != null) {
                    // read viewModel.numsThisMonth.get()
                    viewModelNumsThisMonthGet = viewModelNumsThisMonth.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableString> viewModelAllMoneyThisMonth = null;
                if (viewModel != null) {
                    // read viewModel.allMoneyThisMonth
                    viewModelAllMoneyThisMonth = viewModel.allMoneyThisMonth;
                }
                updateRegistration(5, viewModelAllMoneyThisMonth);
                if (viewModelAllMoneyThisMonth != null) {
                    // read viewModel.allMoneyThisMonth.get()
                    viewModelAllMoneyThisMonthGet = viewModelAllMoneyThisMonth.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableString> viewModelAllMoneyLastMonth = null;
                if (viewModel != null) {
                    // read viewModel.allMoneyLastMonth
                    viewModelAllMoneyLastMonth = viewModel.allMoneyLastMonth;
                }
                updateRegistration(6, viewModelAllMoneyLastMonth);
                if (viewModelAllMoneyLastMonth != null) {
                    // read viewModel.allMoneyLastMonth.get()
                    viewModelAllMoneyLastMonthGet = viewModelAllMoneyLastMonth.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNumsLastMonth = null;
                if (viewModel != null) {
                    // read viewModel.numsLastMonth
                    viewModelNumsLastMonth = viewModel.numsLastMonth;
                }
                updateRegistration(7, viewModelNumsLastMonth);
                if (viewModelNumsLastMonth != null) {
                    // read viewModel.numsLastMonth.get()
                    viewModelNumsLastMonthGet = viewModelNumsLastMonth.get();
                }
            }
        }
        // 0x210 is the action-bar bit or a full invalidate; only then is the bean pushed into the
        // toolbar binding.
        if ((dirtyFlags & 0x210L) != 0) {

            this.includeToolbar.setActionbar(actionbar);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Each setText uses the same mask as the read above it, so a text is only written when
            // its value was just re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMyNumsThisMonthGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMyIncomeLastMonthGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAllMoneyThisMonthGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNumsThisMonthGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAllMoneyLastMonthGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNumsLastMonthGet);
        }
        // Runs the toolbar's pending bindings now, so it updates in the same pass as this binding.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myNumsThisMonth
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): viewModel.myIncomeLastMonth
        flag 3 (0x8L): viewModel.numsThisMonth
        flag 4 (0x10L): actionbar
        flag 5 (0x20L): viewModel.allMoneyThisMonth
        flag 6 (0x40L): viewModel.allMoneyLastMonth
        flag 7 (0x80L): viewModel.numsLastMonth
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
