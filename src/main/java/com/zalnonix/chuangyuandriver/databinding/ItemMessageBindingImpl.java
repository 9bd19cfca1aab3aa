/*
 * Connects a MessageBean to the item_message views. setBean, or a whole-bean change notification,
 * sets a dirty bit and requests a rebind. The rebind later runs executeBindings, which copies the
 * bean's content, chat-with name and class name into text views and picks the visibility of tvTime
 * and tvType. mDirtyFlags is the state these methods share, always read and written under this
 * object's lock. Bit 0x1 marks a new or changed bean and bit 0x2 a full invalidation. Bits 0x4 to
 * 0x80 are set only in executeBindings' local copy.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.chuangyuandriver.R;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are found by id rather than by tag and go to fixed slots: ivHead 5, ivRead
     * 6, divideLine 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.iv_read, 6);
        sViewsWithIds.put(R.id.divide_line, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an 8-slot array. Slot 0 is the root, slots 1 to 4 the
        // tagged text views, and 5 to 7 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because slot 0 observes the bean. The text views map as tvTitle 1,
        // tvType 2, tvInfo 3, tvTime 4.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        Object temp = null;
        temp = bindings[0];
        this.mboundView0 = (android.widget.LinearLayout) temp;
        // Clears the tags mapBindings used to locate the root and the four text views.
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // setRootTag lets the root be mapped back to this binding. invalidateAll then schedules a
        // first bind even before any bean is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. Bit 0x2 alone is enough because
                // executeBindings treats any bit in 0x3 as a full refresh. Called from the
                // constructor, this also overwrites the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id this binding uses for its bean. Any other id returns false and leaves the
        // bean untouched, and a value of another type fails the cast.
        if (10 == variableId) {
            setBean((com.zalnonix.chuangyuandriver.message.bean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zalnonix.chuangyuandriver.message.bean.MessageBean Bean) {
        // Points observation slot 0 at the new bean, replacing the registration on the previous
        // one. onFieldChange then reports changes from the current bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 10 changed. super.requestRebind defers
        // executeBindings instead of running it now.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Notifications for any other slot return
                // false.
                return onChangeBean((com.zalnonix.chuangyuandriver.message.bean.MessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.zalnonix.chuangyuandriver.message.bean.MessageBean Bean, int fieldId) {
        // Only field id 0 sets the dirty bit and returns true. Any other field id returns false
        // and leaves the views as they are.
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
        // Takes and clears the flags in one locked step. A change made while this method runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanTimeGoneTimeVISIBLEGONE = 0;
        boolean boolean$ = false;
        java.lang.String beanClassName = null;
        java.lang.String beanContent = null;
        java.lang.String beanChatWithName = null;
        com.zalnonix.chuangyuandriver.message.bean.MessageBean bean = mBean;
        long androidxDatabindingViewDataBindingSafeUnboxBeanCreateTime = 0;
        int booleanTrueBooleanINVISIBLEBooleanFalseVISIBLE = 0;
        boolean booleanTrueVISIBLE = false;
        boolean beanIsShowType = false;
        boolean androidTextTextUtilsIsEmptyBeanClassName = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanCreateTimeEqualsLiteralLong0 = false;

        // A bean change or full invalidation recomputes every value. A null bean leaves the three
        // strings null, createTime 0 and isShowType false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.className
                    beanClassName = bean.getClassName();
                    // read bean.chatWithName
                    beanChatWithName = bean.getChatWithName();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.createTime
                    androidxDatabindingViewDataBindingSafeUnboxBeanCreateTime = bean.getCreateTime();
                    // read bean.isShowType
                    beanIsShowType = bean.isShowType();
                }


                    // read bean.createTime == 0
                    androidxDatabindingViewDataBindingSafeUnboxBeanCreateTimeEqualsLiteralLong0 = (androidxDatabindingViewDataBindingSafeUnboxBeanCreateTime) == (0L);
                // Example: createTime 0, which includes a null bean, sets 0x80 and makes tvTime
                // GONE. createTime 5 sets 0x40 and gives VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBeanCreateTimeEqualsLiteralLong0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read bean.isShowType() ? true : false
            boolean$ = beanIsShowType;
            // read !boolean$
            booleanTrueVISIBLE = !boolean$;
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanTrueVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.createTime == 0 ? View.GONE : View.VISIBLE
                beanTimeGoneTimeVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxBeanCreateTimeEqualsLiteralLong0) ? (View.GONE) : (View.VISIBLE));
        }

        // className is tested only when isShowType is true, which sets bit 0x4. A null or empty
        // className hides tvType.
        if ((dirtyFlags & 0x4L) != 0) {



                    // read bean.className == null or empty
                    androidTextTextUtilsIsEmptyBeanClassName = android.text.TextUtils.isEmpty(beanClassName);
        }

        // Examples: isShowType false gives GONE. isShowType true with className "A" gives VISIBLE.
        // isShowType true with a null or empty className gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !(boolean$) ? true : TextUtils.isEmpty(bean.className)
                androidTextTextUtilsIsEmptyBeanClassName = booleanTrueVISIBLE ? true : androidTextTextUtilsIsEmptyBeanClassName;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyBeanClassName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidTextTextUtilsIsEmptyBeanClassName ? View.GONE : View.VISIBLE
                booleanTrueBooleanINVISIBLEBooleanFalseVISIBLE = ((androidTextTextUtilsIsEmptyBeanClassName) ? (View.GONE) : (View.VISIBLE));
        }

        // All five view properties are written together whenever bit 0x1 or 0x2 was set. ivHead,
        // ivRead and divideLine are never written by this binding.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, beanContent);
            this.tvTime.setVisibility(beanTimeGoneTimeVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanChatWithName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, beanClassName);
            this.tvType.setVisibility(booleanTrueBooleanINVISIBLEBooleanFalseVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): !bean.isShowType() ? true : bean.className == null
        flag 3 (0x8L): !bean.isShowType() ? true : bean.className == null
        flag 4 (0x10L): tvType ? View.GONE : View.VISIBLE
        flag 5 (0x20L): tvType ? View.GONE : View.VISIBLE
        flag 6 (0x40L): bean.createTime == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): bean.createTime == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
