/*
 * Fills a balance detail row from a BalanceDetailBean. It shows the log type name, the serial
 * number after a resource prefix, and the remaining balance (moneyBefore minus useMoney at two
 * decimals) after another prefix. setBean and whole-bean change notices set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, reads the bean
 * once, and writes the three texts when either bit is set. tvUseMoney and tvCreateTime are only
 * looked up by id and are not written here.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.detail.bean.BalanceDetailBean;

import java.math.BigDecimal;

@SuppressWarnings("unchecked")
public class ItemBalanceDetailBindingImpl extends ItemBalanceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_use_money, 4);
        // Only views without expressions get id entries; slots 4 and 5 follow the bound views in
        // slots 1 to 3.
        sViewsWithIds.put(R.id.tv_create_time, 5);
    }
    /**
     * Slot 1 takes the log type name; it is found by slot rather than by id and is held only in
     * this class, as is slot 3 below.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public ItemBalanceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBalanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes the bean.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.llBalanceDetail.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means no variable; since executeBindings tests 0x3, this redraws the row
                // even when no bean is set.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: id of the "bean" variable
        if (10 == variableId) {
            setBean((BalanceDetailBean) variable);
        }
        else {
            // Any id other than the bean's returns false, so the caller learns the variable is not
            // part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable BalanceDetailBean Bean) {
        // Observes the new bean at local field 0 so its change notices reach onFieldChange; the
        // previous bean at that slot stops being observed.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of property 10 before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((BalanceDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(BalanceDetailBean Bean, int fieldId) {
        // Field id 0 stands for all properties, so only a whole-bean change notice marks the row
        // dirty; a single-property notice returns false and causes no rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock means a setBean that arrives while views
            // are being written sets fresh bits and gets its own pass rather than being lost.
            mDirtyFlags = 0;
        }
        String beanLogTypeName = null;
        BigDecimal beanMoneyBefore = null;
        BalanceDetailBean bean = mBean;
        String android_content_res_Resources_getString_mboundView3_resources_tip_serial_number_String_beanSerialNumber = null;
        BigDecimal beanUseMoney = null;
        String tvBalanceAndroidStringTipBalanceInfoBeanLogTypeName = null;
        String beanSerialNumber = null;
        BigDecimal tvBalanceMoneybeanMoneyBeforebeanUseMoney = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every read value stays null and no balance is computed.
                if (bean != null) {
                    // read bean.logTypeName
                    beanLogTypeName = bean.getLogTypeName();
                    // read bean.useMoney
                    beanUseMoney = bean.getUseMoney();
                    // read bean.serialNumber
                    beanSerialNumber = bean.getSerialNumber();
                    // read bean.moneyBefore
                    beanMoneyBefore = bean.getMoneyBefore();
                }

                // The tip_serial_number prefix is read through the view's resources and joined to
                // the serial number by string concatenation.
                android_content_res_Resources_getString_mboundView3_resources_tip_serial_number_String_beanSerialNumber = mboundView3.getResources().getString(R.string.tip_serial_number) + beanSerialNumber;
                // balance left after this entry
                if (beanMoneyBefore != null) {
                    tvBalanceMoneybeanMoneyBeforebeanUseMoney = beanMoneyBefore.subtract(beanUseMoney);
                }
                // Example: moneyBefore 100.5 and useMoney 20 give 80.5, which setScale(2) widens
                // to 80.50 before the tip_balance_info prefix is added.
                tvBalanceAndroidStringTipBalanceInfoBeanLogTypeName = tvBalance.getResources().getString(R.string.tip_balance_info) + (tvBalanceMoneybeanMoneyBeforebeanUseMoney != null ? tvBalanceMoneybeanMoneyBeforebeanUseMoney.setScale(2) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only after every value is computed, under the same dirty test.
            TextViewBindingAdapter.setText(this.mboundView1, beanLogTypeName);
            TextViewBindingAdapter.setText(this.mboundView3, android_content_res_Resources_getString_mboundView3_resources_tip_serial_number_String_beanSerialNumber);
            TextViewBindingAdapter.setText(this.tvBalance, tvBalanceAndroidStringTipBalanceInfoBeanLogTypeName);
        }
    }
    /**
     * Starts with all bits set so the binding reports pending work until its first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
