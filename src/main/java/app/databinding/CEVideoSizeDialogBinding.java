/*
 * Binds the ce_video_size_dialog layout, which has a close button, a title and three option texts,
 * and holds one bindable variable of type CEVideoSizeDialog.VideoSizeOption. A caller gets an
 * instance through bind or inflate and then passes the option to setVideoSize. That setter is
 * abstract, so the concrete binding the layout id resolves to decides what a change does.
 * getVideoSize reads the stored field back.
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
import com.dorratec.cama.cloud_engine.CEVideoSizeDialog;

public abstract class CEVideoSizeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView option1080Text;

  @NonNull
  public final TextView option480Text;

  @NonNull
  public final TextView option720Text;

  @NonNull
  public final TextView titleText;

  /**
   * The field is public and not final, so assigning it directly skips setVideoSize and whatever
   * that setter does when the value changes.
   */
  @Bindable
  public CEVideoSizeDialog.VideoSizeOption mVideoSize;

  public CEVideoSizeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView option1080Text, TextView option480Text, TextView option720Text,
      TextView titleText) {
    // Views are assigned by parameter name, so the three option texts must arrive in the order
    // 1080, 480, 720 given here, not in ascending order.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.option1080Text = option1080Text;
    this.option480Text = option480Text;
    this.option720Text = option720Text;
    this.titleText = titleText;
  }

  public abstract void setVideoSize(@Nullable CEVideoSizeDialog.VideoSizeOption videoSize);

  @Nullable
  public CEVideoSizeDialog.VideoSizeOption getVideoSize() {
    return mVideoSize;
  }

  public static CEVideoSizeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CEVideoSizeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.ce_video_size_dialog mapping to this class; a view tree built
    // from another layout cannot be bound here.
    return (CEVideoSizeDialogBinding)bind(component, view, R.layout.ce_video_size_dialog);
  }

  @NonNull
  public static CEVideoSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CEVideoSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CEVideoSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the tree's top element.
    return (CEVideoSizeDialogBinding)inflateInternal(inflater, R.layout.ce_video_size_dialog, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CEVideoSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CEVideoSizeDialogBinding)inflateInternal(inflater, R.layout.ce_video_size_dialog, null, false, component);
  }
}
