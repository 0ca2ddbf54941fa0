/*
 * Describes the data-bound draft list item. It exposes the item layout's views as final fields and
 * holds four bindable values: a visibility flag, the draft, its position and the view model. Their
 * setters are abstract, so a concrete subclass decides how each value reaches the views, and the
 * getters simply read the public fields. The static inflate and bind methods all resolve to
 * ViewDataBinding helpers with the item_draft_layout id, building the binding from a fresh
 * inflation or from an already inflated view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import draft.DraftItem;
import draft.DraftViewModel;

public abstract class DraftItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClipCount;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final ImageFilterView tvThumb;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSeparator;

  @Bindable
  public boolean visible;

  @Bindable
  public DraftItem draft;

  @Bindable
  public Integer position;

  @Bindable
  public DraftViewModel viewModel;

  public DraftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClipCount, ImageView ivOption, ImageView ivTime, TextView tvCount,
      TextView tvCreateTime, ImageFilterView tvThumb, TextView tvTotalDuration, View viewLine,
      View viewSeperator) {
    // The view arguments are stored exactly as passed. The base constructor receives the binding
    // component, the root view and the number of observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClipCount = ivClipCount;
    this.ivOption = ivOption;
    this.ivTime = ivTime;
    this.tvCount = tvCount;
    this.tvCreateTime = tvCreateTime;
    this.tvThumb = tvThumb;
    this.tvTotalDuration = tvTotalDuration;
    this.viewLine = viewLine;
    this.viewSeparator = viewSeperator;
  }

  /**
   * The getters return the public fields directly, so they report whatever the subclass setter
   * last stored there.
   */
  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return visible;
  }

  public abstract void setDraft(@Nullable DraftItem draft);

  @Nullable
  public DraftItem getDraft() {
    return draft;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setViewModel(@Nullable DraftViewModel viewModel);

  @Nullable
  public DraftViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and goes through the overload that calls inflateInternal
    // with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_draft_layout, attaching it to root only when attachToRoot is true, and returns
    // the binding created for the inflated view.
    return ViewDataBinding.<DraftItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_draft_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DraftItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_draft_layout, null, false, component);
  }

  public static DraftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast expects that view to come from item_draft_layout.
    return (DraftItemBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_draft_layout);
  }
}
