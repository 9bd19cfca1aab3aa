/*
 * Concrete binding for pop_order_pay. The constructor maps the layout into a 14-slot array, passes
 * ten slots to the superclass, and keeps the root LinearLayout, the ImageView in slot 1 and the
 * TextViews in slots 2 and 6. It creates six click callbacks with source ids 1 to 6. One
 * observable is watched: viewModel.mPayAmount, registered as local field 0, whose text goes to
 * slot 2. Mask bits are 0x1 for a change in mPayAmount, 0x2 for a new view model, and 0x4 for a
 * full refresh that also attaches the listeners. Clicks are dispatched by source id to six
 * view-model methods.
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
 * Binds pop_order_pay: it forwards 6 clicks to viewModel and shows 1 text from the variables.
 */
public class PopOrderPayBindingImpl extends PopOrderPayBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 8 to 13 are found by id. Slots 0 to 7 are found by binding tags, so the
        // constructor clears the tags of those views (slots 3, 4, 5 and 7 among the superclass
        // fields).
        sViewsWithIds.put(R.id.ll_pay, 8);
        sViewsWithIds.put(R.id.group_pay_type, 9);
        sViewsWithIds.put(R.id.ll_pay_success, 10);
        sViewsWithIds.put(R.id.iv_pay, 11);
        sViewsWithIds.put(R.id.tv_pay, 12);
        sViewsWithIds.put(R.id.tv_pay_tips, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13; a smaller count would leave tv_pay_tips (slot 13) outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PopOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single local-field slot used by updateRegistration(0, ...) for
        // mPayAmount. Cast indices follow the slot table: btnPayWechat is slot 3, btnPayAlipay 4,
        // btnPayBalance 5 and tvPayAgain 7.
        super(bindingComponent, root, 1
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
        );
        this.btnPayAlipay.setTag(null);
        this.btnPayBalance.setTag(null);
        this.btnPayWechat.setTag(null);
        this.tvPayAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, but executeBindings tests 0x7 for the amount text and 0x4 for the
            // listeners, so this one bit refreshes both.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.zalnonix.chuangyuandriver.BR.viewModel == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read mPayAmount from the new view model and re-register
            // it, without re-attaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zalnonix.chuangyuandriver.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists, and it is the mPayAmount registration; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMPayAmount(object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMPayAmount(Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, which this accepts. Returning true makes the
        // superclass schedule a rebind. Notifications for any other field id are ignored.
        if (fieldId == com.zalnonix.chuangyuandriver.BR._all) {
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
        com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivityViewModel viewModel = mViewModel;
        // Both locals stay null when the view model or its field is null, so the text view is then
        // set to null.
        androidx.databinding.ObservableField<java.lang.String> viewModelMPayAmount = null;
        java.lang.String viewModelMPayAmountGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.mPayAmount
                viewModelMPayAmount = viewModel.mPayAmount;
            }
            // Registration comes before reading the value, so later changes are tracked. Passing
            // null drops the listener on the previous field. For example, setViewModel(vm) sets
            // mask 0x2, which registers vm.mPayAmount and shows its value. Then
            // vm.mPayAmount.set("12.00") gives mask 0x1, and the next pass shows "12.00".
            updateRegistration(0, viewModelMPayAmount);
            if (viewModelMPayAmount != null) {
                // read viewModel.mPayAmount.get()
                viewModelMPayAmountGet = viewModelMPayAmount.get();
            }
        }
        // listeners are set once, they read the variable when the click comes
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on 0x4. Each callback reads mViewModel at click time, so replacing the
            // view model needs no new listeners.
            this.mboundView1.setOnClickListener(mCallback1);
            this.btnPayWechat.setOnClickListener(mCallback2);
            this.btnPayAlipay.setOnClickListener(mCallback3);
            this.btnPayBalance.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.tvPayAgain.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter leaves the TextView untouched when the characters are unchanged; a null
            // value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMPayAmountGet);
        }
    }

    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mViewModel is read when the click happens, and each case checks for null, so clicks
        // before a view model is set do nothing.
        com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivityViewModel viewModel = mViewModel;
        // The source ids come from the listener setup: 1 is the slot-1 image, 2 btnPayWechat, 3
        // btnPayAlipay, 4 btnPayBalance, 5 the slot-6 text and 6 tvPayAgain.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.closePayWindowClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.payWechatClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.payAliClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.payBalanceClick();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.realPayClick();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.payAgainClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.mPayAmount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
