/*
 * Holds references to six views of the base_status_view layout and four bindable observable slots
 * for icon, background, loading and dark-mode state. Instances come only from the static inflate
 * or bind methods. Those methods pass this layout id to ViewDataBinding and cast the result, so
 * the concrete subclass for that layout does the actual binding. Callers write state through the
 * abstract setters, which that subclass implements, and read it back through the plain getters.
 */
package app.account.binding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class BaseStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView messageText;

  /**
   * Each m-prefixed field holds the observable wrapper last passed to its setter, or null before
   * any call; the getters return that same reference.
   */
  @Bindable
  public ObservableField<Drawable> mIconDrawable;

  @Bindable
  public ObservableField<Boolean> mDarkMode;

  @Bindable
  public ObservableField<Drawable> mBackgroundDrawable;

  @Bindable
  public ObservableField<Boolean> mLoading;

  /**
   * _localFieldCount is handed to ViewDataBinding, where it sizes the table of observed fields;
   * each view argument is stored as given in the final field of the same name.
   */
  public BaseStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, FrameLayout container, LinearLayout contentLayout,
      ProgressBar progressBar, TextView title, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.container = container;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.title = title;
    this.messageText = messageText;
  }

  public abstract void setIconDrawable(@Nullable ObservableField<Drawable> iconDrawable);

  public abstract void setBackgroundDrawable(
      @Nullable ObservableField<Drawable> backgroundDrawable);

  public abstract void setLoading(@Nullable ObservableField<Boolean> loading);

  public abstract void setDarkMode(@Nullable ObservableField<Boolean> darkMode);

  @Nullable
  public ObservableField<Drawable> getBackgroundDrawable() {
    return mBackgroundDrawable;
  }

  @Nullable
  public ObservableField<Drawable> getIconDrawable() {
    return mIconDrawable;
  }

  @Nullable
  public ObservableField<Boolean> getLoading() {
    return mLoading;
  }

  @Nullable
  public ObservableField<Boolean> getDarkMode() {
    return mDarkMode;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated root view
   * is added to root.
   */
  @NonNull
  public static BaseStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseStatusViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_status_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static BaseStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BaseStatusViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_status_view, null, false, component);
  }

  /**
   * Binds an already inflated view tree of this layout instead of inflating a new one, using the
   * default component.
   */
  public static BaseStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseStatusViewBinding) ViewDataBinding.bind(component, view, R.layout.base_status_view);
  }
}
