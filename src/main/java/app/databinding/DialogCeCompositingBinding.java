/*
 * Binds the dialog_ce_compositing layout: a close image, four text views and a progress bar,
 * stored unchanged by the constructor. Two @Bindable variables connect it to code: a
 * CECompositingDialog.Listener and a CompositeViewModel. Each is written through an abstract
 * setter and returned unchanged by a getter. The static inflate and bind overloads create or wrap
 * the view tree, and the overloads without a component argument fall back to DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.cloud_engine.CECompositingDialog;
import app.cloudlog.CompositeViewModel;

public abstract class DialogCeCompositingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final TextView title;

  /**
   * The listener field is null until setListener runs, because this class never assigns it.
   */
  @Bindable
  public CECompositingDialog.Listener mListener;

  /**
   * The field is named mCompositingState, but it holds a CompositeViewModel; getCompositingState
   * returns that object, not a separate state value.
   */
  @Bindable
  public CompositeViewModel mCompositingState;

  /**
   * The close and retry arguments are stored in closeButton and retryButton. The three TextView
   * arguments among the rest reach content, errorText and title purely by their position.
   */
  public DialogCeCompositingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView content, TextView errorText, ProgressBar progressBar,
      TextView retry, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = close;
    this.content = content;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.retryButton = retry;
    this.title = title;
  }

  /**
   * Abstract; getListener reads mListener directly, so it sees only what the subclass's
   * implementation stores.
   */
  public abstract void setListener(@Nullable CECompositingDialog.Listener listener);

  @Nullable
  public CECompositingDialog.Listener getListener() {
    return mListener;
  }

  /**
   * Pairs with getCompositingState; the value is null until this setter stores one.
   */
  public abstract void setCompositingState(@Nullable CompositeViewModel compositingState);

  @Nullable
  public CompositeViewModel getCompositingState() {
    return mCompositingState;
  }

  @NonNull
  public static DialogCeCompositingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCeCompositingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the dialog view is
    // added under root.
    return ViewDataBinding.<DialogCeCompositingBinding>inflateInternal(inflater, R.layout.dialog_ce_compositing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCeCompositingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCeCompositingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogCeCompositingBinding>inflateInternal(inflater, R.layout.dialog_ce_compositing, null, false, component);
  }

  public static DialogCeCompositingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCeCompositingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned by the base bind for this layout id to
    // DialogCeCompositingBinding.
    return (DialogCeCompositingBinding)bind(component, view, R.layout.dialog_ce_compositing);
  }
}
