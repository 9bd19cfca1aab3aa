/*
 * Binds activity_main_frag to a MainFragViewModel. The static tables tell mapBindings which slots
 * of a 19-entry array hold the three included layouts and the id-only views. The constructor reads
 * that array into fields, creates three click callbacks and marks everything dirty. Changes arrive
 * as bits in mDirtyFlags, set by setViewModel, by the model's two ObservableField<String> values
 * and by the nested bindings. executeBindings takes and clears those bits, then updates only the
 * views their masks select. Clicks come back through _internalCallbackOnClick, which calls a view
 * model method chosen by source id.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public class ActivityMainFragBindingImpl extends ActivityMainFragBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized 19 to match the array passed to mapBindings. Each setIncludes call says which parent
    // view (index 1, 2 or 8) holds an include and which slot (9, 10 or 11) receives its nested
    // binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, 
            new String[] {"layout_main_head"},
            new int[] {9},
            new int[] {R.layout.layout_main_head});
    sIncludes.setIncludes(2, 
            new String[] {"layout_main_cjzx"},
            new int[] {10},
            new int[] {R.layout.layout_main_cjzx});
    sIncludes.setIncludes(8, 
            new String[] {"frag_main_map"},
            new int[] {11},
            new int[] {R.layout.frag_main_map});
    // Views that have an id but no binding expression get slots 12 to 18. The constructor reads
    // them back at exactly these indices, so both places must change together.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.srf_cjzx, 12);
    sViewsWithIds.put(R.id.ll_remind, 13);
    sViewsWithIds.put(R.id.xrv, 14);
    sViewsWithIds.put(R.id.rl_bottom, 15);
    sViewsWithIds.put(R.id.btn_offline, 16);
    sViewsWithIds.put(R.id.btn_online, 17);
    sViewsWithIds.put(R.id.loc_name, 18);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  // listeners
  private final android.view.View.OnClickListener mCallback104;
  private final android.view.View.OnClickListener mCallback105;
  private final android.view.View.OnClickListener mCallback103;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ActivityMainFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root hierarchy and fills a 19-slot array using the two static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityMainFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange. The
    // casts rely on the slot numbers from the static tables, for example layoutLoc at 7 and
    // layoutMapFrag at 8.
    super(bindingComponent, root, 5
      , (android.widget.LinearLayout) bindings[16]
      , (com.zalnonix.common.ui.widget.SlideView) bindings[17]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.TextView) bindings[18]
      , (com.zalnonix.chuangyuandriver.databinding.LayoutMainCjzxBinding) bindings[10]
      , (com.zalnonix.chuangyuandriver.databinding.LayoutMainHeadBinding) bindings[9]
      , (com.zalnonix.chuangyuandriver.databinding.FragMainMapBinding) bindings[11]
      , (android.widget.RelativeLayout) bindings[15]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
      , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[14]
      );
    // The tags were only needed to locate these views during mapBindings. Clearing them leaves
    // each view's plain tag unused.
    this.layoutLoc.setTag(null);
    this.layoutMapFrag.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    // Records this binding on the root view, so a later bind on the same root finds this instance.
    setRootTag(root);
    // listeners
    mCallback104 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
    mCallback105 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
    mCallback103 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
    // Runs last so that every field and callback exists before the first binding pass is
    // requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 has no data source; it marks a full rebind. It lies inside every mask in
        // executeBindings (0x72, 0x62, 0x70, 0x60, 0x40), so it alone drives all branches,
        // including the one-time listener setup. Plain assignment replaces the initial -1L.
        mDirtyFlags = 0x40L;
    }
    // Nested bindings are invalidated too, so a full rebind also refreshes the included layouts.
    mainHead.invalidateAll();
    mainCjzx.invalidateAll();
    mainMap.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work in this binding or in any nested binding counts; the first non-zero source
        // ends the check.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mainHead.hasPendingBindings()) {
        return true;
    }
    if (mainCjzx.hasPendingBindings()) {
        return true;
    }
    if (mainMap.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 170 is accepted and passed to setViewModel. Any other id returns false,
    // telling the caller this layout has no such variable.
    if (170 == variableId) {
      setViewModel((com.zalnonix.chuangyuandriver.main.MainFragViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.MainFragViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x20 falls inside masks 0x62, 0x70 and 0x60. A new model therefore re-reads both
      // string fields, re-registers them and hands the model to mainHead and mainMap.
      mDirtyFlags |= 0x20L;
    }
    // Tells observers of the @Bindable viewModel property that it changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(170);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Hands the same lifecycle owner to each nested binding, so they observe under the same
    // lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    mainHead.setLifecycleOwner(lifecycleOwner);
    mainCjzx.setLifecycleOwner(lifecycleOwner);
    mainMap.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each observation slot to its dirty bit, following the flag mapping: 0 mainHead, 1
    // mOnlineService, 2 mainCjzx, 3 mainMap, 4 mSafeMsg. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeMainHead((com.zalnonix.chuangyuandriver.databinding.LayoutMainHeadBinding) object, fieldId);
      case 1 :
        return onChangeViewModelMOnlineService((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeMainCjzx((com.zalnonix.chuangyuandriver.databinding.LayoutMainCjzxBinding) object, fieldId);
      case 3 :
        return onChangeMainMap((com.zalnonix.chuangyuandriver.databinding.FragMainMapBinding) object, fieldId);
      case 4 :
        return onChangeViewModelMSafeMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainHead(com.zalnonix.chuangyuandriver.databinding.LayoutMainHeadBinding MainHead, int fieldId) {
    // Only fieldId 0 sets the bit and returns true. Any other field id returns false and leaves
    // mDirtyFlags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMOnlineService(androidx.databinding.ObservableField<java.lang.String> ViewModelMOnlineService, int fieldId) {
    // A set() on mOnlineService reaches here as slot 1 and sets bit 0x2. That bit falls inside
    // mask 0x62, so the next pass refreshes mboundView6.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainCjzx(com.zalnonix.chuangyuandriver.databinding.LayoutMainCjzxBinding MainCjzx, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainMap(com.zalnonix.chuangyuandriver.databinding.FragMainMapBinding MainMap, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMSafeMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelMSafeMsg, int fieldId) {
    // A change to mSafeMsg sets bit 0x10, which falls inside mask 0x70, so the next pass refreshes
    // mboundView3.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that lands during this pass
      // sets fresh bits for a later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMOnlineServiceGet = null;
    com.zalnonix.chuangyuandriver.main.MainFragViewModel viewModel = mViewModel;
    java.lang.String viewModelMSafeMsgGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMOnlineService = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMSafeMsg = null;

    // 0x72 is the union of the two field masks below, so a single test skips all field reads when
    // neither field nor the model changed.
    if ((dirtyFlags & 0x72L) != 0) {
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.mOnlineService
                viewModelMOnlineService = viewModel.mOnlineService;
            }
            // Moves observation of slot 1 onto the current field object, or drops it when the
            // model or the field is null. Later set() calls then reach onFieldChange.
            updateRegistration(1, viewModelMOnlineService);

            // With a null field the text stays null, so mboundView6 is cleared.
            if (viewModelMOnlineService != null) {
                // read viewModel.mOnlineService.get()
                viewModelMOnlineServiceGet = viewModelMOnlineService.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.mSafeMsg
                viewModelMSafeMsg = viewModel.mSafeMsg;
            }
            // Same re-registration for mSafeMsg in slot 4.
            updateRegistration(4, viewModelMSafeMsg);

            if (viewModelMSafeMsg != null) {
                // read viewModel.mSafeMsg.get()
                viewModelMSafeMsgGet = viewModelMSafeMsg.get();
            }
        }
    }
    // Listeners are attached only on a full rebind (0x40), which the constructor's invalidateAll
    // causes once.
    if ((dirtyFlags & 0x40L) != 0) {
        this.layoutLoc.setOnClickListener(mCallback105);
        this.mboundView4.setOnClickListener(mCallback103);
        this.mboundView5.setOnClickListener(mCallback104);
    }
    // Runs when the model is replaced (0x20) or on a full rebind. A null model is passed on as
    // null.
    if ((dirtyFlags & 0x60L) != 0) {
        this.mainHead.setViewModel(viewModel);
        this.mainMap.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        // mboundView3 shows mSafeMsg. With flags 0x10 alone, only this text is set; the branch for
        // mboundView6 is skipped.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMSafeMsgGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMOnlineServiceGet);
    }
    // Nested bindings run their own pending work after this binding has handed them the current
    // model.
    executeBindingsOn(mainHead);
    executeBindingsOn(mainCjzx);
    executeBindingsOn(mainMap);
  }
    // Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalnonix.chuangyuandriver.main.MainFragViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once into a local before the switch. While it is null, every click is
        // ignored.
        switch(sourceId) {
            case 2: {

                // Source 2 comes from mCallback104 on mboundView5.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.offLineClick();
                }
                break;
            }
            case 3: {

                // Source 3 comes from mCallback105 on layoutLoc.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMainMapClick();
                }
                break;
            }
            case 1: {

                // Source 1 comes from mCallback103 on mboundView4.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.mainAdClick();
                }
                break;
            }
        }
        return;
    }
}
// flag mapping
//   flag 0 (0x1L): mainHead
//   flag 1 (0x2L): viewModel.mOnlineService
//   flag 2 (0x4L): mainCjzx
//   flag 3 (0x8L): mainMap
//   flag 4 (0x10L): viewModel.mSafeMsg
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): null
// flag mapping end
