/*
 * Binds the choose-address header views to a ChooseAddressBean and forwards user actions to a
 * ChooseAddressViewModel. Setters and bean change notifications only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the text views whose inputs changed. All listeners are created once in the constructor and
 * attached on the full-refresh pass. Each listener calls back here with its source id, and the
 * callback reads mViewModel at event time, so replacing the view model needs no view update.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.AfterTextChanged;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;
import com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressViewModel;

public class HeaderChooseAddressBindingImpl extends HeaderChooseAddressBinding implements OnClickListener.Listener, AfterTextChanged.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only ivDown is located by resource id, into slot 4. tvCity, tvCancel and edtBankName
        // occupy slots 1 to 3 and are found through their binding tags, with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_down, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListener;
    /**
     * Text watcher registered with source id 3. _internalCallbackAfterTextChanged does not branch
     * on the id, so every call reaches viewModel.textChanged.
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback8;
    /**
     * Click listener for tvCity (source id 1). mAndroidViewViewOnClickListener is the one for
     * tvCancel (source id 2).
     */
    private final View.OnClickListener mAndroidViewViewOnClickListener1;
    // runtime
    private long mDirtyFlags;

    public HeaderChooseAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HeaderChooseAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which setAddressBean uses to observe the ChooseAddressBean.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // Clearing the tags used for binding lookup returns them to normal use once the views are
        // mapped.
        this.edtBankName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new AfterTextChanged(this, 3);
        mAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        mAndroidViewViewOnClickListener1 = new OnClickListener(this, 1);
        // Requests the first pass with the full-refresh bit 0x10, which fills the texts and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 means the bean was replaced or wholly changed, 0x2 the view model
            // was replaced, 0x4 and 0x8 single bean fields changed, and 0x10 refresh everything.
            // Assigning instead of OR-ing suffices because 0x10 passes every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than the two checked here return false, telling the caller this layout has no
        // such variable.
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressViewModel) variable);
        } else if (8 == variableId) {
            setAddressBean((com.zalnonix.chuangyuandriver.main.bean.ChooseAddressBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x2, but executeBindings has no branch that this bit alone enters, so
            // replacing the view model changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    public void setAddressBean(@Nullable com.zalnonix.chuangyuandriver.main.bean.ChooseAddressBean AddressBean) {
        // Moves the change registration in slot 0 to the new bean before storing it, so the old
        // bean's notifications no longer mark this binding dirty.
        updateRegistration(0, AddressBean);
        this.mAddressBean = AddressBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressBean((com.zalnonix.chuangyuandriver.main.bean.ChooseAddressBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddressBean(com.zalnonix.chuangyuandriver.main.bean.ChooseAddressBean AddressBean, int fieldId) {
        // Field id 0 marks the whole bean dirty with the same bit as replacing it. Ids 19 and 122
        // set narrower bits that refresh only the city text (0x4) or only the query text (0x8).
        // Any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressViewModel viewModel = mViewModel;
        java.lang.String addressBeanQueryWord = null;
        com.zalnonix.chuangyuandriver.main.bean.ChooseAddressBean addressBean = mAddressBean;
        java.lang.String addressBeanCity = null;

        // 0x1d is the union of every bit that needs a bean value: 0x1, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: a field-122 change leaves dirtyFlags at 0x8. Since 0x8 & 0x19 is nonzero,
            // queryWord is read, while 0x8 & 0x15 is zero, so city is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                // With a null bean both strings stay null, which clears the two texts.
                if (addressBean != null) {
                    // read addressBean.queryWord
                    addressBeanQueryWord = addressBean.getQueryWord();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (addressBean != null) {
                    // read addressBean.city
                    addressBeanCity = addressBean.getCity();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBankName, addressBeanQueryWord);
        }
        // Only the full-refresh bit attaches listeners, so they are set after construction or
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-text-changed hook is supplied. With a null inverse listener, edits in
            // edtBankName are not written back to the bean by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBankName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback8, (InverseBindingListener)null);
            this.tvCancel.setOnClickListener(mAndroidViewViewOnClickListener);
            this.tvCity.setOnClickListener(mAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, addressBeanCity);
        }
    }
    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChooseAddressViewModel viewModel = mViewModel;

        // Source id 2 is the tvCancel listener and id 1 the tvCity listener, matching the ids
        // passed in the constructor. A null view model turns the click into a no-op.
        switch (sourceId)
        {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancelClick();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cityClick();
                }
                break;
            }
        }
    }

    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChooseAddressViewModel viewModel = mViewModel;

        // The watcher runs after any change to edtBankName's text. Once attached, that includes
        // text written by executeBindings through setText.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.textChanged();
        }
    }
}
