/*
 * Each event kind carries a lowercase string name in its public eventType field.
 */
package com.dorratec.statistics;

/**
 * Kinds of app events the tracker reports.
 */
public enum EventTypeEnum {
    APP_START("app_start"),

    APP_USE("app_use"),

    FRAME_RATE("frame_rate"),

    LOGIN("login"),

    LOGOUT("logout");

    public final String eventType;

    EventTypeEnum(String eventType) {
        this.eventType = eventType;
    }
}
