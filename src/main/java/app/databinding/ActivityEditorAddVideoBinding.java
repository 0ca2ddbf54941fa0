/*
 * Gives typed access to the activity_editor_add_video layout and exposes its root FrameLayout as
 * layoutRoot. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind,
 * keyed by R.layout.activity_editor_add_video. The shorter overloads fill in DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class ActivityEditorAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * Takes the layoutRoot view, already found by the concrete subclass, and passes _localFieldCount
   * unchanged to ViewDataBinding.
   */
  public ActivityEditorAddVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static ActivityEditorAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent, so the returned root
    // is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditorAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditorAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditorAddVideoBinding>inflateInternal(inflater, R.layout.activity_editor_add_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditorAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityEditorAddVideoBinding>inflateInternal(inflater, R.layout.activity_editor_add_video, null, false, component);
  }

  public static ActivityEditorAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditorAddVideoBinding)bind(component, view, R.layout.activity_editor_add_video);
  }
}
