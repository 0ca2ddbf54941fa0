/*
 * Gives typed access to the twelve views of the camera_gesture_option_popup layout, among them a
 * CheckBox, a RadioGroup, three RadioButtons and a ConstraintLayout Group. It declares no bindable
 * variables, so there are no setters, and callers drive the views directly. The static factories
 * inflate or bind that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The class name differs from its layout: every factory here binds or inflates
 * camera_gesture_option_popup.
 */
public abstract class GestureOptionPopupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox switchCheckBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Because this is a ConstraintLayout Group, setting its visibility also sets the visibility of
   * each view it references.
   */
  @NonNull
  public final Group optionGroup;

  @NonNull
  public final ImageView tipsImage;

  /**
   * Typed FrameLayout, so views placed in it take FrameLayout layout parameters.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RadioButton followTakeButton;

  @NonNull
  public final RadioButton onlyFollowButton;

  @NonNull
  public final RadioButton onlyTakeButton;

  @NonNull
  public final RadioGroup optionRadioGroup;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View lineView;

  /**
   * Stores the twelve views under renamed fields, for example rbFollowTake as followTakeButton,
   * rbOnlyFollow as onlyFollowButton and rbOnlyTake as onlyTakeButton. Those three share the
   * RadioButton type, so argument order alone decides which field holds which button.
   */
  public GestureOptionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSwitch,
      ConstraintLayout clContent, Group groupOption, ImageView ivTips, FrameLayout llRoot,
      RadioButton rbFollowTake, RadioButton rbOnlyFollow, RadioButton rbOnlyTake, RadioGroup rgOption,
      TextView tvIntroduce, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCheckBox = cbSwitch;
    this.contentLayout = clContent;
    this.optionGroup = groupOption;
    this.tipsImage = ivTips;
    this.rootLayout = llRoot;
    this.followTakeButton = rbFollowTake;
    this.onlyFollowButton = rbOnlyFollow;
    this.onlyTakeButton = rbOnlyTake;
    this.optionRadioGroup = rgOption;
    this.introduceText = tvIntroduce;
    this.titleText = tvTitle;
    this.lineView = vLine;
  }

  public static GestureOptionPopupBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bindLayout(View)} version with no DataBindingComponent.
   */
  @Deprecated
  public static GestureOptionPopupBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a camera_gesture_option_popup inflation.
    return (GestureOptionPopupBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.camera_gesture_option_popup);
  }

  @NonNull
  public static GestureOptionPopupBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GestureOptionPopupBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form still ends in the deprecated four-argument method, supplying the
    // default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} version with no
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GestureOptionPopupBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GestureOptionPopupBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.camera_gesture_option_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GestureOptionPopupBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GestureOptionPopupBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.camera_gesture_option_popup, null, false, component);
  }
}
