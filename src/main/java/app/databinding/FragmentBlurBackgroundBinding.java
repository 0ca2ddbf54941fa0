/*
 * Holds the two views of the fragment_blur_background layout: a BackgroundScrollRecycleView list
 * and a RoundImageView. It has no bindable variables, so callers configure these views directly
 * after getting the binding. Instances come from the static factories, which either inflate the
 * layout or bind an existing view, always with a binding component, and cast the result from
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.BackgroundScrollRecycleView;
import com.dorratec.cama.widget.RoundImageView;

public abstract class FragmentBlurBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundScrollRecycleView backgroundList;

  @NonNull
  public final RoundImageView noneImage;

  /**
   * Stores the list and the image as given; both fields are final, so each binding keeps the same
   * two views for life.
   */
  public FragmentBlurBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackgroundScrollRecycleView backgroundList, RoundImageView ivNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundList = backgroundList;
    this.noneImage = ivNone;
  }

  @NonNull
  public static FragmentBlurBackgroundBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, and the returned root has no parent.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlurBackgroundBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true and a non-null root, the inflated view is already a child of root
    // on return.
    return inflateViewAttachedWith(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBlurBackgroundBinding bindView(@NonNull View view) {
    // For a view that already came from this layout, this wraps it instead of inflating again.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlurBackgroundBinding inflateViewAttachedWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentBlurBackgroundBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fragment_blur_background, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBlurBackgroundBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate routes pass the fragment_blur_background layout id here, and the cast depends
    // on that id.
    return (FragmentBlurBackgroundBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fragment_blur_background, null, false, component);
  }

  @Deprecated
  public static FragmentBlurBackgroundBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // bind returns the base type, so it is cast just as the inflate paths are.
    return (FragmentBlurBackgroundBinding)bind(component, view, ResourceIds.LayoutIds.fragment_blur_background);
  }
}
