/*
 * Binds dialog_become_prime. It holds six views: a content container, a background view, cancel
 * and prime icons, and confirm and refuse texts. It also holds two bindable variables: a
 * BecomePrimeState from BecomePrimeDialog and a PrimeDialogState. Inflate overloads create the
 * views from that layout, and bind wraps an already inflated root; the shortcut forms fill in
 * DataBindingUtil's default component. The two abstract setters accept the state objects, and the
 * getters only read the fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.prime.dialog.BecomePrimeDialog;
import com.dorratec.cama.prime.dialog.PrimeDialogState;

public abstract class PrimeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView primeIcon;

  @NonNull
  public final TextView ensureText;

  @NonNull
  public final TextView refuseText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View background;

  /**
   * Holds a BecomePrimeState despite the viewModel name; getViewModel returns this field. It
   * starts null.
   */
  @Bindable
  public BecomePrimeDialog.BecomePrimeState viewModel;

  /**
   * Independent of viewModel; both variables can be set or left null separately.
   */
  @Bindable
  public PrimeDialogState dialogState;

  public PrimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ImageView cancelIcon, ImageView primeIcon, TextView ensureText,
      TextView refuseText, View background) {
    // Views are stored in constructor parameter order. ensureText and refuseText share a type, and
    // so do cancelIcon and primeIcon, so swapping two of those arguments would compile but bind
    // the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.cancelIcon = cancelIcon;
    this.primeIcon = primeIcon;
    this.ensureText = ensureText;
    this.refuseText = refuseText;
    this.background = background;
  }

  public abstract void setViewModel(@Nullable BecomePrimeDialog.BecomePrimeState viewModel);

  @Nullable
  public BecomePrimeDialog.BecomePrimeState getViewModel() {
    return viewModel;
  }

  public abstract void setDialogState(@Nullable PrimeDialogState dialogState);

  @Nullable
  public PrimeDialogState getDialogState() {
    return dialogState;
  }

  @NonNull
  public static PrimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrimeDialogBinding>inflateInternal(inflater, R.layout.dialog_become_prime, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<PrimeDialogBinding>inflateInternal(inflater, R.layout.dialog_become_prime, null, false, component);
  }

  public static PrimeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the dialog_become_prime root; the cast narrows the superclass
    // result.
    return (PrimeDialogBinding)bind(component, view, R.layout.dialog_become_prime);
  }
}
