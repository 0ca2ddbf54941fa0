/*
 * Builds a vertical layout in code, with a centred title above a web view that takes the remaining
 * height. Once the view exists, it applies the subclass's title, title visibility, zoom flags and
 * optional JavaScript bridge, then loads the subclass's URL. Settings and the bridge are applied
 * in onViewCreated, so onCreateView must have run first to create both views. The web view is
 * destroyed and dropped in onDestroyView, and a new one is built the next time the view is
 * created.
 */
package com.dorratec.cama.main.me;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.component.widget.JSWebView;

/**
 * A page shown in a web view under an optional title bar. The subclass names the page
 * (getPdfUrlForLocale), its title, its zoom settings and the JavaScript bridge it exposes. A page
 * that needs a signed-in user is not loaded without one.
 */
public abstract class BaseWebViewFragment extends Fragment {

    /** Clicks of the web page layout (base_fragment_webview): back and retry after an error. */
    public interface WebViewListener {
        void onBackClick();

        void onErrorClick();
    }

    public JSWebView webView;

    public TextView titleView;

    public abstract String getTitleText();

    public abstract boolean isTitleBarVisible();

    public abstract boolean isZoomEnabled();

    public abstract boolean isBuiltInZoomAllowed();

    public abstract boolean isLoginRequired();

    @Nullable
    public abstract UserInfo getUserInfo();

    public abstract String getPdfUrlForLocale();

    public abstract JSWebView.JsInterface createJsBridge();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(inflater.getContext());
        titleView.setGravity(Gravity.CENTER);
        // Converts 12 dp to pixels, rounded; at density 2.0 this gives 24 px on every side.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        webView = new JSWebView(inflater.getContext());
        // Height 0 with weight 1 makes the web view fill whatever height the title does not use,
        // and all of it when the title is GONE.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(getTitleText());
        titleView.setVisibility(isTitleBarVisible() ? View.VISIBLE : View.GONE);
        WebSettings settings = webView.getSettings();
        // JavaScript is always on, whatever the subclass returns, so a bridge added below can be
        // called from the page.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(isZoomEnabled());
        settings.setBuiltInZoomControls(isBuiltInZoomAllowed());
        // A plain WebViewClient keeps link navigation inside this web view instead of handing the
        // URL to another app.
        webView.setWebViewClient(new WebViewClient());
        JSWebView.JsInterface bridge = createJsBridge();
        // A subclass may return null to expose no bridge.
        if (bridge != null) {
            webView.addJsInterface(bridge);
        }
        // Without a signed-in user, a login-only page stays blank: settings and bridge are already
        // in place, but no URL is loaded.
        if (isLoginRequired() && getUserInfo() == null) {
            return;
        }
        webView.loadUrl(getPdfUrlForLocale());
    }

    @Override
    public void onDestroyView() {
        // Null after an earlier destroy, so a repeated call does nothing.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
