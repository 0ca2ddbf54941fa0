/*
 * Gives typed access to the item_text_color_layout view tree. The constructor keeps the colorBlock
 * view, and the bindable fields hold the values that the layout's expressions read. Callers get an
 * instance from the static factories, which all end in inflateInternal or bind with the same
 * layout id. They then push values through the abstract setters, whose bodies come from the
 * concrete binding for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

import color.ColorViewModel;

public abstract class ItemTextColorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View colorBlock;

  /**
   * Nullable boxed colour. The getter returns it unchanged, so it stays null until setTextColor
   * has stored a value.
   */
  @Bindable
  public Integer mTextColor;

  @Bindable
  public ColorViewModel mColorItem;

  @Bindable
  public Integer mBackgroundColor;

  public ItemTextColorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBlock = colorBlock;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setColorItem(@Nullable ColorViewModel colorItem);

  @Nullable
  public ColorViewModel getColorItem() {
    return mColorItem;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static ItemTextColorLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextColorLayoutBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.item_text_color_layout, root, attachToRoot,
        _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTextColorLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with attach false leaves the inflated tree detached, with no parent layout
    // parameters yet.
    return inflateInternal(inflater, R.layout.item_text_color_layout, null, false,
        _bindingComponent);
  }

  @NonNull
  public static ItemTextColorLayoutBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextColorLayoutBinding bindViewWithComponent(@NonNull View _view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when the view was inflated from item_text_color_layout, the same layout
    // id that bind is given.
    return (ItemTextColorLayoutBinding) bind(_bindingComponent, _view, R.layout.item_text_color_layout);
  }

  public static ItemTextColorLayoutBinding bindViewDefault(@NonNull View _view) {
    return bindViewWithComponent(_view, DataBindingUtil.getDefaultComponent());
  }

    /**
     * Bindable value set through setColor. Unlike the colour fields above, it has no getter here,
     * so readers use the field directly.
     */
    @Bindable
    public Integer mColor;

    public abstract void setColor(@Nullable Integer color);

    @Bindable
    public ColorViewModel mColorViewModel;

    public abstract void setColorViewModel(@Nullable ColorViewModel colorViewModel);

    @Bindable
    public Integer mPosition;

    public abstract void setPosition(@Nullable Integer position);
}
