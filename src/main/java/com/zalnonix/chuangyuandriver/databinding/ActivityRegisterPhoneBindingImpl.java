/*
 * Concrete binding for the phone registration screen. It resolves the views, keeps a bit mask of
 * pending work, and copies view-model output into the views when it rebinds. Setting the view
 * model raises bit 0x1 and a full invalidation raises 0x2. executeBindings takes both bits under a
 * lock, refreshes the protocol text for either one, and attaches the next-button listener only for
 * 0x2. Clicks reach viewmode.nextClick through the callback, which reads mViewmode when the click
 * happens.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.generated.callback.OnClickListener;
import com.zalnonix.chuangyuandriver.login.register.RegisterPhoneActivityViewModel;

public class ActivityRegisterPhoneBindingImpl extends ActivityRegisterPhoneBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots 3 to 7. Slots 0 to 2 are not listed here because those views are
   * found through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.register_phone_info, 3);
    sViewsWithIds.put(R.id.register_phone_info2, 4);
    sViewsWithIds.put(R.id.login_phone, 5);
    sViewsWithIds.put(R.id.ll_protocol, 6);
    sViewsWithIds.put(R.id.checkbox, 7);
  }
  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;
  // listeners
  private final View.OnClickListener mRegisterNextListener;

  public ActivityRegisterPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the root LinearLayout, 1 the protocol text, 2 the next button, and 3 to 7
    // the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[7]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.EditText) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.Button) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the tags used to locate the bound views, so they no longer carry binding markers.
    this.loginLinear.setTag(null);
    this.protocol.setTag(null);
    this.registerNext.setTag(null);
    setRootTag(root);
    // listeners
    mRegisterNextListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any pending 0x1. That loses nothing, because every
        // update guarded by 0x1 is also guarded by 0x2.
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
    // 171 is the only id accepted. Any other id returns false, meaning the variable does not
    // belong to this layout.
    if (171 == variableId) {
      setViewmode((RegisterPhoneActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmode(@Nullable RegisterPhoneActivityViewModel Viewmode) {
    this.mViewmode = Viewmode;
    synchronized(this) {
      // Sets only the view-model bit, so the next pass refreshes the protocol text and leaves the
      // attached listener alone.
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
      // Reading and clearing the mask together under the lock means that a change made during the
      // pass raises a fresh bit and causes another pass, instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpannableString viewmodeSetText = null;
    com.zalnonix.chuangyuandriver.login.register.RegisterPhoneActivityViewModel viewmode = mViewmode;

    // Right after construction the mask is 0x2, and a setViewmode before the first pass makes it
    // 0x3. Either bit alone still enters this branch.
    if ((dirtyFlags & 0x3L) != 0) {



        // With no view model, viewmodeSetText stays null, so the protocol view is given null text.
        if (viewmode != null) {
          // read viewmode.setText("同意《示例出行用户注册信息协议》")
          viewmodeSetText = viewmode.setText("同意《示例出行用户注册信息协议》");
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocol, viewmodeSetText);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.registerNext.setOnClickListener(mRegisterNextListener);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewmode
    com.zalnonix.chuangyuandriver.login.register.RegisterPhoneActivityViewModel viewmode = mViewmode;
    // viewmode != null
    boolean viewmodeJavaLangObjectNull = false;



    // When no view model is set, a click does nothing.
    viewmodeJavaLangObjectNull = (viewmode) != (null);
    if (viewmodeJavaLangObjectNull) {


      viewmode.nextClick();
    }
  }
}
