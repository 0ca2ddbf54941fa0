/*
 * Holds typed references to the views of the fragment_teaching_loading layout, among them a
 * ConstraintLayout root, a constraint Group, a StatusView and a ViewPager2. It also holds two
 * bindable variables, a TeachingLoadingFragment.LoadingActions callback and a TeachingViewModel.
 * The inflate overloads build the views from that layout, and bind wraps a view already inflated
 * from it. The constructor stores the views, and the variables are set through abstract setters
 * left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.fragment.TeachingLoadingFragment;
import com.dorratec.cama.widget.ZYTextView;

public abstract class FragmentTeachingLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A constraint Group sets the visibility of all the views it references together, so hiding the
   * group hides each of its member views.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ZYTextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both variables start null; the getters return whatever was last assigned.
   */
  @Bindable
  public TeachingLoadingFragment.LoadingActions loadingCallback;

  @Bindable
  public TeachingViewModel viewModel;

  public FragmentTeachingLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, Group groupLoading, ImageView ivClose,
      StatusView statusView, ZYTextView tvTitle, View vBottom, ViewPager2 viewPager) {
    // ViewDataBinding is set up first; the seven views are then stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.groupLoading = groupLoading;
    this.ivClose = ivClose;
    this.statusView = statusView;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.viewPager = viewPager;
  }

  public abstract void setLoadingCallback(@Nullable TeachingLoadingFragment.LoadingActions loadingCallback);

  @Nullable
  public TeachingLoadingFragment.LoadingActions getLoadingCallback() {
    return loadingCallback;
  }

  /**
   * The subclass implementation decides how a new view model reaches the bound views.
   */
  public abstract void setViewModel(@Nullable TeachingViewModel viewModel);

  @Nullable
  public TeachingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentTeachingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeachingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; with attachToParent true the root is added to parent at
    // once, while false only borrows its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeachingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeachingLoadingBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_teaching_loading, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTeachingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentTeachingLoadingBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_teaching_loading, null, false, component);
  }

  public static FragmentTeachingLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeachingLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding to this type and expects a view inflated from
    // fragment_teaching_loading.
    return (FragmentTeachingLoadingBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_teaching_loading);
  }
}
