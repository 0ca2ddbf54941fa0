/*
 * Declares the binding for a layout holding a progress bar, a ConstraintLayout and a text view,
 * with one bindable cancel-handler item whose setter a concrete subclass supplies. Every
 * inflateView overload ends in ViewDataBinding.inflateInternal with the same layout id, filling in
 * DataBindingUtil's default component when the caller gives none. bindView wraps a view that is
 * already inflated through bind. getItem simply returns the field that the subclass setter stores.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.dialog.HitchcockCombineFragment;

public abstract class HitchcockCombineFragBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar dynamicZoomVideoCombineProgress;

  @NonNull
  public final ConstraintLayout rlViewzoomVideoCombine;

  @NonNull
  public final TextView tvComposing;

  /**
   * getItem returns this field as is, so it reflects whatever the subclass's setItem last stored,
   * null included.
   */
  @Bindable
  public HitchcockCombineFragment.CancelHandler mItem;

  public HitchcockCombineFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar dynamicZoomVideoCombineProgress,
      ConstraintLayout rlViewzoomVideoCombine, TextView tvComposing) {
    // _localFieldCount tells the base class how many observable values the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicZoomVideoCombineProgress = dynamicZoomVideoCombineProgress;
    this.rlViewzoomVideoCombine = rlViewzoomVideoCombine;
    this.tvComposing = tvComposing;
  }

  public abstract void setItem(@Nullable HitchcockCombineFragment.CancelHandler item);

  @Nullable
  public HitchcockCombineFragment.CancelHandler getItem() {
    return mItem;
  }

  @NonNull
  public static HitchcockCombineFragBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload below.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HitchcockCombineFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent) {
    return inflateView(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HitchcockCombineFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
    // The root is added to parent only when attachParent is true; when it is false, a non-null
    // parent still supplies the layout parameters.
    return ViewDataBinding.<HitchcockCombineFragBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.hitchcock_combine_frag, parent, attachParent, component);
  }

  @Deprecated
  @NonNull
  public static HitchcockCombineFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HitchcockCombineFragBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.hitchcock_combine_frag, null, false, component);
  }

  public static HitchcockCombineFragBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HitchcockCombineFragBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (HitchcockCombineFragBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.hitchcock_combine_frag);
  }
}
