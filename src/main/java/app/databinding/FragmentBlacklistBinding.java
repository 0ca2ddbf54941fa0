/*
 * Binds the blacklist fragment layout. It exposes a back button, a title text, a list and a status
 * view as final fields, and carries a click-action handler and a view model for layout
 * expressions. All inflate overloads end in ViewDataBinding.inflateInternal with the
 * fragment_blacklist layout id, and bind attaches to a view already inflated from that layout.
 * Subclasses implement the setters, and the getters return the public fields unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.set.BlacklistFragment;

import app.settings2.BlacklistViewModel;

public abstract class FragmentBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusView svStatus;

  /**
   * Starts null, so expressions calling into it need a null guard until it is set.
   */
  @Bindable
  public BlacklistFragment.BlacklistActions clickProxy;

  @Bindable
  public BlacklistViewModel vm;

  public FragmentBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvBar, RecyclerView rvList, StatusView svStatus) {
    // The superclass takes the component, root and observable field count; the four views are then
    // fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvBar = tvBar;
    this.rvList = rvList;
    this.svStatus = svStatus;
  }

  /**
   * Subclasses implement both setters; assigning the public fields directly bypasses them.
   */
  public abstract void setClickProxy(@Nullable BlacklistFragment.BlacklistActions clickproxy);

  public abstract void setVm(@Nullable BlacklistViewModel vm);

  /**
   * Returns the field as is, with no lookup in the views.
   */
  @Nullable
  public BlacklistFragment.BlacklistActions getClickProxy() {
    return clickProxy;
  }

  @Nullable
  public BlacklistViewModel getVm() {
    return vm;
  }

  /**
   * Uses no parent and the default component, which may be null, so attach getRoot() yourself.
   */
  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the result to root; false only borrows root's layout params.
   */
  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the fragment_blacklist layout id.
    return ViewDataBinding.<FragmentBlacklistBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_blacklist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlacklistBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_blacklist, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_blacklist; the cast in the overload below depends on it.
   */
  public static FragmentBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlacklistBinding)bind(component, view, ResourceIds.LayoutIds.fragment_blacklist);
  }

    /**
     * Shares clickProxy's type but is a distinct field with no getter. It is set through
     * setBlacklistHandler, whose name drops the m prefix.
     */
    @Bindable
    public com.dorratec.cama.set.BlacklistFragment.BlacklistActions mBlacklistHandler;

    public abstract void setBlacklistHandler(@Nullable com.dorratec.cama.set.BlacklistFragment.BlacklistActions blacklistHandler);
}
