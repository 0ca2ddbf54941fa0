/*
 * Binds the item_text_font_layout layout, a rounded font preview and a prime icon, to three
 * bindable values: an Integer position, a ResourceItem and a ResourceViewModel. The static
 * factories inflate that layout or attach to an existing view, and each default overload supplies
 * DataBindingUtil.getDefaultComponent(). A caller sets the three values through abstract setters
 * implemented by a subclass, and the getters return the public fields unchanged.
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

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

public abstract class TextFontItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView font;

  @NonNull
  public final ImageView prime;

  /**
   * Boxed Integer, so getPosition is null until set. Unboxing it without a check throws
   * NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public ResourceItem mItem;

  /**
   * The shared ResourceViewModel given to the item. It stays null until setInfo or a direct write.
   */
  @Bindable
  public ResourceViewModel mInfo;

  /**
   * Two views in order: the RoundImageView becomes font and the ImageView becomes prime.
   */
  public TextFontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivFont, ImageView ivPrime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.font = ivFont;
    this.prime = ivPrime;
  }

  /**
   * Accepts null, matching the boxed field.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItem(@Nullable ResourceItem item);

  @Nullable
  public ResourceItem getItem() {
    return mItem;
  }

  /**
   * Independent of setItem and setPosition, so no call order is imposed here.
   */
  public abstract void setInfo(@Nullable ResourceViewModel info);

  @Nullable
  public ResourceViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static TextFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot decides whether the item is added to it
    // immediately.
    return ViewDataBinding.<TextFontItemBinding>inflateInternal(inflater, R.layout.item_text_font_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextFontItemBinding>inflateInternal(inflater, R.layout.item_text_font_layout, null, false, component);
  }

  public static TextFontItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextFontItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under item_text_font_layout and casts it, so view must be
    // inflated from that layout.
    return (TextFontItemBinding)bind(component, view, R.layout.item_text_font_layout);
  }
}
