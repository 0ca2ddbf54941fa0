/*
 * Gives typed access to the seven views of the dialog_draft layout: two buttons, an image, a plain
 * view, two texts and a progress bar. It declares no bindable variables, so once a static factory
 * has inflated or bound the layout, callers work with the view fields directly. The plain
 * factories supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public abstract class DialogDraftBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView infoText;

  /**
   * Each view argument lands in the field at the same position, and the fields cannot change
   * afterwards. The two Buttons and two TextViews share types, so argument order alone keeps them
   * apart.
   */
  public DialogDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, Button btRetry, ImageView ivCover, View line, TextView line2,
      ProgressBar pbPublish, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = btCancel;
    this.retryButton = btRetry;
    this.coverImage = ivCover;
    this.divider = line;
    this.hintText = line2;
    this.progressBar = pbPublish;
    this.infoText = tvInfo;
  }

  @NonNull
  public static DialogDraftBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the dialog root comes back unattached and without container layout
    // params.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDraftBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateViewAttachedWith(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDraftBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDraftBinding inflateViewAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When root is non-null and attachToParent is true, the inflated views are already added to
    // root when this returns.
    return (DialogDraftBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.dialog_draft, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogDraftBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDraftBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.dialog_draft, null, false, component);
  }

  @Deprecated
  public static DialogDraftBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // Used for a view that was inflated elsewhere; no new views are created.
    return (DialogDraftBinding)bind(component, view, ResourceIds.LayoutIds.dialog_draft);
  }
}
