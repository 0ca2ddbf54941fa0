/*
 * Gives typed access to the cover image and title text of a category item layout. There are no
 * bindable variables, so callers fill both views themselves once they have an instance. inflate
 * creates the views, and bindTo attaches to a view already inflated from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LabelCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  /**
   * Argument order decides which view lands in which field: ivCover must be the ImageView and
   * tvTitle the TextView.
   */
  public LabelCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = ivCover;
    this.title = tvTitle;
  }

  @NonNull
  public static LabelCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the shared default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabelCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given with attachToRoot false, the parent only supplies layout params and
    // the returned root is left for the caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabelCategoryItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_label_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LabelCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params are not resolved.
    return ViewDataBinding.<LabelCategoryItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_label_category, null, false, component);
  }

  public static LabelCategoryItemBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelCategoryItemBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this item layout.
    return (LabelCategoryItemBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_label_category);
  }
}
