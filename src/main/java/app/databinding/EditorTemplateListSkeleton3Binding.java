/*
 * Gives typed access to the five views of editor_template_list_skeleton3 and declares no bindable
 * variables, so there is nothing to set after inflation or binding. The inflateView overloads
 * inflate the layout through the ViewDataBinding base, and bindView wraps a root that was inflated
 * earlier from the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

/**
 * Declares no setters of its own. It stays abstract because the ViewDataBinding methods that run
 * bindings are not implemented here.
 */
public abstract class EditorTemplateListSkeleton3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This and the next three fields are typed only as View, so only generic View operations are
   * available on them.
   */
  @NonNull
  public final View buttonView;

  @NonNull
  public final View subTitleView;

  @NonNull
  public final View titleView;

  @NonNull
  public final View topView;

  /**
   * All five views are stored once in final fields; none can be replaced afterwards.
   */
  public EditorTemplateListSkeleton3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View buttonView, View subTitleView,
      View titleView, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.buttonView = buttonView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.topView = topView;
  }

  /**
   * Fills in the default component, which may be null, and inflates without a parent.
   */
  @NonNull
  public static EditorTemplateListSkeleton3Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; with false, a null root leaves it with no
   * layout parameters.
   */
  @NonNull
  public static EditorTemplateListSkeleton3Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTemplateListSkeleton3Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditorTemplateListSkeleton3Binding>inflateInternal(inflater, R.layout.editor_template_list_skeleton3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditorTemplateListSkeleton3Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditorTemplateListSkeleton3Binding>inflateInternal(inflater, R.layout.editor_template_list_skeleton3, null, false, component);
  }

  public static EditorTemplateListSkeleton3Binding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root inflated from editor_template_list_skeleton3. The cast narrows the
   * base bind result to this type.
   */
  @Deprecated
  public static EditorTemplateListSkeleton3Binding bindView(@NonNull View view,
      @Nullable Object component) {
    return (EditorTemplateListSkeleton3Binding)bind(component, view, R.layout.editor_template_list_skeleton3);
  }
}
