/*
 * Binds the frag_live_dialog layout, which has a title, a message text inside a FrameLayout,
 * positive and negative buttons and two plain views, plus one bindable LiveDialog.LiveListener.
 * The static factories inflate or bind the layout with a binding component and cast the result.
 * After that, the caller assigns the listener through the abstract setListener, and getListener
 * reads the stored field back. The views are fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.live.LiveDialog;

public abstract class FragLiveDialogBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * A FrameLayout wrapping the message area, kept separate from messageText itself.
   */
  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bottomView;

  @Bindable
  public LiveDialog.LiveListener mListener;

  /**
   * The two Buttons and the two plain Views each share a type, so only argument order decides
   * which field gets which view; divider and bottomView are easy to cross.
   */
  public FragLiveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout flMessageContainer, TextView message, Button negative,
      Button positive, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.messageContainer = flMessageContainer;
    this.messageText = message;
    this.negativeButton = negative;
    this.positiveButton = positive;
    this.titleText = tvTitle;
    this.bottomView = view;
  }

  /**
   * Abstract, so how the listener reaches the buttons is left to the implementing subclass.
   */
  public abstract void setListener(@Nullable LiveDialog.LiveListener listener);

  @Nullable
  public LiveDialog.LiveListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragLiveDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and no attach, using DataBindingUtil's default component, which is null unless one
    // was set.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragLiveDialogBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing a root with attachToParent false only borrows its layout params and does not add the
    // view.
    return inflateViewAttachedWith(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragLiveDialogBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLiveDialogBinding inflateViewAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The frag_live_dialog layout id is the one link between these factories and the inflated
    // resource.
    return (FragLiveDialogBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.frag_live_dialog, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragLiveDialogBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragLiveDialogBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.frag_live_dialog, null, false, component);
  }

  @Deprecated
  public static FragLiveDialogBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // bind wraps an already inflated view, so no new views are created.
    return (FragLiveDialogBinding)bind(component, view, ResourceIds.LayoutIds.frag_live_dialog);
  }
}
