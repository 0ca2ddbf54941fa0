/*
 * Gives typed access to the dialog_resolution layout's five TextViews (a title and one entry each
 * for 1080, 480, 4K and 720) and one bindable ResolutionDialog.ResolutionHandler. The constructor
 * fixes the views. The handler is meant to change through the abstract setter that a concrete
 * subclass implements. Inflate overloads and bind all end in ViewDataBinding calls with the
 * dialog_resolution id, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.dialog.ResolutionDialog;

public abstract class DialogResolutionBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView res1080Text;

  @NonNull
  public final TextView res480Text;

  @NonNull
  public final TextView res4kText;

  @NonNull
  public final TextView res720Text;

  @NonNull
  public final TextView titleText;

  /**
   * Starts null; getResolutionListener returns it as it stands, so callers must allow for null.
   */
  @Bindable
  public ResolutionDialog.ResolutionHandler resolutionListener;

  /**
   * All five arguments are TextViews, so the compiler cannot catch a swap. p1080, p480, p4K and
   * p720 go to res1080Text, res480Text, res4kText and res720Text, and title goes to titleText.
   */
  public DialogResolutionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView p1080, TextView p480, TextView p4K, TextView p720,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.res1080Text = p1080;
    this.res480Text = p480;
    this.res4kText = p4K;
    this.res720Text = p720;
    this.titleText = title;
  }

  /**
   * Writing the public field directly bypasses the subclass's setter, so assign the handler
   * through this method.
   */
  public abstract void setResolutionListener(
      @Nullable ResolutionDialog.ResolutionHandler resolutionListener);

  @Nullable
  public ResolutionDialog.ResolutionHandler getResolutionListener() {
    return resolutionListener;
  }

  @NonNull
  public static DialogResolutionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResolutionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the view is returned unattached.
    return ViewDataBinding.<DialogResolutionBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.dialog_resolution, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResolutionBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResolutionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root without container layout parameters.
    return ViewDataBinding.<DialogResolutionBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.dialog_resolution, null, false, component);
  }

  public static DialogResolutionBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResolutionBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The dialog_resolution id selects the binding class, so the view must be inflated from that
    // layout.
    return (DialogResolutionBinding2)bind(component, view, ResourceIds.LayoutIds.dialog_resolution);
  }
}
