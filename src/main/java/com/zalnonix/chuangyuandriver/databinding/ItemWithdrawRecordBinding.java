/*
 * Declares the item_withdraw_record binding: public references to the llWithdrawRecord linear
 * layout and the tvCreateTime text view, plus one bindable WithdrawRecordBean variable held in
 * mBean. The abstract setBean leaves storing the bean and rebinding to the subclass, and getBean
 * returns whatever was stored last. Static factories inflate R.layout.item_withdraw_record or cast
 * an existing view's binding. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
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
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record.bean.WithdrawRecordBean;

public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
    /**
     * Set only through setBean in the subclass; null until then.
     */
    @Bindable
    protected WithdrawRecordBean mBean;

    @NonNull
    public final LinearLayout llWithdrawRecord;

    @NonNull
    public final TextView tvCreateTime;

    /**
     * Only two views are public here; the text views that show bean values are held privately by
     * the subclass.
     */
    protected ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout llWithdrawRecord, TextView tvCreateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWithdrawRecord = llWithdrawRecord;
        this.tvCreateTime = tvCreateTime;
    }

    /**
     * Accepts null; implementations observe the given bean and request a rebind.
     */
    public abstract void setBean(@Nullable WithdrawRecordBean Bean);

    @Nullable
    public WithdrawRecordBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, returning a detached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, null, false, component);
    }
    public static ItemWithdrawRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_withdraw_record.
        return (ItemWithdrawRecordBinding)bind(component, view, R.layout.item_withdraw_record);
    }
}
