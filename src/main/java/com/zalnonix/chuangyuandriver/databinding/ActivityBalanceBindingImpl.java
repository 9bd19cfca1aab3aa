/*
 * Binds the balance screen to a BalanceActivityViewMode and an ActionBarBean. The constructor maps
 * eleven view slots, including the toolbar included inside the RelativeLayout in slot 1, then
 * schedules a full rebind. executeBindings passes the action bar to the toolbar binding when it
 * changed, attaches seven click listeners on a full rebind, then runs the toolbar's own bindings.
 * Clicks arrive in _internalCallbackOnClick by listener id and call the matching view-mode method
 * when a view-mode is set. The dirty-flag bits are 0x1 for toolbar changes, 0x2 for action bar,
 * 0x4 for view-mode and 0x8 for a full rebind.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots in all; the toolbar layout is included inside the view in slot 1 and takes slot
        // 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_actionbar_base"},
            new int[] {9},
            new int[] {R.layout.layout_actionbar_base});
        // tv_balance is found by its id and goes into slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance, 10);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public ActivityBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the toolbar binding and slot 1 the action bar bean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalnonix.common.databinding.LayoutActionbarBaseBinding) bindings[9]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[6]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[8]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[4]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[5]
            );
        // Slots 2 and 3 are text views with no public field; they only receive click listeners.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBail.setTag(null);
        this.tvMingxi.setTag(null);
        this.tvMyUcar.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 5);
        mCallback19 = new OnClickListener(this, 6);
        mCallback20 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every branch in executeBindings, because the action bar test
                // masks with 0xa, which includes 0x8.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here, even when this binding's own
        // flags are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 171 selects viewmode and 3 selects actionbar; any other id returns false.
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.menu.wallet.balance.BalanceActivityViewMode) variable);
        }
        else if (3 == variableId) {
            setActionbar((com.zalnonix.common.ui.bean.ActionBarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.menu.wallet.balance.BalanceActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings; the click callbacks read mViewmode when a
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public void setActionbar(@Nullable com.zalnonix.common.ui.bean.ActionBarBean Actionbar) {
        // Observes the bean in local field slot 1 and drops any earlier registration there, so
        // changes to the new bean reach onChangeActionbar.
        updateRegistration(1, Actionbar);
        this.mActionbar = Actionbar;
        synchronized(this) {
            // 0x2 makes the next executeBindings hand the bean, even a null one, to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding shares this binding's lifecycle owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the object was registered; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.zalnonix.common.databinding.LayoutActionbarBaseBinding) object, fieldId);
            case 1 :
                return onChangeActionbar((com.zalnonix.common.ui.bean.ActionBarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.zalnonix.common.databinding.LayoutActionbarBaseBinding IncludeToolbar, int fieldId) {
        // Only field id 0 counts as a change here, and returning true lets a rebind be scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(com.zalnonix.common.ui.bean.ActionBarBean Actionbar, int fieldId) {
        // Field id 0 marks 0x2 so the toolbar receives the bean again; other field ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so changes arriving during this pass set new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmode
        com.zalnonix.chuangyuandriver.menu.wallet.balance.BalanceActivityViewMode viewmode = mViewmode;
        // actionbar
        com.zalnonix.common.ui.bean.ActionBarBean actionbar = mActionbar;

        // 0xa is 0x2 | 0x8. For flags 0x2, 0x2 & 0xa = 0x2, so the toolbar updates, while 0x2 &
        // 0x8 = 0 skips the listener block below.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeToolbar.setActionbar(actionbar);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text view in slot 2 leads to withdrawClick like tvWithdraw, and slot 3 to
            // rechargeClick like tvRecharge.
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
            this.tvBail.setOnClickListener(mCallback19);
            this.tvMingxi.setOnClickListener(mCallback18);
            this.tvMyUcar.setOnClickListener(mCallback20);
            this.tvRecharge.setOnClickListener(mCallback16);
            this.tvWithdraw.setOnClickListener(mCallback17);
        }
        // Runs the toolbar's pending bindings after its variable is set, so it binds with the new
        // action bar in this same pass.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmode
        com.zalnonix.chuangyuandriver.menu.wallet.balance.BalanceActivityViewMode viewmode = mViewmode;
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;



        // Each case checks viewmode for null first, so clicks before setViewmode do nothing.
        switch(sourceId) {
            case 3: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.rechargeClick();
                }
                break;
            }
            case 4: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.withdrawClick();
                }
                break;
            }
            // Id 1 is the text view in slot 2; it calls the same withdrawClick as id 4.
            case 1: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.withdrawClick();
                }
                break;
            }
            // Id 2 is the text view in slot 3; it calls the same rechargeClick as id 3.
            case 2: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.rechargeClick();
                }
                break;
            }
            case 5: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.detailClick();
                }
                break;
            }
            case 6: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.bailClick();
                }
                break;
            }
            case 7: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.myucarClick();
                }
                break;
            }
        }
    }
}
