/*
 * Holds a key, secret and tag and joins them into two strings, one with the secret on the end and
 * one without.
 */
package com.dordeno.mobile.external.component.cloudengine.utils;

public class CloudEngineCredential {
    private String appKey;
    private String appSecret;
    private String tag;

    public String buildFullKey() {
        // The literal 1 is concatenated as text, so key "k", tag "t" and secret "s" give "k_t_1s";
        // a null field appears as "null".
        return appKey + "_" + tag + "_" + 1 + appSecret;
    }

    public String buildCacheKey() {
        return appKey + "_" + tag + "_" + 1;
    }

    public CloudEngineCredential(String appKey, String appSecret, String tag) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.tag = tag;
    }
}
