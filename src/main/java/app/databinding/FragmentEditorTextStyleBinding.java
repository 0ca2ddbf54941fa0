/*
 * Binds the text style layout. A style list and a status view are final fields, and a load-state
 * view model and a retry handler are bindable fields. Setter names differ from the fields:
 * setStyleHandler takes the retry handler and setStyleItem takes the load state. Getters return
 * the fields directly. Inflate overloads all reach ViewDataBinding.inflateInternal with the
 * fragment_editor_text_style layout id, and bind wraps an existing view of that layout.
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

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.decoration.text.style.EditorTextStyleFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;

import app.api.LoadStateViewModel;

public abstract class FragmentEditorTextStyleBinding extends ViewDataBinding {
  @NonNull
  public final BaseResourceListView styleList;

  @NonNull
  public final StatusView statusView;

  /**
   * Null until setStyleItem runs, so status expressions must treat null as unknown.
   */
  @Bindable
  public LoadStateViewModel loadState;

  /**
   * Set through setStyleHandler and read through getRetryHandler; it is null until assigned.
   */
  @Bindable
  public EditorTextStyleFragment.StyleRetryHandler retryHandler;

  public FragmentEditorTextStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseResourceListView styleList, StatusView statusView) {
    // Stores component, root and observable field count, then the two views, which never change
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.styleList = styleList;
    this.statusView = statusView;
  }

  /**
   * Subclasses implement both setters; assigning the public fields directly bypasses them.
   */
  public abstract void setStyleHandler(@Nullable EditorTextStyleFragment.StyleRetryHandler retryHandler);

  public abstract void setStyleItem(@Nullable LoadStateViewModel lvm);

  /**
   * Returns retryHandler as is, possibly null.
   */
  @Nullable
  public EditorTextStyleFragment.StyleRetryHandler getRetryHandler() {
    return retryHandler;
  }

  @Nullable
  public LoadStateViewModel getLoadState() {
    return loadState;
  }

  /**
   * No parent and the default component, which may be null, so attach getRoot() yourself.
   */
  @NonNull
  public static FragmentEditorTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the result to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentEditorTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the fragment_editor_text_style layout id.
    return ViewDataBinding.<FragmentEditorTextStyleBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_text_style, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditorTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorTextStyleBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_text_style, null, false, component);
  }

  /**
   * Valid only for a view inflated from this layout; the cast below assumes so.
   */
  public static FragmentEditorTextStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorTextStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditorTextStyleBinding)bind(component, view, ResourceIds.LayoutIds.fragment_editor_text_style);
  }
}
