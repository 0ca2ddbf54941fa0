/*
 * Gives typed access to the views of the base_fragment_webview layout and to two bindable
 * variables, a WebViewListener and a WebPageViewModel. An instance is made either by the
 * inflateView overloads, which inflate that layout, or by bindView, which wraps a view already
 * inflated from it. Every path ends in the ViewDataBinding helpers inflateInternal or bind, with
 * the same layout id. The setters for both variables are abstract, so a concrete subclass must
 * store the values that the getters read back.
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

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.main.me.BaseWebViewFragment;
import com.dorratec.component.widget.JSWebView;
import profile.WebPageViewModel;

public abstract class BaseFragmentWebviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backBlackImage;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final JSWebView webView;

  @Bindable
  public BaseWebViewFragment.WebViewListener mWebViewListener;

  @Bindable
  public WebPageViewModel mWebViewModel;

  public BaseFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView backBlack, StatusView statusView, TextView title, JSWebView web) {
    // Java requires the super call first, so the binding component, root and local field count
    // reach ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = back;
    this.backBlackImage = backBlack;
    this.statusView = statusView;
    this.titleText = title;
    this.webView = web;
  }

  /**
   * Abstract, so getWebViewListener returns only what a subclass has assigned to mWebViewListener;
   * until then it returns the Java default, null.
   */
  public abstract void setWebViewListener(@Nullable BaseWebViewFragment.WebViewListener webViewListener);

  @Nullable
  public BaseWebViewFragment.WebViewListener getWebViewListener() {
    return mWebViewListener;
  }

  public abstract void setWebViewModel(@Nullable WebPageViewModel webViewModel);

  @Nullable
  public WebPageViewModel getWebViewModel() {
    return mWebViewModel;
  }

  @NonNull
  public static BaseFragmentWebviewBinding inflateView(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns whatever was registered with
    // setDefaultComponent, possibly null, and passes it to the deprecated two-argument overload.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFragmentWebviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentWebviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because inflateInternal builds the binding for this exact layout id.
    return (BaseFragmentWebviewBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.base_fragment_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BaseFragmentWebviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // inflater cannot create layout params for it from a parent.
    return (BaseFragmentWebviewBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.base_fragment_webview, null, false, bindingComponent);
  }

  public static BaseFragmentWebviewBinding bindView(@NonNull View view) {
    // Takes the same default-component route as the inflate overloads, then hands off to the
    // deprecated overload.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentWebviewBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind attaches this binding type to a view already inflated from
    // base_fragment_webview; the cast assumes the view came from that layout.
    return (BaseFragmentWebviewBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.base_fragment_webview);
  }
}
