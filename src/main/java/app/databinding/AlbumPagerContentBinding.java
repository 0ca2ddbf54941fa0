/*
 * Holds the views and bindable state of the album pager content layout, item_album_pager_content:
 * a scalable image, a video view with play, zoom and video-play icons, and a seek bar between
 * played-time and total-time texts. Callers get an instance from inflate, which builds the layout,
 * or from bind, which wraps a root that is already inflated. Overloads that take no component use
 * the default one from DataBindingUtil. Each bindable variable is written through an abstract
 * setter, so a concrete subclass must store the value and start a rebind; the getters only read
 * the stored fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.album.AlbumSection;
import com.dorratec.cama.album.ZYSubsamplingScaleImageView;
import com.dorratec.cama.widget.ZYTextView;

public abstract class AlbumPagerContentBinding extends ViewDataBinding {
  @NonNull
  public final ZYSubsamplingScaleImageView image;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ZYTextView playedTimeText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ZYTextView totalTimeText;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final ImageView zoomButton;

  @Bindable
  public ObservableBoolean mPlaying;

  @Bindable
  public ObservableBoolean mControlsVisible;

  @Bindable
  public AlbumSection mAlbum;

  /**
   * The view arguments must be the views of the inflated layout, passed in this order. The local
   * field count tells the base class how many observed slots the subclass will register.
   */
  public AlbumPagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZYSubsamplingScaleImageView image, ImageView play, ZYTextView playedTime,
      AppCompatSeekBar seekBar, ZYTextView totalTime, VideoView video,
      ImageView videoPlayIcon, ImageView zoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.playButton = play;
    this.playedTimeText = playedTime;
    this.seekBar = seekBar;
    this.totalTimeText = totalTime;
    this.videoView = video;
    this.videoPlayIcon = videoPlayIcon;
    this.zoomButton = zoom;
  }

  public abstract void setPlaying(@Nullable ObservableBoolean playing);

  @Nullable
  public ObservableBoolean getPlaying() {
    return mPlaying;
  }

  public abstract void setControlsVisible(@Nullable ObservableBoolean controlsVisible);

  @Nullable
  public ObservableBoolean getControlsVisible() {
    return mControlsVisible;
  }

  public abstract void setAlbum(@Nullable AlbumSection album);

  @Nullable
  public AlbumSection getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static AlbumPagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, and the caller adds
   * the view to it.
   */
  @NonNull
  public static AlbumPagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumPagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumPagerContentBinding>inflateInternal(inflater, R.layout.item_album_pager_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlbumPagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<AlbumPagerContentBinding>inflateInternal(inflater, R.layout.item_album_pager_content, null, false, component);
  }

  public static AlbumPagerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of item_album_pager_content, because the result of the base bind
   * call is cast to this type.
   */
  @Deprecated
  public static AlbumPagerContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumPagerContentBinding)bind(component, view, R.layout.item_album_pager_content);
  }

    /**
     * portrait and pure follow the same setter pattern as the other variables but have no getters,
     * so readers use these public fields directly.
     */
    @Bindable
    public ObservableBoolean portrait;

    public abstract void setPortrait(@Nullable ObservableBoolean portrait);

    @Bindable
    public ObservableBoolean pure;

    public abstract void setPure(@Nullable ObservableBoolean pure);
}
