/*
 * Gives typed access to the image, text and background views of the dialog_prime_get_result
 * layout, plus one bindable PrimeGetResultDialog.ButtonActions value. inflateLayout creates the
 * views from the layout, and bindLayout wraps an existing view inflated from it. The overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated ones.
 * The bindable value is written through the abstract setter and read back by the getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.pay.dialog.PrimeGetResultDialog;

public abstract class DialogPrimeGetResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissImage;

  @NonNull
  public final ImageView primePicImage;

  @NonNull
  public final ImageView topDecorationImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final TextView getText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View backgroundView;

  /**
   * getPrimeGetResultState returns this field as stored. It is null until a value is written,
   * since this class never assigns it.
   */
  @Bindable
  public PrimeGetResultDialog.ButtonActions mPrimeGetResultState;

  /**
   * The arguments are positional: three ImageViews, then four TextViews, then one View. Reordering
   * two arguments of the same type in a call compiles and binds the wrong view. For example,
   * swapping tvGet and tvTitle would swap getText and titleText.
   */
  public DialogPrimeGetResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss, ImageView ivPrimePic, ImageView ivTopDecoration, TextView tvDuration,
      TextView tvExplain, TextView tvGet, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissImage = ivDismiss;
    this.primePicImage = ivPrimePic;
    this.topDecorationImage = ivTopDecoration;
    this.durationText = tvDuration;
    this.explainText = tvExplain;
    this.getText = tvGet;
    this.titleText = tvTitle;
    this.backgroundView = view;
  }

  /**
   * This is abstract, so how the value reaches mPrimeGetResultState is left to the concrete
   * binding. Null is an accepted argument.
   */
  public abstract void setPrimeGetResultState(
      @Nullable PrimeGetResultDialog.ButtonActions primeGetResultState);

  @Nullable
  public PrimeGetResultDialog.ButtonActions getPrimeGetResultState() {
    return mPrimeGetResultState;
  }

  @NonNull
  public static DialogPrimeGetResultBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // This route inflates with no parent and attachToRoot false, so the root view comes back
    // detached.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrimeGetResultBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrimeGetResultBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.dialog_prime_get_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrimeGetResultBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.dialog_prime_get_result, null, false, component);
  }

  public static DialogPrimeGetResultBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrimeGetResultBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The cast expects this binding class for the layout. A binding of another class throws
    // ClassCastException, and null passes through.
    return (DialogPrimeGetResultBinding)bind(component, view, com.dorratec.cama.R.layout.dialog_prime_get_result);
  }
}
