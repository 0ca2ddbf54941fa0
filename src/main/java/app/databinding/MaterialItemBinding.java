/*
 * Holds typed references to the thumbnail, duration text and background view of
 * item_animation_material_layout, plus the bindable fields that describe one row. Rows come from
 * the inflate overloads or from bind, each of which reaches ViewDataBinding with that layout id. A
 * subclass implements the abstract setters that assign the variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.widget.AnimationRoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;
import material.MaterialInfo;

/**
 * Row binding for item_animation_material_layout. It has four bindable variables: the current
 * MaterialInfo, the observable list, a position and a ResourceViewModel.
 */
public abstract class MaterialItemBinding extends ViewDataBinding {
  @NonNull
  public final AnimationRoundImageView ivThumb;

  @NonNull
  public final TextView tvAnimationMaterialDuration;

  @NonNull
  public final View viewBackground;

  /**
   * Bindable fields start null and are public, so they can be read or written directly as well as
   * through the accessors.
   */
  @Bindable
  public MaterialInfo item;

  @Bindable
  public ObservableList<MaterialInfo> items;

  /**
   * A boxed Integer, so a position can be absent (null) instead of defaulting to 0.
   */
  @Bindable
  public Integer position;

  @Bindable
  public ResourceViewModel viewModel;

  public MaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationRoundImageView ivThumb, TextView tvAnimationMaterialDuration, View viewBackground) {
    // Only the three views are stored here; the variables stay null until they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvAnimationMaterialDuration = tvAnimationMaterialDuration;
    this.viewBackground = viewBackground;
  }

  public abstract void setItem(@Nullable MaterialInfo item);

  @Nullable
  public MaterialInfo getItem() {
    return item;
  }

  /**
   * Takes an ObservableList, so the list object itself can report changes to its contents.
   */
  public abstract void setItems(@Nullable ObservableList<MaterialInfo> items);

  @Nullable
  public ObservableList<MaterialInfo> getItems() {
    return items;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getDuration() {
    return position;
  }

  public abstract void setViewModel(@Nullable ResourceViewModel viewModel);

  @Nullable
  public ResourceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the no-parent overload, which leaves the root
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the layout params, and attachToParent decides whether the root is
    // also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MaterialItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_animation_material_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaterialItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_animation_material_layout, null, false, component);
  }

  public static MaterialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; the view should come from item_animation_material_layout.
    return (MaterialItemBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_animation_material_layout);
  }
}
