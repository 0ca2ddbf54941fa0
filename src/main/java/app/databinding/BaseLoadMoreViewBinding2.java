/*
 * Binds the base_load_more_view layout to a typed object whose only view reference is a
 * LoadMoreView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and bind wraps a view that already exists; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their four- or two-argument counterparts.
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
import com.dorratec.cama.main.view.LoadMoreView;

public abstract class BaseLoadMoreViewBinding2 extends ViewDataBinding {
  @NonNull
  public final LoadMoreView loadMoreView;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the view itself is only
   * stored here.
   */
  public BaseLoadMoreViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LoadMoreView lmvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreView = lmvLoad;
  }

  @NonNull
  public static BaseLoadMoreViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, root only supplies layout parameters and the
    // returned view stays unattached, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadMoreViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLoadMoreViewBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.base_load_more_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLoadMoreViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadMoreViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<BaseLoadMoreViewBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.base_load_more_view, null, false, component);
  }

  public static BaseLoadMoreViewBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoadMoreViewBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must come from base_load_more_view, because the id passed here selects which
    // binding class is built for it.
    return (BaseLoadMoreViewBinding2)bind(component, view, ResourceIds.LayoutIds.base_load_more_view);
  }
}
