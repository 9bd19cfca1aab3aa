/*
 * Renders a WithdrawRecordBean into the item_withdraw_record row. setBean observes the bean,
 * raises dirty bit 0x1 and requests a rebind; executeBindings then reads the money, audit name and
 * order number to fill four private text views. The money is set to scale 2 and followed by the
 * tip_money_unit string, while the order number follows the tip_serial_number string. Bit 0x2
 * stands for a full invalidation, and both bits are read and written only under the instance lock.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.BR;
import com.zalnonix.chuangyuandriver.R;

public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_create_time is the only view with an id and takes slot 5. Slots 1 to 4 hold id-less
        // text views found by their binding tags, and slot 0 is the root, hence size 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_time, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemWithdrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvCreateTime comes from slot 5; no expression in this class writes to it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.llWithdrawRecord.setTag(null);
        // Slots 1 to 4 are kept privately because they have no ids; each has its binding tag
        // cleared once it is found.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. With the 0x3 mask in executeBindings it refreshes all four text
                // views even without a bean change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the one passed to setBean and to notifyPropertyChanged; any other id
        // returns false.
        if (10 == variableId) {
            setBean((com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record.bean.WithdrawRecordBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record.bean.WithdrawRecordBean Bean) {
        // Slot 0 is the single observable slot declared in the constructor, and onFieldChange
        // sends its callbacks to onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record.bean.WithdrawRecordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record.bean.WithdrawRecordBean Bean, int fieldId) {
        // Only a whole-object notice marks the bean dirty. Single-field notices return false and
        // leave the texts as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and then clears, so flags raised after this point start another
            // pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal beanMoney = null;
        java.lang.String beanAuditName = null;
        java.lang.String beanOrderNo = null;
        com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record.bean.WithdrawRecordBean bean = mBean;
        java.lang.String beanMoneyBigDecimalScale2MboundView2AndroidStringTipMoneyUnit = null;
        java.math.BigDecimal beanMoneyBigDecimalScale2 = null;
        java.lang.String mboundView4AndroidStringTipSerialNumberBeanOrderNo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three reads stay null, and the scaled money stays null too,
                // because setScale runs only on a non-null amount.
                if (bean != null) {
                    // read bean.money
                    beanMoney = bean.getMoney();
                    // read bean.auditName
                    beanAuditName = bean.getAuditName();
                    // read bean.orderNo
                    beanOrderNo = bean.getOrderNo();
                }


                // read bean.money.setScale(2)
                beanMoneyBigDecimalScale2 = (beanMoney) != (null) ? (beanMoney).setScale(2) : (null);

                if((dirtyFlags & 0x3L) != 0) {
                    // The serial-number text is the tip_serial_number resource with the order
                    // number appended, read through mboundView4's resources.
                    if(bean != null) {
                        // read @string/tip_serial_number + bean.orderNo
                        mboundView4AndroidStringTipSerialNumberBeanOrderNo = mboundView4.getResources().getString(R.string.tip_serial_number)+beanOrderNo;
                    }
                    else {
                        // read @string/tip_serial_number + bean.orderNo
                        mboundView4AndroidStringTipSerialNumberBeanOrderNo = mboundView4.getResources().getString(R.string.tip_serial_number)+beanOrderNo;
                    }
                    // Example: money 12.5 becomes 12.50 after setScale(2), so the text is 12.50
                    // followed by the tip_money_unit resource; money 7 gives 7.00.
                    if(bean != null) {
                        // read bean.money.setScale(2) + @string/tip_money_unit
                        beanMoneyBigDecimalScale2MboundView2AndroidStringTipMoneyUnit = beanMoneyBigDecimalScale2 + mboundView2.getResources().getString(R.string.tip_money_unit);
                    }
                    else {
                        // read bean.money.setScale(2) + @string/tip_money_unit
                        beanMoneyBigDecimalScale2MboundView2AndroidStringTipMoneyUnit = beanMoneyBigDecimalScale2 + mboundView2.getResources().getString(R.string.tip_money_unit);
                    }
                }
        }
        // All four texts are written together whenever either bit is set, because there is no
        // per-view flag.
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 and mboundView3 both receive the audit name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanAuditName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMoneyBigDecimalScale2MboundView2AndroidStringTipMoneyUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanAuditName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringTipSerialNumberBeanOrderNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
