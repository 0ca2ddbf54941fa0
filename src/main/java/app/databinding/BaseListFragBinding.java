/*
 * Binds the views of the base_list_frag layout so a fragment can reach them as typed fields
 * instead of looking each one up by id. Each static factory ends in one of two ViewDataBinding
 * calls: bind, which wraps a view tree that already exists, or inflateInternal, which first builds
 * the tree from the layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract and declares no bindable variables,
 * so the object handed back by those calls is a concrete subclass chosen by the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.album.FocusRecyclerView;

public abstract class BaseListFragBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titlebar;

  @NonNull
  public final ImageView titlebarLeft;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final FocusRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StatusView status;

  @NonNull
  public final TextView titleText;

  /**
   * Each argument is stored in the field of the same name, so callers must pass the views in this
   * parameter order. _localFieldCount goes to ViewDataBinding as the number of observable local
   * fields it tracks.
   */
  public BaseListFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout titlebar, ImageView titlebarLeft, LinearLayout listContainer,
      FocusRecyclerView list, SwipeRefreshLayout refreshLayout, StatusView status,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.titlebarLeft = titlebarLeft;
    this.listContainer = listContainer;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.status = status;
    this.titleText = titleText;
  }

  public static BaseListFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static BaseListFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because R.layout.base_list_frag maps to this binding class; the view
    // must be the root of a tree built from that layout.
    return (BaseListFragBinding)bind(component, view, R.layout.base_list_frag);
  }

  @NonNull
  public static BaseListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the four-argument one differ only in the component: here it is the default
    // one, which is null if no default was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BaseListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseListFragBinding)inflateInternal(inflater, R.layout.base_list_frag, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BaseListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached, and LayoutInflater
    // ignores the root element's layout_ attributes until the view is added to a parent.
    return (BaseListFragBinding)inflateInternal(inflater, R.layout.base_list_frag, null, false, component);
  }
}
