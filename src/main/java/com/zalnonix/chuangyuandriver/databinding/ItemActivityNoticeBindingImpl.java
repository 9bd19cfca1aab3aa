/*
 * Fills a notice row's title and info text from a NoticeBean. setBean and whole-object
 * notifications from the bean set bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2; each path
 * requests a rebind. executeBindings then takes and clears the flags under the lock, and if either
 * bit is set it copies both strings into the views. The other six views are exposed for callers
 * and are never written here.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnonix.chuangyuandriver.R;

public class ItemActivityNoticeBindingImpl extends ItemActivityNoticeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views located by id fill slots 3 to 8. Slots 1 and 2 (tvTitle, tvInfo) are found by
        // binding tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.cardview, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.iv_read, 7);
        sViewsWithIds.put(R.id.tv_look_detail, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags;

    public ItemActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe the bean registered in setBean.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the views located by binding tag have that tag cleared here.
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Requests the first pass with the full-refresh bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the only variable id this layout accepts. Any other id returns false.
        if (10 == variableId) {
            setBean((com.zalnonix.chuangyuandriver.message.bean.NoticeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.zalnonix.chuangyuandriver.message.bean.NoticeBean Bean) {
        // Registers slot 0 on the new bean before storing it, so its later notifications reach
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((com.zalnonix.chuangyuandriver.message.bean.NoticeBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(com.zalnonix.chuangyuandriver.message.bean.NoticeBean Bean, int fieldId) {
        // Only field id 0 marks the row dirty. Any other field id returns false and leaves the
        // texts as they are until the bean is set again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.message.bean.NoticeBean bean = mBean;
        java.lang.String beanContent = null;
        java.lang.String beanNoticeTitle = null;

        // Mask 0x3 covers both setBean (0x1) and full refresh (0x2). For example, right after
        // construction dirtyFlags is 0x2, so both strings are read.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves both strings null, which clears the two views.
            if (bean != null) {
                // read bean.content
                beanContent = bean.getContent();
                // read bean.noticeTitle
                beanNoticeTitle = bean.getNoticeTitle();
            }
        }
        // The same mask guards the writes, so title and info are always refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanNoticeTitle);
        }
    }
}
