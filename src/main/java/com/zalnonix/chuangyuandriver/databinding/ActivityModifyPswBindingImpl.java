/*
 * Binds the modify-password layout's three clickable views to a view model's click handlers. The
 * constructor maps the layout into an 8-slot array and wraps each click in a callback that carries
 * a source id from 1 to 3. It then marks everything dirty, so the first executeBindings pass
 * attaches the listeners. A click goes to _internalCallbackOnClick, which reads mViewmode at that
 * moment and calls finishClick, forgetpswClick or ordersureClick. While no view model is set,
 * clicks do nothing.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public class ActivityModifyPswBindingImpl extends ActivityModifyPswBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 4–7 for views that have an id but no bound expression;
     * mapBindings fills those slots, and the base class receives them as fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_modify_title, 4);
        sViewsWithIds.put(R.id.tv_modify_info, 5);
        sViewsWithIds.put(R.id.login_old_psw, 6);
        sViewsWithIds.put(R.id.login_new_psw, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback171;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback170;

    public ActivityModifyPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the binding-array size, covering slots 0–7: root, image, forgetpass, registerNext
        // and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.xw.repo.XEditText) bindings[7]
            , (com.xw.repo.XEditText) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag mapBindings used to find each bound view, leaving the view's tag free for
        // other use.
        this.forgetpass.setTag(null);
        this.loginLinear.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.registerNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback172 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback170 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings pass attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing any pending bits; 0x2 is the only bit
                // executeBindings tests.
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
        // 171 is the view-model variable id, the same id setViewmode passes to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.login.modify.ModifyPswActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.login.modify.ModifyPswActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new view model triggers a rebind
            // that changes no view; click handlers pick up the new model by reading mViewmode
            // directly.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits under the lock, so changes made during this pass set
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.login.modify.ModifyPswActivityViewModel viewmode = mViewmode;
        // Listeners are attached only on a full invalidate; they never depend on the view model,
        // so one pass is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.forgetpass.setOnClickListener(mCallback171);
            this.mboundView1.setOnClickListener(mCallback170);
            this.registerNext.setOnClickListener(mCallback172);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewmodeJavaLangObjectNull = false;
        boolean viewmodeJavaLangObjectNull1 = false;
        // viewmode
        com.zalnonix.chuangyuandriver.login.modify.ModifyPswActivityViewModel viewmode = mViewmode;
        boolean viewmodeJavaLangObjectNull2 = false;



        switch(sourceId) {
            case 2: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.forgetpswClick();
                }
                break;
            }
            case 3: {
                // viewmode != null
                viewmodeJavaLangObjectNull2 = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull2) {



                    viewmode.ordersureClick();
                }
                break;
            }
            case 1: {
                // viewmode != null
                viewmodeJavaLangObjectNull1 = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull1) {



                    viewmode.finishClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
