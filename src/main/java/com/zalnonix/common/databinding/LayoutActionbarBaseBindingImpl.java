/*
 * Copies the fields of an ActionBarBean into the title bar views and observes the bean, so a
 * change to one field redraws only the views that depend on it. setActionbar and onChangeActionbar
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes
 * and clears those bits and calls only the getters whose masks match. It writes the title, the
 * left and right icons, the right text and one background colour shared by the status bar
 * placeholder and the bar. Bit 0x40, set by invalidateAll, selects every view.
 */
package com.zalnonix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.common.BR;
import com.zalnonix.common.R;

/**
 * Binds layout_actionbar_base. The bean is observed as local field 0, so a setter called on it
 * after binding (setTitle, setRightTv, setBgColor, setLeft, setRight) updates the bar.
 */
public class LayoutActionbarBaseBindingImpl extends LayoutActionbarBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id. Slots 1 to 6 are the views with binding
        // expressions and slot 0 is the root, which gives 9 slots.
        sViewsWithIds.put(R.id.left_layout, 7);
        sViewsWithIds.put(R.id.right_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutActionbarBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutActionbarBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the bean that setActionbar registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags on the expression views are cleared once, after they have been passed
        // to the base class.
        this.ivBaseLeft.setTag(null);
        this.ivBaseRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTv.setTag(null);
        this.statusBar.setTag(null);
        this.tbBase.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask in executeBindings includes it; the six
                // bean bits stay clear.
                mDirtyFlags = 0x40L;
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
        if (BR.actionbar == variableId) {
            setActionbar((com.zalnonix.common.ui.bean.ActionBarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbar(@Nullable com.zalnonix.common.ui.bean.ActionBarBean Actionbar) {
        // Moves observation from the previous bean to this one, so the old bean's callbacks no
        // longer reach onFieldChange. A null bean just drops the observation.
        updateRegistration(0, Actionbar);
        this.mActionbar = Actionbar;
        synchronized(this) {
            // 0x1 stands for the whole bean and is in every view mask, so a new bean refreshes all
            // six bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.zalnonix.common.ui.bean.ActionBarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.zalnonix.common.ui.bean.ActionBarBean Actionbar, int fieldId) {
        // BR._all means any property may have changed, so it maps to 0x1 like a new bean. An
        // unknown field id returns false, leaves the flags alone and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bgColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.left) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.right) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.rightTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked block means a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // actionbar
        com.zalnonix.common.ui.bean.ActionBarBean actionbar = mActionbar;
        // actionbar.title
        java.lang.String actionbarTitle = null;
        // actionbar.bgColor
        int actionbarBgColor = 0;
        // actionbar.left
        android.graphics.drawable.Drawable actionbarLeft = null;
        // actionbar.right
        android.graphics.drawable.Drawable actionbarRight = null;
        // actionbar.right == null ? View.GONE : View.VISIBLE
        int actionbarRightJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // actionbar.rightTv
        java.lang.String actionbarRightTv = null;
        // TextUtils.isEmpty(actionbar.rightTv) ? View.GONE : View.VISIBLE
        int textUtilsIsEmptyActionbarRightTvViewGONEViewVISIBLE = 0;

        // 0x7f covers all seven bits. Each inner mask is 0x41 plus one property bit; for example
        // 0x43 is invalidate plus bean plus title.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    if (actionbar != null) {
                        // read actionbar.title
                        actionbarTitle = actionbar.getTitle();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (actionbar != null) {
                        // read actionbar.bgColor
                        actionbarBgColor = actionbar.getBgColor();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (actionbar != null) {
                        // read actionbar.left
                        actionbarLeft = actionbar.getLeft();
                    }
            }
            // Example: the bean reports BR.right and flag 0x10 is set. Only masks containing 0x10
            // match, so the right icon is reread and its visibility recomputed, while the title,
            // colour and other views stay as they are.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (actionbar != null) {
                        // read actionbar.right
                        actionbarRight = actionbar.getRight();
                    }
                    // This is outside the null check: with a null bean the drawable stays null and
                    // the right icon is hidden.
                    actionbarRightJavaLangObjectNullViewGONEViewVISIBLE = ((actionbarRight) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (actionbar != null) {
                        // read actionbar.rightTv
                        actionbarRightTv = actionbar.getRightTv();
                    }
                    // TextUtils.isEmpty treats null and "" the same, so a null bean or empty text
                    // hides the right label.
                    textUtilsIsEmptyActionbarRightTvViewGONEViewVISIBLE = (android.text.TextUtils.isEmpty(actionbarRightTv)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBaseLeft, actionbarLeft);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBaseRight, actionbarRight);
            // Only the right icon gets a visibility; the left icon receives its drawable without
            // one.
            this.ivBaseRight.setVisibility(actionbarRightJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTv, actionbarRightTv);
            this.rightTv.setVisibility(textUtilsIsEmptyActionbarRightTvViewGONEViewVISIBLE);
        }
        // A null bean leaves the colour at 0, which Converters turns into a ColorDrawable of that
        // value. The status bar placeholder and the bar always get the same colour.
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusBar, androidx.databinding.adapters.Converters.convertColorToDrawable(actionbarBgColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tbBase, androidx.databinding.adapters.Converters.convertColorToDrawable(actionbarBgColor));
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, actionbarTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): actionbar.title
        flag 2 (0x4L): actionbar.bgColor
        flag 3 (0x8L): actionbar.left
        flag 4 (0x10L): actionbar.right
        flag 5 (0x20L): actionbar.rightTv
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
