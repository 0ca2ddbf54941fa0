/*
 * Binds the editor_frag layout, which exposes one button and one title text, along with a single
 * bindable EditorFragment.EditorListener. A caller inflates or binds the layout through a static
 * factory, then assigns the listener with setListener, which a subclass implements. Both view
 * fields are final and set once in the constructor, while the listener field can be reassigned or
 * set to null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.main.editor.EditorFragment;

public abstract class EditorFragBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setListener runs, so getListener can return null right after inflation.
   */
  @Bindable
  public EditorFragment.EditorListener mListener;

  /**
   * Only two views are stored; the button goes to actionButton and the text to titleText.
   */
  public EditorFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = button;
    this.titleText = textView;
  }

  /**
   * Accepts null, which leaves the layout with no listener to call.
   */
  public abstract void setListener(@Nullable EditorFragment.EditorListener listener);

  @Nullable
  public EditorFragment.EditorListener getListener() {
    return mListener;
  }

  @NonNull
  public static EditorFragBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, with no parent and no attach.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorFragBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateViewAttachedWith(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static EditorFragBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorFragBinding inflateViewAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // All inflate factories funnel into these calls with the editor_frag layout id, and the cast
    // assumes that layout yields this type.
    return (EditorFragBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.editor_frag, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static EditorFragBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EditorFragBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.editor_frag, null, false, component);
  }

  @Deprecated
  public static EditorFragBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // Binds an existing editor_frag view rather than inflating one.
    return (EditorFragBinding)bind(component, view, ResourceIds.LayoutIds.editor_frag);
  }
}
