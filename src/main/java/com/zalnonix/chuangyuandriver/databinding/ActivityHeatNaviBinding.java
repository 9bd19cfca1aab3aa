/*
 * Declares the view handles and two bindable slots, a HeatNaviActivityViewModel and a NaviEntity,
 * for the activity_heat_navi layout. The views include a navigation map, a next-turn view,
 * destination, distance and time texts, close and navigate controls and a chronometer. A concrete
 * subclass supplies setViewModel and setNaviEntity. Callers get an instance through inflate, which
 * builds the layout, or through bind, which wraps an existing view. The overloads without a
 * component delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.view.NextTurnTipView;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.heatmap.HeatNaviActivityViewModel;
import com.zalnonix.chuangyuandriver.order.bean.NaviEntity;
import com.zalnonix.common.amap.MapNaviWidgt;

public abstract class ActivityHeatNaviBinding extends ViewDataBinding {

    @Bindable
    protected HeatNaviActivityViewModel mViewModel;

    /**
     * Held apart from the view model, so it can be replaced on its own; getNaviEntity returns it
     * as it stands.
     */
    @Bindable
    protected NaviEntity mNaviEntity;

    /**
     * Each view field is final and set once in the constructor, so these references stay fixed for
     * the life of the binding.
     */
    public final CardView layoutNavi;
    public final CardView layoutTop;
    public final LinearLayout layoutTopInfo;
    public final TextView naviNextDistance;
    public final TextView naviNextRoad;
    public final NextTurnTipView naviNextTurn;
    public final TextView point;
    public final RelativeLayout rlNavi;
    public final ImageView singleBtnClose;
    public final TextView singleBtnNavi;
    public final TextView singleDestination;
    public final TextView singleDestinationNavi;
    public final TextView singleDistanceRemain;
    public final TextView singleDistanceTotal;
    public final MapNaviWidgt singleMap;
    public final TextView singleTimeRemain;
    public final TextView singleTimeTotal;
    public final TextView textDestination;
    public final TextView textGoto;
    public final TextView textNaviGoto;
    public final Chronometer tvTimer;

    /**
     * The view arguments come in alphabetical order of field name, and each one is stored in the
     * field of the same name; _localFieldCount goes to ViewDataBinding as the number of observed
     * fields.
     */
    protected ActivityHeatNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView layoutNavi, CardView layoutTop, LinearLayout layoutTopInfo,
        TextView naviNextDistance, TextView naviNextRoad, NextTurnTipView naviNextTurn,
        TextView point, RelativeLayout rlNavi, ImageView singleBtnClose, TextView singleBtnNavi,
        TextView singleDestination, TextView singleDestinationNavi, TextView singleDistanceRemain,
        TextView singleDistanceTotal, MapNaviWidgt singleMap, TextView singleTimeRemain,
        TextView singleTimeTotal, TextView textDestination, TextView textGoto, TextView textNaviGoto,
        Chronometer tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNavi = layoutNavi;
        this.layoutTop = layoutTop;
        this.layoutTopInfo = layoutTopInfo;
        this.naviNextDistance = naviNextDistance;
        this.naviNextRoad = naviNextRoad;
        this.naviNextTurn = naviNextTurn;
        this.point = point;
        this.rlNavi = rlNavi;
        this.singleBtnClose = singleBtnClose;
        this.singleBtnNavi = singleBtnNavi;
        this.singleDestination = singleDestination;
        this.singleDestinationNavi = singleDestinationNavi;
        this.singleDistanceRemain = singleDistanceRemain;
        this.singleDistanceTotal = singleDistanceTotal;
        this.singleMap = singleMap;
        this.singleTimeRemain = singleTimeRemain;
        this.singleTimeTotal = singleTimeTotal;
        this.textDestination = textDestination;
        this.textGoto = textGoto;
        this.textNaviGoto = textNaviGoto;
        this.tvTimer = tvTimer;
    }

    public abstract void setViewModel(@Nullable HeatNaviActivityViewModel viewModel);

    @Nullable
    public HeatNaviActivityViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setNaviEntity(@Nullable NaviEntity naviEntity);

    @Nullable
    public NaviEntity getNaviEntity() {
        return mNaviEntity;
    }

    @NonNull
    public static ActivityHeatNaviBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeatNaviBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<ActivityHeatNaviBinding>inflateInternal(inflater, R.layout.activity_heat_navi, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHeatNaviBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeatNaviBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root view is detached and has no parent layout params.
        return ViewDataBinding.<ActivityHeatNaviBinding>inflateInternal(inflater, R.layout.activity_heat_navi, null, false, component);
    }

    @NonNull
    public static ActivityHeatNaviBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeatNaviBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under R.layout.activity_heat_navi and casts it
        // to this type.
        return (ActivityHeatNaviBinding)bind(component, view, R.layout.activity_heat_navi);
    }
}
