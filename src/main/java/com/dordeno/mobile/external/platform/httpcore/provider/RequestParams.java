/*
 * Setup parameters passed to HttpCoreFacade.init: token, app id, an optional status code and an
 * enabled flag.
 */
package com.dordeno.mobile.external.platform.httpcore.provider;

public class RequestParams {
    public String token;
    public String appId;
    /**
     * Boxed, so it is null when never set.
     */
    public Integer statusCode;
    public boolean enabled;

    public String getToken() {
        return token;
    }

    public String getAppId() {
        return appId;
    }

    public Integer getStatusCode() {
        return statusCode;
    }
}
