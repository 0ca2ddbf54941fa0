/*
 * Builds a QQ share request by writing each setter's value straight into one Bundle. getBundle
 * returns that same Bundle, so setters called afterwards still change what the caller holds.
 */
package com.dorratec.share.qq;

import android.os.Bundle;

/**
 * The share request handed to Tencent.shareToQQ, under the QQ SDK's bundle keys.
 */
public class QQShareParams {

    /**
     * Public and final: callers may read or add keys directly, and each repeated setter call
     * overwrites its key.
     */
    public final Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }

    /** 1 a web page with text, 5 an image only. */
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

    public void setImageUrl(String imageUrl) {
        bundle.putString("imageUrl", imageUrl);
    }

    public void setLocalImageUrl(String path) {
        bundle.putString("imageLocalUrl", path);
    }

    public void setAppName(String appName) {
        bundle.putString("appName", appName);
    }
}
