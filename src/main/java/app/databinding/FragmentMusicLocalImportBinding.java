/*
 * Binds the fragment_music_local_import layout: a title bar, a swipe-refresh layout around a
 * RecyclerView, an import label and a status view, plus two bindable values, an ImportHandler and
 * a MusicLocalImportViewModel. TitleBarView has no import, so it resolves from app.databinding.
 * Creation goes through inflate or bind, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The two values enter through the abstract setters, which
 * a subclass implements, and the getters return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.voice.music.mine.MusicLocalImportFragment;
import com.dorratec.cama.voice.music.mine.MusicLocalImportViewModel;

public abstract class FragmentMusicLocalImportBinding extends ViewDataBinding {
  @NonNull
  public final TextView importText;

  @NonNull
  public final RecyclerView localMusicList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @Bindable
  public MusicLocalImportFragment.ImportHandler mMusicImportHandler;

  /**
   * This field is null until stored. It is public and non-final, so assigning it directly skips
   * setMusicLocalImportViewModel; mMusicImportHandler above works the same way.
   */
  @Bindable
  public MusicLocalImportViewModel mMusicLocalImportViewModel;

  /**
   * The arguments follow the order rcLocalMusic, srlRefresh, titleBar, tvImport, viewStatus, which
   * is not the order the fields are declared in. tvImport becomes importText and viewStatus
   * becomes statusView, so callers must match this parameter list, not the field list.
   */
  public FragmentMusicLocalImportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcLocalMusic, SwipeRefreshLayout srlRefresh,
      TitleBarView titleBar, TextView tvImport, StatusView viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localMusicList = rcLocalMusic;
    this.refreshLayout = srlRefresh;
    this.titleBar = titleBar;
    this.importText = tvImport;
    this.statusView = viewStatus;
  }

  public abstract void setMusicImportHandler(
      @Nullable MusicLocalImportFragment.ImportHandler musicImportHandler);

  @Nullable
  public MusicLocalImportFragment.ImportHandler getMusicImportHandler() {
    return mMusicImportHandler;
  }

  public abstract void setMusicLocalImportViewModel(
      @Nullable MusicLocalImportViewModel musicLocalImportViewModel);

  @Nullable
  public MusicLocalImportViewModel getMusicLocalImportViewModel() {
    return mMusicLocalImportViewModel;
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the view is returned
   * unattached.
   */
  @NonNull
  public static FragmentMusicLocalImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicLocalImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicLocalImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, and a non-null root also supplies its
    // layout parameters.
    return ViewDataBinding.<FragmentMusicLocalImportBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_music_local_import, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicLocalImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicLocalImportBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_music_local_import, null, false, component);
  }

  public static FragmentMusicLocalImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicLocalImportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding creates for view, and the result is cast
    // here.
    return (FragmentMusicLocalImportBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_music_local_import);
  }
}
