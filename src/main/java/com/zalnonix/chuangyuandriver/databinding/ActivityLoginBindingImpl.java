/*
 * Wires the login page's three clickable views to the view model. The constructor resolves the
 * views, creates one click callback per source id and invalidates everything; the next
 * executeBindings installs those callbacks. Each click looks up the view model at that moment.
 * Replacing the model therefore needs no listener rebinding, and a missing model turns the click
 * into a no-op.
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
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the password field is found by id, in slot 4. Slots 0 to 3 are found through their
        // tags.
        sViewsWithIds.put(R.id.password, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the back image, the login button, the forgot-password text and the
        // password field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.xw.repo.XEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.loginNext.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        // Runs last, after every field is assigned, because the refresh it requests installs the
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Bit 0x1 is raised by setViewmode.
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
        // 171 is the same property id that setViewmode reports through notifyPropertyChanged.
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.login.login.LoginActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.login.login.LoginActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Only bit 0x1 is raised here. executeBindings acts on 0x2 alone, so a new view model
            // does not reinstall the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.login.login.LoginActivityViewModel viewmode = mViewmode;

        // Listeners are set only on a full refresh, such as the one the constructor requests. With
        // flags of 0x1 alone, this test is false.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.loginNext.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewmode afresh and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                com.zalnonix.chuangyuandriver.login.login.LoginActivityViewModel viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.finishClick();
                }
                break;
            }
            case 2: {
                com.zalnonix.chuangyuandriver.login.login.LoginActivityViewModel viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.nextClick();
                }
                break;
            }
            case 3: {
                com.zalnonix.chuangyuandriver.login.login.LoginActivityViewModel viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.forgetpswClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
