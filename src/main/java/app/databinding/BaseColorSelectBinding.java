/*
 * Exposes the single MultiColorView of the fragment_color_background layout. Its static factories
 * inflate or bind that layout, either with a caller's component or with DataBindingUtil's default
 * one. There are no bindable variables, so the type only gives typed access to that view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.MultiColorView;

public abstract class BaseColorSelectBinding extends ViewDataBinding {
  @NonNull
  public final MultiColorView colorSelectView;

  /**
   * Stores the located color view; the local field count goes straight to ViewDataBinding.
   */
  public BaseColorSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiColorView colorSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSelectView = colorSelectView;
  }

  /**
   * Inflates with no parent, delegating to inflateWithComponent with the default component.
   */
  @NonNull
  public static BaseColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies layout parameters; attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static BaseColorSelectBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseColorSelectBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseColorSelectBinding)inflateInternal(inflater, ResourceIds.LayoutIds.fragment_color_background, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseColorSelectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BaseColorSelectBinding)inflateInternal(inflater, ResourceIds.LayoutIds.fragment_color_background, null, false, component);
  }

  /**
   * Expects the root view of a fragment_color_background inflation; the cast fails otherwise.
   */
  public static BaseColorSelectBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseColorSelectBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BaseColorSelectBinding)bind(component, view, ResourceIds.LayoutIds.fragment_color_background);
  }
}
