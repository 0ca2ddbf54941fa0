/*
 * Minimal view holder for activity_editor_template_detail. It keeps one FrameLayout reference and
 * has no bindable variables. It provides the same bind and inflate factories as the other
 * bindings, all resolving to ViewDataBinding.bind or inflateInternal with this layout id.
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

public abstract class EditorTemplateDetailBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes. The constructor receives it separately from _root, so
   * whether it is also what getRoot() returns depends on the layout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  public EditorTemplateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = layoutRoot;
  }

  /**
   * Attaches to an existing view using DataBindingUtil's current default component. The view must
   * come from activity_editor_template_detail for the cast below to hold.
   */
  public static EditorTemplateDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorTemplateDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (EditorTemplateDetailBinding)bind(component, view, R.layout.activity_editor_template_detail);
  }

  @NonNull
  public static EditorTemplateDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorTemplateDetailBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed straight through; with attachToRoot false, the returned
    // view is not yet in root's hierarchy.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTemplateDetailBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EditorTemplateDetailBinding)inflateInternal(inflater, R.layout.activity_editor_template_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditorTemplateDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view whose top-level layout_ attributes were not
    // applied.
    return (EditorTemplateDetailBinding)inflateInternal(inflater, R.layout.activity_editor_template_detail, null, false, component);
  }
}
