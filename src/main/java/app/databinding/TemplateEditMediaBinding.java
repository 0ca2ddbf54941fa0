/*
 * Binds one item of the item_template_edit_media_layout layout: a root layout, edit and replace
 * icons, a thumbnail, a selection background and a duration text, each fixed in a final field by
 * the constructor. Three bindable properties hold the item's position, its MediaClip and a shared
 * TemplateEditViewModel. They are read through getters and written through abstract setters. The
 * inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach the base
 * class's bind, both with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.widget.ZYTextView;

import editor.timeline.MediaClip;

public abstract class TemplateEditMediaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView replaceButton;

  @NonNull
  public final ImageFilterView thumbnail;

  @NonNull
  public final View selectBackground;

  @NonNull
  public final ZYTextView durationText;

  /**
   * Boxed Integer rather than int, so getPosition can return null before a position is assigned.
   */
  @Bindable
  public Integer position;

  @Bindable
  public MediaClip mediaItem;

  /**
   * Like mediaItem, starts null; getViewModel returns the stored reference unchanged.
   */
  @Bindable
  public TemplateEditViewModel viewModel;

  /**
   * Each view argument is kept as passed; the two ImageViews come in the order editorEdit then
   * editorReplace, and swapping them would still compile.
   */
  public TemplateEditMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView editorEdit, ImageView editorReplace,
      ImageFilterView ivThumbnail, View selectBg, ZYTextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.editButton = editorEdit;
    this.replaceButton = editorReplace;
    this.thumbnail = ivThumbnail;
    this.selectBackground = selectBg;
    this.durationText = tvDuration;
  }

  /**
   * The three setters are independent and each accepts null per its annotation.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setMediaItem(@Nullable MediaClip mediaItem);

  public abstract void setViewModel(@Nullable TemplateEditViewModel viewModel);

  @Nullable
  public MediaClip getMediaItem() {
    return mediaItem;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public TemplateEditViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TemplateEditMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateEditMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateEditMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values reach inflateInternal unchanged together with
    // R.layout.item_template_edit_media_layout.
    return ViewDataBinding.<TemplateEditMediaBinding>inflateInternal(inflater, R.layout.item_template_edit_media_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TemplateEditMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateEditMediaBinding>inflateInternal(inflater, R.layout.item_template_edit_media_layout, null, false, component);
  }

  public static TemplateEditMediaBinding bind(@NonNull View view) {
    // Attaches to an item view that already exists, using the default component, which can be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateEditMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateEditMediaBinding)bind(component, view, R.layout.item_template_edit_media_layout);
  }
}
