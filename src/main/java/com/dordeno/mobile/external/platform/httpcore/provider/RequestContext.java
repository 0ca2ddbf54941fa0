/*
 * Mutable holder of a request's id, name and base URL provider, which a RequestFactory produces
 * for a URL.
 */
package com.dordeno.mobile.external.platform.httpcore.provider;

import com.dordeno.mobile.external.platform.httpcore.BaseUrlProvider;

import annotation.NonNullArg;

public class RequestContext {
    private String id;
    private String name;
    /**
     * Stays null until setUrlProvider is called, so getUrlProvider can return null.
     */
    private BaseUrlProvider urlProvider;

    public String getName() {
        return name;
    }

    public BaseUrlProvider getUrlProvider() {
        return urlProvider;
    }

    /**
     * NonNullArg tells callers to pass a provider; the setter does not check it.
     */
    public void setUrlProvider(@NonNullArg BaseUrlProvider urlProvider) {
        this.urlProvider = urlProvider;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

}
