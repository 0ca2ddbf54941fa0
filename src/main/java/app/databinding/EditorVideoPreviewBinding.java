package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.main.EditorMainActivity;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;

import app.editor.main.EditorViewModel;

public abstract class EditorVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ZYTextView tvPlayed;

  @NonNull
  public final PlayerWrapperView playerView;

  @NonNull
  public final ZYTextView tvRemain;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivZoom;

  /**
   * Null until a model is set. getModel returns this field, not a value looked up from the views.
   */
  @Bindable
  public EditorViewModel mModel;

  @Bindable
  public EditorMainActivity.EditorClickProxy mListener;

  /**
   * Seven views arrive in a fixed order; three are ImageViews and two are ZYTextViews. Swapping
   * play and videoPlayIcon, or playedTime and remainTime, compiles yet attaches the wrong view.
   * remainTime is stored as tvRemain and playedTime as tvPlayed.
   */
  public EditorVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView play, ZYTextView playedTime, PlayerWrapperView playerView, ZYTextView remainTime,
      AppCompatSeekBar seekBar, ImageView videoPlayIcon, ImageView zoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = play;
    this.tvPlayed = playedTime;
    this.playerView = playerView;
    this.tvRemain = remainTime;
    this.seekBar = seekBar;
    this.ivVideoPlay = videoPlayIcon;
    this.ivZoom = zoom;
  }

  public abstract void setModel(@Nullable EditorViewModel model);

  @Nullable
  public EditorViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract: the concrete binding decides whether the proxy is stored in mListener and wired to
   * the icons.
   */
  public abstract void setListener(@Nullable EditorMainActivity.EditorClickProxy listener);

  @Nullable
  public EditorMainActivity.EditorClickProxy getListener() {
    return mListener;
  }

  @NonNull
  public static EditorVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditorVideoPreviewBinding>inflateInternal(inflater, R.layout.editor_video_preview_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditorVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent forces a detached tree, so its root has no container layout parameters until
    // it is added.
    return ViewDataBinding.<EditorVideoPreviewBinding>inflateInternal(inflater, R.layout.editor_video_preview_layout, null, false, component);
  }

  public static EditorVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an editor_video_preview_layout inflation.
    return (EditorVideoPreviewBinding)bind(component, view, R.layout.editor_video_preview_layout);
  }
}
