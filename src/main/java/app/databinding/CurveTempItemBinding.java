/*
 * Holds typed references to the three views of the item_curve_temp layout and creates them, either
 * by inflating that layout or by binding to a view already inflated from it. Every inflate and
 * bind overload ends in a ViewDataBinding static helper keyed by R.layout.item_curve_temp.
 * Overloads given no component use DataBindingUtil's default one. The class declares no bindable
 * variables, so it only gives access to views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class CurveTempItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final ImageButton ivCurveImage;

  @NonNull
  public final TextView tvCurveTitle;

  /**
   * Stores the three views handed in by the concrete binding. The superclass keeps the component,
   * the root view and the count of observed local fields.
   */
  public CurveTempItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlTemp, ImageButton ivCurveImage, TextView tvCurveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlRoot = ctlTemp;
    this.ivCurveImage = ivCurveImage;
    this.tvCurveTitle = tvCurveTitle;
  }

  @NonNull
  public static CurveTempItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurveTempItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static CurveTempItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates item_curve_temp with root as the parent. When attachToRoot is false, root only
    // supplies layout parameters and the new view stays detached.
    return ViewDataBinding.<CurveTempItemBinding>inflateInternal(inflater, R.layout.item_curve_temp, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static CurveTempItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy.
    return ViewDataBinding.<CurveTempItemBinding>inflateInternal(inflater, R.layout.item_curve_temp, null, false, bindingComponent);
  }

  public static CurveTempItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static CurveTempItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the helper which binding class to build, and the cast assumes view was
    // inflated from item_curve_temp.
    return (CurveTempItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_curve_temp);
  }
}
