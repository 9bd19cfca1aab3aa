/*
 * Keeps the main-page header in step with a MainFragViewModel: three text views show its
 * mTodayOrderCount, mTodayInCome and mOnlineTime observable strings, and six views forward clicks
 * to its methods. Each observable is watched under local field ids 0 to 2, and a change sets that
 * field's dirty bit. executeBindings re-reads only the fields whose bit or the viewModel bit (0x8)
 * is set. Click listeners are attached only when the 0x10 bit is set, which only invalidateAll
 * does. _internalCallbackOnClick maps each listener's id to a model method and reads mViewModel at
 * click time.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Binds layout_main_head: it forwards 6 clicks to viewModel and shows 3 texts from the variables.
 */
public class LayoutMainHeadBindingImpl extends LayoutMainHeadBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_notice is the only view found by id; the other bound views are tagged by their
        // binding expressions and take slots 1 to 9, with the root in slot 0.
        sViewsWithIds.put(R.id.layout_notice, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMainHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an 11-slot array: the root, nine expression-tagged views and layout_notice in
        // slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutMainHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches, matching the local field
        // ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the layout tags that mapBindings used to locate these views, for the public
        // fields and then for each private view.
        this.llRidingCode.setTag(null);
        this.tvHeatMap.setTag(null);
        this.tvPublish.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 6);
        // Runs last so the first pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x10, yet every text mask (0x19, 0x1a, 0x1c) contains 0x10, so a full pass
            // both attaches listeners and re-reads all three texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model swap, a field change or invalidateAll, counts as a
            // pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; a value that is not a MainFragViewModel makes the cast
        // throw.
        if (com.zalnonix.chuangyuandriver.BR.viewModel == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.MainFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.MainFragViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the pass scheduled below reads the
        // new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the viewModel bit; since each text mask includes it, a new model re-reads all
            // three fields but leaves the listeners in place.
            mDirtyFlags |= 0x8L;
        }
        // Tells anyone observing this binding's viewModel property that it changed.
        notifyPropertyChanged(com.zalnonix.chuangyuandriver.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings: 0 for
        // mTodayOrderCount, 1 for mTodayInCome and 2 for mOnlineTime.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMTodayOrderCount(object, fieldId);
            case 1:
                return onChangeViewModelMTodayInCome(object, fieldId);
            case 2:
                return onChangeViewModelMOnlineTime(object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMTodayOrderCount(Object object, int fieldId) {
        // Reacts only to BR._all, the id ObservableField uses for a change of its whole value; any
        // other id returns false and leaves the flags unchanged.
        if (fieldId == com.zalnonix.chuangyuandriver.BR._all) {
            synchronized(this) {
                // Marks only the order-count text as stale; the true return lets the base class
                // schedule the pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMTodayInCome(Object object, int fieldId) {
        if (fieldId == com.zalnonix.chuangyuandriver.BR._all) {
            synchronized(this) {
                // Marks only the income text, so a pass updates mboundView2 and no other view.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMOnlineTime(Object object, int fieldId) {
        if (fieldId == com.zalnonix.chuangyuandriver.BR._all) {
            synchronized(this) {
                // Marks only the online-time text for the next pass.
                mDirtyFlags |= 0x4L;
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
            // Takes a snapshot and clears the flags under the lock, so bits set by another thread
            // during the pass start a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works with a single model even if setViewModel
        // runs at the same time.
        com.zalnonix.chuangyuandriver.main.MainFragViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTodayOrderCount = null;
        java.lang.String viewModelMTodayOrderCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTodayInCome = null;
        java.lang.String viewModelMTodayInComeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOnlineTime = null;
        java.lang.String viewModelMOnlineTimeGet = null;

        // 0x19 is the order-count bit (0x1), the viewModel bit (0x8) and the full-pass bit (0x10);
        // for example, a change in mTodayOrderCount alone sets 0x1, and 0x1 & 0x19 is non-zero.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.mTodayOrderCount
                viewModelMTodayOrderCount = viewModel.mTodayOrderCount;
            }
            // Moves the watch for slot 0 to the current field; a null field (no model, or the
            // model holds none) removes any earlier watch.
            updateRegistration(0, viewModelMTodayOrderCount);
            // If the model or its field is null, the text stays null and the view below is
            // cleared.
            if (viewModelMTodayOrderCount != null) {
                // read viewModel.mTodayOrderCount.get()
                viewModelMTodayOrderCountGet = viewModelMTodayOrderCount.get();
            }
        }
        // 0x1a combines the income bit 0x2 with 0x8 and 0x10; an order-count change (0x1) does not
        // match, so this block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.mTodayInCome
                viewModelMTodayInCome = viewModel.mTodayInCome;
            }
            // Keeps slot 1 watching whichever mTodayInCome the current model holds.
            updateRegistration(1, viewModelMTodayInCome);
            if (viewModelMTodayInCome != null) {
                // read viewModel.mTodayInCome.get()
                viewModelMTodayInComeGet = viewModelMTodayInCome.get();
            }
        }
        // 0x1c combines the online-time bit 0x4 with 0x8 and 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.mOnlineTime
                viewModelMOnlineTime = viewModel.mOnlineTime;
            }
            // Keeps slot 2 watching the current model's mOnlineTime, or removes the watch when
            // there is none.
            updateRegistration(2, viewModelMOnlineTime);
            if (viewModelMOnlineTime != null) {
                // read viewModel.mOnlineTime.get()
                viewModelMOnlineTimeGet = viewModelMOnlineTime.get();
            }
        }
        // listeners are set once, they read the variable when the click comes
        if ((dirtyFlags & 0x10L) != 0) {
            // mboundView4, mboundView5, tvHeatMap, tvPublish, mboundView8 and llRidingCode receive
            // source ids 1 to 6 in that order.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.tvHeatMap.setOnClickListener(mCallback3);
            this.tvPublish.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.llRidingCode.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each setText runs under the same mask as the read above it, so a view changes only
            // when its own value was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMTodayOrderCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMTodayInComeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMOnlineTimeGet);
        }
    }

    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the model at click time, so a model set after the listeners were attached still
        // receives clicks.
        com.zalnonix.chuangyuandriver.main.MainFragViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                // A click made while no model is set is ignored.
                if (viewModel != null) {
                    viewModel.createOrderClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.reservationOrderClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.heatMapClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.cjzxPublishClick();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.tuijianClick();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    // Source id 6 comes from llRidingCode.
                    viewModel.QRCodeClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.mTodayOrderCount
        flag 1 (0x2L): viewModel.mTodayInCome
        flag 2 (0x4L): viewModel.mOnlineTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
