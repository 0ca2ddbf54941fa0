/*
 * Displays a titled web page and, when a local copy is given, races the online url against a
 * timer. onCreate loads the online url and posts fallback after the timeout. If the online page
 * finishes first, the timer is cancelled; if the timer fires or the online page fails, the local
 * copy loads. The shared pageLoaded flag lets the local copy load at most once, and never after
 * the online page has finished. All of these callbacks run on the main thread, so the flag needs
 * no locking.
 */
package com.dorratec.accountcoreui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorratec.accountcore.AccountConfig;

import app.countrybinding.SimpleWebViewBinding;

/**
 * Shows one web page (an agreement, a policy) under a title. With a timeout, the online page is
 * tried first and the local copy is shown when it has not loaded in time or fails. Subclasses may
 * give another content view through createContentView; it must hold a web view with the id web
 * and may hold a title with the id tv_title.
 */
public class SimpleWebViewActivity extends AppCompatActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_LOCAL_URL = "local_url";
    public static final String EXTRA_TIMEOUT = "timeout";

    public WebView webView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String localUrl;
    public boolean pageLoaded;
    /**
     * Kept as one instance so that removeCallbacks can find it. A fresh this::loadLocal would be a
     * different object and would stay posted.
     */
    public final Runnable fallback = this::loadLocal;

    public interface BackClickListener {
        void onBackClick(View view);
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, SimpleWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void open(Context context, String title, String url) {
        start(context, title, url);
    }

    /**
     * timeoutMs is how long the online page gets before the local copy replaces it; for example,
     * 3000 gives it three seconds.
     */
    public static void startWithTimeout(Context context, String title, String url, String localUrl, int timeoutMs) {
        Intent intent = new Intent(context, SimpleWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_LOCAL_URL, localUrl);
        intent.putExtra(EXTRA_TIMEOUT, timeoutMs);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The page's view: by default the title bar with a back button over the web view.
     */
    public View createContentView() {
        SimpleWebViewBinding binding = SimpleWebViewBinding.inflate(getLayoutInflater());
        binding.setClickHandler(view -> finish());
        binding.setBlackBg(AccountConfig.isDarkTheme());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be set before the findViewById calls below, and subclasses choose which
        // layout that is.
        setContentView(createContentView());
        Intent intent = getIntent();
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(intent.getStringExtra(EXTRA_TITLE));
        }
        webView = findViewById(R.id.web);
        // Without a web view there is nothing to load, so localUrl stays null and no fallback is
        // posted.
        if (webView == null) {
            return;
        }
        localUrl = intent.getStringExtra(EXTRA_LOCAL_URL);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A finished local copy is ignored here, because loadLocal already set the flag
                // before loading it.
                if (!TextUtils.equals(url, localUrl)) {
                    pageLoaded = true;
                    handler.removeCallbacks(fallback);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only failures of the online page lead here. A broken local copy cannot loop back
                // into loadLocal, and a failure after the online page has finished is ignored by
                // loadLocal's pageLoaded check.
                if (!TextUtils.equals(failingUrl, localUrl)) {
                    handler.removeCallbacks(fallback);
                    loadLocal();
                }
            }
        });
        String url = intent.getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
        // The plain start path passes no local url, so nothing is posted. Without EXTRA_TIMEOUT
        // the delay is 0, and the fallback runs as soon as the main thread is free.
        if (!TextUtils.isEmpty(localUrl)) {
            handler.postDelayed(fallback, intent.getIntExtra(EXTRA_TIMEOUT, 0));
        }
    }

    public final void loadLocal() {
        if (!pageLoaded && !TextUtils.isEmpty(localUrl) && webView != null) {
            pageLoaded = true;
            webView.loadUrl(localUrl);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending fallback so that it cannot load into this web view after the activity is
        // destroyed.
        handler.removeCallbacks(fallback);
        super.onDestroy();
    }
}
