/*
 * Holds the two views of the fragment_style_background layout, a resource list and a status view,
 * plus a bindable RetryHandler. inflate builds the layout and bind wraps an existing view. Any
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and delegates. The
 * handler passes through the abstract setStyleBackgroundHandler, which a subclass implements, and
 * is returned unchanged by getStyleBackgroundHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.background.StyleBackgroundFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;

public abstract class FragmentStyleBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final BaseResourceListView backgroundPictureList;

  @NonNull
  public final StatusView statusView;

  /**
   * This field is null until a handler is stored. A direct write to this public field skips the
   * setter.
   */
  @Bindable
  public StyleBackgroundFragment.RetryHandler mStyleBackgroundHandler;

  /**
   * The super call runs first, as Java requires, and then each view is copied into the field with
   * the same name.
   */
  public FragmentStyleBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseResourceListView backgroundPictureList, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPictureList = backgroundPictureList;
    this.statusView = statusView;
  }

  public abstract void setStyleBackgroundHandler(
      @Nullable StyleBackgroundFragment.RetryHandler styleBackgroundHandler);

  @Nullable
  public StyleBackgroundFragment.RetryHandler getStyleBackgroundHandler() {
    return mStyleBackgroundHandler;
  }

  /**
   * Leads to inflateInternal with a null parent and attachToRoot false, so the root view is
   * detached.
   */
  @NonNull
  public static FragmentStyleBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStyleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. A non-null root also sets its layout
    // parameters.
    return ViewDataBinding.<FragmentStyleBackgroundBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_style_background, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStyleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStyleBackgroundBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_style_background, null, false, component);
  }

  public static FragmentStyleBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStyleBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding uses the layout id to create the binding for view, and the result is cast to
    // this class.
    return (FragmentStyleBackgroundBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_style_background);
  }
}
