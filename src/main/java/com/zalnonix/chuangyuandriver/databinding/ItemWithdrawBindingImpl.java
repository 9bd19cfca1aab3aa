/*
 * Binds a BankCardBean to the item_withdraw views. setBean registers the bean for change
 * callbacks, marks it dirty and requests a rebind; executeBindings later copies its bank name,
 * card type name and card number into three text views. Two dirty bits are kept under the instance
 * lock: 0x1 for the bean and 0x2 for a full invalidation. Every write path sets one of them before
 * requestRebind. onFieldChange and onChangeBean route whole-object change notices from the
 * observed bean back into the same 0x1 bit.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.BR;
import com.zalnonix.chuangyuandriver.R;

public class ItemWithdrawBindingImpl extends ItemWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two image views have ids. The text views in slots 1 to 3 and the root in slot 0
        // are found by mapBindings through their binding tags, giving an array size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bank, 4);
        sViewsWithIds.put(R.id.bg_bank, 5);
    }

    public ItemWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used by updateRegistration(0,
        // ...) for the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that were used to find these views; setRootTag then marks the
        // root with this binding.
        this.llBankCard.setTag(null);
        this.tvBankBranch.setTag(null);
        this.tvBankName.setTag(null);
        this.tvCardNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings masks with 0x3, so either bit alone
                // triggers the text updates.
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
        // 10 is the variable id this binding routes to setBean; any other id is refused by
        // returning false.
        if (10 == variableId) {
            setBean((com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean Bean) {
        // Index 0 must match the case in onFieldChange. Re-registering drops the listener on the
        // previous bean before watching the new one.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 10 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean Bean, int fieldId) {
        // Only BR._all, the whole-object notice, marks the bean dirty. A notice for a single field
        // returns false and causes no rebind, since no per-field flag exists.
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
            // Copies and resets under the lock, so a setBean that arrives while the texts are
            // being set raises a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankName = null;
        java.lang.String cardTypeName_1 = null;
        // The bean is read once into a local, so a setBean during this pass cannot switch beans
        // halfway through.
        com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean bean = mBean;
        java.lang.String cardNo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the three strings stay null and the text views are given null
                // text.
                if (bean != null) {
                    // read bean.bankName
                    bankName = bean.getBankName();
                    // read bean.getCardTypeName()
                    cardTypeName_1 = bean.getCardTypeName();
                    // read bean.cardNo
                    cardNo = bean.getCardNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvBankBranch shows the bean's card type name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankBranch, cardTypeName_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, bankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNo, cardNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
