/*
 * Binds the activity_cjzx_order layout to a NaviEntity and a CJZXOrderViewModel. setNaviEntity
 * registers the entity as observed field 0, and each property change it reports is mapped in
 * onChangeNaviEntity to its own bit in mDirtyFlags. executeBindings then takes and clears those
 * bits, reads only the getters whose masks match, and writes only the affected text views. Three
 * click listeners are attached on a full rebind and send clicks back through
 * _internalCallbackOnClick to the current view model, which is read only at click time.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public class ActivityCjzxOrderBindingImpl extends ActivityCjzxOrderBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions, so they get slots 16 to 29 after the 16 expression
     * views in slots 0 to 15, for 30 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.single_map, 16);
        sViewsWithIds.put(R.id.layout_top, 17);
        sViewsWithIds.put(R.id.layout_top_info, 18);
        sViewsWithIds.put(R.id.text_goto, 19);
        sViewsWithIds.put(R.id.single_btn_navi, 20);
        sViewsWithIds.put(R.id.layout_navi, 21);
        sViewsWithIds.put(R.id.navi_next_turn, 22);
        sViewsWithIds.put(R.id.text_navi_goto, 23);
        sViewsWithIds.put(R.id.point, 24);
        sViewsWithIds.put(R.id.text_destination, 25);
        sViewsWithIds.put(R.id.layout_notice, 26);
        sViewsWithIds.put(R.id.text_notice, 27);
        sViewsWithIds.put(R.id.layout_order_info, 28);
        sViewsWithIds.put(R.id.single_slide_sure, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;

    public ActivityCjzxOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the total slot count: 16 views carrying expressions or listeners plus the 14
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCjzxOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the layout's expression tags; for example slot 5 is
        // naviNextDistance and slot 16 is singleMap from the id table.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.amap.api.navi.view.NextTurnTipView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.zalnonix.common.amap.MapNaviWidgt) bindings[16]
            , (com.zalnonix.common.ui.widget.SlideView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only views in the expression slots 0 to 15 have their marker tags cleared; the id-only
        // views never carried one.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.naviNextDistance.setTag(null);
        this.naviNextRoad.setTag(null);
        this.orderEnd.setTag(null);
        this.orderStart.setTag(null);
        this.singleBtnClose.setTag(null);
        this.singleBtnLoc.setTag(null);
        this.singleDestination.setTag(null);
        this.singleDestinationNavi.setTag(null);
        this.singleDistanceRemain.setTag(null);
        this.singleDistanceTotal.setTag(null);
        this.singleTimeRemain.setTag(null);
        this.singleTimeTotal.setTag(null);
        this.totalDistance.setTag(null);
        this.totalDuration.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback146 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are created, because the first executeBindings sees bit 0x800
        // and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit; every text mask in executeBindings includes it, so
                // all views and all three listeners are refreshed.
                mDirtyFlags = 0x800L;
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
        // 87 selects naviEntity and 170 selects viewModel; the same ids are passed to
        // notifyPropertyChanged in the setters.
        if (87 == variableId) {
            setNaviEntity((com.zalnonix.chuangyuandriver.order.bean.NaviEntity) variable);
        }
        else if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.cjzx.order.CJZXOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNaviEntity(@Nullable com.zalnonix.chuangyuandriver.order.bean.NaviEntity NaviEntity) {
        // Registering before the field is stored moves the listener from any previous entity to
        // this one, so the old entity's changes stop reaching this binding.
        updateRegistration(0, NaviEntity);
        this.mNaviEntity = NaviEntity;
        synchronized(this) {
            // 0x1 appears in every text mask, so a new entity refreshes all eleven text views,
            // including null values when the entity is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.cjzx.order.CJZXOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 appears in no mask that executeBindings checks, so a view-model change rebinds
            // no text; clicks already read mViewModel when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the NaviEntity registered in setNaviEntity.
                return onChangeNaviEntity((com.zalnonix.chuangyuandriver.order.bean.NaviEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviEntity(com.zalnonix.chuangyuandriver.order.bean.NaviEntity NaviEntity, int fieldId) {
        // Each property id sets one bit, which executeBindings pairs with a getter, for example
        // 111 sets 0x100, read through mask 0x901 as pathTime. An id not listed returns false, and
        // no rebind follows.
        switch (fieldId) {
            case 0: {
                // Field id 0 reports a change to the whole entity, so it sets the same bit as
                // replacing it.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 161: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 88: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 110: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 111: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 144: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock keeps changes made during binding for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.order.bean.NaviEntity naviEntity = mNaviEntity;
        java.lang.String naviEntityTotalDistance = null;
        java.lang.String naviEntityPathDistance = null;
        java.lang.String naviEntityPathTime = null;
        java.lang.String naviEntityCurStepDistance = null;
        com.zalnonix.chuangyuandriver.main.cjzx.order.CJZXOrderViewModel viewModel = mViewModel;
        java.lang.String naviEntityEndAddress = null;
        java.lang.String naviEntityStartAddress = null;
        java.lang.String naviEntityNextRoad = null;
        java.lang.String naviEntityTotalTime = null;
        java.lang.String naviEntityDestination = null;

        // 0xffd is every bit except 0x2, so a view-model-only change skips all entity reads.
        if ((dirtyFlags & 0xffdL) != 0) {


            // Mask 0xa01 is full rebind 0x800, startAddress 0x200 and new entity 0x1; for example
            // a change with id 144 gives 0x200, this mask matches, and only orderStart is
            // rewritten.
            if ((dirtyFlags & 0xa01L) != 0) {
                    // With a null entity the local stays null and that null is later passed to
                    // setText.
                    if (naviEntity != null) {
                        // read naviEntity.startAddress
                        naviEntityStartAddress = naviEntity.getStartAddress();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (naviEntity != null) {
                        // read naviEntity.totalDistance
                        naviEntityTotalDistance = naviEntity.getTotalDistance();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (naviEntity != null) {
                        // read naviEntity.totalTime
                        naviEntityTotalTime = naviEntity.getTotalTime();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (naviEntity != null) {
                        // read naviEntity.endAddress
                        naviEntityEndAddress = naviEntity.getEndAddress();
                    }
            }
            // The destination bit 0x4 feeds two views, singleDestination and
            // singleDestinationNavi.
            if ((dirtyFlags & 0x805L) != 0) {
                    if (naviEntity != null) {
                        // read naviEntity.destination
                        naviEntityDestination = naviEntity.getDestination();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                    if (naviEntity != null) {
                        // read naviEntity.pathDistance
                        naviEntityPathDistance = naviEntity.getPathDistance();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (naviEntity != null) {
                        // read naviEntity.nextRoad
                        naviEntityNextRoad = naviEntity.getNextRoad();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (naviEntity != null) {
                        // read naviEntity.pathTime
                        naviEntityPathTime = naviEntity.getPathTime();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    if (naviEntity != null) {
                        // read naviEntity.curStepDistance
                        naviEntityCurStepDistance = naviEntity.getCurStepDistance();
                    }
            }
        }
        // Listeners are set only on a full rebind because they never change after construction.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView4.setOnClickListener(mCallback146);
            this.singleBtnClose.setOnClickListener(mCallback147);
            this.singleBtnLoc.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.naviNextDistance, naviEntityCurStepDistance);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.naviNextRoad, naviEntityNextRoad);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderEnd, naviEntityEndAddress);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStart, naviEntityStartAddress);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleDestination, naviEntityDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleDestinationNavi, naviEntityDestination);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleDistanceRemain, naviEntityPathDistance);
        }
        // totalDistance feeds both singleDistanceTotal and totalDistance, and totalTime below
        // likewise feeds two views.
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleDistanceTotal, naviEntityTotalDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDistance, naviEntityTotalDistance);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleTimeRemain, naviEntityPathTime);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleTimeTotal, naviEntityTotalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDuration, naviEntityTotalTime);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalnonix.chuangyuandriver.main.cjzx.order.CJZXOrderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.naviBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalnonix.chuangyuandriver.main.cjzx.order.CJZXOrderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.naviCloseBtnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalnonix.chuangyuandriver.main.cjzx.order.CJZXOrderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.locatingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: naviEntity
        0x2L: viewModel
        0x4L: destination
        0x8L: totalDistance
        0x10L: totalTime
        0x20L: curStepDistance
        0x40L: nextRoad
        0x80L: pathDistance
        0x100L: pathTime
        0x200L: startAddress
        0x400L: endAddress
        0x800L: null
    flag mapping end*/
}
