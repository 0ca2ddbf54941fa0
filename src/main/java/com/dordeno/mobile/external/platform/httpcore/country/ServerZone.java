/*
 * Server regions, each tagged with a short zone string that lookups match against.
 */
package com.dordeno.mobile.external.platform.httpcore.country;

public enum ServerZone {

    ZONE_BIG_CHINA("hz"),
    ZONE_EAST_ASIA("asia1"),
    ZONE_AMERICAN("us"),
    ZONE_MIDDLE_EAST("meast");

    private String zone;

    ServerZone(String zone) {
        this.zone = zone;
    }

    public String value() {
        return this.zone;
    }

    /**
     * Matches by exact, case-sensitive string: asia1 gives ZONE_EAST_ASIA, while an unknown or
     * null string returns null.
     */
    public static ServerZone getZoneByStr(String zoneStr) {
        for (ServerZone zone : ServerZone.values()) {
            if (zone.value().equals(zoneStr)) {
                return (zone);
            }
        }
        return null;
    }
}
