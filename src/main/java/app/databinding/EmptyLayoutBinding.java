/*
 * Abstract binding for the empty-item layout, with no views or variables of its own. Each inflate
 * and bind overload ends in the library's inflateInternal or bind with that layout id, using the
 * default binding component when none is given. The result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    // _localFieldCount is the number of observable fields that a concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return EmptyLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return EmptyLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.item_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, and the layout params
    // of its XML root are not applied.
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.item_empty_layout, null, false, component);
  }

  public static EmptyLayoutBinding bind(@NonNull View view) {
    return EmptyLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the empty-item layout for the cast to this type to hold.
    return (EmptyLayoutBinding)bind(component, view, R.layout.item_empty_layout);
  }
}
