/*
 * Connects the dialog_album_delete_confirm layout's cancel and ok texts, two dividers, a mask
 * view, a progress bar and a title to typed fields. Two bindable variables, a PhotoAlbumViewModel
 * named progressModel and a confirm handler named confirmState, feed the layout's expressions. The
 * static factories build the instance from R.layout.dialog_album_delete_confirm, and the abstract
 * setters, implemented in a subclass, then provide the variables. The getters return whatever the
 * fields hold, null until set.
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
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.album.AlbumDeleteConfirmDialog;
import album.PhotoAlbumViewModel;

public abstract class DialogAlbumDeleteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Exposed to the layout as progressModel although its type is the album view model; it is
   * supplied through setProgressModel.
   */
  @Bindable
  public PhotoAlbumViewModel mProgressModel;

  /**
   * The confirm handler is exposed as confirmState, which the layout's click expressions use for
   * the cancel and ok actions.
   */
  @Bindable
  public AlbumDeleteConfirmDialog.ConfirmHandler mConfirmState;

  /**
   * Arguments follow the field names alphabetically. cancel, ok and tvTitle are all TextViews, and
   * dividerH, dividerV and mask are all Views, so a swapped argument would compile and attach the
   * wrong view.
   */
  public DialogAlbumDeleteConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, View dividerH, View dividerV, View mask, TextView ok,
      ProgressBar progressBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.mask = mask;
    this.ok = ok;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setProgressModel(@Nullable PhotoAlbumViewModel progressModel);

  @Nullable
  public PhotoAlbumViewModel getProgressModel() {
    return mProgressModel;
  }

  /**
   * Implemented by the subclass; getConfirmState reads mConfirmState, so the implementation must
   * assign that field.
   */
  public abstract void setConfirmState(@Nullable AlbumDeleteConfirmDialog.ConfirmHandler confirmState);

  @Nullable
  public AlbumDeleteConfirmDialog.ConfirmHandler getConfirmState() {
    return mConfirmState;
  }

  @NonNull
  public static DialogAlbumDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAlbumDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, giving a detached dialog root without
    // parent layout parameters.
    return ViewDataBinding.<DialogAlbumDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_album_delete_confirm, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogAlbumDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlbumDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_album_delete_confirm, root, attachToRoot, component);
  }

  public static DialogAlbumDeleteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlbumDeleteConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_album_delete_confirm layout, the layout whose id maps
    // to this binding type.
    return (DialogAlbumDeleteConfirmBinding)bind(component, view, R.layout.dialog_album_delete_confirm);
  }
}
