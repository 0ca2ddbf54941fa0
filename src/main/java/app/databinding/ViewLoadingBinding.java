/*
 * Gives typed access to four views of the view_loading layout: a ConstraintLayout, a ProgressBar,
 * a TextView and a plain View. It declares no bindable variables, so it has only view references
 * and the factory methods. Those methods either inflate view_loading through
 * ViewDataBinding.inflateInternal or wrap an existing view through bind, and the public overloads
 * fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ViewLoadingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView completeText;

  /**
   * Typed only as View, so anything beyond visibility and layout needs a cast.
   */
  @NonNull
  public final View otherStatusView;

  /**
   * Each argument has a distinct type except that otherStatusView is a plain View, which any view
   * would satisfy at compile time.
   */
  public ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clItem, ProgressBar pbLoading,
      TextView tvComplete, View viewOtherStatus) {
    // The super call has to run before the fields are stored, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = clItem;
    this.loadingProgress = pbLoading;
    this.completeText = tvComplete;
    this.otherStatusView = viewOtherStatus;
  }

  @NonNull
  public static ViewLoadingBinding inflateView(@NonNull LayoutInflater inflater) {
    // The default component may be null; inflation goes through the deprecated overload with no
    // parent and attachToRoot false.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoadingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return (ViewLoadingBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.view_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewLoadingBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.view_loading, null, false, bindingComponent);
  }

  public static ViewLoadingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from view_loading, because bind looks up the binding
    // by that layout id.
    return (ViewLoadingBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.view_loading);
  }
}
