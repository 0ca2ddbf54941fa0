/*
 * Wraps the fragment_editor_text_template layout, which exposes a resource list and a status view.
 * It carries three layout variables: a caption list view model, a load-state view model and a
 * retry handler. A caller inflates or binds it, then sets each variable through its abstract
 * setter. The getters return the stored field, which is null until its setter has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LoadStateViewModel;

import caption3.CaptionListViewModel;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.decoration.text.template.EditorTextTemplateFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;

public abstract class EditorTextTemplateBinding extends ViewDataBinding {
  @NonNull
  public final BaseResourceListView templateList;

  @NonNull
  public final StatusView statusView;

  @Bindable
  public CaptionListViewModel textTemplateState;

  /**
   * The same load-state type used by the sticker screen's binding; here it is an independent
   * variable, set apart from the caption model.
   */
  @Bindable
  public LoadStateViewModel resourceViewModel;

  /**
   * Null until setTextTemplateHandler runs; write it through the setter rather than the public
   * field.
   */
  @Bindable
  public EditorTextTemplateFragment.RetryHandler textTemplateHandler;

  /**
   * Stores the list and the status view once; the local field count goes to the superclass, which
   * uses it to track observed values.
   */
  public EditorTextTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseResourceListView rcTemplateList, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateList = rcTemplateList;
    this.statusView = statusView;
  }

  public abstract void setTextTemplateState(@Nullable CaptionListViewModel textTemplateState);

  @Nullable
  public CaptionListViewModel getTextTemplateState() {
    return textTemplateState;
  }

  public abstract void setResourceViewModel(@Nullable LoadStateViewModel resourceViewModel);

  @Nullable
  public LoadStateViewModel getResourceViewModel() {
    return resourceViewModel;
  }

  public abstract void setTextTemplateHandler(
      @Nullable EditorTextTemplateFragment.RetryHandler textTemplateHandler);

  @Nullable
  public EditorTextTemplateFragment.RetryHandler getTextTemplateHandler() {
    return textTemplateHandler;
  }

  @NonNull
  public static EditorTextTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: this reaches inflateInternal with a null parent, attachToRoot false and the default
    // component, which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root comes back detached, so its layout parameters are not resolved until something adds
    // it to a parent.
    return (EditorTextTemplateBinding)inflateInternal(inflater, R.layout.fragment_editor_text_template, null, false, bindingComponent);
  }

  @NonNull
  public static EditorTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (EditorTextTemplateBinding)inflateInternal(inflater, R.layout.fragment_editor_text_template, root, attachToRoot, bindingComponent);
  }

  public static EditorTextTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorTextTemplateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Relies on the view being the root of a fragment_editor_text_template inflation, since the
    // layout id is fixed here.
    return (EditorTextTemplateBinding)bind(bindingComponent, view, R.layout.fragment_editor_text_template);
  }
}
