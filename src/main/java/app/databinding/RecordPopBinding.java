/*
 * Abstract data-binding class for the editor_home_record_pop_layout layout that exposes no view
 * fields, only two bindable variables: an EditorToolbarActions listener and an
 * EditorMainUIViewModel. Static inflate and bind methods send that layout id to ViewDataBinding.
 * Values enter through the abstract setters, and the getters return the stored fields.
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

import com.dorratec.cama.main.EditorMainFragment;

import app.editor.main.EditorMainUIViewModel;

public abstract class RecordPopBinding extends ViewDataBinding {
  @Bindable
  public EditorMainFragment.EditorToolbarActions mPopListener;

  @Bindable
  public EditorMainUIViewModel mPopViewModel;

  /**
   * No view references are taken here, so anything inside the layout has to be reached through
   * getRoot or the bound variables.
   */
  public RecordPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPopListener(@Nullable EditorMainFragment.EditorToolbarActions popListener);

  public abstract void setPopViewModel(@Nullable EditorMainUIViewModel popViewModel);

  /**
   * Null until setPopListener, or a direct field write, stores a listener.
   */
  @Nullable
  public EditorMainFragment.EditorToolbarActions getPopListener() {
    return mPopListener;
  }

  @Nullable
  public EditorMainUIViewModel getPopViewModel() {
    return mPopViewModel;
  }

  @NonNull
  public static RecordPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordPopBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.editor_home_record_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root is returned detached.
    return ViewDataBinding.<RecordPopBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.editor_home_record_pop_layout, null, false, component);
  }

  public static RecordPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from editor_home_record_pop_layout.
    return (RecordPopBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.editor_home_record_pop_layout);
  }
}
