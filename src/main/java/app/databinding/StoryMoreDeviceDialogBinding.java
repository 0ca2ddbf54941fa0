/*
 * Wraps story_more_device_dialog, exposing its single RadioGroup as deviceGroup and holding no
 * bindable variables. Every factory ends in inflateInternal, which inflates the layout fresh, or
 * ViewDataBinding.bind, which wraps a view already inflated from it. The overloads lacking a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public abstract class StoryMoreDeviceDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup deviceGroup;

  /**
   * rgDevices is kept as deviceGroup without any check, so the caller must pass the group from
   * this layout.
   */
  public StoryMoreDeviceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup rgDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceGroup = rgDevices;
  }

  @NonNull
  public static StoryMoreDeviceDialogBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryMoreDeviceDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the same path as inflateWithRootAndComponent with the default component. With
    // attachToRoot false, the caller must still add the returned root to root.
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryMoreDeviceDialogBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<StoryMoreDeviceDialogBinding>inflateInternal(inflater, ResourceIds.LayoutIds.story_more_device_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoryMoreDeviceDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryMoreDeviceDialogBinding>inflateInternal(inflater, ResourceIds.LayoutIds.story_more_device_dialog, null, false, component);
  }

  public static StoryMoreDeviceDialogBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryMoreDeviceDialogBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for story_more_device_dialog is this type; otherwise
    // it throws ClassCastException.
    return (StoryMoreDeviceDialogBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.story_more_device_dialog);
  }
}
