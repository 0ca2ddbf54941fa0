package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.dialog.CameraSetDialogFragment;
import com.dorratec.cama.camera.widget.WheelPicker;

public abstract class CameraSetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbAperture;

  @NonNull
  public final RadioButton rbManual;

  @NonNull
  public final RadioGroup rgSet;

  @NonNull
  public final TextView tvEv;

  @NonNull
  public final TextView tvIso;

  @NonNull
  public final TextView tvShutter;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  @NonNull
  public final View viewTitleLine;

  @NonNull
  public final WheelPicker wheelPickerEv;

  @NonNull
  public final WheelPicker wheelPickerIso;

  @NonNull
  public final WheelPicker wheelPickerSec;

  /**
   * Null until a value is stored. getListener returns this field directly, with no lookup.
   */
  @Bindable
  public CameraSetDialogFragment.DismissHandler mListener;

  /**
   * Fourteen views arrive in a fixed positional order. Several share a type (three WheelPickers,
   * three TextViews and three plain Views), so swapping two arguments compiles but attaches the
   * wrong view. For example, passing the ISO picker third from last would land it in
   * wheelPickerEv.
   */
  public CameraSetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivBack, RadioButton rbAParam, RadioButton rbMPram,
      RadioGroup rgSet, TextView tvEv, TextView tvIso, TextView tvShutter, View viewLineLeft,
      View viewLineRight, View viewTitleLine, WheelPicker wheelViewEv, WheelPicker wheelViewIso,
      WheelPicker wheelViewSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivBack = ivBack;
    // Parameter names differ from field names here, so the mapping comes from these assignments,
    // not from the names.
    this.rbAperture = rbAParam;
    this.rbManual = rbMPram;
    this.rgSet = rgSet;
    this.tvEv = tvEv;
    this.tvIso = tvIso;
    this.tvShutter = tvShutter;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
    this.viewTitleLine = viewTitleLine;
    this.wheelPickerEv = wheelViewEv;
    this.wheelPickerIso = wheelViewIso;
    this.wheelPickerSec = wheelViewSec;
  }

  public abstract void setListener(@Nullable CameraSetDialogFragment.DismissHandler listener);

  @Nullable
  public CameraSetDialogFragment.DismissHandler getListener() {
    return mListener;
  }

  @NonNull
  public static CameraSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() and hands off to the four-argument form,
    // which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraSetDialogBinding>inflateInternal(inflater, R.layout.camera_set_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CameraSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is fixed to false. The caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<CameraSetDialogBinding>inflateInternal(inflater, R.layout.camera_set_dialog, null, false, component);
  }

  public static CameraSetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraSetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast to this type depends on the view having
    // come from camera_set_dialog.
    return (CameraSetDialogBinding)bind(component, view, R.layout.camera_set_dialog);
  }
}
