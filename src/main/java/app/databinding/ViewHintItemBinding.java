/*
 * Binds the view_hint_item layout. It exposes a close icon, a start icon, a clickable label and a
 * title, plus bindable HintActions and CameraHint variables. Instances come from inflate or from
 * bindView, which wraps an already inflated view through the deprecated two-argument bind.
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

import app.camera.ui.CameraHint;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.widget.HintLayout;

public abstract class ViewHintItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView clickText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public HintLayout.HintActions mHintCallback;

  @Bindable
  public CameraHint mHintViewModel;

  public ViewHintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivStart, TextView tvClick, TextView tvTitle) {
    // The base class keeps the root and binding component, and _localFieldCount sizes its table of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The two ImageViews and the two TextViews are assigned by position, so swapping same-typed
    // arguments compiles but wires the wrong view.
    this.closeImage = ivClose;
    this.startImage = ivStart;
    this.clickText = tvClick;
    this.titleText = tvTitle;
  }

  /**
   * Abstract, so the concrete binding supplies the write; getHintCallback returns mHintCallback as
   * stored, which is null until assigned.
   */
  public abstract void setHintCallback(@Nullable HintLayout.HintActions hintCallback);

  @Nullable
  public HintLayout.HintActions getHintCallback() {
    return mHintCallback;
  }

  public abstract void setHintViewModel(@Nullable CameraHint hintViewModel);

  @Nullable
  public CameraHint getHintViewModel() {
    return mHintViewModel;
  }

  @NonNull
  public static ViewHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is left detached. For
    // example, inflate(inflater) ends here as (null, false, default component).
    return ViewDataBinding.<ViewHintItemBinding>inflateInternal(inflater, R.layout.view_hint_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the hierarchy is added to root, and the binding still describes
    // the view_hint_item views.
    return ViewDataBinding.<ViewHintItemBinding>inflateInternal(inflater, R.layout.view_hint_item, root, attachToRoot, component);
  }

  /**
   * The view must have come from view_hint_item, because bindView checks it against that layout id.
   */
  public static ViewHintItemBinding bindView(@NonNull View view) {
    // This class has no one-argument bind. Callers that wrap a view without a component must use
    // bindView, which fills in DataBindingUtil's default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHintItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHintItemBinding)bind(component, view, R.layout.view_hint_item);
  }
}
