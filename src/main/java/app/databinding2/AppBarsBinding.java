/*
 * Typed handle on the zyui_appbars layout: it exposes six views as final fields and one bindable
 * checked flag. Its static inflate and bind methods either create the layout or attach to an
 * existing one through DataBinding's default component. Setting checked goes through the abstract
 * setChecked, so the subclass decides how the flag reaches the views; isChecked only reads the
 * stored field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.ui.R;

public abstract class AppBarsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightTwo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable gives this flag the BR.checked id that setVariable in the implementation matches on;
   * it stays false until setChecked runs.
   */
  @Bindable
  public boolean checked;

  /**
   * Receives views that the subclass has already located in the inflated layout and keeps them as
   * they are; _localFieldCount is the number of observable fields the subclass watches.
   */
  public AppBarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, ImageView ivRightTwo, LinearLayout container,
      TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRightTwo = ivRightTwo;
    this.container = container;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setChecked(boolean checked);

  public boolean isChecked() {
    return this.checked;
  }

  @NonNull
  public static AppBarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads supply DataBindingUtil's default component and then reach
    // inflateInternal through the deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarsBinding>inflateInternal(inflater, R.layout.zyui_appbars, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppBarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller has to
    // place the root view.
    return ViewDataBinding.<AppBarsBinding>inflateInternal(inflater, R.layout.zyui_appbars, null, false, component);
  }

  public static AppBarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from this layout; the cast matches the layout id
    // that is passed.
    return (AppBarsBinding)bind(component, view, R.layout.zyui_appbars);
  }
}
