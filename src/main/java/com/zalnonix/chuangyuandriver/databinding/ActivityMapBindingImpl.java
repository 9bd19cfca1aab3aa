/*
 * Binds activity_map to a MapViewModel with a single click action. The constructor reads three
 * slots from mapBindings, keeps the root and an image view, creates one callback and invalidates.
 * The only binding work is attaching that callback on a full rebind. The view model is read only
 * when the click arrives, in _internalCallbackOnClick.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public class ActivityMapBindingImpl extends ActivityMapBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. Only the map widget needs an id-based slot (2); the root and
    // the image view take slots 0 and 1.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.frag_main_map, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback94;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why the onFieldChange switch
    // has no cases.
    super(bindingComponent, root, 0
      , (com.zalnonix.common.amap.MapWidget) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback94 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, and the only bit executeBindings checks.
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
    if (170 == variableId) {
      setViewModel((com.zalnonix.chuangyuandriver.main.MapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1, but no view reads the model during binding. A new model takes effect at the next
   * click, not at the next pass.
   */
  public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.MapViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Only variable id 170 is accepted; any other id returns false.
    notifyPropertyChanged(170);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed slots, every call reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are cleared under the lock even when nothing uses them, so hasPendingBindings turns
      // false after this pass.
      mDirtyFlags = 0;
    }
    com.zalnonix.chuangyuandriver.main.MapViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x2L) != 0) {
            // Attached once, on the full rebind queued by the constructor.
            this.mboundView1.setOnClickListener(mCallback94);
    }
  }
    // Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalnonix.chuangyuandriver.main.MapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only source 1 exists, from mCallback94 on mboundView1. A null model makes the click a
        // no-op.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.locatingClick();
                }
                break;
            }
        }
        return;
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): null
// flag mapping end
