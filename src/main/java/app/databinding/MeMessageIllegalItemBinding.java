/*
 * Wraps the me_message_illegal_item layout as a typed holder of a divider view, an image view and
 * four text views, with no bindable fields. The static factories differ only in parent, attach
 * flag and component. They all resolve through inflateInternal or bind with
 * R.layout.me_message_illegal_item. The class offers no setters, so callers fill the text views
 * directly.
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

import com.dorratec.cama.R;

public abstract class MeMessageIllegalItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView messageIvGo;

  @NonNull
  public final TextView messageTvAppeal;

  @NonNull
  public final TextView messageTvContent;

  @NonNull
  public final TextView messageTvTime;

  @NonNull
  public final TextView messageTvTitle;

  public MeMessageIllegalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView messageIvGo, TextView messageTvAppeal,
      TextView messageTvContent, TextView messageTvTime, TextView messageTvTitle) {
    // The fields are final and assigned once here, so a binding keeps the same six views for its
    // whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.messageIvGo = messageIvGo;
    this.messageTvAppeal = messageTvAppeal;
    this.messageTvContent = messageTvContent;
    this.messageTvTime = messageTvTime;
    this.messageTvTitle = messageTvTitle;
  }

  @NonNull
  public static MeMessageIllegalItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters. With true, the item is
    // added to root at once.
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeMessageIllegalItemBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.me_message_illegal_item, root, attachToRoot,
        _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MeMessageIllegalItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // A null root and false attach give an item with no parent layout parameters. The caller
    // places it later.
    return inflateInternal(inflater, R.layout.me_message_illegal_item, null, false, _bindingComponent);
  }

  @NonNull
  public static MeMessageIllegalItemBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeMessageIllegalItemBinding bindViewWithComponent(@NonNull View _view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view from me_message_illegal_item, matching the layout id passed
    // to bind.
    return (MeMessageIllegalItemBinding) bind(_bindingComponent, _view, R.layout.me_message_illegal_item);
  }

  public static MeMessageIllegalItemBinding bindViewDefault(@NonNull View _view) {
    // Binds a view that is already inflated, with the default component filled in for the caller.
    return bindViewWithComponent(_view, DataBindingUtil.getDefaultComponent());
  }
}
