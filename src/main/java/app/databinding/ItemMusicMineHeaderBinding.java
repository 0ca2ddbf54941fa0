/*
 * Binds the item_music_mine_header_layout layout to two typed view references, importMusicText and
 * musicImportLayout. It declares no bindable variables, so it offers view access only. Its static
 * inflate and bind factories pass the layout id to the data binding runtime, which constructs the
 * concrete subclass and fills both fields through the constructor.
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

public abstract class ItemMusicMineHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView importMusicText;

  @NonNull
  public final View musicImportLayout;

  /**
   * The view arguments come in the order musicImportLayout, importMusicText, the reverse of the
   * field declarations. Assignment is by name, so the runtime subclass must pass the views in this
   * parameter order.
   */
  public ItemMusicMineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View musicImportLayout, TextView importMusicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importMusicText = importMusicText;
    this.musicImportLayout = musicImportLayout;
  }

  @NonNull
  public static ItemMusicMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component overload with a null root, so the header view is returned unattached and
    // its root layout attributes wait for a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMusicMineHeaderBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_music_mine_header_layout, null, false, component);
  }

  @NonNull
  public static ItemMusicMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this form when the parent is known, so the inflated root gets layout parameters from
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicMineHeaderBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_music_mine_header_layout, root, attachToRoot, component);
  }

  /**
   * Attaches the binding to a view already inflated from item_music_mine_header_layout instead of
   * inflating a new one.
   */
  public static ItemMusicMineHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicMineHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMusicMineHeaderBinding)bind(component, view, ResourceIds.LayoutIds.item_music_mine_header_layout);
  }
}
