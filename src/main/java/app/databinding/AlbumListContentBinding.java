/*
 * Abstract binding for the album list item layout. It holds the five views found in that layout
 * and declares two bindable variables, a checked flag and an album section, whose setters a
 * concrete subclass implements. Callers get an instance from the static inflate or bind methods,
 * which all lead to ViewDataBinding's inflateInternal or bind with the item_album_list_content
 * layout id. The overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.album.AlbumSection;

public abstract class AlbumListContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView storyNameText;

  @NonNull
  public final TextView timeText;

  /**
   * Backing value for getChecked. This class never assigns it, so it stays null unless a
   * subclass's setter stores something.
   */
  @Bindable
  public ObservableBoolean mChecked;

  @Bindable
  public AlbumSection mAlbum;

  /**
   * Takes the views in a fixed order (favorite, image, select, story name, time) and assigns them
   * by position, so two swapped arguments of the same type would compile but wire the wrong view;
   * the observed-field count goes to the superclass unchanged.
   */
  public AlbumListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView favorite, ImageView image, ImageView select,
                                    TextView storyName, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteIcon = favorite;
    this.imageView = image;
    this.selectIcon = select;
    this.storyNameText = storyName;
    this.timeText = time;
  }

  public abstract void setChecked(@Nullable ObservableBoolean checked);

  @Nullable
  public ObservableBoolean getChecked() {
    return mChecked;
  }

  public abstract void setAlbum(@Nullable AlbumSection album);

  @Nullable
  public AlbumSection getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static AlbumListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; root and attachToRoot
    // keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumListContentBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_album_list_content, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<AlbumListContentBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_album_list_content, null, false, component);
  }

  public static AlbumListContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumListContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one; the cast assumes the view
    // belongs to the album list content layout.
    return (AlbumListContentBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_album_list_content);
  }
}
