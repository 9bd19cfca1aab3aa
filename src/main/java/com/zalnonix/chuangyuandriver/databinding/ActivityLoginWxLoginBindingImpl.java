/*
 * Connects the phone-binding page to its view model. Three clickable views dispatch to it, and the
 * protocol text comes from viewmode.setText. The constructor resolves the views, creates callbacks
 * with source ids 1 to 3 and requests a full refresh (bit 0x2); setViewmode raises bit 0x1.
 * executeBindings rebuilds the text for either bit but installs listeners only on a refresh, and
 * clicks read the current view model when they happen.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Clicks reach the view model through the generated OnClickListener, one source id per view. Texts are
 * rewritten when their variable, property or observable field changes.
 */
public class ActivityLoginWxLoginBindingImpl extends ActivityLoginWxLoginBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_phone, 5);
        // The phone field and the check box have no expressions, so they are found by id in slots
        // 5 and 6.
        sViewsWithIds.put(R.id.checkbox, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityLoginWxLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 the protocol text, 2 a button, 3 a text, 4 an image, 5 the
        // phone field and 6 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWxLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (com.xw.repo.XEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // protocol was already assigned by the superclass constructor, so its tag is cleared along
        // with the others.
        this.protocol.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        // Must follow the callback assignments, because the refresh it requests installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 171 is also the property id that setViewmode reports.
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.login.login.LoginBindPhoneActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.login.login.LoginBindPhoneActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // The OR keeps any pending full refresh: if 0x2 is still set, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.login.login.LoginBindPhoneActivityViewModel viewmode = mViewmode;
        android.text.SpannableString viewmodeSetText = null;

        // Example: flags of 0x2 from the constructor, or 0x1 from setViewmode, both give a nonzero
        // result here, so the text is recomputed in either case.
        if ((dirtyFlags & 0x3L) != 0) {
                // Without a view model, viewmodeSetText stays null, and null goes to the adapter.
                if (viewmode != null) {
                    viewmodeSetText = viewmode.setText("同意《示例出行用户注册信息协议》");
                }
        }
        // Only a full refresh reinstalls listeners. After the first bind they stay in place and
        // keep reading mViewmode.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares the new text with the current text before writing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocol, viewmodeSetText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow callback order, not slot numbers: id 1 is the button at slot 2, id 2
        // the text at slot 3 and id 3 the image at slot 4.
        switch(sourceId) {
            case 1: {
                com.zalnonix.chuangyuandriver.login.login.LoginBindPhoneActivityViewModel viewmode = mViewmode;
                // A null view model makes the click a no-op.
                if (viewmode != null) {
                    viewmode.nextClick();
                }
                break;
            }
            case 2: {
                com.zalnonix.chuangyuandriver.login.login.LoginBindPhoneActivityViewModel viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.registerClick();
                }
                break;
            }
            case 3: {
                com.zalnonix.chuangyuandriver.login.login.LoginBindPhoneActivityViewModel viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.nextWXClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
