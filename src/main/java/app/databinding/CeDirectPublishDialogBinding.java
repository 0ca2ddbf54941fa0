/*
 * Gives the direct publish dialog typed access to its title, message, checkbox, two action texts
 * and two divider views, plus one DirectPublishState variable that the layout's expressions read.
 * An instance comes either from inflating R.layout.ce_direct_publish_dialog or from binding an
 * existing root. Both routes run through the ViewDataBinding base, which calls the constructor to
 * fill the final view fields. The state goes in through the abstract setter and comes back out
 * through the getter.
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
import com.dorratec.cama.cloud_engine.CEDirectPublishDialog;

public abstract class CeDirectPublishDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView forwardText;

  /**
   * Typed only as View, like bottomDivider below, so neither divider offers any widget-specific
   * methods through this binding.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Declared among the final view fields but never assigned in the constructor, so it stays null
   * until setDirectPublishState runs.
   */
  @Bindable
  public CEDirectPublishDialog.DirectPublishState mDirectPublishState;

  @NonNull
  public final View bottomDivider;

  /**
   * bottomDivider comes last among the arguments even though it is declared after the state field.
   * Each argument still lands in the field of the same name.
   */
  public CeDirectPublishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, CheckBox checkBox, TextView forwardText, View dividerView,
      TextView messageText, TextView titleText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.checkBox = checkBox;
    this.forwardText = forwardText;
    this.dividerView = dividerView;
    this.messageText = messageText;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract; the concrete binding decides how a new state reaches the texts and checkbox. Null is
   * accepted.
   */
  public abstract void setDirectPublishState(@Nullable CEDirectPublishDialog.DirectPublishState directPublishState);

  @Nullable
  public CEDirectPublishDialog.DirectPublishState getDirectPublishState() {
    return mDirectPublishState;
  }

  @NonNull
  public static CeDirectPublishDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing false with a null root returns a detached tree with no layout parameters, which the
   * caller then has to add to a parent itself.
   */
  @NonNull
  public static CeDirectPublishDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CeDirectPublishDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CeDirectPublishDialogBinding>inflateInternal(inflater, R.layout.ce_direct_publish_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CeDirectPublishDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CeDirectPublishDialogBinding>inflateInternal(inflater, R.layout.ce_direct_publish_dialog, null, false, component);
  }

  public static CeDirectPublishDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root inflated from ce_direct_publish_dialog. The base bind result is cast
   * down to this class.
   */
  @Deprecated
  public static CeDirectPublishDialogBinding bindView(@NonNull View view, @Nullable Object component) {
    return (CeDirectPublishDialogBinding)bind(component, view, R.layout.ce_direct_publish_dialog);
  }
}
