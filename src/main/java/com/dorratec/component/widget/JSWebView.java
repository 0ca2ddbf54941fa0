/*
 * WebView that applies a JavaScript-enabled settings profile in every constructor, registers Java
 * objects under their own names, and calls page functions from Java. Callers pass a function name
 * and argument values. buildJsCall turns them into a call string, and evaluateJs runs that string
 * through evaluateJavascript, optionally passing the result to a callback.
 */
package com.dorratec.component.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public class JSWebView extends WebView {

    public JSWebView(Context context) {
        // Chains to the two-argument constructor, which applies the settings.
        this(context, null);
    }

    public JSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public JSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    public JSWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSettings();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJsInterface(@NonNull JsInterface jsInterface) {
        // The object is exposed to page scripts under the name it reports, so two interfaces with
        // the same name replace each other.
        super.addJavascriptInterface(jsInterface, jsInterface.getName());
    }

    public void evaluateJs(String methodName, ValueCallback<String> resultCallback, Object... params) {
        String jsCode = buildJsCall(methodName, params);
        super.evaluateJavascript(jsCode, resultCallback);
    }

    public void callJs(String methodName, Object... params) {
        // A null callback discards the result.
        evaluateJs(methodName, null, params);
    }

    public void setDebuggingEnabled(boolean enabled) {
        // This is a static setting, so it applies to every WebView in the app process, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /**
     * Final so that a subclass cannot override a method that runs while its own fields are not yet
     * set up.
     */
    public final void initSettings() {
        // setup web settings
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setNeedInitialFocus(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        // scrollbars overlay outside the content
        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // request focus
        requestFocus();
        // setup chrome client
        setWebChromeClient(new WebChromeClient());
    }

    public final String buildJsCall(String methodName, Object... params) {
        final StringBuilder sb = new StringBuilder();
        sb.append("javascript:").append(methodName).append("(");
        final String delim = ",";
        String separator = "";
        // Example: buildJsCall("show", "it's", 3) gives javascript:show('it\'s',3), and with no
        // params it gives javascript:show(). A null element throws NullPointerException at
        // toString.
        for (Object param : params) {
            sb.append(separator);
            if (param instanceof String) {
                sb.append("'");
            }
            String text = param.toString();
            // Backslashes must be doubled before the other escapes, or the backslashes those
            // escapes add would be doubled too.
            if (param instanceof String) {
                // escape backslashes and line breaks so a string argument cannot break out of its quotes
                text = text.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r");
            }
            // Single quotes are escaped in non-string arguments too.
            sb.append(text.replace("'", "\\'"));
            if (param instanceof String) {
                sb.append("'");
            }
            separator = delim;
        }
        sb.append(")");
        return sb.toString();
    }

    public interface JsInterface {
        String getName();
    }
}
