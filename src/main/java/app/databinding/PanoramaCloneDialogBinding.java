/*
 * Binds dialog_panorama_clone and exposes only its StringScrollView count widget. It declares no
 * bindable variables, so after inflate or bind the caller works with panoramaCountView directly.
 * Shortcut overloads insert DataBindingUtil's default component and forward to the deprecated ones
 * that name the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.widget.StringScrollView;

public abstract class PanoramaCloneDialogBinding extends ViewDataBinding {
  /**
   * Final and non-null, this is set once by the constructor and is the only view reference the
   * binding holds.
   */
  @NonNull
  public final StringScrollView panoramaCountView;

  public PanoramaCloneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StringScrollView panoramaCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panoramaCountView = panoramaCountView;
  }

  @NonNull
  public static PanoramaCloneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanoramaCloneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoramaCloneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. A null root requires
    // attachToRoot to be false.
    return ViewDataBinding.<PanoramaCloneDialogBinding>inflateInternal(inflater, R.layout.dialog_panorama_clone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PanoramaCloneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanoramaCloneDialogBinding>inflateInternal(inflater, R.layout.dialog_panorama_clone, null, false, component);
  }

  public static PanoramaCloneDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanoramaCloneDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_panorama_clone inflation; the cast narrows
    // the superclass return type.
    return (PanoramaCloneDialogBinding)bind(component, view, R.layout.dialog_panorama_clone);
  }
}
