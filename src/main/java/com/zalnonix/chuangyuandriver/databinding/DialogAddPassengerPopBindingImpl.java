/*
 * Connects the add-passenger dialog's two text fields and its confirm button to an
 * AddclientActivityViewModel. Construction maps the view tree into an 11-slot array, clears the
 * binding tags and creates two after-text-changed callbacks and one click callback. The first
 * binding pass, triggered by the invalidate-all bit, installs them. Editing either field calls
 * textChanged() and tapping tvSure calls addClientSureClick(). Each handler reads the view model
 * when the event fires and skips the call if it is null. Dirty flags, guarded by this, coordinate
 * setViewModel with executeBindings.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivityViewModel;

public class DialogAddPassengerPopBindingImpl extends DialogAddPassengerPopBinding implements com.zalnonix.chuangyuandriver.generated.callback.AfterTextChanged.Listener, com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 come from view ids. Slots 0 to 3 (root, etName, etIdcard, tvSure) come
        // from binding tags, and all of them fit in the 11-slot array.
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.radio_chengren, 6);
        sViewsWithIds.put(R.id.radio_ertong, 7);
        sViewsWithIds.put(R.id.ll_idcard, 8);
        sViewsWithIds.put(R.id.ll_detail, 9);
        sViewsWithIds.put(R.id.tv_detail, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback59;

    public DialogAddPassengerPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 11 slots that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAddPassengerPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes etIdcard and bindings[1] becomes etName. The casts must stay in the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.etIdcard.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.zalnonix.chuangyuandriver.generated.callback.AfterTextChanged(this, 1);
        mCallback60 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback59 = new com.zalnonix.chuangyuandriver.generated.callback.AfterTextChanged(this, 2);
        // Sets the invalidate-all bit so the first pass installs both watchers and the click
        // listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 and schedules, rather than runs, executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and true again after any
     * setter.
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
     * Only id 170 is accepted. Other ids return false, and a wrong-typed value under 170 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (170 == variableId) {
            setViewModel((AddclientActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1. The handlers read mViewModel per event, so nothing needs to be
     * re-installed when it changes.
     */
    public void setViewModel(@Nullable AddclientActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so nothing here ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddclientActivityViewModel viewModel = mViewModel;
        // Work happens only on bit 0x2. Flags of 0x1 alone, from setViewModel, leave the views
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-text-changed phase gets a callback. The before and on phases and the
            // inverse listener are null, so nothing writes field text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdcard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback59, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback58, (androidx.databinding.InverseBindingListener)null);
            this.tvSure.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AddclientActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Both cases call textChanged(). The Editable argument is not forwarded, and an unknown id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.textChanged()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                        viewModel.textChanged();
                }
                break;
            }
            case 2: {
                // viewModel.textChanged()
                boolean viewModelPresenterTextChangedAndroidWidgetTextViewCallbackArg_0AndroidViewKeyEventCallbackArg_2 = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelPresenterTextChangedAndroidWidgetTextViewCallbackArg_0AndroidViewKeyEventCallbackArg_2 = true;
                }
                if (viewModelPresenterTextChangedAndroidWidgetTextViewCallbackArg_0AndroidViewKeyEventCallbackArg_2) {

                    viewModel.textChanged();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because tvSure's listener, id 3, is the only click source.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddclientActivityViewModel viewModel = mViewModel;



        // viewModel.addClientSureClick()
        boolean viewModelPresenterAddClientSureClickAndroidViewViewNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelPresenterAddClientSureClickAndroidViewViewNull = true;
        }
        if (viewModelPresenterAddClientSureClickAndroidViewViewNull) {

            // Skipped when no view model is set, so a tap before setViewModel has no effect.
            viewModel.addClientSureClick();
        }
    }
}
