/*
 * Abstract binding for the fragment_editor_filter_favorite layout, holding its list view and an
 * empty-state text view. Every bind and inflate overload fills in the default binding component
 * and ends in the library's bind or inflateInternal with that layout id, casting the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.widget.base.BaseResourceListView;

public abstract class EditorFilterFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final BaseResourceListView filterList;

  /**
   * The list comes before the empty view in the argument list, and each is stored under a field
   * name that differs from its parameter.
   */
  public EditorFilterFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseResourceListView rcFilter, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = rcFilter;
    this.emptyView = tvEmpty;
  }

  public static EditorFilterFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorFilterFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes that it yields this
    // type.
    return (EditorFilterFavoriteBinding) bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_filter_favorite);
  }

  @NonNull
  public static EditorFilterFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorFilterFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorFilterFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent and parent are passed through unchanged with this layout id.
    return (EditorFilterFavoriteBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_filter_favorite, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static EditorFilterFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root itself.
    return (EditorFilterFavoriteBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_filter_favorite, null, false, component);
  }
}
