/*
 * Binds the batch add-client screen to a BatchAddClientActivityViewMode. Six observable fields of
 * the viewmodel fill five text views and show or hide two rows, and six clickable views forward
 * taps to viewmodel methods. setViewmodel, invalidateAll and onFieldChange record changes as bits
 * in mDirtyFlags and then schedule a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads only the groups whose bits are set, re-registers each observable it read, and
 * writes the results to the views. Each click listener carries a source id, and
 * _internalCallbackOnClick maps that id to a viewmodel method looked up at click time.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityCjzxAddClientBatchBindingImpl extends ActivityCjzxAddClientBatchBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. Slots 14 to 18 come after the slots 0 to 13 that the layout tags fill, which is
        // why mapBindings is told 19 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_client, 14);
        sViewsWithIds.put(R.id.ed_phone, 15);
        sViewsWithIds.put(R.id.ed_idCard, 16);
        sViewsWithIds.put(R.id.img_time_right, 17);
        sViewsWithIds.put(R.id.xrv_seat, 18);
    }
    // pending rebind bits; 0x80 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These are the root and the tagged views that only this class uses. The constructor fills
     * each one from the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback35;
    /**
     * There is one listener per clickable view. The number passed to each in the constructor is
     * the source id that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    public ActivityCjzxAddClientBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout, collects 19 views and hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"unchecked", "StringFormatInvalid"})
    private ActivityCjzxAddClientBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding watches, matching local ids 0 to 5
        // in updateRegistration and onFieldChange. Each cast picks a view by its slot index in the
        // array.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.addSure.setTag(null);
        this.lyaoutStartTime.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 6);
        mCallback33 = new OnClickListener(this, 4);
        mCallback30 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 5);
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        // Replaces the starting -1 with the full-rebind bit alone, so the first pass attaches
        // listeners and reads every field.
        invalidateAll();
    }

    /**
     * Drops any partial bits in favour of 0x80, which every mask in executeBindings contains, so
     * the pass that follows redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a change is recorded until executeBindings clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 172 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (172 == variableId) {
            setViewmodel((com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.BatchAddClientActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.BatchAddClientActivityViewMode Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 0x40 is in every field mask, so the next pass re-reads all six observables from the
        // new viewmodel and moves the registrations to them. notifyPropertyChanged then tells
        // observers of this binding that the variable changed.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A registered observable reports its change here. localFieldId is the id given to
        // updateRegistration, so case 0 is mSeatState and case 5 is mLineStartTime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMSeatState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelMEndAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelMPassengerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelMStartAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelMPeoples((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelMLineStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMSeatState(androidx.databinding.ObservableBoolean ViewmodelMSeatState, int fieldId) {
        // Field id 0 means the whole value changed, which is what a set on the observable reports.
        // Any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern with bit 0x2. The later handlers use 0x4, 0x8, 0x10 and 0x20,
     * matching the masks in executeBindings.
     */
    private boolean onChangeViewmodelMEndAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelMEndAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMPassengerName(androidx.databinding.ObservableField<java.lang.String> ViewmodelMPassengerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMStartAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelMStartAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMPeoples(androidx.databinding.ObservableField<java.lang.String> ViewmodelMPeoples, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMLineStartTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelMLineStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint({"unchecked", "StringFormatInvalid"})
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that lands during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMEndAddressGet = null;
        androidx.databinding.ObservableBoolean viewmodelMSeatState = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMLineStartTime = null;
        java.lang.String viewmodelMPassengerNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMEndAddress = null;
        boolean viewmodelMSeatStateGet = false;
        java.lang.String viewmodelMLineStartTimeGet = null;
        // The viewmodel is read only once. If it is null, every read below stays null or false, so
        // all texts are cleared and both seat rows are hidden.
        com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.BatchAddClientActivityViewMode viewmodel = mViewmodel;
        java.lang.String viewmodelMStartAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMPassengerName = null;
        java.lang.String viewmodelMPeoplesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMStartAddress = null;
        int viewmodelMSeatStateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMPeoples = null;

        // 0xff covers the six field bits, the viewmodel bit 0x40 and the full bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so the seat state is re-read on a full rebind, on a new
            // viewmodel, or when mSeatState alone changed. Each later group uses the same rule
            // with its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.mSeatState
                            viewmodelMSeatState = viewmodel.mSeatState;
                        }
                        // Registers the observable under local id 0 so that its changes come back
                        // through onFieldChange case 0. Passing null drops the earlier
                        // registration for that id.
                        updateRegistration(0, viewmodelMSeatState);


                        if (viewmodelMSeatState != null) {
                            // read viewmodel.mSeatState.get()
                            viewmodelMSeatStateGet = viewmodelMSeatState.get();
                        }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewmodelMSeatStateGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewmodel.mSeatState.get() ? View.VISIBLE : View.GONE
                        viewmodelMSeatStateViewVISIBLEViewGONE = ((viewmodelMSeatStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mEndAddress
                        viewmodelMEndAddress = viewmodel.mEndAddress;
                    }
                    updateRegistration(1, viewmodelMEndAddress);


                    if (viewmodelMEndAddress != null) {
                        // read viewmodel.mEndAddress.get()
                        viewmodelMEndAddressGet = viewmodelMEndAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mPassengerName
                        viewmodelMPassengerName = viewmodel.mPassengerName;
                    }
                    updateRegistration(2, viewmodelMPassengerName);


                    if (viewmodelMPassengerName != null) {
                        // read viewmodel.mPassengerName.get()
                        viewmodelMPassengerNameGet = viewmodelMPassengerName.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mStartAddress
                        viewmodelMStartAddress = viewmodel.mStartAddress;
                    }
                    updateRegistration(3, viewmodelMStartAddress);


                    if (viewmodelMStartAddress != null) {
                        // read viewmodel.mStartAddress.get()
                        viewmodelMStartAddressGet = viewmodelMStartAddress.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mPeoples
                        viewmodelMPeoples = viewmodel.mPeoples;
                    }
                    updateRegistration(4, viewmodelMPeoples);


                    if (viewmodelMPeoples != null) {
                        // read viewmodel.mPeoples.get()
                        viewmodelMPeoplesGet = viewmodelMPeoples.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mLineStartTime
                        viewmodelMLineStartTime = viewmodel.mLineStartTime;
                    }
                    updateRegistration(5, viewmodelMLineStartTime);


                    if (viewmodelMLineStartTime != null) {
                        // read viewmodel.mLineStartTime.get()
                        viewmodelMLineStartTimeGet = viewmodelMLineStartTime.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind. They look up mViewmodel when clicked, so
        // swapping the viewmodel needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.addSure.setOnClickListener(mCallback35);
            this.lyaoutStartTime.setOnClickListener(mCallback32);
            this.mboundView1.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback31);
            this.mboundView7.setOnClickListener(mCallback33);
            this.mboundView9.setOnClickListener(mCallback34);
        }
        // The end address feeds mboundView10, under the same mask as its read.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelMEndAddressGet);
        }
        // Both rows share one value. Seat state true gives View.VISIBLE; false or no viewmodel
        // gives View.GONE, so the two rows never differ.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView11.setVisibility(viewmodelMSeatStateViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewmodelMSeatStateViewVISIBLEViewGONE);
        }
        // Example: a change to mPeoples sets only 0x10. 0x10 & 0xd0 is non-zero while every other
        // field mask gives zero, so only mboundView2 is rewritten.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelMPeoplesGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelMPassengerNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelMLineStartTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelMStartAddressGet);
        }
    }
    /**
     * Every click from the six listeners arrives here, with sourceId set to the number given when
     * that listener was built. Each case calls its viewmodel method only when a viewmodel is set;
     * otherwise the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.BatchAddClientActivityViewMode viewmodel = mViewmodel;



        switch(sourceId) {
            // Example: tapping addSure fires mCallback35, which was built with id 6, so this case
            // calls addsureClick.
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.addsureClick();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.startClick();
                }
                break;
            }
            // Id 1 comes from mboundView1, id 3 from lyaoutStartTime and id 2 from mboundView3.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.showPeoploPopWindow();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.endClick();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.showTimePopWindow();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.passengerNameClick();
                }
                break;
            }
            default:
            {
            }
        }
    }
}
