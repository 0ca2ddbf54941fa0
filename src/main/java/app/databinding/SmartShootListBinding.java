/*
 * Declares the views of fragment_smart_shoot_list: a list, a loading spinner, and an error group
 * with a reload icon and text. Two bindable inputs, a reload handler and a FenriTixViewModel, are
 * set through abstract setters. The concrete binding created by the data binding library
 * implements those setters, and plain getters read the inputs back. The static inflate and bind
 * methods all end in the library with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.smartshoot.list.SmartShootListFragment;

import fenritix.FenriTixViewModel;

public abstract class SmartShootListBinding extends ViewDataBinding {
  /**
   * A Group sets visibility on all the views it references at once, so the error state is shown or
   * hidden through this one view.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReload;

  /**
   * Null until setHandler is called; click expressions must allow for that.
   */
  @Bindable
  public SmartShootListFragment.ReloadHandler mClickListener;

  @Bindable
  public FenriTixViewModel mViewModel;

  public SmartShootListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupError, ImageView ivReload, ProgressBar pbLoading, RecyclerView recyclerView,
      TextView tvReload) {
    // Keeps the superclass state, then fixes the five view references for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupError = groupError;
    this.ivReload = ivReload;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvReload = tvReload;
  }

  /**
   * The setter is named setHandler, while the getter that reads the same mClickListener field is
   * getClickListener.
   */
  public abstract void setHandler(@Nullable SmartShootListFragment.ReloadHandler clickListener);

  @Nullable
  public SmartShootListFragment.ReloadHandler getClickListener() {
    return mClickListener;
  }

  /**
   * Null is accepted; getViewModel returns whatever was last assigned to mViewModel.
   */
  public abstract void setViewModel(@Nullable FenriTixViewModel viewModel);

  @Nullable
  public FenriTixViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmartShootListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartShootListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartShootListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches a call like this. root supplies layout params, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<SmartShootListBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_smart_shoot_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartShootListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartShootListBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_smart_shoot_list, null, false, component);
  }

  public static SmartShootListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_smart_shoot_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartShootListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library found this binding class for the layout id.
    return (SmartShootListBinding)bind(component, view, ResourceIds.LayoutIds.fragment_smart_shoot_list);
  }
}
