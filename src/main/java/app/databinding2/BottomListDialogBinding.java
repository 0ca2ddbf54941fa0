/*
 * Typed handle on the zyui_frag_bottom_list_dialog layout: it holds the list container and the
 * cancel button, plus two bindable variables, a click handler and a nullable dark-mode flag.
 * Static inflate and bind methods create or attach the layout through DataBinding's default
 * component. The abstract setters leave storing and rebinding to the subclass, and the getters
 * just return the fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.ui.BottomListDialog;
import com.dorratec.ui.R;

public abstract class BottomListDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView cancelButton;

  /**
   * The implementation calls this handler's onCancelClick when the cancel button is tapped; if it
   * is null, the tap does nothing.
   */
  @Bindable
  public BottomListDialog.ClickHandler item;

  /**
   * Boxed, so it can be null; the implementation unboxes null as false, which gives the light
   * styling.
   */
  @Bindable
  public Boolean darkMode;

  /**
   * Keeps the two views exactly as the subclass located them in the inflated layout.
   */
  public BottomListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.cancelButton = cancelButton;
  }

  public abstract void setItem(@Nullable BottomListDialog.ClickHandler item);

  @Nullable
  public BottomListDialog.ClickHandler getItem() {
    return this.item;
  }

  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @Nullable
  public Boolean getDarkMode() {
    return this.darkMode;
  }

  @NonNull
  public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with the default component; root and attachToRoot pass
    // straight through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomListDialogBinding>inflateInternal(inflater, R.layout.zyui_frag_bottom_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params are not resolved against a container and nothing
    // is attached.
    return ViewDataBinding.<BottomListDialogBinding>inflateInternal(inflater, R.layout.zyui_frag_bottom_list_dialog, null, false, component);
  }

  public static BottomListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to views already inflated from this layout id and returns the cast binding.
    return (BottomListDialogBinding)bind(component, view, R.layout.zyui_frag_bottom_list_dialog);
  }
}
