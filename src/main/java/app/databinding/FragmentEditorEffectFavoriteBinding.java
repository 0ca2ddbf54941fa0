/*
 * Binding for the fragment_editor_effect_favorite layout that exposes only two views, the effect
 * list and an empty-state text. It has no @Bindable variables, so there are no setters to call
 * after inflating. Static inflate and bind overloads create or attach an instance through
 * ViewDataBinding.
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

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.BaseResourceListView;

public abstract class FragmentEditorEffectFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final BaseResourceListView effectList;

  @NonNull
  public final TextView emptyView;

  /**
   * rcEffect is stored as effectList and tvEmpty as emptyView, so the caller's argument order
   * decides which field gets which view.
   */
  public FragmentEditorEffectFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseResourceListView rcEffect, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effectList = rcEffect;
    this.emptyView = tvEmpty;
  }

  @NonNull
  public static FragmentEditorEffectFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and delegates to the two-argument overload, giving a view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorEffectFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorEffectFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentEditorEffectFavoriteBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_effect_favorite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditorEffectFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorEffectFavoriteBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_effect_favorite, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  public static FragmentEditorEffectFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorEffectFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditorEffectFavoriteBinding)bind(component, view, ResourceIds.LayoutIds.fragment_editor_effect_favorite);
  }
}
