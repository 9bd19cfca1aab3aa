/*
 * Connects the withdraw screen's views to a WithdrawActivityViewMode and routes six click targets
 * to that object's methods. The constructor maps the inflated view tree into an array and passes
 * the typed views to the superclass. It then clears the binding tags, creates one click callback
 * per source id and marks everything dirty. The next binding pass attaches those callbacks. Each
 * click lands in _internalCallbackOnClick, which reads the current view model when the click
 * happens and does nothing if none is set. The dirty-flag field is the only state shared between
 * the setters and the binding pass, and every access to it is synchronized on this.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have ids but no binding tag to slots 7 to 14. Slots 0 to 6 come from the
        // views' binding tags, so both ranges must fit inside the 15-slot array passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.layout_banner, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.layout_tixian, 10);
        sViewsWithIds.put(R.id.ll_withdraw_amount, 11);
        sViewsWithIds.put(R.id.tv_withdraw_amount, 12);
        sViewsWithIds.put(R.id.edt_withdraw_amount, 13);
        sViewsWithIds.put(R.id.tv_withdraw_info, 14);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Tagged views with no public field. mboundView4 and mboundView6 exist here only to carry
     * click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    /**
     * mapBindings walks root and fills 15 slots: slot 0 is the root, 1 to 6 come from tags and 7
     * to 14 come from the id table. The private constructor then takes typed views from that
     * array.
     */
    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which matches onFieldChange
        // always returning false. The casts must follow the superclass parameter order; for
        // example bindings[1], the SuperTextView, becomes tvBankCardAdd.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.btnWithdrawSure.setTag(null);
        this.cardBtnAdd.setTag(null);
        this.cardBtnDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBankCardAdd.setTag(null);
        // Stores this binding on the root, so a later lookup on the same root returns this
        // instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback128 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 5);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // tvBankCardAdd, 2 cardBtnAdd, 3 cardBtnDelete, 4 mboundView4, 5 btnWithdrawSure, 6
        // mboundView6, as wired in executeBindings.
        mCallback129 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 6);
        mCallback126 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback127 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        mCallback124 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so that the first binding pass attaches every click
        // listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing into them. requestRebind only schedules
     * executeBindings; it does not run it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction (flags start at -1) until executeBindings clears the flags to
     * 0. Any later setter or invalidateAll makes it true again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 171, cast to WithdrawActivityViewMode. Any other id returns false
     * so the caller knows it was ignored. A value of the wrong type under 171 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.menu.wallet.withdraw.WithdrawActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1. executeBindings has nothing to do for that bit alone, because the click
     * handlers read mViewmode at click time, so a new view model takes effect without re-attaching
     * listeners.
     */
    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.menu.wallet.withdraw.WithdrawActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks of the change before the rebind is scheduled.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // sets its bits after the clear. The binding then stays pending for another pass instead
        // of losing that change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.menu.wallet.withdraw.WithdrawActivityViewMode viewmode = mViewmode;
        // Listeners are attached only when bit 0x2 is set. Flags 0x3 after construction plus
        // setViewmode attach all six; flags 0x1 from setViewmode alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnWithdrawSure.setOnClickListener(mCallback128);
            this.cardBtnAdd.setOnClickListener(mCallback125);
            this.cardBtnDelete.setOnClickListener(mCallback126);
            this.mboundView4.setOnClickListener(mCallback127);
            this.mboundView6.setOnClickListener(mCallback129);
            this.tvBankCardAdd.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalnonix.chuangyuandriver.menu.wallet.withdraw.WithdrawActivityViewMode viewmode = mViewmode;



        // Each case null-checks the local copy of the view model and calls one method on it; with
        // no view model the click is ignored. Cases 1 and 2 both call addbankClick. An id outside
        // 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.addbankClick()
                boolean viewModelPresenterAddbankClickAndroidViewViewNull = false;

                viewModelJavaLangObjectNull = (viewmode) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelPresenterAddbankClickAndroidViewViewNull = true;
                }
                if (viewModelPresenterAddbankClickAndroidViewViewNull) {

                    viewmode.addbankClick();
                }
                break;
            }
            case 2: {
                // viewModel.addbankClick()
                boolean viewModelPresenterAddbankClickAndroidViewViewNull = false;

                viewModelJavaLangObjectNull = (viewmode) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelPresenterAddbankClickAndroidViewViewNull = true;
                }
                if (viewModelPresenterAddbankClickAndroidViewViewNull) {

                    viewmode.addbankClick();
                }
                break;
            }
            case 3: {
                // viewModel.AddNewCard()
                boolean viewModelPresenterAddNewCardAndroidViewViewNull = false;

                viewModelJavaLangObjectNull = (viewmode) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelPresenterAddNewCardAndroidViewViewNull = true;
                }
                if (viewModelPresenterAddNewCardAndroidViewViewNull) {

                    // Reached from source id 3, the listener on cardBtnDelete.
                    viewmode.AddNewCard();
                }
                break;
            }
            case 4: {
                // viewModel.AllOut()
                boolean viewModelPresenterAllOutAndroidViewViewNull = false;

                viewModelJavaLangObjectNull = (viewmode) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelPresenterAllOutAndroidViewViewNull = true;
                }
                if (viewModelPresenterAllOutAndroidViewViewNull) {

                    // Reached from source id 4, the mboundView4 text view.
                    viewmode.AllOut();
                }
                break;
            }
            case 5: {
                // viewModel.withdrawsureClick()
                boolean viewModelPresenterWithdrawsureClickAndroidViewViewNull = false;

                viewModelJavaLangObjectNull = (viewmode) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelPresenterWithdrawsureClickAndroidViewViewNull = true;
                }
                if (viewModelPresenterWithdrawsureClickAndroidViewViewNull) {

                    // Reached from source id 5, the btnWithdrawSure button.
                    viewmode.withdrawsureClick();
                }
                break;
            }
            case 6: {
                // viewModel.SeeAllCard()
                boolean viewModelPresenterSeeAllCardAndroidViewViewNull = false;

                viewModelJavaLangObjectNull = (viewmode) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelPresenterSeeAllCardAndroidViewViewNull = true;
                }
                if (viewModelPresenterSeeAllCardAndroidViewViewNull) {

                    // Reached from source id 6, the mboundView6 text view.
                    viewmode.SeeAllCard();
                }
                break;
            }
        }
    }
}
