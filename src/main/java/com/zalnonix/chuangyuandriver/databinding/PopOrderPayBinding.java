/*
 * Typed view holder for the pop_order_pay layout. The constructor receives ten views already found
 * in the inflated layout: three RadioButtons, a RadioGroup, an ImageView, two LinearLayouts and
 * three TextViews. They are exposed as public final fields so callers can read checked states or
 * change visibility directly. The single bound variable is an OrderArriveActivityViewModel in
 * mViewModel, and a subclass implements setViewModel and pushes its observable text into the
 * views. The inflate overloads load R.layout.pop_order_pay, and the bind overloads wrap a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivityViewModel;

/**
 * Binding for R.layout.pop_order_pay. Variables: viewModel.
 */
public abstract class PopOrderPayBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton btnPayAlipay;

    @NonNull
    public final RadioButton btnPayBalance;

    @NonNull
    public final RadioButton btnPayWechat;

    @NonNull
    public final RadioGroup groupPayType;

    @NonNull
    public final ImageView ivPay;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final LinearLayout llPaySuccess;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayAgain;

    @NonNull
    public final TextView tvPayTips;

    @Bindable
    protected OrderArriveActivityViewModel mViewModel;

    /**
     * Views arrive already cast by the subclass from its slot array. _localFieldCount tells the
     * superclass how many observable fields the subclass will register; the pop_order_pay subclass
     * passes 1.
     */
    protected PopOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton btnPayAlipay, RadioButton btnPayBalance, RadioButton btnPayWechat,
            RadioGroup groupPayType, ImageView ivPay, LinearLayout llPay, LinearLayout llPaySuccess,
            TextView tvPay, TextView tvPayAgain, TextView tvPayTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayAlipay = btnPayAlipay;
        this.btnPayBalance = btnPayBalance;
        this.btnPayWechat = btnPayWechat;
        this.groupPayType = groupPayType;
        this.ivPay = ivPay;
        this.llPay = llPay;
        this.llPaySuccess = llPaySuccess;
        this.tvPay = tvPay;
        this.tvPayAgain = tvPayAgain;
        this.tvPayTips = tvPayTips;
    }

    /**
     * With a null view model the subclass shows null text and ignores every click.
     */
    public abstract void setViewModel(@Nullable OrderArriveActivityViewModel viewModel);

    @Nullable
    public OrderArriveActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the inflated root is not
     * added to it.
     */
    @NonNull
    public static PopOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The type argument lets inflateInternal return the binding the component's mapper creates
        // for R.layout.pop_order_pay without an explicit cast.
        return ViewDataBinding.<PopOrderPayBinding>inflateInternal(inflater, R.layout.pop_order_pay, root, attachToRoot, component);
    }

    @NonNull
    public static PopOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters from a container until it is
        // added to one.
        return ViewDataBinding.<PopOrderPayBinding>inflateInternal(inflater, R.layout.pop_order_pay, null, false, component);
    }

    /**
     * The view must have been inflated from pop_order_pay. Otherwise the lookup by layout id does
     * not yield this class, and the cast in the two-argument form fails.
     */
    public static PopOrderPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding for this layout id around the existing view;
        // the cast assumes that type.
        return (PopOrderPayBinding) bind(component, view, R.layout.pop_order_pay);
    }
}
