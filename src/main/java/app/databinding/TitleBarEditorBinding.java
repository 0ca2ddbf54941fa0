/*
 * Abstract binding for the widget_titlebar_editor_helper layout, which exposes a left image, a
 * right image button and a centered title text view. Its single variable is a ClickActionListener
 * presenter, set through the abstract setPresenter that a concrete subclass implements and
 * returned by getPresenter, which yields null until set. Instances are built by inflate or
 * attached to an existing title bar view by bindView.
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

public abstract class TitleBarEditorBinding extends ViewDataBinding {

  @Bindable
  public ClickActionListener mPresenter;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView centerTitle;

  /**
   * super sizes its observer table from _localFieldCount; the two ImageViews share a type, so
   * their argument order matters.
   */
  public TitleBarEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightButton, ImageView leftImage, TextView centerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightButton = rightButton;
    this.leftImage = leftImage;
    this.centerTitle = centerTitle;
  }

  public abstract void setPresenter(@Nullable ClickActionListener presenter);

  @Nullable
  public ClickActionListener getPresenter() {
    return mPresenter;
  }

  /**
   * Fills in DataBindingUtil's default component, so a globally set component reaches the binding.
   */
  @NonNull
  public static TitleBarEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false gives the view the parent's layout parameters without
   * attaching it.
   */
  @NonNull
  public static TitleBarEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_titlebar_editor_helper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleBarEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_titlebar_editor_helper, null, false, component);
  }

  public static TitleBarEditorBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarEditorBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from widget_titlebar_editor_helper; the cast relies on that
    // layout.
    return (TitleBarEditorBinding)bind(component, view, R.layout.widget_titlebar_editor_helper);
  }
}
