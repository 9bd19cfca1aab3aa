/*
 * Concrete binding for the verification screen. Its only wiring is an ImageView click sent to the
 * view model's finishClick. The view model is read when the click happens, so setting a different
 * one needs no rebind to take effect. A dirty mask records pending work, and executeBindings
 * attaches the listener only when the full-invalidation bit 0x2 is set.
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
import com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivityViewModel;

public class ActivityRegisterVerifyBindingImpl extends ActivityRegisterVerifyBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.verify_phone, 2);
    sViewsWithIds.put(R.id.verify_code, 3);
    sViewsWithIds.put(R.id.count_down, 4);
  }
  /**
   * All bits set initially, but the constructor's invalidateAll sets it to 0x2 before the first
   * pass.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  // listeners
  private final View.OnClickListener mImageViewListener;

  public ActivityRegisterVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 image, 2 phone text, 3 code view, 4 countdown.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.zalnonix.common.ui.widget.vefify.CountDownTextView) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (com.zalnonix.common.ui.widget.vefify.VerificationCodeView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tags used to locate the root and the image once both are resolved.
    this.loginLinear.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mImageViewListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings reacts only to 0x2, so replacing the mask here loses no pending work.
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
    // Only id 171 is accepted. Any other id makes this return false.
    if (171 == variableId) {
      setViewmode((RegisterVerifyActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmode(@Nullable RegisterVerifyActivityViewModel Viewmode) {
    this.mViewmode = Viewmode;
    synchronized(this) {
      // This bit is not checked in executeBindings, so the rebind it triggers leaves the views
      // untouched.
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
      // Takes and clears the mask under the lock so a concurrent change raises a fresh bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivityViewModel viewmode = mViewmode;

    // True on the first pass after construction and after any invalidateAll. The pass then
    // attaches the image listener.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mImageViewListener);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewmode
    com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivityViewModel viewmode = mViewmode;
    // viewmode != null
    boolean viewmodeJavaLangObjectNull = false;



    // If no view model has been set, the click is ignored.
    viewmodeJavaLangObjectNull = (viewmode) != (null);
    if (viewmodeJavaLangObjectNull) {


      viewmode.finishClick();
    }
  }
}
