/*
 * Receives the Intent that QQ sends back through the app's tencent<appId> scheme and turns it into
 * calls on one static IUiListener. The share platforms register their listener with setListener
 * just before each share, so whichever registered last receives the result. onCreate closes the
 * activity at once, reads query and fragment parameters from the Intent data with parseUrl and
 * parseQuery, and dispatches on the action and result values. Any exception along the way is
 * reported to the listener as an error instead of being thrown.
 */
package com.dorratec.share.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.share.ShareSdk;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.net.URL;
import java.net.URLDecoder;

public class QQFakeAuthActivity extends Activity {

    /**
     * tencent加上appid的scheme
     */
    public static final String schemePrefix = "tencent" + ShareSdk.getConfig().getQqAppId();
    public static IUiListener listener;

    public static void setListener(IUiListener listener) {
        QQFakeAuthActivity.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            final String scheme = intent.getScheme();
            // 授权执行完，直接结束此Activity
            finish();
            // Intents whose scheme lacks the prefix are ignored, and the activity has already been
            // told to finish.
            if (scheme != null && scheme.startsWith(schemePrefix)) {
                final Bundle values = parseUrl(intent.getDataString());
                // String.valueOf turns a missing key into the text "null", which matches none of
                // the values compared below.
                String result = String.valueOf(values.get("result"));
                String action = String.valueOf(values.get("action"));
                // Only the two share actions are dispatched; any other action is dropped without
                // calling the listener.
                if ("shareToQQ".equals(action) || "shareToQzone".equals(action)) {
                    if ("complete".equals(result)) {
                        if (listener != null) {
                            String response = String.valueOf(values.get("response"));
                            listener.onComplete(response);
                        }
                    } else if ("error".equals(result)) {
                        if (listener != null) {
                            String response = String.valueOf(values.get("response"));
                            listener.onError(new UiError(0, response, ""));
                        }
                    } else {//cancel
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            if (listener != null) {
                listener.onError(new UiError(0, e.getMessage(), e.getLocalizedMessage()));
            }
        }
    }

    /**
     * Rewrites whatever scheme the URL has to http so java.net.URL accepts it, then merges query
     * and fragment parameters, with fragment entries overwriting query entries of the same key. A
     * URL that still fails to parse yields an empty Bundle.
     */
    public static Bundle parseUrl(String url) {
        // 换成http协议，以便用URL解析
        int position = url.indexOf("://");
        if (position >= 0) {
            url = "http://" + url.substring(position + 1);
        } else {
            url = "http://" + url;
        }
        try {
            URL u = new URL(url);
            Bundle b = parseQuery(u.getQuery());
            b.putAll(parseQuery(u.getRef()));
            return b;
        } catch (Throwable e) {
            return new Bundle();
        }
    }

    /**
     * Splits on & and then on =, keeping only the first value part, so a=b=c gives a mapped to b
     * and a bare flag gives flag mapped to an empty string. A null query gives an empty Bundle.
     */
    public static Bundle parseQuery(String q) {
        Bundle b = new Bundle();
        if (q != null) {
            for (String param : q.split("&")) {
                String[] array = param.split("=");
                if (array.length >= 2 && array[1] != null) {
                    b.putString(URLDecoder.decode(array[0]), URLDecoder.decode(array[1]));
                } else {
                    b.putString(URLDecoder.decode(array[0]), "");
                }
            }
        }
        return b;
    }
}
