/*
 * Abstract data-binding class for the camera_set_working_mode_frag layout, holding a single
 * CheckedGroup and no bindable variables, so it has no setters or getters. Static inflate and bind
 * methods pass the layout id to ViewDataBinding, which yields the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.widget.CheckedGroup;

public abstract class SetWorkingModeBinding extends ViewDataBinding {
  @NonNull
  public final CheckedGroup workingModeGroup;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  public SetWorkingModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedGroup cgWorkingMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workingModeGroup = cgWorkingMode;
  }

  @NonNull
  public static SetWorkingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetWorkingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetWorkingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetWorkingModeBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.camera_set_working_mode_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SetWorkingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<SetWorkingModeBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.camera_set_working_mode_frag, null, false, component);
  }

  public static SetWorkingModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetWorkingModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from camera_set_working_mode_frag.
    return (SetWorkingModeBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.camera_set_working_mode_frag);
  }
}
