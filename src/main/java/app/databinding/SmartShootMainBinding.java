/*
 * Binding for the smart shoot main screen. A ConstraintLayout root holds back, tutorial and reload
 * buttons, a loading spinner, a tab strip, a network error text and a ViewPager2 for the pages. It
 * carries two bindable values, a view model and the fragment's action handler, and a concrete
 * subclass implements their setters. Both inflation and bind resolve to fragment_smart_shoot_main.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.smartshoot.SmartShootMainFragment;
import app.fenritix.FenriTixViewModel2;

public abstract class SmartShootMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView followTutorialButton;

  @NonNull
  public final ImageView reloadButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView netErrorText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read through getViewModel, and null until setViewModel runs.
   */
  @Bindable
  public FenriTixViewModel2 viewModel;

  /**
   * The field is named state, but its type is SmartShootMainFragment.ActionHandler; read and write
   * it through getState and setState.
   */
  @Bindable
  public SmartShootMainFragment.ActionHandler state;

  /**
   * The eight views must be passed in this order, because each argument is stored in the field at
   * the matching position. Swapping two of the ImageView arguments would still compile but would
   * wire the wrong buttons.
   */
  public SmartShootMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootView, ImageView ivBack, ImageView ivFollowTutorial, ImageView ivReload,
      ProgressBar pbLoading, TabLayout tlMain, TextView tvNetError, ViewPager2 viewPager) {
    // The base class takes the binding component, root and observable field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRootView;
    this.backButton = ivBack;
    this.followTutorialButton = ivFollowTutorial;
    this.reloadButton = ivReload;
    this.loadingProgress = pbLoading;
    this.tabLayout = tlMain;
    this.netErrorText = tvNetError;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable FenriTixViewModel2 viewModel);

  @Nullable
  public FenriTixViewModel2 getViewModel() {
    return viewModel;
  }

  public abstract void setState(@Nullable SmartShootMainFragment.ActionHandler state);

  @Nullable
  public SmartShootMainFragment.ActionHandler getState() {
    return state;
  }

  @NonNull
  public static SmartShootMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the tree is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartShootMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartShootMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The actual inflation, keyed to this screen's layout id so the returned binding matches these
    // views.
    return ViewDataBinding.<SmartShootMainBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_smart_shoot_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartShootMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and needs layout parameters from
    // whoever adds it.
    return ViewDataBinding.<SmartShootMainBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_smart_shoot_main, null, false, component);
  }

  public static SmartShootMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartShootMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout without inflating again.
    return (SmartShootMainBinding)bind(component, view, ResourceIds.LayoutIds.fragment_smart_shoot_main);
  }
}
