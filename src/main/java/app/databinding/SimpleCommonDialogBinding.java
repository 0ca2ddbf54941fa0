/*
 * Binds the simple_common_dialog layout: ten views, from a check box and scroll view to cancel and
 * confirm texts and two plain views, are held in final fields, and two bindable properties carry
 * an action handler and a ConfirmDialogViewModel. Callers create an instance through the inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with R.layout.simple_common_dialog,
 * or through the bind overloads for a view that already exists. Both properties have concrete
 * getters and abstract setters, so how a new value reaches the views is decided by a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.dialog.SimpleCommonDialog;

import dialog3.ConfirmDialogViewModel;

public abstract class SimpleCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomLine;

  /**
   * Null until assigned; getListener returns the SimpleCommonActionHandler stored here without
   * change.
   */
  @Bindable
  public SimpleCommonDialog.SimpleCommonActionHandler listener;

  /**
   * Also null until assigned, so anything reading getDialogData must handle the null case.
   */
  @Bindable
  public ConfirmDialogViewModel dialogData;

  /**
   * Arguments are stored as passed and in order: two AppCompatTextViews, then three TextViews,
   * then two plain Views. Within each group the types match, so swapped arguments would compile
   * and bind the wrong view.
   */
  public SimpleCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBox, ConstraintLayout clRoot, ScrollView scrollView, AppCompatTextView tvCancel,
      AppCompatTextView tvConfirm, TextView tvContent, TextView tvMessage, TextView tvTitle,
      View view, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = cbBox;
    this.rootLayout = clRoot;
    this.scrollView = scrollView;
    this.cancelText = tvCancel;
    this.confirmText = tvConfirm;
    this.contentText = tvContent;
    this.messageText = tvMessage;
    this.titleText = tvTitle;
    this.divider = view;
    this.bottomLine = viewLine;
  }

  /**
   * Both setters accept null per their annotations, and no order between them is enforced here.
   */
  public abstract void setListener(@Nullable SimpleCommonDialog.SimpleCommonActionHandler listener);

  public abstract void setDialogData(@Nullable ConfirmDialogViewModel dialogData);

  @Nullable
  public SimpleCommonDialog.SimpleCommonActionHandler getListener() {
    return listener;
  }

  @Nullable
  public ConfirmDialogViewModel getDialogData() {
    return dialogData;
  }

  @NonNull
  public static SimpleCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the returned
    // binding's root stays detached.
    return ViewDataBinding.<SimpleCommonDialogBinding>inflateInternal(inflater, R.layout.simple_common_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimpleCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleCommonDialogBinding>inflateInternal(inflater, R.layout.simple_common_dialog, null, false, component);
  }

  public static SimpleCommonDialogBinding bind(@NonNull View view) {
    // For a view tree already inflated from simple_common_dialog; the default component may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view matching simple_common_dialog.
    return (SimpleCommonDialogBinding)bind(component, view, R.layout.simple_common_dialog);
  }
}
