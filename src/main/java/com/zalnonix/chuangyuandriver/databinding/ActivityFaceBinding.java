/*
 * Declares the typed binding for the activity_face layout. It exposes the take-photo button, the
 * camera preview and the holed frame, plus a bindable FaceViewModel. Static factories either
 * inflate that layout or attach to a view that is already inflated. Each factory without a
 * component argument forwards to its overload, passing DataBindingUtil's default component, and
 * that overload hands R.layout.activity_face to ViewDataBinding. A concrete subclass supplies
 * setViewModel and wires the views to the model.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.face.FaceViewModel;
import com.zalnonix.common.ui.widget.FrameLayoutWithHole;
import com.zalnonix.common.ui.widget.TextureCameraPreview;

public abstract class ActivityFaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final TextureCameraPreview cameraPreview;

  @NonNull
  public final FrameLayoutWithHole layoutHole;

  /**
   * Written through the subclass's setViewModel and read back by getViewModel; it stays null until
   * a model is supplied.
   */
  @Bindable
  protected FaceViewModel mViewModel;

  protected ActivityFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTakePhoto, TextureCameraPreview cameraPreview, FrameLayoutWithHole layoutHole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakePhoto = btnTakePhoto;
    this.cameraPreview = cameraPreview;
    this.layoutHole = layoutHole;
  }

  public abstract void setViewModel(@Nullable FaceViewModel viewModel);

  @Nullable
  public FaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned binding's root is not attached
    // to any hierarchy; the caller must add it, for example as the activity content.
    return ViewDataBinding.<ActivityFaceBinding>inflateInternal(inflater, R.layout.activity_face, null, false, component);
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; otherwise root, if given, just
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFaceBinding>inflateInternal(inflater, R.layout.activity_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_face, since the binding found for the
    // view decides the returned type.
    return (ActivityFaceBinding)bind(component, view, R.layout.activity_face);
  }
}
