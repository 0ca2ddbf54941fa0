/*
 * Holds the views of the fragment_user_favorites layout: a RecyclerView of favorites, a
 * SmartRefreshLayout and a status view. It has one layout variable, a retry listener. A caller
 * inflates or binds it and then sets the listener through the abstract setter, which the concrete
 * subclass implements. The getter returns the field, which is null until that setter runs.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.main.me.UserFavoritesFragment;

public abstract class UserFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoritesList;

  /**
   * The SmartRefreshLayout library view for pull-to-refresh; its refresh callbacks are wired by
   * whoever holds the binding, not here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Assign this through setFavoritesHandler; writing the public field directly skips the subclass
   * setter.
   */
  @Bindable
  public UserFavoritesFragment.RetryListener favoritesHandler;

  /**
   * Views are stored in argument order; the local field count goes to the superclass for its
   * observed-value tracking.
   */
  public UserFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout srlList, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesList = rvList;
    this.refreshLayout = srlList;
    this.statusView = statusView;
  }

  public abstract void setFavoritesHandler(
      @Nullable UserFavoritesFragment.RetryListener favoritesHandler);

  @Nullable
  public UserFavoritesFragment.RetryListener getFavoritesHandler() {
    return favoritesHandler;
  }

  @NonNull
  public static UserFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Traced: a null parent and attachToRoot false, so the root comes back detached with its
    // layout parameters unresolved.
    return (UserFavoritesBinding)inflateInternal(inflater, R.layout.fragment_user_favorites, null, false, bindingComponent);
  }

  @NonNull
  public static UserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UserFavoritesBinding)inflateInternal(inflater, R.layout.fragment_user_favorites, root, attachToRoot, bindingComponent);
  }

  public static UserFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFavoritesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_user_favorites inflation, because the layout id
    // passed to the superclass is fixed.
    return (UserFavoritesBinding)bind(bindingComponent, view, R.layout.fragment_user_favorites);
  }
}
