/*
 * Binds the story_review_video_view layout and exposes its views as final fields: an ExoVideoView
 * for playback, a cover image, playing and stop icons, a loading ProgressBar, a container
 * FrameLayout and a plain corner View. The class holds no bindable variables, so callers switch
 * these views directly after bind or inflate. The factories resolve to ViewDataBinding's bind or
 * inflateInternal with this layout id.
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

import com.dorratec.cama.R;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class StoryReviewVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playingIcon;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * The playback view comes from the app's ExoVideoView type, so its playback calls are that
   * class's own.
   */
  @NonNull
  public final ExoVideoView videoView;

  /**
   * Typed as a bare View, so only general View properties are available through this field.
   */
  @NonNull
  public final View cornerView;

  /**
   * The parameter order differs from the field order: videoView comes first, right after
   * _localFieldCount, while the field is declared after loadingBar. Assignments go by name, so the
   * fields are set correctly, but callers must follow this parameter order.
   */
  public StoryReviewVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExoVideoView videoView, FrameLayout container, ImageView coverImage, ImageView playingIcon,
      ImageView stopIcon, ProgressBar loadingBar, View cornerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coverImage = coverImage;
    this.playingIcon = playingIcon;
    this.stopIcon = stopIcon;
    this.loadingBar = loadingBar;
    // Assigned late even though it is passed first; the order of these assignments has no effect
    // because each one only stores its own argument.
    this.videoView = videoView;
    this.cornerView = cornerView;
  }

  public static StoryReviewVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static StoryReviewVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when R.layout.story_review_video_view maps to this binding class.
    return (StoryReviewVideoViewBinding)bind(component, view, R.layout.story_review_video_view);
  }

  @NonNull
  public static StoryReviewVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryReviewVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static StoryReviewVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return (StoryReviewVideoViewBinding)inflateInternal(inflater, R.layout.story_review_video_view, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static StoryReviewVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the tree comes back detached.
    return (StoryReviewVideoViewBinding)inflateInternal(inflater, R.layout.story_review_video_view, null, false, component);
  }
}
