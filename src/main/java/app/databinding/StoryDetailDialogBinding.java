/*
 * Binds dialog_story_detail. It holds fifteen view references: icons, a compose progress bar, a
 * ring download progress, an apply area, a story video view, several texts, a background and a
 * divider. It also holds three bindable variables: a TemplateViewModel, a LiveData of TemplatePOJO
 * and a click handler. Inflate overloads build the tree from that layout, and bind wraps one
 * already inflated. The shortcut overloads add DataBindingUtil's default component and reach the
 * deprecated ones that carry the layout id. Variables are provided through abstract setters, while
 * the getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.story.TemplateViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.story.list.StoryDetailDialog;
import com.dorratec.cama.camera.story.video.StoryReviewVideoView;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

public abstract class StoryDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView newLabelIcon;

  /**
   * composeProgress is a platform ProgressBar while downloadProgress is a RingProgressBar, so the
   * two are driven through different types.
   */
  @NonNull
  public final ProgressBar composeProgress;

  @NonNull
  public final RingProgressBar downloadProgress;

  @NonNull
  public final FrameLayout applyContainer;

  /**
   * Typed as StoryReviewVideoView rather than a platform view, so playback calls go through that
   * class.
   */
  @NonNull
  public final StoryReviewVideoView videoView;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView segmentsText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View applyBackground;

  @NonNull
  public final ImageView dividerView;

  /**
   * Starts null; getViewModel returns it as stored.
   */
  @Bindable
  public TemplateViewModel viewModel;

  /**
   * Stores the LiveData holder itself, not a snapshot. Reading the current template needs
   * getValue, which returns null before any value has been set.
   */
  @Bindable
  public LiveData<TemplatePOJO> templateData;

  /**
   * Read back by getDetailState; it is independent of the other two variables.
   */
  @Bindable
  public StoryDetailDialog.ClickHandler detailState;

  public StoryDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ImageView deleteIcon, ImageView editIcon,
      ImageView newLabelIcon, ProgressBar composeProgress, RingProgressBar downloadProgress,
      FrameLayout applyContainer, StoryReviewVideoView videoView, TextView applyText,
      TextView durationText, TextView segmentsText, TextView contentText, TextView titleText,
      View applyBackground, ImageView dividerView) {
    // Fifteen views follow in a fixed argument order. Five are TextViews and four are ImageViews,
    // so swapping two arguments of the same type would compile and silently mis-assign them.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.newLabelIcon = newLabelIcon;
    this.composeProgress = composeProgress;
    this.downloadProgress = downloadProgress;
    this.applyContainer = applyContainer;
    this.videoView = videoView;
    this.applyText = applyText;
    this.durationText = durationText;
    this.segmentsText = segmentsText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.applyBackground = applyBackground;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@Nullable TemplateViewModel viewModel);

  @Nullable
  public TemplateViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setTemplateData(@Nullable LiveData<TemplatePOJO> templateData);

  @Nullable
  public LiveData<TemplatePOJO> getTemplateData() {
    return templateData;
  }

  public abstract void setDetailState(@Nullable StoryDetailDialog.ClickHandler detailState);

  @Nullable
  public StoryDetailDialog.ClickHandler getDetailState() {
    return detailState;
  }

  @NonNull
  public static StoryDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for that parent; with attachToRoot true, the views
    // are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryDetailDialogBinding>inflateInternal(inflater, R.layout.dialog_story_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<StoryDetailDialogBinding>inflateInternal(inflater, R.layout.dialog_story_detail, null, false, component);
  }

  public static StoryDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from dialog_story_detail; the cast narrows the
    // ViewDataBinding returned by the superclass.
    return (StoryDetailDialogBinding)bind(component, view, R.layout.dialog_story_detail);
  }
}
