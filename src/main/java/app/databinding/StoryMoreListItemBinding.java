/*
 * Connects one template entry to the story_more_list_item layout. The layout is a ConstraintLayout
 * root with a cover image, a delete image, new and prime label images, a RingProgressBar for
 * download progress and a title text. Two bindable values drive it: a TemplateData template and an
 * ObservableBoolean selection flag. Instances come from inflateView or bindView, both through
 * ViewDataBinding with the default binding component. The values go in through the abstract
 * setters and come back through the getters.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

public abstract class StoryMoreListItemBinding extends ViewDataBinding {
  /**
   * Held as an ObservableBoolean rather than a boolean, so one shared flag object can be handed in
   * once and later changes to its value can be observed without another setSelected call.
   */
  @Bindable
  public ObservableBoolean mSelected;

  /**
   * Starts out null; getTemplate returns the value as stored.
   */
  @Bindable
  public TemplateData mTemplate;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView newLabelImage;

  @NonNull
  public final ImageView primeLabelImage;

  @NonNull
  public final RingProgressBar downloadProgress;

  @NonNull
  public final TextView titleText;

  /**
   * All seven views are kept in final fields that are set only here.
   */
  public StoryMoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivCover, ImageView ivDelete, ImageView ivNewLabel,
      ImageView ivPrimeLabel, RingProgressBar progressDownload, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.coverImage = ivCover;
    this.deleteImage = ivDelete;
    this.newLabelImage = ivNewLabel;
    this.primeLabelImage = ivPrimeLabel;
    this.downloadProgress = progressDownload;
    this.titleText = tvTitle;
  }

  /**
   * Abstract; a null flag is accepted, and the concrete binding decides how its value reaches the
   * views.
   */
  public abstract void setSelected(@Nullable ObservableBoolean selected);

  @Nullable
  public ObservableBoolean getSelected() {
    return mSelected;
  }

  /**
   * Abstract; a null template is accepted.
   */
  public abstract void setTemplate(@Nullable TemplateData template);

  @Nullable
  public TemplateData getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static StoryMoreListItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false applies its layout parameters without adding the
   * view.
   */
  @NonNull
  public static StoryMoreListItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryMoreListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryMoreListItemBinding>inflateInternal(inflater, R.layout.story_more_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoryMoreListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryMoreListItemBinding>inflateInternal(inflater, R.layout.story_more_list_item, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; it must come from story_more_list_item.
   */
  public static StoryMoreListItemBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryMoreListItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (StoryMoreListItemBinding) ViewDataBinding.bind(component, view, R.layout.story_more_list_item);
  }
}
