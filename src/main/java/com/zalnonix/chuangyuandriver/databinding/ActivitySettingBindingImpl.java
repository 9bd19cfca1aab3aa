/*
 * Links the settings layout to its view model by giving ten clickable views their own click
 * callbacks, each tagged with a source id from 1 to 10. The constructor maps the layout's 13 views
 * into a bindings array, passes them to the base constructor, builds the callbacks and calls
 * invalidateAll. That call sets the listener dirty bit so the first executeBindings attaches them.
 * A click then reaches _internalCallbackOnClick, which reads mViewmode at that moment and
 * dispatches on the source id. Replacing the view model therefore only sets the viewmode bit and
 * needs no listener rebinding.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views located by resource id rather than by binding tag, mapped to their slot in the
        // bindings array. The realtime road and voice prompt rows land in slots 11 and 12; they
        // get no click listener and no tag clearing below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_realtime_road, 11);
        sViewsWithIds.put(R.id.tv_voice_prompt, 12);
    }
    /**
     * The layout root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.ScrollView scrollViewRoot;
    /**
     * Each callback field wraps this binding with a fixed source id assigned in the constructor;
     * for example the car manager callback uses id 2, which selects case 2 in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackCarManager;
    @Nullable
    private final android.view.View.OnClickListener mCallbackApplyRoute;
    @Nullable
    private final android.view.View.OnClickListener mCallbackAccountSafe;
    @Nullable
    private final android.view.View.OnClickListener mCallbackAboutUs;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLoginOut;
    @Nullable
    private final android.view.View.OnClickListener mCallbackVersionUpdate;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLawProvision;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOrderTesting;
    @Nullable
    private final android.view.View.OnClickListener mCallbackPhoneSetting;
    @Nullable
    private final android.view.View.OnClickListener mCallbackValuationRule;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 plus the twelve views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: for example bindings[10] is the logout button,
        // bindings[1] the account safety row and bindings[11] the realtime road row, so each cast
        // must line up with the base constructor's parameter position.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[5]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[6]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[9]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[1]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[3]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[2]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[8]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[11]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[4]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[7]
            , (com.zalnonix.common.ui.widget.text.SuperTextView) bindings[12]
            );
        // Clears the binding tag that mapBindings used to find each view, so the tag is free for
        // other use; only views located by tag are cleared here.
        this.loginOut.setTag(null);
        this.scrollViewRoot = (android.widget.ScrollView) bindings[0];
        this.scrollViewRoot.setTag(null);
        this.stvOrderTesting.setTag(null);
        this.stvPhoneSetting.setTag(null);
        this.tvAboutUs.setTag(null);
        this.tvAccountSafe.setTag(null);
        this.tvApplyRoute.setTag(null);
        this.tvCarManager.setTag(null);
        this.tvLawProvision.setTag(null);
        this.tvValuationRule.setTag(null);
        this.tvVersionUpdate.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same root can
        // find the existing binding.
        setRootTag(root);
        // listeners
        mCallbackCarManager = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallbackApplyRoute = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallbackAccountSafe = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        mCallbackAboutUs = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 9);
        mCallbackLoginOut = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 10);
        mCallbackVersionUpdate = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 7);
        mCallbackLawProvision = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 8);
        mCallbackOrderTesting = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 5);
        mCallbackPhoneSetting = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 6);
        mCallbackValuationRule = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        // Sets the listener dirty bit and requests a rebind, so the listeners are attached on the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with just the listener bit
                // 0x2; the viewmode bit 0x1 is not needed here because executeBindings only acts
                // on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including the case where only the viewmode bit
            // 0x1 is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 171 is the variable id of viewmode, the same id passed to notifyPropertyChanged below.
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.menu.setting.SettingActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.menu.setting.SettingActivityViewMode Viewmode) {
        // Written before the lock; click handlers read this field without locking, so a click that
        // arrives after this line already uses the new model.
        this.mViewmode = Viewmode;
        synchronized(this) {
            // OR keeps any pending listener bit; for example, if 0x2 is still set from
            // construction, the flags become 0x3 and the next pass still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the viewmode property changed.
        notifyPropertyChanged(171);
        // Schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the base constructor got a local field count
        // of 0, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.menu.setting.SettingActivityViewMode viewmode = mViewmode;

        // Listeners are attached only when bit 0x2 is set. A flag value of just 0x1, from
        // setViewmode, changes no view, because the handlers look up the model when a click
        // happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginOut.setOnClickListener(mCallbackLoginOut);
            this.stvOrderTesting.setOnClickListener(mCallbackOrderTesting);
            this.stvPhoneSetting.setOnClickListener(mCallbackPhoneSetting);
            this.tvAboutUs.setOnClickListener(mCallbackAboutUs);
            this.tvAccountSafe.setOnClickListener(mCallbackAccountSafe);
            this.tvApplyRoute.setOnClickListener(mCallbackApplyRoute);
            this.tvCarManager.setOnClickListener(mCallbackCarManager);
            this.tvLawProvision.setOnClickListener(mCallbackLawProvision);
            this.tvValuationRule.setOnClickListener(mCallbackValuationRule);
            this.tvVersionUpdate.setOnClickListener(mCallbackVersionUpdate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalnonix.chuangyuandriver.menu.setting.SettingActivityViewMode viewmode = mViewmode;
        boolean viewmodeJavaLangObjectNull = false;
        boolean viewmodeJavaLangObjectNull1 = false;
        boolean viewmodeJavaLangObjectNull2 = false;
        boolean viewmodeJavaLangObjectNull3 = false;
        boolean viewmodeJavaLangObjectNull4 = false;
        boolean viewmodeJavaLangObjectNull5 = false;
        boolean viewmodeJavaLangObjectNull6 = false;
        boolean viewmodeJavaLangObjectNull7 = false;
        boolean viewmodeJavaLangObjectNull8 = false;
        boolean viewmodeJavaLangObjectNull9 = false;

        // The source id picks the view model method. For example, tapping the valuation rule row
        // fires the callback built with id 4, which calls valuationruleClick. An id without a case
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                // With no view model set, the click is ignored instead of throwing a
                // NullPointerException; each case below uses the same guard.
                if ((viewmodeJavaLangObjectNull)) {
                    viewmode.accountsafeClick();
                }
                break;
            }
            case 2: {
                // viewmode != null
                viewmodeJavaLangObjectNull1 = (viewmode) != (null);
                if ((viewmodeJavaLangObjectNull1)) {
                    viewmode.carmanagerClick();
                }
                break;
            }
            case 3: {
                // viewmode != null
                viewmodeJavaLangObjectNull2 = (viewmode) != (null);
                if ((viewmodeJavaLangObjectNull2)) {
                    viewmode.applyrouteClick();
                }
                break;
            }
            case 4: {
                // viewmode != null
                viewmodeJavaLangObjectNull3 = (viewmode) != (null);
                if ((viewmodeJavaLangObjectNull3)) {
                    viewmode.valuationruleClick();
                }
                break;
            }
            case 5: {
                // viewmode != null
                viewmodeJavaLangObjectNull4 = (viewmode) != (null);
                if ((viewmodeJavaLangObjectNull4)) {
                    viewmode.ordertestingClick();
                }
                break;
            }
            case 6: {
                // viewmode != null
                viewmodeJavaLangObjectNull5 = (viewmode) != (null);
                if ((viewmodeJavaLangObjectNull5)) {
                    viewmode.phonesettingClick();
                }
                break;
            }
            case 7: {
                // viewmode != null
                viewmodeJavaLangObjectNull6 = (viewmode) != (null);
                if ((viewmodeJavaLangObjectNull6)) {
                    viewmode.versionupdateClick();
                }
                break;
            }
            case 8: {
                // viewmode != null
                viewmodeJavaLangObjectNull7 = (viewmode) != (null);
                if ((viewmodeJavaLangObjectNull7)) {
                    viewmode.lawprovisionClick();
                }
                break;
            }
            case 9: {
                // viewmode != null
                viewmodeJavaLangObjectNull8 = (viewmode) != (null);
                if ((viewmodeJavaLangObjectNull8)) {
                    viewmode.aboutusClick();
                }
                break;
            }
            case 10: {
                // viewmode != null
                viewmodeJavaLangObjectNull9 = (viewmode) != (null);
                if ((viewmodeJavaLangObjectNull9)) {
                    viewmode.loginoutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
