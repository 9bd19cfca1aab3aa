/*
 * Binds the activity_choose_city layout to a ChooseCityViewModel. It shows the model's mLoc text
 * in an unnamed TextView and sends taps on tvCancel to cancelClick. Besides direct calls to
 * setViewModel, it watches mLoc as local field 0. A change to that observable therefore sets a
 * dirty bit through onFieldChange and leads to another executeBindings pass. All bits live in
 * mDirtyFlags and are read and cleared under synchronized(this).
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public class ActivityChooseCityBindingImpl extends ActivityChooseCityBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_keyword, 3);
        // The keyword box and the index list take slots 3 and 4. The root, tvCancel and the
        // location text (slots 0 to 2) are not listed here.
        sViewsWithIds.put(R.id.indexLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public ActivityChooseCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, tvCancel 1, location text 2, keyword box 3, index list 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, number 0, is reserved for watching viewModel.mLoc.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Because 0x4 falls inside the 0x7 mask, a single pass both
                // refreshes the text and attaches the click listener.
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
            setViewModel((com.zalnonix.chuangyuandriver.main.addrselector.city.ChooseCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.addrselector.city.ChooseCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2, so executeBindings re-reads mLoc and refreshes the text. Since 0x2 & 0x4
            // is 0, the click listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings. No other local field exists, so every other id returns false.
                return onChangeViewModelMLoc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLoc(androidx.databinding.ObservableField<java.lang.String> ViewModelMLoc, int fieldId) {
        // fieldId 0 is taken as a change to the whole ObservableField and sets 0x1. Any other
        // fieldId is ignored and returns false.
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
        java.lang.String viewModelMLocGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMLoc = null;
        com.zalnonix.chuangyuandriver.main.addrselector.city.ChooseCityViewModel viewModel = mViewModel;

        // Any of the three bits means the text may be stale. For example, a new mLoc value gives
        // flags 0x1: 0x1 & 0x7 is 1, so the text is refreshed, while 0x1 & 0x4 is 0, so the
        // listener is not touched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mLoc
                    viewModelMLoc = viewModel.mLoc;
                }
                // This runs even when viewModelMLoc is null. Watching therefore moves to the
                // current model's mLoc, and the field of a replaced or cleared model stops raising
                // bit 0x1.
                updateRegistration(0, viewModelMLoc);


                // With no model, or a null mLoc, viewModelMLocGet stays null and null is passed to
                // setText, so no old location is left showing.
                if (viewModelMLoc != null) {
                    // read viewModel.mLoc.get()
                    viewModelMLocGet = viewModelMLoc.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMLocGet);
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.tvCancel.setOnClickListener(mCallback135);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalnonix.chuangyuandriver.main.addrselector.city.ChooseCityViewModel viewModel = mViewModel;



        // mViewModel is read once, so the check and the call use the same object. Clicks made with
        // no model set are ignored, and sourceId is not checked because only listener id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.cancelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.cancelClick()
    flag mapping end*/
}
