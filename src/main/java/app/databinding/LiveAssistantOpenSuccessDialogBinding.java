/*
 * Wraps the live_assistant_open_success_dialog layout: a check box, three text views and a plain
 * view are captured once in final fields, and a single bindable dialogInfo field carries the
 * dialog's click handler. The inflate overloads all funnel into ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads go into the base class's bind with the same id.
 * Reading dialogInfo goes through the getter, while setting it is left to the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.liveassistant.LiveAssistantOpenSuccessDialog;

public abstract class LiveAssistantOpenSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView forwardText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds an OpenSuccessClickHandler and is null until assigned; getDialogInfo returns it as is.
   */
  @Bindable
  public LiveAssistantOpenSuccessDialog.OpenSuccessClickHandler dialogInfo;

  /**
   * The view arguments map one to one onto the final fields in order, with the sixth argument kept
   * as divider. Because three of them are TextViews, swapping two would still compile.
   */
  public LiveAssistantOpenSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox check, TextView forward, View h, TextView msg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = check;
    this.forwardText = forward;
    this.divider = h;
    this.messageText = msg;
    this.titleText = title;
  }

  /**
   * Accepts null per its annotation; it is abstract, so a subclass decides what happens to the
   * stored handler.
   */
  public abstract void setDialogInfo(@Nullable LiveAssistantOpenSuccessDialog.OpenSuccessClickHandler dialogInfo);

  @Nullable
  public LiveAssistantOpenSuccessDialog.OpenSuccessClickHandler getDialogInfo() {
    return dialogInfo;
  }

  @NonNull
  public static LiveAssistantOpenSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveAssistantOpenSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAssistantOpenSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot adds the inflated layout to root, while false uses root only
    // for layout parameters.
    return ViewDataBinding.<LiveAssistantOpenSuccessDialogBinding>inflateInternal(inflater, R.layout.live_assistant_open_success_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveAssistantOpenSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveAssistantOpenSuccessDialogBinding>inflateInternal(inflater, R.layout.live_assistant_open_success_dialog, null, false, component);
  }

  public static LiveAssistantOpenSuccessDialogBinding bind(@NonNull View view) {
    // Binds to an existing view using DataBindingUtil's default component, which can be null when
    // none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAssistantOpenSuccessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from live_assistant_open_success_dialog.
    return (LiveAssistantOpenSuccessDialogBinding)bind(component, view, R.layout.live_assistant_open_success_dialog);
  }
}
