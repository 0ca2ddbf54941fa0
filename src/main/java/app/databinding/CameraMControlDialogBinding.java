/*
 * Abstract binding for the camera_m_contro_dialog layout. It holds references to a preview card
 * with a video view and an image, a scrollable control row, divider and selection-background
 * views, and two WheelPicker widgets. It carries three variables: a KeyViewModel, a nullable
 * Integer mode and a MControlDialogFragment.DismissHandler. Each variable is stored in a field
 * that a plain getter reads and a setter, implemented by a concrete subclass, writes. Instances
 * come from inflate, which builds the view tree from that layout, or from bindView on a view
 * already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.dialog.MControlDialogFragment;
import com.dorratec.cama.camera.widget.WheelPicker;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class CameraMControlDialogBinding extends ViewDataBinding {

  @Bindable
  public KeyViewModel mBleEvent;

  /**
   * Boxed Integer, so an unset mode reads as null rather than 0. Unboxing getMode() straight into
   * an int before setMode runs throws NullPointerException.
   */
  @Bindable
  public Integer mMode;

  @Bindable
  public MControlDialogFragment.DismissHandler mHandler;

  @NonNull
  public final CardView lastCard;

  @NonNull
  public final ExoVideoView lastVideo;

  @NonNull
  public final ConstraintLayout lastLayout;

  @NonNull
  public final ImageView lastImage;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final HorizontalScrollView controlScroll;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final View selectBackground;

  @NonNull
  public final WheelPicker controlPicker;

  @NonNull
  public final WheelPicker modePicker;

  /**
   * Takes eleven view references in a fixed order. Several share a type (three plain Views, two
   * WheelPickers), so swapped arguments still compile but wire the wrong views. super sizes its
   * observer table from _localFieldCount.
   */
  public CameraMControlDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView lastCard, ExoVideoView lastVideo, ConstraintLayout lastLayout, ImageView lastImage,
      LinearLayout controlLayout, HorizontalScrollView controlScroll, View leftDivider,
      View rightDivider, View selectBackground, WheelPicker controlPicker, WheelPicker modePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastCard = lastCard;
    this.lastVideo = lastVideo;
    this.lastLayout = lastLayout;
    this.lastImage = lastImage;
    this.controlLayout = controlLayout;
    this.controlScroll = controlScroll;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.selectBackground = selectBackground;
    this.controlPicker = controlPicker;
    this.modePicker = modePicker;
  }

  public abstract void setBleEvent(@Nullable KeyViewModel bleEvent);

  @Nullable
  public KeyViewModel getBleEvent() {
    return mBleEvent;
  }

  public abstract void setMode(@Nullable Integer mode);

  @Nullable
  public Integer getMode() {
    return mMode;
  }

  public abstract void setHandler(@Nullable MControlDialogFragment.DismissHandler handler);

  @Nullable
  public MControlDialogFragment.DismissHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component, so a component set globally reaches this binding.
   */
  @NonNull
  public static CameraMControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraMControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraMControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates camera_m_contro_dialog. With attachToRoot true the new tree is added to root; with
    // a null root the flag is ignored, as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.camera_m_contro_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CameraMControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.camera_m_contro_dialog, null, false, component);
  }

  public static CameraMControlDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraMControlDialogBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from camera_m_contro_dialog; the cast relies on that layout.
    return (CameraMControlDialogBinding)bind(component, view, R.layout.camera_m_contro_dialog);
  }
}
