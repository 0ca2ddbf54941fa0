/*
 * Exposes the eight views of the ce_template_preview_dialog layout, including an ExoVideoView and
 * a FrameLayout, plus three bindable slots: a handler, a CETemplateModel and an ObservableBoolean.
 * The static factories produce the concrete binding, and the abstract setters hand these objects
 * to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.cloud_engine.CETemplateModel;
import com.dorratec.cama.cloud_engine.CETemplatePreviewDialog;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class CeTemplatePreviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final ExoVideoView videoView;

  @NonNull
  public final FrameLayout videoLayout;

  @Bindable
  public CETemplatePreviewDialog.Handler presenter;

  @Bindable
  public CETemplateModel template;

  /**
   * Changes can happen at two levels. Calling set on the held ObservableBoolean notifies its
   * registered callbacks, while swapping in a different ObservableBoolean goes through setLoading.
   * Assigning this field directly does neither.
   */
  @Bindable
  public ObservableBoolean loading;

  /**
   * errorText and videoLayout keep their parameter names, while close, name, play, retry, start
   * and video are stored as closeButton, nameText, playImage, retryButton, startButton and
   * videoView.
   */
  public CeTemplatePreviewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView errorText, TextView name, ImageView play,
      TextView retry, TextView start, ExoVideoView video, FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = close;
    this.errorText = errorText;
    this.nameText = name;
    this.playImage = play;
    this.retryButton = retry;
    this.startButton = start;
    this.videoView = video;
    this.videoLayout = videoLayout;
  }

  public abstract void setPresenter(@Nullable CETemplatePreviewDialog.Handler presenter);

  @Nullable
  public CETemplatePreviewDialog.Handler getPresenter() {
    return presenter;
  }

  public abstract void setTemplate(@Nullable CETemplateModel template);

  @Nullable
  public CETemplateModel getTemplate() {
    return template;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  /**
   * Returns the holder object rather than its boolean, so read the current state by calling get on
   * the result after checking it for null.
   */
  @Nullable
  public ObservableBoolean getLoading() {
    return loading;
  }

  public static CeTemplatePreviewDialogBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bindLayout(View)} version with no DataBindingComponent.
   */
  @Deprecated
  public static CeTemplatePreviewDialogBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // Resolves by the ce_template_preview_dialog resource id; the view passed in must be the root
    // of an inflation of that layout for the cast to succeed.
    return (CeTemplatePreviewDialogBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.ce_template_preview_dialog);
  }

  @NonNull
  public static CeTemplatePreviewDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CeTemplatePreviewDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result depends on any component registered
    // globally with DataBindingUtil.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} version with no
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CeTemplatePreviewDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CeTemplatePreviewDialogBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.ce_template_preview_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CeTemplatePreviewDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CeTemplatePreviewDialogBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.ce_template_preview_dialog, null, false, component);
  }
}
