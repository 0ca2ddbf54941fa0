/*
 * Holds the views of the item_home_sort_layout layout and a bindable VideoClipData, and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory that takes no component passes DataBindingUtil.getDefaultComponent() to the
 * overload that does. All paths end in ViewDataBinding.inflateInternal or bind, using the same
 * layout id. A caller gets an instance from one factory, then calls setItem to supply the clip
 * shown by the cover image and duration text.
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

import app.resource3.VideoClipData;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.ZYTextView;

public abstract class HomeSortItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final ZYTextView duration;

  /**
   * Returned by getItem. This class never assigns it, so it stays null until a subclass setter or
   * other code writes it.
   */
  @Bindable
  public VideoClipData mItem;

  /**
   * The views arrive in a fixed order: the first is stored as cover and the second as duration.
   */
  public HomeSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCover, ZYTextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = ivCover;
    this.duration = tvDuration;
  }

  /**
   * Abstract, so the concrete subclass decides how the clip reaches cover and duration.
   */
  public abstract void setItem(@Nullable VideoClipData item);

  @Nullable
  public VideoClipData getItem() {
    return mItem;
  }

  @NonNull
  public static HomeSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, and the caller must add the returned root view.
    return ViewDataBinding.<HomeSortItemBinding>inflateInternal(inflater, R.layout.item_home_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeSortItemBinding>inflateInternal(inflater, R.layout.item_home_sort_layout, null, false, component);
  }

  public static HomeSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under item_home_sort_layout and narrows it to this type, so
    // view must come from that layout.
    return (HomeSortItemBinding)bind(component, view, R.layout.item_home_sort_layout);
  }
}
