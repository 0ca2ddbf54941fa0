/*
 * Abstract binding for the activity_web_cordova layout. It exposes only a FrameLayout container
 * and has no @Bindable variables, so once a caller obtains it through inflate or bindView there is
 * nothing to set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class WebCordovaActivityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  /**
   * With no variables, super only sizes its observer table from _localFieldCount, and the binding
   * just stores the container.
   */
  public WebCordovaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Fills in DataBindingUtil's default component, so a globally set component reaches the binding.
   */
  @NonNull
  public static WebCordovaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebCordovaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebCordovaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_web_cordova. attachToRoot adds the tree to root only when root is
    // non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_cordova, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebCordovaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the returned view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_cordova, null, false, component);
  }

  public static WebCordovaActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebCordovaActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_web_cordova; the cast relies on that layout.
    return (WebCordovaActivityBinding)bind(component, view, R.layout.activity_web_cordova);
  }
}
