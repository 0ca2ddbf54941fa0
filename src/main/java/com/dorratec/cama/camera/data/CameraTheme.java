/*
 * Lists the selectable camera themes, each holding an id, a name string, a preview drawable and a
 * ThemeMap. fromId turns a stored id back into a theme and falls back to DEFAULT when the id is
 * unknown.
 */
package com.dorratec.cama.camera.data;

import app.theme.ThemeMap;
import app.theme.ThemeMap.PearlTheme;
import app.theme.ThemeMap.PinkTheme;

import com.dorratec.cama.ResourceIds.DrawableIds;
import com.dorratec.cama.ResourceIds.StringIds;

public enum CameraTheme {
    /**
     * Each constant builds its ThemeMap once, when the enum is initialised, and getTheme returns
     * that same instance every time.
     */
    DEFAULT(0, StringIds.camera_theme_defaule, DrawableIds.shape_theme_square_default, new ThemeMap()),
    PINK(1, StringIds.camera_theme_pink, DrawableIds.shape_theme_square_pink, new PinkTheme()),
    PEARL(2, StringIds.camera_theme_pearl, DrawableIds.shape_theme_square_pearl, new PearlTheme()),
    ;

    private final int id;
    private final int stringRes;
    private final int drawableRes;
    private final ThemeMap theme;

    CameraTheme(int id, int stringRes, int drawableRes, ThemeMap theme) {
        this.id = id;
        this.stringRes = stringRes;
        this.drawableRes = drawableRes;
        this.theme = theme;
    }

    public static CameraTheme[] getAll() {
        return new CameraTheme[]{
                DEFAULT, PINK, PEARL,
        };
    }

    /**
     * Scans the constants in order and returns the first whose id matches. For example, fromId(1)
     * returns PINK, while fromId(7) matches nothing and returns DEFAULT.
     */
    public static CameraTheme fromId(int themeId) {
        for (CameraTheme theme : values()) {
            if (themeId == theme.getId()) {
                return theme;
            }
        }
        return CameraTheme.DEFAULT;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public int getId() {
        return id;
    }

    public int getStringRes() {
        return stringRes;
    }

    public ThemeMap getTheme() {
        return theme;
    }
}
