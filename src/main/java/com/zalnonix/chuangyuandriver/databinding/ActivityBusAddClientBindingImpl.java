/*
 * Binds the add-client screen to an AddclientActivityViewModel. Six observable fields of the view
 * model fill the text of six views. Seven clickable views and one text watcher on the phone field
 * call back into view-model methods. Each observable is tracked by its own bit in mDirtyFlags, and
 * so are the view-model reference and a full-refresh bit. Setters and change callbacks only set
 * bits and request a rebind. executeBindings later reads and clears the bits under the lock and
 * updates only the views whose inputs changed. Listeners are attached only when the full-refresh
 * bit 0x80 is set.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

/**
 * Implements both callback listener interfaces, so every click and after-text event reaches this
 * object with an int source id. The _internal methods then pick the view-model action from that
 * id.
 */
public class ActivityBusAddClientBindingImpl extends ActivityBusAddClientBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener, com.zalnonix.chuangyuandriver.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array. It covers only views that carry an id
     * but no binding expression. Slots 0 to 10 are the views with expressions, which mapBindings
     * finds by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 11 because 0 to 10 are already taken by expression views. The highest
        // slot, 34, is why mapBindings is asked for 35 entries.
        sViewsWithIds.put(R.id.sv_head, 11);
        sViewsWithIds.put(R.id.ll_head, 12);
        sViewsWithIds.put(R.id.tv_start_time, 13);
        sViewsWithIds.put(R.id.xrv_personal, 14);
        sViewsWithIds.put(R.id.tv_choose_success, 15);
        sViewsWithIds.put(R.id.tv_phone_detail, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.ll_fee_detail, 18);
        sViewsWithIds.put(R.id.tv_ticket_num, 19);
        sViewsWithIds.put(R.id.tv_ticket_price, 20);
        sViewsWithIds.put(R.id.ll_co_driver, 21);
        sViewsWithIds.put(R.id.tv_co_driver, 22);
        sViewsWithIds.put(R.id.tv_co_driver_price, 23);
        sViewsWithIds.put(R.id.ll_window, 24);
        sViewsWithIds.put(R.id.tv_window, 25);
        sViewsWithIds.put(R.id.tv_window_price, 26);
        sViewsWithIds.put(R.id.ll_line_fee, 27);
        sViewsWithIds.put(R.id.tv_line, 28);
        sViewsWithIds.put(R.id.tv_line_price, 29);
        sViewsWithIds.put(R.id.ll_service, 30);
        sViewsWithIds.put(R.id.tv_service, 31);
        sViewsWithIds.put(R.id.tv_service_price, 32);
        sViewsWithIds.put(R.id.ll_price, 33);
        sViewsWithIds.put(R.id.tv_detail, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and these three views have expressions but no id, so they exist only as private
     * fields here and not as public fields of the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    /**
     * mCallback99 is the only text callback and uses source id 5, which is why the click switch
     * has no case 5. The other seven fields are click callbacks with ids 1 to 4 and 6 to 8.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback99;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;

    public ActivityBusAddClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a 35-slot array. It indexes
        // views by their tags or by the sViewsWithIds table, and the private constructor then
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityBusAddClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the count of local observable fields. It matches the registration ids
        // 0 to 5 used by updateRegistration and by onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the expression views, so the tags no
        // longer hold binding markers.
        this.etPhone.setTag(null);
        this.llChooseSeat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvChooseEnd.setTag(null);
        this.tvChooseStart.setTag(null);
        this.tvEndName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStartName.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to this
        // binding object.
        setRootTag(root);
        // listeners
        mCallback100 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 6);
        // Each wrapper stores this object and a fixed source id. When fired, it calls back into
        // _internalCallbackOnClick or _internalCallbackAfterTextChanged with that id.
        mCallback99 = new com.zalnonix.chuangyuandriver.generated.callback.AfterTextChanged(this, 5);
        mCallback101 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 7);
        mCallback95 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback102 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 8);
        mCallback96 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        mCallback97 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones start value of mDirtyFlags with 0x80 and schedules the first
        // executeBindings. That pass wires the listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough for a full refresh, because every per-field mask in
                // executeBindings includes 0x80. For example, 0xc1 = 0x80 | 0x40 | 0x1.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. The bit is cleared only when
            // executeBindings copies mDirtyFlags and resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 170 is the same id setViewModel passes to notifyPropertyChanged. Any other id is
        // reported as not handled by returning false.
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of all six field masks, so a new view model makes the next pass
            // re-read and re-register all six observables. It does not re-wire the listeners,
            // because that needs 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration. Slots 0 to 5 are mStartName,
        // mEndAddress, mFreeNum, mrRealAmount, mStartAddress and mEndName, in that order. Each
        // handler maps its slot to bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMStartName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMEndAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMFreeNum((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelMrRealAmount((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelMStartAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMEndName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMStartName(androidx.databinding.ObservableField<java.lang.String> ViewModelMStartName, int fieldId) {
        // Only field id 0 counts as a change and sets bit 0x1. Any other id returns false and
        // leaves the flags as they were. The same pattern repeats in the five handlers below with
        // bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEndAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelMEndAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFreeNum(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelMFreeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMrRealAmount(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelMrRealAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStartAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelMStartAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEndName(androidx.databinding.ObservableField<java.lang.String> ViewModelMEndName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock. A change arriving during the pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMStartNameGet = null;
        java.lang.String viewModelMEndAddressGet = null;
        android.text.SpannableString viewModelMFreeNumGet = null;
        java.lang.String viewModelMEndNameGet = null;
        android.text.SpannableString viewModelMrRealAmountGet = null;
        java.lang.String viewModelMStartAddressGet = null;
        // The view model is read into a local once, so every block in this pass sees the same
        // instance even if setViewModel runs concurrently.
        com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel viewModel = mViewModel;

        // 0xff covers all eight bits. If none is set, the six field blocks are skipped and the
        // text locals stay null. The setText blocks below use the same masks, so they are skipped
        // too.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when mStartName changed (0x1), when the view model was replaced (0x40), or on a
            // full refresh (0x80). With a null view model, the field stays null and tvStartName is
            // later set from null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.mStartName.get()
                    viewModelMStartNameGet = null;
                    // read viewModel.mStartName
                    androidx.databinding.ObservableField<java.lang.String> viewModelMStartName = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelMStartName = viewModel.mStartName;
                    }
                    // Re-registers slot 0 against the current observable, or against null when
                    // there is no view model. Changes to a field from an older view model are then
                    // no longer delivered here.
                    updateRegistration(0, viewModelMStartName);
                    if ((viewModelMStartName) != (null)) {
                        viewModelMStartNameGet = viewModelMStartName.get();
                    }
            }
            // Worked case: if mEndAddress alone changes, onFieldChange sets 0x2. 0x2 & 0xc2 is
            // non-zero, so only this block and the matching tvChooseEnd setText run. Masks such as
            // 0xc1 do not match 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.mEndAddress.get()
                    viewModelMEndAddressGet = null;
                    // read viewModel.mEndAddress
                    androidx.databinding.ObservableField<java.lang.String> viewModelMEndAddress = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelMEndAddress = viewModel.mEndAddress;
                    }
                    updateRegistration(1, viewModelMEndAddress);
                    if ((viewModelMEndAddress) != (null)) {
                        viewModelMEndAddressGet = viewModelMEndAddress.get();
                    }
            }
            // mFreeNum and mrRealAmount hold SpannableString, so the styled text reaches
            // mboundView5 and tvPrice as it is. The other four fields are plain Strings.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.mFreeNum.get()
                    viewModelMFreeNumGet = null;
                    // read viewModel.mFreeNum
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelMFreeNum = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelMFreeNum = viewModel.mFreeNum;
                    }
                    updateRegistration(2, viewModelMFreeNum);
                    if ((viewModelMFreeNum) != (null)) {
                        viewModelMFreeNumGet = viewModelMFreeNum.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.mrRealAmount.get()
                    viewModelMrRealAmountGet = null;
                    // read viewModel.mrRealAmount
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelMrRealAmount = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelMrRealAmount = viewModel.mrRealAmount;
                    }
                    updateRegistration(3, viewModelMrRealAmount);
                    if ((viewModelMrRealAmount) != (null)) {
                        viewModelMrRealAmountGet = viewModelMrRealAmount.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.mStartAddress.get()
                    viewModelMStartAddressGet = null;
                    // read viewModel.mStartAddress
                    androidx.databinding.ObservableField<java.lang.String> viewModelMStartAddress = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelMStartAddress = viewModel.mStartAddress;
                    }
                    updateRegistration(4, viewModelMStartAddress);
                    if ((viewModelMStartAddress) != (null)) {
                        viewModelMStartAddressGet = viewModelMStartAddress.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.mEndName.get()
                    viewModelMEndNameGet = null;
                    // read viewModel.mEndName
                    androidx.databinding.ObservableField<java.lang.String> viewModelMEndName = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelMEndName = viewModel.mEndName;
                    }
                    updateRegistration(5, viewModelMEndName);
                    if ((viewModelMEndName) != (null)) {
                        viewModelMEndNameGet = viewModelMEndName.get();
                    }
            }
        }
        // Only a full refresh, from the constructor or a later invalidateAll, attaches the
        // listeners. Setting a new view model does not, and it has no need to, because each
        // callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the after-text-changed slot is filled. The before and on-change callbacks and
            // the inverse-binding listener are null, so text is not written back into the view
            // model. The view model is only told via textChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback99
                , (androidx.databinding.InverseBindingListener)null
            );
            this.llChooseSeat.setOnClickListener(mCallback98);
            this.mboundView10.setOnClickListener(mCallback102);
            this.mboundView5.setOnClickListener(mCallback97);
            this.mboundView8.setOnClickListener(mCallback100);
            this.tvChooseEnd.setOnClickListener(mCallback96);
            this.tvChooseStart.setOnClickListener(mCallback95);
            this.tvPrice.setOnClickListener(mCallback101);
        }
        // The setText steps reuse the field masks computed above. Each view is written only in the
        // pass where its value was re-read.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMFreeNumGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseEnd, viewModelMEndAddressGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseStart, viewModelMStartAddressGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndName, viewModelMEndNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelMrRealAmountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartName, viewModelMStartNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the source id fixed in the constructor. 1 is tvChooseStart, 2 is
        // tvChooseEnd, 3 is mboundView5, 4 is llChooseSeat, 6 is mboundView8, 7 is tvPrice and 8
        // is mboundView10. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel viewModel = mViewModel;



                // When no view model is set, the click is dropped silently instead of throwing.
                // Every case below repeats this check on its own local copy.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.endClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPassengerClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.chooseSeatClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancleClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.feeDetailClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.buyClick();
                }
                break;
            }
        }
    }
    /**
     * Only etPhone uses this callback, so sourceId and the Editable are ignored. The view model is
     * simply told that the text changed and must read the field itself.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel viewModel = mViewModel;



        // The same local-copy null check as the click cases, so editing the phone field before a
        // view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.textChanged();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mStartName
        flag 1 (0x2L): viewModel.mEndAddress
        flag 2 (0x4L): viewModel.mFreeNum
        flag 3 (0x8L): viewModel.mrRealAmount
        flag 4 (0x10L): viewModel.mStartAddress
        flag 5 (0x20L): viewModel.mEndName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
