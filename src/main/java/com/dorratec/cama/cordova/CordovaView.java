/*
 * Builds a WebView whose settings are fixed in the two-argument constructor, so every instance
 * runs scripts, keeps DOM storage and may read local files. The one-argument constructor passes a
 * null attribute set through that same path.
 */
package com.dorratec.cama.cordova;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The WebView that hosts the app's local web pages, with JavaScript and DOM storage turned on.
 */
public class CordovaView extends WebView {

    public CordovaView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CordovaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
    }
}
