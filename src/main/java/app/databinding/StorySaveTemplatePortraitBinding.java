/*
 * Gives typed access to the story_save_template_portrait_frag layout. The layout holds name and
 * description EditTexts, a description count text, a back image, a StoryReviewVideoView, save and
 * skip texts, and a title. Two bindable values go with it: a StoryTrackViewModel as track and a
 * StorySaveFragment.ClickHandler as saveParams. Each has its own abstract setter and a getter that
 * returns the stored field. Instances come from inflateView, which inflates the layout, or from
 * bindView, which wraps an existing view of it, both through ViewDataBinding with the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.story.save.StorySaveFragment;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;
import com.dorratec.cama.camera.story.video.StoryReviewVideoView;

public abstract class StorySaveTemplatePortraitBinding extends ViewDataBinding {
  /**
   * Starts out null; getTrack returns it as stored.
   */
  @Bindable
  public StoryTrackViewModel mTrack;

  /**
   * Despite the name, holds a ClickHandler rather than parameter data; like mTrack it starts out
   * null.
   */
  @Bindable
  public StorySaveFragment.ClickHandler mSaveParams;

  @NonNull
  public final EditText descEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StoryReviewVideoView videoView;

  @NonNull
  public final TextView descCountText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView titleText;

  /**
   * Each of the eight views is stored once in a final field and never reassigned.
   */
  public StorySaveTemplatePortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDes, EditText etName, ImageView ivBack,
      StoryReviewVideoView srvVideo, TextView tvDesCount, TextView tvSave, TextView tvSkip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descEdit = etDes;
    this.nameEdit = etName;
    this.backImage = ivBack;
    this.videoView = srvVideo;
    this.descCountText = tvDesCount;
    this.saveText = tvSave;
    this.skipText = tvSkip;
    this.titleText = tvTitle;
  }

  /**
   * Abstract; null is accepted, and the concrete binding decides how the track reaches the views.
   */
  public abstract void setTrack(@Nullable StoryTrackViewModel track);

  @Nullable
  public StoryTrackViewModel getTrack() {
    return mTrack;
  }

  /**
   * Abstract; the concrete binding decides what the handler is wired to, and null is accepted.
   */
  public abstract void setSaveParams(@Nullable StorySaveFragment.ClickHandler saveParams);

  @Nullable
  public StorySaveFragment.ClickHandler getSaveParams() {
    return mSaveParams;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static StorySaveTemplatePortraitBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StorySaveTemplatePortraitBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StorySaveTemplatePortraitBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<StorySaveTemplatePortraitBinding>inflateInternal(inflater, R.layout.story_save_template_portrait_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StorySaveTemplatePortraitBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StorySaveTemplatePortraitBinding>inflateInternal(inflater, R.layout.story_save_template_portrait_frag, null, false, component);
  }

  /**
   * Binds a view already inflated from story_save_template_portrait_frag instead of building new
   * views; the view must come from that layout.
   */
  public static StorySaveTemplatePortraitBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorySaveTemplatePortraitBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (StorySaveTemplatePortraitBinding) ViewDataBinding.bind(component, view, R.layout.story_save_template_portrait_frag);
  }
}
