/*
 * Declares the binding type for the item_teaching_stb_key_skeleton layout, which holds six views
 * and no bindable variables. Only view references are kept: two LinearLayouts and four plain
 * Views, fixed when the binding is constructed. The static inflate and bind helpers pass that
 * layout id to ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

/**
 * There are no variables or setters, so nothing here ever requests a rebind.
 */
public abstract class TeachingStbKeySkeletonBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewPic;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Views arrive by position, and the four View parameters share one type. Changing their order,
   * for example viewPic and viewThree, would still compile but point the fields at the wrong
   * views.
   */
  public TeachingStbKeySkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout otherLayout, LinearLayout rootLayout, View viewOne, View viewPic, View viewThree,
      View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherLayout = otherLayout;
    this.rootLayout = rootLayout;
    this.viewOne = viewOne;
    this.viewPic = viewPic;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Deprecated
  @NonNull
  public static TeachingStbKeySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast expects the layout's binding to be a subclass of this type; otherwise
    // ClassCastException is thrown.
    return (TeachingStbKeySkeletonBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_teaching_stb_key_skeleton, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TeachingStbKeySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and leaves the root detached.
    return (TeachingStbKeySkeletonBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_teaching_stb_key_skeleton, null, false, bindingComponent);
  }

  @NonNull
  public static TeachingStbKeySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeachingStbKeySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TeachingStbKeySkeletonBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachingStbKeySkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the given view with the given component.
    return (TeachingStbKeySkeletonBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.item_teaching_stb_key_skeleton);
  }
}
