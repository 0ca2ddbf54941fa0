/*
 * Holds the two image views of the live assistant float window layout and creates or attaches
 * bindings for it. Each factory ends in inflateInternal or bind with
 * R.layout.layout_live_assistant_float_window. The variants differ only in parent, attach flag and
 * component, and the non-deprecated ones fill in the default component. The class has no bindable
 * fields, so it serves only as a typed view holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class LayoutLiveAssistantFloatWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView floatWindowBackground;

  @NonNull
  public final ImageView floatWindowLogo;

  public LayoutLiveAssistantFloatWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView floatWindowBackground, ImageView floatWindowLogo) {
    // _localFieldCount goes to ViewDataBinding unchanged. This constructor only stores the two
    // views, so they must already be the ones found in _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatWindowBackground = floatWindowBackground;
    this.floatWindowLogo = floatWindowLogo;
  }

  @NonNull
  public static LayoutLiveAssistantFloatWindowBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveAssistantFloatWindowBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.layout_live_assistant_float_window, root,
        attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveAssistantFloatWindowBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Detached inflation with a null parent and attach false, so the caller decides where the
    // window view is placed.
    return inflateInternal(inflater, R.layout.layout_live_assistant_float_window, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutLiveAssistantFloatWindowBinding inflateDefault(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveAssistantFloatWindowBinding bindViewWithComponent(@NonNull View _view,
      @Nullable Object _bindingComponent) {
    // Casts the result of bind for an existing view, so the view must come from this layout for
    // the cast to succeed.
    return (LayoutLiveAssistantFloatWindowBinding) bind(_bindingComponent, _view, R.layout.layout_live_assistant_float_window);
  }

  public static LayoutLiveAssistantFloatWindowBinding bindViewDefault(@NonNull View _view) {
    return bindViewWithComponent(_view, DataBindingUtil.getDefaultComponent());
  }
}
