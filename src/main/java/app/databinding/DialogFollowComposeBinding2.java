/*
 * Binds the dialog_follow_compose layout, exposing a RingProgressBar and a cancel TextView
 * together with two bindable variables: a FollowComposeDialog.CancelHandler and a
 * TemplateListViewModel. The views are fixed at construction. The variables are meant to change
 * through abstract setters implemented by a concrete subclass, and the getters read the public
 * fields back. Instances come from inflate or bind, and every overload that takes no component
 * supplies DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.template.TemplateListViewModel;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.smartshoot.preview.FollowComposeDialog;
import com.dorratec.cama.widget.RingProgressBar;

public abstract class DialogFollowComposeBinding2 extends ViewDataBinding {
  @NonNull
  public final RingProgressBar composeProgressBar;

  @NonNull
  public final TextView cancelText;

  /**
   * Both variables start null and stay so until assigned; callers of the getters must handle null.
   */
  @Bindable
  public FollowComposeDialog.CancelHandler composeListener;

  @Bindable
  public TemplateListViewModel composeViewModel;

  /**
   * The two views have distinct types, so their order cannot be mixed up silently.
   */
  public DialogFollowComposeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RingProgressBar pbCompose, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeProgressBar = pbCompose;
    this.cancelText = tvCancel;
  }

  /**
   * Assigning composeListener directly skips the subclass's setter logic; use the setter so bound
   * expressions see the change.
   */
  public abstract void setComposeListener(
      @Nullable FollowComposeDialog.CancelHandler composeListener);

  @Nullable
  public FollowComposeDialog.CancelHandler getComposeListener() {
    return composeListener;
  }

  /**
   * The view model is typed TemplateListViewModel, so any model passed here must be that type or a
   * subclass of it.
   */
  public abstract void setComposeViewModel(@Nullable TemplateListViewModel composeViewModel);

  @Nullable
  public TemplateListViewModel getComposeViewModel() {
    return composeViewModel;
  }

  @NonNull
  public static DialogFollowComposeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFollowComposeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; the view is not
    // added to it.
    return ViewDataBinding.<DialogFollowComposeBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.dialog_follow_compose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFollowComposeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFollowComposeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters.
    return ViewDataBinding.<DialogFollowComposeBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.dialog_follow_compose, null, false, component);
  }

  public static DialogFollowComposeBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFollowComposeBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_follow_compose, since this id selects the binding class built
    // for it.
    return (DialogFollowComposeBinding2)bind(component, view, ResourceIds.LayoutIds.dialog_follow_compose);
  }
}
