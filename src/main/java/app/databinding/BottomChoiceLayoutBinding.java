/*
 * Binds the small editor_bottom_choice_layout, exposing its cancel and confirm images and one
 * ClickActionListener variable that the layout's expressions read. Other bindings hold it as a
 * nested field when their layouts include it, and it can also be created on its own through
 * inflateView or bindView.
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

import app.ui.listener.ClickActionListener;
import com.dorratec.cama.R;

public abstract class BottomChoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView confirmImage;

  /**
   * Written only through setChoiceState, returned unchanged by getChoiceState, and null until
   * first set, since the constructor leaves it alone.
   */
  @Bindable
  public ClickActionListener mChoiceState;

  /**
   * Stores just the two images, each final and assigned once here; the listener variable is not a
   * constructor argument.
   */
  public BottomChoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelImage, ImageView confirmImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImage = cancelImage;
    this.confirmImage = confirmImage;
  }

  /**
   * Abstract; how the listener reaches the two images' bound expressions is up to the concrete
   * binding. Null is allowed.
   */
  public abstract void setChoiceState(@Nullable ClickActionListener choiceState);

  @Nullable
  public ClickActionListener getChoiceState() {
    return mChoiceState;
  }

  @NonNull
  public static BottomChoiceLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated views to root; false with a non-null root only borrows its
   * layout parameters.
   */
  @NonNull
  public static BottomChoiceLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomChoiceLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomChoiceLayoutBinding>inflateInternal(inflater, R.layout.editor_bottom_choice_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomChoiceLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomChoiceLayoutBinding>inflateInternal(inflater, R.layout.editor_bottom_choice_layout, null, false, component);
  }

  public static BottomChoiceLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an editor_bottom_choice_layout inflation. The cast narrows the base
   * method's ViewDataBinding result to this type.
   */
  @Deprecated
  public static BottomChoiceLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    return (BottomChoiceLayoutBinding)bind(component, view, R.layout.editor_bottom_choice_layout);
  }
}
