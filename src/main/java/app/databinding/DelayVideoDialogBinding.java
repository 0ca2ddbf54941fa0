/*
 * Holds a typed reference to each view in the camera_delay_video_dialog layout, plus one bindable
 * ConnectHandler model. Instances come only from the static methods. The inflateLayout overloads
 * inflate the layout, and bindLayout wraps a view already inflated from it. The overloads without
 * a component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take it. The model goes in through the abstract setModel and comes back out of
 * getModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.dialog.DelayVideoDialogFragment;
import com.dorratec.cama.camera.widget.StringScrollView;

public abstract class DelayVideoDialogBinding extends ViewDataBinding {
  @NonNull
  public final View dividerInterval;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerTime;

  @NonNull
  public final LinearLayout pathLayout;

  @NonNull
  public final StringScrollView intervalScrollView;

  @NonNull
  public final StringScrollView modelTypeScrollView;

  @NonNull
  public final StringScrollView timeScrollView;

  @NonNull
  public final TextView intervalText;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final TextView videoTimeText;

  @NonNull
  public final View addPointView;

  /**
   * getModel returns this field as stored. Nothing in this class assigns it, so it stays null
   * until setModel's implementation or a direct write stores a value.
   */
  @Bindable
  public DelayVideoDialogFragment.ConnectHandler mModel;

  /**
   * Arguments are matched by position, and several share a type: three Views, three
   * StringScrollViews and three TextViews. Swapping two of the same type in a call still compiles
   * and silently ties the wrong view to a field.
   */
  public DelayVideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerInterval, View dividerMiddle, View dividerTime, LinearLayout llPath,
      StringScrollView ssvInterval, StringScrollView ssvModelType, StringScrollView ssvTime,
      TextView tvInterval, TextView tvPath, TextView tvVideoTime, View viewAddPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerInterval = dividerInterval;
    this.dividerMiddle = dividerMiddle;
    this.dividerTime = dividerTime;
    this.pathLayout = llPath;
    this.intervalScrollView = ssvInterval;
    this.modelTypeScrollView = ssvModelType;
    this.timeScrollView = ssvTime;
    this.intervalText = tvInterval;
    this.pathText = tvPath;
    this.videoTimeText = tvVideoTime;
    this.addPointView = viewAddPoint;
  }

  /**
   * This is abstract, so the concrete binding decides how the value reaches mModel. Null is an
   * accepted argument.
   */
  public abstract void setModel(@Nullable DelayVideoDialogFragment.ConnectHandler model);

  @Nullable
  public DelayVideoDialogFragment.ConnectHandler getModel() {
    return mModel;
  }

  @NonNull
  public static DelayVideoDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The two-argument overload inflates with no parent and attachToRoot false. The returned root
    // view is therefore detached and gets no layout params from a parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DelayVideoDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent here when its layout params should apply to the root view. With attachToRoot
    // true, the view is also added to that parent at once.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelayVideoDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.camera_delay_video_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DelayVideoDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.camera_delay_video_dialog, null, false, component);
  }

  public static DelayVideoDialogBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DelayVideoDialogBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a binding of this class for camera_delay_video_dialog. A binding of another
    // class throws ClassCastException, while a null result passes through as null.
    return (DelayVideoDialogBinding)bind(component, view, com.dorratec.cama.R.layout.camera_delay_video_dialog);
  }
}
