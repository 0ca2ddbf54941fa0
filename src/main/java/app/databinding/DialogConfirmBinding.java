/*
 * Provides typed view references for the dialog_confirm layout, with two independent bindable
 * variables: a ConfirmRotateClickHandler and a DialogViewModel. Each variable has its own abstract
 * setter, so either can be set without the other, and each getter returns only its own field.
 * Instances come from inflating the layout or from wrapping an existing root, and the
 * ViewDataBinding base handles both.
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

import com.dorratec.cama.R;
import com.dorratec.cama.camera.dialog.bluetooth.ConfirmRotateDialog;
import dialog2.DialogViewModel;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View lineView;

  /**
   * Held apart from mConfirmState, so setting one leaves the other unchanged. Both start null
   * because the constructor assigns neither.
   */
  @Bindable
  public ConfirmRotateDialog.ConfirmRotateClickHandler mRotateConfirmState;

  @Bindable
  public DialogViewModel mConfirmState;

  /**
   * Stores the four texts and the line view once; the two variables are not constructor arguments.
   */
  public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, TextView contentText, TextView titleText,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.lineView = lineView;
  }

  /**
   * Abstract, with null accepted. A null here does not clear mConfirmState, which is a separate
   * field.
   */
  public abstract void setRotateConfirmState(@Nullable ConfirmRotateDialog.ConfirmRotateClickHandler rotateConfirmState);

  @Nullable
  public ConfirmRotateDialog.ConfirmRotateClickHandler getRotateConfirmState() {
    return mRotateConfirmState;
  }

  /**
   * Abstract. The concrete binding decides how the view model's values reach the text views, and
   * null is allowed.
   */
  public abstract void setConfirmState(@Nullable DialogViewModel confirmState);

  @Nullable
  public DialogViewModel getConfirmState() {
    return mConfirmState;
  }

  @NonNull
  public static DialogConfirmBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but it is where the three-argument overload ends up, and it still accepts a
   * null component.
   */
  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  public static DialogConfirmBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a dialog_confirm inflation. The result is cast from
   * ViewDataBinding to this type.
   */
  @Deprecated
  public static DialogConfirmBinding bindView(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
