/*
 * Holds the views and bindable values of one resource list item (an icon, a rounded thumbnail, a
 * name, a border and a ring progress bar) over the item_base_resource_layout layout. Callers get
 * an instance from inflate or bind, and both resolve that layout id. Values are pushed through the
 * abstract setters that a concrete subclass implements, and the getters only read back the public
 * fields those setters write. The prime flag, the observable resource list, the current resource,
 * a count and a status view model are the state the layout reads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;
import app.resource3.ResourceItem;

public abstract class BaseResourceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView primeIcon;

  @NonNull
  public final RoundImageView thumbnail;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View border;

  @NonNull
  public final RingProgressBar downloadProgress;

  /**
   * Bindable values are public and nullable, and the getters return them unchanged, so null here
   * means the setter was never called or was called with null.
   */
  @Bindable
  public Boolean prime;

  @Bindable
  public ObservableList<ResourceItem> resources;

  @Bindable
  public ResourceItem resource;

  @Bindable
  public Integer count;

  @Bindable
  public ResourceViewModel status;

  /**
   * Each view arrives already located and is stored once in a final field. _localFieldCount tells
   * the base class how many observable values it may track.
   */
  public BaseResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrime, RoundImageView ivStickerThumbnail, TextView tvFilterName, View viewBorder,
      RingProgressBar viewDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primeIcon = ivPrime;
    this.thumbnail = ivStickerThumbnail;
    this.nameText = tvFilterName;
    this.border = viewBorder;
    this.downloadProgress = viewDownload;
  }

  public abstract void setPrime(@Nullable Boolean prime);

  @Nullable
  public Boolean getPrime() {
    return prime;
  }

  public abstract void setResources(@Nullable ObservableList<ResourceItem> resources);

  @Nullable
  public ObservableList<ResourceItem> getResources() {
    return resources;
  }

  public abstract void setResource(@Nullable ResourceItem resource);

  @Nullable
  public ResourceItem getResource() {
    return resource;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return count;
  }

  public abstract void setStatus(@Nullable ResourceViewModel status);

  @Nullable
  public ResourceViewModel getStatus() {
    return status;
  }

  /**
   * The two non-deprecated inflate overloads fill in the default binding component and fall
   * through to the deprecated overloads below, which do the inflation.
   */
  @NonNull
  public static BaseResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseResourceItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_base_resource_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, so the caller must add
    // it to a container itself.
    return ViewDataBinding.<BaseResourceItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_base_resource_layout, null, false, component);
  }

  public static BaseResourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseResourceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the same layout id as inflation, and casts the
    // result to this type.
    return (BaseResourceItemBinding)bind(component, view, ResourceIds.LayoutIds.item_base_resource_layout);
  }
}
