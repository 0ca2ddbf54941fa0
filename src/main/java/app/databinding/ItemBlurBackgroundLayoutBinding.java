/*
 * Binds item_blur_background_layout. It keeps the layout's image view, root layout and border view
 * as final fields and exposes two @Bindable variables, a raw List and an Integer. The setters for
 * those variables are abstract, while the getters just return the stored fields. Every static
 * inflate and bind overload targets the same layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RoundImageView;

import java.util.List;

public abstract class ItemBlurBackgroundLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView blurImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View borderView;

  /**
   * This is a raw List, so no element type is checked here; whoever reads it has to cast each
   * element.
   */
  @Bindable public List blurList;

  @Bindable public Integer dirtyInteger;

  /**
   * The three views are stored in the order passed, and names change on the way: ivRoot becomes
   * rootLayout, ivBlur becomes blurImage and viewBorder becomes borderView.
   */
  public ItemBlurBackgroundLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivBlur, ConstraintLayout ivRoot, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurImage = ivBlur;
    this.rootLayout = ivRoot;
    this.borderView = viewBorder;
  }

  /**
   * Abstract. getBlurList and getDirtyInteger return only what an implementation writes into the
   * matching fields, so both read null until then.
   */
  public abstract void setBlurList(@Nullable List blurList);

  public abstract void setDirtyInteger(@Nullable Integer dirtyInteger);

  @Nullable
  public List getBlurList() {
    return blurList;
  }

  @Nullable
  public Integer getDirtyInteger() {
    return dirtyInteger;
  }

  @NonNull
  public static ItemBlurBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlurBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's XML layout params are not applied here; they take
    // effect only when a parent is supplied.
    return ViewDataBinding.<ItemBlurBackgroundLayoutBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_blur_background_layout, null, false, component);
  }

  @NonNull
  public static ItemBlurBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlurBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlurBackgroundLayoutBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_blur_background_layout, root, attachToRoot, component);
  }

  public static ItemBlurBackgroundLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlurBackgroundLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's binding resolving to item_blur_background_layout, the same
    // layout id the inflate overloads use.
    return (ItemBlurBackgroundLayoutBinding)bind(component, view, ResourceIds.LayoutIds.item_blur_background_layout);
  }
}
