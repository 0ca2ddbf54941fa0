/*
 * Binds the dialog_prime_to_pay layout's progress bar and message text view to two public final
 * fields. The layout has no bindable variables, so callers update the views directly. The inflate
 * overloads create a new view tree, and the bind overloads wrap an existing one; calls without a
 * component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class DialogPrimeToPayBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView messageText;

  /**
   * The argument loading is stored in loadingIndicator and tvMessage in messageText;
   * _localFieldCount is only forwarded to the base class.
   */
  public DialogPrimeToPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loading;
    this.messageText = tvMessage;
  }

  @NonNull
  public static DialogPrimeToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrimeToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed to inflateInternal as given; with attachToRoot true, the
    // view is added to root.
    return ViewDataBinding.<DialogPrimeToPayBinding>inflateInternal(inflater, R.layout.dialog_prime_to_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrimeToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrimeToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and the caller must attach it.
    return ViewDataBinding.<DialogPrimeToPayBinding>inflateInternal(inflater, R.layout.dialog_prime_to_pay, null, false, component);
  }

  public static DialogPrimeToPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrimeToPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from dialog_prime_to_pay elsewhere and casts the base binding to this
    // type.
    return (DialogPrimeToPayBinding)bind(component, view, R.layout.dialog_prime_to_pay);
  }
}
