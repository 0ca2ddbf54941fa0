/*
 * Binding for a label category list screen that pairs a RecyclerView of content with a status view
 * and exposes one bindable LabelViewModel. inflate and bind both resolve the
 * fragment_label_category_list layout. A concrete subclass implements setCategoryViewModel and
 * keeps the public field that the getter returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import app.picker.LabelViewModel;

public abstract class CategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final StatusView statusView;

  /**
   * Read back by getCategoryViewModel and stays null until the setter is called.
   */
  @Bindable
  public LabelViewModel categoryViewModel;

  /**
   * Both views are fixed for the binding's lifetime, and only the view model can change.
   */
  public CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.statusView = statusView;
  }

  public abstract void setCategoryViewModel(@Nullable LabelViewModel categoryViewModel);

  @Nullable
  public LabelViewModel getCategoryViewModel() {
    return categoryViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryListBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_label_category_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent leaves the root view's layout attributes with no parent to resolve
    // against, so callers must supply layout parameters when they add it.
    return ViewDataBinding.<CategoryListBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_label_category_list, null, false, component);
  }

  public static CategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that was already inflated from the same layout instead of inflating a new one.
    return (CategoryListBinding)bind(component, view, ResourceIds.LayoutIds.fragment_label_category_list);
  }
}
