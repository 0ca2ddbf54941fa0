/*
 * Plain holder pairing a country code with its display name.
 */
package com.dordeno.mobile.external.platform.httpcore.country;

public class CountryInfo2 {
    public String countryCode;
    public String countryName;
}
