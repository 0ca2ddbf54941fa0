/*
 * Holds typed references to the views of one layout, a ConstraintLayout and three TextViews, along
 * with one bindable click-handler variable. Its static factories either inflate that layout or
 * attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in the base bind, all keyed to
 * stub_editor_template_edit_ai, so this class and that layout must change together. The class is
 * abstract and so is its handler setter, so usable instances come only from these factories.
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

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.edit.EditorTemplateEditActivity;

public abstract class EditorTemplateEditAiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlControl;

  @NonNull
  public final TextView tvEditChangeTemplate;

  @NonNull
  public final TextView tvEditEnding;

  @NonNull
  public final TextView tvEditFilter;

  /**
   * Starts null, and getEditHandler returns it as it stands. Assigning the public field directly
   * does not go through setEditHandler.
   */
  @Bindable
  public EditorTemplateEditActivity.ClickProxy mEditHandler;

  public EditorTemplateEditAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlControl, TextView tvEditChangeTemplate, TextView tvEditEnding,
      TextView tvEditFilter) {
    // The count goes straight to ViewDataBinding, which sizes its set of observed variables from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlControl = ctlControl;
    this.tvEditChangeTemplate = tvEditChangeTemplate;
    this.tvEditEnding = tvEditEnding;
    this.tvEditFilter = tvEditFilter;
  }

  public abstract void setEditHandler(@Nullable EditorTemplateEditActivity.ClickProxy editHandler);

  @Nullable
  public EditorTemplateEditActivity.ClickProxy getEditHandler() {
    return mEditHandler;
  }

  @NonNull
  public static EditorTemplateEditAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorTemplateEditAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters. A null root means the layout's own root parameters are ignored.
    return ViewDataBinding.<EditorTemplateEditAiBinding>inflateInternal(inflater, ResourceIds.LayoutIds.stub_editor_template_edit_ai, root, attachToRoot, component);
  }

  @NonNull
  public static EditorTemplateEditAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorTemplateEditAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditorTemplateEditAiBinding>inflateInternal(inflater, ResourceIds.LayoutIds.stub_editor_template_edit_ai, null, false, component);
  }

  public static EditorTemplateEditAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorTemplateEditAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditorTemplateEditAiBinding)bind(component, view, ResourceIds.LayoutIds.stub_editor_template_edit_ai);
  }
}
