/*
 * Connects the main login page to its view model. Six clickable views dispatch to view-model
 * methods, and the protocol text comes from viewmode.setText. Construction resolves the views,
 * creates one callback per source id and requests a full refresh. executeBindings uses two dirty
 * bits: 0x2 for a full refresh and 0x1 for a changed view model. The text depends on both bits,
 * the listeners only on 0x2, and clicks read the current view model when they happen.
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
public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry ids but no binding expressions, so they are found by id in slots
        // 8 to 10. Slots 0 to 7 are found through their tags.
        sViewsWithIds.put(R.id.tv_test_agent, 8);
        sViewsWithIds.put(R.id.login_phone, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, numbered 0 to 10. The superclass gets slots 10, 2, 3, 4, 9, 5 and 8, in
        // its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.xw.repo.XEditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.llTestAgent.setTag(null);
        this.loginNext.setTag(null);
        this.loginNextText.setTag(null);
        this.protocol.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root once the per-view tags are cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 6);
        // Requested after the callbacks exist, since the refresh installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. On construction this overwrites
                // the initial all-ones value.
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
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.login.LoginMainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.login.LoginMainActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Raises bit 0x1, which lies inside the 0x3 mask. The next rebind therefore recomputes
            // the protocol text but leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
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
        com.zalnonix.chuangyuandriver.login.LoginMainActivityViewModel viewmode = mViewmode;
        android.text.SpannableString viewmodeSetText = null;

        // Mask 0x3 covers both bits. Example: after setViewmode on a page that is already bound,
        // the flags are 0x1. Then 0x1 & 0x3 is nonzero, so the text is rebuilt, while 0x1 & 0x2 is
        // zero, so the listeners are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, the text stays null, and null is passed to the adapter
                // below.
                if (viewmode != null) {
                    // The literal is a fixed label; the view model returns it as the
                    // SpannableString that is shown.
                    viewmodeSetText = viewmode.setText("同意《示例出行用户注册信息协议》");
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.llTestAgent.setOnClickListener(mCallback2);
            this.loginNext.setOnClickListener(mCallback3);
            this.loginNextText.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
        }
        // Uses the same mask as the computation above, so the text is written in exactly the
        // passes that recomputed it.
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through TextViewBindingAdapter instead of calling setText directly. The adapter
            // compares the new text with the current text before writing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocol, viewmodeSetText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the callback numbering: 1 is the image at slot 1, 2 the
        // test-environment row, 3 the next button, 4 the next text, 5 the text at slot 6 and 6 the
        // image at slot 7.
        switch(sourceId) {
            case 1: {
                com.zalnonix.chuangyuandriver.login.LoginMainActivityViewModel viewmode = mViewmode;
                if (viewmode != null) {
                    // Every case copies mViewmode to a local before the null check and the call.
                    viewmode.finishClick();
                }
                break;
            }
            case 2: {
                com.zalnonix.chuangyuandriver.login.LoginMainActivityViewModel viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.testAgentClick();
                }
                break;
            }
            case 3: {
                com.zalnonix.chuangyuandriver.login.LoginMainActivityViewModel viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.nextClick();
                }
                break;
            }
            case 4: {
                com.zalnonix.chuangyuandriver.login.LoginMainActivityViewModel viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.nextTextClick();
                }
                break;
            }
            case 5: {
                com.zalnonix.chuangyuandriver.login.LoginMainActivityViewModel viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.registerClick();
                }
                break;
            }
            case 6: {
                com.zalnonix.chuangyuandriver.login.LoginMainActivityViewModel viewmode = mViewmode;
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
