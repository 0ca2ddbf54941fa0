// Stand-in for the cloud engine library's CountryService: the country from the SIM (else the locale); no zone lookup service is asked.
package com.dordeno.mobile.external.platform.httpcore.country;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

public class CountryService {
    private final Context context;
    private final String countryCode;
    private final ServerZone zone;

    public CountryService(Context context, String countryCode, ServerZone zone) {
        this.context = context;
        this.countryCode = countryCode;
        this.zone = zone;
    }

    public String getCountryCode() {
        if (!TextUtils.isEmpty(countryCode)) {
            return countryCode;
        }
        String sim = CountryCodeResolver.getSimCountryCode(context);
        return TextUtils.isEmpty(sim) ? Locale.getDefault().getCountry() : sim;
    }

    public ServerZone getZone() {
        if (zone != null) {
            return zone;
        }
        return "CN".equalsIgnoreCase(getCountryCode()) ? ServerZone.ZONE_BIG_CHINA : ServerZone.ZONE_AMERICAN;
    }
}
