/*
 * Maps each style to the lower-case string a page sends; fromValue turns a received string back
 * into a constant by a case-insensitive scan of all values.
 */
package com.dorratec.cama.cordova;

/**
 * Status bar text style a web page asks for: light text on dark pages, dark text on light ones.
 */
public enum StatusBarStyle {
    LIGHT("light"),
    DARK("dark");

    public final String value;

    StatusBarStyle(String value) {
        this.value = value;
    }

    /** The style with this value, ignoring case, or null when none matches. */
    public static StatusBarStyle fromValue(String value) {
        for (StatusBarStyle style : values()) {
            // A null argument matches nothing, since equalsIgnoreCase returns false for null, so
            // fromValue(null) also ends at null.
            if (style.value.equalsIgnoreCase(value)) {
                return style;
            }
        }
        return null;
    }
}
