/*
 * Declares the binding type for the item_user_favorites_single layout. It holds six views, namely
 * two images, a prime icon and three texts, and has no bindable variables. Because nothing is
 * bound, callers fill the views themselves through these public final fields. The static inflate
 * and bind helpers pass that layout id to ViewDataBinding, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public abstract class UserFavoritesSingleBinding extends ViewDataBinding {

  /**
   * coverImage and portraitImage are both ImageFilterViews, so only the constructor's argument
   * order tells them apart.
   */
  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final ImageFilterView portraitImage;

  @NonNull
  public final ImageView primeIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView playCountText;

  /**
   * Views arrive by position. The two ImageFilterViews and the three TextViews share types, so
   * reordering parameters would compile yet swap, for example, durationText and playCountText.
   */
  public UserFavoritesSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView coverImage, ImageFilterView portraitImage, ImageView primeIcon,
      TextView durationText, TextView nameText, TextView playCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.portraitImage = portraitImage;
    this.primeIcon = primeIcon;
    this.durationText = durationText;
    this.nameText = nameText;
    this.playCountText = playCountText;
  }

  @Deprecated
  @NonNull
  public static UserFavoritesSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast expects the layout's binding to be a subclass of this type; otherwise
    // ClassCastException is thrown.
    return (UserFavoritesSingleBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_user_favorites_single, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserFavoritesSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the root.
    return (UserFavoritesSingleBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_user_favorites_single, null, false, bindingComponent);
  }

  @NonNull
  public static UserFavoritesSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFavoritesSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserFavoritesSingleBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFavoritesSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the given view with the given component.
    return (UserFavoritesSingleBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.item_user_favorites_single);
  }
}
