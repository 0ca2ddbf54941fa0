/*
 * Binds the story_personal_empty_item layout, exposing a single view, viewEmpty, and no bindable
 * variables, so it has no setters or getters beyond the static inflate and bind factories.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public abstract class StoryPersonalEmptyBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View viewEmpty;

  public StoryPersonalEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static StoryPersonalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryPersonalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding.inflateInternal; attachToRoot decides whether the view is
    // added to root or root only supplies layout parameters.
    return ViewDataBinding.<StoryPersonalEmptyBinding>inflateInternal(inflater, ResourceIds.LayoutIds.story_personal_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoryPersonalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryPersonalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view is returned without a parent.
    return ViewDataBinding.<StoryPersonalEmptyBinding>inflateInternal(inflater, ResourceIds.LayoutIds.story_personal_empty_item, null, false, component);
  }

  public static StoryPersonalEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryPersonalEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a story_personal_empty_item tree.
    return (StoryPersonalEmptyBinding)bind(component, view, ResourceIds.LayoutIds.story_personal_empty_item);
  }
}
