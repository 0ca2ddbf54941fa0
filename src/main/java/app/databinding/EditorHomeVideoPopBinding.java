/*
 * Binds editor_home_video_pop_layout, a linear container holding a keyframe toggle button, and one
 * bindable set of editor toolbar actions. The inflate overloads create the layout, and bind wraps
 * an existing view. Each shortcut supplies DataBindingUtil's default component before reaching the
 * deprecated overload that names the layout. The actions object reaches the binding through the
 * abstract setPopState.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.main.EditorMainFragment;

public abstract class EditorHomeVideoPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton keyframeToggle;

  @NonNull
  public final LinearLayout videoPopLayout;

  /**
   * Starts null; getPopState reads back whatever is stored here without change.
   */
  @Bindable
  public EditorMainFragment.EditorToolbarActions popState;

  public EditorHomeVideoPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton keyframeToggle, LinearLayout videoPopLayout) {
    // The two final view fields can only be set after super returns, and each is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.keyframeToggle = keyframeToggle;
    this.videoPopLayout = videoPopLayout;
  }

  public abstract void setPopState(@Nullable EditorMainFragment.EditorToolbarActions popState);

  @Nullable
  public EditorMainFragment.EditorToolbarActions getPopState() {
    return popState;
  }

  @NonNull
  public static EditorHomeVideoPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path, so the popup root gets no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorHomeVideoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root still receives layout params generated
    // for that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorHomeVideoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditorHomeVideoPopBinding>inflateInternal(inflater, R.layout.editor_home_video_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditorHomeVideoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<EditorHomeVideoPopBinding>inflateInternal(inflater, R.layout.editor_home_video_pop_layout, null, false, component);
  }

  public static EditorHomeVideoPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorHomeVideoPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from editor_home_video_pop_layout; the cast narrows the
    // superclass result.
    return (EditorHomeVideoPopBinding)bind(component, view, R.layout.editor_home_video_pop_layout);
  }
}
