/*
 * Binds the dialog_res_init layout, which has four views (a retry text, a progress bar and two
 * further texts) and two bindable variables: a callback handler and an ObservableInt progress
 * value. Callers create the binding through a static factory, then supply the handler and the
 * progress holder through the abstract setters, which a subclass implements. The getters return
 * exactly the instances last assigned, so code that keeps the progress holder can update that same
 * object later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.dialog.ResInitDialog;

public abstract class DialogResInitBinding extends ViewDataBinding {
  @NonNull
  public final TextView retryText;

  @NonNull
  public final ProgressBar initProgress;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView progressText;

  /**
   * Null until setCallbacks runs. The layout's expressions read the handler through the subclass's
   * setter logic.
   */
  @Bindable
  public ResInitDialog.ResInitHandler mCallbacks;

  /**
   * Being an ObservableInt, this holder notifies its own observers on each set. getProgressValue
   * returns this field itself, not a copy.
   */
  @Bindable
  public ObservableInt mProgressValue;

  /**
   * Three of the four views are TextViews, so argument position alone decides which field each one
   * fills.
   */
  public DialogResInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btRetry, ProgressBar pbInitProgress, TextView tvHelp, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryText = btRetry;
    this.initProgress = pbInitProgress;
    this.helpText = tvHelp;
    this.progressText = tvProgress;
  }

  public abstract void setCallbacks(@Nullable ResInitDialog.ResInitHandler callbacks);

  @Nullable
  public ResInitDialog.ResInitHandler getCallbacks() {
    return mCallbacks;
  }

  /**
   * Passing null clears the holder, and getProgressValue then returns null.
   */
  public abstract void setProgressValue(@Nullable ObservableInt progressValue);

  @Nullable
  public ObservableInt getProgressValue() {
    return mProgressValue;
  }

  @NonNull
  public static DialogResInitBinding inflateView(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the dialog root comes back detached.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogResInitBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateViewAttachedWith(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogResInitBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResInitBinding inflateViewAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which resource is inflated, and the cast relies on that layout producing
    // this binding type.
    return (DialogResInitBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.dialog_res_init, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogResInitBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogResInitBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.dialog_res_init, null, false, component);
  }

  @Deprecated
  public static DialogResInitBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // Attaches the binding to an already inflated dialog_res_init view instead of creating one.
    return (DialogResInitBinding)bind(component, view, ResourceIds.LayoutIds.dialog_res_init);
  }
}
