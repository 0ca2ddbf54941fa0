/*
 * Holds typed references to the views of the album_list_frag layout and the four variables that
 * layout binds: a click proxy, a selectable flag, a selected count and a photo album view model.
 * The static factories either inflate the layout or attach to an already inflated root, and every
 * route ends in the ViewDataBinding base class, whose result is cast to this type. Callers obtain
 * the binding from a factory, then pass its variables through the abstract setters. The getters
 * return the fields as they stand, which are null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import album.PhotoAlbumViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.album.AlbumListFragment;
import com.dorratec.cama.album.FocusRecyclerView;

public abstract class AlbumListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addFavorite;

  @NonNull
  public final TextView allTab;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final TextView favoriteTab;

  @NonNull
  public final Group mediaOperate;

  @NonNull
  public final HorizontalScrollView horiScroll;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView photoTab;

  @NonNull
  public final FocusRecyclerView recyclerView;

  @NonNull
  public final TextView selectTab;

  @NonNull
  public final TextView videoTab;

  @Bindable
  public AlbumListFragment.ClickProxy mListener;

  /**
   * Observable holders rather than plain values, so the binding can react when the flag or count
   * changes without the setter being called again.
   */
  @Bindable
  public ObservableBoolean mSelectable;

  @Bindable
  public ObservableInt mSelectedCount;

  @Bindable
  public PhotoAlbumViewModel mMediaItem;

  /**
   * Views arrive by position and several share a type (five TextView tabs, two ImageButton), so
   * swapping two arguments still compiles and wires the wrong view to a field.
   */
  public AlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addFavorite, TextView allTab, ImageView back, ImageButton delete,
      TextView favoriteTab, Group mediaOperate, HorizontalScrollView horiScroll,
      ProgressBar loading, TextView photoTab, FocusRecyclerView recyclerView, TextView selectTab,
      TextView videoTab) {
    // The base class gets the component and the local field count, which sizes its table of
    // observed variables, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavorite = addFavorite;
    this.allTab = allTab;
    this.back = back;
    this.delete = delete;
    this.favoriteTab = favoriteTab;
    this.mediaOperate = mediaOperate;
    this.horiScroll = horiScroll;
    this.loading = loading;
    this.photoTab = photoTab;
    this.recyclerView = recyclerView;
    this.selectTab = selectTab;
    this.videoTab = videoTab;
  }

  /**
   * Abstract, so the concrete subclass decides how the listener is stored and applied; null is
   * accepted.
   */
  public abstract void setListener(@Nullable AlbumListFragment.ClickProxy listener);

  @Nullable
  public AlbumListFragment.ClickProxy getListener() {
    return mListener;
  }

  public abstract void setSelectable(@Nullable ObservableBoolean selectable);

  @Nullable
  public ObservableBoolean getSelectable() {
    return mSelectable;
  }

  public abstract void setSelectedCount(@Nullable ObservableInt selectedCount);

  @Nullable
  public ObservableInt getSelectedCount() {
    return mSelectedCount;
  }

  public abstract void setMediaItem(@Nullable PhotoAlbumViewModel mediaItem);

  @Nullable
  public PhotoAlbumViewModel getMediaItem() {
    return mMediaItem;
  }

  /**
   * Uses DataBindingUtil's process-wide default component, which is null unless one was
   * registered.
   */
  @NonNull
  public static AlbumListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root detached, and the root's layout
    // params have no parent to resolve against; inflateViewInto takes a container instead.
    return (AlbumListBinding)inflateInternal(inflater, R.layout.album_list_frag, null, false, component);
  }

  @NonNull
  public static AlbumListBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInto(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumListBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (AlbumListBinding)inflateInternal(inflater, R.layout.album_list_frag, parent, attachToParent, component);
  }

  public static AlbumListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumListBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for the album_list_frag layout id, so the view passed must be the
    // root of a view inflated from that layout.
    return (AlbumListBinding)bind(component, view, R.layout.album_list_frag);
  }
}
