/*
 * Binds one item of a text-style picker. It has a plain image and a rounded style image, plus
 * three bindable variables: a position, the style's ResourceItem and a ResourceViewModel. Each
 * variable has an abstract setter and a getter that returns its public field. Every getter returns
 * null until its setter has run. Instances come from inflate or bindTo with the same layout id.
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
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

public abstract class TextStyleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView prime;

  @NonNull
  public final RoundImageView style;

  /**
   * A boxed Integer, so it may be null; unboxing getPosition() into an int before setPosition runs
   * throws NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public ResourceItem mTextStyle;

  /**
   * Public and mutable; assigning it directly skips setStyleOption, the only path a subclass can
   * use to react to a new model.
   */
  @Bindable
  public ResourceViewModel mStyleOption;

  /**
   * The plain ImageView goes to prime and the RoundImageView goes to style, so their types keep
   * the two arguments from being swapped.
   */
  public TextStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrime, RoundImageView ivStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prime = ivPrime;
    this.style = ivStyle;
  }

  /**
   * Abstract, like the other two setters; each stores its own field, and they may run in any
   * order.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTextStyle(@Nullable ResourceItem textStyle);

  @Nullable
  public ResourceItem getTextStyle() {
    return mTextStyle;
  }

  public abstract void setStyleOption(@Nullable ResourceViewModel styleOption);

  @Nullable
  public ResourceViewModel getStyleOption() {
    return mStyleOption;
  }

  @NonNull
  public static TextStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextStyleItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_text_style_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached.
    return ViewDataBinding.<TextStyleItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_text_style_layout, null, false, component);
  }

  public static TextStyleItemBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextStyleItemBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being this text-style item layout's root.
    return (TextStyleItemBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_text_style_layout);
  }
}
