/*
 * Holds the inflated empty-state layout and exposes its one view as emptyView. Every factory ends
 * in one of two androidx calls: inflateInternal, which builds the layout fresh, or
 * ViewDataBinding.bind, which wraps a view already inflated from it. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class BaseLoadEmptyBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  /**
   * The super call stores the root and binding component. vEmpty is kept unchecked as the final
   * emptyView, so it must be the empty view from this same layout.
   */
  public BaseLoadEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = vEmpty;
  }

  @NonNull
  public static BaseLoadEmptyBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLoadEmptyBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLoadEmptyBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLoadEmptyBinding>inflateInternal(inflater, ResourceIds.LayoutIds.base_load_empty_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseLoadEmptyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree; its root gets no layout
    // params from a parent until the caller adds it somewhere.
    return ViewDataBinding.<BaseLoadEmptyBinding>inflateInternal(inflater, ResourceIds.LayoutIds.base_load_empty_view, null, false, component);
  }

  public static BaseLoadEmptyBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoadEmptyBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    return (BaseLoadEmptyBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.base_load_empty_view);
  }
}
