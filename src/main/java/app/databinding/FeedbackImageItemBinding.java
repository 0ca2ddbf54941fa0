/*
 * Gives typed access to the delete button and image of the me_feedback_image_item layout, with no
 * bindable variables. The inflate overloads create the views, and bind wraps a view already
 * inflated from that layout. Each short overload supplies DataBindingUtil's default component,
 * which is null unless one has been set, then delegates to a longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R.layout;

public abstract class FeedbackImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView image;

  /**
   * The layout ids ivDelete and ivImage are exposed as deleteButton and image; both fields are
   * final and never reassigned.
   */
  public FeedbackImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivDelete, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = ivDelete;
    this.image = ivImage;
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, unlike the single-argument inflate, which always
    // inflates detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackImageItemBinding>inflateInternal(inflater, layout.me_feedback_image_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackImageItemBinding>inflateInternal(inflater, layout.me_feedback_image_item, null, false, component);
  }

  public static FeedbackImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from me_feedback_image_item.
    return (FeedbackImageItemBinding)bind(component, view, layout.me_feedback_image_item);
  }
}
