/*
 * Gives typed access to the views of the camera_hitchcock_help_dialog layout and to two bindable
 * variables, a CameraViewModel2 and a HitchcockHelpFragment.CloseHandler. The views arrive once
 * through the constructor and stay fixed. The variables are meant to change through the abstract
 * setters that a concrete subclass implements. Callers get an instance from an inflate overload or
 * attach to an existing view with bind; each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which hands the layout id
 * to ViewDataBinding.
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
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.dialog.HitchcockHelpFragment;

public abstract class CameraHitchcockHelpDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView panoramaHelpCloseButton;

  @NonNull
  public final ImageView statusIndicator1;

  @NonNull
  public final ImageView statusIndicator2;

  @NonNull
  public final TextView closeSubtitleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 helpPager;

  @NonNull
  public final ViewPager2 helpPager2;

  @Bindable
  public CameraViewModel2 viewModel;

  @Bindable
  public HitchcockHelpFragment.CloseHandler hitchcockHelp;

  /**
   * The two ViewPager2 arguments go to helpPager and helpPager2 in that order, and the ImageView
   * and TextView arguments also share types, so a swapped argument compiles and silently wires the
   * wrong view.
   */
  public CameraHitchcockHelpDialogBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPanoramaHelpClose, ImageView ivStatusIndicator1,
      ImageView ivStatusIndicator2, TextView tvHitchcockHelpCloseSubtitle,
      TextView tvHitchcockHelpSubtitle, TextView tvHitchcockHelpTitle,
      ViewPager2 vpHitchcockHelp, ViewPager2 vpHitchcockHelp1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panoramaHelpCloseButton = ivPanoramaHelpClose;
    this.statusIndicator1 = ivStatusIndicator1;
    this.statusIndicator2 = ivStatusIndicator2;
    this.closeSubtitleText = tvHitchcockHelpCloseSubtitle;
    this.subtitleText = tvHitchcockHelpSubtitle;
    this.titleText = tvHitchcockHelpTitle;
    this.helpPager = vpHitchcockHelp;
    this.helpPager2 = vpHitchcockHelp1;
  }

  /**
   * Assigning the public viewModel field directly skips whatever the subclass does in this setter,
   * so go through the setter when bound views should follow the change.
   */
  public abstract void setViewModel(@Nullable CameraViewModel2 viewModel);

  @Nullable
  public CameraViewModel2 getViewModel() {
    return viewModel;
  }

  /**
   * The same rule holds here: writing hitchcockHelp directly bypasses the subclass's setter.
   */
  public abstract void setHitchcockHelp(
      @Nullable HitchcockHelpFragment.CloseHandler hitchcockHelp);

  @Nullable
  public HitchcockHelpFragment.CloseHandler getHitchcockHelp() {
    // Reads the field as it stands, null until something assigns it.
    return hitchcockHelp;
  }

  @NonNull
  public static CameraHitchcockHelpDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraHitchcockHelpDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no parent to act on and the view is returned unattached.
    return ViewDataBinding.<CameraHitchcockHelpDialogBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.camera_hitchcock_help_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CameraHitchcockHelpDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraHitchcockHelpDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<CameraHitchcockHelpDialogBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.camera_hitchcock_help_dialog, null, false, component);
  }

  public static CameraHitchcockHelpDialogBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraHitchcockHelpDialogBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // The id passed here selects which binding class is built for the view, so the view must come
    // from camera_hitchcock_help_dialog.
    return (CameraHitchcockHelpDialogBinding2)bind(component, view, ResourceIds.LayoutIds.camera_hitchcock_help_dialog);
  }
}
