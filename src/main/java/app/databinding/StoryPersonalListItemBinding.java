/*
 * Wraps one list item layout: a container, a StoryReviewVideoView, a title, a flap view and a play
 * icon, plus a single bindable TemplateData variable. The template's setter is abstract, so a
 * subclass decides how it fills the views, and getTemplate returns the stored field. Items are
 * made through bind, for an existing root, or inflate. Overloads without a component fetch
 * DataBindingUtil's default one and forward to deprecated overloads that supply the layout id and
 * cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.story.video.StoryReviewVideoView;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

public abstract class StoryPersonalListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final StoryReviewVideoView video;

  @NonNull
  public final TextView title;

  @NonNull
  public final View flap;

  @NonNull
  public final View playIcon;

  /**
   * Null until assigned, as Java leaves object fields null, so getTemplate can return null for an
   * item not yet given data.
   */
  @Bindable
  public TemplateData mTemplate;

  /**
   * Stores the five located views; the local field count goes to ViewDataBinding, which sizes its
   * observer slots from it.
   */
  public StoryPersonalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, StoryReviewVideoView srvVideo, TextView tvTitle,
      View viewFlap, View viewPlayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = clContainer;
    this.video = srvVideo;
    this.title = tvTitle;
    this.flap = viewFlap;
    this.playIcon = viewPlayIcon;
  }

  public abstract void setTemplate(@Nullable TemplateData template);

  @Nullable
  public TemplateData getTemplate() {
    return mTemplate;
  }

  public static StoryPersonalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryPersonalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoryPersonalListItemBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.story_personal_list_item);
  }

  @NonNull
  public static StoryPersonalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryPersonalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the item the parent's layout parameters
    // without adding it; true would add it to the parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryPersonalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoryPersonalListItemBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.story_personal_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoryPersonalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoryPersonalListItemBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.story_personal_list_item, null, false, component);
  }
}
