/*
 * Binds the camera_gesture_tips_dialog layout and exposes its views as final fields: a root
 * ConstraintLayout, a top Guideline, a close button, a title, and an icon-and-text pair for each
 * of two gestures. The class holds no bindable variables, so after bind or inflate a caller works
 * with the views directly. Each factory resolves to ViewDataBinding's bind or inflateInternal with
 * the same layout id. The overloads without a component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class CameraGestureTipsDialogBinding extends ViewDataBinding {
  /**
   * This field holds the ConstraintLayout passed in as root, which is a different argument from
   * the _root view given to ViewDataBinding and returned by getRoot(). The layout decides whether
   * the two are the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A Guideline takes part only in constraint layout and draws nothing, so it is kept here for
   * reference, for example to read or change its position.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView gestureFiveIcon;

  @NonNull
  public final ImageView gestureTwoIcon;

  @NonNull
  public final TextView gestureFiveText;

  @NonNull
  public final TextView gestureTwoText;

  @NonNull
  public final TextView title;

  /**
   * Arguments map by name to fields. The order here puts both icons before both texts, so a caller
   * must follow that order rather than pairing each icon with its text.
   */
  public CameraGestureTipsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, Guideline topGuideline, ImageView closeButton,
      ImageView gestureFiveIcon, ImageView gestureTwoIcon, TextView gestureFiveText,
      TextView gestureTwoText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.topGuideline = topGuideline;
    this.closeButton = closeButton;
    this.gestureFiveIcon = gestureFiveIcon;
    this.gestureTwoIcon = gestureTwoIcon;
    this.gestureFiveText = gestureFiveText;
    this.gestureTwoText = gestureTwoText;
    this.title = title;
  }

  public static CameraGestureTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CameraGestureTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when R.layout.camera_gesture_tips_dialog maps to this binding class.
    return (CameraGestureTipsDialogBinding)bind(component, view, R.layout.camera_gesture_tips_dialog);
  }

  @NonNull
  public static CameraGestureTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraGestureTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CameraGestureTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This method's root parameter is the parent ViewGroup for inflation and is unrelated to the
    // root field.
    return (CameraGestureTipsDialogBinding)inflateInternal(inflater, R.layout.camera_gesture_tips_dialog, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CameraGestureTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and its top
    // element's layout_ attributes are not applied.
    return (CameraGestureTipsDialogBinding)inflateInternal(inflater, R.layout.camera_gesture_tips_dialog, null, false, component);
  }
}
