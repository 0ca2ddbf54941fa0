/*
 * Declares the views of item_background_picture_layout together with four bindable inputs: a
 * shared resource list, the item position, the item itself and a resource view model. Instances
 * come only from the static inflate and bind methods. These hand the layout id to the data binding
 * library, which creates the concrete subclass that implements the four abstract setters. The
 * getters just return the fields, which stay null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.resource3.ResourceItem;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

public abstract class ItemBackgroundPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final RoundImageView ivStickerThumbnail;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final RingProgressBar viewDownload;

  /**
   * An ObservableList reports in-place changes to registered callbacks, unlike a plain List.
   */
  @Bindable
  public ObservableList<ResourceItem> mResources;

  /**
   * A boxed Integer, so null can mean no position was given; unboxing it without a check would
   * throw.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public ResourceItem mResourceItem;

  @Bindable
  public ResourceViewModel mResourceViewModel;

  public ItemBackgroundPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFavorite, ImageView ivPrime,
      RoundImageView ivStickerThumbnail, View viewBorder, RingProgressBar viewDownload) {
    // Only stores view references; no input is set here, so every bindable field starts as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavorite = ivFavorite;
    this.ivPrime = ivPrime;
    this.ivStickerThumbnail = ivStickerThumbnail;
    this.viewBorder = viewBorder;
    this.viewDownload = viewDownload;
  }

  /**
   * setItems is the setter paired with getResources and mResources despite the different name.
   */
  public abstract void setItems(@Nullable ObservableList<ResourceItem> resources);

  @Nullable
  public ObservableList<ResourceItem> getResources() {
    return mResources;
  }

  /**
   * Null is accepted, which is why the field is a boxed Integer.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setResourceItem(@Nullable ResourceItem resourceItem);

  @Nullable
  public ResourceItem getResourceItem() {
    return mResourceItem;
  }

  public abstract void setResourceViewModel(@Nullable ResourceViewModel resourceViewModel);

  @Nullable
  public ResourceViewModel getResourceViewModel() {
    return mResourceViewModel;
  }

  @NonNull
  public static ItemBackgroundPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackgroundPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to create; attachToRoot decides
    // whether the view joins root.
    return ViewDataBinding.<ItemBackgroundPictureBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_background_picture_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundPictureBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_background_picture_layout, null, false, component);
  }

  public static ItemBackgroundPictureBinding bind(@NonNull View view) {
    // For a view already inflated from item_background_picture_layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_background_picture_layout.
    return (ItemBackgroundPictureBinding)bind(component, view, ResourceIds.LayoutIds.item_background_picture_layout);
  }
}
