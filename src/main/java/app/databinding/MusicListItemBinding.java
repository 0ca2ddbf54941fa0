/*
 * Ties the nine views of item_music_list_layout to four bindable values: a MusicListItem, a
 * MusicListViewModel, an Integer index and a Boolean flag. The list item gets its check box,
 * thumbnail, play icon, progress bar and text. The static factories inflate the layout or bind an
 * existing view, and each default overload supplies DataBindingUtil.getDefaultComponent(). A
 * caller sets all four values through the abstract setters implemented by a subclass. The getters
 * return the public fields as stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.music.MusicListItem;

import com.dorratec.cama.R;
import com.dorratec.cama.voice.music.MusicListViewModel;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.ZYTextView;

public abstract class MusicListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView newFlag;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RoundImageView thumb;

  @NonNull
  public final ImageView prime;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView name;

  @NonNull
  public final ZYTextView sizeDuration;

  @NonNull
  public final TextView state;

  /**
   * Null until setItem or a direct write. getItem reflects this field only.
   */
  @Bindable
  public MusicListItem mItem;

  @Bindable
  public MusicListViewModel mViewModel;

  /**
   * Boxed Integer, so getIndex returns null when unset. Unboxing it straight into an int then
   * throws NullPointerException.
   */
  @Bindable
  public Integer mIndex;

  /**
   * Boxed Boolean with the same null risk as mIndex. Check getFlag for null before using it in a
   * condition.
   */
  @Bindable
  public Boolean mFlag;

  /**
   * Positional arguments. tvMusicName and tvState are both TextView, so swapping them compiles
   * while name and state end up swapped.
   */
  public MusicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, TextView ivMusicNewFlag, ImageView ivMusicPlay, RoundImageView ivMusicThumb,
      ImageView ivPrime, ProgressBar lineProgressBar, TextView tvMusicName,
      ZYTextView tvMusicSizeDuration, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = cbCheck;
    this.newFlag = ivMusicNewFlag;
    this.play = ivMusicPlay;
    this.thumb = ivMusicThumb;
    this.prime = ivPrime;
    this.progress = lineProgressBar;
    this.name = tvMusicName;
    this.sizeDuration = tvMusicSizeDuration;
    this.state = tvState;
  }

  /**
   * The four setters are independent abstract calls, so nothing here enforces an order or requires
   * all of them to be made.
   */
  public abstract void setItem(@Nullable MusicListItem item);

  public abstract void setViewModel(@Nullable MusicListViewModel viewModel);

  /**
   * Accepts null, matching the boxed field type.
   */
  public abstract void setIndex(@Nullable Integer index);

  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public MusicListItem getItem() {
    return mItem;
  }

  @Nullable
  public MusicListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  @NonNull
  public static MusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes layout parameters, and the caller adds the view to
    // the list.
    return ViewDataBinding.<MusicListItemBinding>inflateInternal(inflater, R.layout.item_music_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MusicListItemBinding>inflateInternal(inflater, R.layout.item_music_list_layout, null, false, component);
  }

  public static MusicListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding under item_music_list_layout and casts it, so view must be inflated
    // from that layout.
    return (MusicListItemBinding)bind(component, view, R.layout.item_music_list_layout);
  }
}
