/*
 * Holds the three views of the view_follow_shoot_sample_index layout: a ConstraintLayout item and
 * two plain views named selected and unselected. It has no bound variables, so it offers no
 * setters or getters. Its static factories inflate that layout detached or into a parent, or bind
 * an already inflated root. Each goes through ViewDataBinding with a cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class FenriTixSampleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  /**
   * Plain View references with no variable driving them, so any switching between selected and
   * unselected is done by callers.
   */
  @NonNull
  public final View selected;

  @NonNull
  public final View unselected;

  public FenriTixSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, View selected, View unselected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.selected = selected;
    this.unselected = unselected;
  }

  @NonNull
  public static FenriTixSampleBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenriTixSampleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached.
    return (FenriTixSampleBinding)inflateInternal(inflater, R.layout.view_follow_shoot_sample_index, null, false, component);
  }

  @NonNull
  public static FenriTixSampleBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInto(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenriTixSampleBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FenriTixSampleBinding)inflateInternal(inflater, R.layout.view_follow_shoot_sample_index, parent, attachToParent, component);
  }

  public static FenriTixSampleBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenriTixSampleBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind uses the view_follow_shoot_sample_index layout id, so the view must be that layout's
    // root.
    return (FenriTixSampleBinding)bind(component, view, R.layout.view_follow_shoot_sample_index);
  }
}
