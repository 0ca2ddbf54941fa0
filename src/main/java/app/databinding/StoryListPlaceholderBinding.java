/*
 * Binds a placeholder item layout that exposes no view fields and no variables. Its only use is to
 * inflate that layout, or wrap a view of it, and hand back the root through the inherited getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StoryListPlaceholderBinding extends ViewDataBinding {
  /**
   * With no views to pass in, the constructor only forwards its arguments to ViewDataBinding.
   */
  public StoryListPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoryListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryListPlaceholderBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_story_list_placeholder_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoryListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<StoryListPlaceholderBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_story_list_placeholder_layout, null, false, component);
  }

  public static StoryListPlaceholderBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryListPlaceholderBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this placeholder layout.
    return (StoryListPlaceholderBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_story_list_placeholder_layout);
  }
}
