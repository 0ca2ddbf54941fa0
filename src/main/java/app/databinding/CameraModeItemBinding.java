/*
 * Binds the camera_mode_item layout, exposing its ImageView and TextView and two bindable values:
 * a mode name and a selected flag. After inflate or bind, callers set the values through
 * setModeName and setSelected, which a subclass implements, and read them back through the
 * getters. The factory overloads chain down to ViewDataBinding with the camera_mode_item layout
 * id. They fill in the default component wherever the caller gives none.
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

import com.dorratec.cama.R;

public abstract class CameraModeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final TextView modeText;

  /**
   * Null until setModeName runs.
   */
  @Bindable
  public String mModeName;

  /**
   * Defaults to false until setSelected runs; isSelected returns this field.
   */
  @Bindable
  public boolean mSelected;

  public CameraModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView modeIcon, TextView modeText) {
    // The base class is set up first; the two views are then stored by parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.modeIcon = modeIcon;
    this.modeText = modeText;
  }

  public abstract void setModeName(@Nullable String modeName);

  @Nullable
  public String getModeName() {
    return mModeName;
  }

  public abstract void setSelected(boolean selected);

  public boolean isSelected() {
    return mSelected;
  }

  @NonNull
  public static CameraModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the caller must place the returned root view.
    return ViewDataBinding.<CameraModeItemBinding>inflateInternal(inflater, R.layout.camera_mode_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CameraModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass unchanged into ViewDataBinding.inflateInternal.
    return ViewDataBinding.<CameraModeItemBinding>inflateInternal(inflater, R.layout.camera_mode_item, root, attachToRoot, component);
  }

  public static CameraModeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraModeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind for camera_mode_item is cast to this type.
    return (CameraModeItemBinding)bind(component, view, R.layout.camera_mode_item);
  }
}
