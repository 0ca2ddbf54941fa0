/*
 * Lazily created singleton that passes country code and server zone queries to a CountryService
 * built in init. init must be called before getCountryCode or getZone, because service stays null
 * until then.
 */
package com.dordeno.mobile.external.platform.httpcore.country;

import com.dordeno.mobile.external.platform.httpcore.HttpCoreFacade;

public class CountryManager {
    private CountryService service;

    /**
     * The holder class delays creating the instance until first access, and Java class
     * initialization makes that creation thread-safe.
     */
    public static class InstanceHolder {
        public static final CountryManager instance = new CountryManager();

        public static CountryManager getInstance() {
            return CountryManager.InstanceHolder.instance;
        }
    }
    private CountryManager() {
    }

    public static CountryManager getInstance() {
        return CountryManager.InstanceHolder.getInstance();
    }

    public String getCountryCode() {
        return service.getCountryCode();
    }

    public ServerZone getZone() {
        return service.getZone();
    }

    public void init() {
        // Each call replaces the service with a new one built from the facade's context.
        service = new CountryService(HttpCoreFacade.getContext(), null, null);
    }
}
