/*
 * Declares typed view references, three bindable variables and static factories for the album list
 * layout. The factories inflate fragment_album_list or bind an existing view through the library,
 * then cast the result to this type, using the default component unless one is passed. The setters
 * are abstract, so a subclass decides how a new value is stored and when views refresh. The
 * getters only return the current field, which is null until a setter has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorratec.accountui.widget.StatusView;
import app.api.LoadStateViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.voice.music.MusicListViewModel;
import com.dorratec.cama.voice.music.album.EditorAlbumListFragment;

public abstract class FragmentAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout albumTopLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView albumRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView titleView;

  /**
   * Public and written by the subclass setter, so direct reads and the getter give the same value.
   */
  @Bindable
  public LoadStateViewModel listHandler;

  @Bindable
  public EditorAlbumListFragment.AlbumListActions clickProxy;

  @Bindable
  public MusicListViewModel mViewModel;

  /**
   * Each view is stored once in a final field, so the set of views is fixed for the life of the
   * binding. A subclass must pass them in exactly this parameter order.
   */
  public FragmentAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout albumTopLayout, ImageView backButton, RecyclerView albumRecyclerView,
      SwipeRefreshLayout refreshLayout, StatusView statusView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumTopLayout = albumTopLayout;
    this.backButton = backButton;
    this.albumRecyclerView = albumRecyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  /**
   * Abstract, like the other setters: storing the value and scheduling the view update are left to
   * a subclass.
   */
  public abstract void setListHandler(@Nullable LoadStateViewModel listHandler);

  @Nullable
  public LoadStateViewModel getListHandler() {
    return listHandler;
  }

  public abstract void setClickProxy(
      @Nullable EditorAlbumListFragment.AlbumListActions clickProxy);

  @Nullable
  public EditorAlbumListFragment.AlbumListActions getClickProxy() {
    return clickProxy;
  }

  public abstract void setViewModel(@Nullable MusicListViewModel viewModel);

  @Nullable
  public MusicListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumListBinding>inflateInternal(inflater, R.layout.fragment_album_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumListBinding>inflateInternal(inflater, R.layout.fragment_album_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, and casts the library's
   * result to this type.
   */
  public static FragmentAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumListBinding)bind(component, view, R.layout.fragment_album_list);
  }
}
