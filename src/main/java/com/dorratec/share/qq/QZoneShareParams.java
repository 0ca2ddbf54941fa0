/*
 * Collects a Qzone share request into one Bundle. Each setter writes its key, a repeated call
 * replaces it, and callers read the public bundle field directly.
 */
package com.dorratec.share.qq;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The share request handed to Tencent.shareToQzone, under the QQ SDK's bundle keys.
 */
public class QZoneShareParams {

    public final Bundle bundle = new Bundle();

    public void setType(int type) {
        bundle.putInt("req_type", type);
    }

    public void setTitle(String title) {
        bundle.putString("title", title);
    }

    public void setSummary(String summary) {
        bundle.putString("summary", summary);
    }

    public void setTargetUrl(String targetUrl) {
        bundle.putString("targetUrl", targetUrl);
    }

    /**
     * Several images go in as one string list under a single key, where QQShareParams stores one
     * string.
     */
    public void setImageUrls(ArrayList<String> imageUrls) {
        bundle.putStringArrayList("imageUrl", imageUrls);
    }

    public void setAppName(String appName) {
        bundle.putString("appName", appName);
    }
}
