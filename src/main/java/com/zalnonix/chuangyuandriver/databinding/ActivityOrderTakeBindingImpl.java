/*
 * Binds the order-take layout to an OrderBean and a view model, and routes its clicks back to the
 * view model. The constructor maps the 27 views under the root into an array, passes the named
 * ones to the parent binding, creates four click relays and invalidates everything. Setters and
 * bean property notifications set bits in mDirtyFlags and request a rebind. executeBindings takes
 * those bits under the lock and clears them, then rewrites only the views whose inputs changed:
 * the two address texts and the fee's visibility. Clicks return through _internalCallbackOnClick,
 * which picks the view-model call by source id and ignores the click while the view model is null.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityOrderTakeBindingImpl extends ActivityOrderTakeBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 8 to 26 are reached by id only,
        // while slots 0 to 7 are not in this table and are picked up by the constructor, which
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.ll_top, 10);
        sViewsWithIds.put(R.id.text_now, 11);
        sViewsWithIds.put(R.id.text_date, 12);
        sViewsWithIds.put(R.id.text_time, 13);
        sViewsWithIds.put(R.id.service_type, 14);
        sViewsWithIds.put(R.id.taxi_by_meter, 15);
        sViewsWithIds.put(R.id.taxi_by_message, 16);
        sViewsWithIds.put(R.id.layout_start_end, 17);
        sViewsWithIds.put(R.id.layout_start_end_point, 18);
        sViewsWithIds.put(R.id.layout_map, 19);
        sViewsWithIds.put(R.id.take_map, 20);
        sViewsWithIds.put(R.id.tv_price, 21);
        sViewsWithIds.put(R.id.tv_price_unit, 22);
        sViewsWithIds.put(R.id.distance_time, 23);
        sViewsWithIds.put(R.id.add_amount, 24);
        sViewsWithIds.put(R.id.tv_take, 25);
        sViewsWithIds.put(R.id.count_down, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private OnClickListener mCallback138;
    private OnClickListener mCallback140;
    private OnClickListener mCallback139;
    private OnClickListener mCallback141;

    public ActivityOrderTakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: the highest slot used, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityOrderTakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only slot 0, the OrderBean, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[24]
            , (com.zalnonix.common.ui.widget.vefify.CountDownTextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.zalnonix.common.amap.MapWidget) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            );
        this.destinationAddress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.orderFee.setTag(null);
        this.reservationAddress.setTag(null);
        this.takeOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback139 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask that executeBindings tests (0x3d, 0x31, 0x29, 0x25
                // and 0x20), so this one bit rewrites all bound views and reinstalls the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 90 and 170 are accepted; any other id returns false so the caller knows nothing
        // was set.
        if (90 == variableId) {
            setOrderBean((com.zalnonix.chuangyuandriver.order.bean.OrderBean) variable);
        }
        else if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.order.take.OrderTakeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderBean(@Nullable com.zalnonix.chuangyuandriver.order.bean.OrderBean OrderBean) {
        // Slot 0 now observes the new bean, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, OrderBean);
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // 0x1 is in all three read masks, so a new bean refreshes the fee visibility and both
            // addresses but does not reinstall listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.order.take.OrderTakeActivityViewModel ViewModel) {
        // The view model is not observed, and bit 0x2 is in none of executeBindings' masks, so
        // setting it changes no view; clicks read mViewModel when they happen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the only local field; other ids report no relevant change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderBean((com.zalnonix.chuangyuandriver.order.bean.OrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderBean(com.zalnonix.chuangyuandriver.order.bean.OrderBean OrderBean, int fieldId) {
        // whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant, so a rebind is scheduled.
            return true;
        }
        // reservationAddress
        else if (fieldId == 128) {
            synchronized(this) {
                    // Each property gets its own bit, and each bit falls in exactly one view mask:
                    // 0x4 in 0x25 (reservation address), 0x8 in 0x29 (destination address), 0x10
                    // in 0x31 (fee visibility).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // destinationAddress
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // estimateAmount
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids not listed above leave the flags alone and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when orderBean is null: the amount 0.0 fails the > 0 test, so the
        // fee is hidden, and both addresses are set to null.
        double orderBeanEstimateAmount = 0.0;
        boolean booleanOrderBeanEstimateAmount0 = false;
        int orderFeeVISIBLEViewGONE = 0;
        java.lang.String orderBeanDestinationAddress = null;
        java.lang.String orderBeanReservationAddress = null;
        com.zalnonix.chuangyuandriver.order.bean.OrderBean orderBean = mOrderBean;
        com.zalnonix.chuangyuandriver.order.take.OrderTakeActivityViewModel viewModel = mViewModel;

        // 0x3d covers the bean, its three properties and the full-invalidate bit 0x20; the
        // view-model bit 0x2 is left out.
        if ((dirtyFlags & 0x3dL) != 0) {



                // For example, an estimateAmount change sets 0x10, and 0x10 & 0x31 is nonzero, so
                // the amount is reread: 12.5 gives VISIBLE, while 0.0 or a negative amount gives
                // GONE.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (orderBean != null) {
                            // read orderBean.estimateAmount
                            orderBeanEstimateAmount = orderBean.getEstimateAmount();
                        }


                        // read orderBean.estimateAmount > 0
                        booleanOrderBeanEstimateAmount0 = (orderBeanEstimateAmount) > (0.0);
                    // Records which branch was taken, as 0x80 for true or 0x40 for false, in the
                    // local copy only; mDirtyFlags keeps its cleared value.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(booleanOrderBeanEstimateAmount0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read orderBean.estimateAmount > 0 ? View.VISIBLE : View.GONE
                        orderFeeVISIBLEViewGONE = ((booleanOrderBeanEstimateAmount0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x29L) != 0) {



                        if (orderBean != null) {
                            // read orderBean.destinationAddress
                            orderBeanDestinationAddress = orderBean.getDestinationAddress();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {



                        if (orderBean != null) {
                            // read orderBean.reservationAddress
                            orderBeanReservationAddress = orderBean.getReservationAddress();
                        }
                }
        }
        // Views are written only after all reads, and each uses the same mask as its read, so a
        // view is touched only when its input may have changed.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationAddress, orderBeanDestinationAddress);
        }
        // The relays are created once, in the constructor, so listeners are attached only on a
        // full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback138);
            this.mboundView4.setOnClickListener(mCallback139);
            this.mboundView5.setOnClickListener(mCallback140);
            this.takeOrder.setOnClickListener(mCallback141);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.orderFee.setVisibility(orderFeeVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationAddress, orderBeanReservationAddress);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalnonix.chuangyuandriver.order.take.OrderTakeActivityViewModel viewModel = mViewModel;
        // viewModel == null
        boolean viewModelJavaLangObjectNull1 = false;



        // Source ids match the relays: 1 (mboundView1) calls closeClick, 2 (mboundView4) calls
        // showMap(true), 3 (mboundView5) calls showMap(false), and 4 (takeOrder) calls
        // takeOrderClick.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeClick();
                }
                break;
            }
            case 3: {

                // viewModel == null
                viewModelJavaLangObjectNull1 = (viewModel) == (null);
                // Case 3 tests for null and negates the result, which has the same effect as the
                // non-null checks in the other cases.
                if (!viewModelJavaLangObjectNull1) {




                    viewModel.showMap(false);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showMap(true);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.takeOrderClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): orderBean.reservationAddress
        flag 3 (0x8L): orderBean.destinationAddress
        flag 4 (0x10L): orderBean.estimateAmount
        flag 5 (0x20L): null
        flag 6 (0x40L): orderBean.estimateAmount > 0 is false
        flag 7 (0x80L): orderBean.estimateAmount > 0 is true
    flag mapping end*/
}
