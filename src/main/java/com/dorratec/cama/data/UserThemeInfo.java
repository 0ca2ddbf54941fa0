/*
 * Immutable record keyed by device serial and user id, holding the theme value to apply again; the
 * constructor sets all three fields and no setters exist.
 */
package com.dorratec.cama.data;

/**
 * The camera theme a user set on one bound stabilizer, kept so it can be applied again when that
 * device connects.
 */
public class UserThemeInfo {
    private String sn;
    private int userId;
    private int themeValue;

    public UserThemeInfo(String sn, int userId, int themeValue) {
        this.sn = sn;
        this.userId = userId;
        this.themeValue = themeValue;
    }

    public String getSn() {
        return sn;
    }

    public int getUserId() {
        return userId;
    }

    public int getThemeValue() {
        return themeValue;
    }
}
