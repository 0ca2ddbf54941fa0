/*
 * Gives typed access to three views of layout editor_image_crop_controller: a rotate image and the
 * cancel and confirm texts. It declares no bindable variables. Instances are created either by
 * inflating the layout or by binding an existing root view. Each factory passes the same layout
 * id, and the Default variants supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

@SuppressWarnings("unchecked")
public abstract class EditorImageCropControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rotateImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * Stores the views by position: ivRotate goes to rotateImage, tvCancel to cancelText and
   * tvConfirm to confirmText. Nothing else is set up here.
   */
  public EditorImageCropControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRotate, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rotateImage = ivRotate;
    this.cancelText = tvCancel;
    this.confirmText = tvConfirm;
  }

  @NonNull
  public static EditorImageCropControllerBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so attaching the returned root is up
    // to the caller.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorImageCropControllerBinding inflateRootDefault(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorImageCropControllerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes the layout id editor_image_crop_controller together with the caller's component to
    // inflateInternal.
    return ViewDataBinding.<EditorImageCropControllerBinding>inflateInternal(inflater, ResourceIds.LayoutIds.editor_image_crop_controller, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EditorImageCropControllerBinding inflateRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EditorImageCropControllerBinding>inflateInternal(inflater, ResourceIds.LayoutIds.editor_image_crop_controller, root, attachToRoot, bindingComponent);
  }

  public static EditorImageCropControllerBinding bindLayoutDefault(@NonNull View root) {
    return bindLayout(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorImageCropControllerBinding bindLayout(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast relies on root having been inflated from editor_image_crop_controller, because bind
    // looks up the binding by that id.
    return (EditorImageCropControllerBinding)bind(bindingComponent, root, ResourceIds.LayoutIds.editor_image_crop_controller);
  }
}
