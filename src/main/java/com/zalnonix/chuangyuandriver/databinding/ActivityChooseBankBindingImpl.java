/*
 * Connects the choose-bank screen to a ChooseBankViewModel, with the cancel text as its only bound
 * click. Construction fills a five-slot view array, keeps the LinearLayout root, creates
 * mCallback1 and invalidates, so the rebind pass then sets that listener on tvCancel. When tapped,
 * _internalCallbackOnClick calls cancelClick on the current view model, or does nothing if none is
 * set.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

public class ActivityChooseBankBindingImpl extends ActivityChooseBankBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for slots 2 to 4. Slot 0 is the root LinearLayout and slot 1 is tvCancel; both are
        // read by index in the constructor.
        sViewsWithIds.put(R.id.edt_keyword, 2);
        sViewsWithIds.put(R.id.indexLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityChooseBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChooseBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order edtKeyword, indexLayout, recyclerView, tvCancel maps to slots 2, 3, 4, 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[3]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvCancel was filled in by the super call, so clearing its tag has to come after it.
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x2 alone, the one bit executeBindings checks.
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
        // A ChooseBankViewModel or null is accepted for id 170; any other type throws
        // ClassCastException from the cast.
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank.ChooseBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank.ChooseBankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 170, the same id setVariable accepts.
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
            // Once zeroed, hasPendingBindings reports false until a new bit is set.
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank.ChooseBankViewModel viewModel = mViewModel;
        // 0x1 alone, from a new model, skips this block. The click handler needs no rebinding
        // because it reads mViewModel when invoked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank.ChooseBankViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored because mCallback1, with id 1, is the sole listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.cancelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
