/*
 * Binds the editor_image_crop_title_bar layout, exposing a single view, the back button, and
 * declares no bindable variables, so it has no setters or getters. inflateView creates the layout
 * and bindView wraps an existing one. Every overload goes through ViewDataBinding and uses the
 * default binding component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCropTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * Keeps the back button reference it is handed and forwards the remaining arguments to
   * ViewDataBinding.
   */
  public ImageCropTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  @NonNull
  public static ImageCropTitleBarBinding inflateView(@NonNull LayoutInflater inflater) {
    // No root and no attachment, so the returned binding's root view has no parent yet.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageCropTitleBarBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageCropTitleBarBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // Casts the result of inflating editor_image_crop_title_bar; a different binding class would
    // throw ClassCastException.
    return (ImageCropTitleBarBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.editor_image_crop_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageCropTitleBarBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    return (ImageCropTitleBarBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.editor_image_crop_title_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from editor_image_crop_title_bar.
   */
  public static ImageCropTitleBarBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCropTitleBarBinding bindView(@NonNull View view,
      @Nullable java.lang.Object component) {
    return (ImageCropTitleBarBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.editor_image_crop_title_bar);
  }
}
