/*
 * Binds the fragment_editor_ratio layout: fourteen CheckBox fields in seven Rect/Text pairs, the
 * included bottomChoiceLayout binding, and one bindable RatioHandler. Instances come from inflate,
 * which creates the view tree from the layout, or from bind, which attaches to an existing view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The handler moves only
 * through the abstract setRatioHandler, which a subclass implements, and through getRatioHandler,
 * which returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ratio.EditorRatioFragment;

public abstract class FragmentEditorRatioBinding extends ViewDataBinding {
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  /**
   * Each option is split into a Rect CheckBox and a Text CheckBox held in separate fields, so the
   * two checked states belong to independent widgets.
   */
  @NonNull
  public final CheckBox checkBox11Rect;

  @NonNull
  public final CheckBox checkBox11Text;

  @NonNull
  public final CheckBox checkBox169Rect;

  @NonNull
  public final CheckBox checkBox169Text;

  @NonNull
  public final CheckBox checkBox34Rect;

  @NonNull
  public final CheckBox checkBox34Text;

  @NonNull
  public final CheckBox checkBox43Rect;

  @NonNull
  public final CheckBox checkBox43Text;

  @NonNull
  public final CheckBox checkBox916Rect;

  @NonNull
  public final CheckBox checkBox916Text;

  @NonNull
  public final CheckBox checkBoxCircleRect;

  @NonNull
  public final CheckBox checkBoxCircleText;

  @NonNull
  public final CheckBox checkBoxOriginalRect;

  @NonNull
  public final CheckBox checkBoxOriginalText;

  /**
   * This field is null until a handler is stored. Because it is public and non-final, a direct
   * write bypasses setRatioHandler and the subclass logic behind it.
   */
  @Bindable
  public EditorRatioFragment.RatioHandler mRatioHandler;

  /**
   * After the three base arguments come fifteen views in a fixed order: bottomChoiceLayout first,
   * then each Rect CheckBox before its Text CheckBox. All fourteen CheckBoxes share one type, so
   * swapping two of these arguments would still compile but would wire the wrong widgets to the
   * fields.
   */
  public FragmentEditorRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout, CheckBox checkBox11Rect, CheckBox checkBox11Text,
      CheckBox checkBox169Rect, CheckBox checkBox169Text, CheckBox checkBox34Rect,
      CheckBox checkBox34Text, CheckBox checkBox43Rect, CheckBox checkBox43Text,
      CheckBox checkBox916Rect, CheckBox checkBox916Text, CheckBox checkBoxCircleRect,
      CheckBox checkBoxCircleText, CheckBox checkBoxOriginalRect,
      CheckBox checkBoxOriginalText) {
    // The super call runs before the fields are filled, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.checkBox11Rect = checkBox11Rect;
    this.checkBox11Text = checkBox11Text;
    this.checkBox169Rect = checkBox169Rect;
    this.checkBox169Text = checkBox169Text;
    this.checkBox34Rect = checkBox34Rect;
    this.checkBox34Text = checkBox34Text;
    this.checkBox43Rect = checkBox43Rect;
    this.checkBox43Text = checkBox43Text;
    this.checkBox916Rect = checkBox916Rect;
    this.checkBox916Text = checkBox916Text;
    this.checkBoxCircleRect = checkBoxCircleRect;
    this.checkBoxCircleText = checkBoxCircleText;
    this.checkBoxOriginalRect = checkBoxOriginalRect;
    this.checkBoxOriginalText = checkBoxOriginalText;
  }

  public abstract void setRatioHandler(@Nullable EditorRatioFragment.RatioHandler ratioHandler);

  @Nullable
  public EditorRatioFragment.RatioHandler getRatioHandler() {
    return mRatioHandler;
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the returned root view
   * is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentEditorRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditorRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies its
    // layout parameters.
    return ViewDataBinding.<FragmentEditorRatioBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_ratio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditorRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorRatioBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_ratio, null, false, component);
  }

  public static FragmentEditorRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to make ViewDataBinding create the matching binding for view, then casts
    // the result to this class.
    return (FragmentEditorRatioBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_ratio);
  }
}
