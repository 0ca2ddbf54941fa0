/*
 * Exposes the views of story_save_template_frag as final fields: a ConstraintLayout root, a back
 * ImageView, a StoryReviewVideoView and six TextViews. It also carries two bindable inputs, track
 * and callback. Both inputs reach the views only through abstract setters, so a concrete subclass
 * decides how they drive the layout, and the getters return what those setters stored. Instances
 * come from inflateInternal for a fresh layout or ViewDataBinding.bind for an existing one. The
 * no-component overloads use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.story.save.StorySaveFragment;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;
import com.dorratec.cama.camera.story.video.StoryReviewVideoView;

/**
 * Abstract view holder for story_save_template_frag; it binds a StoryTrackViewModel and a ClickHandler
 * from StorySaveFragment.
 */
public abstract class StorySaveTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  /**
   * reviewVideo is typed as StoryReviewVideoView itself, so that class's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final StoryReviewVideoView reviewVideo;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView titleText;

  /**
   * Both bindable fields are public so setTrack and setCallback can store into them. Assigning
   * either directly skips its setter and whatever rebinding that setter performs, and both read as
   * null until set.
   */
  @Bindable
  public StoryTrackViewModel track;

  @Bindable
  public StorySaveFragment.ClickHandler callback;

  /**
   * Nine views follow the three standard arguments, in the order the subclass passes them. The six
   * TextView parameters share a type, so swapping two would still compile yet bind a field to the
   * wrong view.
   */
  public StorySaveTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivBack, StoryReviewVideoView srvVideo, TextView tvDes,
      TextView tvDesCount, TextView tvName, TextView tvSave, TextView tvSkip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.backImage = ivBack;
    this.reviewVideo = srvVideo;
    this.descText = tvDes;
    this.descCountText = tvDesCount;
    this.nameText = tvName;
    this.saveText = tvSave;
    this.skipText = tvSkip;
    this.titleText = tvTitle;
  }

  public abstract void setTrack(@Nullable StoryTrackViewModel track);

  @Nullable
  public StoryTrackViewModel getTrack() {
    return track;
  }

  public abstract void setCallback(@Nullable StorySaveFragment.ClickHandler callback);

  @Nullable
  public StorySaveFragment.ClickHandler getCallback() {
    return callback;
  }

  @NonNull
  public static StorySaveTemplateBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StorySaveTemplateBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StorySaveTemplateBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params for the returned root view.
    return ViewDataBinding.<StorySaveTemplateBinding>inflateInternal(inflater, ResourceIds.LayoutIds.story_save_template_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StorySaveTemplateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<StorySaveTemplateBinding>inflateInternal(inflater, ResourceIds.LayoutIds.story_save_template_frag, null, false, component);
  }

  public static StorySaveTemplateBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorySaveTemplateBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for story_save_template_frag is
    // another type.
    return (StorySaveTemplateBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.story_save_template_frag);
  }
}
