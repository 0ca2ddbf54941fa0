/*
 * Binds the story_main_frag layout, which exposes one view: a FrameLayout used as a container. The
 * class has no bindable variables. Each factory resolves to ViewDataBinding's bind for an existing
 * tree or to inflateInternal to build one, and the overloads without a component use
 * DataBindingUtil's default.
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

import com.dorratec.cama.R;

public abstract class StoryMainFragBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; the class adds no views to it, so filling it is up to the
   * caller.
   */
  @NonNull
  public final FrameLayout storyContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding; this class declares no observable variables
   * of its own.
   */
  public StoryMainFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout storyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyContainer = storyContainer;
  }

  public static StoryMainFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static StoryMainFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only because R.layout.story_main_frag maps to this class.
    return (StoryMainFragBinding)bind(component, view, R.layout.story_main_frag);
  }

  @NonNull
  public static StoryMainFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryMainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static StoryMainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With false, root only provides layout
    // parameters.
    return (StoryMainFragBinding)inflateInternal(inflater, R.layout.story_main_frag, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static StoryMainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose top layout_ attributes are
    // not applied.
    return (StoryMainFragBinding)inflateInternal(inflater, R.layout.story_main_frag, null, false, component);
  }
}
