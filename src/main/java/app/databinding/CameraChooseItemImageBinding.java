/*
 * Wraps a view inflated from camera_choose_item_image, exposing its one ImageView as chooseIcon
 * and three bindable values: an index, an icon drawable and an item handler. A caller inflates or
 * binds the layout and then supplies the values through the abstract setters, which a subclass
 * implements. The getters only return the stored fields. Every factory overload ends in
 * ViewDataBinding with the camera_choose_item_image layout id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.dialog.CameraChooseDialogFragment;

public abstract class CameraChooseItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseIcon;

  /**
   * This is an int field, so it reads 0 until setItemIndex runs.
   */
  @Bindable
  public int mItemIndex;

  /**
   * Null until setItemIcon runs; getItemIcon returns it as stored.
   */
  @Bindable
  public Drawable mItemIcon;

  /**
   * Null until setItemHandler runs.
   */
  @Bindable
  public CameraChooseDialogFragment.CameraChooseItemHandler mItemHandler;

  public CameraChooseItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseIcon) {
    // Sets up the base class with the component, root and local field count before keeping the
    // single view.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseIcon = chooseIcon;
  }

  public abstract void setItemIndex(int itemIndex);

  public int getItemIndex() {
    return mItemIndex;
  }

  public abstract void setItemIcon(@Nullable Drawable itemIcon);

  @Nullable
  public Drawable getItemIcon() {
    return mItemIcon;
  }

  public abstract void setItemHandler(
      @Nullable CameraChooseDialogFragment.CameraChooseItemHandler itemHandler);

  @Nullable
  public CameraChooseDialogFragment.CameraChooseItemHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static CameraChooseItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraChooseItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraChooseItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<CameraChooseItemImageBinding>inflateInternal(inflater, R.layout.camera_choose_item_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CameraChooseItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree joins root; when it is false, root only provides
    // layout params.
    return ViewDataBinding.<CameraChooseItemImageBinding>inflateInternal(inflater, R.layout.camera_choose_item_image, root, attachToRoot, component);
  }

  public static CameraChooseItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraChooseItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for the camera_choose_item_image layout id to this type.
    return (CameraChooseItemImageBinding)bind(component, view, R.layout.camera_choose_item_image);
  }
}
