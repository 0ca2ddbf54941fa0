/*
 * Provides typed access to a template image, a new label and a prime badge in the
 * item_text_template_layout layout. It also carries three bindable inputs: the item's index, a
 * ResourceItem for the text template and a ResourceViewModel for the media item. The caller
 * creates the binding through inflate or bind and passes data in through the abstract setters. The
 * runtime-created subclass evaluates the layout's expressions against the stored fields, and the
 * getters return them as they are.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource3.ResourceItem;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

public abstract class ItemTextTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newLabel;

  @NonNull
  public final ImageView primeBadge;

  @NonNull
  public final RoundImageView templateImage;

  /**
   * Boxed and nullable, so index 0 and an unset index stay distinct: before setIndex the getter
   * returns null, and after setIndex(0) it returns 0.
   */
  @Bindable
  public Integer mIndex;

  /**
   * Text template and media item are separate variables, and setting one leaves the other
   * untouched, so the layout can see either one null.
   */
  @Bindable
  public ResourceItem mTextTemplate;

  @Bindable
  public ResourceViewModel mMediaItem;

  /**
   * Views arrive in the order newLabel, primeBadge, templateImage, matching the field order.
   */
  public ItemTextTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newLabel, ImageView primeBadge, RoundImageView templateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newLabel = newLabel;
    this.primeBadge = primeBadge;
    this.templateImage = templateImage;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setTextTemplate(@Nullable ResourceItem textTemplate);

  @Nullable
  public ResourceItem getTextTemplate() {
    return mTextTemplate;
  }

  /**
   * The subclass's implementation stores into mMediaItem, so getMediaItem reflects only values
   * passed here or written straight to the public field.
   */
  public abstract void setMediaItem(@Nullable ResourceViewModel mediaItem);

  @Nullable
  public ResourceViewModel getMediaItem() {
    return mMediaItem;
  }

  @NonNull
  public static ItemTextTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the item view is returned unattached for the caller or
    // adapter to place.
    return ViewDataBinding.<ItemTextTemplateBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_text_template_layout, null, false, component);
  }

  @NonNull
  public static ItemTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextTemplateBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_text_template_layout, root, attachToRoot, component);
  }

  public static ItemTextTemplateBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_text_template_layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextTemplateBinding)bind(component, view, ResourceIds.LayoutIds.item_text_template_layout);
  }
}
