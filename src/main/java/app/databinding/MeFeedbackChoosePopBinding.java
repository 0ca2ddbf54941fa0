/*
 * Binds the me_feedback_choose_pop layout: a title row with its text, a radio group of choices
 * inside a MaxHeightScrollView, and one bindable string holding the current choice. Instances come
 * from the inflate and bind factories. The choice is passed in through the abstract setChoice,
 * which the runtime-created subclass implements, and read back with getChoice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.me.help.view.MaxHeightScrollView;

public abstract class MeFeedbackChoosePopBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup choiceGroup;

  @NonNull
  public final MaxHeightScrollView choiceScroll;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setChoice is called. Nothing in this class links the string to which button in
   * choiceGroup is checked.
   */
  @Bindable
  public String mChoice;

  /**
   * Arguments arrive as titleLayout, choiceGroup, choiceScroll, titleText, which differs from the
   * field order. Assignment is by name, so each field still gets its own view as long as callers
   * keep this parameter order.
   */
  public MeFeedbackChoosePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleLayout, RadioGroup choiceGroup, MaxHeightScrollView choiceScroll,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceGroup = choiceGroup;
    this.choiceScroll = choiceScroll;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  /**
   * Abstract; storing the string and updating the views that use it happen in the subclass.
   */
  public abstract void setChoice(@Nullable String choice);

  @Nullable
  public String getChoice() {
    return mChoice;
  }

  @NonNull
  public static MeFeedbackChoosePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFeedbackChoosePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached and its root layout attributes
    // are not applied yet.
    return ViewDataBinding.<MeFeedbackChoosePopBinding>inflateInternal(inflater, ResourceIds.LayoutIds.me_feedback_choose_pop, null, false, component);
  }

  @NonNull
  public static MeFeedbackChoosePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFeedbackChoosePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFeedbackChoosePopBinding>inflateInternal(inflater, ResourceIds.LayoutIds.me_feedback_choose_pop, root, attachToRoot, component);
  }

  public static MeFeedbackChoosePopBinding bind(@NonNull View view) {
    // Binds a view already inflated from me_feedback_choose_pop.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFeedbackChoosePopBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeFeedbackChoosePopBinding)bind(component, view, ResourceIds.LayoutIds.me_feedback_choose_pop);
  }
}
