/*
 * Builds a credential only after checking that the key and secret are non-null and pass isValid,
 * and throws IllegalArgumentException otherwise. The tag is passed through unchecked, so a null
 * tag reaches the credential's key strings as "null".
 */
package com.dordeno.mobile.external.component.cloudengine.utils;

public class CredentialFactory {

    public static CloudEngineCredential create(String appKey, String appSecret, String tag) {
        if (appKey == null || appSecret == null) {
            throw new IllegalArgumentException("appKey & appSecret can't be null!");
        } else if (!isValid(appKey, appSecret)) {
            throw new IllegalArgumentException("appKey & appSecret are't available!");
        } else {
            return new CloudEngineCredential(appKey, appSecret, tag);
        }
    }

    // Every non-null pair is currently accepted.
    private static boolean isValid(String appKey, String appSecret) {
        return true;
    }
}
