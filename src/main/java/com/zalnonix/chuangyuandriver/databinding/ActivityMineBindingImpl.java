/*
 * Drives the "mine" screen from a MineActivityViewModel. Two ObservableField<String> values on the
 * model are shown in two text views, and eight clickable views are routed through numbered click
 * callbacks to model methods. A change arrives by setViewmodel, by either observed field firing,
 * or by invalidateAll; each one only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits under the lock, re-registers and reads only
 * the fields whose masks match, and updates only the views those bits affect. Click callbacks read
 * mViewmode at click time and do nothing while it is null.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public class ActivityMineBindingImpl extends ActivityMineBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 13 hold the views with ids, and slots 0 to 10 hold the views kept in the
        // mboundView fields, so mapBindings is asked for 14 slots.
        sViewsWithIds.put(R.id.ll_info, 11);
        sViewsWithIds.put(R.id.img_head, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Each listener carries the source id it reports to _internalCallbackOnClick. That id is the
     * number in the field name minus 49; for example, mCallback56 reports 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewmodel.mServiceScore and slot 1 watches
        // viewmodel.mOrderCount, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, and setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 7);
        mCallback57 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 8);
        mCallback54 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 5);
        mCallback55 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 6);
        mCallback52 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x8, so the first executeBindings attaches all eight listeners and reads both
        // model fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because the masks 0xf, 0xd and 0xe below all include it, so
                // every binding block runs.
                mDirtyFlags = 0x8L;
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
        // 172 is this layout's variable id for the view model; any other id returns false.
        if (172 == variableId) {
            setViewmodel((com.zalnonix.chuangyuandriver.menu.MineActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zalnonix.chuangyuandriver.menu.MineActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x4 is in both 0xd and 0xe, so a new model makes the next pass re-register and
            // re-read both observed fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; any other value is not tracked
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMServiceScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMOrderCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMServiceScore(androidx.databinding.ObservableField<java.lang.String> ViewmodelMServiceScore, int fieldId) {
        // ObservableField reports a set with field id 0, so only that marks the score text dirty.
        // Returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMOrderCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelMOrderCount, int fieldId) {
        // Works like the score handler but sets 0x2, which only the order-count mask 0xe includes.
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
            // The copy and clear happen under the lock, so changes arriving during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMServiceScoreGet = null;
        java.lang.String viewmodelMOrderCountGet = null;
        // The model is read once, so every branch below uses the same instance.
        com.zalnonix.chuangyuandriver.menu.MineActivityViewModel viewmodel = mViewmodel;

        // 0xf covers every flag; when no flag is set, all reads below are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines score (0x1), model (0x4) and full invalidate (0x8). Example: only
            // mServiceScore fired, so dirtyFlags is 0x1. 0x1 & 0xd is nonzero while 0x1 & 0xe is
            // 0, so only mboundView2 is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewmodelMServiceScore = null;
                    if (viewmodel != null) {
                        // read viewmodel.mServiceScore
                        viewmodelMServiceScore = viewmodel.mServiceScore;
                    }
                    // Re-registers slot 0 against whatever field the current model holds, null
                    // included, so the slot follows model swaps.
                    updateRegistration(0, viewmodelMServiceScore);


                    if (viewmodelMServiceScore != null) {
                        // read viewmodel.mServiceScore.get()
                        viewmodelMServiceScoreGet = viewmodelMServiceScore.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewmodelMOrderCount = null;
                    if (viewmodel != null) {
                        // read viewmodel.mOrderCount
                        viewmodelMOrderCount = viewmodel.mOrderCount;
                    }
                    // Does the same for slot 1 and mOrderCount.
                    updateRegistration(1, viewmodelMOrderCount);


                    if (viewmodelMOrderCount != null) {
                        // read viewmodel.mOrderCount.get()
                        viewmodelMOrderCountGet = viewmodelMOrderCount.get();
                    }
            }
        }
        // The listeners depend only on flag 0x8, so they are attached on a full invalidate and not
        // on model or field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback50);
            this.mboundView10.setOnClickListener(mCallback57);
            this.mboundView4.setOnClickListener(mCallback51);
            this.mboundView5.setOnClickListener(mCallback52);
            this.mboundView6.setOnClickListener(mCallback53);
            this.mboundView7.setOnClickListener(mCallback54);
            this.mboundView8.setOnClickListener(mCallback55);
            this.mboundView9.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or a null field leaves viewmodelMServiceScoreGet null, and that null is
            // passed on to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelMServiceScoreGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The order-count text is updated when 0x2, 0x4 or 0x8 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelMOrderCountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: 1 is mboundView1, 2 to 7 are
        // mboundView4 to mboundView9, and 8 is mboundView10.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.zalnonix.chuangyuandriver.menu.MineActivityViewModel viewmodel = mViewmodel;



                // The model is copied to a local before the check, so the null check and the call
                // use the same reference even if setViewmodel runs in between.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.startseeting();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.zalnonix.chuangyuandriver.menu.MineActivityViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Ids 4 and 8 both call tuijian.
                    viewmodel.tuijian();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.zalnonix.chuangyuandriver.menu.MineActivityViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.toEpidemic();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.zalnonix.chuangyuandriver.menu.MineActivityViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clientService();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.zalnonix.chuangyuandriver.menu.MineActivityViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.startWallet();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.zalnonix.chuangyuandriver.menu.MineActivityViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.tuijian();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.zalnonix.chuangyuandriver.menu.MineActivityViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.finishMine();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.zalnonix.chuangyuandriver.menu.MineActivityViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.startMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mServiceScore
        flag 1 (0x2L): viewmodel.mOrderCount
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
