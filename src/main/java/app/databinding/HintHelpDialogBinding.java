/*
 * Wraps the camera_device_hint_help_dialog layout, which has a close button, a gestures text view
 * and a pager, plus a bindable CloseHandler from HintHelpDialogFragment. Instances come from
 * inflate, which builds the views, or from bind, which attaches to an existing tree from the same
 * layout. The handler is written through the abstract setHint and read back by getHint. The two
 * agree only if setHint's implementation assigns mHint.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorratec.cama.R.layout;
import com.dorratec.cama.camera.dialog.HintHelpDialogFragment;

public abstract class HintHelpDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView gesturesText;

  @NonNull
  public final ViewPager pager;

  /**
   * Public and mutable; writing it directly skips whatever setHint does to refresh the layout, so
   * setHint is the path to use.
   */
  @Bindable
  public HintHelpDialogFragment.CloseHandler mHint;

  /**
   * Layout ids imageButton, videoGesturesControl and vpContent become closeButton, gesturesText
   * and pager.
   */
  public HintHelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton, TextView videoGesturesControl, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = imageButton;
    this.gesturesText = videoGesturesControl;
    this.pager = vpContent;
  }

  @NonNull
  public static HintHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument inflate, so the tree comes back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HintHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HintHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HintHelpDialogBinding>inflateInternal(inflater, layout.camera_device_hint_help_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HintHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HintHelpDialogBinding>inflateInternal(inflater, layout.camera_device_hint_help_dialog, null, false, component);
  }

  public static HintHelpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HintHelpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HintHelpDialogBinding)bind(component, view, layout.camera_device_hint_help_dialog);
  }

  public abstract void setHint(@Nullable HintHelpDialogFragment.CloseHandler hint);

  @Nullable
  public HintHelpDialogFragment.CloseHandler getHint() {
    return mHint;
  }
}
