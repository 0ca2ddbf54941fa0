/*
 * Gives typed access to the views of a dialog layout: a ring progress bar, a progress text and a
 * cancel text, held as final fields set once by the constructor. The bind methods wrap a root view
 * that is already inflated, and the inflate methods build the layout fresh. Each overload without
 * a component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one, which alone names the layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.widget.RingProgressBar;

public abstract class AiEditorDialogBinding extends ViewDataBinding {
  @NonNull
  public final RingProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView cancelText;

  /**
   * Hands root and local field count to ViewDataBinding, which sizes its observer slots from that
   * count; the three views are only stored.
   */
  public AiEditorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RingProgressBar pbCompose, TextView pbComposeText, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = pbCompose;
    this.progressText = pbComposeText;
    this.cancelText = tvCancel;
  }

  public static AiEditorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiEditorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiEditorDialogBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.ai_editor_dialog);
  }

  @NonNull
  public static AiEditorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AiEditorDialogBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.ai_editor_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root stands alone, with no parent to apply its
    // layout parameters until the caller adds it.
    return (AiEditorDialogBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.ai_editor_dialog, null, false, component);
  }
}
