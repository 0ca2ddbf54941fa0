/*
 * Shows a third-party login page in a full-screen WebView and closes when the page reaches a
 * callback URL. A "code" callback for either provider tells ThirdLoginHelper that a code arrived
 * and returns RESULT_OK. A "result" callback calls the helper's callback.onCancel and returns
 * RESULT_CANCELED. System back first steps back through WebView history, while the on-screen back
 * button closes at once with RESULT_CANCELED.
 */
package com.dorratec.live.utils;

import com.dorratec.cama.ResourceIds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 直播登录页面
 */
public class LiveLoginActivity extends AppCompatActivity {

    public static final String EXTRA_LOGIN_URL = "INTENT_EXTRA_LOGIN_URL";

    /**
     * Matched by prefix: the query beginning "code" marks success, and the one beginning "result"
     * marks cancellation; the Kuaishou pair works the same way.
     */
    public static final String RESTREAM_CODE_URL_PREFIX =
            "https://login.vendor.example/thirdparty/restream/callback?code";
    public static final String RESTREAM_RESULT_URL_PREFIX =
            "https://login.vendor.example/thirdparty/restream/callback?result";

    public static final String KUAISHOU_CODE_URL_PREFIX =
            "https://login.vendor.example/thirdparty/kuaishou/callback?code";
    public static final String KUAISHOU_RESULT_URL_PREFIX =
            "https://login.vendor.example/thirdparty/kuaishou/callback?result";

    public static final String BLANK_URL = "about:blank";

    public WebView webView;

    /**
     * The caller gets RESULT_OK or RESULT_CANCELED back in onActivityResult under requestCode.
     */
    public static void launch(Activity activity, int requestCode, String loginUrl) {
        Intent i = new Intent(activity, LiveLoginActivity.class);
        i.putExtra(EXTRA_LOGIN_URL, loginUrl);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.activity_live_login);
        setupFullscreen();
        // Added before webView is assigned; this is fine because webView is only read when back is
        // pressed, after onCreate has finished.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // canGoBackOrForward(-1) is true when the WebView has a previous history entry;
                // otherwise back cancels the login.
                if (getWebView(LiveLoginActivity.this).canGoBackOrForward(-1)) {
                    webView.goBackOrForward(-1);
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        });

        // Must be assigned before setupWebView, which uses it straight away.
        webView = findViewById(ResourceIds.ViewIds.web);

        View backBtn = findViewById(ResourceIds.ViewIds.iv_back);
        backBtn.setOnClickListener(this::onBackClicked);
        setupWebView();
    }

    public static WebView getWebView(LiveLoginActivity activity) {
        return activity.webView;
    }

    public final void setupFullscreen() {
        // The flags let the page draw behind the status and navigation bars, and the transparent
        // status bar shows the page through it.
        if (getWindow() != null) {
            // 设置页面全屏
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public final void setupWebView() {
        // Color value 0 is fully transparent, so the layout behind shows until the page paints.
        webView.setBackgroundColor(0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Checked in onPageFinished, so the callback page finishes loading before the
                // activity closes; either provider's code URL leads to the same success path.
                if (url.startsWith(RESTREAM_CODE_URL_PREFIX) || url.startsWith(KUAISHOU_CODE_URL_PREFIX)) {
                    ThirdLoginHelper.getInstance().onCodeReceived();
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if (url.startsWith(RESTREAM_RESULT_URL_PREFIX) || url.startsWith(KUAISHOU_RESULT_URL_PREFIX)) {
                    setResult(Activity.RESULT_CANCELED);
                    ThirdLoginHelper.getInstance().callback.onCancel();
                    finish();
                }
            }
        });

        // With no extra the page loads about:blank, and the WebView shows nothing.
        String webUrl = getIntent().getStringExtra(EXTRA_LOGIN_URL);
        if (webUrl == null) {
            webUrl = BLANK_URL;
        }
        webView.loadUrl(webUrl);
    }

    /**
     * Unlike system back, this skips WebView history and cancels at once.
     */
    private void onBackClicked(View v) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
