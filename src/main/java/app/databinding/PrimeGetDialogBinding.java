/*
 * Binds the prime_get_dialog layout: the constructor stores twelve views. Two bindable fields
 * carry a PrimeGetDialog.State and a PrimeGetDialogViewModel for the layout's expressions. Both
 * are set through abstract setters implemented by the concrete binding and read back through plain
 * getters. All factories resolve through inflateInternal or bind with R.layout.prime_get_dialog,
 * and the non-deprecated ones fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.prime.dialog.PrimeGetDialog;
import com.dorratec.cama.prime.dialog.PrimeGetDialogViewModel;

public abstract class PrimeGetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlGet;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDuration;

  /**
   * tvGet and tvPrimeTitle are typed as AppCompatTextView rather than plain TextView, so callers
   * get the AppCompat subtype without a cast.
   */
  @NonNull
  public final AppCompatTextView tvGet;

  @NonNull
  public final TextView tvPrimeContent;

  @NonNull
  public final AppCompatTextView tvPrimeTitle;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  /**
   * Starts null. getPrimeDialogState returns null until the concrete setter has stored a value.
   */
  @Bindable
  public PrimeGetDialog.State mPrimeDialogState;

  @Bindable
  public PrimeGetDialogViewModel mPrimeDialogViewModel;

  public PrimeGetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlContent, ConstraintLayout ctlGet, ConstraintLayout ctlHeader,
      ImageView ivCancel, ProgressBar pbLoading, TextView tvDuration, AppCompatTextView tvGet,
      TextView tvPrimeContent, AppCompatTextView tvPrimeTitle, TextView tvRefuse, View viewBg,
      View viewBottom) {
    // The super call records the root and local field count first. The twelve views are then kept
    // in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlContent = ctlContent;
    this.ctlGet = ctlGet;
    this.ctlHeader = ctlHeader;
    this.ivCancel = ivCancel;
    this.pbLoading = pbLoading;
    this.tvDuration = tvDuration;
    this.tvGet = tvGet;
    this.tvPrimeContent = tvPrimeContent;
    this.tvPrimeTitle = tvPrimeTitle;
    this.tvRefuse = tvRefuse;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  public abstract void setPrimeDialogState(@Nullable PrimeGetDialog.State primeDialogState);

  @Nullable
  public PrimeGetDialog.State getPrimeDialogState() {
    return mPrimeDialogState;
  }

  public abstract void setPrimeDialogViewModel(
      @Nullable PrimeGetDialogViewModel primeDialogViewModel);

  @Nullable
  public PrimeGetDialogViewModel getPrimeDialogViewModel() {
    return mPrimeDialogViewModel;
  }

  @NonNull
  public static PrimeGetDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then follows the same path as the component variant,
    // ending in inflateInternal with the dialog layout id.
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimeGetDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot true adds the dialog content to root immediately. False leaves adding it to the
    // caller.
    return inflateInternal(inflater, R.layout.prime_get_dialog, root, attachToRoot,
        _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PrimeGetDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflated without a parent, so the dialog content gets no layout parameters from a container,
    // and the caller attaches it.
    return inflateInternal(inflater, R.layout.prime_get_dialog, null, false, _bindingComponent);
  }

  @NonNull
  public static PrimeGetDialogBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimeGetDialogBinding bindViewWithComponent(@NonNull View _view,
      @Nullable Object _bindingComponent) {
    // The cast is valid only when the view was inflated from prime_get_dialog, the layout id given
    // to bind.
    return (PrimeGetDialogBinding) bind(_bindingComponent, _view, R.layout.prime_get_dialog);
  }

  public static PrimeGetDialogBinding bindViewDefault(@NonNull View _view) {
    return bindViewWithComponent(_view, DataBindingUtil.getDefaultComponent());
  }
}
