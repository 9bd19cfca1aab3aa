/*
 * Keeps the order closure screen in step with its data. The constructor maps eight views from the
 * layout, builds three click callbacks and marks everything dirty. Setters and change notices from
 * observed objects only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes
 * and clears those bits under the object's lock and touches only views whose inputs changed. The
 * OrderBean and the view model's mTotalAmount field are observed as local fields 0 and 1, the view
 * model itself is not, and clicks on three views are routed through _internalCallbackOnClick to
 * the view model's handlers.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public class ActivityOrderClosureBindingImpl extends ActivityOrderClosureBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the id map lists only the views with ids, at binding slots 6
        // (tv_pay_status) and 7 (btn_offline), while slots 0 to 5 are reached through their layout
        // tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay_status, 6);
        sViewsWithIds.put(R.id.btn_offline, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0, 2, 3, 4 and 5 have no id, so they are kept privately here rather than as public
     * fields; slot 2 shows the member name and slots 3, 4 and 5 receive the click callbacks.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * One listener per clickable view, each carrying the source id that _internalCallbackOnClick
     * switches on: 1 for mboundView3, 2 for mboundView4, 3 for mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills an array of 8 slots, one per bound view, which the
     * private constructor then casts into fields.
     */
    public ActivityOrderClosureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrderClosureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed objects handled in onFieldChange: 0 is
        // the OrderBean, 1 is viewModel.mTotalAmount.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the tagged views are cleared once they have been mapped; the id-only views in
        // slots 6 and 7 are left as they are.
        this.arriveRealAmount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        // Called last, after every view and callback exists. mDirtyFlags starts as all ones from
        // its initializer, and this call replaces that with 0x10, so the first pass sets both
        // texts and attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in both masks 0x19 and 0x16 and is the listener
                // bit, so this single bit makes the next pass redo every view.
                mDirtyFlags = 0x10L;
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
        // 90 and 170 are the ids that setOrderBean and setViewModel report through
        // notifyPropertyChanged; any other id returns false and leaves both variables unchanged.
        if (90 == variableId) {
            setOrderBean((com.zalnonix.chuangyuandriver.order.bean.OrderBean) variable);
        }
        else if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.order.closure.OrderClosureActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderBean(@Nullable com.zalnonix.chuangyuandriver.order.bean.OrderBean OrderBean) {
        // Registers the new bean as local field 0 so its property changes reach onFieldChange.
        updateRegistration(0, OrderBean);
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed; setting it marks bit 0x4, and executeBindings then
     * re-registers its mTotalAmount as local field 1, so a swapped view model brings its own
     * amount.
     */
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.order.closure.OrderClosureActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId says which observed object changed; returning true tells the base
                // class that a rebind is needed.
                return onChangeOrderBean((com.zalnonix.chuangyuandriver.order.bean.OrderBean) object, fieldId);
            case 1 :
                return onChangeViewModelMTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderBean(com.zalnonix.chuangyuandriver.order.bean.OrderBean OrderBean, int fieldId) {
        // fieldId 0 means the whole bean changed (bit 0x1), and 82 sets bit 0x8, which the flag
        // map names orderBean.memberName. Both bits are in mask 0x19, so either one leads to the
        // name being re-read; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMTotalAmount, int fieldId) {
        // Only a whole-field change (id 0) counts; it sets bit 0x2, part of mask 0x16, so the next
        // pass re-reads the amount text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.order.bean.OrderBean orderBean = mOrderBean;
        com.zalnonix.chuangyuandriver.order.closure.OrderClosureActivityViewModel viewModel = mViewModel;
        java.lang.String orderBeanMemberName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTotalAmount = null;
        java.lang.String viewModelMTotalAmountGet = null;

        // 0x19 is orderBean (0x1), orderBean.memberName (0x8) and the reset bit (0x10). A null
        // bean leaves the name null, so mboundView2 gets null text.
        if ((dirtyFlags & 0x19L) != 0) {



                if (orderBean != null) {
                    // read orderBean.memberName
                    orderBeanMemberName = orderBean.getMemberName();
                }
        }
        // 0x16 is viewModel.mTotalAmount (0x2), viewModel (0x4) and the reset bit (0x10). After
        // setViewModel alone, only bit 0x4 is set: 0x4 & 0x16 is nonzero, so the field is
        // re-registered and re-read, while 0x4 & 0x19 is zero and the name is left alone.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mTotalAmount
                    viewModelMTotalAmount = viewModel.mTotalAmount;
                }
                // Called whether or not a field was found, so slot 1 follows the current view
                // model's field, or null.
                updateRegistration(1, viewModelMTotalAmount);


                if (viewModelMTotalAmount != null) {
                    // read viewModel.mTotalAmount.get()
                    viewModelMTotalAmountGet = viewModelMTotalAmount.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arriveRealAmount, viewModelMTotalAmountGet);
        }
        // The listeners depend on no variable, so they are attached only on a full reset (0x10),
        // which the constructor causes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderBeanMemberName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was given in the constructor. Each case reads
        // mViewModel at click time, so a click before setViewModel, or after it is set to null,
        // does nothing.
        switch(sourceId) {
            // Source 2 is mboundView4 and calls offLineClick.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.zalnonix.chuangyuandriver.order.closure.OrderClosureActivityViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.offLineClick();
                }
                break;
            }
            // Source 1 is mboundView3 and calls goEvaluateClick.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.zalnonix.chuangyuandriver.order.closure.OrderClosureActivityViewModel viewModel2 = mViewModel;


                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel2.goEvaluateClick();
                }
                break;
            }
            // Source 3 is mboundView5 and calls goHomeClick.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.zalnonix.chuangyuandriver.order.closure.OrderClosureActivityViewModel viewModel3 = mViewModel;


                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModel3.goHomeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBean
        flag 1 (0x2L): viewModel.mTotalAmount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): orderBean.memberName
        flag 4 (0x10L): null
    flag mapping end*/
}
