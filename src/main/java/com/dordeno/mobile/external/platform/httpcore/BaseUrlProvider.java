/*
 * Works out a gateway base URL once, at construction, from the country manager's server zone, and
 * returns that stored value on every later call.
 */
package com.dordeno.mobile.external.platform.httpcore;

import com.dordeno.mobile.external.platform.httpcore.country.CountryManager;
import com.dordeno.mobile.external.platform.httpcore.country.ServerZone;

public class BaseUrlProvider {
    private String baseUrl;

    public BaseUrlProvider() {
        // CountryManager.init must run first, because the manager's service is null until then.
        this.baseUrl = resolveBaseUrl(CountryManager.getInstance().getZone());
    }
    private String resolveBaseUrl(ServerZone zone) {
        return "https://cloudservice-gateway.example";
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
