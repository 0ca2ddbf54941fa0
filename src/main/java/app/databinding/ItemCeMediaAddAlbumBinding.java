/*
 * Declares the binding for an item layout with two image views and a text view, exposing one
 * bindable UploadCEMediaInfo item whose setter a concrete subclass supplies. The factory methods
 * pass the layout's resource id to ViewDataBinding's inflate or bind helpers, substituting
 * DataBindingUtil's default component when none is passed. Every factory therefore ends in one of
 * two base calls, and getItem returns whatever the subclass last stored.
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
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.publish.UploadCEMediaInfo;

public abstract class ItemCeMediaAddAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMask;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  /**
   * Read back unchanged by getItem; writing it is left to the subclass's setItem.
   */
  @Bindable
  public UploadCEMediaInfo mItem;

  public ItemCeMediaAddAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMask, ImageView image, TextView time) {
    // The views arrive already cast by the subclass; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMask = checkMask;
    this.image = image;
    this.time = time;
  }

  public abstract void setItem(@Nullable UploadCEMediaInfo item);

  @Nullable
  public UploadCEMediaInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCeMediaAddAlbumBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater ignores the root's layout_ attributes; use the
    // parent-taking overload when they matter.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCeMediaAddAlbumBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent) {
    return inflateView(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCeMediaAddAlbumBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCeMediaAddAlbumBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_ce_media_add_album, parent, attachParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCeMediaAddAlbumBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so it matches the single-argument overload apart
    // from the explicit component.
    return ViewDataBinding.<ItemCeMediaAddAlbumBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_ce_media_add_album, null, false, component);
  }

  public static ItemCeMediaAddAlbumBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCeMediaAddAlbumBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id; the cast assumes the view came from that
    // layout.
    return (ItemCeMediaAddAlbumBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_ce_media_add_album);
  }
}
