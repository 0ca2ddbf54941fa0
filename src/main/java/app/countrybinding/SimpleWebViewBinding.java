/*
 * Abstract binding for simple_webview_act that exposes a back button, a title text, a title bar
 * view and a JSWebView. It also holds two bindable variables: a back-click handler and a boxed
 * black-background switch. All inflate and bind overloads resolve to the same layout id, and the
 * short forms pass in the default component. The setters are abstract so the concrete class can
 * flag the change and schedule a rebind, while the getters return the stored fields.
 */
package app.countrybinding;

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
import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.component.widget.JSWebView;

public abstract class SimpleWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View titleBar;
    @NonNull
    public final JSWebView webView;
    @Bindable
    public SimpleWebViewActivity.BackClickListener clickHandler;
    /**
     * Boxed, so it may be null; the concrete binding unboxes null to false, which selects the
     * white-background look.
     */
    @Bindable
    public Boolean blackBg;

    /**
     * The parameter order (back, title, title bar, web view) must match the slot casts the
     * subclass makes.
     */
    public SimpleWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, View viewTitle, JSWebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = ivBack;
        this.titleText = tvTitle;
        this.titleBar = viewTitle;
        this.webView = web;
    }

    @NonNull
    public static SimpleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimpleWebViewBinding>inflateInternal(inflater, R.layout.simple_webview_act, root, attachToRoot, component);
    }

    @NonNull
    public static SimpleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SimpleWebViewBinding>inflateInternal(inflater, R.layout.simple_webview_act, null, false, component);
    }

    @NonNull
    public static SimpleWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SimpleWebViewBinding)bind(component, view, R.layout.simple_webview_act);
    }

    /**
     * A new handler reaches the back button only on the next rebind.
     */
    public abstract void setClickHandler(@Nullable SimpleWebViewActivity.BackClickListener clickHandler);

    @Nullable
    public SimpleWebViewActivity.BackClickListener getClickHandler() {
        return clickHandler;
    }

    public abstract void setBlackBg(@Nullable Boolean blackBg);

    @Nullable
    public Boolean getBlackBg() {
        return blackBg;
    }
}
