/*
 * Gives typed access to the item_empty layout, which has no named views or variables. Each
 * overload either fills in the default binding component and passes on to a variant that takes
 * one, or hands the item_empty layout id to ViewDataBinding's generic inflate or bind and casts
 * the result to this type.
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

public abstract class EmptyItemBinding extends ViewDataBinding {
    /**
     * The caller supplies the local field count, and this class adds no fields of its own.
     */
    public EmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return EmptyItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return EmptyItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root the view comes back detached; with attachToRoot false the root only
    // supplies layout parameters.
    return ViewDataBinding.<EmptyItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_empty, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptyItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_empty, null, false, component);
  }
  public static EmptyItemBinding bind(@NonNull View view) {
    return EmptyItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_empty id lets ViewDataBinding pick the matching binding, and the cast holds only
    // when the view came from that layout.
    return (EmptyItemBinding)bind(component, view, ResourceIds.LayoutIds.item_empty);
  }
}
