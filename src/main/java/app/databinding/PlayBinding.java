/*
 * Binds the layout_play layout, which holds a video view, a frame container, a cover image, a
 * LineProgressBar for playback and a ProgressBar for loading. The five views are final fields
 * fixed at construction. There are no bindable variables, so callers drive every view directly.
 * The binding comes from inflate for a new tree or bind for an existing one, and the shorter
 * overloads fill in the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R.layout;
import com.dorratec.cama.widget.LineProgressBar;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class PlayBinding extends ViewDataBinding {
  @NonNull
  public final ExoVideoView videoView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LineProgressBar playProgress;

  @NonNull
  public final ProgressBar loadProgress;

  /**
   * Renames layout ids: detailVideoView to videoView, flVideoContainer to videoContainer,
   * ivDetailCover to cover, and viewLoadProgress to loadProgress; playProgress keeps its name.
   */
  public PlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExoVideoView detailVideoView, FrameLayout flVideoContainer, ImageView ivDetailCover,
      LineProgressBar playProgress, ProgressBar viewLoadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = detailVideoView;
    this.videoContainer = flVideoContainer;
    this.cover = ivDetailCover;
    this.playProgress = playProgress;
    this.loadProgress = viewLoadProgress;
  }

  @NonNull
  public static PlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayBinding>inflateInternal(inflater, layout.layout_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and attachToRoot false, so the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<PlayBinding>inflateInternal(inflater, layout.layout_play, null, false, component);
  }

  public static PlayBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayBinding)bind(component, view, layout.layout_play);
  }
}
