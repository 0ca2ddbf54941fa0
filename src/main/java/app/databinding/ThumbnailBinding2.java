/*
 * Gives typed access to the single RoundImageView of the item_thumanail_layout layout. It has no
 * bindable variables, so callers set the image through the final thumbnailImage field. Instances
 * come from inflateView, which inflates the layout, or from bindView, which wraps an existing view
 * of it. Both go via ViewDataBinding with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RoundImageView;

public abstract class ThumbnailBinding2 extends ViewDataBinding {
  @NonNull
  public final RoundImageView thumbnailImage;

  public ThumbnailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = ivThumbnail;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ThumbnailBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false applies its layout parameters without adding the
   * view.
   */
  @NonNull
  public static ThumbnailBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbnailBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThumbnailBinding2>inflateInternal(inflater, R.layout.item_thumanail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThumbnailBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThumbnailBinding2>inflateInternal(inflater, R.layout.item_thumanail_layout, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; it must come from item_thumanail_layout.
   */
  public static ThumbnailBinding2 bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThumbnailBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ThumbnailBinding2) ViewDataBinding.bind(component, view, R.layout.item_thumanail_layout);
  }
}
