/*
 * Exposes the two views of the story_personal_list_frag layout, a FrameLayout and a RecyclerView,
 * and has no bindable variables. Instances are made by inflate or bind, and each of these reaches
 * ViewDataBinding with the story_personal_list_frag layout id. Callers then work with the two
 * views directly through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;

public abstract class StoryPersonalListFragBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView templateRecycler;

  public StoryPersonalListFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, RecyclerView templateRecycler) {
    // The two views are stored only after the base class is set up with the component, root and
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.templateRecycler = templateRecycler;
  }

  @NonNull
  public static StoryPersonalListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryPersonalListFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryPersonalListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryPersonalListFragBinding>inflateInternal(inflater, R.layout.story_personal_list_frag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StoryPersonalListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go through unchanged to inflateInternal.
    return ViewDataBinding.<StoryPersonalListFragBinding>inflateInternal(inflater, R.layout.story_personal_list_frag, root, attachToRoot, component);
  }

  public static StoryPersonalListFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryPersonalListFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that bind returns for story_personal_list_frag to this type.
    return (StoryPersonalListFragBinding)bind(component, view, R.layout.story_personal_list_frag);
  }
}
