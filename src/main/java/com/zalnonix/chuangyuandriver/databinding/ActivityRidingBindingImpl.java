/*
 * Wires the riding screen's views to its variables. mapBindings fills seven slots: the root
 * LinearLayout, the RelativeLayout holding the action bar, the save button, the included action
 * bar binding, and the three images found by id. Setters raise dirty bits: 0x2 for the action bar
 * bean and 0x4 for the view model, while invalidateAll uses 0x8. executeBindings then passes the
 * bean to the included toolbar and binds the click listener. A click on the save button arrives as
 * source id 1 and calls saveQRCodeClick on whatever model is set at that moment. The included
 * toolbar is invalidated, bound and given the lifecycle owner along with this binding.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

/**
 * Clicks reach the view model through the generated OnClickListener, one source id per view. The
 * action bar bean is passed on to the included toolbar.
 */
public class ActivityRidingBindingImpl extends ActivityRidingBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the slot count shared with mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Puts layout_actionbar_base inside the view at slot 1, with its binding stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_actionbar_base"},
            new int[] {3},
            new int[] {R.layout.layout_actionbar_base});
        sViewsWithIds = new SparseIntArray();
        // The images take slots 4 to 6, after the root, the RelativeLayout, the button and the
        // include.
        sViewsWithIds.put(R.id.iv_riding_kc, 4);
        sViewsWithIds.put(R.id.iv_riding_zc, 5);
        sViewsWithIds.put(R.id.iv_qr_code, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRidingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRidingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: field 0 is includeToolbar and field 1 is the action bar bean
        // registered in setActionbar. Both are handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalnonix.common.databinding.LayoutActionbarBaseBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything dirty. It is the only bit that binds the click listener.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included toolbar so it rebinds in the same pass.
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
        // Work that is still pending in the included toolbar counts as pending here, even when
        // this binding's own flags are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the action bar bean and id 170 sets the view model. Any other id leaves the
        // flag false and nothing is stored.
        if (3 == variableId) {
            setActionbar((com.zalnonix.common.ui.bean.ActionBarBean) variable);
        }
        else if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.riding.RidingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbar(@Nullable com.zalnonix.common.ui.bean.ActionBarBean Actionbar) {
        // Observes the new bean as field 1, so its own change notifications reach
        // onChangeActionbar.
        updateRegistration(1, Actionbar);
        this.mActionbar = Actionbar;
        synchronized(this) {
            // Example: if only this bit is set, then dirtyFlags is 0x2, 0x2 & 0xa is nonzero, and
            // the bean is passed to includeToolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.riding.RidingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the model during binding; the click handler reads it when clicked, so
            // this bit does not trigger any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.zalnonix.common.databinding.LayoutActionbarBaseBinding) object, fieldId);
            case 1 :
                return onChangeActionbar((com.zalnonix.common.ui.bean.ActionBarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.zalnonix.common.databinding.LayoutActionbarBaseBinding IncludeToolbar, int fieldId) {
        // Only field id 0 marks the binding dirty. Every other property id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(com.zalnonix.common.ui.bean.ActionBarBean Actionbar, int fieldId) {
        // The bean counts as changed only for field id 0. The bit set, 0x2, is the same one
        // setActionbar sets.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.common.ui.bean.ActionBarBean actionbar = mActionbar;
        com.zalnonix.chuangyuandriver.main.riding.RidingActivityViewModel viewModel = mViewModel;

        // 0xa is 0x2 or 0x8: either a new or changed bean, or a full invalidation, passes the bean
        // to the toolbar.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeToolbar.setActionbar(actionbar);
        }
        // The listener is only attached on a full invalidation. Replacing the view model does not
        // attach it again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Runs the included toolbar's pending bindings right after its bean has been set.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the current model at click time. With no model set, the click has no
                // effect.
                com.zalnonix.chuangyuandriver.main.riding.RidingActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.saveQRCodeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
