/*
 * Holds the views of the teaching install layout, fragment_teaching_install: a start button, the
 * root constraint layout, a close icon, an indicator row, content and title texts, and a
 * ViewPager2. Instances come from inflate, which builds the layout, or from bind, which wraps a
 * root that is already inflated. Overloads without a component use the default one from
 * DataBindingUtil. The view model and the navigation callbacks go through abstract setters, so a
 * concrete subclass decides how storing them triggers a rebind; the getters return the stored
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.fragment.TeachingInstallFragment;
import com.dorratec.cama.widget.ZYTextView;

public abstract class TeachingInstallBinding2 extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ZYTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public TeachingViewModel mViewModel;

  @Bindable
  public TeachingInstallFragment.NavigationCallbacks mPresenter;

  /**
   * The views arrive already found in the inflated layout and are kept as final fields. The local
   * field count is passed to the base class for the slots the subclass observes.
   */
  public TeachingInstallBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, ConstraintLayout clRoot, ImageView ivClose, LinearLayout llIndicator,
      AppCompatTextView tvContent, ZYTextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.llIndicator = llIndicator;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TeachingViewModel viewModel);

  @Nullable
  public TeachingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable TeachingInstallFragment.NavigationCallbacks presenter);

  @Nullable
  public TeachingInstallFragment.NavigationCallbacks getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static TeachingInstallBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeachingInstallBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeachingInstallBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeachingInstallBinding2>inflateInternal(inflater, R.layout.fragment_teaching_install, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeachingInstallBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<TeachingInstallBinding2>inflateInternal(inflater, R.layout.fragment_teaching_install, null, false, component);
  }

  public static TeachingInstallBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of fragment_teaching_install, because the result of the base bind call
   * is cast to this type.
   */
  @Deprecated
  public static TeachingInstallBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (TeachingInstallBinding2)bind(component, view, R.layout.fragment_teaching_install);
  }
}
