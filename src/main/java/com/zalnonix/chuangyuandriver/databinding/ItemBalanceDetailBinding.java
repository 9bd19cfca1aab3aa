/*
 * Gives typed access to a balance detail row inflated from item_balance_detail: the LinearLayout
 * row, the balance, creation time and amount TextViews, and the BalanceDetailBean the row shows.
 * The bean is read with getBean and written with the abstract setBean, which the subclass
 * implements to store mBean and schedule a rebind. The static factories pass
 * R.layout.item_balance_detail to ViewDataBinding, either to inflate the layout or to attach to a
 * view already inflated from it. The short overloads first fetch DataBindingUtil's default
 * component.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.detail.bean.BalanceDetailBean;

public abstract class ItemBalanceDetailBinding extends ViewDataBinding {

    /**
     * Stays null until setBean runs; only the subclass writes it, and getBean returns it as is.
     */
    @Bindable
    protected BalanceDetailBean mBean;

    @NonNull
    public final LinearLayout llBalanceDetail;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvUseMoney;

    /**
     * _localFieldCount tells ViewDataBinding how many observed objects the subclass registers; the
     * subclass passes 1, for the bean.
     */
    protected ItemBalanceDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, LinearLayout llBalanceDetail, TextView tvBalance,
        TextView tvCreateTime, TextView tvUseMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBalanceDetail = llBalanceDetail;
        this.tvBalance = tvBalance;
        this.tvCreateTime = tvCreateTime;
        this.tvUseMoney = tvUseMoney;
    }

    public abstract void setBean(@Nullable BalanceDetailBean bean);

    @Nullable
    public BalanceDetailBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal attaches to root only when attachToRoot is true.
        return ViewDataBinding.<ItemBalanceDetailBinding>inflateInternal(inflater, R.layout.item_balance_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view.
        return ViewDataBinding.<ItemBalanceDetailBinding>inflateInternal(inflater, R.layout.item_balance_detail, null, false, component);
    }

    public static ItemBalanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_balance_detail.
        return (ItemBalanceDetailBinding)bind(component, view, R.layout.item_balance_detail);
    }
}
