/*
 * Declares the views of fragment_teaching_trigger: a title and content text, a ViewPager2 with an
 * indicator row, a close button, a loading container with a progress bar, and an error group with
 * an icon and text. Its two bindable inputs are an action listener and a download state from the
 * teaching view model. They are assigned through abstract setters implemented by the
 * library-created subclass and read through getters that return null until then. The static
 * inflate and bind methods obtain an instance for this layout id, with or without an explicit
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.fragment.TeachingTriggerFragment;

public abstract class TeachingTriggerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * A Group sets visibility on every view it references, so the error icon and text can be shown
   * or hidden together through it.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivError;

  /**
   * A separate view from the ViewPager2, so nothing here keeps it in step with the current page.
   */
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The field and getter say clickListener while the type is TriggerActions; setClickListener is
   * the abstract setter for it.
   */
  @Bindable
  public TeachingTriggerFragment.TriggerActions mClickListener;

  /**
   * Holds the latest download state given to the binding; the setter accepts null.
   */
  @Bindable
  public TeachingViewModel.DownloadState mDownloadState;

  public TeachingTriggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoading, Group groupError, ImageView ivClose, ImageView ivError,
      LinearLayout llIndicator, ProgressBar pbLoading, TextView tvContent, TextView tvError,
      TextView tvTitle, ViewPager2 viewPager) {
    // Keeps the component, root and local field count in the superclass before fixing the ten view
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoading = clLoading;
    this.groupError = groupError;
    this.ivClose = ivClose;
    this.ivError = ivError;
    this.llIndicator = llIndicator;
    this.pbLoading = pbLoading;
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable TeachingTriggerFragment.TriggerActions clickListener);

  @Nullable
  public TeachingTriggerFragment.TriggerActions getClickListener() {
    return mClickListener;
  }

  /**
   * Implemented by the concrete binding; accepts null.
   */
  public abstract void setDownloadState(@Nullable TeachingViewModel.DownloadState downloadState);

  @Nullable
  public TeachingViewModel.DownloadState getDownloadState() {
    return mDownloadState;
  }

  @NonNull
  public static TeachingTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeachingTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachingTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_teaching_trigger under root when one is given, so its
    // layout params apply, and returns the binding made for that layout.
    return ViewDataBinding.<TeachingTriggerBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_teaching_trigger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeachingTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeachingTriggerBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_teaching_trigger, null, false, component);
  }

  public static TeachingTriggerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_teaching_trigger, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachingTriggerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_teaching_trigger.
    return (TeachingTriggerBinding)bind(component, view, ResourceIds.LayoutIds.fragment_teaching_trigger);
  }
}
