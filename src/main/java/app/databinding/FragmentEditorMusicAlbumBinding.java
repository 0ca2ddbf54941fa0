/*
 * Binds the music album layout: a list and a status view as final fields, plus an album view
 * model, a load-state view model and an action handler as bindable fields. Accessor names do not
 * match the fields. getUiActions returns albumHandler, getLoadState returns musicItem, and the
 * setter taking an AlbumViewModel is setAlbumSelection. Inflate overloads all reach
 * ViewDataBinding.inflateInternal with the fragment_editor_music_album layout id, and bind wraps
 * an existing view of that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.music.album.EditorMusicAlbumFragment;

import app.api.LoadStateViewModel;
import app.music2.AlbumViewModel;

public abstract class FragmentEditorMusicAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final StatusView statusView;

  /**
   * Read back through getVm; the abstract setter for this type is setAlbumSelection.
   */
  @Bindable
  public AlbumViewModel vm;

  /**
   * Typed as LoadStateViewModel despite its name; read it through getLoadState, and it is null
   * until assigned.
   */
  @Bindable
  public LoadStateViewModel musicItem;

  /**
   * Null until setAlbumHandler runs; action bindings must guard against that.
   */
  @Bindable
  public EditorMusicAlbumFragment.MusicAlbumActions albumHandler;

  public FragmentEditorMusicAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView albumList, StatusView statusView) {
    // Stores component, root and observable field count in the superclass, then the two views,
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumList = albumList;
    this.statusView = statusView;
  }

  /**
   * Subclasses implement all three setters; a direct field write skips them.
   */
  public abstract void setAlbumHandler(@Nullable EditorMusicAlbumFragment.MusicAlbumActions albumHandler);

  public abstract void setMusicItem(@Nullable LoadStateViewModel musicItem);

  public abstract void setAlbumSelection(@Nullable AlbumViewModel vm);

  /**
   * Returns albumHandler under a different name, null if unset.
   */
  @Nullable
  public EditorMusicAlbumFragment.MusicAlbumActions getUiActions() {
    return albumHandler;
  }

  /**
   * Returns musicItem, which may be null.
   */
  @Nullable
  public LoadStateViewModel getLoadState() {
    return musicItem;
  }

  @Nullable
  public AlbumViewModel getVm() {
    return vm;
  }

  /**
   * No parent and the default component, which may be null, so getRoot() still has to be attached.
   */
  @NonNull
  public static FragmentEditorMusicAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false only applies root's layout params.
   */
  @NonNull
  public static FragmentEditorMusicAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorMusicAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_editor_music_album layout id.
    return ViewDataBinding.<FragmentEditorMusicAlbumBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_music_album, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditorMusicAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorMusicAlbumBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_music_album, null, false, component);
  }

  /**
   * Requires a view inflated from this layout, as the cast below assumes.
   */
  public static FragmentEditorMusicAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorMusicAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditorMusicAlbumBinding)bind(component, view, ResourceIds.LayoutIds.fragment_editor_music_album);
  }
}
