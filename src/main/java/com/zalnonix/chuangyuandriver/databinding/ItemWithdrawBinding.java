/*
 * Declares the item_withdraw binding: public references to two image views, a frame layout and
 * three text views, plus one bindable BankCardBean variable kept in mBean. setBean is abstract, so
 * the concrete subclass decides how a new bean is stored and how the text views are rebound.
 * getBean only returns the last bean stored. Static factories inflate R.layout.item_withdraw or
 * bind an existing view; overloads without a component forward DataBindingUtil's default component
 * to the deprecated overloads.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean;

public abstract class ItemWithdrawBinding extends ViewDataBinding {
    @Bindable
    protected BankCardBean mBean;

    @NonNull
    public final ImageView bgBank;

    @NonNull
    public final ImageView imgBank;

    @NonNull
    public final FrameLayout llBankCard;

    @NonNull
    public final TextView tvBankBranch;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvCardNo;

    /**
     * Views arrive in the parameter order bgBank, imgBank, llBankCard, tvBankBranch, tvBankName,
     * tvCardNo. Mixing up arguments of the same type would go unnoticed by the compiler.
     */
    protected ItemWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView bgBank, ImageView imgBank, FrameLayout llBankCard, TextView tvBankBranch,
                                  TextView tvBankName, TextView tvCardNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgBank = bgBank;
        this.imgBank = imgBank;
        this.llBankCard = llBankCard;
        this.tvBankBranch = tvBankBranch;
        this.tvBankName = tvBankName;
        this.tvCardNo = tvCardNo;
    }

    /**
     * Implementations store and observe the bean, then request a rebind. Null is accepted and
     * leaves the bound texts null.
     */
    public abstract void setBean(@Nullable BankCardBean Bean);

    @Nullable
    public BankCardBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWithdrawBinding>inflateInternal(inflater, R.layout.item_withdraw, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the view is returned detached.
        return ViewDataBinding.<ItemWithdrawBinding>inflateInternal(inflater, R.layout.item_withdraw, null, false, component);
    }
    public static ItemWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_withdraw layout.
        return (ItemWithdrawBinding)bind(component, view, R.layout.item_withdraw);
    }
}
