/*
 * Concrete binding for the password registration screen. Its job is wiring clicks, since no view
 * text comes from the view model. A back ImageView that has no public field and the next button
 * each get a callback listener with its own source id. _internalCallbackOnClick sends id 1 to
 * finishClick and id 2 to nextClick on whatever view model is current at click time. A dirty mask
 * records pending work, and only a full invalidation (0x2) makes executeBindings touch the views.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;
import com.zalnonix.chuangyuandriver.login.register.RegisterPswActivityViewModel;

public class ActivityRegisterPswBindingImpl extends ActivityRegisterPswBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists the views found by id, in slots 3 to 6. Slots 0 to 2 come from binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_login_title, 3);
    sViewsWithIds.put(R.id.tv_login_info, 4);
    sViewsWithIds.put(R.id.login_psw, 5);
    sViewsWithIds.put(R.id.login_psw_confirm, 6);
  }
  /**
   * All bits set at first, but the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  // listeners
  private final View.OnClickListener mImageViewListener;
  private final View.OnClickListener mRegisterNextListener;

  public ActivityRegisterPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 root, 1 image, 2 next button, 3 title, 4 info, 5 password, 6 confirmation.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (com.xw.repo.XEditText) bindings[5]
      , (com.xw.repo.XEditText) bindings[6]
      , (android.widget.Button) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the tags on the tag-located views once they have been resolved.
    this.loginLinear.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.registerNext.setTag(null);
    setRootTag(root);
    // listeners
    mImageViewListener = new OnClickListener(this, 1);
    mRegisterNextListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 matters to executeBindings, so a pending 0x1 can be dropped here without loss.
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
    // Any id other than 171 returns false, leaving the variable unset.
    if (171 == variableId) {
      setViewmode((RegisterPswActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmode(@Nullable RegisterPswActivityViewModel Viewmode) {
    this.mViewmode = Viewmode;
    synchronized(this) {
      // executeBindings checks only 0x2, so this bit triggers a pass that changes no view. The new
      // view model takes effect because the callbacks read mViewmode when clicked.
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
      // Takes and clears the mask under the lock so that changes made during the pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalnonix.chuangyuandriver.login.register.RegisterPswActivityViewModel viewmode = mViewmode;

    // Reached on the first pass after construction and after any invalidateAll. Re-attaching the
    // same listener objects is all the pass does.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mImageViewListener);
      this.registerNext.setOnClickListener(mRegisterNextListener);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // Listener.nextClick != null
    boolean listenerNextClickJavaLangObjectNull = false;
    // Listener.nextClick
    com.zalnonix.chuangyuandriver.login.register.RegisterPswActivityViewModel listenerNextClick = null;
    // viewmode
    com.zalnonix.chuangyuandriver.login.register.RegisterPswActivityViewModel viewmode = mViewmode;
    // Listener.finishClick != null
    boolean listenerFinishClickJavaLangObjectNull = false;
    // Listener.finishClick
    com.zalnonix.chuangyuandriver.login.register.RegisterPswActivityViewModel listenerFinishClick = null;



    // The source id picks the action. An id other than 1 or 2 matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        // Listener.finishClick
        listenerFinishClick = viewmode;
        // Listener.finishClick != null
        listenerFinishClickJavaLangObjectNull = (listenerFinishClick) != (null);
        // With no view model set, the image click is ignored.
        if (listenerFinishClickJavaLangObjectNull) {




            listenerFinishClick.finishClick();
        }
        break;
      }
      case 2: {
        // Listener.nextClick
        listenerNextClick = viewmode;
        // Listener.nextClick != null
        listenerNextClickJavaLangObjectNull = (listenerNextClick) != (null);
        // With no view model set, the next-button click is ignored.
        if (listenerNextClickJavaLangObjectNull) {




            listenerNextClick.nextClick();
        }
        break;
      }
    }
  }
}
