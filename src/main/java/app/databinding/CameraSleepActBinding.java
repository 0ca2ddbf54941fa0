/*
 * Binds the camera_sleep_act layout, which declares no data variables, to typed references for a
 * ConstraintLayout and a tip TextView. Instances come only from the static inflate and bind
 * factories, each passing R.layout.camera_sleep_act to ViewDataBinding, and both views are fixed
 * at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class CameraSleepActBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvTip;

  /**
   * With no bindable variables, callers change the screen only by acting on clRoot and tvTip
   * directly.
   */
  public CameraSleepActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvTip = tvTip;
  }

  @NonNull
  public static CameraSleepActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component from DataBindingUtil; attachToRoot has effect only when
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraSleepActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraSleepActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views are created detached and without parent layout
    // parameters.
    return ViewDataBinding.<CameraSleepActBinding>inflateInternal(inflater, R.layout.camera_sleep_act, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CameraSleepActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraSleepActBinding>inflateInternal(inflater, R.layout.camera_sleep_act, root, attachToRoot, component);
  }

  public static CameraSleepActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraSleepActBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated camera_sleep_act layout for the cast to this
    // binding type to hold.
    return (CameraSleepActBinding)bind(component, view, R.layout.camera_sleep_act);
  }
}
