package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.album.ZYSubsamplingScaleImageView;
import com.dorratec.cama.mediacontent.media.AddVideoFragment;
import com.dorratec.cama.widget.DoubleSeekBar;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.zyplayer.ExoVideoView;

import app.media2.PreviewMediaViewModel;
import app.model.section.PlayerObservableState;

public abstract class EditorContentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ZYSubsamplingScaleImageView image;

  @NonNull
  public final ImageView imageGif;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ZYTextView playedTime;

  @NonNull
  public final ZYTextView playedTimeDivider;

  @NonNull
  public final ExoVideoView previewVideoPlayer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final DoubleSeekBar rangeSeekBar;

  @NonNull
  public final ZYTextView totalTime;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivZoom;

  /**
   * Null until setModel's concrete version stores a model. The view fields above stay fixed
   * whatever model is set.
   */
  @Bindable
  public PreviewMediaViewModel mModel;

  @Bindable
  public AddVideoFragment.ClickProxy mListener;

  /**
   * Null until a state object is supplied. The concrete subclass decides how this state reaches
   * the player, seek bar and time views.
   */
  @Bindable
  public PlayerObservableState mPresenter;

  /**
   * Thirteen views arrive in a fixed order; four are ImageViews and three are ZYTextViews.
   * Swapping same-typed arguments compiles but misplaces views; for example, exchanging playedTime
   * and playedTimeDivider puts each text in the other's field. seekBar2 is stored as rangeSeekBar
   * and root as rootLayout, so the fields do not follow the parameter names.
   */
  public EditorContentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ZYSubsamplingScaleImageView image, ImageView imageGif, ImageView play,
      ZYTextView playedTime, ZYTextView playedTimeDivider, ExoVideoView previewVideoPlayer,
      ConstraintLayout root, AppCompatSeekBar seekBar, DoubleSeekBar seekBar2,
      ZYTextView totalTime, ImageView videoPlayIcon, ImageView zoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.image = image;
    this.imageGif = imageGif;
    // play goes to ivPlay, while videoPlayIcon goes to ivVideoPlay below. Both are ImageViews, so
    // their order in the call decides which is which.
    this.ivPlay = play;
    this.playedTime = playedTime;
    this.playedTimeDivider = playedTimeDivider;
    this.previewVideoPlayer = previewVideoPlayer;
    this.rootLayout = root;
    this.seekBar = seekBar;
    this.rangeSeekBar = seekBar2;
    this.totalTime = totalTime;
    this.ivVideoPlay = videoPlayIcon;
    this.ivZoom = zoom;
  }

  /**
   * Abstract, like setListener and setPresenter. Each getter below only returns its m-field, so it
   * shows a new value only if the concrete setter stores it.
   */
  public abstract void setModel(@Nullable PreviewMediaViewModel model);

  @Nullable
  public PreviewMediaViewModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable AddVideoFragment.ClickProxy listener);

  @Nullable
  public AddVideoFragment.ClickProxy getListener() {
    return mListener;
  }

  public abstract void setPresenter(@Nullable PlayerObservableState presenter);

  @Nullable
  public PlayerObservableState getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static EditorContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorContentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditorContentPreviewBinding>inflateInternal(inflater, R.layout.editor_content_preview_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditorContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<EditorContentPreviewBinding>inflateInternal(inflater, R.layout.editor_content_preview_layout, null, false, component);
  }

  public static EditorContentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorContentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from editor_content_preview_layout.
    return (EditorContentPreviewBinding)bind(component, view, R.layout.editor_content_preview_layout);
  }
}
