/*
 * Exposes the three views of the item_follow_template layout: the cover image, the ring download
 * progress and the template name. It also declares three bindable variables: a followed flag, a
 * progress value and an observable progress. Each variable is kept in an m-field with a getter.
 * Its setter is abstract, so the concrete binding decides how storing a value updates views.
 * Instances come from the inflate overloads, which inflate R.layout.item_follow_template, or from
 * bind, which wraps an already inflated view. Overloads given no component use DataBindingUtil's
 * default one.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RingProgressBar;

public abstract class FollowTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTemplateCover;

  @NonNull
  public final RingProgressBar progressDownload;

  @NonNull
  public final TextView tvTemplateName;

  /**
   * Backs getFollowed. It stays null unless something assigns it, so callers of the getter must
   * handle null.
   */
  @Bindable
  public Boolean mFollowed;

  @Bindable
  public Integer mProgress;

  /**
   * Unlike mProgress, an ObservableInt can announce its own changes, so updates can reach the
   * views without the setter being called again.
   */
  @Bindable
  public ObservableInt mProgressObservable;

  /**
   * Only stores the view references; no variable is assigned here.
   */
  public FollowTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTemplateCover, RingProgressBar progressDownload, TextView tvTemplateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemplateCover = ivTemplateCover;
    this.progressDownload = progressDownload;
    this.tvTemplateName = tvTemplateName;
  }

  /**
   * The concrete binding implements this and decides how a new value marks views dirty.
   * getFollowed only reads the field.
   */
  public abstract void setFollowed(@Nullable Boolean followed);

  @Nullable
  public Boolean getFollowed() {
    return mFollowed;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setProgressObservable(@Nullable ObservableInt progressObservable);

  @Nullable
  public ObservableInt getProgressObservable() {
    return mProgressObservable;
  }

  @NonNull
  public static FollowTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FollowTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passing root lets the inflated view take its layout parameters. attachToRoot decides whether
    // the view is also added to root.
    return ViewDataBinding.<FollowTemplateItemBinding>inflateInternal(inflater, R.layout.item_follow_template, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FollowTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached and with no parent, so the caller must place the root view itself.
    return ViewDataBinding.<FollowTemplateItemBinding>inflateInternal(inflater, R.layout.item_follow_template, null, false, bindingComponent);
  }

  public static FollowTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FollowTemplateItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class, and the cast assumes view was inflated from
    // item_follow_template.
    return (FollowTemplateItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_follow_template);
  }
}
