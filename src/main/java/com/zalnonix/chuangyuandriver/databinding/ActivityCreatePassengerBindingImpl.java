/*
 * Connects the passenger layout to a PassengerActivityViewModel. After-text-changed events from
 * etPhone call textChanged, and taps on tvSurePassenger call surePassengerClick. The constructor
 * maps a four-slot array, builds one AfterTextChanged callback and one OnClickListener callback,
 * then calls invalidateAll. That makes the first executeBindings install both. No observable
 * fields are watched, so a new view model only sets flag 0x1, which executeBindings does not act
 * on. The callbacks read mViewModel when they fire, so they still reach a view model set later.
 * etName is looked up by id and gets no listener.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.AfterTextChanged;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityCreatePassengerBindingImpl extends ActivityCreatePassengerBinding implements com.zalnonix.chuangyuandriver.generated.callback.AfterTextChanged.Listener, com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback199;
    private final android.view.View.OnClickListener mCallback200;

    public ActivityCreatePassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 are tagged views and slot 3 is etName, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSurePassenger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new AfterTextChanged(this, 1);
        mCallback200 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the flag that installs the text watcher and click listener, over
                // any earlier flags.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.zalnonix.chuangyuandriver.main.create.kuaiche.passenger.PassengerActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.create.kuaiche.passenger.PassengerActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings acts only on 0x2, so this flag attaches nothing; the callbacks read
            // the new mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.main.create.kuaiche.passenger.PassengerActivityViewModel viewModel = mViewModel;

        // The before-text and on-text handlers and the inverse listener are null, so only
        // afterTextChanged reaches mCallback199.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback199, (androidx.databinding.InverseBindingListener)null);
            this.tvSurePassenger.setOnClickListener(mCallback200);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalnonix.chuangyuandriver.main.create.kuaiche.passenger.PassengerActivityViewModel viewModel = mViewModel;



        // The Editable argument is not passed on; textChanged takes no arguments, and an edit with
        // no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.textChanged();
        }
    }
    /**
     * sourceId is not read because tvSurePassenger has the only click callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalnonix.chuangyuandriver.main.create.kuaiche.passenger.PassengerActivityViewModel viewModel = mViewModel;



        // A tap before setViewModel, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.surePassengerClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
