/*
 * Gives typed access to the single FragmentContainerView of the camera_teaching_dialog layout. It
 * declares no bindable variables, so nothing needs to be set after creation. Instances come from
 * inflate, which builds the layout, or from bind, which wraps an existing view. Both paths end in
 * ViewDataBinding with the camera_teaching_dialog layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorratec.cama.R;

public abstract class CameraTeachingDialogBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  public CameraTeachingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only view reference the binding keeps.
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static CameraTeachingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraTeachingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraTeachingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root where it belongs.
    return ViewDataBinding.<CameraTeachingDialogBinding>inflateInternal(inflater, R.layout.camera_teaching_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CameraTeachingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<CameraTeachingDialogBinding>inflateInternal(inflater, R.layout.camera_teaching_dialog, root, attachToRoot, component);
  }

  public static CameraTeachingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraTeachingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding's bind for the camera_teaching_dialog layout id and casts the
    // result.
    return (CameraTeachingDialogBinding)bind(component, view, R.layout.camera_teaching_dialog);
  }
}
