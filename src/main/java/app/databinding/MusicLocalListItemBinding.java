/*
 * Binds one row of a local music list: a rounded thumbnail, a name, an imported marker and a
 * size-and-duration text. It also has three bindable variables: an import view model, the row's
 * MusicListItem and its position. Each variable has an abstract setter and a plain getter over a
 * public field. Every getter returns null until its setter has run, so a row needs all three set
 * before its values are read.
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
import androidx.databinding.ViewDataBinding;

import app.music.MusicListItem;
import com.dorratec.cama.voice.music.mine.MusicLocalImportViewModel;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.ZYTextView;

public abstract class MusicLocalListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView imported;

  @NonNull
  public final TextView musicName;

  /**
   * Typed as the app's own text view rather than a plain TextView, so code that touches it needs
   * that widget class.
   */
  @NonNull
  public final ZYTextView sizeDuration;

  @NonNull
  public final RoundImageView thumb;

  @Bindable
  public MusicLocalImportViewModel mViewModel;

  @Bindable
  public MusicListItem mItem;

  /**
   * A boxed Integer, so it can be null as well as an index; unboxing getPosition() into an int
   * before setPosition runs throws NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  /**
   * The thumbnail comes first and the three text views follow by position. tvImported and
   * tvMusicName share the same type, so swapping them would compile but cross the fields.
   */
  public MusicLocalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivMusicThumb, TextView tvImported, TextView tvMusicName,
      ZYTextView tvMusicSizeDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumb = ivMusicThumb;
    this.imported = tvImported;
    this.musicName = tvMusicName;
    this.sizeDuration = tvMusicSizeDuration;
  }

  /**
   * Abstract; the concrete subclass stores the model, and the setters for viewModel, item and
   * position do not depend on one another.
   */
  public abstract void setViewModel(@Nullable MusicLocalImportViewModel viewModel);

  @Nullable
  public MusicLocalImportViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable MusicListItem item);

  @Nullable
  public MusicListItem getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static MusicLocalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MusicLocalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicLocalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicLocalListItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_music_local_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MusicLocalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached.
    return ViewDataBinding.<MusicLocalListItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_music_local_list_layout, null, false, component);
  }

  public static MusicLocalListItemBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicLocalListItemBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this music row layout.
    return (MusicLocalListItemBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_music_local_list_layout);
  }
}
