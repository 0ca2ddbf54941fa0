/*
 * Gives typed access to the views of a works item: an image, an appeal-status text and a duration
 * text. It also holds one String layout variable that the item's expressions read. A caller builds
 * the tree with an inflate overload or attaches to an existing one with bind, and both pass the
 * same layout id to ViewDataBinding. setText is abstract and implemented by a concrete subclass;
 * getText returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WorksItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView appealStatusText;

  @NonNull
  public final TextView durationText;

  /**
   * Bindable String that may be null; the layout's expressions read it rather than the caller
   * setting the text views directly.
   */
  @Bindable
  public String mText;

  public WorksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvAppealStatus, TextView tvDuration) {
    // The two TextViews share a type, so tvAppealStatus must come before tvDuration for each field
    // to get its own view.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = ivImg;
    this.appealStatusText = tvAppealStatus;
    this.durationText = tvDuration;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns the stored string as given, null included, without reading either text view.
    return mText;
  }

  @NonNull
  public static WorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WorksItemBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.me_works_item, null, false, component);
  }

  @NonNull
  public static WorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a container given, the item's root layout parameters are taken from it; attachToRoot
    // decides whether the item is added right away.
    return (WorksItemBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.me_works_item, root, attachToRoot, component);
  }

  public static WorksItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorksItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the works-item layout id passed here.
    return (WorksItemBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.me_works_item);
  }
}
