/*
 * Holds one lazily created Weibo API object for the whole process. init builds it from the app's
 * Application only once. getApi runs init first, so callers need no set order.
 */
package com.dorratec.share.weibo;

import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import app.share.ShareSdk;

/**
 * The one Weibo SDK entry the login and share platforms use, created on first init.
 */
public class WeiboSdkManager {

    private static final WeiboSdkManager instance = new WeiboSdkManager();

    /**
     * volatile so that isInitialized, which is not synchronized, sees the value init wrote.
     */
    private volatile IWBAPI api;

    public static WeiboSdkManager getInstance() {
        return instance;
    }

    private WeiboSdkManager() {
    }

    public synchronized void init() {
        if (api == null) {
            api = WBAPIFactory.createWBAPI(ShareSdk.getApplication());
        }
    }

    public boolean isInitialized() {
        return api != null;
    }

    public IWBAPI getApi() {
        init();
        return api;
    }
}
