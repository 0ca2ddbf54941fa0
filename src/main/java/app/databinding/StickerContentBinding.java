/*
 * Gives typed access to the fragment_sticker_content layout: a resource list of stickers, a status
 * view and a text shown for an empty favorites list. It has two layout variables, a load-actions
 * handler and a load-state view model. Creation goes through an inflate or bind overload tied to
 * one layout id. After that the caller sets both variables through abstract setters that the
 * concrete subclass implements, and the getters return the stored fields.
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

import app.api.LoadStateViewModel;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.decoration.sticker.StickerContentFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;

public abstract class StickerContentBinding extends ViewDataBinding {
  @NonNull
  public final BaseResourceListView stickerList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView favoriteEmptyText;

  /**
   * Null until setStickerHandler runs; write it through the setter, since a direct field write
   * bypasses the subclass.
   */
  @Bindable
  public StickerContentFragment.LoadActions stickerHandler;

  /**
   * Same load-state type as in the text template binding, but a separate variable belonging to
   * this binding.
   */
  @Bindable
  public LoadStateViewModel resourceViewModel;

  /**
   * The three views are stored once, in argument order; the superclass receives the local field
   * count used to track observed values.
   */
  public StickerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseResourceListView rcSticker, StatusView statusView, TextView tvFavoriteEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerList = rcSticker;
    this.statusView = statusView;
    this.favoriteEmptyText = tvFavoriteEmpty;
  }

  public abstract void setStickerHandler(@Nullable StickerContentFragment.LoadActions stickerHandler);

  @Nullable
  public StickerContentFragment.LoadActions getStickerHandler() {
    return stickerHandler;
  }

  public abstract void setResourceViewModel(@Nullable LoadStateViewModel resourceViewModel);

  @Nullable
  public LoadStateViewModel getResourceViewModel() {
    return resourceViewModel;
  }

  @NonNull
  public static StickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Traced: inflate(inflater) arrives here with the default component and then calls
    // inflateInternal with a null parent and attachToRoot false, so the result is detached.
    return (StickerContentBinding)inflateInternal(inflater, R.layout.fragment_sticker_content, null, false, bindingComponent);
  }

  @NonNull
  public static StickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the container with attachToRoot false to get layout parameters resolved without
    // attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StickerContentBinding)inflateInternal(inflater, R.layout.fragment_sticker_content, root, attachToRoot, bindingComponent);
  }

  public static StickerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root of a fragment_sticker_content inflation, since the layout id is fixed.
    return (StickerContentBinding)bind(bindingComponent, view, R.layout.fragment_sticker_content);
  }
}
