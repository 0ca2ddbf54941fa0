package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

import app.ui.listener.ClickActionListener;

/**
 * Binding for R.layout.widget_titlebar. The concrete subclass implements the abstract setter and
 * writes bound values into these views.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTitleRight;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Read by getTitleBarModel. It changes only through setTitleBarModel, so writing the field
   * directly skips the view update.
   */
  @Bindable
  public ClickActionListener mTitleBarModel;

  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTitleRight, ImageView ivTitleLeft, TextView tvTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleRight = btnTitleRight;
    this.ivTitleLeft = ivTitleLeft;
    this.tvTitleCenter = tvTitleCenter;
  }

  public abstract void setTitleBarModel(@Nullable ClickActionListener titleBarModel);

  @Nullable
  public ClickActionListener getTitleBarModel() {
    return mTitleBarModel;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. Passing root with attachToRoot false lets the layout
    // take root's layout params without attaching to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against any container.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.widget_titlebar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.widget_titlebar, root, attachToRoot, component);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from widget_titlebar. A view from another
    // layout gives a binding of a different class.
    return (TitleBarBinding)bind(component, view, R.layout.widget_titlebar);
  }
}
