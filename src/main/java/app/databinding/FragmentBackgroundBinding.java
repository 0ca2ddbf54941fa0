/*
 * Binds the background editing layout. It holds two nested bindings (the bottom choice bar and a
 * reset layout), a radio group, three radio buttons, a CustomViewPager and one
 * BackgroundEditCallback variable. An instance is created either by inflating
 * R.layout.fragment_background or by wrapping an existing root; both paths go through
 * ViewDataBinding, which calls the constructor to fill the final fields. The callback is set
 * through the abstract setter and read back through the getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.background.BackgroundFragment;
import com.dorratec.cama.widget.CustomViewPager;

public abstract class FragmentBackgroundBinding extends ViewDataBinding {
  /**
   * A nested BottomChoiceLayoutBinding, so the confirm and cancel images and their listener
   * variable are reached through this object rather than as direct fields.
   */
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  @NonNull
  public final RadioGroup functionRadioGroup;

  /**
   * Also a nested binding, of type EditorResetGlobalLayoutBinding; its views are reached through
   * this field.
   */
  @NonNull
  public final EditorResetGlobalLayoutBinding resetLayout;

  @NonNull
  public final RadioButton blurButton;

  @NonNull
  public final RadioButton colorButton;

  @NonNull
  public final RadioButton pictureButton;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Not a constructor argument, so it is null until setBackgroundState runs.
   */
  @Bindable
  public BackgroundFragment.BackgroundEditCallback mBackgroundState;

  /**
   * Both nested bindings and the five views are stored once. Each argument goes to the field of
   * the same name.
   */
  public FragmentBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout, RadioGroup functionRadioGroup,
      EditorResetGlobalLayoutBinding resetLayout, RadioButton blurButton, RadioButton colorButton,
      RadioButton pictureButton, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.functionRadioGroup = functionRadioGroup;
    this.resetLayout = resetLayout;
    this.blurButton = blurButton;
    this.colorButton = colorButton;
    this.pictureButton = pictureButton;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, and null is accepted. Setting it here does not by itself set the nested bindings'
   * own variables.
   */
  public abstract void setBackgroundState(@Nullable BackgroundFragment.BackgroundEditCallback backgroundState);

  @Nullable
  public BackgroundFragment.BackgroundEditCallback getBackgroundState() {
    return mBackgroundState;
  }

  @NonNull
  public static FragmentBackgroundBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated views to root; false only borrows root's layout parameters
   * when root is not null.
   */
  @NonNull
  public static FragmentBackgroundBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackgroundBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBackgroundBinding>inflateInternal(inflater, R.layout.fragment_background, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBackgroundBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBackgroundBinding>inflateInternal(inflater, R.layout.fragment_background, null, false, component);
  }

  public static FragmentBackgroundBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a root inflated from fragment_background and casts the base bind result to this type.
   */
  @Deprecated
  public static FragmentBackgroundBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FragmentBackgroundBinding)bind(component, view, R.layout.fragment_background);
  }
}
