/*
 * Wires the chat footer views to ChatActivityViewModel: it looks the views up once, then routes
 * clicks on ivXinxi and btnSend to the view model. Two dirty bits drive it: 0x1 marks a new view
 * model and 0x2 marks a full rebind. executeBindings acts only on 0x2, so listeners are attached
 * in the first pass. Clicks read mViewmodel when they happen, so replacing the view model needs no
 * new listeners.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Clicks reach the view model through the generated OnClickListener, one source id per view.
 */
public class ActivityChatFootBindingImpl extends ActivityChatFootBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to its slot in the bindings array; views without an entry here, in slots
        // 0 to 2, are found by their layout tags.
        sViewsWithIds.put(R.id.xrv_response, 3);
        sViewsWithIds.put(R.id.ll_order_start, 4);
        sViewsWithIds.put(R.id.edt_content, 5);
        sViewsWithIds.put(R.id.ll_order_over, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityChatFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, one per index used below: 0 to 2 for tagged views and 3 to 6 for
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find each of these views, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.ivXinxi.setTag(null);
        this.btnSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        // Source ids pick the branch in _internalCallbackOnClick: id 1, created just above, for
        // ivXinxi and id 2 for btnSend.
        mCallback2 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the view-model bit 0x1 stays clear since
                // executeBindings never tests it.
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
        // 172 is the only variable id accepted, for the view model; any other id returns false so
        // the caller can tell nothing was set.
        if (172 == variableId) {
            setViewmodel((com.zalnonix.chuangyuandriver.message.chat.ChatActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zalnonix.chuangyuandriver.message.chat.ChatActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the view model as changed; executeBindings does not test 0x1, so this rebind
            // leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.message.chat.ChatActivityViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x2L) != 0) {
            this.ivXinxi.setOnClickListener(mCallback1);
            this.btnSend.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zalnonix.chuangyuandriver.message.chat.ChatActivityViewModel viewmodel = mViewmodel;
                // A click with no view model set is ignored rather than failing.
                if (viewmodel != null) {
                    viewmodel.showClick();
                }
                break;
            }
            case 2: {
                com.zalnonix.chuangyuandriver.message.chat.ChatActivityViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.sendClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
