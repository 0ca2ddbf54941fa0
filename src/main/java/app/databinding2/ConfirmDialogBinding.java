/*
 * Typed handle on the zyui_frag_confirm layout: it holds thirteen view references, from texts and
 * an input field to buttons, dividers, a Group and a Guideline. It also holds two bindable
 * variables, an action handler and a nullable enabled flag. Static inflate and bind methods create
 * or attach the layout through DataBinding's default component. The abstract setters leave it to
 * the subclass how the variables reach the views, and the getters only return what is stored.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.R;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final EditText input;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * Bindable gives it a BR id, so generic code can set it through setVariable; it is null until
   * set.
   */
  @Bindable
  public ConfirmDialog.ActionHandler config;

  /**
   * Boxed Boolean, so callers can leave it null; how null is treated depends on the subclass.
   */
  @Bindable
  public Boolean enabled;

  /**
   * The views arrive already located in the inflated layout and are kept without checks;
   * _localFieldCount passes straight to ViewDataBinding.
   */
  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, EditText input, ConstraintLayout contentLayout, View topDivider,
      Group buttonGroup, Guideline guideline, Button confirmButton, Button cancelButton,
      TextView title, TextView message, TextView subtitle, View leftDivider, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.input = input;
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
    this.buttonGroup = buttonGroup;
    this.guideline = guideline;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.title = title;
    this.message = message;
    this.subtitle = subtitle;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  /**
   * Abstract, so storing the handler and scheduling a rebind are up to the subclass; getConfig
   * returns the field directly, so it reflects only what that setter stored.
   */
  public abstract void setConfig(@Nullable ConfirmDialog.ActionHandler config);

  @Nullable
  public ConfirmDialog.ActionHandler getConfig() {
    return this.config;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return this.enabled;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which makes it the same as the two-argument
    // overload with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Central inflate path: every inflate overload ends here or at the detached variant below, and
    // both pass the layout id zyui_frag_confirm.
    return ViewDataBinding.<ConfirmDialogBinding>inflateInternal(inflater, R.layout.zyui_frag_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, for the caller to place.
    return ViewDataBinding.<ConfirmDialogBinding>inflateInternal(inflater, R.layout.zyui_frag_confirm, null, false, component);
  }

  public static ConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to views already inflated from this layout; the cast matches the layout id given.
    return (ConfirmDialogBinding)bind(component, view, R.layout.zyui_frag_confirm);
  }
}
