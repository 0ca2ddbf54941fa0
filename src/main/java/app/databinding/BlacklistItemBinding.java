/*
 * Gives typed access to the four views of the item_blacklist layout: an avatar image, a name
 * label, a remove label and a divider. An instance comes from an inflate overload, which creates
 * the view tree, or from bind, which wraps a root view built elsewhere. Each path ends in a
 * ViewDataBinding helper given the same layout id, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class BlacklistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final View divider;

  /**
   * Each view argument is stored once in a final field, in the order the subclass passes them; the
   * local field count goes to the superclass, which sizes its tracking of observed values from it.
   */
  public BlacklistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivAvatar, TextView ivName, TextView ivRemove, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = ivAvatar;
    this.nameText = ivName;
    this.removeText = ivRemove;
    this.divider = line;
  }

  @NonNull
  public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the item view comes back detached and its root layout
    // parameters are not applied, because there is no parent to resolve them against; an adapter
    // creating rows should use the overload that takes the parent group.
    return (BlacklistItemBinding)inflateInternal(inflater, R.layout.item_blacklist, null, false, bindingComponent);
  }

  @NonNull
  public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BlacklistItemBinding)inflateInternal(inflater, R.layout.item_blacklist, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an item_blacklist inflation, since the layout id given to the
   * superclass is fixed.
   */
  public static BlacklistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlacklistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BlacklistItemBinding)bind(bindingComponent, view, R.layout.item_blacklist);
  }
}
