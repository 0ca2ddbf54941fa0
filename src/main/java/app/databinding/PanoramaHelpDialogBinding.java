/*
 * Provides the views of the camera_panorama_help_dialog layout: two help pagers, two status
 * indicators, title and subtitle texts, and a close button. It also holds two bindable variables,
 * a camera view model and a close handler. inflateView builds the layout and bindView attaches to
 * an existing one, each going through ViewDataBinding. Setting a variable goes through the
 * abstract setters implemented by a subclass, and the getters only return the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.camera3.CameraViewModel2;
import com.dorratec.cama.camera.dialog.PanoramaHelpFragment;

public abstract class PanoramaHelpDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView statusIndicatorFirst;

  @NonNull
  public final ImageView statusIndicatorSecond;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 helpPager;

  @NonNull
  public final ViewPager2 helpPagerSecond;

  /**
   * Public and mutable, but writing it directly skips setViewModel and its subclass
   * implementation.
   */
  @Bindable
  public CameraViewModel2 viewModel;

  @Bindable
  public PanoramaHelpFragment.CloseHandler handler;

  /**
   * Assigns the seven view references as given; nothing is inflated or validated here.
   */
  public PanoramaHelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView statusIndicatorFirst, ImageView statusIndicatorSecond,
      TextView subtitleText, TextView titleText, ViewPager2 helpPager,
      ViewPager2 helpPagerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.statusIndicatorFirst = statusIndicatorFirst;
    this.statusIndicatorSecond = statusIndicatorSecond;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.helpPager = helpPager;
    this.helpPagerSecond = helpPagerSecond;
  }

  public abstract void setViewModel(@Nullable CameraViewModel2 viewModel);

  /**
   * Returns null until setViewModel or a direct write provides a model.
   */
  @Nullable
  public CameraViewModel2 getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(@Nullable PanoramaHelpFragment.CloseHandler handler);

  @Nullable
  public PanoramaHelpFragment.CloseHandler getHandler() {
    return handler;
  }

  /**
   * Yields a root view with no parent, since the layout is inflated with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static PanoramaHelpDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root, when non-null, only for
   * layout parameters.
   */
  @NonNull
  public static PanoramaHelpDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanoramaHelpDialogBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable java.lang.Object component) {
    // The cast fails with ClassCastException if camera_panorama_help_dialog yields a binding of
    // another class.
    return (PanoramaHelpDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.camera_panorama_help_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PanoramaHelpDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    return (PanoramaHelpDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.camera_panorama_help_dialog, null, false, component);
  }

  /**
   * Attaches to an existing camera_panorama_help_dialog view using the default component.
   */
  public static PanoramaHelpDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanoramaHelpDialogBinding bindView(@NonNull View view,
      @Nullable java.lang.Object component) {
    return (PanoramaHelpDialogBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.camera_panorama_help_dialog);
  }
}
