/*
 * Binds the base_fragment_cordova layout. It holds the back button, the CordovaView, the content
 * FrameLayout and the StatusView as final fields, and it has two bindable variables: a
 * CordovaCallback and a CordovaViewModel. Callers get an instance from inflate, which builds the
 * views from the layout, or from bind, which wraps a view already inflated from that layout. Each
 * shorter overload fills in defaults and hands off to the four-argument inflate or the
 * two-argument bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.CordovaViewModel;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.cordova.BaseCordovaFragment;
import com.dorratec.cama.cordova.CordovaView;

public abstract class BaseFragmentCordovaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CordovaView cordovaWebView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final StatusView statusBar;

  @Bindable
  public BaseCordovaFragment.CordovaCallback mCordovaCallback;

  @Bindable
  public CordovaViewModel mCordovaViewModel;

  public BaseFragmentCordovaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CordovaView cordovaView, FrameLayout frameLayout,
      StatusView statusView) {
    // The base class keeps the root and the binding component, and _localFieldCount sizes its
    // table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are assigned by position, so a caller that swaps two views of the same type still
    // compiles but wires the wrong field.
    this.backButton = back;
    this.cordovaWebView = cordovaView;
    this.contentLayout = frameLayout;
    this.statusBar = statusView;
  }

  /**
   * Abstract, so each concrete binding supplies the write; getCordovaCallback just returns
   * mCordovaCallback, which is null until something assigns it.
   */
  public abstract void setCordovaCallback(@Nullable BaseCordovaFragment.CordovaCallback cordovaCallback);

  @Nullable
  public BaseCordovaFragment.CordovaCallback getCordovaCallback() {
    return mCordovaCallback;
  }

  public abstract void setCordovaViewModel(@Nullable CordovaViewModel cordovaViewModel);

  @Nullable
  public CordovaViewModel getCordovaViewModel() {
    return mCordovaViewModel;
  }

  @NonNull
  public static BaseFragmentCordovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so inflate(inflater, parent, false) behaves like
    // the four-argument form called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFragmentCordovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentCordovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root is left detached and gets no layout
    // params from a parent. For example, inflate(inflater) ends here as (null, false, default
    // component).
    return ViewDataBinding.<BaseFragmentCordovaBinding>inflateInternal(inflater, R.layout.base_fragment_cordova, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BaseFragmentCordovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentCordovaBinding>inflateInternal(inflater, R.layout.base_fragment_cordova, root, attachToRoot, component);
  }

  public static BaseFragmentCordovaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentCordovaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding to build for this view, and the
    // result is cast back to this type.
    return (BaseFragmentCordovaBinding)bind(component, view, R.layout.base_fragment_cordova);
  }
}
