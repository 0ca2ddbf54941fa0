/*
 * Gives typed access to the views of a tutorial-video layout: a video view, a cover image, a play
 * image, a progress bar and a guide mask. It declares no layout variables, so it has no setters or
 * getters and only exposes view fields. Instances come from the inflate overloads, which build the
 * tree, or from bind, which attaches to an existing one. Both routes pass the same layout id to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.zyplayer.ExoVideoView;

public abstract class TutorialVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExoVideoView videoView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ProgressBar playProgress;

  @NonNull
  public final View guideMask;

  public TutorialVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExoVideoView exoVideoView, ImageView ivCover, ImageView ivPlay, ProgressBar progressBarPlay,
      View viewGuideMask) {
    // coverImage and playImage share a type, so ivCover must come before ivPlay. The mask is typed
    // only as View, so the compiler would accept any view in that position.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = exoVideoView;
    this.coverImage = ivCover;
    this.playImage = ivPlay;
    this.playProgress = progressBarPlay;
    this.guideMask = viewGuideMask;
  }

  @NonNull
  public static TutorialVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component given here is used instead of the default that the plain overloads pass.
    return (TutorialVideoLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.story_tutorial_video_layout, null, false, component);
  }

  @NonNull
  public static TutorialVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the tutorial layout is added under root as it is inflated.
    return (TutorialVideoLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.story_tutorial_video_layout, root, attachToRoot, component);
  }

  public static TutorialVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the tutorial-video layout named here.
    return (TutorialVideoLayoutBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.story_tutorial_video_layout);
  }
}
