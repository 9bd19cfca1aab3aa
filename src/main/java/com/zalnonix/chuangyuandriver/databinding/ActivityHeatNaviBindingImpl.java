/*
 * Keeps the heat-map navigation screen in step with a NaviEntity and routes two clicks to
 * HeatNaviActivityViewModel. NaviEntity is observed as local field 0. Each property change lands
 * in onChangeNaviEntity, which sets one dirty bit; executeBindings then rereads only the getters
 * whose mask contains a set bit and writes them into their text views. Bit 0x1 marks a new entity
 * and is in every text mask, and bit 0x2 marks a new view model but drives nothing. Bit 0x200
 * marks a full rebind, which also attaches the listeners on rlNavi and singleBtnClose.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Clicks reach the view model through the generated OnClickListener, one source id per view. Texts are
 * rewritten when their variable, property or observable field changes.
 */
public class ActivityHeatNaviBindingImpl extends ActivityHeatNaviBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 11 to 21; slots 0 to 10 hold the views found by their layout
        // tags, the ones bound to text or clicks.
        sViewsWithIds.put(R.id.single_map, 11);
        sViewsWithIds.put(R.id.layout_top, 12);
        sViewsWithIds.put(R.id.layout_top_info, 13);
        sViewsWithIds.put(R.id.text_goto, 14);
        sViewsWithIds.put(R.id.tv_timer, 15);
        sViewsWithIds.put(R.id.single_btn_navi, 16);
        sViewsWithIds.put(R.id.layout_navi, 17);
        sViewsWithIds.put(R.id.navi_next_turn, 18);
        sViewsWithIds.put(R.id.text_navi_goto, 19);
        sViewsWithIds.put(R.id.point, 20);
        sViewsWithIds.put(R.id.text_destination, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityHeatNaviBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 to 10 for tagged views and 11 to 21 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHeatNaviBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; that one field, index 0, is the NaviEntity
        // registered in setNaviEntity.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.amap.api.navi.view.NextTurnTipView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.zalnonix.common.amap.MapNaviWidgt) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Chronometer) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tag on each bound view once it has been captured.
        this.singleDestination.setTag(null);
        this.singleDistanceTotal.setTag(null);
        this.singleTimeTotal.setTag(null);
        this.rlNavi.setTag(null);
        this.naviNextDistance.setTag(null);
        this.naviNextRoad.setTag(null);
        this.singleBtnClose.setTag(null);
        this.singleDestinationNavi.setTag(null);
        this.singleDistanceRemain.setTag(null);
        this.singleTimeRemain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        // Source id 1 is for rlNavi and 2 for singleBtnClose, matching the cases in
        // _internalCallbackOnClick.
        mCallback2 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit; every mask in executeBindings includes it, so the
                // next pass sets every text and both listeners.
                mDirtyFlags = 0x200L;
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
        // 170 selects the view model and 87 the NaviEntity; any other id returns false.
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.heatmap.HeatNaviActivityViewModel) variable);
        }
        else if (87 == variableId) {
            setNaviEntity((com.zalnonix.chuangyuandriver.order.bean.NaviEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.heatmap.HeatNaviActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x2, which no mask in executeBindings tests, so a new view model changes
            // no view; clicks pick it up on their own.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setNaviEntity(@Nullable com.zalnonix.chuangyuandriver.order.bean.NaviEntity NaviEntity) {
        // Moves the property listener from the previous entity to this one, so later changes to
        // the new entity reach onFieldChange; a null entity leaves nothing observed.
        updateRegistration(0, NaviEntity);
        this.mNaviEntity = NaviEntity;
        synchronized(this) {
            // 0x1 is in every text mask, so all seven getters are read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed object, so every entity change comes through
                // this case.
                return onChangeNaviEntity((com.zalnonix.chuangyuandriver.order.bean.NaviEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviEntity(com.zalnonix.chuangyuandriver.order.bean.NaviEntity NaviEntity, int fieldId) {
        // Field id 0 sets the same bit as replacing the entity, so all texts refresh; each other
        // id below sets one bit tied to one getter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change raised during this pass
            // sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.main.heatmap.HeatNaviActivityViewModel viewModel = mViewModel;
        com.zalnonix.chuangyuandriver.order.bean.NaviEntity naviEntity = mNaviEntity;
        java.lang.String naviEntityDestination = null;
        java.lang.String naviEntityTotalDistance = null;
        java.lang.String naviEntityTotalTime = null;
        java.lang.String naviEntityCurStepDistance = null;
        java.lang.String naviEntityNextRoad = null;
        java.lang.String naviEntityPathDistance = null;
        java.lang.String naviEntityPathTime = null;

        // Example: a change of property 36 leaves dirtyFlags at 0x4. 0x4 & 0x205 is nonzero, so
        // destination is reread here, while 0x4 & 0x209 is 0, so total distance and the other
        // getters are skipped.
        if ((dirtyFlags & 0x205L) != 0) {
                // With no entity set the value stays null, and the text view is still written with
                // null.
                if (naviEntity != null) {
                    naviEntityDestination = naviEntity.getDestination();
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {
                if (naviEntity != null) {
                    naviEntityTotalDistance = naviEntity.getTotalDistance();
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {
                if (naviEntity != null) {
                    naviEntityTotalTime = naviEntity.getTotalTime();
                }
        }
        if ((dirtyFlags & 0x221L) != 0) {
                if (naviEntity != null) {
                    naviEntityCurStepDistance = naviEntity.getCurStepDistance();
                }
        }
        if ((dirtyFlags & 0x241L) != 0) {
                if (naviEntity != null) {
                    naviEntityNextRoad = naviEntity.getNextRoad();
                }
        }
        if ((dirtyFlags & 0x281L) != 0) {
                if (naviEntity != null) {
                    naviEntityPathDistance = naviEntity.getPathDistance();
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {
                if (naviEntity != null) {
                    naviEntityPathTime = naviEntity.getPathTime();
                }
        }
        // Listeners are set only on a full rebind; later passes never remove them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.rlNavi.setOnClickListener(mCallback1);
            this.singleBtnClose.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleDestination, naviEntityDestination);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleDistanceTotal, naviEntityTotalDistance);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleTimeTotal, naviEntityTotalTime);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.naviNextDistance, naviEntityCurStepDistance);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.naviNextRoad, naviEntityNextRoad);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The destination feeds two views, singleDestination and singleDestinationNavi, both
            // under the same 0x205 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleDestinationNavi, naviEntityDestination);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleDistanceRemain, naviEntityPathDistance);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleTimeRemain, naviEntityPathTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zalnonix.chuangyuandriver.main.heatmap.HeatNaviActivityViewModel viewModel = mViewModel;
                // A click with no view model set is ignored.
                if (viewModel != null) {
                    viewModel.naviBtnClick();
                }
                break;
            }
            case 2: {
                com.zalnonix.chuangyuandriver.main.heatmap.HeatNaviActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.naviCloseBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
