/*
 * Binds the publish route layout: it finds ten views by their binding tags, shows four observable
 * strings of the view model in four text views and sends five clicks to the view model. Each
 * string field is registered in its own slot, 0 to 3, and a change in that field sets dirty bit
 * 0x1, 0x2, 0x4 or 0x8. A new view model sets 0x10 and invalidateAll sets 0x20. executeBindings
 * reads a field again, registers it again and writes its text only when that field's own bit, 0x10
 * or 0x20 is set. The listeners are attached only on 0x20.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Clicks reach the view model through the generated OnClickListener, one source id per view. Texts are
 * rewritten when their variable, property or observable field changes.
 */
public class ActivityPublishRouteBindingImpl extends ActivityPublishRouteBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all ten views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityPublishRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9. Index 5 is the start time row that is handed to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPublishRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for the driver line, 1 for the start date, 2 for the start time
        // and 3 for the back time.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.lyaoutStartTime.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 5 pick the matching case in _internalCallbackOnClick. The listeners are
        // built once and reused on every rebind.
        mCallback2 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones starting flags with 0x20, so the first pass attaches the listeners
        // and fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every text mask and is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x20L;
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
        // 170 is the id setViewModel announces. Any other id returns false.
        if (170 == variableId) {
            setViewModel((com.zalnonix.chuangyuandriver.main.cjzx.publish.PublishRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnonix.chuangyuandriver.main.cjzx.publish.PublishRouteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four text masks. A new view model therefore re-reads all four fields
            // and moves each slot's registration to that model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration for
        // that field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDriverLineStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMStartDateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMStartTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMBackTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDriverLineStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMDriverLineStr, int fieldId) {
        // Only a field id of 0 marks this string dirty, and that id is the one an ObservableField
        // reports when set is called. Example: setting mStartDateStr arrives as slot 1, sets bit
        // 0x2, and the next pass runs only the 0x32 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStartDateStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMStartDateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStartTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMStartTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBackTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMBackTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.zalnonix.chuangyuandriver.main.cjzx.publish.PublishRouteViewModel viewModel = mViewModel;
        // These stay null when the view model or a field is null, and a null value then clears the
        // matching text view.
        androidx.databinding.ObservableField<java.lang.String> viewModelMDriverLineStr = null;
        java.lang.String viewModelMDriverLineStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMStartDateStr = null;
        java.lang.String viewModelMStartDateStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMStartTimeStr = null;
        java.lang.String viewModelMStartTimeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBackTimeStr = null;
        java.lang.String viewModelMBackTimeStrGet = null;

        // 0x31 is 0x20, 0x10 and 0x1 together: a full invalidation, a new view model, or a driver
        // line change.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelMDriverLineStr = viewModel.mDriverLineStr;
                }
                // Runs even when the field is null, so the slot drops the listener on any earlier
                // field and no longer follows it.
                updateRegistration(0, viewModelMDriverLineStr);
                if (viewModelMDriverLineStr != null) {
                    viewModelMDriverLineStrGet = viewModelMDriverLineStr.get();
                }
        }
        // 0x32 covers the start date bit 0x2 plus the view model and invalidate bits. 0x34 and
        // 0x38 below do the same for the start time and the back time.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelMStartDateStr = viewModel.mStartDateStr;
                }
                updateRegistration(1, viewModelMStartDateStr);
                if (viewModelMStartDateStr != null) {
                    viewModelMStartDateStrGet = viewModelMStartDateStr.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelMStartTimeStr = viewModel.mStartTimeStr;
                }
                updateRegistration(2, viewModelMStartTimeStr);
                if (viewModelMStartTimeStr != null) {
                    viewModelMStartTimeStrGet = viewModelMStartTimeStr.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelMBackTimeStr = viewModel.mBackTimeStr;
                }
                updateRegistration(3, viewModelMBackTimeStr);
                if (viewModelMBackTimeStr != null) {
                    viewModelMBackTimeStrGet = viewModelMBackTimeStr.get();
                }
        }
        // Attached only after invalidateAll. A new view model needs no new listeners, because each
        // callback reads mViewModel when it is clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.lyaoutStartTime.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setText leaves the view untouched when the content is unchanged, so rebinding with
            // the same string does no work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMDriverLineStrGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMStartDateStrGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMStartTimeStrGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMBackTimeStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is mboundView1, for the route; 2 is mboundView3, for the
        // start date; 3 is lyaoutStartTime; 4 is mboundView7, for the back time; 5 is the
        // mboundView9 button, for publishing. A null view model makes every click a no-op.
        switch(sourceId) {
            case 1: {
                com.zalnonix.chuangyuandriver.main.cjzx.publish.PublishRouteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectRouteClick();
                }
                break;
            }
            case 2: {
                com.zalnonix.chuangyuandriver.main.cjzx.publish.PublishRouteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectStartDateClick();
                }
                break;
            }
            case 3: {
                com.zalnonix.chuangyuandriver.main.cjzx.publish.PublishRouteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectStartTimeClick();
                }
                break;
            }
            case 4: {
                com.zalnonix.chuangyuandriver.main.cjzx.publish.PublishRouteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectBackTimeClick();
                }
                break;
            }
            case 5: {
                com.zalnonix.chuangyuandriver.main.cjzx.publish.PublishRouteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.publishRouteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
