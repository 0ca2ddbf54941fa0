/*
 * Exposes the views of the dialog_story_tutorial_video layout, namely a root layout, a card, a
 * linear layout, two StoryTutorialVideoView instances and a close button, with no bindable
 * variables. inflateView inflates the layout and bindView attaches to an existing one. Every
 * overload goes through ViewDataBinding and falls back to the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.story.video.StoryTutorialVideoView;

public abstract class StoryTutorialVideoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final StoryTutorialVideoView guideVideo;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final StoryTutorialVideoView sampleVideo;

  /**
   * Keeps the six view references exactly as given; no listeners or variables are set up here.
   */
  public StoryTutorialVideoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, CardView videoCard,
      StoryTutorialVideoView guideVideo, ImageView closeButton, LinearLayout videoLayout,
      StoryTutorialVideoView sampleVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.videoCard = videoCard;
    this.guideVideo = guideVideo;
    this.closeButton = closeButton;
    this.videoLayout = videoLayout;
    this.sampleVideo = sampleVideo;
  }

  /**
   * Inflates with no parent container, so the returned root view is detached.
   */
  @NonNull
  public static StoryTutorialVideoDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the layout to root; false leaves it detached while still using a
   * non-null root for layout parameters.
   */
  @NonNull
  public static StoryTutorialVideoDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryTutorialVideoDialogBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable java.lang.Object component) {
    // The cast throws ClassCastException if dialog_story_tutorial_video produces another binding
    // class.
    return (StoryTutorialVideoDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.dialog_story_tutorial_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoryTutorialVideoDialogBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
    return (StoryTutorialVideoDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.dialog_story_tutorial_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_story_tutorial_video, using the default component.
   */
  public static StoryTutorialVideoDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryTutorialVideoDialogBinding bindView(@NonNull View view,
      @Nullable java.lang.Object component) {
    return (StoryTutorialVideoDialogBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.dialog_story_tutorial_video);
  }
}
