/*
 * Binds the person edit layout: it finds fourteen views, sends four row clicks to the edit view
 * model and fills the nickname, profession and signature fields from a person bean. The bean is
 * registered as observable slot 0. Both a new bean and a whole-bean change notification set dirty
 * bit 0x1, a new view model sets 0x2 and invalidateAll sets 0x4. executeBindings rewrites the
 * three texts when 0x1 or 0x4 is set, and attaches the click listeners only when 0x4 is set. The
 * click handlers read the current view model when the click happens.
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
public class ActivityPersonEditBindingImpl extends ActivityPersonEditBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views at indexes 7 to 13 are found by id. Indexes 0 to 6 are found through binding tags
        // in the layout, which the constructor clears below.
        sViewsWithIds.put(R.id.img_head, 7);
        sViewsWithIds.put(R.id.rl_nick_name, 8);
        sViewsWithIds.put(R.id.tv_sex, 9);
        sViewsWithIds.put(R.id.rl_profession, 10);
        sViewsWithIds.put(R.id.rl_signature, 11);
        sViewsWithIds.put(R.id.tv_wx, 12);
        sViewsWithIds.put(R.id.tv_owner_register, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityPersonEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indexes 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPersonEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which the person bean uses.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views, indexes 0 to 6, have their marker tags cleared. Views found by
        // id, such as tvOwnerRegister, are left alone.
        this.rlHead.setTag(null);
        this.edtNickName.setTag(null);
        this.rlSex.setTag(null);
        this.edtProfession.setTag(null);
        this.edtSignature.setTag(null);
        this.rlWx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        // Each listener carries the source id that picks its case in _internalCallbackOnClick. The
        // listeners are built once and reused on every rebind.
        mCallback2 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        // The first pass attaches the listeners and writes the three texts. If no bean has been
        // set yet, the texts are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listeners, and it is also part of
                // the 0x5 text mask.
                mDirtyFlags = 0x4L;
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
        // 116 is the bean id and 171 the view model id, the same ids their setters pass to
        // notifyPropertyChanged. Other ids return false.
        if (116 == variableId) {
            setPersonBean((com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean) variable);
        }
        else if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.menu.person.edit.PersonEditActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonBean(@Nullable com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean PersonBean) {
        // Moves slot 0's listener from the previous bean to this one before the field changes, so
        // only the current bean's notifications reach onFieldChange.
        updateRegistration(0, PersonBean);
        this.mPersonBean = PersonBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.menu.person.edit.PersonEditActivityViewMode Viewmode) {
        // The view model is not registered, and bit 0x2 appears in no mask in executeBindings. A
        // new view model takes effect on the next click without any text being rewritten.
        this.mViewmode = Viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so every other localFieldId falls through to
                // false.
                return onChangePersonBean((com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonBean(com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean PersonBean, int fieldId) {
        // Only a notification with field id 0 marks the bean dirty. A property-specific id returns
        // false and causes no rebind, so the fields keep their text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is swapped to zero under the lock, so a change that arrives during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean personBean = mPersonBean;
        com.zalnonix.chuangyuandriver.menu.person.edit.PersonEditActivityViewMode viewmode = mViewmode;
        java.lang.String personBeanDriverNickname = null;
        java.lang.String personBeanProfession = null;
        java.lang.String personBeanPersonalSignature = null;

        // 0x5 is the bean bit 0x1 plus the invalidate bit 0x4. Example: setPersonBean leaves the
        // flags at 0x1, so the three getters run but the 0x4 listener block is skipped. With a
        // null bean the three strings stay null and the fields are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (personBean != null) {
                    personBeanDriverNickname = personBean.getDriverNickname();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (personBean != null) {
                    personBeanProfession = personBean.getProfession();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (personBean != null) {
                    personBeanPersonalSignature = personBean.getPersonalSignature();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only after invalidateAll. A later view model does not require this again,
            // because each callback looks up mViewmode when it is clicked.
            this.rlHead.setOnClickListener(mCallback1);
            this.rlSex.setOnClickListener(mCallback2);
            this.rlWx.setOnClickListener(mCallback3);
            this.tvOwnerRegister.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged,
            // so the same nickname keeps the cursor where it was. A different value replaces
            // whatever the user has typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNickName, personBeanDriverNickname);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtProfession, personBeanProfession);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSignature, personBeanPersonalSignature);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each mCallback was built with: 1 for rlHead, 2 for rlSex, 3 for
        // rlWx and 4 for tvOwnerRegister. When mViewmode is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                com.zalnonix.chuangyuandriver.menu.person.edit.PersonEditActivityViewMode viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.selectPhoto();
                }
                break;
            }
            case 2: {
                com.zalnonix.chuangyuandriver.menu.person.edit.PersonEditActivityViewMode viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.selectSex();
                }
                break;
            }
            case 3: {
                com.zalnonix.chuangyuandriver.menu.person.edit.PersonEditActivityViewMode viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.WxLogin();
                }
                break;
            }
            case 4: {
                com.zalnonix.chuangyuandriver.menu.person.edit.PersonEditActivityViewMode viewmode = mViewmode;
                if (viewmode != null) {
                    viewmode.ownerRegisterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
