/*
 * Holds one process-wide ThemeMap and maps base drawable and colour ids to themed ids through its
 * icons and colors maps, returning the base id when the map has no entry. setCurrentTheme must run
 * before lookups to take effect. Fragments that already loaded resources re-read them only when
 * refreshAllFragments calls refreshTheme.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorratec.cama.camera.data.CameraTheme;

/**
 * Resolves drawable and color ids through the current camera theme's ThemeMap, so a themed variant
 * stands in for the base resource where the theme has one.
 */
public class ThemeResourceHelper {

    /**
     * Volatile and replaced whole, so a lookup on another thread sees either the old map or the
     * new one, never null.
     */
    private static volatile ThemeMap currentTheme = new ThemeMap();

    public static void setCurrentTheme(CameraTheme theme) {
        // A null theme, or one without a map, resets to an empty ThemeMap, so every id resolves to
        // itself.
        currentTheme = theme == null || theme.getTheme() == null ? new ThemeMap() : theme.getTheme();
    }

    public static int resolveDrawableResId(int resId) {
        Integer themed = currentTheme.icons.get(resId);
        return themed != null ? themed : resId;
    }

    public static int resolveColorResId(int resId) {
        Integer themed = currentTheme.colors.get(resId);
        return themed != null ? themed : resId;
    }

    public static Drawable getDrawableById(Context context, int resId) {
        return ContextCompat.getDrawable(context, resolveDrawableResId(resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return getDrawableById(context, resId);
    }

    public static int getColorById(Context context, int resId) {
        return ContextCompat.getColor(context, resolveColorResId(resId));
    }

    public static int getColor(Context context, int resId) {
        return getColorById(context, resId);
    }

    public static ColorStateList getColorStateListById(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resolveColorResId(resId));
    }

    /** Asks every themed fragment of the manager to re-apply the theme. */
    public static void refreshAllFragments(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            // Only fragments held directly by this manager and still added are refreshed; nested
            // fragments need a call with their own manager.
            if (fragment instanceof FragmentRefreshable && fragment.isAdded()) {
                ((FragmentRefreshable) fragment).refreshTheme();
            }
        }
    }
}
