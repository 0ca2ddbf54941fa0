/*
 * Gives typed access to the dialog_prime_pay_type_select layout: a radio group, three radio
 * buttons, three divider views, a title text, and one bindable close handler. inflateView inflates
 * the layout and bindView attaches to an already inflated one, and every overload ends in
 * ViewDataBinding. The handler changes only through the abstract setHandler that a subclass
 * implements or by writing the public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.pay.dialog.PrimePayTypeDialog;

public abstract class PrimePayTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton aliPayButton;

  @NonNull
  public final RadioButton googlePayButton;

  @NonNull
  public final RadioButton wxPayButton;

  @NonNull
  public final View aliDivider;

  @NonNull
  public final View googleDivider;

  @NonNull
  public final View wxDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioGroup payTypeGroup;

  /**
   * Null until setHandler or a direct write assigns it; getHandler returns it without any change.
   */
  @Bindable
  public PrimePayTypeDialog.CloseClickHandler handler;

  /**
   * Stores the eight view references as passed and hands _bindingComponent, _root and
   * _localFieldCount to ViewDataBinding.
   */
  public PrimePayTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton aliPayButton, RadioButton googlePayButton, RadioButton wxPayButton,
      View aliDivider, View googleDivider, View wxDivider, TextView titleText,
      RadioGroup payTypeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayButton = aliPayButton;
    this.googlePayButton = googlePayButton;
    this.wxPayButton = wxPayButton;
    this.aliDivider = aliDivider;
    this.googleDivider = googleDivider;
    this.wxDivider = wxDivider;
    this.titleText = titleText;
    this.payTypeGroup = payTypeGroup;
  }

  public abstract void setHandler(@Nullable PrimePayTypeDialog.CloseClickHandler handler);

  @Nullable
  public PrimePayTypeDialog.CloseClickHandler getHandler() {
    return handler;
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result is not yet part of any view
   * hierarchy.
   */
  @NonNull
  public static PrimePayTypeDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the layout is added to root; otherwise root, if non-null, only
   * shapes the layout parameters.
   */
  @NonNull
  public static PrimePayTypeDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimePayTypeDialogBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable java.lang.Object component) {
    // ClassCastException results if the binding built for dialog_prime_pay_type_select is not this
    // class.
    return (PrimePayTypeDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.dialog_prime_pay_type_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrimePayTypeDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    return (PrimePayTypeDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.dialog_prime_pay_type_select, null, false, component);
  }

  /**
   * Binds an existing dialog_prime_pay_type_select view with the default component.
   */
  public static PrimePayTypeDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimePayTypeDialogBinding bindView(@NonNull View view,
      @Nullable java.lang.Object component) {
    return (PrimePayTypeDialogBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.dialog_prime_pay_type_select);
  }
}
