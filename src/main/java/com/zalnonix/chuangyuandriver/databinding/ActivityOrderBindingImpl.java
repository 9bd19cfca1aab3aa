/*
 * Binds the order screen's views to three variables, a navigation entity, an order bean and an
 * order view model, and keeps them in step. Setters and observable callbacks only set bits in the
 * shared dirtyFlags mask and ask for a rebind. executeBindings later takes and clears that mask
 * under the lock and updates only the views whose bits are set. Eleven clickable views share one
 * dispatcher that forwards each click, by source id, to a view model method, and an included wait
 * layout binding is invalidated, checked, given the lifecycle owner and executed together with
 * this one.
 */
package com.zalnonix.chuangyuandriver.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Listener lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick, carrying its own source id so one method can serve all eleven
 * views.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include inside view slot 14: the layout_wait layout becomes a nested binding
     * stored at slot 28 of the 68-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 29 to 67; these views have an id but no binding expression, so
     * mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 68 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor; slots 0 to 28 hold bound views and the include, and 29 to 67 hold the
        // id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        sIncludes.setIncludes(14, 
            new String[] {"layout_wait"},
            new int[] {28},
            new int[] {com.zalnonix.chuangyuandriver.R.layout.layout_wait});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the index the private constructor reads for the same
        // view: single_map at 29 is cast to MapNaviWidgt and line_map at 30 to MapWidget, so
        // swapping two numbers would cast the wrong view.
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.single_map, 29);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.line_map, 30);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_top, 31);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_top_info, 32);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.text_goto, 33);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.tv_timer, 34);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.single_btn_navi, 35);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_reservation_notice, 36);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_reservation_time, 37);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.single_reservation_wait, 38);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_navi, 39);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.navi_next_turn, 40);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.text_navi_goto, 41);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.point, 42);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.text_destination, 43);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_input_navi, 44);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.driver_way_view, 45);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_notice, 46);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.text_notice, 47);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_order_info, 48);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.order_client_icon, 49);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.order_client, 50);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_order_arrive, 51);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.tv_cj_vis, 52);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_pay_amount, 53);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.order_evaluate, 54);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_waittime, 55);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.ll_waittime_dj, 56);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.btn_waittime, 57);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.cm_waittime, 58);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_amount, 59);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_single_slide_sure, 60);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.single_slide_sure, 61);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.layout_order_take, 62);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.service_item, 63);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.second_order_estimate, 64);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.second_order_start, 65);
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.second_order_end, 66);
        // count_down takes the last slot, 67, which is why the array holds 68 entries.
        sViewsWithIds.put(com.zalnonix.chuangyuandriver.R.id.count_down, 67);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept only in this class, not in the base class; slot 13 is the container whose click reaches
     * inputNaviClick through source id 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Nested binding for the included wait layout, taken from slot 28 and registered as contained
     * so its rebinds and lifecycle follow this binding.
     */
    @Nullable
    private final com.zalnonix.chuangyuandriver.databinding.LayoutWaitBinding mboundView28;
    /**
     * Shows viewModel.mMemberPhone and is rewritten only when bit 0x2, 0x20 or 0x10000 is dirty,
     * the parts of mask 0x10022.
     */
    @NonNull
    private final android.widget.TextView mboundMemberPhone;
    /**
     * A click here, like one on orderMessage, ends in messageBtnClick, through source id 8 rather
     * than 6.
     */
    @NonNull
    private final android.widget.ImageView mboundMessageIcon;
    /**
     * A click here calls phoneBtnClick through source id 9, the same method orderPhone reaches
     * through id 7.
     */
    @NonNull
    private final android.widget.TextView mboundPhoneIcon;
    /**
     * Shows orderBean.reservationAddress, the same string that is also written to orderStart.
     */
    @NonNull
    private final android.widget.TextView mboundReservationAddress;
    /**
     * Shows orderBean.destinationAddress, the same string that is also written to orderEnd.
     */
    @NonNull
    private final android.widget.TextView mboundDestinationAddress;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The number in a callback's name is not its source id; the id is the second constructor
     * argument, so mCallback16 is built with 9 and dispatches to phoneBtnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * mCallback10 is built with source id 3, goes on singleBtnClose, and so calls
     * naviCloseBtnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * One bit per thing needing a rebind: 0x1 to 0x4 for the three view model fields, 0x8 and 0x10
     * for the navi entity and order bean as wholes, 0x20 for the view model, 0x40 to 0x2000 for
     * single navi properties, 0x4000 and 0x8000 for two order properties, and 0x10000 for
     * everything including listeners. Starting at -1 marks all bits pending until invalidateAll in
     * the constructor narrows the mask.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated root once and fills a 68-slot array with tagged views,
     * id-only views from sViewsWithIds and the included binding at slot 28, so the private
     * constructor only has to cast entries.
     */
    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observable slots this binding registers, matching localFieldId cases
        // 0 to 4 in onFieldChange. The casts must follow the base constructor's parameter order,
        // and an index that points at a view of another type throws ClassCastException when the
        // screen is inflated.
        super(bindingComponent, root, 5
            , (pl.droidsonroids.gif.GifImageView) bindings[57]
            , (android.widget.Chronometer) bindings[58]
            , (com.zalnonix.common.ui.widget.vefify.CountDownTextView) bindings[67]
            , (com.amap.api.navi.view.DriveWayView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (com.zalnonix.common.amap.MapWidget) bindings[30]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.amap.api.navi.view.NextTurnTipView) bindings[40]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.zalnonix.common.amap.MapNaviWidgt) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (com.zalnonix.common.ui.widget.SlideView) bindings[61]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.Chronometer) bindings[34]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // tag is free again once binding is set up.
        this.layoutEvaluate.setTag(null);
        this.layoutWait.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        // Slot 28 holds a binding object rather than a View, so it is cast to LayoutWaitBinding
        // and registered as contained, which lets this binding reach it for lifecycle and rebinds.
        this.mboundView28 = (com.zalnonix.chuangyuandriver.databinding.LayoutWaitBinding) bindings[28];
        setContainedBinding(this.mboundView28);
        this.mboundMemberPhone = (android.widget.TextView) bindings[20];
        this.mboundMemberPhone.setTag(null);
        this.mboundMessageIcon = (android.widget.ImageView) bindings[21];
        this.mboundMessageIcon.setTag(null);
        this.mboundPhoneIcon = (android.widget.TextView) bindings[22];
        this.mboundPhoneIcon.setTag(null);
        this.mboundReservationAddress = (android.widget.TextView) bindings[23];
        this.mboundReservationAddress.setTag(null);
        this.mboundDestinationAddress = (android.widget.TextView) bindings[24];
        this.mboundDestinationAddress.setTag(null);
        this.naviNextDistance.setTag(null);
        this.naviNextRoad.setTag(null);
        this.orderEnd.setTag(null);
        this.orderFee.setTag(null);
        this.orderMessage.setTag(null);
        this.orderPhone.setTag(null);
        this.orderStart.setTag(null);
        this.rlCancel.setTag(null);
        this.rlNavi.setTag(null);
        this.singleBtnClose.setTag(null);
        this.singleBtnLoc.setTag(null);
        this.singleDestination.setTag(null);
        this.singleDestinationNavi.setTag(null);
        this.singleDistanceRemain.setTag(null);
        this.singleDistanceTotal.setTag(null);
        this.singleReservationTime.setTag(null);
        this.singleTimeRemain.setTag(null);
        this.singleTimeTotal.setTag(null);
        this.takeOrder.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from its root
        // view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 8);
        mCallback17 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 11);
        mCallback18 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 6);
        mCallback15 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 10);
        mCallback10 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        // Runs last so the first binding pass is requested only after every field and listener is
        // assigned; its 0x10000 bit is what attaches the listeners in executeBindings.
        invalidateAll();
    }

    /**
     * Assigns the full-rebind bit instead of OR-ing it in, which loses nothing because every mask
     * tested in executeBindings contains 0x10000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10000L;
        }
        // The included wait binding is invalidated as well, so both rebind fully in the same pass.
        mboundView28.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any bit is set here or while the included binding has pending work of its
     * own; once executeBindings clears the mask, only the nested check remains.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; 87, 90 and 170 are the only ids accepted. Any
     * other id changes nothing and returns false so the caller learns this layout has no such
     * variable, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setNaviEntity((com.zalnonix.chuangyuandriver.order.bean.NaviEntity) variable);
        }
        else if (90 == variableId) {
            setOrderBean((com.zalnonix.chuangyuandriver.order.bean.OrderBean) variable);
        }
        else if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.order.OrderActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 3 swaps the observed navi entity: updateRegistration drops the listener on the previous
     * entity and attaches one to the new one, so later property changes reach onChangeNaviEntity.
     * Bit 0x8 is part of every navi mask, so a new entity refreshes all eight navi values; with
     * null every read is skipped and setText receives null.
     */
    @Override
    public void setNaviEntity(@Nullable com.zalnonix.chuangyuandriver.order.bean.NaviEntity NaviEntity) {
        updateRegistration(3, NaviEntity);
        this.mNaviEntity = NaviEntity;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 87 changed; requestRebind then schedules
        // an executeBindings pass rather than touching views at once.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Same pattern on slot 4: bit 0x10 sits in both order masks, 0x14010 and 0x18010, so a new
     * order bean rewrites the reservation and destination address views.
     */
    @Override
    public void setOrderBean(@Nullable com.zalnonix.chuangyuandriver.order.bean.OrderBean OrderBean) {
        updateRegistration(4, OrderBean);
        this.mOrderBean = OrderBean;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Unlike the other two setters, this one registers nothing for the view model object itself;
     * only its three ObservableFields are registered, and that happens when executeBindings reads
     * them. Bit 0x20 is in the masks of all three reads, so a new view model causes them to be
     * read and registered again, while click handlers pick up the new object at click time.
     */
    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.order.OrderActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    /**
     * Passing the owner on keeps the included wait binding tied to the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable in a registered slot reports a change; the slot number picks the
     * handler, and the result tells the base class whether a rebind is needed, so false means the
     * change is ignored. These slot numbers must match the updateRegistration calls: 0 to 2 in
     * executeBindings, 3 and 4 in the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMWaitLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMMemberPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNaviEntity((com.zalnonix.chuangyuandriver.order.bean.NaviEntity) object, fieldId);
            case 4 :
                return onChangeOrderBean((com.zalnonix.chuangyuandriver.order.bean.OrderBean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a value change with field id 0; here that marks bit 0x1, which
     * through mask 0x10021 applies the layoutWait visibility again.
     */
    private boolean onChangeViewModelMWaitLayout(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMWaitLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the member phone text, through mask 0x10022.
     */
    private boolean onChangeViewModelMMemberPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelMMemberPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only orderFee, through mask 0x10024.
     */
    private boolean onChangeViewModelMTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each navi property id its own bit so that only the matching view is rewritten. Id 0
     * marks 0x8, which every navi mask contains, so a whole-object notice refreshes all eight
     * values. For example, id 88 sets 0x800, which only mask 0x10808 contains, so just nextRoad is
     * read and naviNextRoad updated.
     */
    private boolean onChangeNaviEntity(com.zalnonix.chuangyuandriver.order.bean.NaviEntity NaviEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Any other property is not shown by this layout, so returning false spares a rebind.
        return false;
    }
    /**
     * Id 128 sets 0x4000, matching mask 0x14010 for the reservation address, and id 37 sets
     * 0x8000, matching mask 0x18010 for the destination address; id 0 sets 0x10, which both masks
     * contain.
     */
    private boolean onChangeOrderBean(com.zalnonix.chuangyuandriver.order.bean.OrderBean OrderBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each needed value into a local, then writes the views.
     * Each step is gated by a mask built from the full-rebind bit, the owning object's bit and the
     * property's own bit, and views whose bits are clear keep their current content.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change arriving while views are
        // being written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are copied to locals once so a setter running at the same time cannot change
        // them halfway through the pass.
        com.zalnonix.chuangyuandriver.order.bean.NaviEntity naviEntity = this.mNaviEntity;
        java.lang.String orderEndJavaLangStringOrderBeanDestinationAddress = null;
        java.lang.String naviNextDistanceNaviEntityCurStepDistance = null;
        java.lang.String singleReservationTimeNaviEntityReservationTimeLimit = null;
        com.zalnonix.chuangyuandriver.order.bean.OrderBean orderBean = this.mOrderBean;
        java.lang.String singleTimeRemainNaviEntityPathTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMWaitLayout = null;
        java.lang.String singleDestinationNaviNaviEntityDestination = null;
        com.zalnonix.chuangyuandriver.order.OrderActivityViewModel viewModel = this.mViewModel;
        java.lang.String singleTimeTotalNaviEntityTotalTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMMemberPhone = null;
        java.lang.String viewModelMMemberPhoneGet = null;
        java.lang.String naviNextRoadNaviEntityNextRoadName = null;
        java.lang.String singleDistanceTotalNaviEntityTotalDistance = null;
        java.lang.String orderStartOrderBeanReservationAddress = null;
        java.lang.String singleDistanceRemainNaviEntityPathDistance = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTotalAmount = null;
        java.lang.String viewModelMTotalAmountGet = null;
        // Starts at 0, View.VISIBLE, and becomes GONE only when the wait flag reads false.
        int viewModelMWaitLayoutGetInt0 = 0;

        // 0x10108 combines the full rebind 0x10000, a new entity 0x8 and a totalTime change 0x100;
        // any of the three leads to a fresh read.
        if ((dirtyFlags & 0x10108L) != 0) {



                if (naviEntity != null) {
                    // read naviEntity.totalTime
                    singleTimeTotalNaviEntityTotalTime = naviEntity.getTotalTime();
                }
        }
        if ((dirtyFlags & 0x10808L) != 0) {



                if (naviEntity != null) {
                    // read naviEntity.nextRoad
                    naviNextRoadNaviEntityNextRoadName = naviEntity.getNextRoad();
                }
        }
        if ((dirtyFlags & 0x10048L) != 0) {



                if (naviEntity != null) {
                    // read naviEntity.destination
                    singleDestinationNaviNaviEntityDestination = naviEntity.getDestination();
                }
        }
        if ((dirtyFlags & 0x10208L) != 0) {



                if (naviEntity != null) {
                    // read naviEntity.reservationTimeLimit
                    singleReservationTimeNaviEntityReservationTimeLimit = naviEntity.getReservationTimeLimit();
                }
        }
        if ((dirtyFlags & 0x10088L) != 0) {



                if (naviEntity != null) {
                    // read naviEntity.totalDistance
                    singleDistanceTotalNaviEntityTotalDistance = naviEntity.getTotalDistance();
                }
        }
        if ((dirtyFlags & 0x11008L) != 0) {



                if (naviEntity != null) {
                    // read naviEntity.pathDistance
                    singleDistanceRemainNaviEntityPathDistance = naviEntity.getPathDistance();
                }
        }
        if ((dirtyFlags & 0x12008L) != 0) {



                if (naviEntity != null) {
                    // read naviEntity.pathTime
                    singleTimeRemainNaviEntityPathTime = naviEntity.getPathTime();
                }
        }
        if ((dirtyFlags & 0x10408L) != 0) {



                if (naviEntity != null) {
                    // read naviEntity.curStepDistance
                    naviNextDistanceNaviEntityCurStepDistance = naviEntity.getCurStepDistance();
                }
        }
        // 0x18010 combines the full rebind, a new order bean 0x10 and a destination address change
        // 0x8000.
        if ((dirtyFlags & 0x18010L) != 0) {



                if (orderBean != null) {
                    // read orderBean.destinationAddress
                    orderEndJavaLangStringOrderBeanDestinationAddress = orderBean.getDestinationAddress();
                }
        }
        if ((dirtyFlags & 0x14010L) != 0) {



                if (orderBean != null) {
                    // read orderBean.reservationAddress
                    orderStartOrderBeanReservationAddress = orderBean.getReservationAddress();
                }
        }
        // Outer guard for the three view model reads: 0x10027 is the union of their masks 0x10021,
        // 0x10022 and 0x10024.
        if ((dirtyFlags & 0x10027L) != 0) {


                if ((dirtyFlags & 0x10021L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mWaitLayout
                            viewModelMWaitLayout = viewModel.mWaitLayout;
                        }
                        // Registering even a null field moves slot 0 to the current view model's
                        // field and drops the old one, so a replaced view model's field no longer
                        // triggers rebinds here.
                        updateRegistration(0, viewModelMWaitLayout);


                        // read viewModel.mWaitLayout.get()
                        boolean viewModelMWaitLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMWaitLayout != null ? viewModelMWaitLayout.get() : null);
                        dirtyFlags |= viewModelMWaitLayoutGet ? 0x40000L : 0x20000L;
                        // the wait layout is gone unless the flag is set
                        if (!viewModelMWaitLayoutGet) {
                            // A null view model, a null field or a null value all unbox to false,
                            // so each of these also hides the wait layout.
                            viewModelMWaitLayoutGetInt0 = android.view.View.GONE;
                        }
                }
                if ((dirtyFlags & 0x10022L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mMemberPhone
                            viewModelMMemberPhone = viewModel.mMemberPhone;
                        }
                        // Slot 1 follows the same re-registration rule as slot 0, tracking
                        // whichever mMemberPhone field the current view model holds.
                        updateRegistration(1, viewModelMMemberPhone);


                        // With no field the phone text stays null and is passed to setText as
                        // such.
                        if (viewModelMMemberPhone != null) {
                            // read viewModel.mMemberPhone.get()
                            viewModelMMemberPhoneGet = viewModelMMemberPhone.get();
                        }
                }
                if ((dirtyFlags & 0x10024L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mTotalAmount
                            viewModelMTotalAmount = viewModel.mTotalAmount;
                        }
                        // Slot 2 is re-registered the same way for mTotalAmount, which feeds
                        // orderFee.
                        updateRegistration(2, viewModelMTotalAmount);


                        if (viewModelMTotalAmount != null) {
                            // read viewModel.mTotalAmount.get()
                            viewModelMTotalAmountGet = viewModelMTotalAmount.get();
                        }
                }
        }
        // Listeners are attached only on a full rebind because the listener objects are fixed at
        // construction; a new view model needs no reattachment since each click reads mViewModel
        // when it happens.
        if ((dirtyFlags & 0x10000L) != 0) {
                this.layoutEvaluate.setOnClickListener(mCallback12);
                this.mboundView13.setOnClickListener(mCallback11);
                this.mboundMessageIcon.setOnClickListener(mCallback19);
            this.mboundPhoneIcon.setOnClickListener(mCallback16);
            this.orderMessage.setOnClickListener(mCallback18);
            this.orderPhone.setOnClickListener(mCallback17);
            this.rlCancel.setOnClickListener(mCallback14);
            this.rlNavi.setOnClickListener(mCallback13);
            this.singleBtnClose.setOnClickListener(mCallback10);
            this.singleBtnLoc.setOnClickListener(mCallback15);
            this.takeOrder.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            // Applies the visibility worked out above to layoutWait under the same mask, so it
            // changes only when the flag, the view model or a full rebind is dirty.
            this.layoutWait.setVisibility(viewModelMWaitLayoutGetInt0);
        }
        if ((dirtyFlags & 0x10022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundMemberPhone, viewModelMMemberPhoneGet);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            // One address feeds two views, so both updates sit under one mask and change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundReservationAddress, orderStartOrderBeanReservationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStart, orderStartOrderBeanReservationAddress);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // The destination address is likewise written to both its views under mask 0x18010.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundDestinationAddress, orderEndJavaLangStringOrderBeanDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderEnd, orderEndJavaLangStringOrderBeanDestinationAddress);
        }
        if ((dirtyFlags & 0x10408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.naviNextDistance, naviNextDistanceNaviEntityCurStepDistance);
        }
        if ((dirtyFlags & 0x10808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.naviNextRoad, naviNextRoadNaviEntityNextRoadName);
        }
        if ((dirtyFlags & 0x10024L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderFee, viewModelMTotalAmountGet);
        }
        if ((dirtyFlags & 0x10048L) != 0) {

            // The navi destination is shown in both singleDestination and singleDestinationNavi,
            // so both are written from the one value read under 0x10048.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleDestination, singleDestinationNaviNaviEntityDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleDestinationNavi, singleDestinationNaviNaviEntityDestination);
        }
        if ((dirtyFlags & 0x11008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleDistanceRemain, singleDistanceRemainNaviEntityPathDistance);
        }
        if ((dirtyFlags & 0x10088L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleDistanceTotal, singleDistanceTotalNaviEntityTotalDistance);
        }
        if ((dirtyFlags & 0x10208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleReservationTime, singleReservationTimeNaviEntityReservationTimeLimit);
        }
        if ((dirtyFlags & 0x12008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleTimeRemain, singleTimeRemainNaviEntityPathTime);
        }
        if ((dirtyFlags & 0x10108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleTimeTotal, singleTimeTotalNaviEntityTotalTime);
        }
        // Runs the included wait binding's pending work in the same pass, after this binding's own
        // views are updated.
        executeBindingsOn(mboundView28);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the listener objects built in the constructor; an id outside 1 to
        // 11 matches no case and the click does nothing.
        switch(sourceId) {
            // Id 1 comes from rlNavi.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.order.OrderActivityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reading mViewModel into a local first means the null check and the call see the
                // same object even if setViewModel runs in between; with no view model the click
                // is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.naviBtnClick();
                }
                break;
            }
            // Id 2 comes from rlCancel.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.order.OrderActivityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelClick();
                }
                break;
            }
            // Id 3 comes from singleBtnClose.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.order.OrderActivityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.naviCloseBtnClick();
                }
                break;
            }
            // Id 4 comes from the container in slot 13.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.order.OrderActivityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.inputNaviClick();
                }
                break;
            }
            // Id 5 comes from singleBtnLoc.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.order.OrderActivityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.locatingClick();
                }
                break;
            }
            // Id 6 comes from orderMessage; id 8 leads to the same method from another view.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.order.OrderActivityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.messageBtnClick();
                }
                break;
            }
            // Id 7 comes from orderPhone; id 9 leads to the same method from another view.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.order.OrderActivityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.phoneBtnClick();
                }
                break;
            }
            // Id 8 comes from the message icon in slot 21.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.order.OrderActivityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.messageBtnClick();
                }
                break;
            }
            // Id 9 comes from the phone icon in slot 22.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.order.OrderActivityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.phoneBtnClick();
                }
                break;
            }
            // Id 10 comes from layoutEvaluate.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.order.OrderActivityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.evaluateClick();
                }
                break;
            }
            // Id 11 comes from takeOrder.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.zalnonix.chuangyuandriver.order.OrderActivityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.takeOrderClick();
                }
                break;
            }
        }
    }
}
