/*
 * Abstract data-binding class for the dialog_reverse_progress layout. It gives access to a cancel
 * text view, a progress bar and a content text view, and to two bindable variables: an
 * EditorReverseDialog.ReverseState and an EditorViewModel. The static inflate and bind methods
 * pass the layout id to ViewDataBinding. Variables are set through the abstract setters and read
 * back through the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.main.EditorReverseDialog;

import app.editor.main.EditorViewModel;

public abstract class ReverseProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ProgressBar reverseProgress;

  @NonNull
  public final TextView contentText;

  /**
   * The dialog state is held apart from the view model and has its own setter, so callers set each
   * one separately.
   */
  @Bindable
  public EditorReverseDialog.ReverseState mDialogState;

  @Bindable
  public EditorViewModel mViewModel;

  /**
   * Order is cancel text, progress bar, content text. Both TextViews share a type, so swapping the
   * first and last arguments compiles but crosses the fields.
   */
  public ReverseProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ProgressBar pbReverseProgress, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancel;
    this.reverseProgress = pbReverseProgress;
    this.contentText = tvContent;
  }

  public abstract void setDialogState(@Nullable EditorReverseDialog.ReverseState dialogState);

  public abstract void setViewModel(@Nullable EditorViewModel viewModel);

  /**
   * Returns the stored state, null before setDialogState runs.
   */
  @Nullable
  public EditorReverseDialog.ReverseState getDialogState() {
    return mDialogState;
  }

  @Nullable
  public EditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReverseProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReverseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReverseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReverseProgressBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_reverse_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReverseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReverseProgressBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_reverse_progress, null, false, component);
  }

  public static ReverseProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReverseProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being from dialog_reverse_progress.
    return (ReverseProgressBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.dialog_reverse_progress);
  }
}
