/*
 * Binds the widget_titlebar_no_button layout, keeping its left ImageView, its two TextViews and
 * one bindable ClickActionListener. After inflate or bind, the listener is supplied through
 * setTitleBarModel, which a subclass implements, and read back with getTitleBarModel. Every
 * factory overload reaches ViewDataBinding with the widget_titlebar_no_button layout id. It uses
 * the default component when none is passed.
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
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

import app.ui.listener.ClickActionListener;

public abstract class WidgetTitlebarNoButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView rightText;

  /**
   * Holds a ClickActionListener rather than a separate model type, and stays null until
   * setTitleBarModel runs.
   */
  @Bindable
  public ClickActionListener mTitleBarModel;

  public WidgetTitlebarNoButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftIcon, TextView centerText, TextView rightText) {
    // Hands the component, root and local field count to the base class, then stores the three
    // views. The two TextViews follow parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.centerText = centerText;
    this.rightText = rightText;
  }

  /**
   * A subclass implements this; the annotation allows null.
   */
  public abstract void setTitleBarModel(@Nullable ClickActionListener titleBarModel);

  @Nullable
  public ClickActionListener getTitleBarModel() {
    return mTitleBarModel;
  }

  @NonNull
  public static WidgetTitlebarNoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetTitlebarNoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetTitlebarNoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the returned root.
    return ViewDataBinding.<WidgetTitlebarNoButtonBinding>inflateInternal(inflater, R.layout.widget_titlebar_no_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WidgetTitlebarNoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the new tree.
    return ViewDataBinding.<WidgetTitlebarNoButtonBinding>inflateInternal(inflater, R.layout.widget_titlebar_no_button, root, attachToRoot, component);
  }

  public static WidgetTitlebarNoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTitlebarNoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for widget_titlebar_no_button to this type.
    return (WidgetTitlebarNoButtonBinding)bind(component, view, R.layout.widget_titlebar_no_button);
  }
}
