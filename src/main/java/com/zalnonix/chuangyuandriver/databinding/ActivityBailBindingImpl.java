/*
 * Binds the bail screen layout to a BailActivityViewMode. The constructor gathers the layout's
 * views into an index array, clears their tags and queues a first rebind, and executeBindings then
 * attaches two click listeners. Clicks come back through _internalCallbackOnClick with the
 * listener's id, which forwards to the view-mode's protocolClick or rechargeClick when a view-mode
 * is set. The dirty-flag word is shared state that is read and cleared under the object lock: bit
 * 0x2 means a full rebind and bit 0x1 means the view-mode changed.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;

public class ActivityBailBindingImpl extends ActivityBailBinding implements OnClickListener.Listener {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array, filling slots 3 to 7; slots 0 to 2 (root,
        // tvProtocol, btnRecharge) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bail_amount, 3);
        sViewsWithIds.put(R.id.tv_bail, 4);
        sViewsWithIds.put(R.id.tv_bail_amount, 5);
        sViewsWithIds.put(R.id.ll_select_amount, 6);
        sViewsWithIds.put(R.id.rv_amount, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback195;
    private final android.view.View.OnClickListener mCallback196;

    public ActivityBailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, since the highest slot used is 7 (rv_amount).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.btnRecharge.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProtocol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new OnClickListener(this, 1);
        mCallback196 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings do all
                // its work, so any pending 0x1 bit adds nothing.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 171 is the variable id this binding maps to viewmode; any other id leaves state
        // untouched and returns false so the caller knows it was not applied.
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.menu.wallet.balance.bail.BailActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.menu.wallet.balance.bail.BailActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Sets only bit 0x1, and executeBindings tests 0x2 alone, so a new view-mode does not
            // re-run any view work; clicks still reach it because the callback reads mViewmode at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made while binding sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmode
        com.zalnonix.chuangyuandriver.menu.wallet.balance.bail.BailActivityViewMode viewmode = mViewmode;

        // Listeners are attached only on a full invalidation; they dispatch through mViewmode
        // later, so they need no re-wiring when the view-mode changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRecharge.setOnClickListener(mCallback196);
            this.tvProtocol.setOnClickListener(mCallback195);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmode
        com.zalnonix.chuangyuandriver.menu.wallet.balance.bail.BailActivityViewMode viewmode = mViewmode;
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;



        // In both cases a null view-mode makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.protocolClick();
                }
                break;
            }
            case 2: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.rechargeClick();
                }
                break;
            }
        }
    }
}
